package androidx.webkit.internal;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

/** Outlined wallpaper calls: C sets the lock screen's, k the home screen's. */
public final class b {
    public static void C(WallpaperManager wallpaperManager, Bitmap bitmap) throws IOException {
        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
    }

    public static void k(WallpaperManager wallpaperManager, Bitmap bitmap) throws IOException {
        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
    }
}
