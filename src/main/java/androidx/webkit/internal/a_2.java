package androidx.webkit.internal;

import android.Manifest;
import android.content.Context;

/** Outlined permission checks: d and D read storage, C and e write storage. */
public final class a_2 {
    public static int d(Context context) {
        return context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static int D(Context context) {
        return d(context);
    }

    public static int C(Context context) {
        return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static int e(Context context) {
        return C(context);
    }
}
