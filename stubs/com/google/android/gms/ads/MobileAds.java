package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for the Google Mobile Ads SDK, which no registry here serves: every load succeeds with a blank ad. */
public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Initialization completes at once with an empty status.
        Ads.onMainThread(() -> listener.onInitializationComplete(new InitializationStatus() { }));
    }
}
