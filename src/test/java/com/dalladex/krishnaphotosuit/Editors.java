/*
 * Helpers that let the editor tests act as the user and the system. start writes a photo as
 * temp_img.png into the app's KrishnaPhotoSuit folder and launches an editor with that folder's
 * path. idle and waitFor advance Robolectric's main looper, and touch, drag and twoFingers build
 * MotionEvents dispatched straight to views. The remaining helpers read results back: a view's
 * drawing, a RecyclerView item tapped after a forced layout, a Matrix's turn and scale, and the
 * picture a save put into a Gallery before opening ShareImage. touch keeps the down time in a
 * static field, so each gesture must start with ACTION_DOWN and gestures must not interleave.
 */
package com.dalladex.krishnaphotosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** What the editor tests share: the user's photo, waiting, and fingers on the screen. */
public final class Editors {
    private Editors() {
    }

    /** A photo whose left half has one colour and right half another. */
    public static Bitmap photo(int width, int height, int left, int right) {
        // ARGB_8888 keeps colours and alpha exact when read back.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Column x gets left when x < width / 2: with a width of 5, columns 0 and 1 get
                // left and columns 2 to 4 get right.
                bitmap.setPixel(x, y, x < width / 2 ? left : right);
            }
        }
        return bitmap;
    }

    /** Writes the photo where the picker leaves it and starts the editor with that folder. */
    public static <T extends Activity> T start(Class<T> editor, Bitmap photo) throws Exception {
        // Mode 0 is Context.MODE_PRIVATE, and getDir creates the folder when it is missing.
        File folder = RuntimeEnvironment.getApplication().getDir("KrishnaPhotoSuit", 0);
        try (FileOutputStream out = new FileOutputStream(new File(folder, "temp_img.png"))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The editor receives the folder's path, not the file, and looks for temp_img.png inside
        // it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), editor).putExtra("image_Uri", folder.getPath());
        T activity = Robolectric.buildActivity(editor, intent).setup().get();
        // 600 ms of looper time lets the editor run work it posted while starting.
        idle(600);
        return activity;
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds, each 25 ms of real sleep for background threads plus 25 ms of looper
        // time, about 5 s in all. It returns without failing when time runs out, so callers assert
        // afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle(25);
        }
    }

    /**
     * Down time of the gesture in progress, shared by all its events.
     */
    private static long downTime;

    /** One touch event of the given fingers, each an x and a y. */
    public static MotionEvent touch(int action, float... xy) {
        // xy holds pairs of floats, so three values give one finger and the last value is ignored.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN starts a new gesture, and every later event reuses its down time.
            downTime = SystemClock.uptimeMillis();
        }
        // The trailing arguments are meta state 0, button state 0, precision 1 in x and in y,
        // device 0, edge flags 0, source 0 and flags 0.
        return MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, count, properties, coords,
                0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Drags one finger across the view in ten steps. */
    public static void drag(View view, float fromX, float fromY, float toX, float toY) {
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, fromX, fromY));
        // Ten evenly spaced moves, where step i is i/10 of the way, so the last one lands exactly
        // on the target.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10, fromY + (toY - fromY) * i / 10));
        }
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, toX, toY));
    }

    /** Two fingers: the first stays at (x, y), the second goes from distance r at angle a to distance r2 at angle a2. */
    public static void twoFingers(View view, float x, float y, float r, float a, float r2, float a2) {
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        // The pointer index shifted into the action says that finger index 1 went down.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                x, y, x + r * cos(a), y + r * sin(a)));
        for (int i = 1; i <= 10; i++) {
            // Distance and angle change linearly, so with r going from 200 to 300, step 5 is at
            // 250.
            float ri = r + (r2 - r) * i / 10;
            float ai = a + (a2 - a) * i / 10;
            view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x, y, x + ri * cos(ai), y + ri * sin(ai)));
        }
        // The second finger lifts first, and the first finger's ACTION_UP then ends the gesture.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                x, y, x + r2 * cos(a2), y + r2 * sin(a2)));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x, y));
    }

    private static float cos(float degrees) {
        return (float) Math.cos(Math.toRadians(degrees));
    }

    private static float sin(float degrees) {
        return (float) Math.sin(Math.toRadians(degrees));
    }

    /** A picture of the view as it draws itself. */
    public static Bitmap draw(View view) {
        // createBitmap throws for a zero width or height, so call this only after the view is laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Waits for the screen to open the share screen and returns the picture it saved to the gallery. */
    public static Bitmap shared(Activity activity, Gallery gallery) throws InterruptedException {
        // Asserts that the next started activity is ShareImage and decodes the picture at the uri
        // it was given.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareImage.class.getName(), share.getComponent().getClassName());
        return gallery.picture(Uri.parse(share.getStringExtra("imageToShare-uri")));
    }

    /**
     * Saves once into a full gallery, then once with another app in front: neither opens the share
     * screen, and the second deletes its picture when the editor does so.
     */
    public static void assertUnsharedSaves(Activity activity, View save, Gallery gallery, int deletes) throws InterruptedException {
        gallery.full = true;
        save.performClick();
        // Assumes the save shows a dialog; the wait ends once the latest dialog is closed.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        gallery.full = false;
        behind(activity, true);
        save.performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        behind(activity, false);
        // Neither save may open the share screen, and deletes must equal the number of pictures
        // the gallery saw deleted.
        assertNull(shadowOf(activity).peekNextStartedActivity());
        assertEquals(deletes, gallery.deleted.size());
    }

    /** Puts the app's process behind another app, or back in front. */
    public static void behind(Context context, boolean behind) {
        // Replaces the whole process list with this single entry for the app.
        ActivityManager.RunningAppProcessInfo app = new ActivityManager.RunningAppProcessInfo(context.getPackageName(), 1, null);
        // IMPORTANCE_CACHED stands for behind another app and IMPORTANCE_FOREGROUND for in front.
        app.importance = behind ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf(context.getSystemService(ActivityManager.class)).setProcesses(List.of(app));
    }

    /** The saved picture has the size that the code gave the captured container, and the art reaches its last rows. */
    public static void assertSavedAtItsSize(View container, Bitmap saved, Bitmap art) {
        ViewGroup.LayoutParams size = container.getLayoutParams();
        // Comparing the sizes as WxH strings shows both dimensions in a single failure message.
        assertEquals(size.width + "x" + size.height, saved.getWidth() + "x" + saved.getHeight());
        // The pixel 2 px in from the left and 2 px above the bottom must match the art's, so the
        // art covers the full height.
        assertEquals(art.getPixel(2, art.getHeight() - 2), saved.getPixel(2, saved.getHeight() - 2));
    }

    /** Lays the whole list out and taps the button of one of its items. */
    public static void tapItem(RecyclerView list, int position, int buttonId) {
        // An exact 10000 px square gives every item a view holder;
        // findViewHolderForAdapterPosition returns null for items that are not laid out.
        int size = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 10000, 10000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(buttonId).performClick();
    }

    /** FileProvider keeps each authority's folders for the whole run, while each test has new ones. */
    public static void resetFileProvider() throws Exception {
        // sCache is FileProvider's private static map. Clearing it by reflection makes the next
        // lookup read paths for the current test's app directory, and the lookup throws
        // NoSuchFieldException if the field is absent.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    public static float[] values(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }

    /** The matrix's turn in degrees, clockwise on screen. */
    public static float degrees(Matrix matrix) {
        float[] v = values(matrix);
        // atan2(skewY, scaleX) is the turn. At 30° and scale 2, skewY = 2 sin 30° = 1 and scaleX =
        // 2 cos 30° ≈ 1.73, which gives 30.
        return (float) Math.toDegrees(Math.atan2(v[Matrix.MSKEW_Y], v[Matrix.MSCALE_X]));
    }

    public static float scale(Matrix matrix) {
        float[] v = values(matrix);
        // hypot of the same pair drops the turn: √(1.73² + 1²) = 2.
        return (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
    }
}
