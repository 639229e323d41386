/*
 * Places a screen-fitted photo behind a chosen decorative frame. The user can move, scale and
 * rotate it by touch, filter or mirror it, and add at most ten stickers; the composed layout is
 * then saved as a PNG and a sharing screen opens. Filters start from originalImage, mirroring
 * rebuilds baseCopy and filteredCopy from baseImage, and onTouch rebuilds the photo matrix from
 * focus, scale and rotation fields that the gesture listeners update. Some frames are locked:
 * unlocking one costs 10 points kept in shared preferences, and a rewarded ad adds 20. Saving
 * captures the layout on the UI thread and writes it on a worker thread.
 */
package com.dalladex.krishnaphotosuit;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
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
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalladex.krishnaphotosuit.databinding.ActivityFramesBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.VignetteSubfilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Acts as the touch listener of the photo view, so onTouch receives the raw events that drive the
 * move, scale and rotate detectors. Touches that reach the activity's own onTouchEvent go to a
 * separate scale detector instead.
 */
public class FramesActivity extends AppCompatActivity implements View.OnTouchListener {
    /**
     * Static handle to the same layout as binding.rootRelative, looked up in onCreate; both
     * references are resized to the fitted frame bitmap's size.
     */
    public static RelativeLayout rootRelative;
    /**
     * Held at 1 and read only by setMatrix, whose switch uses it to choose where the photo's
     * centre goes.
     */
    public final int selectedFrame = 1;
    /**
     * Capture of the root layout made by saveImage on the UI thread and then read by the worker
     * thread that writes it out.
     */
    public Bitmap screenShot;
    public ActivityFramesBinding binding;
    private Timer timer;
    /**
     * Picture every filter starts from: the fitted source at first, replaced by its mirror image
     * while the photo is flipped.
     */
    public Bitmap originalImage;
    /**
     * Buttons currently showing the selection background in the frame list and in the filter bar;
     * the old one is cleared before another takes its place.
     */
    public ImageButton selectedFrameButton, selectedFilterButton;
    public FramesAdapter framesAdapter;
    public StickersAdapter stickersAdapter;
    /**
     * Two preloaded rewarded ads. showRewardAd1 tries the first, then the second; each is null
     * when not loaded, when loading failed, or after it has been dismissed.
     */
    public RewardedAd rewardedAd1, rewardedAd2;
    /**
     * Result of the last save, either a content URI or a file URI, or null when writing failed.
     */
    public Uri savedUri;
    public ProgressDialog progressDialog;
    /**
     * Fed only from the activity's onTouchEvent, unlike the three detectors below, which onTouch
     * feeds.
     */
    public ScaleGestureDetector simpleScaleDetector;
    public Matrix scaleMatrix;
    /**
     * baseCopy is a drawn copy of baseImage, and filteredCopy is baseCopy run through
     * currentFilter; the flip button shows filteredCopy or its mirror. currentImage is a fresh
     * copy of originalImage made for each filter tap, and filteredResult is what that tap
     * produced.
     */
    public Bitmap baseCopy, filteredCopy, filteredResult, currentImage;
    /**
     * sourceImage is the decoded photo fitted to the screen, baseImage is the unflipped picture,
     * and frameBitmap is a fitted frame used only to size the root layout.
     */
    public Bitmap sourceImage, baseImage, frameBitmap;
    /**
     * Which bottom bar is meant to be open. onTouch hides every bar while a finger is down and
     * reopens the flagged ones when it lifts; changeColors clears all three flags.
     */
    public boolean framesVisible = true, effectsVisible = false, stickersVisible = false;
    /**
     * The Mypref store holds points, firstTime, unlocked_edit and one frame<n> flag per unlocked
     * frame.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Raw list of the StickerView1 views placed on the layout, in the order kept by onTop; its
     * size caps how many stickers can be added.
     */
    public ArrayList stickerViews;
    public StickerView1 currentStickerView;
    /**
     * unlockedEdit mirrors the stored unlocked_edit count; when it equals 17, the reward and
     * add-points panels are hidden.
     */
    public int screenWidth, screenHeight, unlockedEdit = 0;
    /**
     * Size of the fitted photo in pixels, used to find its centre when the matrix is built.
     */
    private int mImageWidth, mImageHeight;
    private ScaleGestureDetector mScaleDetector;
    private RotateGestureDetector mRotateDetector;
    private MoveGestureDetector mMoveDetector;
    private Matrix mMatrix = new Matrix();
    /**
     * mFocusX and mFocusY give where the photo's centre is drawn on screen; MoveListener moves
     * them and setMatrix resets them.
     */
    private float mFocusX = 0.f;
    private float mFocusY = 0.f;
    /**
     * Rotation in degrees and scale about the centre, changed by RotateListener and ScaleListener
     * and combined with the focus point in onTouch.
     */
    private float mRotationDegrees = 0.f;
    private float mScaleFactor = 1.0f;
    /**
     * Image alpha passed to the photo view on each touch; 255 keeps the photo opaque.
     */
    private int mAlpha = 255;
    /**
     * Filter of the last tapped filter button, or null for none; getOriginalImage reapplies it
     * when the flip button rebuilds filteredCopy.
     */
    public Filter currentFilter = null;
    /**
     * Mypref key frame<n> of the frame whose lock was tapped last.
     */
    public String portraitKey;
    /**
     * True while the photo is shown the right way round; the flip button toggles it.
     */
    public boolean isUnflipped = true;
    public final String firstTimeValue = "FirstTime";
    /**
     * Set to 1 once the first frame's button has been marked selected, so later rebinding does not
     * mark it again.
     */
    public int firstFrameSelected = 0;

    static {
        // Loads the native part of the photo filter library before any Filter runs.
        System.loadLibrary("NativeImageProcessor");
    }

    /**
     * Type 1 mirrors top to bottom with a y scale of -1, and type 2 mirrors left to right with an
     * x scale of -1. Any other type returns null without touching src.
     */
    public static Bitmap flip(Bitmap src, int type) {
        Matrix matrix = new Matrix();
        if (type == 1) {
            matrix.preScale(1.0f, -1.0f);
        } else if (type == 2) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return null;
        }
        // The result has src's width and height; the final true asks for bilinear filtering while
        // the matrix is applied.
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Reads the Button_Points store. Boolean.parseBoolean(null) gives false, so a frame that was
     * never stored counts as not bought.
     */
    public boolean GetButtonPoints(int id) {
        SharedPreferences getButtonPoints = getSharedPreferences("Button_Points", MODE_PRIVATE);
        String key = "button_" + id;
        return getButtonPoints.getBoolean(key, Boolean.parseBoolean(null));
    }

    /**
     * Marks frame id as bought in Button_Points under button_<id>, which is the key the frame list
     * reads to hide its lock.
     */
    public void StoreButtonValues(int id) {
        SharedPreferences sharedPreferences = getSharedPreferences("Button_Points", MODE_PRIVATE);
        String key = "button_" + id;
        SharedPreferences.Editor editButtonPoints = sharedPreferences.edit();
        editButtonPoints.putBoolean(key, true);
        editButtonPoints.apply();
        editButtonPoints.commit();
    }

