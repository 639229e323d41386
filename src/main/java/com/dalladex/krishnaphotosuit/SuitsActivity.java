/*
 * Lets the user place a photo under a full-size overlay picture, move, scale and rotate it with
 * gestures, flip and tint it, change the overlay, add stickers on top, and save the composed area
 * as a PNG that is then opened in a share screen. The photo is read from temp_img.png inside a
 * directory passed in the intent, and the background picture is scaled to fit the screen. That
 * scaled size then fixes the size of the drawing area and both image views. Touches on the photo
 * feed three gesture detectors, whose listeners update the shared focus, scale and rotation fields
 * through static helpers; the touch listener then rebuilds one matrix from those fields. Saving
 * captures the drawing area on the UI thread, writes the file on a single-thread executor and
 * returns to the UI thread to share or delete it. Ads are requested only when stored consent is
 * true: a waiting interstitial, a banner and a native ad.
 */
package com.dalladex.krishnaphotosuit;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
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
import android.view.WindowManager;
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
import androidx.recyclerview.widget.RecyclerView;

import at.markushi.ui.CircleButton;

import com.dalladex.krishnaphotosuit.databinding.ActivitySuitsBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the photo's gesture state, the sticker list and the two picker adapters as inner classes
 * that reach these fields directly.
 */
public class SuitsActivity extends AppCompatActivity {

    /**
     * Transform applied to the photo view; the touch listener resets and rebuilds it from the
     * scale, rotation and focus fields on every event.
     */
    private Matrix mMatrix = new Matrix();

    /**
     * Point in view pixels where the centre of the scaled photo is drawn; starts at the photo's
     * centre and moves by each move-gesture delta.
     */
    private float mFocusX = 0;
    private float mFocusY = 0;
    /**
     * Decreased by each rotation delta, so the photo turns opposite to the sign the rotate
     * detector reports.
     */
    private float mRotationDegrees = 0.f;
    /**
     * Kept between 0.1 and 10 by ScaleListener after each pinch step.
     */
    private float mScaleFactor = 1.f;
    /**
     * Read by getAlpha and passed to the photo view's setAlpha on each touch; no code here assigns
     * it another value.
     */
    private int mAlpha = 0xFF;
    private MoveGestureDetector mMoveDetector;
    private RotateGestureDetector mRotateDetector;
    private ScaleGestureDetector mScaleDetector;
    /**
     * Decoded from the first overlay drawable and scaled to fit the screen area; only its width
     * and height are used, to size the drawing area and both image views. Recycled in onDestroy.
     */
    public Bitmap backgroundBitmap;
    public Uri savedImageUri;
    /**
     * Unflipped photo; flipping always starts from this bitmap, never from what the view currently
     * shows.
     */
    public Bitmap photoBitmap;
    /**
     * True while the photo view shows photoBitmap itself rather than a mirrored copy.
     */
    public Boolean normalOrientation = true;
    public ProgressDialog progressDialog;
    public StickerAdapter stickerAdapter;
    public FramesAdapter framesAdapter;
    public int photoWidth;
    public int photoHeight;
    /**
     * Set in onCreate; screenHeight has 115 dp taken off the display height.
     */
    public int screenWidth;
    public int screenHeight;
    public ActivitySuitsBinding binding;
    /**
     * Second pinch detector, fed only by the activity's own onTouchEvent, with its own matrix
     * separate from mMatrix.
     */
    public ScaleGestureDetector scaleGestureDetector;
    public Matrix imageMatrix;
    public AdView adView;
    public RelativeLayout adContainer;
    /**
     * Static, so it holds the sticker container of the most recently created instance; assigned in
     * onCreate before any sticker can be added.
     */
    public static RelativeLayout rootlayout;
    /**
     * Stickers on screen, in the order they were added; its size caps how many more may be added.
     */
    private ArrayList<View> mViews;
    /**
     * The one sticker in edit mode; null until the first sticker is added.
     */
    public StickerView1 currentSticker;
    /**
     * Tint button currently marked with the circle_bg background; starts as facecolor1.
     */
    public CircleButton selectedColorButton;

    // native ad
    public AdLoader adLoader;
    public NativeAd nativeAd;

    /**
     * These static helpers read and change the gesture fields of the given instance; the gesture
     * listeners and the touch listener go through them rather than the fields.
     */
    public static Matrix getMatrix(SuitsActivity matrixSticker) {
        return matrixSticker.mMatrix;
    }

    public static float getRotationDegrees(SuitsActivity matrixSticker) {
        return matrixSticker.mRotationDegrees;
    }

    public static void subtractRotation(SuitsActivity matrixSticker, float degrees) {
        matrixSticker.mRotationDegrees -= degrees;
    }

    public static float getFocusX(SuitsActivity matrixSticker) {
        return matrixSticker.mFocusX;
    }

    public static void addFocusX(SuitsActivity matrixSticker, float dx) {
        matrixSticker.mFocusX += dx;
    }

    public static float getFocusY(SuitsActivity matrixSticker) {
        return matrixSticker.mFocusY;
    }

    public static void addFocusY(SuitsActivity matrixSticker, float dy) {
        matrixSticker.mFocusY += dy;
    }

    public static int getAlpha(SuitsActivity matrixSticker) {
        return matrixSticker.mAlpha;
    }

    public static ArrayList getStickerViews(SuitsActivity matrixSticker) {
        return matrixSticker.mViews;
    }

    public static void addStickerById(SuitsActivity matrixSticker, int image_id) {
        matrixSticker.addStickerView(image_id);
    }

    public static ScaleGestureDetector getScaleDetector(SuitsActivity matrixSticker) {
        return matrixSticker.mScaleDetector;
    }

    public static MoveGestureDetector getMoveDetector(SuitsActivity matrixSticker) {
        return matrixSticker.mMoveDetector;
    }

