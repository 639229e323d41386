package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the User Messaging Platform SDK, which no registry here serves. */
public class UserMessagingPlatform {
    private static final ConsentInformation consentInformation = new ConsentInformation();

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    /** The privacy options form opens and is dismissed with no error. */
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // Runs before this method returns and shows no form, while the real SDK waits for the user
        // to dismiss it.
        listener.onConsentFormDismissed(null);
    }
}
