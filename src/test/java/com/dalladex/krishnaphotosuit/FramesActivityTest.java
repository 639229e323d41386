/*
 * Drives FramesActivity in landscape on a 200×120 photo built from GREY and blue and opened
 * through Editors.start, covering the frame strip, the locks bought with points, and the filter,
 * flip and sticker edits that end in a saved composite. The helpers read state only through
 * activity.binding. locked taps the first strip item before it reads a lock overlay, and tapYes
 * confirms whichever dialog opened last. Points live in activity.prefs, so a second start() sees
 * what an earlier screen unlocked or spent.
 */
package com.dalladex.krishnaphotosuit;

import static com.dalladex.krishnaphotosuit.Editors.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class FramesActivityTest {
    /**
     * One of the two colours of the test photo; the filter test asserts a pixel colour that the
     * filter derives from the photo.
     */
    private static final int GREY = Color.rgb(128, 128, 128);

    /**
     * Runs before every test, so the AdmobConsent constructor has run on a throwaway activity
     * before any editor starts.
     */
    @Before
    public void consentIsStored() {
        new AdmobConsent(Robolectric.buildActivity(Activity.class).get());
    }

    private static FramesActivity start() throws Exception {
        return Editors.start(FramesActivity.class, photo(200, 120, GREY, Color.BLUE));
    }

    /**
     * frame is 1-based, so frame 3 reads adapter position 2; item 0 is tapped before every read,
     * so the answer always follows a selection of the first frame.
     */
    private static boolean locked(FramesActivity activity, int frame) {
        RecyclerView list = activity.binding.scrollViewImagesFrames1;
        Editors.tapItem(list, 0, R.id.imgButton);
        // findViewHolderForAdapterPosition returns null for an item that is not laid out, so only
        // frames inside the shown part of the strip can be checked.
        return list.findViewHolderForAdapterPosition(frame - 1).itemView.findViewById(R.id.rellock).getVisibility() == View.VISIBLE;
    }

    private static void tapYes() {
        // Only the most recent dialog is used, so this must follow directly after the tap that
        // opened it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialogButtonyes).performClick();
        Editors.idle(100);
    }

    /**
     * The cast holds only while the bottom image view shows a BitmapDrawable.
     */
    private static Bitmap photoShown(FramesActivity activity) {
        return ((BitmapDrawable) activity.binding.botImageview.getDrawable()).getBitmap();
    }

    @Test
    public void opensUnderFrame1WithTwentyPointsAndTheStripChangesTheFrame() throws Exception {
        FramesActivity activity = start();
        assertEquals(R.drawable.frame_1, shadowOf(activity.binding.topFrame.getDrawable()).getCreatedFromResId());
        assertEquals("Gain Points: 20", activity.binding.points.getText().toString());
        // Adapter position 1 is the second frame, so the top frame switches to frame_2.
        Editors.tapItem(activity.binding.scrollViewImagesFrames1, 1, R.id.imgButton);
        assertEquals(R.drawable.frame_2, shadowOf(activity.binding.topFrame.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pointsUnlockAFrameForGoodAndAnAdGivesPointsOnce() throws Exception {
        FramesActivity activity = start();
        // Worked through: the screen opens with 20 points, and confirming the lock on frame 3
        // (position 2) leaves 10, so that unlock costs ten.
        assertEquals(true, locked(activity, 3));
        Editors.tapItem(activity.binding.scrollViewImagesFrames1, 2, R.id.img_lock1);
        tapYes();
        assertEquals("Gain Points: 10", activity.binding.points.getText().toString());
        assertEquals(false, locked(activity, 3));
        // A fresh screen reads the same prefs, so frame 3 stays unlocked for good.
        assertEquals(false, locked(start(), 3));

        // commit writes synchronously, so the next tap already sees zero points.
        activity.prefs.edit().putInt("points", 0).commit();
        Editors.tapItem(activity.binding.scrollViewImagesFrames1, 3, R.id.img_lock1);
        tapYes();
        // With zero points, confirming frame 4's lock adds 20 points instead and leaves the frame
        // locked.
        assertEquals("Gain Points: 20", activity.binding.points.getText().toString());
        assertEquals(true, locked(activity, 4));
    }

    @Test
    public void filterFlipAndStickerChangeThePhotoAndSaveSharesTheComposite() throws Exception {
        // Installed before the screen starts, so the save further down writes into this gallery.
        Gallery gallery = Gallery.install();
        FramesActivity activity = start();
        activity.findViewById(R.id.Filter5).performClick();
        Bitmap filtered = photoShown(activity);
        assertEquals(Color.rgb(158, 158, 158), filtered.getPixel(5, filtered.getHeight() / 2));
        activity.binding.flipview.performClick();
        Bitmap flipped = photoShown(activity);
        // The filtered colour found 5 px from the left edge now shows 5 px from the right edge, so
        // the flip mirrors horizontally.
        assertEquals(Color.rgb(158, 158, 158), flipped.getPixel(flipped.getWidth() - 5, flipped.getHeight() / 2));

        activity.binding.stickersbutton.performClick();
        Editors.tapItem(activity.binding.stickersscrollview, 0, R.id.imgButton);
        Editors.idle(100);
        Editors.assertUnsharedSaves(activity, activity.findViewById(R.id.shareimagebutton), gallery, 1);
        activity.findViewById(R.id.shareimagebutton).performClick();
        Bitmap saved = Editors.shared(activity, gallery);
        int sticker = BitmapFactory.decodeResource(activity.getResources(), R.drawable.stickers_1).getPixel(50, 50);
        // The centre of the saved picture holds the sticker's pixel at (50, 50), so the sticker is
        // placed at the middle of the composite.
        assertEquals(sticker, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        Bitmap frameArt = BitmapFactory.decodeResource(activity.getResources(), R.drawable.frame_1);
        Editors.assertSavedAtItsSize(activity.binding.rootRelative, saved, frameArt);
        // The corner pixel comes from the frame art, while a quarter of the way across at
        // mid-height the photo shows through instead.
        int frame = frameArt.getPixel(2, 2);
        assertEquals(frame, saved.getPixel(2, 2));
        assertNotEquals(frame, saved.getPixel(saved.getWidth() / 4, saved.getHeight() / 2));
    }
}
