/*
 * Runs a photo editor that reads a picture from a file in a directory passed by intent, fits it to
 * a square the width of the screen and lets the user move, pinch and rotate it under a frame
 * overlay. The user can also add up to ten stickers from a list, pick one of nineteen filter
 * buttons or the unfiltered one, flip horizontally, and save the composed view as a PNG. A chain
 * of bitmap fields carries the picture: baseBitmap is the fitted, unflipped picture,
 * originalBitmap is what filters start from (mirrored after a flip), renderedBitmap and
 * snapshotBitmap are fresh copies drawn from those, and filteredBitmap is the filter result.
 * Gesture listeners write scale, rotation, focus and alpha into shared fields that the bottom
 * view's touch listener turns into one matrix per event. Saving captures the view on the UI
 * thread, writes it on a worker thread, then opens a share screen or removes the new picture if
 * the app has left the foreground.
 */
package com.dalladex.krishnaphotosuit;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalladex.krishnaphotosuit.databinding.ActivityDpBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.VignetteSubfilter;

import java.io.ByteArrayOutputStream;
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

public class DpActivity extends AppCompatActivity {

  static {
    // The image library is loaded once, when the class is first initialised, so it is in place
    // before any photofilters Filter processes a bitmap in this activity.
    System.loadLibrary("NativeImageProcessor");
  }

  /**
   * Frame overlay shown in the top view; it starts as the profile_1 drawable and is refitted to
   * the measured editing area once layout completes.
   */
  public Bitmap topBitmap;
  public Animation slideUpAnimation;

  public AdView bannerAd;
  public NativeAd nativeAd;
  public Animation slideDownAnimation;
  public FramesAdapter framesAdapter;
  public StickerAdapter stickerAdapter;
  public ActivityDpBinding binding;
  /**
   * Static bound that scaleImage downsamples against; initvalmtd sets it to the screen width and
   * onDestroy zeroes it.
   */
  public static int maxSize;
  public Uri savedUri;
  public ImageButton selectedFilterButton;
  public ImageButton selectedFrameButton;
  /**
   * Zero until the frame list first binds position 0 and highlights it, then one, so later binds
   * of that position leave the user's chosen highlight alone.
   */
  public int frameSelectionState = 0;
  /**
   * Screen width in pixels, kept statically; it sets the side of the square editing area and,
   * divided by five, the thumbnail size in both lists.
   */
  public static int D_width;
  public int layoutWidth, layoutHeight;
  public int screenHeight;
  public Bitmap sourceBitmap;
  /**
   * True while the picture is shown unflipped; each tap on the flip button inverts it and picks
   * the matching branch.
   */
  public Boolean isFlipped = true;
  /**
   * Fitted picture that is never mirrored; both flip branches rebuild their result from it.
   */
  public Bitmap baseBitmap;
  /**
   * originalBitmap is baseBitmap or its mirror and is what each filter choice starts from;
   * renderedBitmap is a fresh copy of it made on every filter tap.
   */
  public Bitmap originalBitmap, fittedBitmap = null, renderedBitmap;
  /**
   * snapshotBitmap is a fresh copy of baseBitmap made on each flip, and filteredBitmap is that
   * copy with currentFilter applied, or the copy itself when no filter is set.
   */
  public Bitmap filteredBitmap, snapshotBitmap;
  public ProgressDialog progressDialog;
  public ScaleGestureDetector editScaleDetector;
  public Matrix scaleMatrix;
  /**
   * Last filter chosen, or null for none; kept so a flip can apply the same filter again to the
   * picture it rebuilds.
   */
  public Filter currentFilter = null;

  /**
   * Sets up full screen, ads, both horizontal lists and the picture, in that order; the picture
   * must be decoded and fitted before initvalmtd runs, since that method reads its size straight
   * away. If a cached interstitial exists it is shown only while the app is in the foreground; if
   * none is cached a new load starts.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(getWindow().FEATURE_NO_TITLE);
    getWindow().setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_dp);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

    //admob consent request
    if (AdmobConsent.sharedPreferences_consent != null) {
      if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {

        // ad is loaded or not
        if (FullScreenAds.interstitialAd_admob != null) {

          // check if hom botton is press or not
          if (!isApplicationSentToBackground(this)) {

            // The showing flag is raised before show and cleared in both the dismissed and the
            // failed callback, and the cached ad is dropped each time, so every later screen has
            // to load a new one.
            MyApplicationClass.mIntersterialAd_showing = true;
            FullScreenAds.interstitialAd_admob.show(DpActivity.this);
            FullScreenAds.interstitialAd_admob.setFullScreenContentCallback(new FullScreenContentCallback() {
              @Override
              public void onAdDismissedFullScreenContent() {
                MyApplicationClass.mIntersterialAd_showing = false;
                FullScreenAds.interstitialAd_admob = null;
              }

              @Override
              public void onAdFailedToShowFullScreenContent(AdError adError) {
                MyApplicationClass.mIntersterialAd_showing = false;
                FullScreenAds.interstitialAd_admob = null;

              }

              @Override
              public void onAdShowedFullScreenContent() {

              }
            });

          }
        } else {
          //not
          new FullScreenAds(DpActivity.this).loadAdmobFullScreenAd(DpActivity.this);
        }


        // Banner and native ads are requested only inside the consent branch; without a stored
        // true consent flag no ad request is made here.
        bannerAd = findViewById(R.id.bannerAd);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);


        // native ad
        AdmobNativeAddLoad();

      }
    } else {
      // ask for consent
      new AdmobConsent(DpActivity.this);
    }


    // Only the width and height in pixels are kept: the width sets the square editing area and the
    // height bounds the first fit done in checkImageRotation.
    DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
    D_width = displaymetrics.widthPixels;
    int D_height = displaymetrics.heightPixels;
    screenHeight = D_height;

    slideUpAnimation = AnimationUtils.loadAnimation(DpActivity.this, R.anim.bottom_up);
    slideDownAnimation = AnimationUtils.loadAnimation(DpActivity.this, R.anim.bottom_down);

    // mViews holds the stickers in the order they were added; its size is what the sticker list
    // checks against its limit of ten.
    mViews = new ArrayList<View>();
    // Main Recyclerview frames adaptor
    framesAdapter = new FramesAdapter(DpActivity.this);
    // A one-row horizontal grid makes each list scroll sideways as a single strip; the sticker
    // list below is built the same way.
    GridLayoutManager PinchForward = new GridLayoutManager(getApplicationContext(), 1, GridLayoutManager.HORIZONTAL, false);
    binding.scrollViewImagesFrames.setLayoutManager(PinchForward);
    binding.scrollViewImagesFrames.setAdapter(framesAdapter);

    // Main Recyclerview sticker adaptor
    stickerAdapter = new StickerAdapter(DpActivity.this);
    GridLayoutManager stickerFForward = new GridLayoutManager(getApplicationContext(), 1, GridLayoutManager.HORIZONTAL, false);
    binding.scrollViewStickers.setLayoutManager(stickerFForward);
    binding.scrollViewStickers.setAdapter(stickerAdapter);


    // Filter1 starts out selected, matching the picture being shown without a filter.
    selectedFilterButton = findViewById(R.id.Filter1);
    selectedFilterButton.setBackgroundResource(R.drawable.transparent_bg);

    // The extra is used as a directory path, and the picture is read from temp_img.png inside it.
    String FormGalleryUri = getIntent().getStringExtra("image_Uri");
    try {
      File f = new File(FormGalleryUri, "temp_img.png");

      try (FileInputStream in = new FileInputStream(f)) {
        sourceBitmap = BitmapFactory.decodeStream(in);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }

    // Fits the decoded picture inside a screen-wide square, keeping its aspect ratio: 3000×4000 on
    // a 1080 screen gives ratios 0.36 and 0.27, takes 0.27 and yields 810×1080.
    sourceBitmap = resizeImageToNewSize(sourceBitmap, D_width, D_width);


    // getting orizinal image
    initvalmtd();
  }


  /**
   * Creates a sticker view from a drawable id, adds it over the picture, records it in mViews and
   * makes it the one being edited; the listener keeps mViews and the layout in step when it is
   * deleted.
   */
  private void addStickerView(int drawable) {
    final StickerView1 stickerView = new StickerView1(getApplicationContext());
    stickerView.setBitmap(BitmapFactory.decodeResource(getResources(), drawable));
    stickerView.setOperationListener(new StickerView1.OperationListener() {
      @Override
      public void onDeleteClick() {
        // Delete takes the sticker out of both mViews and the layout; the sticker list is then
        // hidden and its label greyed 400 ms later.
        mViews.remove(stickerView);
        binding.rootRelative.removeView(stickerView);

        new Handler().postDelayed(new Runnable() {
          public void run() {
            binding.scrollViewStickers.setVisibility(View.INVISIBLE);
            binding.stickerText.setTextColor(getResources().getColor(R.color.unselected));
          }
        }, 400);

      }

      @Override
      public void onEdit(StickerView1 stickerView) {
        // Editing another sticker takes edit mode from the current one first, so only one sticker
        // shows its controls; the sticker list comes forward and the other two lists are hidden.
        mCurrentView.setInEdit(false);
        mCurrentView = stickerView;
        changeColors();
        mCurrentView.setInEdit(true);
        binding.scrollViewStickers.setVisibility(View.VISIBLE);
        binding.stickerText.setTextColor(getResources().getColor(R.color.selected));
        binding.effectsScroll.setVisibility(View.INVISIBLE);
        binding.scrollViewImagesFrames.setVisibility(View.INVISIBLE);
      }

      @Override
      public void onTop(StickerView1 stickerView) {
        // Moves the tapped sticker to the end of mViews, and a sticker already last returns early:
        // with a, b, c in the list, tapping a gives b, c, a.
        int position = mViews.indexOf(stickerView);
        if (position == mViews.size() - 1) {
          return;
        }
        StickerView1 stickerTemp = (StickerView1) mViews.remove(position);
        mViews.add(mViews.size(), stickerTemp);
      }

      @Override
      public void onNext(StickerView1 stickerView) {

      }

      @Override
      public void onRotate(StickerView1 stickerView) {

      }

    });
    // Match-parent params make each sticker view cover the whole editing area, and the sticker
    // draws itself inside that space.
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


    binding.rootRelative.addView(stickerView, layoutParams);
    binding.rootRelative.setGravity(13);

    // The sticker goes into mViews after the layout, then becomes current, which ends edit mode on
    // the sticker edited before it.
    mViews.add(stickerView);
    setCurrentEdit(stickerView);


  }


