package com.google.android.ump;

/** Stand-in for the User Messaging Platform SDK, which no registry here serves. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
