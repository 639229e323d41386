package com.dalladex.krishnaphotosuit;

import android.app.Application;

/** The application: holds the state that the screens share. */
public class MyApplicationClass extends Application {
    /** True while a full-screen ad, the camera or the gallery has the screen. */
    public static boolean mIntersterialAd_showing;
    /** The editor category last chosen on the home screen. */
    public static String categoryname;
}