  /**
   * Builds the editing screen from sourceBitmap: it fits the picture, sets the starting image
   * matrix, creates the gesture detectors, refits once the layout is measured and wires up every
   * tool button. It must run after sourceBitmap is set, because it reads the bitmap's size at
   * once.
   */
  @SuppressLint("ClickableViewAccessibility")
  private void initvalmtd() {


    // originalBitmap holds the unfitted picture only briefly; checkImageRotation replaces it with
    // the fitted one a few steps later.
    originalBitmap = sourceBitmap;

    // These sizes come from the square-fitted source, not from the later layout fit, and the touch
    // matrix uses them as the picture size.
    mImageWidth = originalBitmap.getWidth();
    mImageHeight = sourceBitmap.getHeight();


    // The editing area is forced to a square of D_width on each side.
    binding.rootRelative.getLayoutParams().width = D_width;
    binding.rootRelative.getLayoutParams().height = D_width;

    topBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.profile_1);

    binding.selectsuitbutton.setColorFilter(getResources().getColor(R.color.selected), PorterDuff.Mode.MULTIPLY);
    binding.framesText.setTextColor(getResources().getColor(R.color.selected));


    checkImageRotation(sourceBitmap);


// --------- imgae fitting to center +scale image+sticker code ---------------------
    mFocusX = mImageWidth / 2.0f;
    mFocusY = mImageHeight / 2.0f;

    binding.bottom.setOnTouchListener(mTouchListener1);

    float Width = (float) mImageWidth;
    float Height = (float) mImageHeight;

    // At the starting scale of 1 with the focus at the image centre, both offsets work out to
    // zero: a 1080×810 picture gives 540 - 1080/2 = 0. The recentring branch runs only when the
    // horizontal offset falls below zero or past the screen width.
    mMatrix.postScale(mScaleFactor, mScaleFactor);
    float Tra_x = mFocusX - Width * mScaleFactor / 2.0f;
    float Tra_y = mFocusY - Height * mScaleFactor / 2.0f;
    if (Tra_x < 0.0f || Tra_x > D_width)
    {
      Tra_x = D_width / 2.0f;
      Tra_y = screenHeight / 2.0f;
      mFocusX = Tra_x;
      mFocusY = Tra_y;
    }
    mMatrix.postTranslate(Tra_x, Tra_y);
    binding.bottom.setImageMatrix(mMatrix);


    // These four detectors feed the shared scale, rotation, focus and alpha fields that
    // mTouchListener1 reads on each event.
    mScaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
    mRotateDetector = new RotateGestureDetector(getApplicationContext(), new RotateListener());
    mMoveDetector = new MoveGestureDetector(getApplicationContext(), new MoveListener());
    mShoveDetector = new ShoveGestureDetector(getApplicationContext(), new ShoveListener());
// --------- END imgae fitting to center +scale image+sticker code ---------------------

    scaleMatrix = new Matrix();
    // A second scale detector, for touches that reach the activity itself; it writes scaleMatrix
    // rather than the shared transform fields.
    editScaleDetector = new ScaleGestureDetector(this, new ScaleLitener());
    maxSize = D_width;


    binding.effectsScroll.setVisibility(View.INVISIBLE);
    binding.scrollViewImagesFrames.setVisibility(View.VISIBLE);

