/*
 * Runs the photo editing screen: it loads a picture from an app-private folder named in the launch
 * intent, fits it to the background area, and segments it on a worker thread into maskBitmap,
 * which is shown in originalImage and can be dragged, pinched and twisted. From the bottom bar the
 * user picks a background and overlay pair, adds stickers, mirrors the picture, sends picture and
 * mask to the eraser screen, or saves the composed layout and opens the share screen.
 * originalBitmap and maskBitmap are shared by every tool, and the touch fields mScaleFactor,
 * mRotationDegrees, mFocusX and mFocusY are folded into mMatrix on each touch. onCreate must set
 * up binding, sizes and the bitmaps before it calls RotateZoomImage, starts segmentation and calls
 * initVal, and it builds the ad and both thumbnail lists 500 ms later.
 */
package com.dalladex.krishnaphotosuit;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalladex.krishnaphotosuit.databinding.ActivityAutoBgBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.selfiesegmentation.util.ProcessedListener;
import com.example.selfiesegmentation.util.SegmentHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AutoBg extends AppCompatActivity implements ProcessedListener, View.OnTouchListener {
    /**
     * Request code for the eraser screen started from the erase button, and the value
     * onActivityResult checks before it reads a new mask.
     */
    public static int Request_Code = 211;

    /**
     * Sticker views now placed on rootLayout, in the order they were added. Created in onCreate.
     * Both sticker entry points stop adding at ten entries, and onTop moves an entry to the end.
     */
    private ArrayList<View> mViews;

    /**
     * Assigned on the segmentation thread started in onCreate, so it stays null until that thread
     * has run.
     */
    public SegmentHelper segmentHelper;

    /**
     * Frame thumbnail that has the highlight background. FramesAdapter swaps it on each tap.
     */
    public ImageButton selectedFrameButton;

    /**
     * Zoom factor of the main image. setMatrix resets it to 1.5, and ScaleListener multiplies it
     * and clamps it to the range 0.1 to 5.
     */
    private float mScaleFactor = 1.0F;

    /**
     * Display density, used in onCreate to turn 130 dp into pixels.
     */
    public float density;

    /**
     * Screen height in pixels. It bounds the background area and gives the vertical centre in
     * setMatrix.
     */
    public int screenHeight;

    /**
     * Opacity on the 0 to 255 scale that onTouch passes to ImageView.setAlpha(int). 255 keeps the
     * image fully opaque.
     */
    private int mAlpha = 255;

    //Bitmap Initilizations
    public Bitmap backgroundBitmap, originalBitmap, maskBitmap, screenshotBitmap;
    /**
     * Holds the background, main image and stickers. Its drawing is what getScreenShot captures,
     * and sticker views are added to it. Set in onCreate and cleared in onDestroy.
     */
    public static RelativeLayout rootLayout;
    /**
     * Built in the runnable that onCreate posts with a 500 ms delay, so it is null before then.
     */
    public StickerAdapter stickerAdapter;

    public FramesAdapter framesAdapter;

    /**
     * The one sticker in edit mode. setCurrentEdit, onEdit and onRotate switch edit mode off on
     * the previous one before replacing it.
     */
    public StickerView1 currentSticker;

    /**
     * Screen width in pixels. It is the width limit of the background area and sets the thumbnail
     * size, width / 5.
     */
    public static int D_width;

    /**
     * Shared by the loading, erase and save flows. Each flow replaces it with its own dialog, and
     * each dismisses the dialog it showed.
     */
    public ProgressDialog progressDialog;

    /**
     * The three detectors are created in RotateZoomImage, and onTouch feeds each touch event to
     * all three.
     */
    private MoveGestureDetector mMoveDetector;

    private RotateGestureDetector mRotateDetector;

    private ScaleGestureDetector mScaleDetector;

    /**
     * Pixel size of originalBitmap, recorded in RotateZoomImage. setMatrix and onTouch use these
     * to find the centre of the scaled image.
     */
    private int mImageWidth;

    private int mImageHeight;
    /**
     * Transform applied to originalImage. onTouch rebuilds it from the scale, rotation and focus
     * fields on every event.
     */
    private Matrix mMatrix = new Matrix();

    /**
     * Screen point where the centre of the image is placed. MoveListener shifts it by each drag
     * delta.
     */
    private float mFocusX = 0.0F;

    private float mFocusY = 0.0F;

    /**
     * Rotation in degrees, added up by RotateListener. It starts at zero and setMatrix resets it.
     */
    private float mRotationDegrees = 0.0F;

    public ActivityAutoBgBinding binding;

    //Ad Initilizations

    public Uri savedUri;

    /**
     * The native ad now on screen. It is destroyed when a new ad arrives and in onDestroy.
     */
    public NativeAd nativeAd;

    /**
     * Assigned only when stored consent is true, so onDestroy checks it for null.
     */
    public AdView bannerAdView;

    /**
     * Codes passed to flip() to pick the mirror axis. Any other value makes flip return null.
     */
    public final int FLIP_VERTICAL = 1;
    public final int FLIP_HORIZONTAL = 2;
    /**
     * Tracks which icon the flip button shows. It starts true, and each flip that passes the
     * drawable check toggles it.
     */
    public Boolean flipped = true;
    /**
     * Stays 0 until row 0 of the frames list is first bound. It is then set to 1, so the default
     * highlight is applied only once.
     */
    public int frameSelected = 0;

    /**
     * Requests one native ad with the unit id from the string resources. When it loads, the ad is
     * inflated into ad_app_install and placed in fl_adplaceholder2. Load failures are ignored and
     * nothing is retried. onCreate calls this from its delayed runnable.
     */
    public void AdmobNativeAddLoad() {

        AdLoader.Builder builder = new AdLoader.Builder(AutoBg.this, this.getResources().getString(R.string.share_nativead));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(NativeAd nativeAds) {

                // Releases the previous ad before the reference is overwritten, so only one ad is
                // held at a time.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }

                nativeAd = nativeAds;
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder2);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);

                // If the placeholder is not in the layout, the new ad is kept in nativeAd but not
                // shown.
                if (nativeAd != null && frameLayout != null) {
                    // The object is not stored. Only constructing it with the ad and the inflated
                    // view is used.
                    new PopulateUnifiedNativeAdView(nativeAd, adView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }

            }

        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder()
                // Methods in the NativeAdOptions.Builder class can be
                // used here to specify individual options settings.
                .build()).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Wires the bottom tool bar. Each tool first calls uiChangeColors, which clears all highlights
     * and ends sticker editing, then hides the other panel and highlights its own icon or label.
     * The background tool starts highlighted and the sticker list starts hidden.
     */
    public void initVal() {

        // Initial Values
        binding.backgroundimages.setColorFilter(getResources().getColor(R.color.selected));
        binding.backgroundimagesText.setTextColor(getResources().getColor(R.color.selected));

        binding.stickersRecyclerviews.setVisibility(View.INVISIBLE);

        // Toggles the frames list with a slide animation. The highlight is put back only when the
        // list opens, so closing it leaves everything unhighlighted.
        binding.backgroundimages.setOnClickListener(v -> {
            uiChangeColors();

            binding.stickersRecyclerviews.setVisibility(View.INVISIBLE);

            if (binding.scrollViewImagesFrames.getVisibility() == View.VISIBLE) {
                binding.scrollViewImagesFrames.setVisibility(View.INVISIBLE);
                binding.scrollViewImagesFrames.startAnimation(AnimationUtils.loadAnimation(AutoBg.this, R.anim.bottom_down));
            } else {
                binding.scrollViewImagesFrames.setVisibility(View.VISIBLE);
                binding.scrollViewImagesFrames.startAnimation(AnimationUtils.loadAnimation(AutoBg.this, R.anim.bottom_up));
                binding.backgroundimages.setColorFilter(getResources().getColor(R.color.selected));
                binding.backgroundimagesText.setTextColor(getResources().getColor(R.color.selected));

            }
        });

        // Same toggle for the sticker list. Only the label is tinted, because uiChangeColors has
        // no icon tint for this tool.
        binding.stickers.setOnClickListener(v -> {
            uiChangeColors();

            binding.scrollViewImagesFrames.setVisibility(View.INVISIBLE);
            if (binding.stickersRecyclerviews.getVisibility() == View.VISIBLE) {
                binding.stickersRecyclerviews.setVisibility(View.INVISIBLE);
                binding.stickersRecyclerviews.startAnimation(AnimationUtils.loadAnimation(AutoBg.this, R.anim.bottom_down));
            } else {
                binding.stickersRecyclerviews.setVisibility(View.VISIBLE);
                binding.stickersRecyclerviews.startAnimation(AnimationUtils.loadAnimation(AutoBg.this, R.anim.bottom_up));
                binding.stickersText.setTextColor(getResources().getColor(R.color.selected));
            }
        });

        // Flashes the flip highlight for 300 ms, then mirrors the picture left to right.
        binding.flip.setOnClickListener(v -> {
            uiChangeColors();
            binding.scrollViewImagesFrames.setVisibility(View.INVISIBLE);
            binding.stickersRecyclerviews.setVisibility(View.INVISIBLE);
            binding.flip.setColorFilter(getResources().getColor(R.color.selected), PorterDuff.Mode.MULTIPLY);
            binding.flipText.setTextColor(getResources().getColor(R.color.selected));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This method will be executed once the timer is over
                    binding.flip.setColorFilter(getResources().getColor(R.color.unselected), PorterDuff.Mode.MULTIPLY);
                    binding.flipText.setTextColor(getResources().getColor(R.color.unselected));

                }
            }, 300);
            // originalImage has no drawable until imageProcessed or onActivityResult sets the
            // mask, so a tap before then only flashes the button.
            if (binding.originalImage.getDrawable() == null)
                return;

            if (flipped) {
                flipped = false;
                binding.flip.setImageResource(R.drawable.flip_2);
            } else {
                flipped = true;
                binding.flip.setImageResource(R.drawable.flip_1);
            }

            // Both bitmaps are mirrored together so picture and mask stay aligned when both are
            // written out for the eraser. mMatrix is unchanged, so the mirrored image stays in the
            // same place on screen.
            originalBitmap = flip(originalBitmap, FLIP_HORIZONTAL);
            maskBitmap = flip(maskBitmap, FLIP_HORIZONTAL);
            binding.originalImage.setImageBitmap(maskBitmap);
        });

        // Writes the mask and the picture as PNGs on a single-thread executor, then starts the
        // eraser on the UI thread. The extras hold directory paths, and the receiver adds the
        // fixed file names.
        binding.eraseimage.setOnClickListener(v -> {
            uiChangeColors();
            progressDialog = ProgressDialog.show(AutoBg.this, "Please Wait", "Image is processing");
            binding.eraseimageText.setTextColor(getResources().getColor(R.color.selected));

            binding.eraseimage.setColorFilter(getResources().getColor(R.color.selected));
            binding.scrollViewImagesFrames.setVisibility(View.INVISIBLE);
            binding.stickersRecyclerviews.setVisibility(View.INVISIBLE);

            // The button stays disabled until the UI runnable below enables it again, so a second
            // tap cannot start another write while the files are being saved.
            binding.eraseimage.setClickable(false);
            ExecutorService service = Executors.newSingleThreadExecutor();
            service.execute(new Runnable() {
                @Override
                public void run() {
                    // background work
                    final String[] path = {saveToInternalStorage_erase(maskBitmap)};
                    // Written on the worker thread and read in the runOnUiThread block, which is
                    // posted after this assignment.
                    originalImagePath = saveToInternalStorage(originalBitmap);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // background work done
                            // now update ui on main thread

                            service.shutdown();
                            // If the app has left the foreground, the eraser is not started, but
                            // the dialog is still dismissed and the button enabled.
                            if (!isApplicationSentToBackground(AutoBg.this)) {
                                if(maskBitmap != null) {
                                    if (Uri.parse(path[0]) != null) {
                                        Intent intent = new Intent(AutoBg.this, ImageEraser.class);
                                        intent.putExtra("image_Uri", originalImagePath);
                                        intent.putExtra("crop_image", path[0]);
                                        // With FLAG_ACTIVITY_REORDER_TO_FRONT, an eraser instance
                                        // already in the task is brought forward instead of a new
                                        // one being stacked. Its result arrives in
                                        // onActivityResult under Request_Code.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        startActivityForResult(intent, Request_Code);
                                    }
                                } else {
                                    Toast.makeText(AutoBg.this, "Selected image not able to cut, Please pick another photo", Toast.LENGTH_SHORT).show();
                                }
                            }
                            // Runs whichever branch was taken above, so the dialog never stays
                            // open and the button is always enabled again.
                            progressDialog.dismiss();
                            binding.eraseimageText.setTextColor(getResources().getColor(R.color.unselected));
                            binding.eraseimage.setColorFilter(getResources().getColor(R.color.unselected));
                            binding.eraseimage.setClickable(true);
                        }
                    });
                }
            });
        });

        // An empty listener still makes the layout clickable, so taps on its empty area are
        // consumed here.
        rootLayout.setOnClickListener(v -> {
        });

        findViewById(R.id.yes).setOnClickListener(v -> {
            binding.exitLayout.setVisibility(View.INVISIBLE);
            finish();
            // Calls AppCompatActivity's back handling directly, skipping this class's
            // onBackPressed, which only toggles the exit layout.
            super.onBackPressed();
        });

        findViewById(R.id.no).setOnClickListener(v -> {
            binding.exitLayout.setVisibility(View.INVISIBLE);
        });

        // Saves the composed picture. The layout is drawn to a bitmap on the UI thread, saveBitmap
        // writes it on a worker thread, and the UI thread then opens the share screen with the URI
        // as a string.
        binding.shareimagebutton.setOnClickListener(v -> {
            uiChangeColors();
            progressDialog = ProgressDialog.show(AutoBg.this, "Please Wait", "Image is saving");
            binding.saveText.setTextColor(getResources().getColor(R.color.selected));

            binding.shareimagebutton.setColorFilter(getResources().getColor(R.color.selected));
            binding.stickersRecyclerviews.setVisibility(View.INVISIBLE);
            binding.scrollViewImagesFrames.setVisibility(View.INVISIBLE);

            // Drawn here on the main thread, before the worker starts, so the capture matches what
            // is on screen, stickers and the chosen background included.
            screenshotBitmap = getScreenShot();
            ExecutorService service = Executors.newSingleThreadExecutor();
            service.execute(new Runnable() {
                @Override
                public void run() {
                    // background work
                    savedUri = saveBitmap(screenshotBitmap);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // background work done
                            // now update ui on main thread

                            service.shutdown();
                            // saveBitmap returns null for every failure path, so a null here means
                            // nothing was written.
                            if (savedUri == null) {
                                // Nothing was saved, so there is nothing to share or delete.
                            } else if (!isApplicationSentToBackground(getApplicationContext())) {
                                Intent intent = new Intent(AutoBg.this, ShareImage.class);
                                intent.putExtra("imageToShare-uri", savedUri.toString());
                                startActivity(intent);
                            } else {
                                // Below API 29, saveBitmap returns a file URI, so getPath is the
                                // real file path. Only that case deletes the file and rescans the
                                // path. On API 29 and up the saved entry is kept.
                                File sentFile = new File(savedUri.getPath());
                                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                    AsyncTask<Void, Void, Void> mTask = new AsyncTask<Void, Void, Void>() {
                                        @Override
                                        protected Void doInBackground(Void... arg0) {
                                            String path = savedUri.getPath();

                                            if (sentFile.exists()) {
                                                sentFile.delete();
                                            }

                                            // The path is scanned after the file is deleted so the
                                            // media index can update its entry for it.
                                            MediaScannerConnection.scanFile(AutoBg.this, new String[]{path}, null, null);

                                            return null;
                                        }

                                    };
                                    mTask.execute();
                                }
                            }

                            progressDialog.dismiss();
                            binding.saveText.setTextColor(getResources().getColor(R.color.unselected));
                            binding.shareimagebutton.setColorFilter(getResources().getColor(R.color.unselected));

                        }
                    });
                }
            });
        });

    }

    /**
     * Records the picture size, installs this activity as the touch listener of originalImage,
     * calls setMatrix to place the image at 1.5 times size in the middle of the background area,
     * and creates the three gesture detectors. It needs originalBitmap to be non-null. All of this
     * runs on the UI thread, so no touch reaches onTouch before the detectors exist.
     */
    private void RotateZoomImage() {

        mImageWidth = originalBitmap.getWidth();
        mImageHeight = originalBitmap.getHeight();

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;

        Display display = getWindowManager().getDefaultDisplay();

        float targetWidth = display.getWidth();
        float targetHeight = display.getHeight();


        //Position image at center of screen
        mFocusX = targetWidth / 2f;
        mFocusY = targetHeight / 2f;

        binding.originalImage.setOnTouchListener(AutoBg.this);

        //setting matrix to the image so that it can be zoomed, rotate and moved easily
        setMatrix();
        mScaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        mRotateDetector = new RotateGestureDetector(getApplicationContext(), new RotateListener());
        mMoveDetector = new MoveGestureDetector(getApplicationContext(), new MoveListener());
        Matrix matrix = new Matrix();

    }

    /**
     * Adds a full-size, centred sticker view from a drawable resource and makes it the one being
     * edited. The listener handles its delete, edit, rotate and bring-to-top callbacks.
     */
    private void addStickerView(int resId) {

        final StickerView1 stickerView = new StickerView1(this);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        stickerView.setBitmap(bitmap);
        stickerView.setOperationListener(new StickerView1.OperationListener() {
            @Override
            public void onDeleteClick() {
                // Removes the view from both the layout and mViews, so the count checked before
                // adding stays correct. After 400 ms the sticker list is hidden and its label
                // cleared.
                rootLayout.removeView(stickerView);
                mViews.remove(stickerView);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This method will be executed once the timer is over
                        binding.stickersRecyclerviews.setVisibility(View.INVISIBLE);
                        binding.stickersText.setTextColor(getResources().getColor(R.color.unselected));

                    }
                }, 400);
            }

            @Override
            public void onEdit(StickerView1 stickerView) {

                uiChangeColors();

                binding.scrollViewImagesFrames.setVisibility(View.INVISIBLE);
                mViews.indexOf(stickerView);
                // currentSticker is set by setCurrentEdit on every add, so it is non-null while
                // any sticker exists.
                currentSticker.setInEdit(false);
                currentSticker = stickerView;
                stickerView.setInEdit(true);
                currentSticker.bringToFront();
                binding.stickersRecyclerviews.setVisibility(View.VISIBLE);
                binding.stickersText.setTextColor(getResources().getColor(R.color.selected));

            }

            @Override
            public void onNext(StickerView1 stickerView) {

            }

            @Override
            public void onRotate(StickerView1 stickerView) {

                currentSticker.setInEdit(false);
                currentSticker = stickerView;
                stickerView.setInEdit(true);
                currentSticker.bringToFront();
            }

            @Override
            public void onTop(StickerView1 stickerView) {
                // If this sticker is already last, nothing changes.
                int position = mViews.indexOf(stickerView);
                if (position == mViews.size() - 1) {
                    return;
                }

                // Remove then append moves the entry to the end. With the list [a, b, c] and b
                // tapped, the list becomes [a, c, b]. Only the list order changes here, not the
                // drawing order in rootLayout.
                StickerView1 stickerTemp = (StickerView1) mViews.remove(position);

                mViews.add(mViews.size(), stickerTemp);
            }
        });

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        // A size of at most 9 lets a sticker be added, so the list tops out at ten. With 9 present
        // the tenth is added, and with 10 present the toast is shown.
        if (mViews.size() <= 9) {
            rootLayout.addView(stickerView, params);
            mViews.add(stickerView);
        } else {
            Toast.makeText(this, "Please remove some stickers to add new stickers", Toast.LENGTH_SHORT).show();
        }

        setCurrentEdit(stickerView);


    }

    /**
     * Writes the bitmap as a PNG to temp_img.png in an app-private directory, replacing any
     * earlier file. It returns the directory path, not the file path, so readers must append the
     * file name, as onCreate does with the image_Uri extra. PNG is lossless, so the quality value
     * 100 has no effect.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("KrishnaPhotoSuit", Context.MODE_PRIVATE);
        File mypath = new File(directory, "temp_img.png");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return directory.getAbsolutePath();
    }

    /**
     * Same as saveToInternalStorage but writes temp_img_erase.png. onActivityResult reads that
     * name back from the directory the eraser returns.
     */
    private String saveToInternalStorage_erase(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("KrishnaPhotoSuit", Context.MODE_PRIVATE);
        File mypath = new File(directory, "temp_img_erase.png");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return directory.getAbsolutePath();
    }

    /**
     * Keeps at most one sticker in edit mode by switching off the previous one before marking the
     * new one.
     */
    private void setCurrentEdit(StickerView1 stickerView) {
        if (currentSticker != null) {
            currentSticker.setInEdit(false);
        }
        currentSticker = stickerView;
        stickerView.setInEdit(true);
    }

    /**
     * Recursively empties and removes the app cache directory. Any exception is ignored.
     */
    public void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth first, children before their parent. The first failure returns false at once
     * and leaves the rest in place. A null path, or a path that is neither a file nor a directory,
     * also returns false.
     */
    public boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Mirrors with a negative scale on one axis. createBitmap returns a new bitmap the same size
     * as source, and source is left as it is.
     */
    public Bitmap flip(Bitmap source, int type) {
        Matrix matrix = new Matrix();
        switch (type) {
            case FLIP_VERTICAL:
                matrix.preScale(1.0f, -1.0f);
                break;
            case FLIP_HORIZONTAL:
                matrix.preScale(-1.0f, 1.0f);
                break;
            default:
                return null;
        }
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Asks the runtime to run finalizers and collect garbage. These are only requests and may do
     * nothing.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Gives rootLayout a white background, so transparent parts of the PNG come out white, then
     * draws it into an ARGB_8888 bitmap at its measured size. The background stays white on screen
     * afterwards. Any exception, such as a zero measured size, is logged and null is returned.
     */
    public Bitmap getScreenShot() {
        View screenView = null;
        Bitmap bitmap = null;
        try {
            // create bitmap screen capture
            screenView = (RelativeLayout) findViewById(R.id.rootLayout);
            screenView.setBackgroundColor(Color.WHITE);
            bitmap = Bitmap.createBitmap(screenView.getMeasuredWidth(), screenView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            screenView.draw(canvas);
        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }
        return bitmap;
    }

    @Override
    public void imageProcessed() {
        // generateMaskImage runs on whichever thread calls this callback. Only the view update and
        // the dialog dismissal are posted to the UI thread.
        maskBitmap = segmentHelper.generateMaskImage(originalBitmap);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.originalImage.setImageBitmap(maskBitmap);

                // Closes the loading dialog from onCreate once the first mask is shown. The check
                // avoids dismissing a dialog that is already gone.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * True only when this app's process is no longer in the foreground; a process not listed or
     * any exception counts as still in front.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
                if (process.processName.equals(context.getPackageName())) {
                    // Any importance other than IMPORTANCE_FOREGROUND, for example visible or
                    // cached, counts as background here.
                    return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Directory read from the image_Uri launch extra. onCreate appends temp_img.png to it.
     */
    public String imagePath;
    /**
     * Directory that the erase button writes the picture to before starting the eraser.
     */
    public String originalImagePath;

    /**
     * When the eraser returns RESULT_OK, loads temp_img_erase.png from the directory in its
     * erase_image extra as the new mask and shows it. Other results keep the current mask, and
     * originalBitmap is never replaced here.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Request_Code) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle extras = data.getExtras();
                String path = extras.getString("erase_image");

                File f = new File(path, "temp_img_erase.png");
                try (FileInputStream in = new FileInputStream(f)) {
                    maskBitmap = BitmapFactory.decodeStream(in);
                    binding.originalImage.setImageBitmap(maskBitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Back never leaves directly. It toggles the exit prompt, and only the yes button finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (binding.exitLayout.getVisibility() == View.VISIBLE) {
            binding.exitLayout.setVisibility(View.INVISIBLE);
        } else {
            binding.exitLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window feature and full-screen flag are set before setContentView, which
        // requestWindowFeature requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auto_bg);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        D_width = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        density = displayMetrics.density;

        // This loading dialog stays up until imageProcessed shows the first mask.
        progressDialog = ProgressDialog.show(this, "Please wait", "Loading");

        mViews = new ArrayList<View>();

        //Ads
        if(AdmobConsent.sharedPreferences_consent != null) {
            if(AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                bannerAdView = findViewById(R.id.bannerAd);
                AdRequest adRequest = new AdRequest.Builder().build();
                bannerAdView.loadAd(adRequest);
            }
        } else {
            AdmobConsent admobConsent = new AdmobConsent(this);
        }

        Animation slidUpAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
        Animation slidDownAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_down);


        rootLayout = (RelativeLayout) findViewById(R.id.rootLayout);

        //Get background bitmap from drawable

        backgroundBitmap = resizeImageToNewSize(
                BitmapFactory.decodeResource(getResources(), R.drawable.bg_1),
                AutoBg.D_width, (int) (screenHeight - (130 * density)));

        //To set layoutparams after getting bitmap
        binding.bottomImage.getLayoutParams().width = backgroundBitmap.getWidth();
        // The background is fitted inside the screen width and the screen height minus 130 dp, and
        // these four views take its fitted size. At 1080 x 2340 px and density 3 the box is 1080 x
        // 1950. A 1080 x 1620 background is drawn at 1080 x 1620 because the width ratio is 1.0,
        // the smaller one.
        binding.bottomImage.getLayoutParams().height = backgroundBitmap.getHeight();
        binding.topImage.getLayoutParams().width = backgroundBitmap.getWidth();
        binding.topImage.getLayoutParams().height = backgroundBitmap.getHeight();
        rootLayout.getLayoutParams().width = backgroundBitmap.getWidth();
        rootLayout.getLayoutParams().height = backgroundBitmap.getHeight();
        binding.originalImage.getLayoutParams().width = backgroundBitmap.getWidth();
        binding.originalImage.getLayoutParams().height = backgroundBitmap.getHeight();

        // set background drawable

        binding.bottomImage.setImageResource(R.drawable.bg_1);
        // This default pair matches the first entry of FramesAdapter, which starts highlighted.
        binding.topImage.setImageResource(R.drawable.overlay_1);

        // The extra is a directory. The fixed file name is added to it, and a read failure leaves
        // originalBitmap null.
        imagePath = getIntent().getStringExtra("image_Uri");
        File f = new File(imagePath, "temp_img.png");
        try (FileInputStream in = new FileInputStream(f)) {
            originalBitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // If the read failed, resizing throws on the null bitmap. The exception is swallowed, and
        // the null check below then ends the activity.
        try {
            originalBitmap = resizeImageToNewSize(originalBitmap,
                    backgroundBitmap.getWidth(), backgroundBitmap.getHeight());
        } catch (Exception e) {
        }

        // Returns before RotateZoomImage and segmentation, both of which dereference
        // originalBitmap.
        if (originalBitmap == null) {
            finish();
            return;
        }
        // Must run after the resize, so the size it records matches the bitmap that is segmented
        // and shown.
        RotateZoomImage();
        // SegmentHelper is created and started on a separate thread with this activity passed to
        // its constructor. segmentHelper is therefore assigned on that thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                segmentHelper = new SegmentHelper(AutoBg.this);
                if (originalBitmap != null) {
                    segmentHelper.processImage(originalBitmap);
                }
            }
        });
        thread.start();

        initVal();

        // The native ad and both thumbnail lists are built 500 ms after onCreate. Until then both
        // lists are empty and their adapter fields are null.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This method will be executed once the timer is over
                AdmobNativeAddLoad();
                // recyclerview

                framesAdapter = new FramesAdapter(AutoBg.this);
                // A GridLayoutManager with one span and horizontal orientation gives a single
                // scrolling row.
                RecyclerView.LayoutManager layoutManager1 = new GridLayoutManager(getApplicationContext(), 1, LinearLayoutManager.HORIZONTAL, false);
                binding.scrollViewImagesFrames.setLayoutManager(layoutManager1);
                binding.scrollViewImagesFrames.setAdapter(framesAdapter);

                // recyclerview
                stickerAdapter = new StickerAdapter(AutoBg.this);
                RecyclerView.LayoutManager layoutManager2 = new GridLayoutManager(getApplicationContext(), 1, LinearLayoutManager.HORIZONTAL, false);
                binding.stickersRecyclerviews.setLayoutManager(layoutManager2);
                binding.stickersRecyclerviews.setAdapter(stickerAdapter);
            }
        }, 500);
    }

    /**
     * Releases the ads, the sticker list and all four bitmaps, clears the autobglay container,
     * empties the cache directory, and asks for garbage collection before the superclass call.
     * After this, recycled bitmaps must not be drawn.
     */
    @Override
    public final void onDestroy() {
        rootLayout = null;
        progressDialog = null;
        mScaleDetector = null;
        mRotateDetector = null;
        mMoveDetector = null;
        selectedFrameButton = null;
        if (mViews != null) {
            mViews.clear();
            mViews = null;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }
        currentSticker = null;
        if (backgroundBitmap != null) {
            backgroundBitmap.recycle();
            backgroundBitmap = null;
        }
        if (originalBitmap != null) {
            originalBitmap.recycle();
            originalBitmap = null;
        }
        if (maskBitmap != null) {
            maskBitmap.recycle();
            maskBitmap = null;
        }
        if (screenshotBitmap != null) {
            screenshotBitmap.recycle();
            screenshotBitmap = null;
        }
        binding.autobglay.removeAllViews();
        freeMemory();
        deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    /**
     * Resets to 1.5 times size with no rotation and centres the image on the point (background
     * width / 2, screenHeight / 2). For a 1080 x 1500 image the half sizes are 810 x 1125. With
     * screenHeight 2340 the focus is (540, 1170), so the translation is (-270, 45).
     */
    public void setMatrix() {
        mScaleFactor = 1.5f;
        mRotationDegrees = 0.f;
        mMatrix.reset();
        mMatrix = new Matrix();

        float scaleX = mImageWidth * mScaleFactor / 2f;
        float scaleY = mImageHeight * mScaleFactor / 2f;

        mMatrix.postScale(mScaleFactor, mScaleFactor);
        mFocusX = (float) backgroundBitmap.getWidth() / 2;
        mFocusY = (float) screenHeight / 2;
        mMatrix.postTranslate(mFocusX - scaleX, mFocusY - scaleY);
        binding.originalImage.setImageMatrix(mMatrix);
    }

    /**
     * Every touch ends sticker editing and passes the event to all three detectors, which update
     * the scale, rotation and focus fields. The matrix is then rebuilt from scratch in this order:
     * scale, rotate about the centre of the scaled image, and translate so that centre lands on
     * the focus point. Returning true keeps the whole gesture stream coming to this view. Only
     * originalImage has this listener, which is why the cast to ImageView holds.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (currentSticker != null) {
            currentSticker.setInEdit(false);
        }
        mScaleDetector.onTouchEvent(event);
        mRotateDetector.onTouchEvent(event);
        mMoveDetector.onTouchEvent(event);
        float scaleX = mImageWidth * mScaleFactor / 2f;
        float scaleY = mImageHeight * mScaleFactor / 2f;
        mMatrix.reset();
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        // The pivot is half the scaled size, the centre of the scaled image while it still sits at
        // the origin. This lets it turn in place before the translation moves it.
        mMatrix.postRotate(mRotationDegrees, scaleX, scaleY);
        mMatrix.postTranslate(mFocusX - (scaleX), mFocusY - (scaleY));
        ImageView view = (ImageView) v;
        view.setImageMatrix(mMatrix);
        view.setAlpha(mAlpha);
        return true;
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The factor multiplies across gesture steps. For example, 4.0 times a step of 1.5
            // gives 6.0, which the clamp below cuts to 5.0.
            mScaleFactor *= detector.getScaleFactor();
            // Don't let the object get too small or too large.
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 5.0f));
            return true;
        }
    }

    public class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            // The angle is added up with no bound. postRotate accepts any number of degrees.
            mRotationDegrees -= detector.getRotationDegreesDelta();
            return true;
        }
    }

    public class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            // The focus has no bounds, so the image can be dragged partly or fully off the visible
            // area.
            PointF d = detector.getFocusDelta();
            mFocusX += d.x;
            mFocusY += d.y;
            return true;
        }
    }

    /**
     * Scales both sides by the smaller of the two ratios, so the result fits inside the box with
     * the same aspect ratio. It can scale up as well as down. 2000 x 3000 into 1080 x 1950 has
     * ratios 0.54 and 0.65 and gives 1080 x 1620. 500 x 500 gives 1080 x 1080. Fractional sizes
     * are cut off by the int cast.
     */
    public Bitmap resizeImageToNewSize(Bitmap image, int newWidth, int newHeight) {

        int oldWidth = image.getWidth();
        int oldHeight = image.getHeight();
        float width = newWidth, height = newHeight;

        if (oldHeight != newHeight || oldWidth != newWidth) {
            float ratioWidth = width / (float) oldWidth;
            float ratioHeight = height / (float) oldHeight;

            // Scale both sides by the smaller ratio to keep the aspect ratio
            float ratio = ratioWidth < ratioHeight ? ratioWidth : ratioHeight;
            height = (float) oldHeight * ratio;
            width = (float) oldWidth * ratio;
        }

        return Bitmap.createScaledBitmap(image, (int) width, (int) height, true);
    }

    /**
     * On API 29 and up, inserts a MediaStore row under Pictures in the app's folder, writes the
     * PNG through the resolver and returns the content URI. Below that, writes a file in the app's
     * folder on external storage, registers it with MediaStore, and returns a file URI. Any
     * exception returns null.
     */
    public Uri saveBitmap(Bitmap finalBitmap) {
        Random random = new Random();
        // Names use a number from 0 to 999, so they can repeat; below API 29 a name already taken
        // moves on to the next number, so no saved picture is replaced.
        int randomNum = random.nextInt(1000);

        Uri saveUri = null;

        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "KrishnaPhotoSuit_" + randomNum + ".png");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/KrishnaPhotoSuit");
                // requireNonNull below makes a failed insert throw. The outer catch turns that
                // into a null return.
                saveUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                try (FileOutputStream fis = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(saveUri))) {
                    finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, fis);
                    Objects.requireNonNull(fis);
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            } else {

                // A null or recycled bitmap skips writing, and saveUri stays null.
                if (finalBitmap != null && !finalBitmap.isRecycled()) {
                    File myDir = new File(Environment.getExternalStorageDirectory() + "/KrishnaPhotoSuit");

                    if (!myDir.exists()) {
                        myDir.mkdirs();
                    }

                    String fname = String.format("%s_%d.png", "KrishnaPhotoSuit", randomNum);
                    File file = new File(myDir, fname);
                    // For example, if _417 and _418 already exist, the loop stops at _419.
                    while (file.exists()) {
                        file = new File(myDir, String.format("%s_%d.png", "KrishnaPhotoSuit", ++randomNum));
                    }

                    try (FileOutputStream out = new FileOutputStream(file)) {

                        finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);


                    } catch (Exception e) {
                        return null;
                    }

                    ContentValues values = new ContentValues(3);
                    values.put(MediaStore.Images.ImageColumns.TITLE, "KrishnaPhotoSuit");
                    values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
                    values.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
                    // A file URI is returned rather than the inserted row's URI, which is what
                    // lets the share flow get a real path with getPath.
                    saveUri = Uri.fromFile(file.getAbsoluteFile());

                    @SuppressWarnings("unused")
                    Uri insertedUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                }
            }

        } catch (Exception e) {
            return null;
        }

        return saveUri;
    }

    /**
     * Shows fifteen background thumbnails, background1 to background15, looked up by name at bind
     * time. A tap applies the matching bg_n and overlay_n pair and moves the highlight to the
     * tapped button.
     */
    public class FramesAdapter extends RecyclerView.Adapter<FramesAdapter.MyViewHolder> {

        public FramesAdapter(Context context) {
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.scrolldplist, viewGroup, false);

            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
            // Position 0 maps to background1, so names run from 1 to 15.
            int resId = getResources().getIdentifier("background" + (position + 1),
                    "drawable", getPackageName());
            Glide.with(AutoBg.this).load(resId).apply(new RequestOptions()
                    .downsample(DownsampleStrategy.AT_MOST))
                    .override(AutoBg.D_width / 5, AutoBg.D_width / 5)
                    .into(holder.frameButton);

            // Only the first bind of row 0 sets the default highlight. frameSelected then blocks
            // it from happening again.
            if (frameSelected == 0 && position + 1 == 1) {
                selectedFrameButton = holder.frameButton;
                selectedFrameButton.setBackgroundResource(R.drawable.transparent_bg);
                frameSelected = 1;
            }
            holder.frameButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is stored in the click listener, so position + 1 picks the
                    // pair. For example, row 4 shows bg_5 with overlay_5.
                    switch (position + 1) {
                        case 1:
                            binding.bottomImage.setImageResource(R.drawable.bg_1);
                            binding.topImage.setImageResource(R.drawable.overlay_1);
                            break;
                        case 2:
                            binding.bottomImage.setImageResource(R.drawable.bg_2);
                            binding.topImage.setImageResource(R.drawable.overlay_2);
                            break;
                        case 3:
                            binding.bottomImage.setImageResource(R.drawable.bg_3);
                            binding.topImage.setImageResource(R.drawable.overlay_3);
                            break;
                        case 4:
                            binding.bottomImage.setImageResource(R.drawable.bg_4);
                            binding.topImage.setImageResource(R.drawable.overlay_4);
                            break;
                        case 5:
                            binding.bottomImage.setImageResource(R.drawable.bg_5);
                            binding.topImage.setImageResource(R.drawable.overlay_5);
                            break;
                        case 6:
                            binding.bottomImage.setImageResource(R.drawable.bg_6);
                            binding.topImage.setImageResource(R.drawable.overlay_6);
                            break;
                        case 7:
                            binding.bottomImage.setImageResource(R.drawable.bg_7);
                            binding.topImage.setImageResource(R.drawable.overlay_7);
                            break;
                        case 8:
                            binding.bottomImage.setImageResource(R.drawable.bg_8);
                            binding.topImage.setImageResource(R.drawable.overlay_8);
                            break;
                        case 9:
                            binding.bottomImage.setImageResource(R.drawable.bg_9);
                            binding.topImage.setImageResource(R.drawable.overlay_9);
                            break;
                        case 10:
                            binding.bottomImage.setImageResource(R.drawable.bg_10);
                            binding.topImage.setImageResource(R.drawable.overlay_10);
                            break;
                        case 11:
                            binding.bottomImage.setImageResource(R.drawable.bg_11);
                            binding.topImage.setImageResource(R.drawable.overlay_11);
                            break;
                        case 12:
                            binding.bottomImage.setImageResource(R.drawable.bg_12);
                            binding.topImage.setImageResource(R.drawable.overlay_12);
                            break;
                        case 13:
                            binding.bottomImage.setImageResource(R.drawable.bg_13);
                            binding.topImage.setImageResource(R.drawable.overlay_13);
                            break;
                        case 14:
                            binding.bottomImage.setImageResource(R.drawable.bg_14);
                            binding.topImage.setImageResource(R.drawable.overlay_14);
                            break;
                        case 15:
                            binding.bottomImage.setImageResource(R.drawable.bg_15);
                            binding.topImage.setImageResource(R.drawable.overlay_15);
                            break;
                        default:
                            binding.bottomImage.setImageResource(R.drawable.bg_1);
                            binding.topImage.setImageResource(R.drawable.overlay_1);
                            break;
                    }
                    // Clears the previous highlight before marking the tapped button. The tapped
                    // view is the ImageButton, because the listener is on frameButton.
                    if(selectedFrameButton != null) {
                        selectedFrameButton.setBackgroundResource(0);
                    }
                    selectedFrameButton = (ImageButton) v;
                    selectedFrameButton.setBackgroundResource(R.drawable.transparent_bg);
                }
            });
        }

        /**
         * Must match the fifteen numbered pairs in the switch above.
         */
        @Override
        public int getItemCount() {
            // Return the size of your dataset (invoked by the layout manager)
            return 15;
        }

        /**
         * Each position gets its own view type, so a holder is reused only for the same row.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public final ImageButton frameButton;

            public MyViewHolder(View view) {
                super(view);
                frameButton = view.findViewById(R.id.profileframe_button);
            }
        }
    }

    /**
     * Resets all five tool labels and four tool icons to the unselected colour. The sticker icon
     * gets no tint. It also ends editing of the current sticker, so its controls disappear.
     */
    public void uiChangeColors() {
        if (currentSticker != null) {
            currentSticker.setInEdit(false);
        }
        binding.backgroundimages.setColorFilter(getResources().getColor(R.color.unselected));
        binding.flip.setColorFilter(getResources().getColor(R.color.unselected));
        binding.eraseimage.setColorFilter(getResources().getColor(R.color.unselected));
        binding.shareimagebutton.setColorFilter(getResources().getColor(R.color.unselected));

        binding.backgroundimagesText.setTextColor(getResources().getColor(R.color.unselected));
        binding.stickersText.setTextColor(getResources().getColor(R.color.unselected));
        binding.flipText.setTextColor(getResources().getColor(R.color.unselected));
        binding.eraseimageText.setTextColor(getResources().getColor(R.color.unselected));
        binding.saveText.setTextColor(getResources().getColor(R.color.unselected));

    }



    // recyclerview adapters
    public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.MyViewHolder> {

        /**
         * Shows 22 sticker thumbnails named stickers_1 to stickers_22. Tapping one adds that
         * drawable as a new sticker through addStickerView.
         */
        public StickerAdapter(Context context) {
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.scrollstickerslist, viewGroup, false);

            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
            int resId = getResources().getIdentifier("stickers_" + (position + 1),
                    "drawable", getPackageName());
            Glide.with(AutoBg.this).load(resId).apply(new RequestOptions()
                    .downsample(DownsampleStrategy.AT_MOST))
                    .override(AutoBg.D_width / 5, AutoBg.D_width / 5)
                    .into(holder.imageButton);

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same limit of ten as addStickerView and looks the resource up again
                    // from the stored position.
                    if (mViews.size() <= 9) {
                        int resId = getResources().getIdentifier("stickers_" + (position + 1),
                                "drawable", getPackageName());
                        addStickerView(resId);
                    } else {
                        Toast.makeText(AutoBg.this, "Please remove some stickers to add new stickers", Toast.LENGTH_SHORT).show();
                    }
                }
            };
            holder.imageButton.setOnClickListener(listener);
        }


        /**
         * Must match the number of stickers_n drawables, which run from 1 to 22.
         */
        @Override
        public int getItemCount() {
            // Return the size of your dataset (invoked by the layout manager)
            return 22;
        }

        /**
         * As in FramesAdapter, a view type per position keeps holders tied to one row.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public final ImageButton imageButton;

            public MyViewHolder(View view) {
                super(view);
                imageButton = view.findViewById(R.id.imgButton);
            }
        }
    }
}
