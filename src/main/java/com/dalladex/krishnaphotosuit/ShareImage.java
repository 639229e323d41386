/*
 * Shows the picture whose URI arrives in the "imageToShare-uri" extra and acts on it in four ways:
 * sending it straight to Facebook or Instagram, sending it through the system chooser, or setting
 * it as the wallpaper. The three send paths all start from the same ACTION_SEND intent built by
 * sendIntent. Banner and native ads load only when the stored consent flag is true.
 */
package com.dalladex.krishnaphotosuit;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dalladex.krishnaphotosuit.databinding.ActivityShareImageBinding;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.InputStream;

/** Shows that the picture was saved and shares it, or sets it as the wallpaper. */
public class ShareImage extends AppCompatActivity {
    public ActivityShareImageBinding binding;
    private Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_image);
        // Every button reads this URI, so the caller has to supply the extra; it is parsed once
        // here.
        imageUri = Uri.parse(getIntent().getStringExtra("imageToShare-uri"));
        binding.facebook.setOnClickListener(v -> shareWith("com.facebook.katana", "Facebook"));
        binding.instagram.setOnClickListener(v -> shareWith("com.instagram.android", "Instagram"));
        binding.multiple.setOnClickListener(v -> startActivity(Intent.createChooser(sendIntent(), "Share image")));
        binding.wallpaper.setOnClickListener(v -> setWallpaper());
        // The null check covers AdmobConsent's preferences not being set yet; a missing "consent"
        // key counts as false, so only an explicit true makes any ad request.
        if (AdmobConsent.sharedPreferences_consent != null
                && AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
            loadAds();
        }
    }

    /**
     * A new intent is built on each call, so shareWith can set a package on its copy without
     * narrowing the chooser's intent. The read-permission flag lets the receiving app open the
     * content URI.
     */
    private Intent sendIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * resolveActivity gives null when no activity in that package handles this intent. In that
     * case a toast is shown instead of calling startActivity, which would throw
     * ActivityNotFoundException.
     */
    private void shareWith(String packageName, String appName) {
        Intent intent = sendIntent().setPackage(packageName);
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, appName + " is not installed", Toast.LENGTH_SHORT).show();
        } else {
            startActivity(intent);
        }
    }

    /**
     * Try-with-resources closes the stream. Any exception, whether from opening, decoding or
     * setBitmap, ends in the failure toast. The null crop hint uses the whole picture.
     */
    private void setWallpaper() {
        try (InputStream in = getContentResolver().openInputStream(imageUri)) {
            WallpaperManager.getInstance(this).setBitmap(BitmapFactory.decodeStream(in), null, true, WallpaperManager.FLAG_SYSTEM);
            Toast.makeText(this, "Wallpaper is set", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, "Wallpaper could not be set", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadAds() {
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.sharebannerad));
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, 320));
        binding.adViewContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        // Each loaded native ad is inflated into a new view and passed to
        // PopulateUnifiedNativeAdView. removeAllViews keeps the placeholder at a single ad.
        new AdLoader.Builder(this, getString(R.string.share_nativead)).forNativeAd(nativeAd -> {
            NativeAdView nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);
            new PopulateUnifiedNativeAdView(nativeAd, nativeAdView);
            FrameLayout placeholder = binding.flAdplaceholder;
            placeholder.removeAllViews();
            placeholder.addView(nativeAdView);
        }).build().loadAd(new AdRequest.Builder().build());
    }
}