    /**
     * Each case first calls GetOrizinalImage, so the filter runs on a fresh copy of originalImage
     * rather than on top of an earlier filter. Filter1 shows that copy unfiltered and clears
     * currentFilter. The chosen Filter is kept in currentFilter so the flip button can reapply it.
     */
    public void applyFilter(View view) {
        switch (view.getId()) {
            case R.id.Filter1:
                GetOrizinalImage();
                currentFilter = null;
                binding.botImageview.setImageBitmap(currentImage);
                filteredResult = currentImage;
                break;
            case R.id.Filter2:
                GetOrizinalImage();
                currentFilter = new Filter();
                // Every overlay case passes the same first argument, 100, and differs only in the
                // three fractional values.
                currentFilter.addSubFilter(new ColorOverlaySubfilter(100, .7f, 0.0f, 1.0f));
                filteredResult = currentFilter.processFilter(currentImage);
                binding.botImageview.setImageBitmap(filteredResult);
                break;
            case R.id.Filter3:
                GetOrizinalImage();
                currentFilter = new Filter();
                currentFilter.addSubFilter(new ColorOverlaySubfilter(100, .2f, 0.2f, 0.0f));
                filteredResult = currentFilter.processFilter(currentImage);
                binding.botImageview.setImageBitmap(filteredResult);
                break;
            case R.id.Filter4:
                GetOrizinalImage();
                currentFilter = new Filter();
                currentFilter.addSubFilter(new ContrastSubfilter(1.2f));
                filteredResult = currentFilter.processFilter(currentImage);
                binding.botImageview.setImageBitmap(filteredResult);
                break;
            case R.id.Filter5:
                GetOrizinalImage();
                currentFilter = new Filter();
                currentFilter.addSubFilter(new BrightnessSubfilter(30));
                filteredResult = currentFilter.processFilter(currentImage);
                binding.botImageview.setImageBitmap(filteredResult);
                break;
            case R.id.Filter6:
                GetOrizinalImage();
                currentFilter = new Filter();
                currentFilter.addSubFilter(new ColorOverlaySubfilter(100, .0f, 0.4f, 1.0f));
                filteredResult = currentFilter.processFilter(currentImage);
                binding.botImageview.setImageBitmap(filteredResult);
                break;
            case R.id.Filter7:
                GetOrizinalImage();
                currentFilter = new Filter();
                currentFilter.addSubFilter(new ColorOverlaySubfilter(100, .5f, 0.5f, 0.5f));
                filteredResult = currentFilter.processFilter(currentImage);
                binding.botImageview.setImageBitmap(filteredResult);
                break;
            case R.id.Filter8:
                GetOrizinalImage();
                currentFilter = new Filter();
                currentFilter.addSubFilter(new ColorOverlaySubfilter(100, .1f, 1.0f, 0.8f));
                filteredResult = currentFilter.processFilter(currentImage);
                binding.botImageview.setImageBitmap(filteredResult);
                break;
            case R.id.Filter9:
                GetOrizinalImage();
                currentFilter = new Filter();
                currentFilter.addSubFilter(new ColorOverlaySubfilter(100, .3f, 0.5f, 0.0f));
                filteredResult = currentFilter.processFilter(currentImage);
                binding.botImageview.setImageBitmap(filteredResult);
                break;
            case R.id.Filter10:
                GetOrizinalImage();
                currentFilter = new Filter();
                currentFilter.addSubFilter(new ColorOverlaySubfilter(100, .8f, 0.0f, 0.5f));
                filteredResult = currentFilter.processFilter(currentImage);
                binding.botImageview.setImageBitmap(filteredResult);
                break;
            case R.id.Filter11:
                GetOrizinalImage();
                currentFilter = new Filter();
                currentFilter.addSubFilter(new ColorOverlaySubfilter(100, 1.0f, 0.5f, 0.0f));
                filteredResult = currentFilter.processFilter(currentImage);
                binding.botImageview.setImageBitmap(filteredResult);
                break;
            case R.id.Filter12:
                GetOrizinalImage();
                currentFilter = new Filter();
                currentFilter.addSubFilter(new ColorOverlaySubfilter(100, 0.0f, 0.0f, 1.0f));
                filteredResult = currentFilter.processFilter(currentImage);
                binding.botImageview.setImageBitmap(filteredResult);
                break;
            case R.id.Filter13:
                GetOrizinalImage();
                currentFilter = new Filter();
                currentFilter.addSubFilter(new ColorOverlaySubfilter(100, 1.0f, 0.5f, 0.0f));
                filteredResult = currentFilter.processFilter(currentImage);
                binding.botImageview.setImageBitmap(filteredResult);
                break;
            case R.id.Filter14:
                GetOrizinalImage();
                currentFilter = new Filter();
                currentFilter.addSubFilter(new ColorOverlaySubfilter(100, .3f, 0.0f, 0.8f));
                filteredResult = currentFilter.processFilter(currentImage);
                binding.botImageview.setImageBitmap(filteredResult);
                break;
            case R.id.Filter15:
                GetOrizinalImage();
                currentFilter = new Filter();
                currentFilter.addSubFilter(new VignetteSubfilter(getApplicationContext(), 200));
                filteredResult = currentFilter.processFilter(currentImage);
                binding.botImageview.setImageBitmap(filteredResult);
                break;
            case R.id.Filter16:
                GetOrizinalImage();
                currentFilter = new Filter();
                // The knots (0,0), (100,159) and (255,255) lift the mid-tones: a level of 100 maps
                // to about 159, while black and white stay where they are.
                currentFilter.addSubFilter(new ToneCurveSubfilter(new Point[]{new Point(0, 0), new Point(100, 159), new Point(255, 255)}, null, null, null));
                filteredResult = currentFilter.processFilter(currentImage);
                binding.botImageview.setImageBitmap(filteredResult);
                break;
            case R.id.Filter17:
                GetOrizinalImage();
                currentFilter = new Filter();
                currentFilter.addSubFilter(new ColorOverlaySubfilter(100, .8f, 0.0f, 0.0f));
                filteredResult = currentFilter.processFilter(currentImage);
                binding.botImageview.setImageBitmap(filteredResult);
                break;
            case R.id.Filter18:
                GetOrizinalImage();
                currentFilter = new Filter();
                currentFilter.addSubFilter(new ColorOverlaySubfilter(100, .0f, 0.6f, 0.0f));
                filteredResult = currentFilter.processFilter(currentImage);
                binding.botImageview.setImageBitmap(filteredResult);
                break;
            case R.id.Filter19:
                GetOrizinalImage(); // Resets to default - no filter.
                currentFilter = new Filter(); //  Creates a new filter
                // A steeper curve than Filter16: a level of 100 maps to about 200.
                currentFilter.addSubFilter(new ToneCurveSubfilter(new Point[]{new Point(0, 0), new Point(100, 200), new Point(255, 255)}, null, null, null));
                filteredResult = currentFilter.processFilter(currentImage);
                binding.botImageview.setImageBitmap(filteredResult);
                break;
            case R.id.Filter20:
                GetOrizinalImage(); // Resets to default - no filter.
                currentFilter = new Filter(); //  Creates a new filter
                currentFilter.addSubFilter(new SaturationSubfilter(4.3f));//Increase saturation
                filteredResult = currentFilter.processFilter(currentImage);
                binding.botImageview.setImageBitmap(filteredResult);
                break;
        }
        // Moves the highlight: the previous button goes transparent and the tapped one gets
        // transparent_bg. The cast requires view to be an ImageButton.
        if (selectedFilterButton != null) {
            selectedFilterButton.setBackgroundColor(Color.TRANSPARENT);
        }
        selectedFilterButton = (ImageButton) view;
        selectedFilterButton.setBackgroundResource(R.drawable.transparent_bg);
    }