    // getting view  height and width
    // this function will work only focus is there
 notifyWhenMeasured(binding.rootRelative, new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {

        // Runs once, after rootRelative has been laid out: the picture and the frame are refitted
        // to the measured box, the bottom view is sized to match, and both the filter source and
        // the flip source are reset to this fitted picture.
        layoutWidth = binding.rootRelative.getMeasuredWidth();
        layoutHeight = binding.rootRelative.getMeasuredHeight();


        fittedBitmap = resizeImageToNewSize(fittedBitmap, layoutWidth, layoutHeight);
        topBitmap = resizeImageToNewSize(topBitmap, layoutWidth, layoutHeight);

        binding.bottom.getLayoutParams().width = layoutWidth;
        binding.bottom.getLayoutParams().height = layoutHeight;
        binding.bottom.setImageBitmap(fittedBitmap);
        binding.top.setImageBitmap(topBitmap);
        baseBitmap = originalBitmap = fittedBitmap;

      }
 });

    // FOR STICKER
    binding.rootRelative.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // ontouch of parentview
        if (mCurrentView != null)
        {
          mCurrentView.setInEdit(false);
        }

        return true;
      }
    });


    // Each tool button first greys every tool and hides the other lists, then toggles its own list
    // with a slide animation; this one also whitens the sticker label when closing.
    binding.sticker.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        changeColors();
        binding.scrollViewImagesFrames.setVisibility(View.INVISIBLE);
        binding.effectsScroll.setVisibility(View.INVISIBLE);

        if (binding.scrollViewStickers.getVisibility() == View.VISIBLE)
        {
          binding.scrollViewStickers.setVisibility(View.INVISIBLE);
          binding.stickerText.setTextColor(Color.WHITE);
          binding.scrollViewStickers.startAnimation(slideDownAnimation);

        } else
        {
          binding.stickerText.setTextColor(getResources().getColor(R.color.selected));
          binding.scrollViewStickers.setVisibility(View.VISIBLE);
          binding.scrollViewStickers.startAnimation(slideUpAnimation);

        }

      }
    });

    // Same toggle for the frame list; the frame icon is highlighted only when the list opens,
    // since changeColors has just greyed it.
    binding.selectsuitbutton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        changeColors();
        binding.effectsScroll.setVisibility(View.INVISIBLE);
        binding.scrollViewStickers.setVisibility(View.INVISIBLE);

        if (binding.scrollViewImagesFrames.getVisibility() == View.VISIBLE)
        {
          binding.scrollViewImagesFrames.setVisibility(View.INVISIBLE);
          binding.scrollViewImagesFrames.startAnimation(slideDownAnimation);


        } else
        {
          binding.scrollViewImagesFrames.setVisibility(View.VISIBLE);
          binding.scrollViewImagesFrames.startAnimation(slideUpAnimation);
          binding.selectsuitbutton.setColorFilter(getResources().getColor(R.color.selected), PorterDuff.Mode.MULTIPLY);
          binding.framesText.setTextColor(getResources().getColor(R.color.selected));

        }

      }
    });

    // Same toggle for the filter list, with the effects icon and label highlighted on opening.
    binding.Photo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        changeColors();
        binding.scrollViewImagesFrames.setVisibility(View.INVISIBLE);
        binding.scrollViewStickers.setVisibility(View.INVISIBLE);

        if (binding.effectsScroll.getVisibility() == View.VISIBLE)
        {
          binding.effectsScroll.setVisibility(View.INVISIBLE);
          binding.effectsScroll.startAnimation(slideDownAnimation);

        } else
        {
          binding.effectsScroll.setVisibility(View.VISIBLE);
          binding.effectsScroll.startAnimation(slideUpAnimation);
          binding.Photo.setColorFilter(getResources().getColor(R.color.selected), PorterDuff.Mode.MULTIPLY);
          binding.effectsText.setTextColor(getResources().getColor(R.color.selected));
        }
      }
    });

    // Each flip rebuilds from baseBitmap: bit() refreshes filteredBitmap with the filter in force,
    // and the view shows either its mirror or the copy itself. originalBitmap is set to match, so
    // any filter picked afterwards starts from the same orientation.
    binding.flipview.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        changeColors();
        binding.scrollViewImagesFrames.setVisibility(View.INVISIBLE);
        binding.scrollViewStickers.setVisibility(View.INVISIBLE);
        binding.effectsScroll.setVisibility(View.INVISIBLE);
        binding.flipview.setColorFilter(getResources().getColor(R.color.selected), PorterDuff.Mode.MULTIPLY);
        binding.flipText.setTextColor(getResources().getColor(R.color.selected));

        // The highlight is only a flash, and both colours go back to unselected 300 ms later.
        new Handler().postDelayed(new Runnable() {
          public void run() {
            binding.flipview.setColorFilter(getResources().getColor(R.color.unselected), PorterDuff.Mode.MULTIPLY);
            binding.flipText.setTextColor(getResources().getColor(R.color.unselected));
          }
        }, 300);

        // flip code
        if (binding.bottom.getDrawable() == null)
        {
          // With nothing shown in the bottom view there is nothing to flip.
          return;
        }


        if (isFlipped)
        {
          isFlipped = false;
          // bit() must run before the mirror is taken, because it is what refreshes filteredBitmap
          // from baseBitmap with the current filter.
          bit();
          originalBitmap = flip(baseBitmap, FLIP_HORIZONTAL);

          binding.bottom.setImageBitmap(flip(filteredBitmap, FLIP_HORIZONTAL));

          binding.flipview.setImageResource(R.drawable.flip_2);


        } else
        {
          isFlipped = true;
          bit();
          originalBitmap = baseBitmap;
          binding.bottom.setImageBitmap(filteredBitmap);

          binding.flipview.setImageResource(R.drawable.flip_1);
        }

      }
    });



    // The exit panel's no button only hides the panel; the yes button below hides it and finishes
    // the activity.
    binding.no.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        binding.exitLayout.setVisibility(View.INVISIBLE);
      }
    });

    binding.yes.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        binding.exitLayout.setVisibility(View.INVISIBLE);
        finish();
      }
    });


  }


  /**
   * Keeps a single sticker in edit mode: the previous one, if any, is switched off before the new
   * one is stored and switched on.
   */
  private void setCurrentEdit(StickerView1 stickerView) {
    if (mCurrentView != null)
    {
      mCurrentView.setInEdit(false);
    }
    mCurrentView = stickerView;
    stickerView.setInEdit(true);
  }

  // views and stickers arraylist

  private int mImageHeight;
  /**
   * Size of the square-fitted picture, read once in initvalmtd; the touch matrix takes half of
   * each, times the scale, as the centre it rotates about.
   */
  private int mImageWidth;
  private StickerView1 mCurrentView;
  private ArrayList<View> mViews;

  // START onetouch multistage code
  //scaling
  private ScaleGestureDetector mScaleDetector;
  private RotateGestureDetector mRotateDetector;
  private MoveGestureDetector mMoveDetector;
  private ShoveGestureDetector mShoveDetector;
  /**
   * Image matrix of the bottom view; mTouchListener1 rebuilds it from the focus, scale, rotation
   * and alpha fields below on each event.
   */
  private Matrix mMatrix = new Matrix();
  ;
  // These 2 values are used for moving the image
  private float mFocusX = 0.0f;
  private float mFocusY = 0.0f;
  // This is the scaling factor for the original bitmap
  // just to have some non zero initial value
  //here  you can passs scaling value
  private float mScaleFactor = 1.0f;
  // Rotation
  private float mRotationDegrees = 0.f;
  // Transparency
  private int mAlpha = 255;

  /**
   * Click handler for the filter buttons. Every case first redraws originalBitmap into a new
   * renderedBitmap, so a filter always starts from the unfiltered picture and filters never stack.
   * The chosen filter is kept in currentFilter so a later flip can apply it again, and the tapped
   * view is marked selected whatever its id.
   */
  public void applyFilter(View view) {
    // Filter1 and unknown ids skip the filter processing
    boolean processFilter = true;

    switch (view.getId()) {

      case R.id.Filter1:
        GetOrizinalImage();
        currentFilter = null;
        // No filter: the fresh unfiltered copy is shown and currentFilter is cleared, so a later
        // flip shows the bare picture.
        binding.bottom.setImageBitmap(renderedBitmap);
        processFilter = false;
        break;
      case R.id.Filter10:
        GetOrizinalImage();
        currentFilter = new Filter();
        currentFilter.addSubFilter(new ColorOverlaySubfilter(100, 0.8f, 0f, 0.5f));
        break;
      case R.id.Filter11:
        GetOrizinalImage();
        currentFilter =  new Filter();
        currentFilter.addSubFilter(new ColorOverlaySubfilter(100, 1f, 0.5f, 0f));
        break;
      case R.id.Filter12:
        GetOrizinalImage();
        currentFilter = new Filter();
        currentFilter.addSubFilter(new ColorOverlaySubfilter(100, 0f, 0f, 1f));
        break;
      case R.id.Filter13:
        GetOrizinalImage();
        currentFilter = new Filter();
        currentFilter.addSubFilter(new ColorOverlaySubfilter(100, 1f, 0.5f, 0f));
        break;

      case R.id.Filter14:
        GetOrizinalImage();
        currentFilter = new Filter();
        currentFilter.addSubFilter(new ColorOverlaySubfilter(100, 0.3f, 0f, 0.8f));
        break;
      case R.id.Filter15:
        GetOrizinalImage();
        currentFilter = new Filter();
        currentFilter.addSubFilter(new VignetteSubfilter(getApplicationContext(), 200));
        break;
      case R.id.Filter16:
        GetOrizinalImage();
        currentFilter = new Filter();
        // Three-point curve through (0,0), (100,159) and (255,255), given only as the combined
        // curve, with the three per-channel curves null; the middle point lies above the diagonal,
        // so mid tones are lifted while black and white stay fixed.
        int HEIGHT_OF_THE_KEY = 159;
        int X_COORDINATE_OF_THE_KEY = 100;
        Point point = new Point(X_COORDINATE_OF_THE_KEY, HEIGHT_OF_THE_KEY);
        Point point1 = new Point(0.0f, 0.0f);
        Point point2 = new Point(255f, 255f);
        Point[] points = new Point[3];
        points[0] = point1;
        points[1] = point;
        points[2] = point2;
        currentFilter.addSubFilter(new ToneCurveSubfilter(points, null, null, null));
        break;
      case R.id.Filter17:

        GetOrizinalImage();
        currentFilter=new Filter();
        currentFilter.addSubFilter(new ColorOverlaySubfilter(100, 0.8f, 0f, 0f));
        break;
      case R.id.Filter18:

        GetOrizinalImage();
        currentFilter=new Filter();
        currentFilter.addSubFilter(new ColorOverlaySubfilter(100, 0f, .6f, 0f));
        break;
      case R.id.Filter19:
        GetOrizinalImage();
        currentFilter = new Filter();
        // Same curve shape with the middle point raised to 200, so mid tones are lifted further
        // than in Filter16.
        int HEIGHT_OF_THE_KEY2 = 200;
        int X_COORDINATE_OF_THE_KEY2 = 100;
        Point point3 = new Point(X_COORDINATE_OF_THE_KEY2, HEIGHT_OF_THE_KEY2);
        Point point4 = new Point(0.0f, 0.0f);
        Point point5 = new Point(255f, 255f);
        Point[] points2 = new Point[3];
        points2[0] = point4;
        points2[1] = point3;
        points2[2] = point5;
        currentFilter.addSubFilter(new ToneCurveSubfilter(points2, null, null, null));
        break;
      case R.id.Filter2:
        GetOrizinalImage();
        currentFilter=new Filter();
        currentFilter.addSubFilter(new ColorOverlaySubfilter(100, 0.7f, 0f, 1f));
        break;
      case R.id.Filter20:
        GetOrizinalImage();
        currentFilter = new Filter();
        currentFilter.addSubFilter(new SaturationSubfilter(4.3f));
        break;
      case R.id.Filter3:

        GetOrizinalImage();
        currentFilter=new Filter();
        currentFilter.addSubFilter(new ColorOverlaySubfilter(100, 0.2f, 0.2f, 0f));
        break;
      case R.id.Filter4:
        GetOrizinalImage();
        currentFilter = new Filter();
        currentFilter.addSubFilter(new ContrastSubfilter(1.2f));
        break;
      case R.id.Filter5:
        GetOrizinalImage();
        currentFilter = new Filter();
        currentFilter.addSubFilter(new BrightnessSubfilter(30));
        break;
      case R.id.Filter6:

        GetOrizinalImage();
        currentFilter=new Filter();
        currentFilter.addSubFilter(new ColorOverlaySubfilter(100, 0f, 0.4f, 1f));
        break;

      case R.id.Filter7:
        GetOrizinalImage();
        currentFilter=new Filter();
        currentFilter.addSubFilter(new ColorOverlaySubfilter(100, 0.5f, 0.5f, .5f));
        break;
      case R.id.Filter8:
        GetOrizinalImage();
        currentFilter=new Filter();
        currentFilter.addSubFilter(new ColorOverlaySubfilter(100, 0.1f, 1f, .8f));
        break;
      case R.id.Filter9:
        GetOrizinalImage();
        currentFilter=new Filter();
        currentFilter.addSubFilter(new ColorOverlaySubfilter(100, 0.3f, 0.5f, 0f));
        break;
      default:
        processFilter = false;
        break;
    }
    if (processFilter) {
      Bitmap bitmap = currentFilter.processFilter(renderedBitmap);
      binding.bottom.setImageBitmap(bitmap);
    }

// sele button check
    if (selectedFilterButton != null)
    {
      selectedFilterButton.setBackgroundColor(Color.TRANSPARENT);
    }
    // The old selection loses its background and the tapped view, cast to ImageButton, takes the
    // highlight.
    selectedFilterButton = (ImageButton) view;
    selectedFilterButton.setBackgroundResource(R.drawable.transparent_bg);
  }


  /**
   * Passes each event to all four detectors, whose listeners update the shared fields, then
   * rebuilds the matrix from scratch: scale, rotate about the scaled centre, then move that centre
   * onto the focus point. For a 1080×810 picture at scale 0.5 the scaled centre is (270, 202.5);
   * with focus (540, 540) the move is (270, 337.5).
   */
  public View.OnTouchListener mTouchListener1 = new View.OnTouchListener() {
    @SuppressLint("LongLogTag")
    @Override
    public boolean onTouch(View view, MotionEvent ev) {
// below call complete onTouchEvent To ontouch

      if (mCurrentView != null)
      {
        mCurrentView.setInEdit(false);
      }
      mScaleDetector.onTouchEvent(ev);
      mRotateDetector.onTouchEvent(ev);
      mMoveDetector.onTouchEvent(ev);
      mShoveDetector.onTouchEvent(ev);

      float scaledImageCenterX = (mImageWidth * mScaleFactor) / 2;
      float scaledImageCenterY = (mImageHeight * mScaleFactor) / 2;

      mMatrix.reset();
      mMatrix.postScale(mScaleFactor, mScaleFactor);
      mMatrix.postRotate(mRotationDegrees, scaledImageCenterX, scaledImageCenterY);
      mMatrix.postTranslate(mFocusX - scaledImageCenterX,
          mFocusY - scaledImageCenterY);

      ImageView view1 = (ImageView) view;
      view1.setImageMatrix(mMatrix);
      view1.setAlpha(mAlpha);  // API level 11

      // Returning true claims the gesture, so every later event of it keeps coming to this
      // listener.
      return true;
    }
  };

  /**
   * Multiplies the running scale by each step's ratio and then clamps it: at 8, a step of 1.5
   * gives 12, which is held to 10.
   */
  public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
      mScaleFactor *= detector.getScaleFactor();

      // Don't let the object get too small or too large.
      mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));

      return true;
    }
  }

  /**
   * The delta is subtracted, so the picture turns against the sign the detector reports; rotateBy
   * uses the same sign.
   */
  public class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
    @Override
    public boolean onRotate(RotateGestureDetector detector) {
      mRotationDegrees -= detector.getRotationDegreesDelta();
      return true;
    }
  }

  /**
   * Adds each step's focus movement, so the picture's centre follows the fingers.
   */
  public class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
    @Override
    public boolean onMove(MoveGestureDetector detector) {
      PointF d = detector.getFocusDelta();
      mFocusX += d.x;
      mFocusY += d.y;

      return true;
    }
  }

  public class ShoveListener extends ShoveGestureDetector.SimpleOnShoveGestureListener {
    @Override
    public boolean onShove(ShoveGestureDetector detector) {
      mAlpha += detector.getShovePixelsDelta();
      if (mAlpha > 255)
        mAlpha = 255;
      else if (mAlpha < 0)
        mAlpha = 0;
      mAlpha = 255;

      return true;
    }
  }


  //RECYCLER VIEW ADAPTOR START FROM HERE
