/*
 * Lets the user refine a cut-out image on an EraseCanvas view and returns the edited result to the
 * caller. Two PNGs are read from directories named in the "crop_image" and "image_Uri" intent
 * extras. Both are scaled to fit the screen minus a 120 dp strip and handed to the canvas. Toolbar
 * buttons set the canvas's four state flags and drawing mode and show the seek-bar panels for that
 * mode, while the seek bars feed brush width, offset, threshold and smoothness into the canvas. On
 * done, the canvas bitmap is written as PNG on a worker thread and its directory is returned under
 * "erase_image". When stored ad consent is true, the screen also shows or loads an interstitial
 * and requests banner and native ads.
 */
package com.dalladex.krishnaphotosuit;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dalladex.krishnaphotosuit.databinding.ActivityImageEraserBinding;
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

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageEraser extends AppCompatActivity {
    /**
     * Created in onCreate once both bitmaps are loaded, and read by every toolbar and seek-bar
     * listener, so those listeners assume it is non-null.
     */
    EraseCanvas eraseCanvas;
    /**
     * eraseBitmap starts as the image from the "crop_image" directory and is replaced by the
     * canvas output when done is tapped. autoBitmap comes from the "image_Uri" directory. Both are
     * scaled into the same fit box.
     */
    Bitmap eraseBitmap,autoBitmap;
    /**
     * Raw pixel size from display metrics. Together with density it defines the box that both
     * bitmaps are fitted into.
     */
    int  screenWidth, screenHeight;
    float density;
    /**
     * Tracks which of the two checkerboard backdrops the bgColor button currently shows. False
     * matches the initial transparent_1 backdrop.
     */
    boolean transparentBackground=false;
    /**
     * Parsed from the "crop_image" extra and written to the saved state under "picUri".
     */
    Uri imageUri=null;
    ProgressDialog progressDialog;
    /**
     * The no-argument constructor binds to the looper of the thread that creates the activity.
     * Delayed runnables posted here therefore run on the UI thread and can touch views.
     */
    private Handler handler = new Handler();
    private NativeAd nativeAd;
    private AdView bannerAd;
    /**
     * Written on the worker thread by saveToInternalStorage and read afterwards inside
     * runOnUiThread, so the read always follows the write.
     */
    String bitmaStringPath;
    ActivityImageEraserBinding binding;

    /**
     * Requests one native ad with the unit id from resources. When it arrives, it is bound into an
     * inflated ad_app_install view through PopulateUnifiedNativeAdViewIcon, which also receives
     * binding.ad, and placed in fl_adplaceholder. Load failures are ignored and leave the
     * placeholder unchanged.
     */
    public void AdmobNativeAddLoad() {
        AdLoader adLoader = new AdLoader.Builder(
                this, getResources().getString(R.string.share_nativead))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Destroys the previously held native ad before keeping the new one, so at
                        // most one ad object stays referenced here. onDestroy releases the last
                        // one.
                        if (ImageEraser.this.nativeAd != null) {
                            ImageEraser.this.nativeAd.destroy();
                        }
                        ImageEraser.this.nativeAd = nativeAd;
                        FrameLayout frameLayout =
                                (FrameLayout) findViewById(R.id.fl_adplaceholder);
                        NativeAdView adView = (NativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_app_install, null);
                        NativeAd temp_nativeAD = ImageEraser.this.nativeAd;
                        // If the layout has no fl_adplaceholder, the ad is kept but nothing is
                        // shown.
                        if (temp_nativeAD != null && frameLayout != null) {
                            new PopulateUnifiedNativeAdViewIcon(ImageEraser.this.nativeAd, adView, binding.ad);
                            // Clears the placeholder first, so repeated loads replace the shown ad
                            // instead of stacking views.
                            frameLayout.removeAllViews();
                            frameLayout.addView(adView);
                        }
                    }

                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        // Loading is asynchronous, and the listener above runs later on the main thread.
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window features must be requested before the content view is set, so this call has to
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The same fullscreen flag is set here and added again after the content view is set, so
        // the window stays fullscreen in both orders.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = DataBindingUtil.setContentView(ImageEraser.this, R.layout.activity_image_eraser);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Example: a 1080×2340 screen at density 3 gives a fit box of 1080 × (2340 − 360) = 1080 ×
        // 1980 for both bitmaps.
        DisplayMetrics displayMetrics1 = getResources().getDisplayMetrics();
        screenWidth = displayMetrics1.widthPixels;
        screenHeight = displayMetrics1.heightPixels;

        density = getResources().getDisplayMetrics().density;
        // The consent preferences are held statically by AdmobConsent. While they are null, an
        // AdmobConsent is constructed instead and no ad of any kind is requested on this screen.
        SharedPreferences sharedPreferences = AdmobConsent.sharedPreferences_consent;
        if (sharedPreferences!=null){
            if (sharedPreferences.getBoolean("consent", false)) {
                // An interstitial is shown only while this app is in front. A ready ad is shown,
                // and if none is cached, one is loaded for a later screen.
                if (!isApplicationSentToBackground(this)){
                    if (FullScreenAds.interstitialAd_admob!=null){
                        // The shared showing flag is raised before showing. Both the dismiss and
                        // the failure callback lower it and clear the static ad, so the same
                        // interstitial is not shown again.
                        MyApplicationClass.mIntersterialAd_showing = true;
                        FullScreenAds.interstitialAd_admob.show(this);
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
                    }else {
                        FullScreenAds fullScreenAds = new FullScreenAds(ImageEraser.this);
                        fullScreenAds.loadAdmobFullScreenAd(ImageEraser.this);
                    }
                }
                // Banner and native ads are requested only on the consent-true path, so bannerAd
                // stays null otherwise. onDestroy checks for that.
                bannerAd = (AdView) findViewById(R.id.banner_adView1);
                AdView adView = bannerAd;
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                AdmobNativeAddLoad();
            }
        }else {
            AdmobConsent admobConsent = new AdmobConsent(ImageEraser.this);
        }

        // Undo, redo and done start grey and light up only briefly while their action runs.
        binding.undo.setColorFilter(this.getResources().getColor(R.color.unselected));
        binding.redo.setColorFilter(this.getResources().getColor(R.color.unselected));
        binding.doneEraser.setColorFilter(this.getResources().getColor(R.color.unselected));

        // This slide-up animation is reused by the mode buttons whenever a panel appears.
        Animation slideAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
        AnimationUtils.loadAnimation(this, R.anim.bottom_down);

        // The extra holds a directory path, not a content Uri. The file temp_img_erase.png inside
        // it is decoded, and Uri.parse only keeps a value for the saved state.
        String string = getIntent().getStringExtra("crop_image");
        imageUri = Uri.parse(string);

        try {
            File file1 = new File(string, "temp_img_erase.png");
            try (FileInputStream in = new FileInputStream(file1)) {
                eraseBitmap = BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A missing or undecodable file leaves eraseBitmap null, and the screen is closed.
        if (eraseBitmap==null) {
            finish();
        }

        // Fits the image inside the screen width and the height minus 120 dp, keeping its aspect
        // ratio (see resizeImageToNewSize).
        eraseBitmap = resizeImageToNewSize(eraseBitmap, screenWidth, (int) (screenHeight - 120 * density));
        String string1 = getIntent().getStringExtra("image_Uri");

        Uri.parse(string1);


        // temp_img_auto.png is tried first. temp_img.png in the same directory is tried only when
        // opening the first file throws. A file that opens but fails to decode gives null without
        // trying the fallback.
        try {
            File file1 = new File(string1, "temp_img_auto.png");
            try (FileInputStream in = new FileInputStream(file1)) {
                autoBitmap = BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            try {
                File file1 = new File(string1, "temp_img.png");
                try (FileInputStream in = new FileInputStream(file1)) {
                    autoBitmap = BitmapFactory.decodeStream(in);
                }

            } catch (IOException ei) {
                ei.printStackTrace();
            }
            e.printStackTrace();
        }
        // Without the second image the canvas cannot be built, so the screen is closed just as for
        // a missing first image.
        if (autoBitmap==null) {
            finish();
        }
        autoBitmap = resizeImageToNewSize(autoBitmap, screenWidth, (int) (screenHeight - 120 * density));

        // The canvas receives both scaled bitmaps and is added as the only view in rootLayout.
        // onDestroy later empties that layout.
        eraseCanvas = new EraseCanvas(ImageEraser.this, eraseBitmap, autoBitmap);
        binding.rootLayout.addView(eraseCanvas);


        // The screen starts in zoom mode: the brush is hidden, only zoomState is true, and the
        // zoom button is highlighted to match.
        eraseCanvas.UpdateCategoryBrush(false, false);

        eraseCanvas.autoeraserState = false;
        eraseCanvas.eraserState = false;
        eraseCanvas.zoomState = true;
        eraseCanvas.repairState = false;
        binding.zoom.setColorFilter(this.getResources().getColor(R.color.selected));
        binding.zoomText.setTextColor(this.getResources().getColor(R.color.selected));

        // Undo highlights its button, asks the canvas to step back, then greys the button out
        // again 300 ms later through the handler.
        binding.undo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.undo.setColorFilter(getResources().getColor(R.color.selected));
                binding.undoText.setTextColor(getResources().getColor(R.color.selected));
                eraseCanvas.undo();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.undo.setColorFilter(getResources().getColor(R.color.unselected));
                        binding.undoText.setTextColor(getResources().getColor(R.color.unselected));
                    }
                }, 300);
            }
        });



        // Redo mirrors undo: highlight, step forward on the canvas, revert the colour after 300
        // ms.
        binding.redo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.redo.setColorFilter(getResources().getColor(R.color.selected));
                binding.redoText.setTextColor(getResources().getColor(R.color.selected));
                eraseCanvas.redo();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.redo.setColorFilter(getResources().getColor(R.color.unselected));
                        binding.redoText.setTextColor(getResources().getColor(R.color.unselected));
                    }
                }, 300);
            }
        });


        // Saves the edit in the background and returns it to the caller.
        binding.doneEraser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are disabled until the save finishes, so a second tap cannot start a
                // parallel save that writes the same file.
                binding.doneEraser.setClickable(false);
                progressDialog = ProgressDialog.show(ImageEraser.this, "Please Wait", "Image is processing");
                binding.doneEraser.setColorFilter(getResources().getColor(R.color.selected));
                binding.doneEraserText.setTextColor(getResources().getColor(R.color.selected));

                // The canvas bitmap is taken on the UI thread before the worker starts, so the
                // worker only compresses an already obtained bitmap.
                eraseBitmap = eraseCanvas.getBitmap();

                // A new single-thread executor is made per tap. It is shut down from the UI
                // callback after its one task has finished.
                ExecutorService service = Executors.newSingleThreadExecutor();
                service.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The cache directory is emptied and collection is requested before the
                        // PNG is written, lowering memory and storage use during compression.
                        freeMemory();
                        deleteCache(ImageEraser.this);
                        Runtime.getRuntime().runFinalization();
                        Runtime.getRuntime().gc();
                        // Only the directory path is returned. The receiver has to append
                        // temp_img_erase.png to reach the file.
                        bitmaStringPath = saveToInternalStorage(eraseBitmap);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                service.shutdown();
                                // The result is delivered and the activity finished only when this
                                // app is still in front. Otherwise the dialog is dismissed and the
                                // screen stays open, with the done button enabled again.
                                if (!isApplicationSentToBackground(ImageEraser.this)){
                                    Intent intent = new Intent();
                                    intent.putExtra("erase_image", bitmaStringPath);
                                    // -1 is the value of RESULT_OK.
                                    setResult(-1, intent);
                                    finish();
                                }

                                // Runs in both branches. When the activity is finishing, this
                                // dismisses the dialog. When the app was in the background, it
                                // also restores the done button for another try.
                                progressDialog.dismiss();
                                binding.doneEraser.setClickable(true);
                                binding.doneEraser.setColorFilter(getResources().getColor(R.color.unselected));
                                binding.doneEraserText.setTextColor(getResources().getColor(R.color.unselected));
                            }
                        });
                    }
                });
            }
        });


        // Auto-erase selects mode 2 and shows the threshold and offset panels with a tinted offset
        // background. The smoothness panel is hidden.
        binding.autoEraser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeIconColors();
                binding.autoEraser.setColorFilter(getResources().getColor(R.color.selected));
                binding.autoEraseText.setTextColor(getResources().getColor(R.color.selected));
                eraseCanvas.autoeraserState = true;
                eraseCanvas.eraserState = false;
                eraseCanvas.zoomState = false;
                eraseCanvas.repairState = false;
                eraseCanvas.setMode(2);
                eraseCanvas.UpdateCategoryBrush(false, true);
                binding.thresholdLayout.setVisibility(View.VISIBLE);
                binding.thresholdLayout.startAnimation(slideAnimation);
                binding.brushOffsetLayout.setVisibility(View.VISIBLE);
                binding.brushOffsetLayout.setBackgroundColor(Color.parseColor("#C36200EA"));
                binding.smoothnessLayout.setVisibility(View.INVISIBLE);

            }
        });

        // Manual erase selects mode 0 with the brush visible and shows the offset and smoothness
        // panels. Only smoothness slides in.
        binding.eraser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeIconColors();
                binding.eraser.setColorFilter(getResources().getColor(R.color.selected));
                binding.eraserText.setTextColor(getResources().getColor(R.color.selected));
                eraseCanvas.autoeraserState = false;
                eraseCanvas.eraserState = true;
                eraseCanvas.zoomState = false;
                eraseCanvas.repairState = false;
                eraseCanvas.setMode(0);
                eraseCanvas.UpdateCategoryBrush(true, false);
                binding.thresholdLayout.setVisibility(View.INVISIBLE);
                binding.brushOffsetLayout.setVisibility(View.VISIBLE);
                binding.smoothnessLayout.setVisibility(View.VISIBLE);
                binding.smoothnessLayout.startAnimation(slideAnimation);

            }
        });

        // Repair selects mode 1 with the brush visible. Only the offset panel is shown, and it
        // slides in.
        binding.repair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeIconColors();
                binding.repairText.setTextColor(getResources().getColor(R.color.selected));
                eraseCanvas.autoeraserState = false;
                eraseCanvas.eraserState = false;
                eraseCanvas.zoomState = false;
                eraseCanvas.repairState = true;
                eraseCanvas.setMode(1);
                eraseCanvas.UpdateCategoryBrush(true, false);
                binding.thresholdLayout.setVisibility(View.INVISIBLE);
                binding.brushOffsetLayout.setVisibility(View.VISIBLE);
                binding.brushOffsetLayout.setBackgroundColor(Color.parseColor("#C36200EA"));
                binding.brushOffsetLayout.startAnimation(slideAnimation);
                binding.smoothnessLayout.setVisibility(View.INVISIBLE);

            }
        });

        // Zoom clears the brush and sets only zoomState. setMode is not called, so the canvas
        // keeps its last mode value while zoom is active.
        binding.zoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeIconColors();
                binding.zoom.setColorFilter(getResources().getColor(R.color.selected));
                binding.zoomText.setTextColor(getResources().getColor(R.color.selected));
                eraseCanvas.autoeraserState = false;
                eraseCanvas.eraserState = false;
                eraseCanvas.zoomState = true;
                eraseCanvas.repairState = false;
                eraseCanvas.UpdateCategoryBrush(false, false);
                binding.thresholdLayout.setVisibility(View.INVISIBLE);
                binding.brushOffsetLayout.setVisibility(View.INVISIBLE);
                binding.smoothnessLayout.setVisibility(View.INVISIBLE);
            }
        });

        // The initial backdrop matches transparentBackground being false.
        binding.mainLayout.setBackgroundResource(R.drawable.transparent_1);
        binding.bgColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                binding.bgColorText.setTextColor(ImageEraser.this.getResources().getColor(R.color.selected));
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.bgColorText.setTextColor(ImageEraser.this.getResources().getColor(R.color.unselected));
                    }
                },300);
                // Each tap swaps between the two backdrops and their icons. The text highlight is
                // reverted after 300 ms whichever way it goes.
                if (!transparentBackground) {
                    transparentBackground = true;
                    binding.bgColor.setImageResource(R.drawable.trans_icon1);
                    binding.mainLayout.setBackgroundResource(R.drawable.transparent_2);
                } else {
                    transparentBackground = false;
                    binding.bgColor.setImageResource(R.drawable.trans_icon2);
                    binding.mainLayout.setBackgroundResource(R.drawable.transparent_1);

                }
            }
        });
        // All three panels stay hidden until a brush mode is picked.
        binding.thresholdLayout.setVisibility(View.INVISIBLE);
        binding.brushOffsetLayout.setVisibility(View.INVISIBLE);
        binding.smoothnessLayout.setVisibility(View.INVISIBLE);
        // Progress runs 0..100 and the stroke width is progress + 8, giving 8..108. Because
        // setProgress(30) runs before the listener is attached, that initial 30 is not sent to the
        // canvas.
        binding.seekBrush.setMax(100);
        binding.seekBrush.setProgress(30);
        binding.seekBrush.getProgressDrawable().setColorFilter(getResources().getColor(R.color.unselected), PorterDuff.Mode.SRC_IN);
        binding.seekBrush.getThumb().setColorFilter(getResources().getColor(R.color.unselected), PorterDuff.Mode.SRC_IN);
        binding.seekBrush.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                eraseCanvas.setPaintStrokeWidth(i + 8);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Range 0..200 with the thumb centred at 100. The raw progress is passed straight to
        // OffsetDistance, and as above the initial value is not sent.
        binding.seekOffset.setMax(200);
        binding.seekOffset.setProgress(100);
        binding.seekOffset.getProgressDrawable().setColorFilter(getResources().getColor(R.color.unselected), PorterDuff.Mode.SRC_IN);
        binding.seekOffset.getThumb().setColorFilter(getResources().getColor(R.color.unselected), PorterDuff.Mode.SRC_IN);
        binding.seekOffset.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                eraseCanvas.OffsetDistance(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Range 0..50, starting at 20. The raw progress becomes the auto-erase threshold.
        binding.seekThreshold.setMax(50);
        binding.seekThreshold.setProgress(20);
        binding.seekThreshold.getProgressDrawable().setColorFilter(getResources().getColor(R.color.unselected), PorterDuff.Mode.SRC_IN);
        binding.seekThreshold.getThumb().setColorFilter(getResources().getColor(R.color.unselected), PorterDuff.Mode.SRC_IN);
        binding.seekThreshold.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                eraseCanvas.sethresoldSize(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Progress 0..40 maps to smoothness 2..42, so the canvas never receives a value below 2.
        binding.seekSmoothness.setMax(40);
        binding.seekSmoothness.setProgress(15);
        binding.seekSmoothness.getProgressDrawable().setColorFilter(getResources().getColor(R.color.unselected), PorterDuff.Mode.SRC_IN);
        binding.seekSmoothness.getThumb().setColorFilter(getResources().getColor(R.color.unselected), PorterDuff.Mode.SRC_IN);
        binding.seekSmoothness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                eraseCanvas.setSmoothness(i + 2);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The exit confirmation starts hidden. Back presses show it, "no" hides it, and "yes"
        // leaves.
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
                // Calls the superclass directly, because this class's onBackPressed only shows the
                // confirmation again.
                ImageEraser.super.onBackPressed();
            }
        });

        // The ad panel starts hidden. The ad button toggles it only while some network reports
        // CONNECTED, and otherwise shows a toast.
        binding.adLayout.setVisibility(View.INVISIBLE);
        binding.ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isConnectingToInternet()){
                    if (binding.adLayout.getVisibility()==View.VISIBLE) {
                        binding.adLayout.setVisibility(View.INVISIBLE);
                    }else {
                        binding.adLayout.setVisibility(View.VISIBLE);
                    }
                }else {
                    Toast.makeText(ImageEraser.this, "Please connect to internet", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.closeAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.adLayout.setVisibility(View.INVISIBLE);
            }
        });

        // The shake animation is started once here and not restarted by any listener.
        Animation animationShake = AnimationUtils.loadAnimation(ImageEraser.this, R.anim.shake_animation);
        binding.ad.startAnimation(animationShake);


    }

    /**
     * Greys out every mode control before the tapped one is highlighted, so only one mode looks
     * selected. For repair, only the text is reset.
     */
    private void changeIconColors() {
        binding.autoEraser.setColorFilter(getResources().getColor(R.color.unselected));
        binding.autoEraseText.setTextColor(getResources().getColor(R.color.unselected));
        binding.eraser.setColorFilter(getResources().getColor(R.color.unselected));
        binding.eraserText.setTextColor(getResources().getColor(R.color.unselected));
        binding.repairText.setTextColor(getResources().getColor(R.color.unselected));
        binding.zoom.setColorFilter(getResources().getColor(R.color.unselected));
        binding.zoomText.setTextColor(getResources().getColor(R.color.unselected));
    }

    /**
     * Returns true only when this app's process is no longer in the foreground. A process not
     * listed or any exception gives false.
     */
    public static boolean isApplicationSentToBackground(final Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // The foreground test is made on the first entry whose process name equals the package
            // name.
            for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
                if (process.processName.equals(context.getPackageName())) {
                    return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }catch (Exception e){}
        return false;
    }

    // Writes the bitmap as PNG and returns the directory it was saved in.
    private String saveToInternalStorage(Bitmap bitmap) {
        FileOutputStream fos = null;
        // getDir with mode 0 (MODE_PRIVATE) creates the directory if needed. The file name is
        // fixed, so each save overwrites the previous one.
        File dir = new ContextWrapper(getApplicationContext()).getDir("HoliPhotoFrames", 0);
        File file = new File(dir, "temp_img_erase.png");
        try {
            try {
                fos = new FileOutputStream(file);
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                fos.close();
            } catch (IOException e3) {
                e3.printStackTrace();
            }
            // The directory path is returned even when compression threw, because that exception
            // is caught above.
            return dir.getAbsolutePath();
        } catch (Throwable th) {
            try {
                fos.close();
            } catch (IOException e4) {
                e4.printStackTrace();
            }
            throw th;
        }
    }

    // Crops the bitmap to the bounds of its non-transparent pixels.
    public Bitmap TrimBitmap(Bitmap bmp) {
        int imgHeight = bmp.getHeight();
        int imgWidth = bmp.getWidth();
        int left = 0;
        // Each pass scans whole columns or rows from one edge and stops at the first one holding a
        // non-transparent pixel. Example: a 100×80 bitmap whose opaque pixels fill columns 10..89
        // and rows 5..74 gives left 10, right 89, top 5, bottom 74, and an 80×70 crop.
        for (int i = 0; i < imgWidth && left == 0; i++) {
            for (int j = 0; j < imgHeight; j++) {
                if (bmp.getPixel(i, j) != Color.TRANSPARENT) {
                    left = i;
                    break;
                }
            }
        }
        int right = 0;
        for (int i = imgWidth - 1; i >= 0 && right == 0; i--) {
            for (int j = 0; j < imgHeight; j++) {
                if (bmp.getPixel(i, j) != Color.TRANSPARENT) {
                    right = i;
                    break;
                }
            }
        }
        int top = 0;
        for (int i = 0; i < imgHeight && top == 0; i++) {
            for (int j = 0; j < imgWidth; j++) {
                if (bmp.getPixel(j, i) != Color.TRANSPARENT) {
                    top = i;
                    break;
                }
            }
        }
        int bottom = 0;
        for (int i = imgHeight - 1; i >= 0 && bottom == 0; i--) {
            for (int j = 0; j < imgWidth; j++) {
                if (bmp.getPixel(j, i) != Color.TRANSPARENT) {
                    bottom = i;
                    break;
                }
            }
        }
        // The +1 makes the bounds inclusive. A fully transparent bitmap leaves all four bounds at
        // 0 and yields a 1×1 crop from the corner.
        return Bitmap.createBitmap(bmp, left, top, right - left + 1, bottom - top + 1);
    }


    /**
     * Shows the panels for the active brush mode when isvisible is true, and hides all three when
     * it is false. The auto-erase branch falls through to hide smoothness. With zoom, or with no
     * flag set, visibility is left unchanged.
     */
    public void UpdateeraseUi(boolean isvisible) {
        if (isvisible) {
            if (eraseCanvas.autoeraserState) {
                binding.thresholdLayout.setVisibility(View.VISIBLE);
                binding.brushOffsetLayout.setVisibility(View.VISIBLE);
            } else if (eraseCanvas.eraserState) {
                binding.thresholdLayout.setVisibility(View.INVISIBLE);
                binding.brushOffsetLayout.setVisibility(View.VISIBLE);
                binding.smoothnessLayout.setVisibility(View.VISIBLE);
                return;
            } else if (eraseCanvas.repairState) {
                binding.thresholdLayout.setVisibility(View.INVISIBLE);
                binding.brushOffsetLayout.setVisibility(View.VISIBLE);
                binding.smoothnessLayout.setVisibility(View.INVISIBLE);
                return;
            } else {
                return;
            }
        } else {
            binding.thresholdLayout.setVisibility(View.INVISIBLE);
            binding.brushOffsetLayout.setVisibility(View.INVISIBLE);
        }
        binding.smoothnessLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Empties the app cache directory and also removes the directory itself. Any exception is
     * swallowed, so callers never see a failure.
     */
    public void deleteCache(Context context) {
        try {
            deleteDir(context.getCacheDir());
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first, because a directory can be removed only once it is empty. The first
     * child that fails stops the walk and returns false, leaving later entries in place. A null or
     * non-existent path returns false.
     */
    public boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            for (String deleteDir : dir.list()) {
                if (!deleteDir(new File(dir, deleteDir))) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir == null || !dir.isFile()) {
            return false;
        } else {
            return dir.delete();
        }
    }

    /**
     * Only requests finalization and collection. The runtime decides whether and when memory is
     * actually reclaimed.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Returns true as soon as any network reports CONNECTED. A missing connectivity service or a
     * null list gives false.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        }
        NetworkInfo[] info = connectivity.getAllNetworkInfo();
        if (info != null) {
            for (int i = 0; i < info.length; i++) {
                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Back does not leave directly. It shows the confirmation layout, whose "yes" button calls the
     * superclass.
     */
    @Override
    public void onBackPressed() {
        binding.exitLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Releases the native and banner ads and recycles both bitmaps. It then empties the root
     * layout, clears the canvas's undo and redo lists, drops the canvas and empties the cache
     * directory before the superclass teardown.
     */
    @Override
    public final void onDestroy() {
        Runtime.getRuntime().gc();
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
        }
        Bitmap bitmap = this.eraseBitmap;
        if (bitmap != null) {
            bitmap.recycle();
            this.eraseBitmap = null;
        }
        if (autoBitmap != null) {
            autoBitmap.recycle();
            autoBitmap = null;
        }
        binding.rootLayout.removeAllViews();
        eraseCanvas.UndoArray.clear();
        eraseCanvas.RedoArray.clear();
        if (eraseCanvas != null) {
            eraseCanvas = null;
        }
        freeMemory();
        deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the Uri parsed from the "crop_image" extra in the saved state under "picUri".
        outState.putParcelable("picUri", imageUri);
    }

    /**
     * Scales by the smaller of the two ratios, so the result fits inside the box and keeps its
     * aspect ratio, enlarging small images too. Example: 2000×1500 into 1080×1980 gives ratios
     * 0.54 and 1.32, and 0.54 yields 1080×810. A 500×500 image gets ratio 2.16 and becomes
     * 1080×1080.
     */
    public Bitmap resizeImageToNewSize(Bitmap image, int newWidth, int newHeight) {
        try {
            int width = image.getWidth();
            int height = image.getHeight();
            float scaleWidth = ((float) newWidth) / ((float) width);
            float scaleHeight = ((float) newHeight) / ((float) height);
            float scale = 0.0f;
            // When the size already equals the box, the requested size is kept and the bitmap is
            // scaled at its own size.
            if (height != newHeight || width != newWidth) {
                if (scaleWidth < scaleHeight) {
                    scale = scaleWidth;
                } else {
                    scale = scaleHeight;
                }
                newHeight = (int) (((float) height) * scale);
                newWidth = (int) (((float) width) * scale);
            }
            return Bitmap.createScaledBitmap(image, newWidth, newHeight, true);
        } catch (Exception e) {
            return image;
        }
    }
}
