/*
 * Shows one drawable chosen by the launching intent's type and position, and lets the user share
 * it, save it to the picture library, or set it as wallpaper. Each action reloads the image from
 * its resource id through Glide: share and download start from a fresh single-thread executor,
 * while the wallpaper path loads after a short delay into sourceBitmap and then reveals the option
 * panel, whose buttons crop, scale and apply that bitmap. Below API 33 each action must first pass
 * the write and read storage checks. The progress dialog, shareUri and the bitmaps are fields
 * shared across these flows, and onDestroy cancels pending callbacks and recycles the bitmaps.
 */
package com.dalladex.krishnaphotosuit;

import android.Manifest;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.dalladex.krishnaphotosuit.databinding.ActivityViewCatBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ViewCatActivity extends AppCompatActivity {
    /**
     * One reference serves the download, share and wallpaper flows; each flow stores its own
     * dialog here and dismisses whatever the field holds when its load ends.
     */
    public ProgressDialog progressDialog;
    public String type;
    public int position;
    public int imageResId;
    /**
     * Holds the FileProvider URI of the last shared image, and after saveImage it doubles as the
     * download result, where null means the save failed.
     */
    public Uri shareUri;
    /**
     * Created while the activity is constructed on the main thread, so its runnables run there;
     * onDestroy clears every pending one.
     */
    private final Handler handler = new Handler();
    public ActivityViewCatBinding binding;
    /**
     * Kept as fields so onDestroy can recycle them; sourceBitmap is filled only by wallpaperClick,
     * and the wallpaper option buttons read it.
     */
    public Bitmap croppedBitmap, scaledBitmap,sourceBitmap;

    /**
     * Request codes handed to requestPermissions; only the write code is acted on in
     * onRequestPermissionsResult.
     */
    private static final int CHECK_PERMISSION_REQUEST_WRITE_STORAGE = 51;
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1;
    /**
     * Kept so that a later granted write request can dismiss the denial notice.
     */
    public Snackbar snackbar;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before any content is set, so this call has to precede
        // the setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        View decorView2 = getWindow().getDecorView();
        int uiOptions2 = View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        // Hides the status and navigation bars and lets content lay out behind them.
        decorView2.setSystemUiVisibility(uiOptions2);


        EdgeToEdge.enable(this);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_view_cat);

        // A builder with nothing enabled detects nothing, so installing its policy switches off
        // every VM-level StrictMode check for the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Configure a layout param for Pie version and higher
            WindowManager.LayoutParams lp = getWindow().getAttributes();

            // SHORT_EDGES lets the window extend into the cutout area along the screen's short
            // edges.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;

            // Once configured assign the layout param value to the current layout params.
            getWindow().setAttributes(lp);

            decorView2.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    DisplayCutout cutout = insets.getDisplayCutout();
                    if (cutout != null) {
                        // The cast requires headerLayout to sit inside a RelativeLayout;
                        // setMargins takes pixels, so the gap is 85 pixels whatever the screen
                        // density.
                        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) binding.headerLayout.getLayoutParams();
                        relativeParams.setMargins(0, 85, 0, 0);
                        binding.headerLayout.setLayoutParams(relativeParams);

                    }
                    return insets;
                }
            });
            // Requests a new dispatch of insets so the listener above gets called for the current
            // window.
            decorView2.requestApplyInsets();
        }


        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        position = intent.getIntExtra("position", 0);

        Resources resources = getApplicationContext().getResources();
        // Builds a drawable name from the extras: type nature and position 2 give nature_3,
        // because position counts from zero while names start at 1. getIdentifier returns 0 when
        // no drawable has that name, and a missing type extra becomes the text null in the name.
        imageResId = resources.getIdentifier(type + "_" + (position + 1), "drawable", getApplicationContext().getPackageName());
        Glide.with(this).load(imageResId).into(binding.imageview);


        binding.likebuttonclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        binding.sharebuttonclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // && binds tighter than ||: from API 33 no storage check runs; below it the write
                // check runs first, and read is checked only if write is already held. A check
                // that has to ask returns false, so the action waits for the user's next tap after
                // granting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE) && checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)) {

                    shareClick();
                }
            }
        });

        binding.downloadbuttonclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE) && checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)) {
                    downloadClick();
                }

            }
        });

        binding.buttonSetWallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE) && checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)) {
                    wallpaperClick();
                }
            }
        });

        binding.backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ViewCatActivity.super calls the inherited onBackPressed directly, skipping this
                // class's override and its panel check, which is why the temp folder is cleaned
                // here first.
                FileManager.getInstance().cleanTempFolder(ViewCatActivity.this);
                ViewCatActivity.super.onBackPressed();
                ViewCatActivity.this.finish();
            }
        });
        binding.closesetlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.setoptionlay.setVisibility(View.GONE);

            }
        });

        binding.sethomescreen.setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // Each tap derives fresh bitmaps from sourceBitmap, which stays untouched
                        // for the other buttons.
                        croppedBitmap = null;
                        scaledBitmap = null;
                        WallpaperManager wallpaperManager = WallpaperManager.getInstance(ViewCatActivity.this);
                        WindowManager windowManager = (WindowManager) ViewCatActivity.this.getSystemService(ViewCatActivity.this.WINDOW_SERVICE);
                        Display display = windowManager.getDefaultDisplay();
                        DisplayMetrics metrics = new DisplayMetrics();
                        // Real metrics include the areas under the system bars, so the crop
                        // matches the whole physical screen.
                        display.getRealMetrics(metrics);

                        int width = metrics.widthPixels;
                        int height = metrics.heightPixels;

                        // Example: a 2000x1000 source on a 1080x2400 screen has aspect 2.0 against
                        // 0.45, so the sides are cut to a centered 450x1000 region, which is then
                        // scaled up to exactly 1080x2400.
                        croppedBitmap = cropToAspectRatio(sourceBitmap, width, height);
                        scaledBitmap = Bitmap.createScaledBitmap(croppedBitmap,
                                width, height, true);

                        try {
                            // On an IOException the error is only logged and the option panel
                            // stays open.
                            wallpaperManager.setBitmap(scaledBitmap);
                            binding.setoptionlay.setVisibility(View.GONE);
                            Toast.makeText(ViewCatActivity.this, "Set home screen wallpaper successfully!", Toast.LENGTH_SHORT).show();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });

        binding.setlockscreen
                .setOnClickListener
                        (new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                WallpaperManager wallpaperManager = WallpaperManager.getInstance(ViewCatActivity.this);

                                // Targeting one screen needs the flag overload added in API 24;
                                // this button applies sourceBitmap uncropped.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    try {
                                        // A null crop hint means the whole bitmap is used, and
                                        // true allows the wallpaper to be backed up.
                                        wallpaperManager.setBitmap(sourceBitmap, null, true, WallpaperManager.FLAG_LOCK);
                                        binding.setoptionlay.setVisibility(View.GONE);
                                        Toast.makeText(ViewCatActivity.this, "Lock screen wallpaper set successfully!", Toast.LENGTH_SHORT).show();

                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        binding.setoptionlay.setVisibility(View.GONE);
                                    }
                                } else {
                                    binding.setoptionlay.setVisibility(View.GONE);

                                    Toast.makeText(ViewCatActivity.this, "Setting lock screen wallpaper is not supported on this device.", Toast.LENGTH_SHORT).show();
                                }


                            }
                        });


        binding.sethomelockscreen
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        croppedBitmap = null;
                        scaledBitmap = null;
                        WallpaperManager wallpaperManager = WallpaperManager.getInstance(ViewCatActivity.this);
                        WindowManager windowManager = (WindowManager) ViewCatActivity.this.getSystemService(ViewCatActivity.this.WINDOW_SERVICE);
                        Display display = windowManager.getDefaultDisplay();
                        DisplayMetrics metrics = new DisplayMetrics();
                        display.getRealMetrics(metrics);

                        int width = metrics.widthPixels;
                        int height = metrics.heightPixels;

                        // Same crop and scale as the home button, so both screens get one bitmap
                        // of the exact screen size.
                        croppedBitmap = cropToAspectRatio(sourceBitmap, width, height);
                        scaledBitmap = Bitmap.createScaledBitmap(croppedBitmap,
                                width, height, true);


                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // The two screens are set by separate calls: if the first throws,
                                // the catch skips the second, and below API 24 neither screen
                                // changes and only the toast appears.
                                wallpaperManager.setBitmap(scaledBitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                                wallpaperManager.setBitmap(scaledBitmap, null, true, WallpaperManager.FLAG_LOCK);
                                binding.setoptionlay.setVisibility(View.GONE);
                                Toast.makeText(ViewCatActivity.this, "Home and lock screen wallpapers set successfully!", Toast.LENGTH_SHORT).show();
                            } else {
                                binding.setoptionlay.setVisibility(View.GONE);

                                Toast.makeText(ViewCatActivity.this, "Setting lock screen wallpaper is not supported on this device.", Toast.LENGTH_SHORT).show();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            binding.setoptionlay.setVisibility(View.GONE);
                        }


                    }
                });


        binding.morewallpaperset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Hands the uncropped sourceBitmap to another app through a chooser, then hides
                // the panel.
                setLiveWallpaper();
                binding.setoptionlay.setVisibility(View.GONE);
            }
        });
        binding.cancelwallpaperset
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.setoptionlay.setVisibility(View.GONE);

                    }
                });


    }

    /**
     * Returns true when the permission is held or the platform is below API 23, where permissions
     * are granted at install time. Otherwise it starts the system request with the given code and
     * returns false at once, without waiting for the answer.
     */
    private boolean checkPermissionReadExtStorage(int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE) {
        boolean b = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                b = false;
            }
        }
        return b;
    }


    /**
     * Returns the largest centered region of srcBitmap whose aspect matches targetWidth to
     * targetHeight, with no scaling. A relatively wider source loses equal strips on left and
     * right, a taller one on top and bottom.
     */
    private Bitmap cropToAspectRatio(Bitmap srcBitmap, int targetWidth, int targetHeight) {
        int width = srcBitmap.getWidth();
        int height = srcBitmap.getHeight();

        float srcAspect = (float) width / height;
        float targetAspect = (float) targetWidth / targetHeight;

        int x, y, w, h;

        if (srcAspect > targetAspect) {
            // Crop the sides
            w = (int) (height * targetAspect);
            x = (width - w) / 2;
            y = 0;
            h = height;
        } else {
            // Crop the top and bottom
            h = (int) (width / targetAspect);
            // Example: a 1000x3000 source for a 1080x1920 target gives h = (int)(1000 / 0.5625) =
            // 1777 and y = (3000 - 1777) / 2 = 611, keeping the middle 1000x1777.
            y = (height - h) / 2;
            x = 0;
            w = width;
        }

        // Ensure cropping rectangle is within bounds
        w = Math.min(w, width - x);
        // The clamps keep x + w and y + h within the source, which createBitmap requires, even if
        // float rounding pushes a computed size past an edge.
        h = Math.min(h, height - y);

        return Bitmap.createBitmap(srcBitmap, x, y, w, h);
    }


    /**
     * Scales to fit inside the given box while keeping the aspect ratio, using the smaller of the
     * two ratios. Example: 2000x1000 into 1080x1920 gives ratios 0.54 and 1.92, so the result is
     * 1080x540; an image already at the exact size keeps its size.
     */
    public Bitmap resizeImageToNewSize(Bitmap originalImage, int newWidthInPixels, int newHeightInPixels) {
        int originalWidth = originalImage.getWidth();
        int originalHeight = originalImage.getHeight();

        float scaledWidth = newWidthInPixels;
        float scaledHeight = newHeightInPixels;

        if (originalHeight != newHeightInPixels || originalWidth != newWidthInPixels) {
            float widthRatio = (float) newWidthInPixels / originalWidth;
            float heightRatio = (float) newHeightInPixels / originalHeight;
            float scalingFactor = (widthRatio < heightRatio) ? widthRatio : heightRatio;

            scaledWidth = originalWidth * scalingFactor;
            scaledHeight = originalHeight * scalingFactor;
        }

        return Bitmap.createScaledBitmap(originalImage, (int) scaledWidth, (int) scaledHeight, true);
    }

    /**
     * Same contract as the read check, applied to write permission.
     */
    private boolean checkPermissionWriteExtStorage(int CHECK_PERMISSION_REQUEST_WRITE_STORAGE) {
        boolean b = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, CHECK_PERMISSION_REQUEST_WRITE_STORAGE);
                b = false;
            }
        }
        return b;
    }


    private void downloadClick() {


        // Whichever Glide callback ends the load shows the toast and then dismisses this dialog.
        progressDialog = ProgressDialog.show(this, "Please wait", "Loading");

        // A new single-thread executor per tap; each finishing callback shuts it down so its
        // thread can end.
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(new Runnable() {
            @Override
            public void run() {

                Glide.with(ViewCatActivity.this).asBitmap()
                        .load(imageResId)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // Every path through saveImage that returns normally assigns
                                // shareUri, so the toast below reflects this save and not an
                                // earlier share.
                                saveImage(resource);

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(ViewCatActivity.this, shareUri != null ? "Image is downloaded" : "Image is failed to download", Toast.LENGTH_SHORT).show();
                                        service.shutdown();

                                        if (progressDialog != null) {
                                            progressDialog.dismiss();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(ViewCatActivity.this, "Image is failed to download", Toast.LENGTH_SHORT).show();
                                        service.shutdown();

                                        if (progressDialog != null) {
                                            progressDialog.dismiss();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }
        });


    }

    /**
     * Writes sourceBitmap as a PNG through FileManager, exposes it as a FileProvider content URI,
     * and offers it to any app that handles ACTION_ATTACH_DATA. It needs sourceBitmap loaded by
     * wallpaperClick first, and a failure while saving is rethrown unchecked out of the click
     * handler.
     */
    private void setLiveWallpaper() {
        Uri image_uri;
        File tempImageFile = FileManager.getInstance().createTempFile(this.getApplicationContext(), "png`1", false);

        File finalImageFile = null;
        try {
            finalImageFile = FileManager.getInstance().saveImageToFile(tempImageFile, sourceBitmap, Bitmap.CompressFormat.PNG, true);

        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // A content URI combined with FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the
        // file without holding storage permission itself.
        image_uri = FileProvider.getUriForFile(this, "com.dalladex.krishnaphotosuit.fileprovider", finalImageFile);

        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        intent.setDataAndType(image_uri, "image/png");
        intent.putExtra("mimeType", "image/png");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        startActivity(Intent.createChooser(intent, "Set as:"));
    }


    private void shareClick() {
        // The check only asks whether some network reports CONNECTED; it does not probe the
        // internet.
        if (isConnectingToInternet()) {
            ShareImage();
        } else {
            Toast.makeText(ViewCatActivity.this, "Please connect to the internet", Toast.LENGTH_SHORT).show();
        }
    }

    private void wallpaperClick() {


        // Raised here and set back to false in onResume.
        MyApplicationClass.mIntersterialAd_showing = true;

        progressDialog = ProgressDialog.show(this, "Please wait", "Loading");

        // The image load starts 700 ms after the tap, unless the screen is destroyed first. The
        // dialog stays up until the load finishes, fails or is cleared.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Glide.with(ViewCatActivity.this)
                        .asBitmap()
                        .load(imageResId)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // Copying with mutable true gives the activity a bitmap it owns,
                                // so onDestroy can recycle sourceBitmap without touching the one
                                // Glide manages; the option panel appears only after this
                                // assignment.
                                sourceBitmap = resource.copy(resource.getConfig(), true);
                                binding.setoptionlay.setVisibility(View.VISIBLE);
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }
                        });
            }
        }, 700);
    }

    /**
     * Loads the drawable as a bitmap, writes it to a temp PNG through FileManager, and sends it
     * through an ACTION_SEND chooser as a content URI. The dialog and executor are released after
     * the chooser starts, or when the load fails.
     */
    public void ShareImage() {


        progressDialog = ProgressDialog.show(this, "Please wait", "Loading");


        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(new Runnable() {
            @Override
            public void run() {
                Glide.with(ViewCatActivity.this)
                        .asBitmap()
                        .load(imageResId)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                FileManager fileManager = FileManager.getInstance();
                                File tempImageFile = fileManager.createTempFile(ViewCatActivity.this.getApplicationContext(), "png`1", false);
                                File finalImageFile = null;
                                try {
                                    finalImageFile = FileManager.getInstance().saveImageToFile(tempImageFile, resource, Bitmap.CompressFormat.PNG, true);
                                } catch (Exception e) {
                                    // A save failure is rethrown unchecked, so neither the chooser
                                    // nor the dialog dismissal runs.
                                    throw new RuntimeException(e);
                                }


                                shareUri = FileProvider.getUriForFile(ViewCatActivity.this, "com.dalladex.krishnaphotosuit.fileprovider", finalImageFile);
                                // The intent is built and the chooser started from the UI thread
                                // through runOnUiThread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                        shareIntent.setType("image/png");
                                        shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                                        shareIntent.putExtra(Intent.EXTRA_TEXT, "Bike Wallpaper");
                                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Created by  Bike Wallpaper ");
                                        // Extras are keyed by name, so this EXTRA_TEXT replaces
                                        // the value put two lines above.
                                        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalladex.krishnaphotosuit");

                                        // setFlags replaces all existing flags, so it has to come
                                        // before addFlags; reversed, the write grant would be
                                        // wiped.
                                        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                                        startActivity(Intent.createChooser(shareIntent, "Bike Wallpaper"));
                                        if (progressDialog != null) {
                                            progressDialog.dismiss();
                                        }
                                        if (service != null) {
                                            service.shutdown();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                service.shutdown();
                            }
                        });
            }
        });
    }

    /**
     * Deletes the cache directory tree; any exception is swallowed, so cleanup never interrupts
     * the caller.
     */
    public void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth first, children before their directory, and returns false at the first
     * failure; a null path or one that is neither file nor directory also gives false. The passed
     * directory itself is deleted as well, so the cache folder goes along with its contents.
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
     * Only requests finalization and a collection; the runtime decides whether either happens.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }



    /**
     * True when any network listed by the connectivity service is in the CONNECTED state; a
     * missing service or list gives false. The Boolean is unboxed by shareClick.
     */
    public Boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)

                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }

        }
        return false;
    }




    @Override
    public void onBackPressed() {
        // The first back press only closes the wallpaper options; the next one cleans the temp
        // folder and leaves.
        if (binding.setoptionlay.getVisibility() == View.VISIBLE) {
            binding.setoptionlay.setVisibility(View.GONE);

        } else {
            FileManager.getInstance().cleanTempFolder(this);

            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        // A null token removes every pending callback and message, the delayed wallpaper load
        // included.
        handler.removeCallbacksAndMessages(null);

        // Nulling each field after recycle means no later null check in this class can reach a
        // recycled bitmap.
        if (sourceBitmap != null) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }

        if (croppedBitmap != null) {
            croppedBitmap.recycle();
            croppedBitmap = null;
        }

        if (scaledBitmap != null) {
            scaledBitmap.recycle();
            scaledBitmap = null;
        }

        // Requires the layout to hold a RelativeLayout with id main; otherwise the cast or the
        // call throws before super.onDestroy runs.
        RelativeLayout viewGroup = (RelativeLayout) findViewById(R.id.main);
        viewGroup.removeAllViews();
        freeMemory();
        deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }




    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only the write-storage code is handled; results for the read request or any other
            // code end after the super call.
            case CHECK_PERMISSION_REQUEST_WRITE_STORAGE: // Call back for grant user permission request.
                // If request is cancelled grantResults array will be empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Permission granted by tapping Allow.
                    // Check SD card writable
                    boolean isSDWritable = (Environment.getExternalStorageDirectory()).canWrite();

                    // A grant hides any denial notice still showing from an earlier refusal.
                    if (snackbar != null) {
                        snackbar.dismiss();
                    }
                } else {

                    // Permission denied by tapping Deny.
                    snackbar = Snackbar
                            .make(findViewById(android.R.id.content), "App Requires Storage Permissions Please Enable it", Snackbar.LENGTH_INDEFINITE)
                            .setAction("ENABLE", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the app's settings page
                                    Intent intent = new Intent();
                                    // Opens this app's details page in system settings, where
                                    // storage can be granted by hand; the flags keep that screen
                                    // out of the back stack and the recents list.
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    intent.setData(Uri.parse("package:" + getPackageName()));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                    startActivity(intent);
                                }
                            });

                    snackbar.setActionTextColor(Color.RED);
                    View sbView = snackbar.getView();
                    TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    // LENGTH_INDEFINITE keeps the notice on screen until it is dismissed, which
                    // this class does only after a later grant.
                    snackbar.show();

                }
                break;
        }
    }

    @Override
    public final void onResume() {
        // Lowers the flag raised by wallpaperClick each time the activity returns to the
        // foreground.
        MyApplicationClass.mIntersterialAd_showing = false;

        super.onResume();
    }

    /**
     * Saves image as a full-quality PNG into the picture library and leaves shareUri pointing at
     * it, or null on failure. From API 29 it inserts a MediaStore row in a subfolder of Pictures
     * and writes through the returned URI; earlier versions write a file straight to external
     * storage and register its path.
     */
    public void saveImage(Bitmap image) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            // The name gets a random number from 0 to 999; this branch does no collision check of
            // its own.
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "KrishnaPhotoSuit_" + new Random().nextInt(1000) + ".png");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "KrishnaPhotoSuit");

            // If insert returns null, requireNonNull below throws NullPointerException. That, or a
            // failed open or write, leaves shareUri null, so the caller reports the failure.
            shareUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            // The cast throws ClassCastException if the resolver hands back another stream type,
            // and the catch below treats that like any other write failure.
            try (FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(shareUri))) {
                image.compress(Bitmap.CompressFormat.PNG, 100, fos);
                Objects.requireNonNull(fos);
            } catch (Exception e) {
                e.printStackTrace();
                shareUri = null;
            }

        } else {
            String path = Environment.getExternalStorageDirectory() + "/KrishnaPhotoSuit";
            File dir = new File(path);
            if (!dir.exists())
                dir.mkdirs();
            // A repeated random number moves on to the next number, so no downloaded image is
            // overwritten.
            int number = new Random().nextInt(1000);
            String filename = String.format("%s_%d.png", "KrishnaPhotoSuit", number);
            File file = new File(dir, filename);
            while (file.exists()) {
                file = new File(dir, String.format("%s_%d.png", "KrishnaPhotoSuit", ++number));
            }

            try (FileOutputStream fOut = new FileOutputStream(file)) {
                image.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            } catch (Exception e) {
                // A failed write registers nothing, and the null shareUri reports the failure.
                shareUri = null;
                return;
            }

            ContentValues values = new ContentValues(3);
            values.put(MediaStore.Images.Media.TITLE, "KrishnaPhotoSuit");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
            // The DATA column carries the absolute file path, which is how this branch points the
            // media store at the file written above.
            values.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());

            // A plain file URI; downloadClick reads only whether it is null.
            shareUri = Uri.fromFile(file.getAbsoluteFile());

            // The insert result is not kept, since shareUri already holds the file URI.
            this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

}