//-------------------------------------------------------------
// Main Recycler
  public class FramesAdapter extends RecyclerView.Adapter<FramesAdapter.MyViewHolder> {

    public FramesAdapter(Context context) {
    }

    /**
     * Each holder wraps one frame thumbnail button; binds load the thumbnail and attach the click
     * that swaps the overlay.
     */
    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

      final View itemView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.scrolldplist, parent, false);

      return new MyViewHolder(itemView);
    }

    /**
     * Giving each position its own view type means RecyclerView only reuses a holder for the same
     * position, so each frame button keeps its own view.
     */
    @Override
    public int getItemViewType(int position) {
      return position;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
      // Frame drawables are found by name, with position 0 giving profile_1, so the list relies on
      // profile_1 to profile_15 existing; Glide loads each thumbnail no larger than a fifth of the
      // screen width.
      int frames = getResources().getIdentifier("profile_" + (position + 1), "drawable", getPackageName());
      Glide.with(DpActivity.this)
          .load(frames)
          .override(D_width / 5, D_width / 5)
          .apply(new RequestOptions().downsample(DownsampleStrategy.AT_MOST))
          .into(holder.frameButton);

      // Only the first bind of position 0 takes the highlight, matching the profile_1 overlay
      // loaded at start.
      if (frameSelectionState == 0 && position + 1 == 1)
      {
        selectedFrameButton = holder.frameButton;
        selectedFrameButton.setBackgroundResource(R.drawable.transparent_bg);
        frameSelectionState = 1;
      }

      holder.frameButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // A tap shows that frame in the top view at its own resource size and moves the
          // highlight from the last chosen button to this one.
          int frame_number = getResources().getIdentifier("profile_" + (position + 1), "drawable", getPackageName());
          binding.top.setImageResource(frame_number);

          // sele button check
          if (selectedFrameButton != null)
          {
            selectedFrameButton.setBackgroundResource(0);
          }
          selectedFrameButton = (ImageButton) v;
          selectedFrameButton.setBackgroundResource(R.drawable.transparent_bg);


        }
      });


    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public int getItemCount() {
      // Must match the number of profile_N drawables; a name past the last one resolves to 0.
      return (15);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
      public final ImageButton frameButton;

      public MyViewHolder(View view) {
        super(view);
        frameButton = (ImageButton) view.findViewById(R.id.profileframe_button);
        RelativeLayout relLay = (RelativeLayout) view.findViewById(R.id.relLay);


      }

    }
  }


