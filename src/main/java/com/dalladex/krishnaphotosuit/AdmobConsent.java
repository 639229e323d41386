/*
 * Copies the current ad-consent answer from the consent SDK into private preferences, so other
 * screens can check it without the SDK. Construction does the whole job. It publishes the consent
 * object and the preferences through static fields, which each later construction overwrites.
 */
package com.dalladex.krishnaphotosuit;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Reads the user's ad consent and stores under "consent" whether ads may be requested. It works
 * synchronously, since the home screen builds it off the main thread and reads the result at once.
 */
public class AdmobConsent {
    public static ConsentInformation consentInformation;
    public static SharedPreferences sharedPreferences_consent;

    public AdmobConsent(Activity activity) {
        sharedPreferences_consent = activity.getSharedPreferences("admob_consent", Context.MODE_PRIVATE);
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        // commit() finishes the write before returning. Nothing here requests a consent update or
        // shows a form, so the stored value is whatever the consent information holds at this
        // moment.
        sharedPreferences_consent.edit().putBoolean("consent", consentInformation.canRequestAds()).commit();
    }
}
