/*
 * Sets the server address property only after the AppServer on port 8765 is up, so the activity
 * reads the live address when it starts. The fixed screen qualifiers keep the written picture the
 * same size on every run. It idles the main looper for a fixed time instead of waiting on a
 * condition, then draws the decor view through Editors.draw. The finally block stops the server
 * even when launching or writing fails.
 */
package com.dalladex.krishnaphotosuit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.sun.net.httpserver.HttpServer;

import server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): starts the server stand-in on 127.0.0.1:8765, points the app at
 * it, starts the launcher activity from the manifest as the host would, and writes its window to
 * target/start/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        HttpServer server = AppServer.start(8765, new File("stubs/server"));
        System.setProperty("krishnaphotosuit.server", "http://127.0.0.1:8765");
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // The class is looked up reflectively from the manifest, so whichever activity is
            // declared as launcher is the one that runs.
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // 50 rounds of 100 ms, about 5 s, give background loads time to post their results
            // before the screen is drawn.
            for (int i = 0; i < 50; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            Bitmap picture = Editors.draw(activity.getWindow().getDecorView());
            File file = new File("target/start/home.png");
            // Creates target/start when it does not exist yet, so the stream can open the file.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("The home screen is in " + file.getAbsolutePath());
        } finally {
            // Frees port 8765 so the next run can bind it again.
            server.stop(0);
        }
    }
}
