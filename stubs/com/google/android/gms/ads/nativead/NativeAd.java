package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/** Stand-in for the Google Mobile Ads SDK, which no registry here serves: every load succeeds with a blank ad. */
public class NativeAd {
    /**
     * Every asset is null here, unlike a loaded SDK ad.
     */
    public String getHeadline() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public Drawable getIcon() {
        return null;
    }

    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
