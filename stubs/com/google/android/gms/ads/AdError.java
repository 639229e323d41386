package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK, which no registry here serves: every load succeeds with a blank ad. */
public class AdError {
}
