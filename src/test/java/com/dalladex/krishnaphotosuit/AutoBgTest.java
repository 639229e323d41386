/*
 * Drives the AutoBg editor under Robolectric with a synthetic photo: a 200x240 white picture
 * holding an 80x80 red square. start writes that photo through Editors.start and polls until
 * originalImage holds a bitmap, so each test begins from the cut-out. The tests check the
 * cut-out's transparency, switching the scene and overlay from the strip, a round trip through
 * ImageEraser whose result is fed back by hand, the screen closing when no photo is present, and
 * saving the composite before the share screen opens.
 */
package com.dalladex.krishnaphotosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AutoBgTest {
    /** A red square figure on a white background. */
    private static Bitmap figure() {
        // Both halves are white, so the picture is a single colour before the square is painted.
        Bitmap photo = Editors.photo(200, 240, Color.WHITE, Color.WHITE);
        // The square spans x 60 to 139 and y 80 to 159, so the centre (100, 120) is red and the
        // corner (2, 2) stays white.
        for (int x = 60; x < 140; x++) {
            for (int y = 80; y < 160; y++) {
                photo.setPixel(x, y, Color.RED);
            }
        }
        return photo;
    }

    private static AutoBg start() throws Exception {
        AutoBg activity = Editors.start(AutoBg.class, figure());
        // waitFor returns silently after its 200 rounds, so a cut-out that never arrives shows up
        // as a ClassCastException in cutOut rather than as a timeout.
        Editors.waitFor(() -> activity.binding.originalImage.getDrawable() instanceof BitmapDrawable);
        return activity;
    }

    private static Bitmap cutOut(AutoBg activity) {
        return ((BitmapDrawable) activity.binding.originalImage.getDrawable()).getBitmap();
    }

    private static int drawable(AutoBg activity, boolean top) {
        // getCreatedFromResId gives the drawable resource the ImageView was set from, so the tests
        // compare resource ids rather than pixels.
        return shadowOf((top ? activity.binding.topImage : activity.binding.bottomImage).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void figureIsCutOutBetweenTheSceneAndItsOverlay() throws Exception {
        AutoBg activity = start();
        Bitmap cut = cutOut(activity);
        // (2, 2) was white background, so alpha 0 there means it was removed, while the centre
        // keeps the square's red.
        assertEquals(0, Color.alpha(cut.getPixel(2, 2)));
        assertEquals(Color.RED, cut.getPixel(cut.getWidth() / 2, cut.getHeight() / 2));
        assertEquals(R.drawable.bg_1, drawable(activity, false));
        assertEquals(R.drawable.overlay_1, drawable(activity, true));
        // Position 6 is the seventh item, hence bg_7 and overlay_7 after the tap.
        Editors.tapItem(activity.binding.scrollViewImagesFrames, 6, R.id.profileframe_button);
        assertEquals(R.drawable.bg_7, drawable(activity, false));
        assertEquals(R.drawable.overlay_7, drawable(activity, true));
    }

    @Test
    public void withoutAPhotoTheScreenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutoBg.class)
                .putExtra("image_Uri", RuntimeEnvironment.getApplication().getCacheDir().getPath());
        assertTrue(Robolectric.buildActivity(AutoBg.class, intent).setup().get().isFinishing());
    }

    /** Fingers on the eraser canvas, placed so that the brush, 100 px above them, is at (x, y) of the bitmap. */
    private static void stroke(EraseCanvas canvas, float x, float y, float toX) {
        // The bitmap is centred in the canvas, so its offset is half the size difference; a
        // 400-wide canvas and a 200-wide bitmap give left 100. Adding 100 to y puts the finger
        // below the spot the brush should reach.
        float left = (canvas.getWidth() - canvas.getBitmap().getWidth()) / 2f;
        float top = (canvas.getHeight() - canvas.getBitmap().getHeight()) / 2f + 100;
        canvas.dispatchTouchEvent(Editors.touch(MotionEvent.ACTION_DOWN, left + x, top + y));
        // A single move to the midpoint gives the stroke a point between down and up.
        canvas.dispatchTouchEvent(Editors.touch(MotionEvent.ACTION_MOVE, left + (x + toX) / 2, top + y));
        canvas.dispatchTouchEvent(Editors.touch(MotionEvent.ACTION_UP, left + toX, top + y));
    }

    @Test
    public void eraserErasesRepairsClearsAnAreaAndReturnsTheEditedCutOut() throws Exception {
        AutoBg activity = start();
        activity.binding.eraseimage.performClick();
        // The eraser is started for a result and Robolectric does not launch it, so its intent is
        // taken and an ImageEraser is built from it by hand.
        Editors.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        ImageEraser eraser = Robolectric.buildActivity(ImageEraser.class, intent).setup().get();
        Editors.idle(100);
        RelativeLayout holder = eraser.binding.rootLayout;
        // The erase canvas is the last child of rootLayout.
        EraseCanvas canvas = (EraseCanvas) holder.getChildAt(holder.getChildCount() - 1);
        int cx = canvas.getBitmap().getWidth() / 2;
        int cy = canvas.getBitmap().getHeight() / 2;

        eraser.binding.eraser.performClick();
        // A 20 px stroke across the bitmap's centre, which lies in the red square.
        stroke(canvas, cx - 10, cy, cx + 10);
        assertEquals(0, Color.alpha(canvas.getBitmap().getPixel(cx, cy)));
        eraser.binding.undo.performClick();
        assertEquals(Color.RED, canvas.getBitmap().getPixel(cx, cy));
        eraser.binding.redo.performClick();
        assertEquals(0, Color.alpha(canvas.getBitmap().getPixel(cx, cy)));

        eraser.binding.repair.performClick();
        stroke(canvas, cx - 10, cy, cx + 10);
        assertEquals(Color.RED, canvas.getBitmap().getPixel(cx, cy));

        eraser.binding.autoEraser.performClick();
        // A zero-length stroke is just a tap on the centre.
        stroke(canvas, cx, cy, cx);
        assertEquals(0, Color.alpha(canvas.getBitmap().getPixel(cx, cy)));
        // A point 30 px left of and below the tap is cleared too, so the auto eraser reaches
        // beyond the touched spot.
        assertEquals(0, Color.alpha(canvas.getBitmap().getPixel(cx - 30, cy + 30)));

        // With the app behind another one, done must leave the eraser open and clickable again.
        Editors.behind(eraser, true);
        eraser.binding.doneEraser.performClick();
        Editors.waitFor(() -> eraser.binding.doneEraser.isClickable());
        assertTrue(eraser.binding.doneEraser.isClickable());
        assertFalse(eraser.isFinishing());
        Editors.behind(eraser, false);

        eraser.binding.doneEraser.performClick();
        Editors.waitFor(eraser::isFinishing);
        // Hands the eraser's result intent back to AutoBg, as the framework would on finish.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, shadowOf(eraser).getResultIntent());
        Bitmap edited = cutOut(activity);
        // The centre erased in ImageEraser is transparent in AutoBg's cut-out, so the result
        // carried the edited picture back.
        assertEquals(0, Color.alpha(edited.getPixel(edited.getWidth() / 2, edited.getHeight() / 2)));
    }

    @Test
    public void saveWritesTheCompositeAndOpensTheShareScreen() throws Exception {
        Gallery gallery = Gallery.install();
        AutoBg activity = start();
        // Passes 0 because in AutoBg neither unshared save deletes a picture.
        Editors.assertUnsharedSaves(activity, activity.binding.shareimagebutton, gallery, 0);
        activity.binding.shareimagebutton.performClick();
        Bitmap saved = Editors.shared(activity, gallery);
        Bitmap overlayArt = BitmapFactory.decodeResource(activity.getResources(), R.drawable.overlay_1);
        Editors.assertSavedAtItsSize(activity.binding.rootLayout, saved, overlayArt);
        // Corner (2, 2) comes from the overlay, the centre from the red figure, and one fifth of
        // the way down from the scene. This shows the layers stack as scene, then figure, then
        // overlay.
        int overlay = overlayArt.getPixel(2, 2);
        int scene = BitmapFactory.decodeResource(activity.getResources(), R.drawable.bg_1).getPixel(2, 2);
        assertEquals(overlay, saved.getPixel(2, 2));
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        assertEquals(scene, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 5));
    }
}
