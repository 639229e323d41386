/*
 * Performs the parent's binding of the ad view, then also puts the ad's icon on a separate button
 * outside that view.
 */
package com.dalladex.krishnaphotosuit;

import android.widget.ImageButton;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Fills the ad_app_install view like PopulateUnifiedNativeAdView and shows the ad's icon on a button. */
public class PopulateUnifiedNativeAdViewIcon extends PopulateUnifiedNativeAdView {
    public PopulateUnifiedNativeAdViewIcon(NativeAd nativeAd, NativeAdView adView, ImageButton iconButton) {
        super(nativeAd, adView);
        // Without an icon, the button keeps whatever image it already had.
        if (nativeAd.getIcon() != null) {
            iconButton.setImageDrawable(nativeAd.getIcon());
        }
    }
}
