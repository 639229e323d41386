/*
 * Lets the user trace a freehand outline over a picture, cuts the picture to that outline, saves
 * the result as a PNG and hands it to the next screen. onCreate reads an image URI from the
 * launching intent, decodes the image, scales it to fit the screen minus margins, and puts a
 * FreehandCropView of exactly that size into the crop layout. Done calls CropAction, which checks
 * the static point list of FreehandCropView, masks the image in FinalImage and trims it, then
 * saveImage snapshots the root layout, writes that snapshot to a file and shows it as a preview.
 * Use image passes the saved file's URI and the category name to SuitsActivity, and Reset swaps in
 * a fresh drawing view to start over.
 */
package com.dalladex.krishnaphotosuit;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

public class CropViewActivity extends AppCompatActivity {

    /**
     * Loaded in onCreate and played on the use-image layout by manageBlinkEffect and
     * blinkRunnable; it is reset and cancelled when the user moves on, crops again or goes back.
     */
    private Animation mShakeAnimation;
    /**
     * Delay in milliseconds before blinkRunnable runs again.
     */
    private int mInterval = 2200;
    /**
     * Posts only blinkRunnable; button feedback and processing delays go through uiHandler
     * instead.
     */
    private Handler mHandler = new Handler();
    public RelativeLayout cropLayout, closeViewLayout;
    public ImageButton resetButton, doneButton, closeButton;
    /**
     * OriginalImages is the decoded picture after scaling, resultingImage is the screen-sized mask
     * canvas from FinalImage, and Temp is its trimmed copy shown in ourImageView; onDestroy
     * recycles all three.
     */
    public Bitmap OriginalImages, resultingImage, Temp;
    /**
     * Screen size in pixels, set in onCreate; FinalImage sizes its canvas from both, and saveImage
     * sizes the preview from the width.
     */
    public int screenWidth, screenHeight;

    public ImageView ourImageView, outputImageView;
    public FreehandCropView cropDrawingView;
    public String manufacturer;
    public String catName;
    /**
     * File URI of the last saved PNG, set only by saveBitmap after a successful write and read
     * when Use image is pressed.
     */
    public Uri outputUri;
    /**
     * Created in onResume and cancelled in onPause, so it exists only while the activity is
     * resumed.
     */
    private Timer timerForSensor;
    public TextView resetText, doneText;
    public RelativeLayout adLayout;
    public Button cropAgainButton, useImageButton;

    public TextView progressText;
    public ProgressBar progressBar;

    /**
     * Chooses between shared external storage and app-specific storage in saveBitmap.
     */
    public int sdkVersion = Build.VERSION.SDK_INT;
    public RelativeLayout rootLayout, magnifireLayout;
    public ImageView magnifireImageView;
    public Uri imageUri;
    /**
     * Reassigned each time a dialog is shown, so a later dismiss closes only the most recent
     * dialog.
     */
    public ProgressDialog progressDialog;
    public Handler uiHandler = new Handler();
    public ImageButton drawOnImageButton;
    public Button noButton, yesButton;
    public RelativeLayout exitLayout;

    /**
     * Empties the cache directory and also deletes the directory itself, because deleteDir removes
     * the root it is given; any exception is swallowed.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) { }
    }

    /**
     * Works depth first, deleting every child before its directory because File.delete fails on a
     * non-empty directory. For dir/a/b.txt it deletes b.txt, then a, then dir. It stops at the
     * first failure and returns false, leaving the remaining entries. A null path, or one that is
     * neither a file nor a directory, returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if(dir!= null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Replays the shake and posts itself again after mInterval ms; the finally block keeps the
     * repeat going even if the view lookup or the animation throws.
     */
    public Runnable blinkRunnable = new Runnable() {

        @Override
        public void run() {
            try {
                View view = findViewById(R.id.use_image_layout);
                view.startAnimation(mShakeAnimation);
            } finally {
                // 100% guarantee that this always happens, even if
                // your update method throws an exception
                mHandler.postDelayed(blinkRunnable, mInterval);
            }
        }
    };

