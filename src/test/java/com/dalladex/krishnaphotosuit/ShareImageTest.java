/*
 * Exercises the ShareImage screen on a picture saved the same way the editors save theirs. start
 * installs Gallery, inserts a row, writes a 60×40 PNG through the resolver, and passes the
 * resulting uri as a string extra. install registers a fake app that answers ACTION_SEND for PNGs
 * in a given package. The tests then check that each button sends that uri, that a missing app
 * shows a toast, and that the wallpaper button sets the system wallpaper.
 */
package com.dalladex.krishnaphotosuit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class ShareImageTest {
    /**
     * Set by start; every sent intent must carry this uri as EXTRA_STREAM.
     */
    private Uri saved;

    /** Saves a picture to the gallery as the editors do and opens the share screen with its Uri. */
    private ShareImage start() throws Exception {
        Gallery.install();
        // EXTERNAL_CONTENT_URI uses the "media" authority, so the resolver sends the insert to
        // Gallery, which answers with id 1.
        saved = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(saved)) {
            // Both colours are magenta, so every pixel is magenta, including the centre (30, 20)
            // the wallpaper test reads.
            Editors.photo(60, 40, Color.MAGENTA, Color.MAGENTA).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The screen receives the uri as a string under "imageToShare-uri", not as a Uri.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareImage.class).putExtra("imageToShare-uri", saved.toString());
        return Robolectric.buildActivity(ShareImage.class, intent).setup().get();
    }

    /** Installs an app whose activity takes the picture that the share screen sends it. */
    private void install(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Share";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        // Registered for ACTION_SEND with type image/png and the package set, so only an intent of
        // that shape, aimed at this package, resolves to the fake app.
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").setPackage(packageName);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(send, info);
    }

    @Test
    public void eachShareButtonSendsThePicture() throws Exception {
        install("com.facebook.katana");
        install("com.instagram.android");
        ShareImage activity = start();
        String[] packages = {"com.facebook.katana", "com.instagram.android"};
        int[] buttons = {R.id.facebook, R.id.instagram};
        for (int i = 0; i < 2; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(packages[i], sent.getPackage());
            // Each button's intent targets its own package yet carries the same saved uri.
            assertEquals(saved, sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }
        activity.binding.multiple.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The multiple button wraps the send in a chooser, and the uri travels inside the wrapped
        // intent.
        assertEquals(saved, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void facebookAbsentShowsAToast() throws Exception {
        // No app is installed, so the button shows a toast and starts nothing.
        ShareImage activity = start();
        activity.binding.facebook.performClick();
        assertEquals("Facebook is not installed", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void wallpaperButtonSetsTheHomeScreenWallpaper() throws Exception {
        ShareImage activity = start();
        activity.binding.wallpaper.performClick();
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // Width 60 and the magenta centre show that the saved picture was decoded at its own size.
        assertEquals(60, wallpaper.getWidth());
        assertEquals(Color.MAGENTA, wallpaper.getPixel(30, 20));
    }
}