    public static RotateGestureDetector getRotateDetector(SuitsActivity matrixSticker) {
        return matrixSticker.mRotateDetector;
    }

    public static float getScaleFactor(SuitsActivity matrixSticker) {
        return matrixSticker.mScaleFactor;
    }

    public static void setScaleFactor(SuitsActivity matrixSticker, float scaleFactor) {
        matrixSticker.mScaleFactor = scaleFactor;
    }

    /**
     * No clamping here; ScaleListener clamps right after multiplying.
     */
    public static void multiplyScaleFactor(SuitsActivity matrixSticker, float dScale) {
        matrixSticker.mScaleFactor *= dScale;
    }

    /**
     * Builds a sticker from a drawable id, wires its callbacks to the panels and to the edit
     * state, adds it centred over the drawing area, and makes it the current edit target.
     */
    private void addStickerView(int id) {

        StickerView1 sticker = new StickerView1(this);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id);
        sticker.setBitmap(bitmap);
        sticker.setOperationListener(new StickerView1.OperationListener() {
            @Override
            public void onDeleteClick() {
                // Removing it from both the layout and mViews frees a slot under the ten-sticker
                // cap.
                rootlayout.removeView(sticker);
                mViews.remove(sticker);

                // After 400 ms the sticker strip is hidden and its label returns to the unselected
                // colour.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.scrollViewStickers.setVisibility(View.INVISIBLE);
                        binding.stickersText.setTextColor(getResources().getColor(R.color.unselected));
                    }
                }, 400);

            }

            @Override
            public void onEdit(StickerView1 stickerView) {

                // changeColor resets every toolbar tint first, so only the sticker label ends up
                // highlighted; the other two panels are hidden before the sticker strip opens.
                changeColor();
                binding.facecolorScrollview.setVisibility(View.INVISIBLE);
                binding.scrollView.setVisibility(View.INVISIBLE);

                // currentSticker is non-null here because addStickerView sets it before any
                // sticker can raise a callback.
                currentSticker.setInEdit(false);
                currentSticker = stickerView;
                stickerView.setInEdit(true);
                // bringToFront raises the view above the other children of the container, so it
                // draws on top and gets touches first.
                currentSticker.bringToFront();
                binding.scrollViewStickers.setVisibility(View.VISIBLE);
                binding.stickersText.setTextColor(getResources().getColor(R.color.selected));

            }

            @Override
            public void onNext(StickerView1 stickerView) {

            }

            @Override
            public void onRotate(StickerView1 stickerView) {
                // Same hand-over of edit mode as onEdit, without touching the panels.
                currentSticker.setInEdit(false);
                currentSticker = stickerView;
                stickerView.setInEdit(true);
                currentSticker.bringToFront();
            }

            @Override
            public void onTop(StickerView1 stickerView) {
                // Only the list order changes, not the view order. Example: list [a, b, c] and
                // onTop(a): a is removed from index 0, leaving [b, c], then added at index 2,
                // giving [b, c, a]. A sticker already last returns at once.
                int position = mViews.indexOf(stickerView);
                if (position == mViews.size() - 1) {
                    return;
                }
                StickerView1 sticker = (StickerView1) mViews.remove(position);
                mViews.add(mViews.size(), sticker);
            }
        });
        // Each sticker view fills the whole container and is centred in it; the sticker's own
        // drawing decides where its bitmap appears.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        // Allows adding while the list holds 0 to 9 stickers, so at most ten are on screen at
        // once.
        if (mViews.size() <= 9) {
            rootlayout.addView(sticker, layoutParams);
            mViews.add(sticker);
        } else {
            Toast.makeText(this, "Please remove some stickers to add new stickers", Toast.LENGTH_SHORT).show();
        }
        // Runs whether or not the sticker was added, so a refused sticker still becomes the edit
        // target.
        setCurrentEdit(sticker);

    }

    /**
     * Flips a bitmap.
     *
     * @param src      The bitmap to flip.
     * @param flipType 1 flips vertically, 2 flips horizontally.
     * @return The flipped bitmap, or null for any other flip type.
     */
    public static Bitmap flip(Bitmap src, int flipType) {

        // A scale of -1 on one axis mirrors across that axis; createBitmap applies the matrix to
        // the whole source, giving a new bitmap of the same size and leaving src as it is.
        Matrix matrix = new Matrix();
        if (flipType == 1) {
            matrix.preScale(1.0f, -1.0f);
        } else if (flipType == 2) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return null;
        }

        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Dividing pixels by density gives width in dp. Example: 1080 px at density 2.75 is 392.7,
        // truncated to 392 dp.
        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        // Asks the ads SDK for an anchored adaptive banner size that fits that dp width in the
        // current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * adView must already exist and have its unit id; onCreate does both before calling this.
     */
    private void loadBanner() {

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Get the adaptive ad size.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

    }

    /**
     * Keeps a single sticker in edit mode: the previous one is switched off before the new one is
     * switched on.
     */
    private void setCurrentEdit(StickerView1 sticker) {
        if (currentSticker != null)
            currentSticker.setInEdit(false);
        currentSticker = sticker;
        sticker.setInEdit(true);
    }

    /**
     * Builds and starts a native ad request on a new single-thread executor. Each outcome shuts
     * that executor down: a failed load, an ad that arrives after the activity is destroyed, or an
     * ad shown on the UI thread.
     */
    public void AdmobNativeAddLoad() {

        ExecutorService service_native = Executors.newSingleThreadExecutor();
        service_native.execute(new Runnable() {
            @SuppressLint("InflateParams")
            @Override
            public void run() {
                AdLoader.Builder builder;
                String id = getResources().getString(R.string.mainscreen_nativead);
                builder = new AdLoader.Builder(SuitsActivity.this, id);
                adLoader = builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd loadedAd) {
                                adLoader.isLoading();
                                // An ad that arrives after the screen is gone is not kept.
                                if (isDestroyed()) {
                                    loadedAd.destroy();
                                    service_native.shutdown();
                                    return;
                                }

                                // The previously held ad is destroyed before the field is
                                // replaced, so at most one native ad is held.
                                if (nativeAd != null) {
                                    nativeAd.destroy();
                                }
                                nativeAd = loadedAd;
                                // Inflating and attaching views must happen on the main thread, so
                                // the display step is posted there.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The executor is shut down once an ad arrives or fails
                                        // to.
                                        service_native.shutdown();
                                        FrameLayout frameLayout = SuitsActivity.this.findViewById(R.id.fl_adplaceholder2);
                                        // Inflated without a parent; it is attached to the
                                        // placeholder only after the ad is filled in.
                                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);
                                        // The placeholder may be absent from the layout; then the
                                        // ad is kept in the field but not shown.
                                        if (nativeAd != null && frameLayout != null) {
                                            new PopulateUnifiedNativeAdView(loadedAd, adView);
                                            frameLayout.removeAllViews();
                                            frameLayout.addView(adView);
                                        }
                                    }
                                });
                            }
                        })
                        .withAdListener(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError error) {
                                service_native.shutdown();
                            }
                        }).withNativeAdOptions(new NativeAdOptions.Builder()
                                .build())
                        .build();
                // The request starts from the executor thread; the listeners above then run as the
                // ads SDK calls them.
                adLoader.loadAd(new AdRequest.Builder().build());
            }

        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Full-screen flag is set before the content view, so the layout is measured without the
        // status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suits);

        // With no consent preferences yet, the consent flow is started instead; with preferences,
        // ads are requested only when "consent" is true.
        if (AdmobConsent.sharedPreferences_consent != null) {
            if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {

                // A ready interstitial is shown after a 2500 ms overlay, unless the app has gone
                // to the background by then; with none ready, one is requested for a later screen.
                if (FullScreenAds.interstitialAd_admob != null) {
                    Handler handler = new Handler();
                    // Raised here and lowered on every end: background skip, dismissal or failure
                    // to show.
                    MyApplicationClass.mIntersterialAd_showing = true;
                    binding.relLottieAd.setVisibility(View.VISIBLE);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isApplicationSentToBackground(SuitsActivity.this)) {
                                binding.relLottieAd.setVisibility(View.INVISIBLE);
                                FullScreenAds.interstitialAd_admob.show(SuitsActivity.this);
                            } else {
                                MyApplicationClass.mIntersterialAd_showing = false;
                                binding.relLottieAd.setVisibility(View.INVISIBLE);
                            }
                        }
                    }, 2500);

                    // Dismissal and failure both clear the static ad, so the same interstitial is
                    // never shown twice.
                    FullScreenAds.interstitialAd_admob.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            MyApplicationClass.mIntersterialAd_showing = false;
                            FullScreenAds.interstitialAd_admob = null;
                            binding.relLottieAd.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError e) {

                            // Called when fullscreen content failed to show.
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            MyApplicationClass.mIntersterialAd_showing = false;
                            binding.relLottieAd.setVisibility(View.INVISIBLE);
                            FullScreenAds.interstitialAd_admob = null;

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.

                        }
                    });
                } else {
                    new FullScreenAds(this).loadAdmobFullScreenAd(SuitsActivity.this);
                }
                // Banner is built in code and attached to its container before loadBanner sets its
                // size and starts the request.
                adView = new AdView(this);
                adView.setAdUnitId(getString(R.string.sharebannerad));
                adContainer = findViewById(R.id.adViewContainer);
                adContainer.addView(adView);
                loadBanner();
                AdmobNativeAddLoad();

            }
        } else {
            new AdmobConsent(SuitsActivity.this);
        }

        // The first tint button, which clears the tint, starts highlighted.
        selectedColorButton = (CircleButton) findViewById(R.id.facecolor1);
        selectedColorButton.setBackgroundResource(R.drawable.circle_bg);

        // The "image_Uri" extra is used as a directory path, and temp_img.png is read from inside
        // it. If reading fails only a stack trace is printed, while the lines below read the
        // bitmap's width and height, so the file must exist and decode.
        String uriString = getIntent().getStringExtra("image_Uri");
        try (InputStream inputStream = new FileInputStream(new File(uriString, "temp_img.png"))) {
            photoBitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        // 115 dp are kept free below the drawing area. Example: density 3 reserves 345 px, so a
        // 1920 px tall display leaves 1575 px.
        screenHeight = (int) (metrics.heightPixels - metrics.density * 115);
        mViews = new ArrayList<View>();

        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.krishna_1);
        // Fits the background inside screenWidth × screenHeight keeping its aspect ratio; its
        // resulting size becomes the size of the drawing area and of both image views, so the
        // overlay and the photo share one frame.
        backgroundBitmap = resizeImageToNewSize(backgroundBitmap, screenWidth, screenHeight);

        rootlayout = (RelativeLayout) findViewById(R.id.rel);

        binding.rel.getLayoutParams().width = backgroundBitmap.getWidth();
        binding.rel.getLayoutParams().height = backgroundBitmap.getHeight();
        binding.topImg.getLayoutParams().width = backgroundBitmap.getWidth();
        binding.topImg.getLayoutParams().height = backgroundBitmap.getHeight();
        binding.botImg.getLayoutParams().width = backgroundBitmap.getWidth();
        binding.botImg.getLayoutParams().height = backgroundBitmap.getHeight();

        // The overlay view starts on the first overlay drawable and sits over the photo view.
        binding.topImg.setImageResource(R.drawable.krishna_1);
        binding.botImg.setImageBitmap(photoBitmap);
        photoWidth = photoBitmap.getWidth();
        photoHeight = photoBitmap.getHeight();

        // Focus starts at the photo's centre in its own pixel size.
        mFocusX = photoWidth / 2f;
        mFocusY = photoHeight / 2f;

        binding.botImg.setOnTouchListener(mTouchListener1);

        // Half the scaled photo size; subtracting it from the focus places the scaled centre on
        // the focus point.
        float scalePx = photoWidth * mScaleFactor / 2f;
        float scalePy = photoHeight * mScaleFactor / 2f;

        mMatrix.postScale(mScaleFactor, mScaleFactor);
        // With the starting scale of 1 this is always 0. Example: an 800 × 600 photo has focus
        // (400, 300) and half-size (400, 300), so px = py = 0. The recentring branch runs only
        // when px falls below 0 or past screenWidth.
        float px = mFocusX - scalePx;
        float py = mFocusY - scalePy;
        if (px < 0 || px > screenWidth) {
            px = screenWidth / 2f;
            py = screenHeight / 2f;
            mFocusX = px;
            mFocusY = py;
        }
        mMatrix.postTranslate(px, py);
        binding.botImg.setImageMatrix(mMatrix);
        // These three detectors feed the gesture fields; the touch listener on the photo view
        // passes them every event.
        mScaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        mMoveDetector = new MoveGestureDetector(getApplicationContext(), new MoveListener());
        mRotateDetector = new RotateGestureDetector(getApplicationContext(), new RotateListener());

        imageMatrix = new Matrix();
        // Reaches only touches that no view consumed; the photo view's listener returns true, so
        // touches on the photo never get here.
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleLitener());

        // The exit prompt starts hidden; back shows it, and "yes" finishes the activity.
        binding.exitLayout.setVisibility(View.INVISIBLE);

        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.exitLayout.setVisibility(View.INVISIBLE);
            }
        });

        binding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.exitLayout.setVisibility(View.INVISIBLE);
                finish();
            }
        });

        framesAdapter = new FramesAdapter(this);
        // Overlay choices in a two-column vertical grid; stickers below in a single horizontal
        // row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2, GridLayoutManager.VERTICAL, false);
        binding.scrollView.setLayoutManager(layoutManager);
        binding.scrollView.setAdapter(framesAdapter);

        stickerAdapter = new StickerAdapter(this);
        RecyclerView.LayoutManager layoutManager_s = new GridLayoutManager(getApplicationContext(), 1, GridLayoutManager.HORIZONTAL, false);
        binding.scrollViewStickers.setLayoutManager(layoutManager_s);
        binding.scrollViewStickers.setAdapter(stickerAdapter);

        binding.stickersbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each toolbar button first resets all tints and hides the other panels, so at
                // most one panel is open and one tool highlighted.
                changeColor();
                binding.facecolorScrollview.setVisibility(View.INVISIBLE);
                binding.scrollView.setVisibility(View.INVISIBLE);
                // Toggles the sticker strip, sliding it up when opening and down when closing.
                if (binding.scrollViewStickers.getVisibility() == View.INVISIBLE) {
                    binding.scrollViewStickers.setVisibility(View.VISIBLE);
                    binding.scrollViewStickers.startAnimation(AnimationUtils.loadAnimation(SuitsActivity.this, R.anim.bottom_up));
                    binding.stickersText.setTextColor(Color.parseColor("#f69d1d"));

                } else {
                    binding.scrollViewStickers.setVisibility(View.INVISIBLE);
                    binding.scrollViewStickers.startAnimation(AnimationUtils.loadAnimation(SuitsActivity.this, R.anim.bottom_down));
                }
            }
        });

        binding.suits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                changeColor();
                binding.facecolorScrollview.setVisibility(View.INVISIBLE);
                binding.scrollViewStickers.setVisibility(View.INVISIBLE);
                // Same toggle for the overlay picker.
                if (binding.scrollView.getVisibility() == View.INVISIBLE) {
                    binding.scrollView.setVisibility(View.VISIBLE);
                    binding.scrollView.startAnimation(AnimationUtils.loadAnimation(SuitsActivity.this, R.anim.bottom_up));
                    binding.suitsText.setTextColor(Color.parseColor("#f69d1d"));
                } else {
                    binding.scrollView.setVisibility(View.INVISIBLE);
                    binding.scrollView.startAnimation(AnimationUtils.loadAnimation(SuitsActivity.this, R.anim.bottom_down));
                }
            }
        });

        binding.flip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeColor();
                binding.facecolorScrollview.setVisibility(View.INVISIBLE);
                binding.scrollViewStickers.setVisibility(View.INVISIBLE);
                binding.scrollView.setVisibility(View.INVISIBLE);
                binding.suitsText.setTextColor(Color.WHITE);
                // The flip icon and label are highlighted briefly and restored to white after 300
                // ms.
                binding.flip.setColorFilter(Color.parseColor("#f69d1d"), PorterDuff.Mode.MULTIPLY);
                binding.flipText.setTextColor(Color.parseColor("#f69d1d"));

                final Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.flip.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                        binding.flipText.setTextColor(Color.WHITE);
                    }
                }, 300);

                // Nothing to flip while the photo view has no drawable.
                Drawable image = binding.botImg.getDrawable();
                if (image == null) {
                    return;
                }
                // Each switch to mirrored builds a new mirrored copy of photoBitmap; switching
                // back shows photoBitmap itself.
                if (normalOrientation) {
                    normalOrientation = false;
                    // normal orientation is false now.
                    binding.botImg.setImageBitmap(flip(photoBitmap, 2));
                    binding.flip.setImageResource(R.drawable.flip_2);

                } else {
                    normalOrientation = true;
                    //normal orientation is true now
                    binding.botImg.setImageBitmap(photoBitmap);
                    binding.flip.setImageResource(R.drawable.flip_1);
                }


            }
        });

        binding.facecolor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                changeColor();
                binding.scrollView.setVisibility(View.INVISIBLE);
                binding.scrollViewStickers.setVisibility(View.INVISIBLE);

                // Same toggle for the tint panel, which also tints the tint icon.
                if (binding.facecolorScrollview.getVisibility() == View.INVISIBLE) {
                    binding.facecolorScrollview.setVisibility(View.VISIBLE);
                    binding.facecolorScrollview.startAnimation(AnimationUtils.loadAnimation(SuitsActivity.this, R.anim.bottom_up));
                    binding.facecolor.setColorFilter(Color.parseColor("#f69d1d"));
                    binding.facecolorText.setTextColor(Color.parseColor("#f69d1d"));
                } else {
                    binding.facecolorScrollview.startAnimation(AnimationUtils.loadAnimation(SuitsActivity.this, R.anim.bottom_down));
                    binding.facecolorScrollview.setVisibility(View.INVISIBLE);

                }
            }
        });

        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The progress dialog stays up until the UI-thread step below dismisses it.
                progressDialog = ProgressDialog.show(SuitsActivity.this, "Please wait", "Image is saving");

                // Resets tints and hides all panels before capturing, so none of them are open
                // when the screen is captured.
                changeColor();
                binding.facecolorScrollview.setVisibility(View.INVISIBLE);
                binding.scrollView.setVisibility(View.INVISIBLE);
                binding.scrollViewStickers.setVisibility(View.INVISIBLE);
                binding.save.setColorFilter(Color.parseColor("#f69d1d"));
                binding.saveText.setTextColor(Color.parseColor("#f69d1d"));

                // Captured on the UI thread because it draws views. A failed capture is null, and
                // saveBitmap then returns null, so neither share nor delete happens.
                Bitmap FrameBitmap = getfullScreenShot();
                ExecutorService service = Executors.newSingleThreadExecutor();
                service.execute(new Runnable() {
                    @Override
                    public void run() {
                        // savedImageUri is written on the executor thread and read only inside the
                        // posted UI runnable, which runs after this assignment.
                        savedImageUri = saveBitmap(FrameBitmap);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                service.shutdown();
                                // When the app is no longer in front, the share screen is not
                                // opened; the just-saved picture is deleted instead, a media store
                                // entry through the resolver, a file followed by a rescan.
                                if (savedImageUri == null) {
                                    // Nothing was saved, so there is nothing to share or delete.
                                } else if (!isApplicationSentToBackground(getApplicationContext())) {
                                    Intent intent1 = new Intent(getApplicationContext(), ShareImage.class);
                                    intent1.putExtra("imageToShare-uri", savedImageUri.toString());
                                    startActivity(intent1);
                                } else if (ContentResolver.SCHEME_CONTENT.equals(savedImageUri.getScheme())) {
                                    getContentResolver().delete(savedImageUri, null, null);
                                } else {
                                    final File fdelete = new File(savedImageUri.getPath());
                                    new AsyncTask<Void, Void, Void>() {
                                        @Override
                                        protected Void doInBackground(Void... voids) {

                                            // A file is deleted on a background thread, and the
                                            // media scanner is then pointed at its old path so the
                                            // gallery drops it.
                                            String savedImageURL = savedImageUri.getPath();
                                            fdelete.delete();
                                            if (fdelete.exists()) {
                                                fdelete.delete();
                                            }
                                            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{savedImageURL}, null, null);
                                            return null;
                                        }

                                    }.execute();
                                }
                                // Runs on every path, including a null result, so the dialog
                                // always closes.
                                progressDialog.dismiss();
                                binding.save.setColorFilter(Color.WHITE);
                                binding.saveText.setTextColor(Color.WHITE);
                            }
                        });
                    }
                });

            }
        });

    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Multiplies by this step's factor, then clamps. Example: 9 × 1.2 = 10.8 becomes 10;
            // 0.12 × 0.5 = 0.06 becomes 0.1.
            multiplyScaleFactor(SuitsActivity.this, detector.getScaleFactor());
            // Don't let the object get too small or too large.
            setScaleFactor(SuitsActivity.this, Math.max(0.1f, Math.min(getScaleFactor(SuitsActivity.this), 10.0f)));
            return true;
        }
    }

    /**
     * Listener for move gestures.
     */
    public class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            // Focus moves by the finger's movement in pixels since the last event.
            PointF d = detector.getFocusDelta();
            addFocusX(SuitsActivity.this, d.x);
            addFocusY(SuitsActivity.this, d.y);
            return true;
        }
    }

    /**
     * Listener for rotate gestures.
     */
    public class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            // Rotation changes by the angle turned since the last event.
            subtractRotation(SuitsActivity.this, detector.getRotationDegreesDelta());
            return true;
        }
    }

    /**
     * Takes the current sticker out of edit, lets the three detectors update the gesture fields,
     * then rebuilds the photo's matrix from those fields from scratch. Returning true consumes the
     * event, so the activity's onTouchEvent never sees touches on the photo.
     */
    public View.OnTouchListener mTouchListener1 = new View.OnTouchListener() {
        @Override
        @SuppressLint("LongLogTag")
        public boolean onTouch(View v, MotionEvent event) {

            if (currentSticker != null) {
                currentSticker.setInEdit(false);
            }

            getScaleDetector(SuitsActivity.this).onTouchEvent(event);
            getMoveDetector(SuitsActivity.this).onTouchEvent(event);
            getRotateDetector(SuitsActivity.this).onTouchEvent(event);
            ImageView view = (ImageView) v;

            // Calculate the center of the view.
            final float centerX = (photoWidth * getScaleFactor(SuitsActivity.this)) / 2;
            final float centerY = (photoHeight * getScaleFactor(SuitsActivity.this)) / 2;

            // Rebuild the transformation matrix.
            getMatrix(SuitsActivity.this).reset();
            getMatrix(SuitsActivity.this).postScale(getScaleFactor(SuitsActivity.this), getScaleFactor(SuitsActivity.this));
            getMatrix(SuitsActivity.this).postRotate(getRotationDegrees(SuitsActivity.this), centerX, centerY);
            getMatrix(SuitsActivity.this).postTranslate(getFocusX(SuitsActivity.this) - centerX, getFocusY(SuitsActivity.this) - centerY);
            // Apply the matrix to the image view.
            view.setImageMatrix(getMatrix(SuitsActivity.this));
            view.setAlpha(getAlpha(SuitsActivity.this));

            // getAction keeps the pointer index for extra fingers, so only the first finger down
            // and the last finger up match here.
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    // While a finger is down the overlay is drawn at 40 of 255, so the photo
                    // beneath shows through for positioning; it is opaque again at ACTION_UP.
                    binding.topImg.setImageAlpha(40);
                    break;
                case MotionEvent.ACTION_UP:
                    binding.topImg.setImageAlpha(255);
                    break;
            }
            return true;
        }
    };

    /**
     * Takes the tapped tint button, moves the circle_bg highlight to it and sets the photo's
     * colour filter. An id outside the listed buttons changes no filter and re-marks the button
     * already selected.
     */
    public void applyfacecolor(View v) {

        selectedColorButton.setBackgroundResource(0);

        switch (v.getId()) {
            case R.id.facecolor1:
                // facecolor1 removes the filter and shows the photo's own colours.
                binding.botImg.setColorFilter(null);
                selectedColorButton = (CircleButton) findViewById(R.id.facecolor1);
                break;
            case R.id.facecolor2:
                // MULTIPLY multiplies each colour channel of the photo by the chosen colour, so
                // every tint here can only darken the photo.
                binding.botImg.setColorFilter(Color.parseColor("#e0935e"), PorterDuff.Mode.MULTIPLY);
                selectedColorButton = (CircleButton) findViewById(R.id.facecolor2);
                break;
            case R.id.facecolor3:
                binding.botImg.setColorFilter(Color.parseColor("#e6966b"), PorterDuff.Mode.MULTIPLY);
                selectedColorButton = (CircleButton) findViewById(R.id.facecolor3);
                break;
            case R.id.facecolor4:
                binding.botImg.setColorFilter(Color.parseColor("#d8b095"), PorterDuff.Mode.MULTIPLY);
                selectedColorButton = (CircleButton) findViewById(R.id.facecolor4);
                break;
            case R.id.facecolor5:
                binding.botImg.setColorFilter(Color.parseColor("#d7ab83"), PorterDuff.Mode.MULTIPLY);
                selectedColorButton = (CircleButton) findViewById(R.id.facecolor5);
                break;
            case R.id.facecolor6:
                binding.botImg.setColorFilter(Color.parseColor("#d5aca6"), PorterDuff.Mode.MULTIPLY);
                selectedColorButton = (CircleButton) findViewById(R.id.facecolor6);
                break;
            case R.id.facecolor7:
                binding.botImg.setColorFilter(Color.parseColor("#c85e23"), PorterDuff.Mode.MULTIPLY);
                selectedColorButton = (CircleButton) findViewById(R.id.facecolor7);
                break;
            case R.id.facecolor8:
                binding.botImg.setColorFilter(Color.parseColor("#fdcc9d"), PorterDuff.Mode.MULTIPLY);
                selectedColorButton = (CircleButton) findViewById(R.id.facecolor8);
                break;
            case R.id.facecolor9:
                binding.botImg.setColorFilter(Color.parseColor("#ba774c"), PorterDuff.Mode.MULTIPLY);
                selectedColorButton = (CircleButton) findViewById(R.id.facecolor9);
                break;
            case R.id.facecolor10:
                binding.botImg.setColorFilter(Color.parseColor("#f7a15b"), PorterDuff.Mode.MULTIPLY);
                selectedColorButton = (CircleButton) findViewById(R.id.facecolor10);
                break;
            case R.id.facecolor11:
                binding.botImg.setColorFilter(Color.parseColor("#db6542"), PorterDuff.Mode.MULTIPLY);
                selectedColorButton = (CircleButton) findViewById(R.id.facecolor11);
                break;
            case R.id.facecolor12:
                binding.botImg.setColorFilter(Color.parseColor("#db9f7e"), PorterDuff.Mode.MULTIPLY);
                selectedColorButton = (CircleButton) findViewById(R.id.facecolor12);
                break;
            case R.id.facecolor13:
                binding.botImg.setColorFilter(Color.parseColor("#ffecce"), PorterDuff.Mode.MULTIPLY);
                selectedColorButton = (CircleButton) findViewById(R.id.facecolor13);
                break;
            case R.id.facecolor14:
                binding.botImg.setColorFilter(Color.parseColor("#ea9c67"), PorterDuff.Mode.MULTIPLY);
                selectedColorButton = (CircleButton) findViewById(R.id.facecolor14);
                break;
            case R.id.facecolor15:
                binding.botImg.setColorFilter(Color.parseColor("#e27948"), PorterDuff.Mode.MULTIPLY);
                selectedColorButton = (CircleButton) findViewById(R.id.facecolor15);
                break;
            case R.id.facecolor16:
                binding.botImg.setColorFilter(Color.parseColor("#f5b77d"), PorterDuff.Mode.MULTIPLY);
                selectedColorButton = (CircleButton) findViewById(R.id.facecolor16);
                break;
            case R.id.facecolor17:
                binding.botImg.setColorFilter(Color.parseColor("#f7c995"), PorterDuff.Mode.MULTIPLY);
                selectedColorButton = (CircleButton) findViewById(R.id.facecolor17);
                break;
        }

        selectedColorButton.setBackgroundResource(R.drawable.circle_bg);

    }

    /**
     * Restores every toolbar icon and label to white and takes the current sticker out of edit;
     * called before each panel change, so only the tool chosen afterwards is highlighted.
     */
    public void changeColor() {
        if (currentSticker != null) {
            currentSticker.setInEdit(false);
        }
        binding.flip.setColorFilter(Color.WHITE);
        binding.facecolor.setColorFilter(Color.WHITE);
        binding.save.setColorFilter(Color.WHITE);
        binding.suitsText.setTextColor(Color.WHITE);
        binding.flipText.setTextColor(Color.WHITE);
        binding.facecolorText.setTextColor(Color.WHITE);
        binding.saveText.setTextColor(Color.WHITE);
        binding.stickersText.setTextColor(Color.WHITE);
    }

    /**
     * Uses only the factor of the current pinch step, clamped to 0.1–0.5, and setScale replaces
     * the matrix instead of building on it. Example: a step factor of 1.03 is clamped to 0.5, so
     * the photo is drawn at half size. The next touch on the photo rebuilds mMatrix and replaces
     * this.
     */
    public class ScaleLitener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            float mScaleFactor = detector.getScaleFactor();
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 0.5f));
            imageMatrix.setScale(mScaleFactor, mScaleFactor);
            binding.botImg.setImageMatrix(imageMatrix);

            return true;
        }
    }

    /**
     * Scales to the largest size that fits inside the target while keeping the aspect ratio; the
     * parameters hide the fields of the same name, which stay unchanged.
     */
    public Bitmap resizeImageToNewSize(Bitmap bitmap, int screenWidth, int screenHeight) {

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        float ratioX = screenWidth;
        float ratioY = screenHeight;

        // Example: a 1000 × 1500 bitmap into 1080 × 1575 gives ratios 1.08 and 1.05; the smaller,
        // 1.05, is used for both, giving 1050 × 1575. An exact match skips this and keeps the
        // target size.
        if (bitmapHeight != screenHeight || bitmapWidth != screenWidth) {

            ratioX = screenWidth / (float) bitmapWidth;
            ratioY = screenHeight / (float) bitmapHeight;
            if (ratioX < ratioY) {
                ratioY = ratioX;
            } else {
                ratioX = ratioY;
            }
            screenWidth = (int) (bitmapWidth * ratioX);
            screenHeight = (int) (bitmapHeight * ratioY);
        }

        return Bitmap.createScaledBitmap(bitmap, screenWidth, screenHeight, true);

    }

    /**
     * Receives only touches no view consumed, and passes them to the second pinch detector.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        scaleGestureDetector.onTouchEvent(event);

        return true;
    }

    /**
     * True only when this app's process is no longer in the foreground. A process not listed or
     * any exception counts as still in front.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // The process is matched by the package name; a null process list throws inside the
            // try and so also counts as in front.
            for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
                if (process.processName.equals(context.getPackageName())) {
                    return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Removes the app's cache directory and everything in it; any exception is ignored.
     */
    public void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth first and stops at the first child that fails, returning false and leaving the
     * rest in place. A null or missing path returns false.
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
     * Asks the runtime to run pending finalizers and collect garbage; the runtime may ignore these
     * requests.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Draws the drawing area into a new bitmap of its measured size; its background is made
     * transparent first, so only its children appear. A zero measured size makes createBitmap
     * throw, which is logged and yields null.
     */
    public Bitmap getfullScreenShot() {
        Bitmap bmp = null;
        try {
            View v1 = findViewById(R.id.rel);
            v1.setBackgroundColor(Color.TRANSPARENT);
            bmp = Bitmap.createBitmap(v1.getMeasuredWidth(),
                    v1.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            v1.draw(canvas);
        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }
        return bmp;
    }

    /**
     * Writes the bitmap as PNG and returns its URI, or null when anything fails. The name takes a
     * random suffix from 0 to 999, so media store names can repeat; below API 29 a file name
     * already taken moves on to the next number.
     */
    public Uri saveBitmap(Bitmap bitmap) {
        // The suffix is a random number from 0 to 999, used for both storage paths.
        Uri frame_uri = null;
        Random random = new Random();
        int k = random.nextInt(1000);

        try {
            // From API 29 the picture goes through the media store under Pictures in the app's
            // folder, and the returned URI is the content URI of that entry.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                ContentResolver contentResolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "KrishnaPhotoSuit_" + k + ".png");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/KrishnaPhotoSuit");
                Uri imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                frame_uri = imageUri;
                // A null insert result fails requireNonNull, which the outer catch turns into a
                // null return.
                try (FileOutputStream fos = (FileOutputStream) contentResolver.openOutputStream(Objects.requireNonNull(imageUri))) {
                    // PNG is lossless, so the quality of 100 does not change the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    Objects.requireNonNull(fos);
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }

            } else {

                // A null or recycled bitmap writes nothing and leaves the result null.
                if (bitmap != null && !bitmap.isRecycled()) {

                    File file2 = new File(Environment.getExternalStorageDirectory() + "/KrishnaPhotoSuit");
                    if (!file2.exists()) {
                        file2.mkdirs();
                    }
                    // Example: k = 437 with _437 already taken and _438 free gives a file ending
                    // _438.png.
                    File file22 = new File(file2, String.format("%s_%d.png", "KrishnaPhotoSuit", k));
                    // A name already taken moves on to the next number, so no saved picture is
                    // replaced.
                    while (file22.exists()) {
                        file22 = new File(file2, String.format("%s_%d.png", "KrishnaPhotoSuit", ++k));
                    }
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file22)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    } catch (Exception e) {
                        return null;
                    }
                    // The file is registered in the media store by absolute path; the returned URI
                    // is a file URI, which the save handler removes by deleting the file.
                    ContentValues contentValues = new ContentValues(3);
                    contentValues.put("title", "KrishnaPhotoSuit");
                    contentValues.put("mime_type", "image/png");
                    contentValues.put("_data", file22.getAbsolutePath());
                    frame_uri = Uri.fromFile(file22.getAbsoluteFile());
                    getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                }
            }

        } catch (Exception e2) {
            return null;
        }
        return frame_uri;
    }

    @Override
    public final void onDestroy() {
        // Bitmaps are recycled and the fields cleared, so no later code here draws them.
        if (backgroundBitmap != null) {
            backgroundBitmap.recycle();
            backgroundBitmap = null;
        }
        if (photoBitmap != null) {
            photoBitmap.recycle();
            photoBitmap = null;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        // adContainer is set whenever adView is, since onCreate assigns both in the same block.
        if (adView != null) {
            adView.destroy();
            adView = null;
            adContainer.removeAllViews();
        }
        // Clears the children of suitslay, then asks for garbage collection and empties the app's
        // cache directory before handing off to the superclass.
        binding.suitslay.removeAllViews();
        freeMemory();
        deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back closes the overlay picker first; otherwise it toggles the exit prompt. The sticker
        // and tint panels are not checked, so back shows the prompt while they are open.
        if (binding.scrollView.getVisibility() == View.VISIBLE) {
            binding.scrollView.setVisibility(View.INVISIBLE);
        } else if (binding.exitLayout.getVisibility() == View.VISIBLE) {
            binding.exitLayout.setVisibility(View.INVISIBLE);
        } else {
            binding.exitLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lists overlay drawables named krishna_1 to krishna_40 by resource name, each in a
     * half-screen cell; tapping one puts it in the overlay view and closes the picker.
     */
    public class FramesAdapter extends RecyclerView.Adapter<FramesAdapter.MyViewHolder> {
        public final Context context;
        public int screenWidth;
        public int screenHeight;

        public FramesAdapter(Context context) {
            this.context = context;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position makes each row its own view type, so a holder is reused only
            // for the same position.
            return position;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scrollsuitlist, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {

            Context context = this.context;
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // Stored in the adapter's own fields, which hide the activity's fields of the same
            // name.
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
            holder.container.getLayoutParams().width = screenWidth / 2;
            holder.container.getLayoutParams().height = screenHeight / 2;

            // getIdentifier returns 0 when no drawable has that name.
            int _id = context.getResources().getIdentifier("krishna_" + (position + 1), "drawable", context.getPackageName());
            // AT_MOST downsampling with an override of half the screen keeps each decoded
            // thumbnail at or below the cell size.
            RequestOptions myRequestOption = new RequestOptions().downsample(DownsampleStrategy.AT_MOST);
            Glide.with(SuitsActivity.this)
                    .load(_id).apply(myRequestOption)
                    .override(screenWidth / 2, screenHeight / 2)
                    .placeholder(R.drawable.image_loading)
                    .into(holder.imageButton);
            // Every overlay is shown unlocked.
            holder.lockButton.setVisibility(View.GONE);
            holder.imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int _id;
                    // Looks up the same drawable by name when the cell is tapped; the overlay view
                    // then shows it at full size.
                    _id = getApplicationContext().getResources().getIdentifier("krishna_" + (position + 1), "drawable", getApplicationContext().getPackageName());
                    binding.topImg.setImageResource(_id);
                    binding.scrollView.setVisibility(View.INVISIBLE);
                    binding.suitsText.setTextColor(Color.WHITE);

                }
            });
        }

        @Override
        public int getItemCount() {
            // Must match the number of krishna_N drawables; a missing one resolves to id 0.
            return 40;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            public final ImageButton imageButton;
            public final ImageButton lockButton;
            public final RelativeLayout container;

            public MyViewHolder(View view) {

                super(view);
                imageButton = view.findViewById(R.id.imgButton);
                lockButton = view.findViewById(R.id.img_lock1);
                container = view.findViewById(R.id.mainreel);

            }

        }//Myview holder class end
    }

    /**
     * Lists sticker drawables named stickers_1 to stickers_22 in one row; tapping one adds that
     * sticker while fewer than ten are on screen. The context argument is not kept.
     */
    public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.MyViewHolder> {

        public StickerAdapter(Context context) {
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @NonNull
        @Override
        public StickerAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scrollstickerslist, parent, false);
            return new StickerAdapter.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final StickerAdapter.MyViewHolder holder, final int position) {

            int _id = getResources().getIdentifier("stickers_" + (position + 1), "drawable", getPackageName());

            RequestOptions myRequestOption = new RequestOptions().downsample(DownsampleStrategy.AT_MOST);
            Glide.with(SuitsActivity.this)
                    .load(_id).apply(myRequestOption)
                    .override(screenWidth / 5, screenWidth / 5)
                    .into(holder.imageButton);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Checks the same ten-sticker cap as addStickerView, which checks again.
                    if (mViews.size() <= 9) {
                        int _id = getResources().getIdentifier("stickers_" + (position + 1), "drawable", getPackageName());
                        addStickerById(SuitsActivity.this, _id);
                    } else {
                        Toast.makeText(SuitsActivity.this, "Please remove some stickers to add new stickers", Toast.LENGTH_SHORT).show();
                    }

                }
            };
            holder.imageButton.setOnClickListener(onClickListener);
        }

        @Override
        public int getItemCount() {
            // Must match the number of stickers_N drawables.
            return 22;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            public final ImageButton imageButton;

            public MyViewHolder(View view) {
                super(view);
                imageButton = view.findViewById(R.id.imgButton);
            }

        }//Myview holder class end
    }

}
