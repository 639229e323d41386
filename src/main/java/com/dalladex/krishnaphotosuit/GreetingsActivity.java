/*
 * Shows one greeting picture, chosen by the number in the "value" extra, scaled to fit the screen
 * width and the screen height less 125 dp, with a back button and a share button. Share captures
 * the rel view into a bitmap on the main thread, writes it as a PNG on a worker thread through
 * saveBitmap, then returns to the main thread. There it opens ShareImage with the saved Uri or, if
 * the app has left the foreground, deletes what was saved. The screenshot and resizedBitmap fields
 * carry bitmaps from onCreate and the share flow to onDestroy, which recycles them.
 */
package com.dalladex.krishnaphotosuit;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dalladex.krishnaphotosuit.databinding.ActivityGreetingsBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GreetingsActivity extends AppCompatActivity
{
    public ActivityGreetingsBinding binding;
    public AdView adView;
    public Handler handler;
    /**
     * Set on the worker thread by saveBitmap and read afterwards in the main-thread callback; null
     * when saving failed.
     */
    public Uri imageUri;
    public Bitmap screenshot, resizedBitmap;
    /**
     * imgNo is the greeting number from the launching intent and imageResId the drawable found for
     * it; onDestroy looks imageResId up again to compare bitmaps.
     */
    public int screenWidth, screenHeight, imageResId, imgNo;
    public ProgressDialog progressDialog;
    /**
     * Asks the runtime to run pending finalizers and garbage collection; the VM is free to treat
     * these as hints only.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }
    /**
     * Returns a new ARGB_8888 bitmap of the rel view's size with the view drawn onto it. The
     * drawing cache is enabled only long enough to copy the cached bitmap and read its size, and
     * is switched off again before drawing.
     */
    public Bitmap getScreenShot() {
        View view = findViewById(R.id.rel);
        view.setDrawingCacheEnabled(true);
        Bitmap cachedBitmap = view.getDrawingCache();
        Bitmap copiedBitmap = Bitmap.createBitmap(cachedBitmap);
        view.setDrawingCacheEnabled(false);
        Bitmap bitmap = Bitmap.createBitmap(copiedBitmap.getWidth(), copiedBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
    /**
     * Returns true only when this app's process is no longer in the foreground. If the process is
     * not listed or any exception is thrown, it returns false, so callers go on as if the app were
     * in the foreground.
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

            return false;
        }
        return false;
    }
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_greetings);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        float scale = displayMetrics.density;

        // The number comes from the grid screen as position + 1 and selects the drawable named
        // greeting_N, for example 5 gives greeting_5.
        imgNo = getIntent().getExtras().getInt("value");
        String imgName = "greeting_" + imgNo;
        imageResId = getResources().getIdentifier(imgName, "drawable", getPackageName());

        // Only the size of this bitmap is used, to work out the fitted size; the view itself shows
        // the resource through setImageResource below.
        Bitmap originalBitmap = ((BitmapDrawable) getResources().getDrawable(imageResId)).getBitmap();
        // Reserves 125 dp of the screen height, converted to pixels with the density. Example: a
        // height of 2200 px at density 2.75 gives 2200 - 343.75 = 1856.25, stored as 1856.
        int newheight = (int) (screenHeight-scale * 125f);

        resizedBitmap = resizeImageToNewSize(originalBitmap, screenWidth, newheight);
        // The container and the image view take the fitted bitmap's exact size, so the capture in
        // getScreenShot has the picture's proportions.
        binding.rel.getLayoutParams().width=resizedBitmap.getWidth();
        binding.rel.getLayoutParams().height=resizedBitmap.getHeight();
        binding.greeting.getLayoutParams().width=resizedBitmap.getWidth();
        binding.greeting.getLayoutParams().height=resizedBitmap.getHeight();
        binding.greeting.setImageResource(imageResId);

        // The banner loads only when stored consent is true; with consent stored as false nothing
        // happens. When the preferences are not set yet, an AdmobConsent is created for this
        // screen and no ad is requested here.
        if (AdmobConsent.sharedPreferences_consent != null) {
            if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                adView = findViewById(R.id.bannerAd);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        } else {
            new AdmobConsent(GreetingsActivity.this);
        }

        // The button is tinted orange at once and the screen closes 100 ms later, so the tint is
        // seen first; the white tint is set back after finish() is called.
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    binding.back.setColorFilter(Color.parseColor("#f69d1d"), PorterDuff.Mode.MULTIPLY);
                    binding.backText.setTextColor(Color.parseColor("#f69d1d"));
                                      handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run()
                        {
                            finish();
                            binding.back.setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.MULTIPLY);
                            binding.backText.setTextColor(Color.parseColor("#ffffff"));
                        }
                    }, 100);

            }
        });

        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The dialog stays up until the main-thread callback below dismisses it, whatever
                // the save result.
                progressDialog = ProgressDialog.show(GreetingsActivity.this, "Please Wait", "Image is saving");
                binding.share.setColorFilter(Color.parseColor("#f69d1d"), PorterDuff.Mode.MULTIPLY);
                binding.shareText.setTextColor(Color.parseColor("#f69d1d"));
                // Captured here on the main thread, before the hand-off, because drawing reads the
                // live view; the worker only compresses and writes the bitmap.
                screenshot = getScreenShot();
                // A new single-thread executor is made for each tap to run this one save, and is
                // shut down from the callback once the save has returned.
                ExecutorService service = Executors.newSingleThreadExecutor();
                service.execute(new Runnable() {
                    @Override
                    public void run() {
                        imageUri = saveBitmap(screenshot);
                        // Back on the main thread to start an activity, touch views and dismiss
                        // the dialog.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                service.shutdown();


                                    // The share screen opens only if the app is still in front
                                    // when saving ends. Otherwise a media store entry is deleted
                                    // through the resolver, and a saved file is deleted and its
                                    // path rescanned so the media store drops the entry.
                                    if (imageUri == null) {
                                        // Nothing was saved, so there is nothing to share or delete.
                                    } else if (!isApplicationSentToBackground(GreetingsActivity.this)) {
                                        Intent intent = new Intent(GreetingsActivity.this, ShareImage.class);
                                        intent.putExtra("imageToShare-uri", imageUri.toString());
                                        startActivity(intent);
                                    } else if (ContentResolver.SCHEME_CONTENT.equals(imageUri.getScheme())) {
                                        getContentResolver().delete(imageUri, null, null);
                                    } else {
                                        File fil = new File(imageUri.getPath());
                                        new AsyncTask<Void,Void,Void>() {
                                            @Override
                                            protected Void doInBackground(Void... voids) {
                                                // The path is read before the file goes so it can
                                                // still be handed to the scanner.
                                                String library = imageUri.getPath();
                                                fil.delete();
                                                if (fil.exists()) {
                                                    fil.delete();
                                                }
                                                MediaScannerConnection.scanFile(GreetingsActivity.this, new String[]{library}
                                                        ,
                                                        null,
                                                        null);
                                                return null;
                                            }
                                        }.execute();
                                    }


                                    // The white tint and the dismissal run for every outcome,
                                    // including a null Uri.
                                    binding.share.setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.MULTIPLY);
                                    binding.shareText.setTextColor(Color.parseColor("#ffffff"));
                                progressDialog.dismiss();

                            }
                        });
                    }

                });

            }
        });

    }

    /**
     * Releases the banner, the last screenshot and the scaled greeting bitmap, then asks for
     * collection and empties the root layout before calling super.
     */
    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        if(screenshot!=null)
        {
            screenshot.recycle();
            screenshot=null;
        }
        // With no scaling needed, resizedBitmap is the drawable's own cached bitmap, which later
        // screens still use, so only a scaled copy is recycled.
        if(resizedBitmap!=null && resizedBitmap!=((BitmapDrawable) getResources().getDrawable(imageResId)).getBitmap())
        {
            resizedBitmap.recycle();
            resizedBitmap=null;
        }
        java.lang.Runtime.getRuntime().runFinalization();
        java.lang.Runtime.getRuntime().gc();
        freeMemory();
        ((RelativeLayout)findViewById(R.id.greetingsactlay)).removeAllViews();
        super.onDestroy();
    }

    /**
     * Scales srcBitmap by the smaller of the two ratios so it fits inside newWidth by newHeight
     * with its aspect ratio kept; one side meets the target and the other may fall short. Example:
     * 1000x2000 into 1080x1600 gives ratios 1.08 and 0.8, scale 0.8 and a 800x1600 result. A
     * source already at the target size keeps its size.
     */
    public Bitmap resizeImageToNewSize(final Bitmap srcBitmap, final int newWidth, final int newHeight)
    {
        int width = srcBitmap.getWidth();
        int height = srcBitmap.getHeight();
        float scaleWidth;
        float scaleHeight;

        if(height != newHeight || width != newWidth){
            scaleWidth=((float)newWidth)/width;
            scaleHeight=((float)newHeight)/height;
            float scale = (scaleWidth<scaleHeight)?scaleWidth:scaleHeight;
            // Casting to int truncates, so a side can come out a pixel under the exact product.
            height=(int)(scale*height);
            width=(int)(scale*width);
        }
        return Bitmap.createScaledBitmap(srcBitmap, width, height, true);
    }

    /**
     * Writes the bitmap as a full-quality PNG and returns its Uri: on API 29 and later a media
     * store content Uri in Pictures/KrishnaPhotoSuit, before that a file Uri for a file in a
     * KrishnaPhotoSuit folder at the top of external storage. Any exception reaching the outer
     * catch returns null.
     */
    public Uri saveBitmap(final Bitmap bitmap)
    {
        // The file name ends with a random number from 0 to 999, so media store names can repeat
        // between saves; below API 29 a file name already taken moves on to the next number.
        Random random = new Random();
        int int_random = random.nextInt(1000);
        Uri imagee=null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                final ContentResolver resolver = getContentResolver();
                final String imageName = "KrishnaPhotoSuit"+ '_' +int_random+".png";
                final ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/KrishnaPhotoSuit");
                // A null result from insert makes requireNonNull throw, and the outer catch turns
                // that into a null return.
                imagee = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                try (final FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(imagee))) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    Objects.requireNonNull(fos);
                } catch (final IOException e) {
                    e.printStackTrace();
                    return null;
                }


            } else {
                // A missing or recycled bitmap returns null here, before any folder or file is
                // made.
                if (bitmap == null || bitmap.isRecycled()) {
                    return imagee;
                }
                final String root = Environment.getExternalStorageDirectory()+ "/KrishnaPhotoSuit";
                final File myDir =  new File(root);
                if (!myDir.exists()) {
                    myDir.mkdirs();
                }
                final String fname = String.format( "%s_%d.png", "KrishnaPhotoSuit", int_random);
                File file = new File(myDir, fname);
                // A name already taken moves on to the next number, so no saved picture is
                // replaced.
                while(file.exists())
                {
                    file = new File(myDir, String.format( "%s_%d.png", "KrishnaPhotoSuit", ++int_random));
                }

                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

                } catch (Exception e) {
                    // A failed write registers nothing
                    return null;
                }
                // Registers the written file with the media store by its absolute path; the Uri
                // the insert returns is not used, and the file Uri is returned instead.
                ContentValues photoValues = new ContentValues(3);
                photoValues.put("title", "KrishnaPhotoSuit");
                photoValues.put("mime_type", "image/png");
                photoValues.put("_data", file.getAbsolutePath());
                imagee = Uri.fromFile(file.getAbsoluteFile());
                GreetingsActivity.this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photoValues);

            }
        }
        catch (final Exception e) { return null; }
        return imagee;
    }

}
