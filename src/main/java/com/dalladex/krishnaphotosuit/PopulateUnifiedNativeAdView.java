/*
 * Binds one native ad to an inflated ad_app_install layout. It registers the headline, body,
 * call-to-action and icon views with the NativeAdView, fills or hides each one, and then hands the
 * ad over. All the work happens in the constructor, and the object keeps no reference afterwards.
 */
package com.dalladex.krishnaphotosuit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Fills the ad_app_install view from a native ad; an asset the ad lacks hides its view. */
public class PopulateUnifiedNativeAdView {
    public PopulateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        Button callToAction = adView.findViewById(R.id.ad_call_to_action);
        ImageView icon = adView.findViewById(R.id.ad_app_icon);
        // The asset views are registered and filled before setNativeAd, which runs last so the ad
        // view takes the ad with its asset views already known.
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setIconView(icon);
        show(headline, nativeAd.getHeadline());
        show(body, nativeAd.getBody());
        show(callToAction, nativeAd.getCallToAction());
        icon.setVisibility(nativeAd.getIcon() == null ? View.GONE : View.VISIBLE);
        icon.setImageDrawable(nativeAd.getIcon());
        adView.setNativeAd(nativeAd);
    }

    private static void show(TextView view, String text) {
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
        view.setText(text);
    }
}
