/*
 * Starts MainActivity from the manifest's launch intent and checks the home screen: which screen
 * each button starts, the exit panel shown on back, the snackbar after a storage request with
 * empty results, and the privacy policy link online and offline. tap clicks a view and takes the
 * next started intent from the shadow. That consumes the intent, so each tap reads only the
 * activity it started itself.
 */
package com.dalladex.krishnaphotosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails early if the manifest's launcher is not MainActivity, so every test here runs the
        // screen the device would open.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        // Runs work that start-up posted to the main looper before any assertion reads the views.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private Intent tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensOnTheHomeScreen() {
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.binding.suit.getVisibility());
        assertEquals(View.GONE, activity.binding.exitLayout.getVisibility());
    }

    @Test
    public void eachButtonStartsItsScreen() {
        MainActivity activity = start();
        // Parallel arrays: tapping ids[i] must start ChooseOption with cat_name names[i], for
        // example R.id.frames with "frames".
        int[] ids = {R.id.suit, R.id.frames, R.id.profileframes, R.id.bgframes};
        String[] names = {"suits", "frames", "profileframes", "bgframes"};
        for (int i = 0; i < ids.length; i++) {
            Intent intent = tap(activity, ids[i]);
            assertEquals(ChooseOption.class.getName(), intent.getComponent().getClassName());
            assertEquals(names[i], intent.getStringExtra("cat_name"));
        }
        assertEquals(GreetingsGridActivity.class.getName(), tap(activity, R.id.greetings).getComponent().getClassName());
        assertEquals(CategoryActivity.class.getName(), tap(activity, R.id.wallpaperbutton).getComponent().getClassName());
    }

    @Test
    public void aCancelledStorageRequestAsksForThePermission() {
        MainActivity activity = start();
        // Empty permission and result arrays are how a cancelled request arrives; the request code
        // is passed as the activity expects it.
        activity.onRequestPermissionsResult(51, new String[0], new int[0]);
        assertTrue(activity.snackbar.isShown());
    }

    @Test
    public void backShowsTheExitPanel() {
        MainActivity activity = start();
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.binding.exitLayout.getVisibility());
        activity.binding.notnow.performClick();
        assertEquals(View.GONE, activity.binding.exitLayout.getVisibility());
        activity.onBackPressed();
        activity.binding.exit.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyPolicyOpensInTheBrowserOrToastsOffline() {
        MainActivity activity = start();
        Intent intent = tap(activity, R.id.privacy_policy);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The link is built from activity.server, so it follows whatever server address the
        // activity was given.
        assertEquals(activity.server + "/privacypolicynew.php", intent.getDataString());

        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // Every known network is marked DISCONNECTED, so the activity's connectivity check fails.
        for (NetworkInfo info : connectivity.getAllNetworkInfo()) {
            shadowOf(connectivity).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, info.getType(), 0, true, NetworkInfo.State.DISCONNECTED));
        }
        // The returned intent is not checked; only the toast matters offline.
        tap(activity, R.id.privacy_policy);
        assertEquals("Please connect to the internet", ShadowToast.getTextOfLatestToast());
    }
}
