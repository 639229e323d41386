/*
 * Exercises DpActivity, which shows the user's photo in bottom, a frame from the strip in top, and
 * stickers added to rootRelative. Photos come from Editors.photo as two single-coloured halves, so
 * position, mirroring and filter effects can be read back from single pixels through shown and
 * middle. The tests cover frame choice, one- and two-finger gestures on the photo's matrix,
 * stickers that take only the touches that land on them, filters applied to the unfiltered photo,
 * flipping, and the saved square picture with frame, sticker and photo.
 */
package com.dalladex.krishnaphotosuit;

import static com.dalladex.krishnaphotosuit.Editors.degrees;
import static com.dalladex.krishnaphotosuit.Editors.drag;
import static com.dalladex.krishnaphotosuit.Editors.photo;
import static com.dalladex.krishnaphotosuit.Editors.scale;
import static com.dalladex.krishnaphotosuit.Editors.twoFingers;
import static com.dalladex.krishnaphotosuit.Editors.values;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DpActivityTest {
    /**
     * 128 in every channel, so any filter that moves the channels shows in one pixel.
     */
    private static final int GREY = Color.rgb(128, 128, 128);

    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** The colour of the middle of the photo as the editor shows it. */
    static int middle(ImageView view) {
        Bitmap bitmap = shown(view);
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void opensUnderProfile1AndTheStripChangesTheFrame() throws Exception {
        DpActivity activity = Editors.start(DpActivity.class, photo(200, 200, Color.RED, Color.RED));
        assertEquals(Color.RED, middle(activity.binding.bottom));
        Bitmap frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.profile_1);
        // Compares the frame art's top-centre pixel with what top shows near its top edge.
        assertEquals(frame.getPixel(frame.getWidth() / 2, 2), shown(activity.binding.top).getPixel(shown(activity.binding.top).getWidth() / 2, 3));
        // Position 4 is the fifth frame, hence profile_5.
        Editors.tapItem(activity.binding.scrollViewImagesFrames, 4, R.id.profileframe_button);
        assertEquals(R.drawable.profile_5, shadowOf(activity.binding.top.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void fingersMoveTurnAndScaleThePhoto() throws Exception {
        DpActivity activity = Editors.start(DpActivity.class, photo(200, 200, Color.RED, Color.BLUE));
        ImageView photo = activity.binding.bottom;
        // MTRANS_X is the photo's x offset, and a 100 px drag must add 100 to it within half a
        // pixel.
        float x = values(photo.getImageMatrix())[Matrix.MTRANS_X];
        drag(photo, 150, 150, 250, 150);
        assertEquals(x + 100, values(photo.getImageMatrix())[Matrix.MTRANS_X], 0.5);

        // A second finger 100 px from (100, 100) turns from 0° to 30°, so the photo must turn 30°.
        twoFingers(photo, 100, 100, 100, 0, 100, 30);
        assertEquals(30, degrees(photo.getImageMatrix()), 0.5);

        float before = scale(photo.getImageMatrix());
        // The second finger goes from 200 to 300 px away, 1.5 times as far, and the test only asks
        // for more than 1.2 times the previous scale.
        twoFingers(photo, 20, 20, 200, 30, 300, 30);
        assertTrue(scale(photo.getImageMatrix()) > before * 1.2);
    }

    @Test
    public void stickerShowsCentredMovesAndIsDeletedWhileOtherTouchesReachThePhoto() throws Exception {
        DpActivity activity = Editors.start(DpActivity.class, photo(200, 200, Color.RED, Color.RED));
        RelativeLayout area = activity.binding.rootRelative;
        activity.binding.sticker.performClick();
        Editors.tapItem(activity.binding.scrollViewStickers, 0, R.id.imgButton);
        Editors.idle(100);
        // The new sticker is the last child of the area.
        StickerView1 sticker = (StickerView1) area.getChildAt(area.getChildCount() - 1);
        int colour = BitmapFactory.decodeResource(activity.getResources(), R.drawable.stickers_1).getPixel(50, 50);
        // c is used as both x and y, so it is the area's centre only while the area is square.
        int c = area.getWidth() / 2;
        assertEquals(colour, Editors.draw(sticker).getPixel(c, c));
        // 50 px up and left of the centre, the sticker's drawing shows this colour rather than the
        // sticker art.
        assertEquals(Color.rgb(229, 57, 53), Editors.draw(sticker).getPixel(c - 50, c - 50));

        float photoX = values(activity.binding.bottom.getImageMatrix())[Matrix.MTRANS_X];
        // A drag that starts on the sticker moves it 40 px right. Its art then shows at c + 70,
        // its old left part at c − 30 is empty, and the photo's offset stays put.
        drag(area, c, c, c + 40, c);
        assertEquals(colour, Editors.draw(sticker).getPixel(c + 40 + 30, c));
        assertEquals(Color.TRANSPARENT, Editors.draw(sticker).getPixel(c - 30, c));
        assertEquals(photoX, values(activity.binding.bottom.getImageMatrix())[Matrix.MTRANS_X], 0.01);

        // A drag near the corner misses the sticker and moves the photo 20 px instead.
        drag(area, 10, 10, 30, 10);
        assertEquals(photoX + 20, values(activity.binding.bottom.getImageMatrix())[Matrix.MTRANS_X], 0.5);

        // In edit mode, a tap at (c − 10, c − 50) removes the sticker from the area.
        sticker.setInEdit(true);
        area.dispatchTouchEvent(Editors.touch(MotionEvent.ACTION_DOWN, c - 10, c - 50));
        assertEquals(-1, area.indexOfChild(sticker));
    }

    @Test
    public void filtersStartFromTheUnfilteredPhoto() throws Exception {
        DpActivity activity = Editors.start(DpActivity.class, photo(100, 100, GREY, GREY));
        ImageView photo = activity.binding.bottom;
        // Filter5 turns grey 128 into 158, and tapping it again still gives 158, so each tap
        // starts from the original rather than from the filter's own output.
        activity.findViewById(R.id.Filter5).performClick();
        assertEquals(Color.rgb(158, 158, 158), middle(photo));
        activity.findViewById(R.id.Filter5).performClick();
        assertEquals(Color.rgb(158, 158, 158), middle(photo));
        // Filter1 brings back the untouched grey.
        activity.findViewById(R.id.Filter1).performClick();
        assertEquals(GREY, middle(photo));
        activity.findViewById(R.id.Filter2).performClick();
        int tinted = middle(photo);
        // Filter2 tints grey towards blue and red, with green dropping below 128.
        assertTrue(Color.blue(tinted) > 128 && Color.green(tinted) < 128 && Color.red(tinted) > Color.green(tinted));
        activity.findViewById(R.id.Filter4).performClick();
        // Filter4 leaves grey 128 unchanged.
        assertEquals(Color.rgb(128, 128, 128), middle(photo));
    }

    @Test
    public void toneCurveSaturationAndContrastChangeThePhoto() throws Exception {
        int dark = Color.rgb(100, 100, 100);
        int pale = Color.rgb(150, 130, 130);
        DpActivity activity = Editors.start(DpActivity.class, photo(100, 100, dark, pale));
        ImageView photo = activity.binding.bottom;
        // Filter16 lifts the dark left half from 100 to 159.
        activity.findViewById(R.id.Filter16).performClick();
        int w = shown(photo).getWidth();
        assertEquals(Color.rgb(159, 159, 159), shown(photo).getPixel(w / 4, 50));
        activity.findViewById(R.id.Filter20).performClick();
        // Filter20 widens the pale right half's red-minus-green gap from 150 − 130 = 20 to more
        // than 60.
        int saturated = shown(photo).getPixel(w * 3 / 4, 50);
        assertTrue(Color.red(saturated) - Color.green(saturated) > 60);
        activity.findViewById(R.id.Filter4).performClick();
        // Filter4 keeps 128 but pushes the dark 100 lower.
        assertTrue(Color.red(shown(photo).getPixel(w / 4, 50)) < 100);
    }

    @Test
    public void flipMirrorsThePhotoAndKeepsTheFilter() throws Exception {
        // Grey on the left and blue on the right. After Filter5 and a flip, the brightened 158
        // sits near the right edge and the lifted blue (30, 30, 255) near the left, so the flip
        // kept the filter.
        DpActivity activity = Editors.start(DpActivity.class, photo(100, 100, GREY, Color.BLUE));
        activity.findViewById(R.id.Filter5).performClick();
        activity.binding.flipview.performClick();
        Bitmap flipped = shown(activity.binding.bottom);
        assertEquals(Color.rgb(158, 158, 158), flipped.getPixel(flipped.getWidth() - 5, flipped.getHeight() / 2));
        assertEquals(Color.rgb(30, 30, 255), flipped.getPixel(5, flipped.getHeight() / 2));
    }

    @Test
    public void saveWritesTheSquarePictureAndOpensTheShareScreen() throws Exception {
        Gallery gallery = Gallery.install();
        DpActivity activity = Editors.start(DpActivity.class, photo(200, 200, Color.RED, Color.RED));
        activity.binding.sticker.performClick();
        Editors.tapItem(activity.binding.scrollViewStickers, 0, R.id.imgButton);
        Editors.idle(100);
        // Unlike AutoBg, one of these saves here deletes its picture.
        Editors.assertUnsharedSaves(activity, activity.findViewById(R.id.shareimagebutton), gallery, 1);
        activity.findViewById(R.id.shareimagebutton).performClick();
        Bitmap saved = Editors.shared(activity, gallery);
        // The saved picture is square; its centre holds the sticker, the top holds the frame, and
        // a point a quarter in from the left holds the red photo.
        assertEquals(saved.getWidth(), saved.getHeight());
        Bitmap sticker = BitmapFactory.decodeResource(activity.getResources(), R.drawable.stickers_1);
        assertEquals(sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2), saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        Bitmap frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.profile_1);
        assertEquals(frame.getPixel(frame.getWidth() / 2, 2), saved.getPixel(saved.getWidth() / 2, 3));
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 4, saved.getHeight() / 2));
    }
}
