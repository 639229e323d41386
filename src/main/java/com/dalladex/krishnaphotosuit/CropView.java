/*
 * Lets the user trace a freehand outline over a photo and cuts that region out. onCreate reads
 * temp_img.png from the directory named in the "image_Uri" extra, scales it to fit the screen and
 * lays a FreehandCropView over it. Done runs CropAction, whose delayed steps mask the image with
 * the traced points (FinalImage), trim it (TrimBitmap), capture rootRelative and save it
 * (saveImage), then show a preview. Use Image passes the saved directory and category on to
 * SuitsActivity. Reset replaces the draw view, and a native ad loads on a background thread when
 * consent was given.
 */
package com.dalladex.krishnaphotosuit;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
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
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dalladex.krishnaphotosuit.databinding.ActivityCropViewBinding;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CropView extends AppCompatActivity{
    /**
     * Current tracing view. Reset swaps in a new instance, so CropAction and FinalImage read the
     * points list through this field rather than keeping a reference.
     */
    public FreehandCropView drawView;
    /**
     * Screen-sized result of FinalImage. It is recycled in onDestroy.
     */
    public Bitmap resultingImage;
    /**
     * Directory path, not a file path, returned by saveToInternalStorage. The file inside it is
     * always temp_img.png. Use Image sends it to SuitsActivity as "image_Uri".
     */
    public String savedImagePath;
    public RelativeLayout cropContainer;
    /**
     * Scaled source image. Its width and height set the crop container's size in onCreate and
     * Reset, so traced coordinates line up one-to-one with its pixels.
     */
    public Bitmap OriginalImages;
    /**
     * Created along with the activity on the main thread, so its delayed runnables can touch
     * views.
     */
    public final Handler uiHandler = new Handler();
    public int screenWidth;
    public int screenHeight;
    public ImageView magnifierImage;
    public RelativeLayout magnifierLayout;
    public ImageButton closeButton;
    /**
     * Shared by CropAction, the Use Image listener and saveImage. Each show replaces the
     * reference, and later dismiss calls act on the latest dialog.
     */
    public ProgressDialog progressDialog;
    public String categoryName = "";
    public ActivityCropViewBinding binding;
    private Animation mShakeAnimation;
    /**
     * Delay in milliseconds between repeats of blinkRunnable.
     */
    private int mInterval = 2200;
    private Handler mHandler = new Handler();
    /**
     * Replaced on every onResume and cancelled in onPause.
     */
    private Timer timer;
    public NativeAd nativeAd;
    public AdLoader adLoader;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding =  DataBindingUtil.setContentView(this, R.layout.activity_crop_view);
        // A native ad is requested only when the shared consent preferences exist and hold true.
        // When they are not set yet, an AdmobConsent is created instead and no ad is requested
        // here.
        if (AdmobConsent.sharedPreferences_consent != null) {
            if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                AdmobNativeAddLoad();
            }
        } else
        {
            new AdmobConsent(this);
        }

        cropContainer = findViewById(R.id.crop_it);
        closeButton = findViewById(R.id.CloseView);
        // The result panel, the preview and rootRelative start hidden or zero-height. CropAction
        // and saveImage reveal them once a crop is made.
        binding.cropActivityAdLayout.setVisibility(View.INVISIBLE);
        binding.showOutPutImage.getLayoutParams().height = 0;
        binding.rootRelative.setVisibility(View.INVISIBLE);
        magnifierImage = findViewById(R.id.imageview_magnifire);
        magnifierLayout = findViewById(R.id.magnifire_layout);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        float density = getResources().getDisplayMetrics().density;
        // Box the image must fit: 40 dp narrower and 100 dp shorter than the screen. For example,
        // 1080x1920 pixels at density 3 gives 960x1620.
        int screenWidth_ = screenWidth - (int) (40 * density);
        int screenHeight_ = screenHeight - (int) (100 * density);
        categoryName = getIntent().getStringExtra("cat_name");
        String temImgFilePath = getIntent().getStringExtra("image_Uri");

        try {
            // The extra holds a directory, and the file name matches the one saveToInternalStorage
            // writes.
            File f = new File(temImgFilePath ,"temp_img.png");
            try (FileInputStream in = new FileInputStream(f)) {
                OriginalImages = BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A missing file or a failed decode leaves the bitmap null. The activity closes before any
        // view is sized from it.
        if (OriginalImages == null) {
            super.finish();
            return;
        }
        OriginalImages = resizeImageToNewSize(OriginalImages, screenWidth_,screenHeight_);
        mShakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_animation_ad);
        // The container is sized exactly to the scaled bitmap, so the draw view added next covers
        // the image with no offset.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cropContainer.getLayoutParams();
        params.height = OriginalImages.getHeight();
        params.width = OriginalImages.getWidth();
        cropContainer.setLayoutParams(params);
        drawView = new FreehandCropView(this, OriginalImages, magnifierImage, magnifierLayout);
        cropContainer.addView(drawView);

        // Reset flashes orange for 300 ms, then reverts to white, and discards the current trace.
        binding.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                binding.reset.setColorFilter(Color.parseColor("#f69d1d"), PorterDuff.Mode.MULTIPLY);
                binding.resetText.setTextColor(Color.parseColor("#f69d1d"));
                Reset();
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.reset.setColorFilter(Color.WHITE);
                        binding.resetText.setTextColor(Color.WHITE);
                    }
                }, 300);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.closeView.setVisibility(View.INVISIBLE);
            }
        });

        // Done flashes like Reset and starts the crop pipeline.
        binding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                binding.done.setColorFilter(Color.parseColor("#f69d1d"), PorterDuff.Mode.MULTIPLY);
                binding.doneText.setTextColor(Color.parseColor("#f69d1d"));
                CropAction();
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.done.setColorFilter(Color.WHITE);
                        binding.doneText.setTextColor(Color.WHITE);
                    }
                }, 300);

            }
        });
        binding.drawOnImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(CropView.this, "Draw on Image ", Toast.LENGTH_SHORT).show();
            }
        });

        // Use Image disables itself at once so repeated taps do nothing. saveImage and onResume
        // enable it again.
        binding.useImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.useImage.setClickable(false);
                progressDialog = ProgressDialog.show(CropView.this, "Please Wait", "Image is processing");
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After 300 ms, SuitsActivity starts only if the app is still in the
                        // foreground. The dialog is dismissed either way.
                        boolean isSend=isApplicationSentToBackground(getApplicationContext());
                        if(!isSend) {
                            Intent switchActivityIntent = new Intent(CropView.this, SuitsActivity.class);
                            switchActivityIntent.putExtra("image_Uri", savedImagePath);
                            switchActivityIntent.putExtra("category", categoryName);
                            startActivity(switchActivityIntent);
                            binding.cropActivityAdLayout.setVisibility(View.INVISIBLE);
                            mShakeAnimation.reset();
                            mShakeAnimation.cancel();
                        }
                        progressDialog.dismiss();
                    }
                }, 300);
            }
        });
        // Crop Again hides the result panel, rebuilds the draw view and stops the shake.
        binding.cropAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.cropActivityAdLayout.setVisibility(View.INVISIBLE);
                Reset();
                mShakeAnimation.reset();
                mShakeAnimation.cancel();
            }
        });

        // The exit confirmation stays hidden until onBackPressed shows it. Yes closes the activity
        // and No only hides the panel.
        binding.exitLayout.setVisibility(View.INVISIBLE);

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
     * Plays the shake animation once on the Use Image layout. saveImage calls it after the preview
     * is shown.
     */
    @SuppressLint("WrongConstant")
    private void manageBlinkEffect() {
        findViewById(R.id.use_image_layout).startAnimation(mShakeAnimation);
    }
    /**
     * Writes the bitmap as PNG to temp_img.png in the app-private KrishnaPhotoSuit directory,
     * overwriting the previous file. PNG is lossless, so the quality value 100 has no effect. The
     * directory path is returned whether or not the write succeeded. A null bitmap throws inside
     * the try and is only logged.
     */
    private String saveToInternalStorage(Bitmap bitmapImage){
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("KrishnaPhotoSuit", Context.MODE_PRIVATE);
        File mypath=new File(directory,"temp_img.png");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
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

    public void AdmobNativeAddLoad() {
        // The builder and the loadAd call run on a single background thread. That thread is shut
        // down once an ad loads or fails to.
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(new Runnable() {
            @Override
            public void run() {
                String share_nativead = getResources().getString(R.string.share_nativead);
                AdLoader.Builder builder = new AdLoader.Builder(CropView.this,share_nativead);
                // On each loaded ad, any previously held ad is destroyed before the field is
                // replaced, so at most one ad is kept.
                adLoader = builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        adLoader.isLoading();
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = unifiedNativeAd;
                        // View work is moved to the main thread. The placeholder is emptied before
                        // the freshly inflated ad view is added, so it never shows two ads.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                service.shutdown();
                                FrameLayout frameLayout =
                                        findViewById(R.id.fl_adplaceholder2);
                                NativeAdView adUnifiedView = (NativeAdView) getLayoutInflater()
                                        .inflate(R.layout.ad_app_install, null);
                                if (nativeAd != null && frameLayout != null) {
                                    new PopulateUnifiedNativeAdView(unifiedNativeAd, adUnifiedView);
                                    frameLayout.removeAllViews();
                                    frameLayout.addView(adUnifiedView);
                                }
                            }
                        });
                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        service.shutdown();
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .build())
                        .build();
                // The request ends either in the loaded callback above or in onAdFailedToLoad, and
                // both stop the executor.
                adLoader.loadAd(new AdRequest.Builder().build());
            }

        });
    }

    public void CropAction()  {
        // rootRelative is made visible before anything else because getScreenShot later draws it
        // using its measured size.
        binding.rootRelative.setVisibility(View.VISIBLE);
        // Trace length decides the case. With 0 points only a toast appears. With 1 to 15 points,
        // for example 10, the trace is also cleared by Reset. With 16 or more points the crop
        // proceeds.
        int size = drawView.points.size();
        if(size==0){
            Toast.makeText(this, "Please crop it", Toast.LENGTH_SHORT).show();
        }
        else if(size<=15){
            Toast.makeText(this, "Please crop it properly", Toast.LENGTH_SHORT).show();
            Reset();
        }
        else {
            findViewById(R.id.use_image_layout).clearAnimation();
            progressDialog = ProgressDialog.show(CropView.this, "Please Wait", "Image is processing");
            binding.useImage.setClickable(false);
            binding.showOutPutImage.setImageURI(null);
            binding.showOutPutImage.getLayoutParams().height = 0;
            binding.progressText.setText("Image is processing...");
            binding.progressesbar.setVisibility(View.VISIBLE);
            // Processing is posted 500 ms later so the dialog and progress views are drawn first.
            // The try covers FinalImage and the scheduling of saveImage. saveImage's own work runs
            // later, outside this catch.
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // The view's value picks the blend mode in FinalImage: true keeps the inside
                    // of the outline and false keeps the outside.
                    boolean tapValue = drawView.GetValue();
                    try {
                        FinalImage(tapValue);
                        saveImage();
                        binding.cropActivityAdLayout.setVisibility(View.VISIBLE);
                        progressDialog.dismiss();

                    } catch (Exception ex) {
                        Toast.makeText(CropView.this, "Please crop it properly", Toast.LENGTH_SHORT).show();
                        binding.cropActivityAdLayout.setVisibility(View.INVISIBLE);
                        progressDialog.dismiss();
                    }
                }
            }, 500);
        }
    }

    /**
     * Builds the cut-out in two passes on one screen-sized canvas. First the outline is filled
     * with a 40-pixel normal blur, giving a mask whose alpha fades out at the edge. Then the
     * original is drawn at (0,0) through a Porter-Duff mode that keeps pixels according to that
     * mask. The result is trimmed to its visible bounds and shown in ourImage.
     */
    public void FinalImage(boolean tapValue) {
        resultingImage = Bitmap.createBitmap(screenWidth, screenHeight, OriginalImages.getConfig());
        Canvas canvas = new Canvas(resultingImage);
        Paint paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(40, BlurMaskFilter.Blur.NORMAL));
        paint.setAntiAlias(true);
        // The path starts at the first point. Drawing it with default fill closes it back there.
        Path path = new Path();
        for(int i=0;i<drawView.points.size();i++){
            if (i == 0) path.moveTo(drawView.points.get(i).x,drawView.points.get(i).y);
            else path.lineTo(drawView.points.get(i).x,drawView.points.get(i).y);
        }
        canvas.drawPath(path, paint);
        // SRC_IN keeps source pixels weighted by the mask's alpha, so only the inside of the
        // outline remains. SRC_OUT weights them by one minus that alpha, so only the outside
        // remains. The blurred edge gives a soft border in both cases.
        paint.setXfermode(tapValue ?
                new PorterDuffXfermode(PorterDuff.Mode.SRC_IN) : new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        canvas.drawBitmap(OriginalImages, 0, 0, paint);
        Bitmap bm = TrimBitmap(resultingImage);
        binding.ourImage.setImageBitmap(bm);
    }

    /**
     * Removing all container views drops the old draw view together with its points. A fresh view
     * over the same bitmap starts an empty trace. The container size is set again from the bitmap,
     * just as in onCreate.
     */
    public void Reset() {
        cropContainer.removeAllViews();
        binding.ourImage.setImageBitmap(null);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cropContainer.getLayoutParams();
        params.height = OriginalImages.getHeight();
        params.width = OriginalImages.getWidth();
        cropContainer.setLayoutParams(params);
        drawView = new FreehandCropView(this, OriginalImages, magnifierImage, magnifierLayout);
        cropContainer.addView(drawView);
    }

    /**
     * Rotates about the origin, and createBitmap returns the bounding box of the result with
     * filtering on. For example, 90 degrees turns a 200x100 bitmap into 100x200.
     */
    public Bitmap RotateBitmap(Bitmap source, float angle)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Finds the bounding box of every pixel whose packed ARGB value is non-zero by scanning
     * columns from the left and right and rows from the top and bottom. For example, content
     * covering columns 10 to 49 and rows 5 to 24 gives a 40x20 crop starting at (10,5).
     */
    public Bitmap TrimBitmap(Bitmap bmp) {
        int imgHeight = bmp.getHeight();
        int imgWidth = bmp.getWidth();
        int smallX = -1;
        int largeX = 0;
        int smallY = -1;
        int largeY = 0;
        // each scan keeps going until it finds its edge
        for (int i = 0; i < imgWidth && smallX == -1; i++) {
            for (int j = 0; j < imgHeight; j++) {
                if (bmp.getPixel(i,j) != 0) {
                    smallX = i;
                    break;
                }
            }
        }
        // Here "not found yet" is marked by 0, while the left and top scans use -1.
        for (int i = (bmp.getWidth() - 1); i >= 0 && largeX == 0; i--) {
            for (int j = 0; j < imgHeight; j++) {
                if (bmp.getPixel(i,j) != 0) {
                    largeX = i;
                    break;
                }
            }
        }
        for (int i = 0; i < imgHeight && smallY == -1; i++) {
            for (int j = 0; j < imgWidth; j++) {
                if (bmp.getPixel(j,i) != 0) {
                    smallY = i;
                    break;
                }
            }
        }
        for (int i = (imgHeight - 1); i >= 0 && largeY == 0; i--) {
            for (int j = 0; j < imgWidth; j++) {
                if (bmp.getPixel(j,i) != 0) {
                    largeY = i;
                    break;
                }
            }
        }
        // When no pixel is non-zero smallX and smallY stay -1, createBitmap throws
        // IllegalArgumentException and the catch in CropAction shows "Please crop it properly".
        // The width is largeX - smallX + 1 and the height largeY - smallY + 1.
        bmp = Bitmap.createBitmap(bmp, smallX, smallY, largeX - smallX + 1, largeY - smallY + 1);
        return bmp;
    }

    /**
     * Releases the bitmaps and the ad, empties the root layout, clears the cache directory and
     * asks for finalization and GC. super.onDestroy runs last.
     */
    @Override
    public final void onDestroy() {
        if (OriginalImages != null) {
            OriginalImages.recycle();
            OriginalImages = null;
        }
        if (resultingImage != null) {
            resultingImage.recycle();
            resultingImage = null;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        RelativeLayout rl =  findViewById(R.id.activity_crop_view);
        rl.removeAllViews();
        freeMemory();
        deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    /**
     * Any exception during deletion is swallowed, so cleanup cannot stop onDestroy.
     */
    public void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) { }
    }

    /**
     * Deletes depth-first: a directory is removed only after all its children are. The first
     * failure returns false and leaves the remaining entries in place. Null or a path that is
     * neither a file nor a directory returns false. When everything succeeds, the cache directory
     * itself is deleted too.
     */
    public boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory())
        {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        }
        else if(dir!= null && dir.isFile())
        {
            return dir.delete();
        }
        else {
            return false;
        }
    }

    /**
     * Requests finalization and garbage collection. These calls are hints to the runtime and give
     * no guarantee.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }


    /**
     * Scales to fit inside the box while keeping the aspect ratio. When both sides change the same
     * way, the smaller ratio is used. For example, 480x320 into 960x1620 gives ratios 2 and 5.06
     * and a result of 960x640. When only one side shrinks, that side's ratio is used and the other
     * side shrinks with it. For example, 2000x1000 into 960x1620 uses 0.48 and gives 960x480.
     */
    public Bitmap resizeImageToNewSize(Bitmap temp, int newImageWidth, int newImageHeight)
    {
        Bitmap myBitmap = null;
        try
        {
            int bitmapWidth = temp.getWidth(); // original bitmap width
            int bitmapHeight = temp.getHeight(); //original bitmap height
            float newWidth = newImageWidth;
            float newHeight = newImageHeight;
            // A side equal to its target counts as not decreasing.
            boolean widthIsDecreasing = newWidth < bitmapWidth;
            boolean heightIsDecreasing = newHeight < bitmapHeight;
            if (bitmapHeight != newHeight || bitmapWidth != newWidth) {
                if (widthIsDecreasing && heightIsDecreasing) {// both width and height decreasing
                    float ratioHeight = newHeight / bitmapHeight;
                    float ratioWidth = newWidth / bitmapWidth;
                    float ratioMin = Math.min(ratioHeight, ratioWidth);
                    newWidth = bitmapWidth * ratioMin;
                    newHeight = bitmapHeight * ratioMin;
                } else if (!widthIsDecreasing && !heightIsDecreasing) { // width and height both are increasing
                    float ratioHeight = newHeight / bitmapHeight;
                    float ratioWidth = newWidth / bitmapWidth;
                    float ratioMin = Math.min(ratioHeight, ratioWidth);
                    newWidth = bitmapWidth * ratioMin;
                    newHeight = bitmapHeight * ratioMin;
                } else if (widthIsDecreasing && !heightIsDecreasing) {
                    float ratioWidth = newWidth / bitmapWidth;
                    float ratioMin = ratioWidth;
                    newWidth = bitmapWidth * ratioMin;
                    newHeight = bitmapHeight * ratioMin;
                } else if (!widthIsDecreasing && heightIsDecreasing) {
                    float ratioHeight = newHeight / bitmapHeight;
                    float ratioMin = ratioHeight;
                    newWidth = bitmapWidth * ratioMin;
                    newHeight = bitmapHeight * ratioMin;
                }
            }
            // The float sizes are truncated to ints. If scaling throws, for example on a zero-size
            // result, the unscaled bitmap is returned.
            myBitmap = Bitmap.createScaledBitmap(temp, (int) newWidth,
                    (int) newHeight, true);
        } catch (Exception e)
        {
            myBitmap = temp;
        }
        return myBitmap;
    }

    /**
     * Runs 500 ms after CropAction's own 500 ms delay, roughly a second after Done, so the trimmed
     * cut-out is already on screen when rootRelative is captured.
     */
    public void saveImage()
    {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                savedImagePath = saveToInternalStorage(getScreenShot());
                boolean isSend=isApplicationSentToBackground(getApplicationContext());
                if(!isSend) {
                    if (savedImagePath != null) {
                        // The preview height is 30% of the screen width, for example 324 pixels on
                        // a 1080-pixel-wide screen. The saved file is decoded again and handed to
                        // Glide.
                        binding.showOutPutImage.getLayoutParams().height = (int) (screenWidth * 0.3);
                        binding.showOutPutImage.requestLayout();
                        File imageFile = new File(savedImagePath, "temp_img.png");
                        try (FileInputStream in = new FileInputStream(imageFile)) {
                            Bitmap bitmap = BitmapFactory.decodeStream(in);
                            Glide.with(CropView.this).load(bitmap).into(binding.showOutPutImage);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        binding.progressText.setText("Cropped output image ");
                        binding.progressesbar.setVisibility(View.INVISIBLE);
                        binding.useImage.setClickable(true);
                        manageBlinkEffect();
                    }
                    // Clears the cut-out view once it has been captured, so the next crop starts
                    // empty.
                    binding.ourImage.setImageBitmap(null);
                } else {
                    // In the background, the preview is skipped and the result panel hidden,
                    // leaving Use Image disabled until onResume.
                    binding.cropActivityAdLayout.setVisibility(View.INVISIBLE);
                    progressDialog.dismiss();
                }
            }
        }, 500);
    }
    /**
     * Renders rootRelative into an ARGB_8888 bitmap at its measured size. The background is set
     * transparent first, so uncovered areas stay fully transparent in the saved PNG. A zero
     * measured size makes createBitmap throw, which is logged, and null is returned.
     */
    public Bitmap getScreenShot() {
        View screenView = null;
        Bitmap bitmap = null;
        try {
            screenView = (RelativeLayout) findViewById(R.id.rootRelative);
            screenView.setBackgroundColor(Color.TRANSPARENT);
            bitmap = Bitmap.createBitmap(screenView.getMeasuredWidth(),
                    screenView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            screenView.draw(canvas);
        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }
        return bitmap;
    }

    public boolean isApplicationSentToBackground(final Context context) {
        try {
            final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Returns true only when this app's process is no longer in the foreground. A process
            // not listed or any exception counts as foreground.
            for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
                if (process.processName.equals(context.getPackageName())) {
                    return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
            return false;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Back never reaches the default handling, so it always shows the exit confirmation. When the
     * result panel is visible, it is hidden and the trace is cleared as well.
     */
    @Override
    public void onBackPressed() {
        if (binding.cropActivityAdLayout.getVisibility() == View.INVISIBLE) {
            binding.exitLayout.setVisibility(View.VISIBLE);
            mShakeAnimation.reset();
            mShakeAnimation.cancel();
        } else {
            binding.cropActivityAdLayout.setVisibility(View.INVISIBLE);
            binding.exitLayout.setVisibility(View.VISIBLE);
            Reset();
        }
    }

    /**
     * Re-posts itself every mInterval milliseconds from the finally block, so the cycle continues
     * even if startAnimation throws.
     */
    public final Runnable blinkRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                findViewById(R.id.use_image_layout).startAnimation(mShakeAnimation);
            }
            finally {
                mHandler.postDelayed(blinkRunnable, mInterval);
            }
        }
    };
    @Override
    public final void onResume() {
        // Use Image is enabled again on every return, for example after coming back from
        // SuitsActivity.
        binding.useImage.setClickable(true);
        // Each onResume starts a new Timer that reapplies sensor portrait every 300 ms from the
        // timer's own thread, starting at once. onPause cancels it.
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        }, 0, 300);
        super.onResume();
    }

    @Override
    public void onPause() {
        // Stops the orientation timer started in the matching onResume.
        timer.cancel();
        super.onPause();
    }

}