// ================end


  //END RECYCLER VIEW ADAPTOR-------------------------------------
// STICKER ADAPTOR
//-------------------------------------------------------------

  public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.MyViewHolder> {
    /**
     * Used for the toast shown when the sticker limit is reached.
     */
    public final Context context;

    public StickerAdapter(Context context) {
      this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

      final View itemView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.scrollstickerslist, parent, false);

      return new MyViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
      // One view type per position, as in FramesAdapter, so holders are only reused for the same
      // sticker.
      return position;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
      int stickers = getResources().getIdentifier("stickers_" + (position + 1), "drawable", getPackageName());
      Glide.with(DpActivity.this)
          .load(stickers)
          .override(D_width / 5, D_width / 5)
          .apply(new RequestOptions().downsample(DownsampleStrategy.AT_MOST))
          .into(holder.stickerButton);


      holder.stickerButton.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {

          // Ten or more stickers on screen block another: with nine present one more is added,
          // making ten the limit.
          if (getViews(DpActivity.this).size() > 9)
          {
            Toast.makeText(context, "Please remove some stickers to add more stickers", Toast.LENGTH_SHORT).show();
          } else
          {
            int sticker = getResources().getIdentifier("stickers_" + (position + 1), "drawable", getPackageName());
            // Goes through the static helper, which calls addStickerView on this activity.
            addSticker(DpActivity.this, sticker);
          }

        }
      });


    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public int getItemCount() {
      // Number of sticker drawables shown, stickers_1 to stickers_22 by name.
      return (22);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
      public final ImageButton stickerButton;

      public MyViewHolder(View view) {
        super(view);
        stickerButton = (ImageButton) view.findViewById(R.id.imgButton);
      }

    }
  }


// ================end


  // END STICKER ADAPTOR-------------------------------------

