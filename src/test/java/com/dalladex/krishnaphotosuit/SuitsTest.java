/*
 * Robolectric tests of the crop screen and the suit editor, driven by synthetic touches and by
 * clicks on the activities' bindings. A closed outline drawn by trace is cut out and saved as
 * temp_img.png in the folder named by the "image_Uri" extra, then handed on to SuitsActivity. An
 * outline of too few points is refused. Other tests check that TrimBitmap crops to the content's
 * bounds, that the preview and a pinch respond to touches, and that a chosen suit, flip and
 * sticker all reach the saved picture.
 */
package com.dalladex.krishnaphotosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SuitsTest {
    /** Traces a closed outline of the given number of points around (x, y), ending where it began. */
    private static void trace(CropView activity, int count, float x, float y, float radius) {
        // Touches are dispatched straight to the first child of the crop_it group rather than to
        // the activity.
        View canvas = ((ViewGroup) activity.findViewById(R.id.crop_it)).getChildAt(0);
        // The loop runs to count inclusive, so count 20 gives 21 events (one DOWN, 19 MOVE, one
        // UP), and the last point, at angle 2π, lands on the first.
        for (int i = 0; i <= count; i++) {
            double a = 2 * Math.PI * i / count;
            // With centre (100, 120) and radius 90, i = 0 gives (190, 120) and i = 5 of 20 (a =
            // π/2) gives (100, 210).
            float px = x + (float) (radius * Math.cos(a));
            float py = y + (float) (radius * Math.sin(a));
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == count ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            canvas.dispatchTouchEvent(Editors.touch(action, px, py));
        }
    }

    @Test
    public void tracedOutlineIsCutOutAndUseImageOpensTheSuits() throws Exception {
        CropView activity = Editors.start(CropView.class, Editors.photo(200, 240, Color.GREEN, Color.GREEN));
        // The circle spans x 10 to 190 and y 30 to 210, so the cut-out's centre lies inside the
        // outline and its corner pixel (1, 1) outside; hence green and fully transparent below.
        trace(activity, 20, 100, 120, 90);
        activity.binding.done.performClick();
        // The cut-out is read back from disk next, so the work started by done is given time to
        // finish first.
        Editors.idle(1500);
        // The extra is used as a folder path: temp_img.png is looked up inside it, and the same
        // value must be passed on to SuitsActivity.
        String folder = activity.getIntent().getStringExtra("image_Uri");
        Bitmap cut = BitmapFactory.decodeFile(new File(folder, "temp_img.png").getPath());
        assertEquals(Color.GREEN, cut.getPixel(cut.getWidth() / 2, cut.getHeight() / 2));
        assertEquals(0, Color.alpha(cut.getPixel(1, 1)));
        assertEquals(View.VISIBLE, activity.binding.cropActivityAdLayout.getVisibility());

        activity.binding.useImage.performClick();
        Editors.idle(500);
        // getNextStartedActivity takes the started intent off Robolectric's queue; it must name
        // SuitsActivity and carry the same folder.
        Intent suits = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuitsActivity.class.getName(), suits.getComponent().getClassName());
        assertEquals(folder, suits.getStringExtra("image_Uri"));
    }

    @Test
    public void fivePointsAreNotEnough() throws Exception {
        CropView activity = Editors.start(CropView.class, Editors.photo(200, 240, Color.GREEN, Color.GREEN));
        // Count 5 gives only six touch events, which done refuses with a toast; the static point
        // list must be empty afterwards.
        trace(activity, 5, 100, 120, 90);
        activity.binding.done.performClick();
        assertEquals("Please crop it properly", ShadowToast.getTextOfLatestToast());
        assertTrue(FreehandCropView.points.isEmpty());
    }

    @Test
    public void trimKeepsContentOnEveryEdge() throws Exception {
        CropView activity = Editors.start(CropView.class, Editors.photo(200, 240, Color.GREEN, Color.GREEN));
        // Transparent 10×10 bitmap with red only at (0, 2) and (9, 7): the content spans every
        // column but only rows 2 to 7.
        Bitmap edges = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        edges.setPixel(0, 2, Color.RED);
        edges.setPixel(9, 7, Color.RED);
        Bitmap trimmed = activity.TrimBitmap(edges);
        // Trimming keeps width 10 and height 6 (rows 2 to 7), so the red pixel at (9, 7) moves up
        // two rows to (9, 5).
        assertEquals(10, trimmed.getWidth());
        assertEquals(6, trimmed.getHeight());
        assertEquals(Color.RED, trimmed.getPixel(9, 5));
    }

    @Test
    public void narrowPhotoShowsItsPreviewAndAPinchZoomsIt() throws Exception {
        CropView activity = Editors.start(CropView.class, Editors.photo(20, 240, Color.GREEN, Color.BLUE));
        FreehandCropView view = activity.drawView;
        // A 20-pixel-wide photo: the finger goes down at (10, 100) and moves in steps of 10 to y =
        // 190, with the view drawn before each move.
        view.dispatchTouchEvent(Editors.touch(MotionEvent.ACTION_DOWN, 10, 100));
        for (int y = 110; y < 200; y += 10) {
            Editors.draw(view);
            view.dispatchTouchEvent(Editors.touch(MotionEvent.ACTION_MOVE, 10, y));
        }
        Bitmap preview = ((BitmapDrawable) view.previewView.getDrawable()).getBitmap();
        // Width and height are compared as one string, so a failure shows both sizes together.
        assertEquals(view.bitmapWidth + "x" + view.cropSize, preview.getWidth() + "x" + preview.getHeight());

        CropView wide = Editors.start(CropView.class, Editors.photo(240, 200, Color.GREEN, Color.BLUE));
        // For a 240×200 photo, the point 60% across and 75% down shows blue before the pinch and
        // green after it.
        int x = (int) (wide.drawView.getWidth() * 0.6f);
        int y = (int) (wide.drawView.getHeight() * 0.75f);
        assertEquals(Color.BLUE, Editors.draw(wide.drawView).getPixel(x, y));
        Editors.twoFingers(wide.drawView, 10, 20, 180, 0, 270, 0);
        assertEquals(Color.GREEN, Editors.draw(wide.drawView).getPixel(x, y));
    }

    @Test
    public void suitSkinToneFlipAndStickerMakeTheSavedPicture() throws Exception {
        Gallery gallery = Gallery.install();
        SuitsActivity activity = Editors.start(SuitsActivity.class, Editors.photo(200, 240, Color.WHITE, Color.BLUE));
        // Picking the suit at position 2 must put krishna_3 in topImg.
        activity.binding.suits.performClick();
        Editors.tapItem(activity.binding.scrollView, 2, R.id.imgButton);
        assertEquals(R.drawable.krishna_3, shadowOf(activity.binding.topImg.getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.facecolor2).performClick();
        activity.binding.flip.performClick();
        Bitmap flipped = ((BitmapDrawable) activity.binding.botImg.getDrawable()).getBitmap();
        assertEquals(Color.BLUE, flipped.getPixel(10, 10));

        activity.binding.stickersbutton.performClick();
        Editors.tapItem(activity.binding.scrollViewStickers, 0, R.id.imgButton);
        Editors.idle(100);
        Editors.assertUnsharedSaves(activity, activity.binding.save, gallery, 1);
        activity.binding.save.performClick();
        Bitmap saved = Editors.shared(activity, gallery);
        // The saved picture must have the suit's size, the suit's pixel at (2, 2), and the
        // asserted colours at (150, 60) and (50, 60).
        Bitmap suit = BitmapFactory.decodeResource(activity.getResources(), R.drawable.krishna_3);
        Editors.assertSavedAtItsSize(activity.binding.rel, saved, suit);
        assertEquals(suit.getPixel(2, 2), saved.getPixel(2, 2));
        assertEquals(Color.parseColor("#e0935e"), saved.getPixel(150, 60));
        assertEquals(Color.rgb(0, 0, 0x5e), saved.getPixel(50, 60));
        int sticker = BitmapFactory.decodeResource(activity.getResources(), R.drawable.stickers_1).getPixel(50, 50);
        // The sticker's pixel (50, 50) must appear at the saved picture's centre, while the point
        // 50 pixels up and left of the centre must not be rgb(229, 57, 53).
        int cx = saved.getWidth() / 2;
        int cy = saved.getHeight() / 2;
        assertEquals(sticker, saved.getPixel(cx, cy));
        assertNotEquals(Color.rgb(229, 57, 53), saved.getPixel(cx - 50, cy - 50));
    }
}
