/*
 * Robolectric tests of the wallpaper grid, its lock-and-unlock flow and the single-wallpaper
 * viewer. openGrid opens the first category in CategoryActivity, whose list then holds ten
 * wallpapers, six of them locked; watching an ad unlocks one, and that unlock is still there in a
 * fresh activity. openWallpaper starts ViewCatActivity at one position and waits for its image.
 * The tests then download into Gallery, share through the app's file provider, and set the home,
 * lock or both wallpapers, which they check through Robolectric's WallpaperManager shadow.
 */
package com.dalladex.krishnaphotosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {
    /**
     * Runs before every test, so each one starts after the same consent and file-provider setup.
     */
    @Before
    public void consentIsStored() throws Exception {
        new AdmobConsent(Robolectric.buildActivity(Activity.class).get());
        Editors.resetFileProvider();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, so this
     * throws unless the cell is on screen; a cell counts as locked when its lock layout is
     * visible.
     */
    private static boolean locked(RecyclerView grid, int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.locklayout).getVisibility() == View.VISIBLE;
    }

    private static CategoryActivity openGrid() {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        Editors.idle(100);
        // Tapping the first category's cat_root makes the same recycler view list that category's
        // wallpapers, which the tests then read.
        Editors.tapItem(activity.binding.categoryrecyclerview, 0, R.id.cat_root);
        return activity;
    }

    /** A finger down and up in the middle of a cell, a quarter of its height from the top: off its lock button. */
    private static Intent tapCell(CategoryActivity activity, int position) {
        RecyclerView grid = activity.binding.categoryrecyclerview;
        View cell = grid.findViewHolderForAdapterPosition(position).itemView;
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 4f;
        // The taps are sent as raw touches to the grid, so they reach the cell through the grid's
        // own touch dispatch.
        grid.dispatchTouchEvent(Editors.touch(MotionEvent.ACTION_DOWN, x, y));
        grid.dispatchTouchEvent(Editors.touch(MotionEvent.ACTION_UP, x, y));
        Editors.idle(100);
        // Gives null when nothing was started, which is how a tap on a locked cell shows up.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void gridLocksSixWallpapersAndAnAdUnlocksOneForGood() {
        CategoryActivity activity = openGrid();
        RecyclerView grid = activity.binding.categoryrecyclerview;
        assertEquals(10, grid.getAdapter().getItemCount());
        for (int n = 1; n <= 10; n++) {
            // Wallpapers 1, 4, 5, 6, 8 and 9 (positions 0, 3, 4, 5, 7 and 8) must be locked, and
            // the other four open.
            boolean lockedOne = n == 1 || n == 4 || n == 5 || n == 6 || n == 8 || n == 9;
            assertEquals("wallpaper " + n, lockedOne, locked(grid, n - 1));
        }
        // Locked cell 0 opens nothing; its lock button shows prolayout, and watchad unlocks it.
        assertNull(tapCell(activity, 0));
        Editors.tapItem(grid, 0, R.id.lockbutton);
        assertEquals(View.VISIBLE, activity.binding.prolayout.getVisibility());
        activity.binding.watchad.performClick();
        Editors.idle(100);
        // The category is tapped again so the wallpapers are listed anew before cell 0's lock
        // state is read.
        Editors.tapItem(grid, 0, R.id.cat_root);
        assertEquals(false, locked(grid, 0));
        assertEquals(View.GONE, activity.binding.prolayout.getVisibility());
        Intent opened = tapCell(activity, 0);
        assertEquals(ViewCatActivity.class.getName(), opened.getComponent().getClassName());
        // The viewer receives the tapped cell's adapter position, 0, as its "position" extra.
        assertEquals(0, opened.getIntExtra("position", -1));

        // A new CategoryActivity still shows wallpaper 1 open and wallpaper 4 locked, so the
        // unlock outlives the activity and covers only the wallpaper the ad was watched for.
        RecyclerView again = openGrid().binding.categoryrecyclerview;
        assertEquals(false, locked(again, 0));
        assertEquals(true, locked(again, 3));
    }

    private ViewCatActivity openWallpaper(int position) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewCatActivity.class)
                .putExtra("type", "wallpaper").putExtra("position", position);
        ViewCatActivity activity = Robolectric.buildActivity(ViewCatActivity.class, intent).setup().get();
        // The tests read the image view's drawable next, so this waits until one has been set.
        Editors.waitFor(() -> activity.binding.imageview.getDrawable() != null);
        return activity;
    }

    private static int colourOf(Activity activity, int drawable) {
        // Pixel (5, 5) of the decoded resource is the colour that every comparison uses.
        return BitmapFactory.decodeResource(activity.getResources(), drawable).getPixel(5, 5);
    }

    @Test
    public void wallpaperShowsDownloadsAndShares() throws Exception {
        Gallery gallery = Gallery.install();
        ViewCatActivity activity = openWallpaper(2);
        int colour = colourOf(activity, R.drawable.wallpaper_3);
        assertEquals(colour, ((BitmapDrawable) activity.binding.imageview.getDrawable()).getBitmap().getPixel(5, 5));

        // With the gallery full, the download fails with a toast; once the flag is cleared, the
        // next download must succeed, and the picture at media id 2 must have the wallpaper's
        // colour.
        gallery.full = true;
        activity.binding.downloadbuttonclick.performClick();
        Editors.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Image is failed to download", ShadowToast.getTextOfLatestToast());
        gallery.full = false;
        activity.binding.downloadbuttonclick.performClick();
        Editors.waitFor(() -> gallery.rows.size() == 2);
        Editors.idle(100);
        assertEquals("Image is downloaded", ShadowToast.getTextOfLatestToast());
        assertEquals(colour, gallery.picture(Uri.parse("content://media/external/images/media/2")).getPixel(5, 5));

        // Sharing starts a chooser whose EXTRA_INTENT is an ACTION_SEND with a stream under the
        // app's file provider; reading that stream must give back the wallpaper.
        activity.binding.sharebuttonclick.performClick();
        Editors.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.dalladex.krishnaphotosuit.fileprovider", uri.getAuthority());
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertEquals(colour, BitmapFactory.decodeStream(in).getPixel(5, 5));
        }
    }

    /**
     * The options layout must be visible before one of its buttons is clicked.
     */
    private void setWallpaper(ViewCatActivity activity, int button) throws Exception {
        activity.binding.buttonSetWallpaper.performClick();
        Editors.waitFor(() -> activity.binding.setoptionlay.getVisibility() == View.VISIBLE);
        activity.findViewById(button).performClick();
    }

    @Test
    public void leavingRightAfterSetWallpaperStartsNoLoad() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewCatActivity.class)
                .putExtra("type", "wallpaper").putExtra("position", 0);
        // The test has no assertion: it fails only if something throws while the looper keeps
        // running after the screen is destroyed just after the click.
        ActivityController<ViewCatActivity> screen = Robolectric.buildActivity(ViewCatActivity.class, intent).setup();
        screen.get().binding.buttonSetWallpaper.performClick();
        screen.pause().stop().destroy();
        Editors.idle(1000);
    }

    @Test
    public void homeLockAndBothSetTheWallpapersAndSetAsOpensTheChooser() throws Exception {
        ViewCatActivity activity = openWallpaper(0);
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        int colour = colourOf(activity, R.drawable.wallpaper_1);
        // The lock option sets only FLAG_LOCK and leaves the home wallpaper null; the home option
        // then sets FLAG_SYSTEM.
        setWallpaper(activity, R.id.setlockscreen);
        assertEquals(colour, shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK).getPixel(5, 5));
        assertEquals(null, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));

        setWallpaper(activity, R.id.sethomescreen);
        assertEquals(colour, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(5, 5));

        ViewCatActivity both = openWallpaper(1);
        // A second viewer, at position 1, sets both wallpapers to wallpaper_2.
        setWallpaper(both, R.id.sethomelockscreen);
        int second = colourOf(activity, R.drawable.wallpaper_2);
        assertEquals(second, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(5, 5));
        assertEquals(second, shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK).getPixel(5, 5));

        // The last option starts a chooser around an ACTION_ATTACH_DATA intent that carries a data
        // URI.
        setWallpaper(both, R.id.morewallpaperset);
        Intent chooser = shadowOf(both).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertNotNull(attach.getData());
    }
}