    /**
     * Plays the shake once without scheduling a repeat; saveImage calls it once the preview is
     * shown.
     */
    @SuppressLint("WrongConstant")
    private void manageBlinkEffect() {
        View view = findViewById(R.id.use_image_layout);
        view.startAnimation(mShakeAnimation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_crop_view);
        // When the process is not reported as foreground, only the layout is set; no view below is
        // looked up or given a listener.
        if (!isApplicationSentToBackground(getApplicationContext())) {
            System.out.println("########### fourground share ----------- ");

            try {

                // Shows the loaded interstitial if there is one, otherwise constructs
                // FullScreenAds; the dismissal callback constructs another. Any exception in this
                // block is swallowed so that setup continues.
                if (FullScreenAds.interstitialAd_admob != null) {
                    FullScreenAds.interstitialAd_admob.show(CropViewActivity.this);
                } else {
                    new FullScreenAds(CropViewActivity.this);
                }
                FullScreenAds.interstitialAd_admob.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        new FullScreenAds(CropViewActivity.this);
                    }
                });
            } catch (Exception e){

            }

            manufacturer = Build.MANUFACTURER;
            System.out.println("manufacturer" + manufacturer);

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            cropLayout = findViewById(R.id.crop_it);
            resetButton = findViewById(R.id.reset);
            doneButton = findViewById(R.id.done);
            closeViewLayout = findViewById(R.id.closeView);
            closeButton = findViewById(R.id.CloseView);
            ImageView showImageView = findViewById(R.id.show);
            ourImageView = findViewById(R.id.our_image);

            resetText = findViewById(R.id.reset_text);
            doneText = findViewById(R.id.done_text);
            adLayout = findViewById(R.id.crop_activity_ad_layout);

            adLayout.setVisibility(View.INVISIBLE);

            useImageButton = findViewById(R.id.use_image);
            cropAgainButton = findViewById(R.id.crop_again);

            progressText = findViewById(R.id.progress_text);

            progressBar = findViewById(R.id.progressesbar);
            outputImageView = findViewById(R.id.show_out_put_image);
            // The preview starts at zero height and takes no space until saveImage gives it one.
            outputImageView.getLayoutParams().height = 0;

            rootLayout = findViewById(R.id.rootRelative);
            // Stays hidden until the first CropAction makes it visible.
            rootLayout.setVisibility(View.INVISIBLE);

            /**************** for croping image **************************/

            magnifireImageView = findViewById(R.id.imageview_magnifire);
            magnifireLayout = findViewById(R.id.magnifire_layout);

            /* ************* now we take full screen image into the crop layout ***********************/

            DisplayMetrics dMetrics = getResources().getDisplayMetrics();
            screenWidth = dMetrics.widthPixels;
            screenHeight = dMetrics.heightPixels;
            float density = getResources().getDisplayMetrics().density;
            System.out.println("************"+density);
            // The image area is the screen minus 40 dp across and 100 dp down; for 1080x1920 at
            // density 3 that is 960x1620.
            int layoutWidth = screenWidth - ((int) (40 * density));
            int layoutHeight = screenHeight - ((int) (100 * density));

            Intent getImageUriPath = getIntent();
            String imageUriPath = getImageUriPath.getStringExtra("image_Uri");
            catName = getIntent().getStringExtra("cat_name");
            imageUri = Uri.parse(imageUriPath);

            // The stream is closed by try-with-resources; if it fails or cannot be decoded,
            // OriginalImages stays null and the activity finishes before any view uses it.
            try (InputStream iStream = getContentResolver().openInputStream(imageUri)) {
                OriginalImages = BitmapFactory.decodeStream(iStream);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (OriginalImages == null) {
                finish();
                return;
            }
            OriginalImages = resizeImageToNewSize(OriginalImages, layoutWidth, layoutHeight);

            mShakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_animation_ad);

            RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) cropLayout
                    .getLayoutParams();
            // FinalImage draws the traced points and the bitmap from the same origin on one
            // canvas, so the drawing view is given the bitmap's exact size to keep touch
            // coordinates in the bitmap's pixel space.
            layout.height = OriginalImages.getHeight();
            layout.width = OriginalImages.getWidth();
            cropLayout.setLayoutParams(layout);
            cropDrawingView = new FreehandCropView(CropViewActivity.this, OriginalImages, magnifireImageView, magnifireLayout);
            cropLayout.addView(cropDrawingView);

            resetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The highlight colour reverts after 300 ms as brief press feedback; the Done
                    // button uses the same pattern.
                    resetButton.setColorFilter(getResources().getColor(R.color.selected));
                    resetText.setTextColor(getResources().getColor(R.color.selected));
                    Reset();

                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resetButton.setColorFilter(getResources().getColor(R.color.unselected));
                            resetText.setTextColor(getResources().getColor(R.color.unselected));
                        }
                    }, 300);
                }
            });
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeViewLayout.setVisibility(View.INVISIBLE);
                }
            });

            // Done starts the crop; CropAction itself decides whether the traced path is usable.
            doneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doneButton.setColorFilter(getResources().getColor(R.color.selected));
                    doneText.setTextColor(getResources().getColor(R.color.selected));
                    CropAction();
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            doneButton.setColorFilter(getResources().getColor(R.color.unselected));
                            doneText.setTextColor(getResources().getColor(R.color.unselected));
                        }
                    }, 300);
                }
            });

            drawOnImageButton = findViewById(R.id.draw_on_image);
            drawOnImageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(CropViewActivity.this, "Draw on Image ", Toast.LENGTH_SHORT).show();
                }
            });

            // After 300 ms, and only if the app is still in the foreground, this starts
            // SuitsActivity with outputUri and catName. The dialog is dismissed and the shake
            // stopped either way.
            useImageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    progressDialog = ProgressDialog.show(CropViewActivity.this, "Please Wait", "Image is processing");
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isApplicationSentToBackground(getApplicationContext())) {
                                Intent giveOutputImagePath = new Intent(CropViewActivity.this, SuitsActivity.class);
                                giveOutputImagePath.putExtra("image_Uri", outputUri.toString());
                                giveOutputImagePath.putExtra("cat", catName);
                                startActivity(giveOutputImagePath);

                                adLayout.setVisibility(View.INVISIBLE);
                            }
                            mShakeAnimation.reset();
                            mShakeAnimation.cancel();

                            progressDialog.dismiss();

                        }
                    }, 300);

                }
            });

            cropAgainButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Hides the result panel and starts over with a new drawing view on the same
                    // scaled bitmap.
                    adLayout.setVisibility(View.INVISIBLE);
                    Reset();
                    mShakeAnimation.reset();
                    mShakeAnimation.cancel();
                }
            });

            //exit_layout
            noButton = findViewById(R.id.no);
            yesButton = findViewById(R.id.yes);
            exitLayout = findViewById(R.id.exit_layout);
            exitLayout.setVisibility(View.INVISIBLE);

            // No only hides the exit prompt; Yes also finishes the activity.
            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exitLayout.setVisibility(View.INVISIBLE);
                }
            });

            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exitLayout.setVisibility(View.INVISIBLE);
                    finish();
                }
            });
        }
    }

    /**
     * The outline needs more than 10 points. With 0 points only a hint is shown; with 1 to 10 the
     * drawing is also reset; from 11 up the crop runs. rootLayout becomes visible in every case.
     */
    public void CropAction() {
        rootLayout.setVisibility(View.VISIBLE);

        int pointsCount = FreehandCropView.points.size();
        if (pointsCount == 0) {
            Toast.makeText(CropViewActivity.this, "Please crop it", Toast.LENGTH_SHORT).show();
        } else if (pointsCount <= 10) {
            Toast.makeText(CropViewActivity.this, "Please crop it properly", Toast.LENGTH_SHORT).show();
            Reset();
        } else {
            View shakeView = findViewById(R.id.use_image_layout);
            shakeView.clearAnimation();
            progressDialog = ProgressDialog.show(CropViewActivity.this, "Please Wait", "Image is processing");
            // Use image stays disabled and the preview cleared until saveImage finds a saved file.
            useImageButton.setClickable(false);
            outputImageView.setImageURI(null);
            outputImageView.getLayoutParams().height = 0;
            progressText.setText("Image is processing...");
            progressBar.setVisibility(View.VISIBLE);

            // The masking and trimming run on the main thread, so they are posted 500 ms later,
            // which lets the progress dialog appear first.
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean boolean_value = FreehandCropView.GetValue();
                    System.out.println("boolean_value" + boolean_value);
                    try {
                        // An exception from FinalImage, such as TrimBitmap finding no visible
                        // pixel, hides the result panel. saveImage only schedules its work, so
                        // failures inside that work are not caught here.
                        FinalImage(boolean_value);
                        saveImage();
                        adLayout.setVisibility(View.VISIBLE);
                        progressDialog.dismiss();
                    } catch (Exception e) {
                        adLayout.setVisibility(View.INVISIBLE);
                        progressDialog.dismiss();
                    }
                }
            }, 500);
        }
    }

    /**
     * Draws the traced outline as a filled, blurred shape on a transparent screen-sized canvas,
     * then draws the bitmap over it in a Porter-Duff mode. SRC_IN keeps image pixels where the
     * shape was drawn, and SRC_OUT keeps them where it was not; FreehandCropView.GetValue chooses
     * between the two. The 40 px blur radius feathers the mask, so the cut edge fades out.
     */
    public void FinalImage(boolean boolean_value) {
        System.out.println("ImageCrop" + "=-=-=-=-=-");
        resultingImage = Bitmap.createBitmap(screenWidth, screenHeight, OriginalImages.getConfig());
        Canvas canvas = new Canvas(resultingImage);
        Paint mPaint = new Paint();
        mPaint.setMaskFilter(new BlurMaskFilter(40, BlurMaskFilter.Blur.NORMAL));
        mPaint.setAntiAlias(true);
        Path mPath = new Path();
        for (int i = 0; i < FreehandCropView.points.size(); i++) {
            float x = FreehandCropView.points.get(i).x;
            float y = FreehandCropView.points.get(i).y;
            // The first point starts the path and the rest join with straight lines; because the
            // default paint style fills, the open path is filled as if closed.
            if (i == 0) mPath.moveTo(x, y); else mPath.lineTo(x, y);
        }
        System.out.println("points" + FreehandCropView.points.size());
        canvas.drawPath(mPath, mPaint);
        if (boolean_value) {
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        } else {
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        }

        // The bitmap covers only its own size at the origin, so the rest of the screen-sized
        // canvas stays transparent and TrimBitmap removes it.
        canvas.drawBitmap(OriginalImages, 0, 0, mPaint);

        Temp = TrimBitmap(resultingImage);

        ourImageView.setImageBitmap(Temp);
    }
    /**
     * Throws away the drawing view and the cropped preview, then adds a new FreehandCropView on
     * the same scaled bitmap with the layout resized to match.
     */
    public void Reset() {
        cropLayout.removeAllViews();
        ourImageView.setImageBitmap(null);
        RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) cropLayout
                .getLayoutParams();
        layout.height = OriginalImages.getHeight();
        layout.width = OriginalImages.getWidth();
        cropLayout.setLayoutParams(layout);
        cropDrawingView = new FreehandCropView(CropViewActivity.this, OriginalImages, magnifireImageView, magnifireLayout);
        cropLayout.addView(cropDrawingView);
    }

      /* -------------***************** For Rotate captured image  Start *****************----------------- */

    public Bitmap RotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /* -------------***************** For Rotate captured image  End *****************----------------- */

    public Bitmap TrimBitmap(Bitmap bmp) {

        int imgHeight = bmp.getHeight();
        int imgWidth = bmp.getWidth();

        //TRIM WIDTH - LEFT
        int startWidth = -1;
        for (int x = 0; x < imgWidth; x++) {
            if (startWidth == -1) {
                for (int y = 0; y < imgHeight; y++) {
                    if (bmp.getPixel(x, y) != 0) {
                        startWidth = x;
                        break;
                    }
                }
            } else break;
        }

        //TRIM WIDTH - RIGHT
        int endWidth = 0;
        // Here 0 doubles as "not found". If column 0 is the only visible one, the scan runs down
        // to x = 0 and still ends with 0, which is the right answer; the bottom scan behaves the
        // same way.
        for (int x = imgWidth - 1; x >= 0; x--) {
            if (endWidth == 0) {
                for (int y = 0; y < imgHeight; y++) {
                    if (bmp.getPixel(x, y) != 0) {
                        endWidth = x;
                        break;
                    }
                }
            } else break;
        }

        //TRIM HEIGHT - TOP
        int startHeight = -1;
        for (int y = 0; y < imgHeight; y++) {
            if (startHeight == -1) {
                for (int x = 0; x < imgWidth; x++) {
                    if (bmp.getPixel(x, y) != 0) {
                        startHeight = y;
                        break;
                    }
                }
            } else break;
        }

        //TRIM HEIGHT - BOTTOM
        int endHeight = 0;
        for (int y = imgHeight - 1; y >= 0; y--) {
            if (endHeight == 0) {
                for (int x = 0; x < imgWidth; x++) {
                    if (bmp.getPixel(x, y) != 0) {
                        endHeight = y;
                        break;
                    }
                }
            } else break;
        }
        // The width and height span the outermost non-empty columns and rows. If no pixel is
        // non-empty, the start edges stay -1 and createBitmap throws. CropAction catches that and
        // hides the result panel.
        return Bitmap.createBitmap(bmp, startWidth, startHeight, endWidth - startWidth + 1, endHeight - startHeight + 1);
    }

    /**
     * Renders rootLayout into an ARGB_8888 bitmap at its measured size. If the layout has not been
     * measured, its zero size makes createBitmap throw; the error is logged and null is returned,
     * and saveBitmap then writes nothing.
     */
    public Bitmap getScreenShot() {
        Bitmap tempBitmap = null;
        try {
            RelativeLayout parentLayout = findViewById(R.id.rootRelative);
            // Turning the background transparent lets only drawn children end up opaque in the
            // snapshot; the change stays on the layout afterwards.
            parentLayout.setBackgroundColor(Color.TRANSPARENT);
            tempBitmap = Bitmap.createBitmap(parentLayout.getMeasuredWidth(), parentLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(tempBitmap);
            parentLayout.draw(c);
        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }
        return tempBitmap;
    }
    /**
     * Only this app's process is checked, as getRunningTasks lists only the caller's own tasks
     * since API 21. A process not listed or any exception counts as foreground and returns false.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
                if (process.processName.equals(context.getPackageName())) {
                    // Any importance other than foreground, such as visible or service, counts as
                    // sent to background.
                    return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * With the result panel hidden, back only shows the exit prompt. With it shown, back also
     * hides the panel and resets the drawing, so the crop is discarded before exiting is offered.
     */
    @Override
    public void onBackPressed() {
        if (adLayout.getVisibility() == View.INVISIBLE) {
            exitLayout.setVisibility(View.VISIBLE);
            mShakeAnimation.reset();
            mShakeAnimation.cancel();
        } else {
            adLayout.setVisibility(View.INVISIBLE);
            exitLayout.setVisibility(View.VISIBLE);
            Reset();
        }
    }

    /**
     * Recycles the three bitmaps and empties the cache before the superclass teardown, then asks
     * the runtime to finalize and collect.
     */
    @Override
    public void onDestroy() {
        if (OriginalImages != null) {
            OriginalImages.recycle();
            OriginalImages = null;
        }
        if (resultingImage != null) {
            resultingImage.recycle();
            resultingImage = null;
        }
        if (Temp != null) {
            Temp.recycle();
            Temp = null;
        }
        deleteCache(CropViewActivity.this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Stops the timer thread that keeps requesting portrait orientation.
        timerForSensor.cancel();
        super.onPause();
    }

    @Override
    public void onResume() {
        timerForSensor = new Timer();
        // keep the screen locked to portrait, following the sensor
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Called on the timer's own thread, not the main thread.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        };
        // Portrait-sensor orientation is requested immediately and then every 300 ms from a timer
        // thread, until onPause cancels it.
        timerForSensor.scheduleAtFixedRate(task, 0, 300);

        super.onResume();
    }

    /**
     * Scales by the smaller of the two ratios, so the result fits inside both bounds and keeps its
     * aspect. For 2000x1000 into 960x1620 the ratios are 0.48 and 1.62, so 0.48 gives 960x480.
     * Smaller images are scaled up the same way, and the int casts round sizes down. If scaling
     * throws, the input is returned unchanged.
     */
    public Bitmap resizeImageToNewSize(Bitmap bitmap, int newWidth, int newHeight){
        try {
            int bitmapwidth = bitmap.getWidth();
            int bitmapheight = bitmap.getHeight();
            if(bitmapheight!=newHeight || bitmapwidth!=newWidth){
                float widthRatio = (float)newWidth/(float)bitmapwidth;
                float heightRatio = (float)newHeight/(float)bitmapheight;
                // Equal ratios, or a smaller height ratio, use the height ratio.
                if(!(widthRatio<heightRatio)){
                    widthRatio = heightRatio;
                }
                bitmapwidth  = (int)(bitmapwidth*widthRatio);
                bitmapheight = (int)(bitmapheight*widthRatio);
            }
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmapwidth , bitmapheight , true);
        }catch (Exception e){

        }

        return bitmap;
    }

    public void saveBitmap(Bitmap bitmap) {
        File nightDir;
        // Up to API 24 the output goes to a folder on shared external storage. Above that it goes
        // to the app-specific external files directory. If that directory cannot be created or
        // the file cannot be written, nothing is saved and outputUri keeps its previous value.
        if (sdkVersion <= 24) {
            nightDir = new File(Environment.getExternalStorageDirectory() + "/KrishnaPhotoSuit/temp");
            if (!nightDir.exists()) {
                nightDir.mkdirs();
            }
        } else {
            nightDir = new File(getExternalFilesDir(null).getAbsolutePath() + "/temp");
            if (!nightDir.exists()) {
                if (!nightDir.mkdirs()) {
                    return;
                }
            }
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            // The file name is fixed, so each save replaces the previous output.
            File splitedFile = new File(nightDir.getPath() + File.separator + "temp100ech1.png");
            if (splitedFile.exists()) {
                if (splitedFile.delete()) {
                    try {
                        splitedFile.createNewFile();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
            try (FileOutputStream fOut = new FileOutputStream(splitedFile)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            } catch (Exception e) {
                return;
            }
            // Registers the file in the MediaStore images table, with its path in DATA; the URI
            // returned by insert is not kept, and outputUri is the plain file URI.
            ContentValues values = new ContentValues(3);
            values.put(android.provider.MediaStore.Images.Media.TITLE, "temp");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.DATA, splitedFile.getAbsolutePath());
            outputUri = Uri.fromFile(splitedFile.getAbsoluteFile());
            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    /**
     * Runs 500 ms after FinalImage, which gives the layout time to update after ourImageView
     * receives the trimmed bitmap, before rootLayout is captured. The local handler shadows the
     * uiHandler field.
     */
    public void saveImage() {
        Handler uiHandler = new Handler();
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // What gets saved is a snapshot of the whole root layout, not Temp itself.
                saveBitmap(getScreenShot());
                if (!isApplicationSentToBackground(getApplicationContext())) {
                    if (outputUri != null) {
                        // The preview is 30% of the screen width tall, so 324 px on a 1080 px wide
                        // screen.
                        outputImageView.getLayoutParams().height = (int) (screenWidth * 0.3);
                        outputImageView.setImageURI(outputUri);
                        progressText.setText("Cropped output image ");
                        progressBar.setVisibility(View.INVISIBLE);
                        useImageButton.setClickable(true);
                        manageBlinkEffect();
                    }
                    // The cropped image leaves ourImageView after the snapshot, whether or not a
                    // file was saved.
                    ourImageView.setImageBitmap(null);
                } else {
                    // In the background the preview is not updated; the panel is hidden and the
                    // dialog closed.
                    adLayout.setVisibility(View.INVISIBLE);
                    progressDialog.dismiss();
                }
            }
        }, 500);
    }
}
