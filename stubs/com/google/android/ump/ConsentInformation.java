package com.google.android.ump;

/**
 * Stand-in for the User Messaging Platform SDK, which no registry here serves: consent is known at
 * once, ads may be requested and privacy options are not required, unless a test sets them.
 */
public class ConsentInformation {
    public static boolean canRequestAds = true;
    public static PrivacyOptionsRequirementStatus privacyOptionsRequirementStatus =
            PrivacyOptionsRequirementStatus.NOT_REQUIRED;

    public boolean canRequestAds() {
        return canRequestAds;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return privacyOptionsRequirementStatus;
    }

    public enum PrivacyOptionsRequirementStatus {
        NOT_REQUIRED, REQUIRED
    }
}
