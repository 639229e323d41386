package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Part of the ad stand-in: the SDK answers on the main thread. */
public class Ads {
    public static void onMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
