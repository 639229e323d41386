/*
 * Lets the user pick a gallery photo or take a camera photo, shows it in a crop view with free or
 * square cropping and 90-degree rotation, then saves the crop as a PNG in a private app directory
 * and opens the next screen chosen by the "cat_name" intent extra. Gallery results come back
 * through pickImageLauncher and Glide. Camera results come back through captureImageLauncher,
 * which reads the file URI that dispatchTakePictureIntent stored in selectedImageUri. Both paths
 * fit the bitmap to the screen minus a 50 dp strip and reject images 10 px or less on a side.
 * Banner and native ads load only when AdmobConsent holds a stored consent flag set to true.
 */
package com.dalladex.krishnaphotosuit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.dalladex.krishnaphotosuit.databinding.ActivityChooseOptionBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the picked or captured bitmap, the ad views it creates, and screen metrics read once in
 * onCreate for sizing gallery loads.
 */
public class ChooseOption extends AppCompatActivity {
    public AdView adView;
    public ActivityChooseOptionBinding binding;
    public RelativeLayout adViewContainer;
    public NativeAd nativeAd;
    public Animation heartPulseAnimation;
    public String imagePath, categoryName;
    /**
     * FileProvider URI of the camera output file. It is set before the camera launches and read
     * when its result returns, so it is saved and restored with instance state in case the
     * activity is recreated while the camera app is in front.
     */
    private Uri selectedImageUri = null;
    /**
     * Image currently shown in the crop view, replaced on each new pick or capture and recycled in
     * onDestroy.
     */
    public Bitmap bitmap;
    /**
     * Used inside lambdas and anonymous classes, where this would refer to the inner class rather
     * than the activity.
     */
    public final ChooseOption activity = this;
    public ProgressDialog progressDialog;
    /**
     * Filled once in onCreate and used as the Glide override size for gallery images.
     */
    public int screenWidth, screenHeight;
    public float screenDensity;

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys "picUri" and "valname" must match the ones read in onRestoreInstanceState.
        outState.putParcelable("picUri", selectedImageUri);
        outState.putString("valname", MyApplicationClass.categoryname);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the shared category name as well as the camera URI, so a camera result
        // delivered after recreation can still open its file.
        MyApplicationClass.categoryname = savedInstanceState.getString("valname");
        selectedImageUri = savedInstanceState.getParcelable("picUri");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_option);
        // Installs an empty VM policy, replacing any StrictMode VM checks set earlier for the
        // process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // Get screen dimensions once at creation
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Values are physical pixels; density converts dp to px, so 50 dp at density 3.0 is 150
        // px.
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        screenDensity = displayMetrics.density;

        // Initialize animation once
        heartPulseAnimation = AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation);
        binding.gallery.startAnimation(heartPulseAnimation);
        binding.camera.startAnimation(heartPulseAnimation);
        // Selects the next activity in the done handler; a value matching none of the four cases
        // starts no activity.
        categoryName = getIntent().getStringExtra("cat_name");

        // Initialize ads only if consent is given
        if (AdmobConsent.sharedPreferences_consent != null) {
            boolean consentGiven = AdmobConsent.sharedPreferences_consent.getBoolean("consent", false);
            if (consentGiven) {
                // The AdView is built in code and added to the container; loadBanner sets its size
                // before calling loadAd.
                adView = new AdView(this);
                adView.setAdUnitId(getString(R.string.sharebannerad));
                adViewContainer = findViewById(R.id.adViewContainer);
                adViewContainer.addView(adView);
                loadBanner();
                AdmobNativeAddLoad();
            }
        } else {
            new AdmobConsent(this);
        }

        binding.camera.setOnClickListener(v -> {
            // Requests any missing interstitials, then sets the shared flag to true before leaving
            // for the other app. Crop controls and back press clear the flag, and so does the
            // gallery callback after 4 seconds.
            loadAds();
            MyApplicationClass.mIntersterialAd_showing = true;
            dispatchTakePictureIntent();
        });

        binding.gallery.setOnClickListener(v -> {
            loadAds();
            MyApplicationClass.mIntersterialAd_showing = true;
            openGallery(v);
        });

        // The crop panel stays hidden until a valid image arrives. Free size is highlighted by
        // default, matching the unfixed ratio set when an image loads.
        binding.CropActivity.setVisibility(View.INVISIBLE);
        binding.freeSize.setTextColor(Color.parseColor("#f69d1d"));

        binding.freeSize.setOnClickListener(view -> {
            MyApplicationClass.mIntersterialAd_showing = false;
            // Free size lets the crop window take any shape. Square fixes it to the 5:5 ratio set
            // at load time, which is 1:1.
            binding.CropImageView.setFixedAspectRatio(false);
            binding.square.setTextColor(Color.parseColor("#FFFFFF"));
            binding.freeSize.setTextColor(Color.parseColor("#f69d1d"));
        });

        binding.square.setOnClickListener(view -> {
            MyApplicationClass.mIntersterialAd_showing = false;
            binding.CropImageView.setFixedAspectRatio(true);
            binding.freeSize.setTextColor(Color.parseColor("#FFFFFF"));
            binding.square.setTextColor(Color.parseColor("#f69d1d"));
        });

        binding.rotate.setOnClickListener(view -> {
            MyApplicationClass.mIntersterialAd_showing = false;
            binding.rotate.setTextColor(Color.parseColor("#f69d1d"));
            // The 100 ms delay keeps the rotate label highlighted briefly before the view rotates
            // 90 degrees and the label turns white again.
            new Handler().postDelayed(() -> {
                binding.CropImageView.rotateImage(90);
                binding.rotate.setTextColor(Color.parseColor("#FFFFFF"));
            }, 100);
        });

        binding.done.setOnClickListener(view -> {
            MyApplicationClass.mIntersterialAd_showing = false;
            // The dialog is shown on the UI thread before any work starts and is dismissed in the
            // runOnUiThread block once the file is written.
            progressDialog = ProgressDialog.show(activity, "Please wait", "Image is processing");
            binding.done.setTextColor(Color.parseColor("#f69d1d"));
            // The crop is read from the view here on the UI thread; only the resulting bitmap is
            // handed to the background task.
            final Bitmap croppedImage = binding.CropImageView.getCroppedImage();
            final ExecutorService service = Executors.newSingleThreadExecutor();
            // The single background task clears the cache directory and writes the PNG, then posts
            // back to the UI thread, where the executor is shut down after its one task.
            service.execute(() -> {
                freeMemory();
                deleteCache(activity);
                // Holds the directory path, not the file; receivers get it as the "image_Uri"
                // extra, and the file inside is temp_img.png.
                imagePath = saveToInternalStorage(croppedImage);
                runOnUiThread(() -> {
                    service.shutdown();
                    // The next screen starts only while the process is in the foreground;
                    // otherwise the dialog is still dismissed and the saved file remains.
                    if (!isApplicationSentToBackground(activity)) {
                        // "frames" and "profileframes" pass only the path; "bgframes" and "suits"
                        // also pass the category name.
                        switch (categoryName) {
                            case "frames":
                                Intent intent = new Intent(activity, FramesActivity.class);
                                intent.putExtra("image_Uri", imagePath.toString());
                                startActivity(intent);
                                break;
                            case "bgframes":
                                Intent i = new Intent(activity, AutoBg.class);
                                i.putExtra("image_Uri", imagePath.toString());
                                i.putExtra("cat_name", categoryName);
                                startActivity(i);
                                break;
                            case "profileframes":
                                Intent i1 = new Intent(activity, DpActivity.class);
                                i1.putExtra("image_Uri", imagePath.toString());
                                startActivity(i1);
                                break;
                            case "suits":
                                Intent i2 = new Intent(activity, CropView.class);
                                i2.putExtra("image_Uri", imagePath.toString());
                                i2.putExtra("cat_name", categoryName);
                                startActivity(i2);
                                break;
                        }
                    }
                    // Hides the crop panel 2 seconds later, so it is gone if the user returns to
                    // this screen.
                    new Handler().postDelayed(() -> binding.CropActivity.setVisibility(View.INVISIBLE), 2000);
                    binding.done.setTextColor(Color.parseColor("#FFFFFF"));
                    progressDialog.dismiss();
                });
            });
        });
    }

    /**
     * Sets the adaptive size first, then issues the load request.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Converts the display width from px to dp for AdMob. For example, 1080 px at density 2.75 is
     * 392.7, truncated to 392 dp. AdMob then picks the anchored adaptive banner height for that
     * width in the current orientation.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Removes the cache directory and everything under it, swallowing any exception. Called before
     * each save and when Glide clears a gallery load.
     */
    public void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception ignored) {
        }
    }

    /**
     * Deletes depth first, because File.delete cannot remove a non-empty directory. Stops and
     * returns false at the first child that fails, leaving the remaining entries. Returns false
     * for null or for a path that is neither a file nor a directory, such as one that does not
     * exist.
     */
    public boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                boolean success = deleteDir(new File(dir, child));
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
     * Requests finalization and garbage collection; the runtime may treat these calls as hints
     * only.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * True only when this app's process is no longer in the foreground. A process not listed or
     * any exception counts as still in the foreground.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
                if (process.processName.equals(context.getPackageName())) {
                    // Returns on the first process whose name equals the package name, so only the
                    // main process is checked.
                    return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    @Override
    public final void onDestroy() {
        // Recycles the bitmap, destroys both ad kinds, empties the root layout chooseoptionlay and
        // requests garbage collection.
        super.onDestroy();
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        if (adView != null) {
            adView.destroy();
            // adViewContainer is assigned only together with adView, so a non-null adView means
            // the container is set.
            adViewContainer.removeAllViews();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        ((RelativeLayout) findViewById(R.id.chooseoptionlay)).removeAllViews();
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        freeMemory();
    }

    @Override
    public void onBackPressed() {
        MyApplicationClass.mIntersterialAd_showing = false;
        // The first back press closes a visible crop panel; the next one finishes the activity.
        if (binding.CropActivity.getVisibility() == View.VISIBLE) {
            binding.CropActivity.setVisibility(View.INVISIBLE);
        } else {
            finish();
        }
    }

    /**
     * ACTION_PICK on external images; the chosen item comes back through pickImageLauncher.
     */
    public void openGallery(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickImageLauncher.launch(intent);
    }

    /**
     * Registered as a field initializer, so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires.
     */
    public final ActivityResultLauncher<Intent> pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // Get the selected image
                            Uri selectedImage = data.getData();
                            if (selectedImage != null) {
                                // Glide decodes with fitCenter into screenWidth by screenHeight
                                // minus 50 dp. For example, 1080x2340 at density 3.0 gives a
                                // 1080x2190 bound.
                                Glide.with((Context) activity)
                                        .asBitmap()
                                        .load(selectedImage)
                                        .apply(new RequestOptions().fitCenter()
                                        .override(screenWidth, (int)(screenHeight - (50 * screenDensity))))
                                        .into(new CustomTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {
                                                // Keeps a mutable copy that does not depend on the
                                                // bitmap Glide manages.
                                                bitmap = resource.copy(resource.getConfig(), true);
                                                // Anything 10 px or less on either side is rejected
                                                // with a toast, and the crop panel stays hidden.
                                                if (bitmap == null || bitmap.getWidth() <= 10 || bitmap.getHeight() <= 10) {
                                                    Toast.makeText(activity, "Incompatible image", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    binding.CropActivity.setVisibility(View.VISIBLE);
                                                    // The crop view is sized to the bitmap's pixel
                                                    // dimensions, so the image fills it exactly.
                                                    binding.CropImageView.getLayoutParams().width = bitmap.getWidth();
                                                    binding.CropImageView.getLayoutParams().height = bitmap.getHeight();
                                                    binding.CropImageView.setImageBitmap(bitmap);
                                                    // Sets the 1:1 ratio that square mode uses but
                                                    // leaves it unfixed, so free size starts active and
                                                    // highlighted.
                                                    binding.CropImageView.setAspectRatio(5, 5);
                                                    binding.CropImageView.setFixedAspectRatio(false);
                                                    binding.square.setTextColor(Color.parseColor("#FFFFFF"));
                                                    binding.freeSize.setTextColor(Color.parseColor("#f69d1d"));
                                                }
                                            }

                                            @Override
                                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                                freeMemory();
                                                deleteCache(activity);
                                                Runtime.getRuntime().runFinalization();
                                                Runtime.getRuntime().gc();
                                            }
                                        });
                            }
                        }
                    }

                    // Clears the flag 4 seconds after any gallery result, including a cancel.
                    new Handler().postDelayed(() -> MyApplicationClass.mIntersterialAd_showing = false, 4000);
                }
            }
    );

    /**
     * The camera writes to selectedImageUri, passed as EXTRA_OUTPUT, so the result intent's data
     * is not used and the photo is decoded from that URI.
     */
    public final ActivityResultLauncher<Intent> captureImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // If the stream cannot be opened, bitmap becomes null, and the check below
                        // also rejects it.
                        try (InputStream inputStream = getContentResolver().openInputStream(selectedImageUri)) {
                            bitmap = BitmapFactory.decodeStream(inputStream);
                        } catch (IOException e) {
                            Toast.makeText(activity, "Incompatible image", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                            bitmap = null;
                        }

                        // Get screen dimensions once
                        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                        int screenWidth = displayMetrics.widthPixels;
                        int screenHeight = displayMetrics.heightPixels;
                        // The 50 dp bottom strip in pixels, matching the strip subtracted for
                        // gallery images.
                        int bottomHeight = (int) (50 * getResources().getDisplayMetrics().density);

                        if (bitmap != null) {
                            // Fits the full-resolution photo into the same area Glide uses for
                            // gallery images.
                            bitmap = resizeImageToNewSize(bitmap, screenWidth, screenHeight - bottomHeight);
                        }

                        if (bitmap == null || bitmap.getWidth() <= 10 || bitmap.getHeight() <= 10) {
                            Toast.makeText(activity, "Incompatible image", Toast.LENGTH_SHORT).show();
                        } else {
                            binding.CropActivity.setVisibility(View.VISIBLE);
                            binding.CropImageView.getLayoutParams().width = bitmap.getWidth();
                            binding.CropImageView.getLayoutParams().height = bitmap.getHeight();
                            binding.CropImageView.setImageBitmap(bitmap);
                            binding.CropImageView.setAspectRatio(5, 5);
                            binding.CropImageView.setFixedAspectRatio(false);
                            binding.square.setTextColor(Color.parseColor("#FFFFFF"));
                            binding.freeSize.setTextColor(Color.parseColor("#f69d1d"));
                        }
                    }
                }
            }
    );

    /**
     * Scales by the smaller of the two axis factors, so the aspect ratio is kept and the result
     * fits inside the target. For example, 4000x3000 into 1080x2190 uses 0.27 and gives 1080x810.
     * Small images are enlarged: 500x500 gives 1080x1080. When the size already equals the target,
     * the bitmap is scaled at its own size.
     */
    public Bitmap resizeImageToNewSize(Bitmap bitmap, int newWidth, int newHeight) {
        // Get the dimensions of the original image
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();

        float width = newWidth;
        float height = newHeight;
        if (originalHeight != newHeight || originalWidth != newWidth) {
            // Scale by the smaller factor so the image fits inside the target size
            float scale = width / originalWidth;
            float heightScale = height / originalHeight;
            // Uses the height factor whenever it is less than or equal to the width factor; on a
            // tie both factors are equal.
            if (!(scale < heightScale)) {
                scale = heightScale;
            }
            height = originalHeight * scale;
            width = originalWidth * scale;
        }

        // The float-to-int casts drop any fractional pixel.
        return Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, true);
    }

    /**
     * Empties the app-private directory that getDir names "app_KrishnaPhotoSuit", removing only
     * its direct children. It then deletes and re-creates the directory and writes temp_img.png,
     * returning the directory path. Each save therefore leaves one image at a fixed name. PNG is
     * lossless, so the quality value 100 has no effect.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        // Clear out the previous contents of the app's private image directory
        File directory = cw.getDir("KrishnaPhotoSuit", Context.MODE_PRIVATE);
        if (directory.isDirectory()) {
            String[] children = directory.list();
            for (int i = 0; i < children.length; i++) {
                new File(directory, children[i]).delete();
            }
        }
        directory.delete();
        // Also registers the directory for deletion when the VM exits.
        directory.deleteOnExit();
        // getDir creates the directory again if it is missing, so the file can be written into it.
        directory = cw.getDir("KrishnaPhotoSuit", Context.MODE_PRIVATE);

        // Fixed file name that receivers locate inside the returned directory.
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
     * Creates a new empty file in the app-specific external Pictures directory, named "JPEG_" plus
     * a timestamp, a random part from createTempFile and ".jpg". An IOException makes the caller
     * skip the launch.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        image.getAbsolutePath();
        return image;
    }

    /**
     * Launches the camera only if some activity handles the capture intent and the output file was
     * created; otherwise nothing is launched, even though the click handler has already set the
     * flag.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority string must equal the one the app's FileProvider declares, or
                // getUriForFile throws.
                selectedImageUri = FileProvider.getUriForFile(this,
                        "com.dalladex.krishnaphotosuit.fileprovider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, selectedImageUri);
                captureImageLauncher.launch(takePictureIntent);
            }
        }
    }

    /**
     * Returns true as soon as any network from getAllNetworkInfo reports CONNECTED. "connectivity"
     * is the value of Context.CONNECTIVITY_SERVICE.
     */
    public Boolean isConnectingToInternet() {
        boolean connected;
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService("connectivity");
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (NetworkInfo state : info) {
                    if (state.getState() == NetworkInfo.State.CONNECTED) {
                        connected = true;
                        return connected;
                    }
                }
            }
        }
        connected = false;
        return connected;
    }

    /**
     * Builds a loader for the share_nativead unit. On each load it destroys the previous native ad
     * and keeps the new one, inflates ad_app_install, has PopulateUnifiedNativeAdView fill it, and
     * replaces the children of fl_adplaceholder2. Load failures reach an empty listener.
     */
    public void AdmobNativeAddLoad() {
        String ad_native = getResources().getString(R.string.share_nativead);
        AdLoader.Builder builder = new AdLoader.Builder(this, ad_native);
        builder.forNativeAd(loadedAd -> {
            if (nativeAd != null) {
                nativeAd.destroy();
            }
            nativeAd = loadedAd;
            FrameLayout native_frame = findViewById(R.id.fl_adplaceholder2);
            @SuppressLint("InflateParams") NativeAdView adView_native = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);
            // Skips display if the placeholder frame is absent from the current layout.
            if (nativeAd != null && native_frame != null) {
                new PopulateUnifiedNativeAdView(nativeAd, adView_native);
                native_frame.removeAllViews();
                native_frame.addView(adView_native);
            }
        });

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * With stored consent, requests each of the two interstitials only when its static
     * FullScreenAds field is null, so one already held is not requested again.
     */
    private void loadAds() {
        if (AdmobConsent.sharedPreferences_consent != null && AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
            if (FullScreenAds.interstitialAdshare_admob == null) {
                new FullScreenAds(ChooseOption.this).loadAdmobFullScreenShareAd(ChooseOption.this);
            }
            if (FullScreenAds.interstitialAd_admob == null) {
                new FullScreenAds(ChooseOption.this).loadAdmobFullScreenAd(ChooseOption.this);
            }
        }
    }
}