    /**
     * Produces a new ARGB_8888 bitmap the size of originalImage's drawable by drawing the drawable
     * into it. originalImage is left showing in the view, and applyFilter then filters this copy.
     */
    public void GetOrizinalImage() {
        binding.botImageview.setImageBitmap(originalImage);
        Drawable drawing = binding.botImageview.getDrawable();
        currentImage = Bitmap.createBitmap(drawing.getIntrinsicWidth(), drawing.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(currentImage);
        drawing.draw(canvas);
    }

    /**
     * Shows a rewarded ad only when some network reports connected; otherwise it asks the user to
     * connect.
     */
    public void LoadAds36() {
        Boolean isInternetPresent = isConnectingToInternet();
        if (isInternetPresent.equals(Boolean.TRUE)) {
            showRewardAd1();
        } else {
            Toast.makeText(this, "Please connect to internet", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shown when a locked frame is tapped with no points left. The yes button closes the dialog
     * and, if online, goes on to show a rewarded ad that adds points; the frame itself stays
     * locked.
     */
    public void LockImage(View v, final int id) {
        final Dialog dialog = new Dialog(FramesActivity.this, R.style.Theme_DialogCustom);
        dialog.setContentView(R.layout.videoad_allow_dialogbox);
        Button yesbtn = (Button) dialog.findViewById(R.id.dialogButtonyes);
        Button no = (Button) dialog.findViewById(R.id.dialogButton_no);
        yesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.cancel();
                // Connectivity is tested here and again inside LoadAds36.
                Boolean isInternetPresent = isConnectingToInternet();
                if (isInternetPresent.equals(Boolean.TRUE)) {
                    LoadAds36();

                }else {
                    Toast.makeText(FramesActivity.this, "Please connect to internet", Toast.LENGTH_SHORT).show();
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Takes 10 points from Mypref and shows the new total. commit writes at once, so the re-read
     * sees the update. Example: 20 points become 10.
     */
    public void PointsReduse() {
        int presentPoints = prefs.getInt("points", 0);
        int remainingPoints = (presentPoints - 10);
        prefsEditor.putInt("points", remainingPoints);
        prefsEditor.commit();
        int getCurrentPoints = prefs.getInt("points", 0);
        String finalPoints = String.valueOf(getCurrentPoints);
        binding.points.setText("Gain Points: " + finalPoints);
    }

    /**
     * Asks before spending points. Yes removes 10 points, records the frame as unlocked in Mypref
     * through setResource and in Button_Points through StoreButtonValues, then closes the dialog.
     */
    public void UnLockDialogBox(View view, int id) {
        Dialog dialog = new Dialog(FramesActivity.this, R.style.Theme_DialogCustom);
        dialog.setContentView(R.layout.unlock_dialogbox);
        Button yesbtn = (Button) dialog.findViewById(R.id.dialogButtonyes);
        Button no = (Button) dialog.findViewById(R.id.dialogButton_no);
        yesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                PointsReduse();
                setResource(id);
                StoreButtonValues(id);
                dialog.dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Decides what tapping a frame's lock does. A frame already recorded in Button_Points is just
     * recorded again in Mypref; a user with no points is offered an ad; anyone else is asked to
     * spend points. A read error counts as not bought.
     */
    public void UnLockOrLockImagesShow(View view, int id) {
        boolean GetButtonPointStatus = false;
        try {
            GetButtonPointStatus = GetButtonPoints(id);
        } catch (Exception e) {
        }
        if (GetButtonPointStatus) {
            setResource(id);
        } else if (prefs.getInt("points", 0) <= 0) {
            LockImage(view, id);
        } else {
            UnLockDialogBox(view, id);
        }
    }

    /**
     * Adds a sticker built from the drawable as a child of the root layout and makes it the one
     * being edited, unless too little heap is free.
     */
    public void addSelectedImage(int drawableImageId) {
        Runtime rt = Runtime.getRuntime();
        final long maxMemory = rt.maxMemory();
        // Both sizes are divided by the same constant and truncated to int, so only their
        // proportion matters for the check below.
        int maxMemoryLong = (int) (maxMemory / 1000024L);
        long totalMemory = rt.totalMemory();
        long freeMemory = rt.freeMemory();
        long usedMem = totalMemory - freeMemory;
        // Free heap is maxMemory minus what the heap currently uses. Example: with a limit worth
        // 256 units and 40 left, the threshold is 256 / 10 * 2 = 50 with integer division, so the
        // sticker is refused.
        int availableMemoryLong = (int) ((maxMemory - usedMem) / 1000024L);
        // Less than a fifth of the heap left: refuse to add another sticker
        if (availableMemoryLong < (maxMemoryLong / 10 * 2)) {
            // On refusal, the cache directory is emptied and a collection is requested before the
            // alert appears, so a later attempt may pass.
            deleteCache(FramesActivity.this);
            Runtime.getRuntime().runFinalization();
            Runtime.getRuntime().gc();
            AlertDialog.Builder ab = new AlertDialog.Builder(FramesActivity.this);
            ab.setTitle("Alert Message");
            ab.setMessage("Low on memory. Please delete few stickers to add new stickers");
            ab.setPositiveButton("OK", null);
            ab.show();
        } else {
            // Built with the application context and given the sticker decoded at its resource
            // size.
            final StickerView1 view = new StickerView1(getApplicationContext());
            view.setBitmap(BitmapFactory.decodeResource(getResources(), drawableImageId));
            view.setOperationListener(new StickerView1.OperationListener() {
                // Removes the sticker from both the list and the layout. After 400 ms it hides the
                // sticker bar and sets that bar's label to the unselected colour.
                @Override
                public void onDeleteClick() {
                    stickerViews.remove(view);
                    binding.rootRelative.removeView(view);
                    // new Handler() binds to the calling thread's looper, the UI thread here, so
                    // the delayed hide runs there.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.stickersscrollview.setVisibility(View.INVISIBLE);
                            binding.stickersText.setTextColor(getResources().getColor(R.color.unselected));
                        }
                    }, 400);
                }

                // Moves edit mode to the tapped sticker. changeColors ends editing on the current
                // one, and the other bars are closed. The tapped sticker is raised in the layout,
                // and the sticker bar is opened without setting stickersVisible, so onTouch will
                // not reopen the bar after a drag.
                @Override
                public void onEdit(StickerView1 stickerView) {
                    changeColors();
                    binding.effectsScroll.setVisibility(View.INVISIBLE);
                    binding.scrollViewImagesFrames1.setVisibility(View.INVISIBLE);
                    currentStickerView.setInEdit(false);
                    currentStickerView = stickerView;
                    stickerView.setInEdit(true);
                    currentStickerView.bringToFront();
                    stickersVisible = false;
                    currentStickerView.setInEdit(true);
                    binding.stickersscrollview.setVisibility(View.VISIBLE);
                    binding.stickersText.setTextColor(Color.parseColor("#f69d1d"));
                }

                @Override
                public void onRotate(StickerView1 stickerView) {

                }

                @Override
                public void onNext(StickerView1 stickerView) {

                }

                // Moves the sticker to the end of stickerViews; when it is already last, nothing
                // changes.
                @Override
                public void onTop(StickerView1 stickerView) {
                    int position = stickerViews.indexOf(stickerView);
                    if (position == stickerViews.size() - 1) {
                        return;
                    }
                    StickerView1 stickerView2 = (StickerView1) stickerViews.remove(position);
                    // Adding at index size is the same as appending.
                    stickerViews.add(stickerViews.size(), stickerView2);
                }
            });
            // MATCH_PARENT makes each sticker view span the whole root layout.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            binding.rootRelative.addView(view, params);
            stickerViews.add(view);
            // Takes edit mode from the previous sticker, then empties the cache and requests a
            // collection after the decode.
            setCurrentEdit(view);
            deleteCache(FramesActivity.this);
            Runtime.getRuntime().runFinalization();
            Runtime.getRuntime().gc();
        }
    }

    /**
     * Rebuilds baseCopy by showing baseImage in the view and drawing its drawable into a new
     * bitmap, then refreshes filteredCopy from it. The view is left showing baseImage, so callers
     * set the image they want afterwards.
     */
    public void bit() {
        binding.botImageview.setImageBitmap(baseImage);
        Drawable drawing = binding.botImageview.getDrawable();
        baseCopy = Bitmap.createBitmap(drawing.getIntrinsicWidth(), drawing.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(baseCopy);
        drawing.draw(canvas);
        getOriginalImage();
    }

    /**
     * Keeps one sticker in edit mode at a time: the old one is switched off before the new one is
     * switched on.
     */
    private void setCurrentEdit(StickerView1 stickerView) {
        if (currentStickerView != null) {
            currentStickerView.setInEdit(false);
        }
        currentStickerView = stickerView;
        stickerView.setInEdit(true);
    }

    /**
     * Resets the toolbar before an action: ends sticker editing, clears all three bar flags, and
     * sets four button tints and five labels to white. Each caller then highlights its own button.
     */
    public void changeColors() {
        if (currentStickerView != null) {
            currentStickerView.setInEdit(false);
        }
        framesVisible = false;
        effectsVisible = false;
        stickersVisible = false;
        binding.shareimagebutton.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        binding.flipview.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        binding.effects.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        binding.selectframesbutton.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        binding.doneText.setTextColor(Color.WHITE);
        binding.effectsText.setTextColor(Color.WHITE);
        binding.flipText.setTextColor(Color.WHITE);
        binding.framesText.setTextColor(Color.WHITE);
        binding.stickersText.setTextColor(Color.WHITE);
    }

    /**
     * Empties the app cache directory; deleteDir also removes the directory itself, and any
     * failure is ignored.
     */
    public void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth first: a directory is removed only after its children, and the first child
     * that cannot be deleted stops the walk with false. A plain file is deleted directly; null, or
     * a path that is neither a file nor a directory, gives false.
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
     * Sets the given Mypref flag and adds one to unlocked_edit. The counter goes up on every call,
     * including for a key that is already true, so recording the same frame twice counts twice.
     */
    public void editSharedPreferences(String key) {
        prefsEditor.putBoolean(key, true);
        unlockedEdit += 1;
        prefsEditor.putInt("unlocked_edit", unlockedEdit);
        prefsEditor.apply();
        prefsEditor.commit();
    }

    /**
     * Runs pending finalizers, then asks for garbage collection twice; the VM is free to ignore
     * these requests.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * filteredCopy is baseCopy itself when no filter is set, and otherwise a filtered result of
     * it; the flip button shows one or the other.
     */
    public void getOriginalImage() {
        if (currentFilter == null) {
            filteredCopy = baseCopy;
        } else {
            filteredCopy = currentFilter.processFilter(baseCopy);
        }
    }

    /**
     * The drawing-cache copy only supplies the size. The returned bitmap is made by drawing the
     * root layout, including the stickers added to it, into a fresh ARGB_8888 canvas.
     */
    public Bitmap getScreenShot() {
        View view = findViewById(R.id.rootRelative);
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        Bitmap b = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        view.draw(canvas);
        return b;
    }

    /**
     * True when this app's process is no longer in the foreground. A process not listed or any
     * exception counts as still in front.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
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
     * True as soon as any network listed by the connectivity service is in the CONNECTED state; no
     * service or no list gives false.
     */
    public Boolean isConnectingToInternet() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return Boolean.TRUE;
                    }
                }
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Starts an asynchronous load of the first rewarded ad unit. The field is filled when the ad
     * loads and cleared when loading fails, so showRewardAd1 can test it for null.
     */
    public void loadRewardAd1() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, getResources().getString(R.string.rewardvideo_ad1), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                rewardedAd1 = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                rewardedAd1 = null;
            }
        });
    }

    /**
     * Same as loadRewardAd1, for the second ad unit and rewardedAd2.
     */
    public void loadRewardAd2() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, getResources().getString(R.string.rewardvideo_ad2), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                rewardedAd2 = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                rewardedAd2 = null;
            }
        });
    }

    /**
     * Back does not close the activity. It shows the exit panel, whose yes button finishes the
     * activity and whose no button hides the panel again.
     */
    @Override
    public void onBackPressed() {
        binding.exitLayout.setVisibility(View.VISIBLE);
        return;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before the content view is set below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Data binding inflates the layout and returns the generated binding whose fields the rest
        // of the activity uses.
        binding = DataBindingUtil.setContentView(FramesActivity.this, R.layout.activity_frames);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Screen size in pixels, the box that both the frame and the photo are fitted into.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        rootRelative = (RelativeLayout) findViewById(R.id.rootRelative);
        binding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.exitLayout.setVisibility(View.INVISIBLE);
                // The activity finishes only from the exit panel's yes button.
                finish();
            }
        });
        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.exitLayout.setVisibility(View.INVISIBLE);
            }
        });
        // Ads are loaded only when the consent store exists and holds consent true. When that
        // store is null, an AdmobConsent is built instead and no ad is loaded here.
        if (AdmobConsent.sharedPreferences_consent != null) {
            if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                loadRewardAd2();
                loadRewardAd1();
            }
        } else {
            new AdmobConsent(FramesActivity.this);
        }
        // All point and unlock state lives in Mypref; every method that writes shares this one
        // editor.
        prefs = getSharedPreferences("Mypref", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.apply();
        prefsEditor.commit();

        binding.result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.coinsLayout.setVisibility(View.INVISIBLE);
            }
        });
        // Gain-points button: confirming in its dialog goes to LoadAds36, which checks the network
        // and shows a rewarded ad worth 20 points.
        binding.gainPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(FramesActivity.this, R.style.Theme_DialogCustom);
                dialog.setContentView(R.layout.getpoit_dialog);
                Button yesbtn = (Button) dialog.findViewById(R.id.dialogButtonyes);
                Button no = (Button) dialog.findViewById(R.id.dialogButton_no);
                yesbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        dialog.dismiss();
                       LoadAds36();
                    }
                });
                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        dialog.cancel();
                    }
                });
                dialog.show();
            }
        });
        // The first launch seeds the balance with 20 points and stores the firstTime marker; later
        // launches just show the stored balance. Example: a new install shows Gain Points: 20.
        String points = prefs.getString("firstTime", null);
        if (firstTimeValue.equalsIgnoreCase(points)) {
            int finalPrefPoints = prefs.getInt("points", 0);
            String pointsTobeViewd = String.valueOf(finalPrefPoints);
            binding.points.setText("Gain Points: " + pointsTobeViewd);
        } else {
            prefsEditor.putString("firstTime", firstTimeValue);
            prefsEditor.putInt("points", 20);
            prefsEditor.commit();
            int finalPrefPoints = prefs.getInt("points", 0);
            String pointsTobeViewd = String.valueOf(finalPrefPoints);
            binding.points.setText("Gain Points: " + pointsTobeViewd);
        }
        // Starting state: the filter bar is hidden, the first filter button is marked selected and
        // the frames button is highlighted, matching framesVisible being true.
        binding.effectsScroll.setVisibility(View.INVISIBLE);
        selectedFilterButton = (ImageButton) findViewById(R.id.Filter1);
        selectedFilterButton.setBackgroundResource(R.drawable.transparent_bg);
        binding.selectframesbutton.setColorFilter(Color.parseColor("#f69d1d"), PorterDuff.Mode.MULTIPLY);
        binding.framesText.setTextColor(Color.parseColor("#f69d1d"));
        // frame_24 is decoded only to get a frame size fitted to the screen, which becomes the
        // size of the root layout and the top frame view; frame_1 is the frame actually shown at
        // first.
        frameBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.frame_24);
        frameBitmap = resizeImageToNewSize(frameBitmap, screenWidth, screenHeight);
        binding.rootRelative.getLayoutParams().width = frameBitmap.getWidth();
        binding.rootRelative.getLayoutParams().height = frameBitmap.getHeight();
        rootRelative.getLayoutParams().width = frameBitmap.getWidth();
        rootRelative.getLayoutParams().height = frameBitmap.getHeight();
        binding.topFrame.getLayoutParams().width = frameBitmap.getWidth();
        binding.topFrame.getLayoutParams().height = frameBitmap.getHeight();
        binding.topFrame.setImageResource(R.drawable.frame_1);
        binding.shareimagebutton.setImageResource(R.drawable.save);
        // The extra holds a directory path; the photo is read from temp_img.png inside it.
        String path = getIntent().getStringExtra("image_Uri");

        try (FileInputStream in = new FileInputStream(new File(path, "temp_img.png"))) {
            sourceImage = BitmapFactory.decodeStream(in);

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Fits the photo inside the screen with its aspect ratio kept. Example: 3000 by 4000 on a
        // 1920 by 1080 screen gives ratios 0.64 and 0.27, so the result is 810 by 1080.
        sourceImage = resizeImageToNewSize(sourceImage, screenWidth, screenHeight);
        // originalImage, baseImage and sourceImage start as the same bitmap; flipping later points
        // originalImage at a mirrored copy.
        originalImage = sourceImage;
        mImageWidth = originalImage.getWidth();
        mImageHeight = sourceImage.getHeight();
        baseImage = originalImage;
        // Builds baseCopy and filteredCopy before the flip button can use them.
        bit();
        mFocusX = mImageWidth / 2f;
        mFocusY = mImageHeight / 2f;
        binding.botImageview.setOnTouchListener(this);
        // With scale 1 and the focus at half the image size, tx and ty both come out as 0, so the
        // correction below applies only if tx falls outside the screen width. setMatrix at the end
        // of onCreate replaces this matrix.
        float focusX = mImageWidth / 2f;
        float focusY = (mImageHeight * mScaleFactor) / 2;
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        float tx = mFocusX - (mScaleFactor * focusX);
        float ty = mFocusY - focusY;

        if(tx < 0 || tx > screenWidth ){
            tx = screenWidth / 2f;
            ty = screenHeight / 2f;
            mFocusX = tx;
            mFocusY = ty;
        }
            mMatrix.postTranslate(tx, ty);


        binding.botImageview.setImageMatrix(mMatrix);
        // onTouch feeds these three detectors, whose listeners update the scale, rotation and
        // focus fields.
        mScaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        mRotateDetector = new RotateGestureDetector(getApplicationContext(), new RotateListener());
        mMoveDetector = new MoveGestureDetector(getApplicationContext(), new MoveListener());
        scaleMatrix = new Matrix();
        simpleScaleDetector = new ScaleGestureDetector(FramesActivity.this, new ScaleLitener());
        stickerViews = new ArrayList();
        // When the stored count of unlocks equals 17, the reward and add-points panels start
        // hidden.
        unlockedEdit = prefs.getInt("unlocked_edit", 0);
        if (unlockedEdit == 17) {
            binding.relRewardPoints.setVisibility(View.INVISIBLE);
            binding.relAddPoints.setVisibility(View.INVISIBLE);
        }
        framesAdapter = new FramesAdapter(FramesActivity.this);
        // Both lists are single-row horizontal grids.
        GridLayoutManager RecyclerLayout1 = new GridLayoutManager(getApplicationContext(), 1, GridLayoutManager.HORIZONTAL, false);
        binding.scrollViewImagesFrames1.setLayoutManager(RecyclerLayout1);
        binding.scrollViewImagesFrames1.setAdapter(framesAdapter);
        stickersAdapter = new StickersAdapter(FramesActivity.this);
        GridLayoutManager RecyclerLayout2 = new GridLayoutManager(getApplicationContext(), 1, GridLayoutManager.HORIZONTAL, false);
        binding.stickersscrollview.setLayoutManager(RecyclerLayout2);
        binding.stickersscrollview.setAdapter(stickersAdapter);
        // Each bar button closes the other two bars and toggles its own. Opening sets its flag,
        // slides the bar up and highlights its label; closing slides it down, leaving the flag
        // false from changeColors.
        binding.stickersbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeColors();
                binding.effectsScroll.setVisibility(View.INVISIBLE);
                binding.scrollViewImagesFrames1.setVisibility(View.INVISIBLE);
                if (binding.stickersscrollview.getVisibility() == View.INVISIBLE) {

                    stickersVisible = true;
                    binding.stickersscrollview.setVisibility(View.VISIBLE);
                    // bottom_up plays when a bar opens and bottom_down when it closes.
                    binding.stickersscrollview.startAnimation(AnimationUtils.loadAnimation(FramesActivity.this, R.anim.bottom_up));
                    binding.stickersText.setTextColor(Color.parseColor("#f69d1d"));

                } else {
                    binding.stickersscrollview.setVisibility(View.INVISIBLE);
                    binding.stickersscrollview.startAnimation(AnimationUtils.loadAnimation(FramesActivity.this, R.anim.bottom_down));
                }
            }
        });
        binding.selectframesbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeColors();
                binding.effectsScroll.setVisibility(View.INVISIBLE);
                binding.stickersscrollview.setVisibility(View.INVISIBLE);
                if (binding.scrollViewImagesFrames1.getVisibility() == View.INVISIBLE) {
                    framesVisible = true;
                    binding.scrollViewImagesFrames1.setVisibility(View.VISIBLE);
                    binding.scrollViewImagesFrames1.startAnimation(AnimationUtils.loadAnimation(FramesActivity.this, R.anim.bottom_up));
                    binding.selectframesbutton.setColorFilter(Color.parseColor("#f69d1d"), PorterDuff.Mode.MULTIPLY);
                    binding.framesText.setTextColor(Color.parseColor("#f69d1d"));

                } else {
                    binding.scrollViewImagesFrames1.setVisibility(View.INVISIBLE);
                    binding.scrollViewImagesFrames1.startAnimation(AnimationUtils.loadAnimation(FramesActivity.this, R.anim.bottom_down));
                }
            }
        });
        binding.effects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeColors();
                binding.scrollViewImagesFrames1.setVisibility(View.INVISIBLE);
                binding.stickersscrollview.setVisibility(View.INVISIBLE);
                if (binding.effectsScroll.getVisibility() == View.INVISIBLE) {
                    effectsVisible = true;
                    binding.effectsScroll.setVisibility(View.VISIBLE);
                    binding.effectsScroll.startAnimation(AnimationUtils.loadAnimation(FramesActivity.this, R.anim.bottom_up));
                    binding.effects.setColorFilter(Color.parseColor("#f69d1d"), PorterDuff.Mode.MULTIPLY);
                    binding.effectsText.setTextColor(Color.parseColor("#f69d1d"));
                } else {
                    binding.effectsScroll.setVisibility(View.INVISIBLE);
                    binding.effectsScroll.startAnimation(AnimationUtils.loadAnimation(FramesActivity.this, R.anim.bottom_down));
                }
            }
        });
        // Highlights the flip button for 300 ms, then toggles the mirror. Each toggle rebuilds
        // filteredCopy from baseImage with the current filter, so the shown picture keeps its
        // filter. originalImage is set to the mirrored or plain base so later filter taps follow
        // the same orientation.
        binding.flipview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeColors();
                binding.effectsScroll.setVisibility(View.INVISIBLE);
                binding.scrollViewImagesFrames1.setVisibility(View.INVISIBLE);
                binding.stickersscrollview.setVisibility(View.INVISIBLE);
                binding.flipview.setColorFilter(Color.parseColor("#f69d1d"), PorterDuff.Mode.MULTIPLY);
                binding.flipText.setTextColor(Color.parseColor("#f69d1d"));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.flipview.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                        binding.flipText.setTextColor(Color.WHITE);
                    }
                }, 300);
                // With no picture in the view there is nothing to flip, but the highlight still
                // resets after 300 ms.
                if (binding.botImageview.getDrawable() == null) {
                    return;
                }
                if (isUnflipped) {
                    isUnflipped = false;
                    bit();
                    // Flip type 2 mirrors left to right.
                    originalImage = flip(baseImage, 2);
                    binding.botImageview.setImageBitmap(flip(filteredCopy, 2));
                    binding.flipview.setImageResource(R.drawable.flip_2);
                } else {
                    isUnflipped = true;
                    bit();
                    originalImage = baseImage;
                    binding.botImageview.setImageBitmap(filteredCopy);
                    binding.flipview.setImageResource(R.drawable.flip_1);
                }
            }
        });
        // Places the photo at 1.5 times its size, centred where setMatrix chooses.
        setMatrix();

    }

    /**
     * Recycles the held bitmaps and drops detectors, the dialog and the ads before emptying the
     * cache; nothing may use these fields afterwards.
     */
    @Override
    public final void onDestroy() {
        Runtime.getRuntime().gc();
        selectedFrameButton = null;
        selectedFilterButton = null;
        progressDialog = null;
        simpleScaleDetector = null;
        mScaleDetector = null;
        mRotateDetector = null;
        mMoveDetector = null;
        // Each bitmap field is recycled only when it is not null, then set to null so later checks
        // skip it.
        if (sourceImage != null) {
            sourceImage.recycle();
            sourceImage = null;
        }
        if (baseImage != null) {
            baseImage.recycle();
            baseImage = null;
        }
        if (filteredCopy != null) {
            filteredCopy.recycle();
            filteredCopy = null;
        }
        if (screenShot != null) {
            screenShot.recycle();
            screenShot = null;
        }
        if (baseCopy != null) {
            baseCopy.recycle();
            baseCopy = null;
        }
        if (currentImage != null) {
            currentImage.recycle();
            currentImage = null;
        }
        if (filteredResult != null) {
            filteredResult.recycle();
            filteredResult = null;
        }
        if (sourceImage != null) {
            sourceImage.recycle();
            sourceImage = null;
        }
        if (originalImage != null) {
            originalImage.recycle();
            originalImage = null;
        }
        rewardedAd1 = null;
        rewardedAd2 = null;
        // framesLay's children are removed before the final cache clean-up.
        binding.framesLay.removeAllViews();
        freeMemory();
        deleteCache(FramesActivity.this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // From API 27 up, landscape is requested from a timer thread right away and again every
        // 300 ms, until onPause cancels it.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }, 0, 300);
        }
        super.onResume();
    }

    /**
     * Cancels the orientation timer started by onResume. A cancelled Timer cannot be scheduled
     * again, so onResume creates a new one each time.
     */
    @Override
    public void onPause() {
        if (timer != null) {
            timer.cancel();
        }
        super.onPause();
    }

    /**
     * Runs every event through the move, scale and rotate detectors, then rebuilds the photo
     * matrix: scale about the origin, rotate about the scaled image's centre, then translate that
     * centre to (mFocusX, mFocusY). Example: a 1440 by 1080 photo at scale 1.5 has its centre at
     * (1080, 810), so with focus (960, 540) it moves by (-120, -270).
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Touching the photo takes edit mode away from the current sticker.
        if (currentStickerView != null) {
            currentStickerView.setInEdit(false);
        }
        mScaleDetector.onTouchEvent(event);
        mRotateDetector.onTouchEvent(event);
        mMoveDetector.onTouchEvent(event);

        float focusX = mImageWidth * mScaleFactor / 2f;
        float focusY = mImageHeight * mScaleFactor / 2f;
        mMatrix.reset();
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        mMatrix.postRotate(mRotationDegrees, focusX, focusY);
        mMatrix.postTranslate(mFocusX - focusX, mFocusY - focusY);
        ImageView view1 = (ImageView) view;
        view1.setImageMatrix(mMatrix);
        view1.setAlpha(mAlpha);

        // Bars are hidden while a finger is down or moving and reopened on lift only if their flag
        // says they were open. Returning true keeps the rest of the gesture coming to this
        // listener.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                binding.scrollViewImagesFrames1.setVisibility(View.INVISIBLE);
                binding.effectsScroll.setVisibility(View.INVISIBLE);
                binding.stickersscrollview.setVisibility(View.INVISIBLE);
                return true;
            case MotionEvent.ACTION_UP:
                if (framesVisible) {
                    binding.scrollViewImagesFrames1.setVisibility(View.VISIBLE);
                }
                if (effectsVisible) {
                    binding.effectsScroll.setVisibility(View.VISIBLE);
                }
                if (stickersVisible) {
                    binding.stickersscrollview.setVisibility(View.VISIBLE);
                }
                return true;
        }
        // Other actions, such as cancel or an extra finger going down, return true without
        // changing the bars.
        return true;

    }

    /**
     * Touches that reach the activity drive only simpleScaleDetector; returning true marks them as
     * handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        simpleScaleDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Scales by the smaller of the two ratios, so the result fits inside the box with its aspect
     * ratio kept; this can enlarge as well as shrink. Example: 4000 by 3000 into 1920 by 1080
     * gives ratios 0.48 and 0.36, so the result is 1440 by 1080.
     */
    public Bitmap resizeImageToNewSize(Bitmap bitmap, int widthToFit, int heightToFit) {
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();

        float newHeight = heightToFit;
        float newWidth = widthToFit;

        // A bitmap that already matches the box keeps the box size.
        if (originalHeight != heightToFit || originalWidth != widthToFit) {
            float widthRatio = (float) widthToFit / (float) originalWidth;
            float heightRatio = (float) heightToFit / (float) originalHeight;
            // The smaller ratio is the one that keeps both sides inside the box.
            float ratio = (widthRatio < heightRatio) ? widthRatio : heightRatio;
            newHeight = originalHeight * ratio;
            newWidth = originalWidth * ratio;
        }

        // The float sizes are truncated to int; for example, 1439.9 becomes 1439.
        return Bitmap.createScaledBitmap(bitmap, (int) newWidth, (int) newHeight, true);

    }

    /**
     * Returns null if anything throws, and before API 29 also when the bitmap is null or recycled.
     * The file name ends in a random number from 0 to 999, so media store names can repeat;
     * below API 29 a file name already taken moves on to the next number.
     */
    public Uri saveBitmap(Bitmap bitmap) {
        Uri imageUri = null;

        // n is picked from 0 to 999.
        Random generator = new Random();
        int n = 1000;
        n = generator.nextInt(n);
        try {
            // From API 29, the picture goes into the shared images collection through MediaStore
            // with a relative path; earlier versions write the file directly and then register it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues values = new ContentValues();
                // DISPLAY_NAME, MIME_TYPE and RELATIVE_PATH place a PNG in its own subfolder under
                // the Pictures directory.
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, "KrishnaPhotoSuit_" + n + ".png");
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/KrishnaPhotoSuit");
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // requireNonNull makes a failed insert throw, which the outer catch turns into
                // null.
                try (FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(imageUri))) {
                    // PNG is lossless, so the quality value 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    Objects.requireNonNull(fos);
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            } else {
                if (bitmap != null && !bitmap.isRecycled()) {
                    String folderName = "/KrishnaPhotoSuit";
                    // The folder is created under external storage if it is missing.
                    String sdPath = Environment.getExternalStorageDirectory() + folderName;
                    File sdDir = new File(sdPath);

                    if (!sdDir.exists()) {
                        sdDir.mkdirs();
                    }
                    String fileName = String.format("%s_%d.png", "KrishnaPhotoSuit", n);
                    File image = new File(sdDir, fileName);
                    // A name already taken moves on to the next number, so no saved picture is
                    // replaced.
                    while (image.exists()) {
                        image = new File(sdDir, String.format("%s_%d.png", "KrishnaPhotoSuit", ++n));
                    }
                    // Any failure while writing returns null before anything is registered.
                    try (FileOutputStream out = new FileOutputStream(image)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    } catch (Exception e) {
                        return null;
                    }
                    // Registers the written file with MediaStore. The returned URI is a file URI,
                    // which saveImage handles differently from a content URI when deleting.
                    ContentValues values = new ContentValues(3);
                    values.put(MediaStore.Images.ImageColumns.TITLE, "KrishnaPhotoSuit");
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                    values.put(MediaStore.Images.ImageColumns.DATA, image.getAbsolutePath());
                    imageUri = Uri.fromFile(image.getAbsoluteFile());
                    getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                }
            }
        } catch (Exception e) {
            return null;
        }
        return imageUri;
    }

    /**
     * Highlights the save button, shows a progress dialog and captures the layout on the UI
     * thread, where views are drawn. The PNG is written on a single worker thread, and the rest of
     * the flow returns to the UI thread.
     */
    public void saveImage(View view) {
        changeColors();
        binding.effectsScroll.setVisibility(View.INVISIBLE);
        binding.scrollViewImagesFrames1.setVisibility(View.INVISIBLE);
        binding.stickersscrollview.setVisibility(View.INVISIBLE);
        binding.shareimagebutton.setColorFilter(Color.parseColor("#f69d1d"), PorterDuff.Mode.MULTIPLY);
        binding.doneText.setTextColor(Color.parseColor("#f69d1d"));
        progressDialog = ProgressDialog.show(FramesActivity.this, "Please Wait",
                "Image is saving");
        // The screenshot is taken before the worker starts, so later edits do not change what gets
        // saved.
        screenShot = getScreenShot();
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(new Runnable() {
            @Override
            public void run() {
                // saveBitmap runs off the UI thread and returns null on failure.
                savedUri = saveBitmap(screenShot);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The executor serves this one save and is shut down once its result
                        // arrives.
                        service.shutdown();
                        // If the app is no longer in front when saving ends, ShareImage is not
                        // started. The saved picture is deleted instead: a media store entry
                        // through the resolver, a file followed by a media scan of its path.
                        boolean applicationSentToBackground = isApplicationSentToBackground(getApplicationContext());
                        if (savedUri == null) {
                            // Nothing was saved, so there is nothing to share or delete.
                        } else if (!applicationSentToBackground) {
                            // ShareImage receives the saved URI as a string extra.
                            Intent intent = new Intent(FramesActivity.this, ShareImage.class);
                            intent.putExtra("imageToShare-uri", savedUri.toString());
                            startActivity(intent);
                        } else if (ContentResolver.SCHEME_CONTENT.equals(savedUri.getScheme())) {
                            getContentResolver().delete(savedUri, null, null);
                        } else {
                            final File fileCopy = new File(savedUri.getPath());
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... params) {
                                    final String finalPath = savedUri.getPath();
                                    File fileDelete = fileCopy;
                                    fileDelete.delete();
                                    if (fileDelete.exists()) {
                                        fileDelete.delete();
                                    }
                                    // The scan after deletion lets the media store catch up with
                                    // the missing file.
                                    MediaScannerConnection.scanFile(FramesActivity.this, new String[]{finalPath}, null, null);
                                    return null;
                                }
                            }.execute();
                        }
                        // Runs after every branch, including a failed save, so the dialog and the
                        // highlight are cleared.
                        progressDialog.dismiss();
                        binding.shareimagebutton.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                        binding.doneText.setTextColor(Color.WHITE);
                    }
                });
            }
        });
    }

    /**
     * Resets the photo to scale 1.5 with no rotation and moves its scaled centre to the focus
     * point. With selectedFrame held at 1, the default branch runs and the focus is the screen
     * centre. Example: an 800 by 600 photo scales to a centre of (600, 450); on a 1920 by 1080
     * screen the focus is (960, 540), so the photo moves by (360, 90).
     */
    public void setMatrix() {
        mScaleFactor = 1.5f;
        mRotationDegrees = 0.f;
        mMatrix.reset();
        // A new Matrix replaces the reset one, and onTouch later works on this new instance.
        mMatrix = new Matrix();
        float focusX = mImageWidth * mScaleFactor / 2f;
        float focusY = mImageHeight * mScaleFactor / 2f;
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        switch (selectedFrame) {
            default:
                mFocusX = screenWidth / 2f;
                mFocusY = screenHeight / 2f;

                break;
            case 2:
            case 5:
            case 8:
            case 11:
            case 14:
            case 19:
            case 23:
            case 35:
            case 41:
            case 44:
            case 48:
            case 30:
            case 10:
            case 12:
            case 16:
            case 20:
            case 25:
            case 31:
            case 43:
            case 47:
            case 36:
            case 15:
            case 9:
            case 21:
            case 4:
            case 7:
                mFocusX = 3f * screenWidth / 4f;
                mFocusY = screenHeight / 2f + 150;

                break;
            case 3:
            case 26:
            case 29:
            case 32:
            case 39:
            case 42:
            case 45:
            case 18:
            case 24:
            case 46:
            case 33:
            case 38:
            case 27:
            case 13:
            case 28:
            case 17:
                mFocusX = screenWidth / 4f;
                mFocusY = screenHeight / 2f + 150;
                break;
        }
        float tx = mFocusX - focusX;
        float ty = mFocusY - focusY;
        mMatrix.postTranslate(tx, ty);
        binding.botImageview.setImageMatrix(mMatrix);
    }

    /**
     * Records frame id as unlocked in Mypref under frame<id>, counts the unlock, redraws the frame
     * list, and hides the point panels once the count equals 17.
     */
    public void setResource(int id) {
        String getKey = "frame" + id;
        editSharedPreferences(getKey);
        framesAdapter.notifyDataSetChanged();
        // The count is read back from Mypref after editSharedPreferences has stored it.
        unlockedEdit = prefs.getInt("unlocked_edit", 0);
        if (unlockedEdit == 17) {
            binding.relRewardPoints.setVisibility(View.INVISIBLE);
            binding.relAddPoints.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows a loaded ad, trying rewardedAd1 before rewardedAd2. A completed view adds 20 points,
     * so 10 points become 30, and shows the coins panel with the new total. When neither ad is
     * loaded, it tells the user and reloads both if consent was given, or builds an AdmobConsent.
     */
    public void showRewardAd1() {
        if (rewardedAd1 != null) {
            // Static flag on the application class, set while an ad is on screen and cleared when
            // it is dismissed or fails to show.
            MyApplicationClass.mIntersterialAd_showing = true;
            rewardedAd1.show(FramesActivity.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    int presentPoints = prefs.getInt("points", 0);
                    int addedPoints = (presentPoints + 20);
                    prefsEditor.putInt("points", addedPoints);
                    // commit writes synchronously, so the read just after it sees the new total.
                    prefsEditor.commit();
                    int finalPrefPoints1 = prefs.getInt("points", 0);
                    String pointsTobeViewd1 = String.valueOf(finalPrefPoints1);
                    binding.points.setText("Gain Points: " + pointsTobeViewd1);
                    binding.totalPoints.setText("" + pointsTobeViewd1);
                    binding.coinsLayout.setVisibility(View.VISIBLE);
                }
            });
            if (rewardedAd1 != null) {
                rewardedAd1.setFullScreenContentCallback(new FullScreenContentCallback() {
                    // Dismissal drops the used ad and loads a fresh one; a failure to show keeps
                    // the field and only starts a reload.
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        MyApplicationClass.mIntersterialAd_showing = false;
                        rewardedAd1 = null;
                        loadRewardAd1();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        MyApplicationClass.mIntersterialAd_showing = false;
                        loadRewardAd1();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });
            } else {
                Toast.makeText(getApplicationContext(), "There is no Ad Try later ", Toast.LENGTH_SHORT).show();
                loadRewardAd1();
            }
        } else if (rewardedAd2 != null) {
            MyApplicationClass.mIntersterialAd_showing = true;
            rewardedAd2.show(FramesActivity.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    int presentPoints = prefs.getInt("points", 0);
                    int addedPoints = (presentPoints + 20);
                    prefsEditor.putInt("points", addedPoints);
                    prefsEditor.commit();
                    int finalPrefPoints1 = prefs.getInt("points", 0);
                    String pointsTobeViewd1 = String.valueOf(finalPrefPoints1);
                    binding.points.setText("Gain Points: " + pointsTobeViewd1);
                    binding.totalPoints.setText("" + pointsTobeViewd1);
                    binding.coinsLayout.setVisibility(View.VISIBLE);
                }
            });
            if (rewardedAd2 != null) {
                rewardedAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        MyApplicationClass.mIntersterialAd_showing = false;
                        rewardedAd2 = null;
                        loadRewardAd2();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        MyApplicationClass.mIntersterialAd_showing = false;
                        loadRewardAd2();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });
            } else {
                Toast.makeText(getApplicationContext(), "There is no Ad Try later ", Toast.LENGTH_SHORT).show();
                loadRewardAd2();
            }
        } else {
            // Neither ad is ready: the user is told, and with consent both ads are requested again
            // for the next attempt.
            Toast.makeText(getApplicationContext(), "There is no Ad Try later ", Toast.LENGTH_SHORT).show();
            if (AdmobConsent.sharedPreferences_consent != null) {
                if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                    loadRewardAd2();
                    loadRewardAd1();
                }
            } else {
                new AdmobConsent(FramesActivity.this);
            }
        }
    }

    /**
     * Lists the 48 frames frame_1 to frame_48 by resource name and shows a lock overlay on the
     * frames that need unlocking.
     */
    public class FramesAdapter extends RecyclerView.Adapter<FramesAdapter.MyViewHolder> {

        public FramesAdapter(Context context) {

        }

        /**
         * Giving each position its own view type means RecyclerView reuses a holder only for the
         * same position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.scrollframeslist, parent, false);

            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
            Resources resource = getResources();
            // Positions start at 0 while resource names start at 1, so position 0 loads frame_1.
            int imgId = (position + 1);
            String uri = "frame_" + imgId;
            int frameId = resource.getIdentifier(uri, "drawable", getPackageName());
            // Glide loads each thumbnail at most a fifth of the screen width square, downsampled
            // to that bound.
            Glide.with(FramesActivity.this).load(frameId)
                    .override(screenWidth / 5, screenWidth / 5)
                    .apply(new RequestOptions().downsample(DownsampleStrategy.AT_MOST)).into(holder.imageButton);
            // The first binding of frame 1 marks its button as selected, matching the frame_1 that
            // onCreate shows.
            if (firstFrameSelected == 0) {
                if (imgId == 1) {
                    selectedFrameButton = holder.imageButton;
                    holder.imageButton.setBackgroundResource(R.drawable.transparent_bg);
                    firstFrameSelected = 1;

                }
            }
            int buttonId = (position + 1);
           final RelativeLayout lock = holder.lockLayout;

            // Frames 3, 4, 7, 8, 11, 12, 15, 16, 19, 20, 23, 24, 27, 28, 31, 32, 35, 36, 39, 40,
            // 43, 44, 47 and 48 show the lock until Button_Points records them as bought; all
            // other frames hide it. A failed read counts as not bought.
            if ((buttonId == 3) || (buttonId == 4) || (buttonId == 43) || (buttonId == 44) || (buttonId == 47) || (buttonId == 48)) {
                boolean GetButtonPointStatus = false;
                try {
                    GetButtonPointStatus = GetButtonPoints(buttonId);
                } catch (Exception e) {
                }
                if (!GetButtonPointStatus) {
                    lock.setVisibility(View.VISIBLE);
                } else {
                    lock.setVisibility(View.GONE);
                }
            }else if((buttonId == 7)|| (buttonId == 8)){
                boolean GetButtonPointStatus = false;
                try {
                    GetButtonPointStatus = GetButtonPoints(buttonId);
                } catch (Exception e) {
                }
                if (!GetButtonPointStatus) {
                    lock.setVisibility(View.VISIBLE);
                } else {
                    lock.setVisibility(View.GONE);
                }
            }else if(buttonId == 11||buttonId == 12){
                boolean GetButtonPointStatus = false;
                try {
                    GetButtonPointStatus = GetButtonPoints(buttonId);
                } catch (Exception e) {
                }
                if (!GetButtonPointStatus) {
                    lock.setVisibility(View.VISIBLE);
                } else {
                    lock.setVisibility(View.GONE);
                }
            } else if((buttonId == 15)||(buttonId == 16)){
                boolean GetButtonPointStatus = false;
                try {
                    GetButtonPointStatus = GetButtonPoints(buttonId);
                } catch (Exception e) {
                }
                if (!GetButtonPointStatus) {
                    lock.setVisibility(View.VISIBLE);
                } else {
                    lock.setVisibility(View.GONE);
                }
            }else if(buttonId == 19 || buttonId == 20){
                boolean GetButtonPointStatus = false;
                try {
                    GetButtonPointStatus = GetButtonPoints(buttonId);
                } catch (Exception e) {
                }
                if (!GetButtonPointStatus) {
                    lock.setVisibility(View.VISIBLE);
                } else {
                    lock.setVisibility(View.GONE);
                }
            } else if ((buttonId == 23) || (buttonId == 24)) {
                boolean GetButtonPointStatus = false;
                try {
                    GetButtonPointStatus = GetButtonPoints(buttonId);
                } catch (Exception e) {
                }
                if (!GetButtonPointStatus) {
                    lock.setVisibility(View.VISIBLE);
                } else {
                    lock.setVisibility(View.GONE);
                }
            } else if ((buttonId == 27) || (buttonId == 28)) {
                boolean GetButtonPointStatus = false;
                try {
                    GetButtonPointStatus = GetButtonPoints(buttonId);
                } catch (Exception e) {
                }
                if (!GetButtonPointStatus) {
                    lock.setVisibility(View.VISIBLE);
                } else {
                    lock.setVisibility(View.GONE);
                }
            } else if ((buttonId == 31) || (buttonId == 32)) {
                boolean GetButtonPointStatus = false;
                try {
                    GetButtonPointStatus = GetButtonPoints(buttonId);
                } catch (Exception e) {
                }
                if (!GetButtonPointStatus) {
                    lock.setVisibility(View.VISIBLE);
                } else {
                    lock.setVisibility(View.GONE);
                }
            } else if ((buttonId == 35) || (buttonId == 36)) {
                boolean GetButtonPointStatus = false;
                try {
                    GetButtonPointStatus = GetButtonPoints(buttonId);
                } catch (Exception e) {
                }
                if (!GetButtonPointStatus) {
                    lock.setVisibility(View.VISIBLE);
                } else {
                    lock.setVisibility(View.GONE);
                }
            } else if ((buttonId == 39) || (buttonId == 40)) {
                boolean GetButtonPointStatus = false;
                try {
                    GetButtonPointStatus = GetButtonPoints(buttonId);
                } catch (Exception e) {
                }
                if (!GetButtonPointStatus) {
                    lock.setVisibility(View.VISIBLE);
                } else {
                    lock.setVisibility(View.GONE);
                }
            }else {
                lock.setVisibility(View.GONE);
            }
                // The lock button goes through UnLockOrLockImagesShow, which chooses between
                // recording the frame, offering an ad and spending points.
                View.OnClickListener listener1 = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // When Mypref has "frame<n>" set to true, tapping the lock does
                        // nothing.
                        portraitKey = "frame" + (position + 1);
                        if (!prefs.getBoolean(portraitKey, Boolean.parseBoolean(null))) {
                            int buttonId = (position + 1);
                            UnLockOrLockImagesShow(holder.lockButton, buttonId);
                        }
                    }
                };
                holder.lockButton.setOnClickListener(listener1);
                // Tapping the thumbnail shows that frame on top of the photo, moves the selection
                // background to it and resets the photo placement.
                holder.imageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Frame resources are looked up by name on each tap, so frame_<n> must
                        // exist for every listed position.
                        int id = getResources().getIdentifier("frame_" + (position + 1), "drawable", getPackageName());
                        binding.topFrame.setImageResource(id);
                        if (selectedFrameButton != null) {
                            // Setting the background resource to 0 removes it, whereas filter
                            // buttons are set transparent instead.
                            selectedFrameButton.setBackgroundResource(0);
                        }
                        selectedFrameButton = (ImageButton) v;
                        selectedFrameButton.setBackgroundResource(R.drawable.transparent_bg);
                        setMatrix();
                    }
                });



        }

        @Override
        public int getItemCount() {
            // Fixed count matching frame_1 to frame_48.
            return 48;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public final ImageButton imageButton;
            public final ImageButton lockButton;
            public final RelativeLayout lockLayout;

            public MyViewHolder(View convertView) {
                super(convertView);
                imageButton = (ImageButton) convertView.findViewById(R.id.imgButton);
                lockButton = (ImageButton) convertView.findViewById(R.id.img_lock1);
                lockLayout = (RelativeLayout) convertView.findViewById(R.id.rellock);


            }
        }
    }

    /**
     * Lists stickers_1 to stickers_22 with their lock buttons hidden; tapping one adds that
     * sticker to the layout.
     */
    public class StickersAdapter extends RecyclerView.Adapter<StickersAdapter.MyViewHolder> {
        public final Context context;

        public StickersAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.scrollstickerslist, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
            Resources resource = getResources();
            int imgId = (position + 1);
            String uri = "stickers_" + imgId;
            int stickerId = resource.getIdentifier(uri, "drawable", getPackageName());
            // Sticker thumbnails are loaded at a fifth of the screen width square.
            Glide.with(FramesActivity.this).load(stickerId).override(screenWidth / 5, screenWidth / 5).into(holder.imageButton);
            holder.lockButton.setVisibility(View.GONE);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Allows up to ten stickers: with 9 already placed a tap adds a tenth, and
                    // with 10 it shows a toast.
                    if (stickerViews.size() <= 9) {
                        int stickerId = getResources().getIdentifier("stickers_" + (position + 1), "drawable", getPackageName());
                        if (stickerViews.size() <= 9) {
                            addSelectedImage(stickerId);
                        } else {
                            Toast.makeText(context, "Please remove some stickers to add more stickers", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "Please remove some stickers to add more stickers", Toast.LENGTH_SHORT).show();
                    }
                }
            };
            holder.imageButton.setOnClickListener(listener);
        }

        @Override
        public int getItemCount() {
            // Fixed count matching stickers_1 to stickers_22.
            return 22;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public final ImageButton imageButton;
            public final ImageButton lockButton;

            public MyViewHolder(View view) {
                super(view);
                imageButton = (ImageButton) view.findViewById(R.id.imgButton);
                lockButton = (ImageButton) view.findViewById(R.id.img_lock1);
            }

        }
    }

    /**
     * Sets an absolute scale from the gesture's latest factor, clamped to between 0.1 and 0.5,
     * replacing the photo matrix rather than multiplying it. Example: a factor of 1.2 is clamped
     * to 0.5, and 0.05 to 0.1.
     */
    public class ScaleLitener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = Math.max(0.1f, Math.min(detector.getScaleFactor(), 0.5f));
            scaleMatrix.setScale(scaleFactor, scaleFactor);
            binding.botImageview.setImageMatrix(scaleMatrix);
            return true;
        }
    }

    /**
     * Multiplies the running scale by each step's factor and keeps it between 0.1 and 10; onTouch
     * applies the result. Example: 1.5 times 1.2 gives 1.8.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            mScaleFactor *= scaleFactor;
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));
            return true;
        }
    }

    /**
     * Subtracts each step's delta from the running rotation; onTouch applies the total about the
     * photo's centre.
     */
    public class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            mRotationDegrees -= detector.getRotationDegreesDelta();
            return true;
        }
    }

    /**
     * Adds each step's focus movement to the centre point, so a drag of 30 px to the right
     * increases mFocusX by 30.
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
}
