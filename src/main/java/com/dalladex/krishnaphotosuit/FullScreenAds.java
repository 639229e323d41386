/*
 * Loads two full-screen Google Mobile Ads interstitials into static fields that any code can read
 * later. Each load method reads its ad unit id from string resources and stores the loaded ad, or
 * clears its field on failure. A field stays null until a load succeeds, so it must be checked
 * before use.
 */
package com.dalladex.krishnaphotosuit;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Ad unit ids come from the View base's getResources(), so loading needs an instance even though
 * results are stored statically.
 */
public class FullScreenAds extends View {
    public static com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd_admob;
    public static InterstitialAd interstitialAdshare_admob;

    public void loadAdmobFullScreenAd(Context context) {

        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous: this method returns before either callback sets the field.
        InterstitialAd.load(context, getResources().getString(R.string.fullscreenad), adRequest, new InterstitialAdLoadCallback() {

            public void onAdLoaded( @NonNull InterstitialAd interstitialAd) {
                FullScreenAds.interstitialAd_admob = interstitialAd;
            }

            public void onAdFailedToLoad( @NonNull LoadAdError loadAdError) {
                // Also discards any ad kept from an earlier successful load.
                FullScreenAds.interstitialAd_admob = null;
            }
        });
    }

    public void loadAdmobFullScreenShareAd(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Same flow as above, using the splash resource id and the share field.
        InterstitialAd.load(context, getResources().getString(R.string.splash_fullscreenAd), adRequest, new InterstitialAdLoadCallback() {

            public void onAdLoaded( @NonNull  InterstitialAd interstitialAdShare) {
                FullScreenAds.interstitialAdshare_admob = interstitialAdShare;
            }

            public void onAdFailedToLoad( @NonNull LoadAdError loadAdError) {
                FullScreenAds.interstitialAdshare_admob = null;
            }
        });
    }

    public FullScreenAds(Context context) {
        super(context);
    }
}
