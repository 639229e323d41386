/*
 * Starts the home screen against an AppServer that serves files from stubs/server and checks the
 * strip of other apps. The address reaches the app through the system property
 * krishnaphotosuit.server, which must be set before the activity is built. The icons arrive after
 * the activity starts, so startWithServer polls the looper until the last icon turns into a
 * bitmap. Tapping an icon opens its store page, or the web page when no store app resolves, or a
 * publisher search when nothing was loaded.
 */
package com.dalladex.krishnaphotosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageButton;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
    /**
     * NAMES, ICONS and PACKAGES are parallel: index i is the strip's app i + 1.
     */
    private static final int[] NAMES = {R.id.app_name1, R.id.app_name2, R.id.app_name3, R.id.app_name4, R.id.app_name5, R.id.app_name6};
    private static final int[] ICONS = {R.id.app_id1, R.id.app_id2, R.id.app_id3, R.id.app_id4, R.id.app_id5, R.id.app_id6};
    private static final String[] PACKAGES = {"com.example.photoframes", "com.example.stickermaker", "com.example.wallpapershd",
            "com.example.collagemaker", "com.example.nameart", "com.example.photoblender"};
    /**
     * Null in tests that start no server, which the cleanup checks before stopping it.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        // The property is reset before the server stops, so a later test does not keep the port of
        // the server stopped here.
        System.setProperty("krishnaphotosuit.server", "http://127.0.0.1:9");
        if (server != null) {
            server.stop(0);
        }
    }

    /** Starts the home screen against the server stand-in and waits until the sixth icon shows. */
    private MainActivity startWithServer() throws Exception {
        // Port 0 lets the system pick a free port; the real port is read back from getAddress for
        // the property.
        server = AppServer.start(0, new File("stubs/server"));
        System.setProperty("krishnaphotosuit.server", "http://127.0.0.1:" + server.getAddress().getPort());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageButton sixth = activity.findViewById(ICONS[5]);
        // Polls at most 100 times, 50 ms apart (about 5 s), running posted work each time. It
        // returns even when the icon never loads, so the caller's assertions report the failure.
        for (int i = 0; i < 100 && !(sixth.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    @Test
    public void stripShowsTheServersSixApps() throws Exception {
        MainActivity activity = startWithServer();
        String[] names = {"Photo Frames", "Sticker Maker", "Wallpapers HD", "Collage Maker", "Name Art", "Photo Blender"};
        for (int i = 0; i < 6; i++) {
            assertEquals(names[i], ((TextView) activity.findViewById(NAMES[i])).getText().toString());
            ImageButton icon = activity.findViewById(ICONS[i]);
            assertNotNull(((BitmapDrawable) icon.getDrawable()).getBitmap());
        }
        // The seventh slot stays empty because only six apps are filled.
        assertEquals("", ((TextView) activity.findViewById(R.id.app_name7)).getText().toString());

        // A second load over the same data still leaves six ids, so loading again does not append
        // duplicates.
        activity.LoadIMages1();
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        assertEquals(6, activity.appIds.size());
    }

    @Test
    public void eachIconOpensItsStorePageOrTheWebPage() throws Exception {
        MainActivity activity = startWithServer();
        for (int i = 0; i < 6; i++) {
            activity.findViewById(ICONS[i]).performClick();
            assertEquals("market://details?id=" + PACKAGES[i], shadowOf(activity).getNextStartedActivity().getDataString());
        }
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.stickermaker"));
        // checkActivities(true) makes startActivity fail for an intent that nothing resolves. Only
        // the web page is registered, so the store link fails and the app falls back to the web
        // page.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.app_id2).performClick();
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());

        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.stickermaker"));
        // Once the store link resolves too, the same tap opens it instead of the web page.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(market, new ResolveInfo());
        activity.findViewById(R.id.app_id2).performClick();
        assertEquals(market.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void serverDownLeavesTheStripEmptyAndATapOpensThePublishersPage() throws Exception {
        // No server is started here, so the load fails and the strip stays unfilled.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals("", ((TextView) activity.findViewById(R.id.app_name1)).getText().toString());
        assertFalse(((ImageButton) activity.findViewById(R.id.app_id1)).getDrawable() instanceof BitmapDrawable);
        // adsDisplayed stays false when no apps were loaded.
        assertFalse(activity.adsDisplayed);
        activity.findViewById(R.id.app_id1).performClick();
        // With nothing loaded, an icon opens the publisher search on the store instead of an app
        // page.
        assertEquals("market://search?q=pub:Example Studio", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
