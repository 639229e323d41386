package androidx.activity;

import android.view.WindowManager;

/** Outlined window set-up: content may reach into the display cut-out on the short edges. */
public final class i {
    public static void w(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