//START FUNCTION FOR ALL CALL-------------------------------------

  public void changeColors() {
    // To change color of sticker when we click on others options
    if (mCurrentView != null)
    {
      mCurrentView.setInEdit(false);
    }
    // Greys every tool icon and label and ends sticker editing; callers then highlight their own
    // tool, so only one looks active.
    binding.shareimagebutton.setColorFilter(getResources().getColor(R.color.unselected), PorterDuff.Mode.MULTIPLY);

    binding.flipview.setColorFilter(getResources().getColor(R.color.unselected), PorterDuff.Mode.MULTIPLY);
    binding.Photo.setColorFilter(getResources().getColor(R.color.unselected), PorterDuff.Mode.MULTIPLY);
    binding.selectsuitbutton.setColorFilter(getResources().getColor(R.color.unselected), PorterDuff.Mode.MULTIPLY);
    binding.stickerText.setTextColor(getResources().getColor(R.color.unselected));
    binding.saveText.setTextColor(getResources().getColor(R.color.unselected));
    binding.effectsText.setTextColor(getResources().getColor(R.color.unselected));
    binding.flipText.setTextColor(getResources().getColor(R.color.unselected));
    binding.framesText.setTextColor(getResources().getColor(R.color.unselected));


  }


  //Saving Image to local device and passing bitmap for set uri
  public Uri saveBitmap(Bitmap bitmap) {

    // Writes the bitmap as a full-quality PNG and returns a Uri for it: on API 29 and up through a
    // new MediaStore entry under a Pictures subfolder, below that as a file in external storage
    // that is then listed in MediaStore by its path. saveImage runs it on a worker thread.
    Uri bitmapUri = null;
    // File names use a random 0 to 999 suffix, so a media store name can repeat; below API 29 a
    // file name already taken moves on to the next number.
    int num = new Random().nextInt(1000);

    try {


      String bitmapFile = "KrishnaPhotoSuit_" + num + ".png";

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

        ContentResolver resolver = getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, bitmapFile);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/KrishnaPhotoSuit");
        // The insert creates the MediaStore entry, and the PNG bytes are streamed into the Uri it
        // returns.
        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        bitmapUri = imageUri;

        try (FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(imageUri))) {
          bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);


          Objects.requireNonNull(fos);

        } catch (IOException e) {
          e.printStackTrace();
          return null;
        }

      } else {
        if (bitmap != null && !bitmap.isRecycled()) {
          final String directoryPath = Environment.getExternalStorageDirectory() + "/KrishnaPhotoSuit";
          File directory = new File(directoryPath);
          if (!directory.exists()) {
            directory.mkdirs();
          }
          // With num 42 the name ends _42.png; if _42 and _43 are both taken, the loop below
          // settles on _44.
          final String filename = String.format("%s_%d.png", "KrishnaPhotoSuit", num);
          File imageFile = new File(directory, filename);
          // A name already taken moves on to the next number, so no saved picture is replaced.
          while (imageFile.exists()) {
            imageFile = new File(directory, String.format("%s_%d.png", "KrishnaPhotoSuit", ++num));
          }
          try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
          } catch (Exception e) {
            return null;
          }

          // The entry records the absolute file path, so the media store points at the file just
          // written.
          ContentValues values = new ContentValues(3);
          values.put(MediaStore.Images.Media.TITLE, "KrishnaPhotoSuit");
          values.put("mime_type", "image/png");
          values.put(MediaStore.MediaColumns.DATA, imageFile.getAbsolutePath());
          // Below API 29 the result is a file Uri, and saveImage's cleanup tells the two kinds
          // apart by scheme.
          bitmapUri = Uri.fromFile(imageFile.getAbsoluteFile());
          getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
      }


    } catch (Exception e) {
      return null;
    }

    // Null when the insert or the write fails. On older versions a null or recycled bitmap also
    // returns null.
    return bitmapUri;
  }

  /**
   * Share button handler. The button stays unclickable until a save yields no Uri or the activity
   * resumes, so repeated taps don't start several saves. The view is captured here on the UI
   * thread before the worker starts, and only the PNG write runs on the single-thread executor.
   */
  public void saveImage(View v) {
    binding.shareimagebutton.setClickable(false);
    changeColors();
    binding.effectsScroll.setVisibility(View.INVISIBLE);
    binding.scrollViewImagesFrames.setVisibility(View.INVISIBLE);
    binding.scrollViewStickers.setVisibility(View.INVISIBLE);
// To change color of share when we click on share options
    binding.shareimagebutton.setColorFilter(getResources().getColor(R.color.selected), PorterDuff.Mode.MULTIPLY);
    binding.saveText.setTextColor(getResources().getColor(R.color.selected));

    progressDialog = ProgressDialog.show(DpActivity.this, "Please Wait", "Image is saving");
    Bitmap bitmap = getScreenShot();
    ExecutorService executor = Executors.newSingleThreadExecutor();
    executor.execute(new Runnable() {
      @Override
      public void run() {
        // savedUri is written on the worker and read in the posted runnable, which is queued only
        // after this assignment.
        savedUri = saveBitmap(bitmap);

        DpActivity.this.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            executor.shutdown();
            // If the app is no longer in the foreground when saving ends, the new picture is
            // deleted instead of being shared: a media store entry through the resolver, a file
            // followed by a rescan.
            if (savedUri == null)
            {
              // Nothing was saved; the share button works again for another try.
              binding.shareimagebutton.setClickable(true);
            }
            else if (!isApplicationSentToBackground(DpActivity.this))
            {
              // The share screen gets the Uri as a string; onResume makes the button clickable
              // again on return.
              Intent intent = new Intent(DpActivity.this, ShareImage.class);
              intent.putExtra("imageToShare-uri", savedUri.toString());
              intent.putExtra("category", (String) null);
              startActivity(intent);
                           }
            else if (ContentResolver.SCHEME_CONTENT.equals(savedUri.getScheme()))
            {
              getContentResolver().delete(savedUri, null, null);
            }
            else
            {
              final File file = new File(savedUri.getPath());

              new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                  String imagePath = savedUri.getPath();
                  if (file.exists())
                  {
                    file.delete();
                  }
                  MediaScannerConnection.scanFile(DpActivity.this,
                      new String[]{imagePath}, null,
                      null);
                  return null;
                }
              }.execute();

            }

            // The dialog closes and the save colours are reset on every outcome of the save.
            progressDialog.dismiss();
            binding.shareimagebutton.setColorFilter(getResources().getColor(R.color.unselected), PorterDuff.Mode.MULTIPLY);
            binding.saveText.setTextColor(getResources().getColor(R.color.unselected));
          }
        });
      }
    });

  }

  /**
   * Touches not taken by a child view reach the activity and go only to editScaleDetector;
   * returning true consumes them.
   */
  @Override
  public boolean onTouchEvent(MotionEvent motionEvent) {
    editScaleDetector.onTouchEvent(motionEvent);
    return true;
  }

  /**
   * Uses each step's ratio, clamped, as an absolute scale of the bottom view instead of
   * multiplying a running total: a ratio of 1.2 becomes 0.5, while 0.3 stays 0.3.
   */
  public class ScaleLitener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    @Override
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
// Keep the scale factor between 0.1f and 0.5f
      float scaleFactor = Math.max(0.1f, Math.min(scaleGestureDetector.getScaleFactor(), 0.5f));
      scaleMatrix.setScale(scaleFactor, scaleFactor);
      binding.bottom.setImageMatrix(scaleMatrix);
      return true;
    }
  }



/**
 * Asks the runtime to run finalizers and collect garbage; the runtime is free to defer or ignore
 * both requests.
 */
