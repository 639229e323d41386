/*
 * Checks ChooseOption, which takes a photo from the gallery or the camera, shows it in a crop
 * panel and passes the cropped picture to the editor for the chosen category. pick and takePhoto
 * answer the outgoing request with a real PNG. The tests then check which editor done opens, that
 * tall photos are scaled to the screen, that a 400x4 photo is refused with a toast, and that
 * square and rotate change the crop's shape. The camera path goes through FileProvider, so the
 * @Before step clears its cached folders and each test resolves paths under its own app directory.
 */
package com.dalladex.krishnaphotosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class ChooseOptionTest {
    @Before
    public void newFileProviderPaths() throws Exception {
        Editors.resetFileProvider();
    }

    /**
     * The try closes the stream even when compress throws; both the picked file and the camera's
     * content uri are written this way.
     */
    static void write(Bitmap bitmap, OutputStream out) throws Exception {
        try (OutputStream o = out) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }

    private ChooseOption start(String category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseOption.class).putExtra("cat_name", category);
        return Robolectric.buildActivity(ChooseOption.class, intent).setup().get();
    }

    /** Taps the gallery button and answers the picker with a file holding the picture. */
    private void pick(ChooseOption activity, Bitmap picture) throws Exception {
        // The file goes in the parent of the cache dir, the app's own data folder.
        File file = new File(activity.getCacheDir().getParentFile(), "picked.png");
        write(picture, new FileOutputStream(file));
        activity.binding.gallery.performClick();
        Intent pickIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pickIntent.getAction());
        // startActivityForResult is also recorded as a started activity. Popping it here stops
        // later peekNextStartedActivity calls from seeing the picker instead of the editor.
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Either the crop panel opens or a toast refuses the image; the callers then assert which
        // of the two happened.
        Editors.waitFor(() -> activity.binding.CropActivity.getVisibility() == View.VISIBLE || ShadowToast.getLatestToast() != null);
    }

    @Test
    public void galleryPhotoIsCroppedAndOpensEachEditor() throws Exception {
        // Each category is paired with the editor at the same index.
        String[] categories = {"frames", "bgframes", "profileframes", "suits"};
        Class<?>[] editors = {FramesActivity.class, AutoBg.class, DpActivity.class, CropView.class};
        for (int i = 0; i < categories.length; i++) {
            ChooseOption activity = start(categories[i]);
            pick(activity, Editors.photo(120, 80, Color.BLUE, Color.BLUE));
            assertEquals(View.VISIBLE, activity.binding.CropActivity.getVisibility());
            activity.binding.done.performClick();
            Editors.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent editor = shadowOf(activity).getNextStartedActivity();
            assertEquals(editors[i].getName(), editor.getComponent().getClassName());
            // The editor is given a folder, not a file, and the cropped picture is temp_img.png
            // inside it.
            Bitmap saved = BitmapFactory.decodeFile(new File(editor.getStringExtra("image_Uri"), "temp_img.png").getPath());
            assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
            // Advances the main looper three seconds before the next category's screen starts.
            Editors.idle(3000);
        }
    }

    @Test
    public void tallGalleryPhotoFitsTheScreen() throws Exception {
        ChooseOption activity = start("frames");
        pick(activity, Editors.photo(100, 800, Color.RED, Color.RED));
        // The expected height is the screen height minus 50. The 100x800 photo keeps its 1:8
        // ratio, so a height of 750 gives a width of 93.
        int height = activity.getResources().getDisplayMetrics().heightPixels - 50;
        assertEquals(height, activity.bitmap.getHeight());
        assertEquals(height / 8, activity.bitmap.getWidth());
    }

    /** Taps the camera button and answers the camera by writing the photo where it was asked to. */
    private ChooseOption takePhoto(Bitmap photo) throws Exception {
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        camera.activityInfo.applicationInfo = new ApplicationInfo();
        // Registers an app that answers ACTION_IMAGE_CAPTURE, so the capture intent resolves to
        // something.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(capture, camera);
        ChooseOption activity = start("frames");
        activity.binding.camera.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo's destination is a content uri under the app's FileProvider authority, which
        // the test writes through the content resolver.
        assertEquals("com.dalladex.krishnaphotosuit.fileprovider", output.getAuthority());
        write(photo, activity.getContentResolver().openOutputStream(output));
        // Null data: the camera's answer is the file written at EXTRA_OUTPUT, not anything in the
        // result intent.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
        return activity;
    }

    @Test
    public void cameraPhotoShowsInTheCropPanel() throws Exception {
        ChooseOption activity = takePhoto(Editors.photo(90, 60, Color.GREEN, Color.GREEN));
        assertEquals(View.VISIBLE, activity.binding.CropActivity.getVisibility());
        Bitmap shown = activity.binding.CropImageView.getCroppedImage();
        assertEquals(Color.GREEN, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        ChooseOption tiny = takePhoto(Editors.photo(400, 4, Color.RED, Color.RED));
        // The 400x4 photo is refused: the latest toast says so and the crop panel stays invisible.
        assertEquals("Incompatible image", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, tiny.binding.CropActivity.getVisibility());
    }

    @Test
    public void squareAndRotateChangeTheCrop() throws Exception {
        ChooseOption activity = start("frames");
        pick(activity, Editors.photo(200, 100, Color.RED, Color.RED));
        activity.binding.square.performClick();
        // A condition that never holds makes waitFor run all 200 rounds, about 5 s of sleep plus 5
        // s of looper time, so the crop view can settle.
        Editors.waitFor(() -> false);
        Bitmap square = activity.binding.CropImageView.getCroppedImage();
        assertEquals(square.getWidth(), square.getHeight());

        // freeSize first releases the square ratio, so after rotate the crop of the 200x100 photo
        // is taller than it is wide.
        activity.binding.freeSize.performClick();
        activity.binding.rotate.performClick();
        Editors.waitFor(() -> false);
        Bitmap turned = activity.binding.CropImageView.getCroppedImage();
        assertTrue(turned.getHeight() > turned.getWidth());
    }
}