public void freeMemory() {
  System.runFinalization();
  Runtime.getRuntime().gc();
  System.gc();
}

  /**
   * Makes the share button usable again after returning, for example from the share screen that
   * saveImage opens.
   */
  @Override
  public final void onResume() {
    super.onResume();
    binding.shareimagebutton.setClickable(true);
  }

  /**
   * Releases bitmaps, lists, adapters and ads, empties the layout and deletes the app cache
   * directory. Several fields can point at the same bitmap object, such as fittedBitmap,
   * baseBitmap and originalBitmap after fitting, and recycle is called through each non-null
   * field.
   */
  @Override
  public final void onDestroy() {
    Runtime.getRuntime().gc();

    if (sourceBitmap != null)
    {
      sourceBitmap.recycle();
      sourceBitmap = null;
    }
    if (topBitmap != null)
    {
      topBitmap.recycle();
      topBitmap = null;
    }
    if (fittedBitmap != null)
    {
      fittedBitmap.recycle();
      fittedBitmap = null;
    }
    if (baseBitmap != null)
    {
      baseBitmap.recycle();
      baseBitmap = null;
    }
    if (snapshotBitmap != null)
    {
      snapshotBitmap.recycle();
      snapshotBitmap = null;
    }
    if (filteredBitmap != null)
    {
      filteredBitmap.recycle();
      filteredBitmap = null;
    }
    if (originalBitmap != null)
    {
      originalBitmap.recycle();
      originalBitmap = null;
    }
    if (renderedBitmap != null)
    {
      renderedBitmap.recycle();
      renderedBitmap = null;
    }

    if (mViews != null)
    {
      mViews.clear();
      mViews = null;
    }
    slideUpAnimation = null;
    slideDownAnimation = null;
    framesAdapter = null;
    stickerAdapter = null;


    if (nativeAd != null)
    {
      nativeAd.destroy();
      nativeAd = null;
    }

    if (bannerAd != null)
    {
      bannerAd.destroy();
      bannerAd = null;
    }

    // maxSize is static, so it is zeroed here instead of carrying over to the next instance of the
    // activity.
    maxSize = 0;
    binding.dpactivitylay.removeAllViews();
    freeMemory();

    // Deletes everything under the cache directory, and then the directory itself.
    deleteCache(DpActivity.this);

    Runtime.getRuntime().runFinalization();
    Runtime.getRuntime().gc();
    super.onDestroy();
  }

  /**
   * Captures rootRelative, with the stickers added to it, into a new ARGB_8888 bitmap. The drawing
   * cache copy only provides the size; the returned bitmap is drawn fresh by draw(canvas).
   * saveImage calls it on the UI thread.
   */
  public Bitmap getScreenShot() {

    View screenShot = findViewById(R.id.rootRelative);
    screenShot.setDrawingCacheEnabled(true);

    Bitmap bitmap = Bitmap.createBitmap(screenShot.getDrawingCache());
    screenShot.setDrawingCacheEnabled(false);
    // getting width of rootrelative
    int height = bitmap.getHeight();
    int width = bitmap.getWidth();

    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    screenShot.draw(canvas);

    return bitmap;
  }


  //clear your cache for app (very useful to free memory) :-
  public void deleteCache(Context context) {
    // Any exception while deleting is caught and ignored, so destroy carries on.
    try {
      File dir = context.getCacheDir();
      deleteDir(dir);
    } catch (Exception e) {
    }
  }

  /**
   * Deletes depth first and stops at the first entry that fails, returning false with the rest
   * left in place; a null or missing path also returns false. For a tree a containing b.txt, it
   * deletes b.txt and then a.
   */
  public boolean deleteDir(File dir) {
    if (dir != null && dir.isDirectory())
    {
      String[] children = dir.list();
      for (int i = 0; i < children.length; i++)
      {
        boolean success = deleteDir(new File(dir, children[i]));
        if (!success)
        {
          return false;
        }
      }
      return dir.delete();
    } else if (dir != null && dir.isFile())
    {
      return dir.delete();
    } else
    {
      return false;
    }
  }

  /**
   * Type codes for flip; any other value makes flip return null.
   */
  public final int FLIP_VERTICAL = 1;
  public final int FLIP_HORIZONTAL = 2;

  /**
   * Returns a new bitmap mirrored by a -1 scale on one axis, with filtering, at the same size as
   * the input.
   */
  public Bitmap flip(Bitmap bitmap, int type) {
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

    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
  }


  /**
   * Shows originalBitmap in the bottom view and draws its drawable into a new ARGB_8888 bitmap of
   * the same intrinsic size, so applyFilter gets a separate copy to filter each time.
   */
  public void GetOrizinalImage() {
    binding.bottom.setImageBitmap(originalBitmap);

    //  flipe code
    Drawable drawable = binding.bottom.getDrawable();

    renderedBitmap = Bitmap.createBitmap(
        drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

    Canvas canvas = new Canvas(renderedBitmap);
    drawable.draw(canvas);
  }

  /**
   * Does the same copy step for baseBitmap into snapshotBitmap, then builds filteredBitmap from
   * it. It leaves baseBitmap in the bottom view until the flip handler sets the final image.
   */
  public void bit() {
    binding.bottom.setImageBitmap(baseBitmap);
    //  flipe code
    Drawable drawable = binding.bottom.getDrawable();

    snapshotBitmap = Bitmap.createBitmap(
        drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

    Canvas canvas = new Canvas(snapshotBitmap);
    drawable.draw(canvas);
    getOriginalImage();
  }


  public void getOriginalImage() {
    // if thre is no filter used then there no need to get new bitmap directly bottom bitmap get used
    if (currentFilter == null)
    {
      filteredBitmap = snapshotBitmap;
    } else
    {
      filteredBitmap = currentFilter.processFilter(snapshotBitmap);
    }

  }


  /**
   * Static accessors let other classes read or set the sticker being edited and read the sticker
   * list of a given activity.
   */
  public static StickerView1 getCurrentView(DpActivity dpActivity) {
    return dpActivity.mCurrentView;

  }

  public static void setCurrentView(DpActivity dpActivity, StickerView1 stickerView) {
    dpActivity.mCurrentView = stickerView;
  }

  public static ArrayList getViews(DpActivity dpActivity) {
    return dpActivity.mViews;
  }

  public static void addSticker(DpActivity dpActivity, int stickerView) {
    dpActivity.addStickerView(stickerView);
  }

  /**
   * The detectors and the transform fields they drive are exposed too; a change to these fields
   * shows at the next event that mTouchListener1 handles.
   */
  public static ScaleGestureDetector getScaleDetector(DpActivity dpActivity) {
    return dpActivity.mScaleDetector;
  }

  public static RotateGestureDetector getRotateDetector(DpActivity dpActivity) {
    return dpActivity.mRotateDetector;
  }

  public static MoveGestureDetector getMoveDetector(DpActivity dpActivity) {
    return dpActivity.mMoveDetector;
  }

  /**
   * ShoveGestureDetector.
   */
  public static ShoveGestureDetector getShoveDetector(DpActivity dpActivity) {
    return dpActivity.mShoveDetector;
  }

  /**
   * Image Width.
   */
  public static int getImageWidth(DpActivity dpActivity) {
    return dpActivity.mImageWidth;
  }

  public static float getScaleFactor(DpActivity dpActivity) {
    return dpActivity.mScaleFactor;
  }

  public static void setScaleFactor(DpActivity dpActivity, float scaleFactor) {
    dpActivity.mScaleFactor = scaleFactor;
  }

  /**
   * Multiplies directly, without the 0.1 to 10 clamp that ScaleListener applies.
   */
  public static void scaleFactorBy(DpActivity dpActivity, float scaleFactor) {
    dpActivity.mScaleFactor *= scaleFactor;
  }

  /**
   * Image Height.
   */
  public static int getImageHeight(DpActivity dpActivity) {
    return dpActivity.mImageHeight;
  }


  public static Matrix getMatrix(DpActivity dpActivity) {
    return dpActivity.mMatrix;
  }

  public static float getRotationDegrees(DpActivity dpActivity) {
    return dpActivity.mRotationDegrees;
  }

  /**
   * Subtracts, the same sign convention as RotateListener.
   */
  public static void rotateBy(DpActivity dpActivity, float degrees) {
    dpActivity.mRotationDegrees -= degrees;
  }

  public static float getFocusX(DpActivity dpActivity) {
    return dpActivity.mFocusX;
  }


  public static void shiftFocusX(DpActivity dpActivity, float focusX) {
    dpActivity.mFocusX += focusX;
  }

  public static float getFocusY(DpActivity dpActivity) {
    return dpActivity.mFocusY;
  }


  public static void shiftFocusY(DpActivity dpActivity, float focusY) {
    dpActivity.mFocusY += focusY;
  }


  public static int getAlpha(DpActivity dpActivity) {
    return dpActivity.mAlpha;
  }

  /**
   * The float is added to an int field and the sum is truncated toward zero: 200 plus 10.7 gives
   * 210. No 0 to 255 clamp is applied here.
   */
  public static void adjustAlpha(DpActivity dpActivity, float alpha) {
    dpActivity.mAlpha += alpha;
  }

  public static void setAlpha(DpActivity dpActivity, int alpha) {
    dpActivity.mAlpha = alpha;
  }

  /**
   * Builds and starts the native ad request on a single-thread executor; a loaded ad replaces and
   * destroys any earlier one, and its view is inflated and placed on the UI thread.
   */
  public void AdmobNativeAddLoad() {

    final ExecutorService executor = Executors.newSingleThreadExecutor();
    executor.execute(new Runnable() {
      @Override
      public void run() {


        AdLoader.Builder builder = new AdLoader.Builder(DpActivity.this, DpActivity.this.getResources().getString(R.string.mainscreen_nativead));
        builder.forNativeAd(
            new NativeAd.OnNativeAdLoadedListener() {
              @Override
              public void onNativeAdLoaded(NativeAd nativeAd1) {

                // Destroying the earlier ad before keeping the new one leaves at most one live
                // native ad in the field, which onDestroy releases.
                if (nativeAd != null) {
                  nativeAd.destroy();
                }
                nativeAd = nativeAd1;
                DpActivity.this.runOnUiThread(new Runnable() {
                  @Override
                  public void run() {

                    // The executor is shut down once the first ad arrives, or when the load fails.
                    executor.shutdown();
                    FrameLayout frameLayout =

                        DpActivity.this.findViewById(R.id.fl_adplaceholder2);
                    // The ad layout is inflated without a parent and gets one only when it is
                    // added to the placeholder.
                    NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install, null);

                    // The ad view is filled and shown only when the placeholder exists in the
                    // current layout.
                    if (nativeAd != null) {
                      if (frameLayout != null) {
                        new PopulateUnifiedNativeAdView(nativeAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                      }
                    }

                  }
                });
              }
            }
        );

        AdLoader adLoader = builder.withAdListener(
            new AdListener() {
              @Override
              public void onAdFailedToLoad(LoadAdError loadAdError) {
                executor.shutdown();
              }
            }).withNativeAdOptions(new NativeAdOptions.Builder()
            .build()).build();

        adLoader.loadAd(new AdRequest.Builder().build());
      }
    });
  }

  /**
   * True only when this app's process is no longer in the foreground. A process not listed or any
   * exception counts as foreground.
   */
  public boolean isApplicationSentToBackground(final Context context) {
    try {
      ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      // Processes are matched by name against the package name, so only the process named after
      // the package is checked.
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
   * True when any network reported by the connectivity service is CONNECTED; false when the
   * service or its list is null, or none is connected.
   */
  public Boolean isConnectingToInternet() {
    ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    if (connectivity != null) {
      NetworkInfo[] info = connectivity.getAllNetworkInfo();
      if (info != null) {
        for (int i = 0; i < info.length; i++) {
          if (info[i].getState() == NetworkInfo.State.CONNECTED) {
            return true;
          }
        }
      }
    }
    return false;
  }

  // reads the stored orientation of a gallery image, -1 when not found
  private int getOrientation(DpActivity context, Uri photoUri) {
    // Queries the single orientation column; any row count other than one gives -1, and scaleImage
    // rotates only for values above zero.
    Cursor cursor = context.getContentResolver().query(photoUri,
        new String[]{"orientation"}, null, null, null);

    if (cursor.getCount() != 1) {
      return -1;
    }

    cursor.moveToFirst();
    return cursor.getInt(0);
  }

  // decodes the image downsampled to maxSize, rotated upright and re-encoded in its own format
  private Bitmap scaleImage(DpActivity context, Uri photoUri) throws IOException {
    // Reads the stream twice: the first pass decodes only the bounds, and the second decodes the
    // pixels, downsampled when the upright size exceeds maxSize.
    InputStream boundsStream = context.getContentResolver().openInputStream(photoUri);
    BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
    boundsOptions.inJustDecodeBounds = true;
    BitmapFactory.decodeStream(boundsStream, null, boundsOptions);
    boundsStream.close();

    int rotatedWidth, rotatedHeight;
    int orientation = getOrientation(context, photoUri);

    // For a quarter or three-quarter turn the stored width and height swap, so the size limit is
    // checked on the upright picture.
    if (orientation == 90 || orientation == 270) {
      rotatedWidth = boundsOptions.outHeight;
      rotatedHeight = boundsOptions.outWidth;
    } else {
      rotatedWidth = boundsOptions.outWidth;
      rotatedHeight = boundsOptions.outHeight;
    }

    Bitmap decodedBitmap;
    InputStream imageStream = context.getContentResolver().openInputStream(photoUri);
    if (rotatedWidth > maxSize || rotatedHeight > maxSize) {
      float widthRatio = ((float) rotatedWidth) / ((float) maxSize);
      float heightRatio = ((float) rotatedHeight) / ((float) maxSize);
      float maxRatio = Math.max(widthRatio, heightRatio);

      BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
      // The ratio is truncated to a whole sample size: 4000×3000 against 1080 gives 3.70 and 2.78,
      // so 3. The result can still exceed maxSize, since 4000/3 is about 1333.
      sampleOptions.inSampleSize = (int) maxRatio;
      decodedBitmap = BitmapFactory.decodeStream(imageStream, null, sampleOptions);
    } else {
      decodedBitmap = BitmapFactory.decodeStream(imageStream);
    }
    imageStream.close();

    // Orientation -1 or 0 skips rotation; other values rotate the decoded picture upright into a
    // new bitmap.
    if (orientation > 0) {
      Matrix matrix = new Matrix();
      matrix.postRotate(orientation);

      decodedBitmap = Bitmap.createBitmap(decodedBitmap, 0, 0, decodedBitmap.getWidth(),
          decodedBitmap.getHeight(), matrix, true);
    }

    String type = context.getContentResolver().getType(photoUri);
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    if (type.equals("image/png")) {
      decodedBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
    } else if (type.equals("image/jpg") || type.equals("image/jpeg")) {
      decodedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
    }
    byte[] bytes = outputStream.toByteArray();
    outputStream.close();

    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
  }


  /**
   * Scales by the smaller of the two ratios, so the result fits inside newW × newH with its aspect
   * ratio kept, and small inputs are enlarged too. Example: 1080×1350 into 1080×1800 uses min(1.0,
   * 1.333) = 1.0 and stays 1080×1350. Fractional sizes are truncated when passed to
   * createScaledBitmap.
   */
  public Bitmap resizeImageToNewSize(Bitmap sourcebitmap, int newW, int newH) {
    Bitmap originalImage = sourcebitmap;
    Bitmap scaledBitmap = null;
    int width = originalImage.getWidth();
    int height = originalImage.getHeight();
    float newWidth = (float) newW;
    float newHeight = (float) newH;

    if (height != newH || width != newW) {
      float widthRatio = newWidth / width;
      float heightRatio = newHeight / height;
      float scaleRatio = widthRatio < heightRatio ? widthRatio : heightRatio;
      newHeight = height * scaleRatio;
      newWidth = width * scaleRatio;
    }

    scaledBitmap = Bitmap.createScaledBitmap(originalImage, (int) newWidth, (int) newHeight, true);
    return scaledBitmap;
  }

  /**
   * Back toggles the exit panel instead of closing the screen; only the panel's yes button
   * finishes the activity.
   */
  @Override
  public void onBackPressed() {
    if (binding.exitLayout.getVisibility() == View.VISIBLE)
    {
      binding.exitLayout.setVisibility(View.INVISIBLE);

    } else
    {
      binding.exitLayout.setVisibility(View.VISIBLE);

    }

  }

  /**
   * Fits the bitmap within the screen width by screen height and makes that the fitted, original
   * and base picture; if fitting throws, it tries again with sourceBitmap.
   */
  public void checkImageRotation(Bitmap bitmap) {
    try {
      fittedBitmap = resizeImageToNewSize(bitmap, D_width, screenHeight);
      originalBitmap = fittedBitmap;
      baseBitmap = fittedBitmap;

    } catch (Exception e) {
      fittedBitmap = resizeImageToNewSize(sourceBitmap, D_width, screenHeight);
      originalBitmap = fittedBitmap;
      baseBitmap = fittedBitmap;

    }
  }

    /**
     * Registers a layout listener that calls the callback on the first global layout and then
     * removes itself, so the callback runs only once, with measured sizes available.
     */
    public void notifyWhenMeasured(final View v,
                                   final ViewTreeObserver.OnGlobalLayoutListener callback) {

      v.getViewTreeObserver().addOnGlobalLayoutListener(
              new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                  callback.onGlobalLayout(); // measured!!!

                  // destroy vto
                  v.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                }
              });
    }

}
