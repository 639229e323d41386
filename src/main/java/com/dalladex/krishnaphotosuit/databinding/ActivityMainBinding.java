/*
 * Declares the typed handle for the main-screen layout: one public final field per view, each set
 * once by the constructor, plus static factories that either inflate R.layout.activity_main or
 * bind a tree that is already inflated. Every factory hands a data-binding component to
 * ViewDataBinding, using the default component when none is given. ActivityMainBindingImpl extends
 * this class and feeds the 64 views into the constructor positionally, so the field and parameter
 * order here is what that subclass depends on.
 */
package com.dalladex.krishnaphotosuit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.krishnaphotosuit.R;

/**
 * Abstract because the subclass supplies executeBindings, setVariable and the view lookup.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * Filled from bindings[4], the slot the implementation assigns to R.id.adLayout.
     */
    @NonNull
    public final RelativeLayout adLayout;

    /**
     * adLayout1 (a RelativeLayout, slot 54) and adlayout1 below (a LinearLayout, slot 21) differ
     * only in letter case but are distinct views.
     */
    @NonNull
    public final RelativeLayout adLayout1;

    @NonNull
    public final LinearLayout adlayout1;

    /**
     * animationView and gifimage further down are separate LottieAnimationView instances, from
     * slots 20 and 55.
     */
    @NonNull
    public final LottieAnimationView animationView;

    /**
     * appId1 to appId15 are declared in string order (1, 10, 11 … 15, 2 … 9), and the constructor
     * parameters follow that same order, so the subclass passes slot 22 first, then 40, 42 and so
     * on.
     */
    @NonNull
    public final ImageButton appId1;

    @NonNull
    public final ImageButton appId10;

    @NonNull
    public final ImageButton appId11;

    @NonNull
    public final ImageButton appId12;

    @NonNull
    public final ImageButton appId13;

    @NonNull
    public final ImageButton appId14;

    @NonNull
    public final ImageButton appId15;

    @NonNull
    public final ImageButton appId2;

    @NonNull
    public final ImageButton appId3;

    @NonNull
    public final ImageButton appId4;

    @NonNull
    public final ImageButton appId5;

    @NonNull
    public final ImageButton appId6;

    @NonNull
    public final ImageButton appId7;

    @NonNull
    public final ImageButton appId8;

    @NonNull
    public final ImageButton appId9;

    /**
     * appName1 to appName15 use the same string order; each label sits in the slot right after its
     * button, so appName1 is slot 23 beside appId1 at 22.
     */
    @NonNull
    public final TextView appName1;

    @NonNull
    public final TextView appName10;

    @NonNull
    public final TextView appName11;

    @NonNull
    public final TextView appName12;

    @NonNull
    public final TextView appName13;

    @NonNull
    public final TextView appName14;

    @NonNull
    public final TextView appName15;

    @NonNull
    public final TextView appName2;

    @NonNull
    public final TextView appName3;

    @NonNull
    public final TextView appName4;

    @NonNull
    public final TextView appName5;

    @NonNull
    public final TextView appName6;

    @NonNull
    public final TextView appName7;

    @NonNull
    public final TextView appName8;

    @NonNull
    public final TextView appName9;

    /**
     * appname, slot 1, is a different view from the appName1 to appName15 series; only letter case
     * tells them apart.
     */
    @NonNull
    public final TextView appname;

    @NonNull
    public final ImageButton bgframes;

    @NonNull
    public final Button blank;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CardView cardView1;

    @NonNull
    public final RelativeLayout companyads;

    /**
     * The only RecyclerView in the binding, filled from slot 60.
     */
    @NonNull
    public final RecyclerView companyadsrecyerview;

    @NonNull
    public final Button exit;

    @NonNull
    public final RelativeLayout exitLayout;

    @NonNull
    public final FrameLayout flAdplaceholder;

    @NonNull
    public final FrameLayout flAdplaceholder1;

    @NonNull
    public final ImageButton frames;

    @NonNull
    public final RelativeLayout gif;

    @NonNull
    public final LottieAnimationView gifimage;

    @NonNull
    public final ImageButton greetings;

    @NonNull
    public final TextView info;

    @NonNull
    public final TextView info1;

    /**
     * mainscreen is the layout root, slot 0; the subclass clears its tag during construction.
     */
    @NonNull
    public final RelativeLayout mainscreen;

    @NonNull
    public final Button notnow;

    @NonNull
    public final ImageButton privacyPolicy;

    @NonNull
    public final ImageButton privacyconsent;

    @NonNull
    public final ImageButton profileframes;

    @NonNull
    public final TextView profileframesText;

    @NonNull
    public final ImageButton suit;

    @NonNull
    public final TextView textBackgrounds;

    @NonNull
    public final TextView textBgframes;

    @NonNull
    public final TextView textFrames;

    @NonNull
    public final TextView textGreetings;

    @NonNull
    public final TextView textWallpaper;

    @NonNull
    public final ImageButton wallpaperbutton;

    public ActivityMainBinding(Object _bindingComponent, View _root, RelativeLayout adLayout,
        RelativeLayout adLayout1, LinearLayout adlayout1, LottieAnimationView animationView,
        ImageButton appId1, ImageButton appId10, ImageButton appId11, ImageButton appId12,
        ImageButton appId13, ImageButton appId14, ImageButton appId15, ImageButton appId2,
        ImageButton appId3, ImageButton appId4, ImageButton appId5, ImageButton appId6,
        ImageButton appId7, ImageButton appId8, ImageButton appId9, TextView appName1,
        TextView appName10, TextView appName11, TextView appName12, TextView appName13,
        TextView appName14, TextView appName15, TextView appName2, TextView appName3,
        TextView appName4, TextView appName5, TextView appName6, TextView appName7,
        TextView appName8, TextView appName9, TextView appname, ImageButton bgframes, Button blank,
        CardView cardView, CardView cardView1, RelativeLayout companyads,
        RecyclerView companyadsrecyerview, Button exit, RelativeLayout exitLayout,
        FrameLayout flAdplaceholder, FrameLayout flAdplaceholder1, ImageButton frames,
        RelativeLayout gif, LottieAnimationView gifimage, ImageButton greetings, TextView info,
        TextView info1, RelativeLayout mainscreen, Button notnow, ImageButton privacyPolicy,
        ImageButton privacyconsent, ImageButton profileframes, TextView profileframesText,
        ImageButton suit, TextView textBackgrounds, TextView textBgframes, TextView textFrames,
        TextView textGreetings, TextView textWallpaper, ImageButton wallpaperbutton) {
        // The final 0 tells ViewDataBinding there are no observable local fields to watch.
        super(_bindingComponent, _root, 0);
        this.adLayout = adLayout;
        this.adLayout1 = adLayout1;
        this.adlayout1 = adlayout1;
        this.animationView = animationView;
        this.appId1 = appId1;
        this.appId10 = appId10;
        this.appId11 = appId11;
        this.appId12 = appId12;
        this.appId13 = appId13;
        this.appId14 = appId14;
        this.appId15 = appId15;
        this.appId2 = appId2;
        this.appId3 = appId3;
        this.appId4 = appId4;
        this.appId5 = appId5;
        this.appId6 = appId6;
        this.appId7 = appId7;
        this.appId8 = appId8;
        this.appId9 = appId9;
        this.appName1 = appName1;
        this.appName10 = appName10;
        this.appName11 = appName11;
        this.appName12 = appName12;
        this.appName13 = appName13;
        this.appName14 = appName14;
        this.appName15 = appName15;
        this.appName2 = appName2;
        this.appName3 = appName3;
        this.appName4 = appName4;
        this.appName5 = appName5;
        this.appName6 = appName6;
        this.appName7 = appName7;
        this.appName8 = appName8;
        this.appName9 = appName9;
        this.appname = appname;
        this.bgframes = bgframes;
        this.blank = blank;
        this.cardView = cardView;
        this.cardView1 = cardView1;
        this.companyads = companyads;
        this.companyadsrecyerview = companyadsrecyerview;
        this.exit = exit;
        this.exitLayout = exitLayout;
        this.flAdplaceholder = flAdplaceholder;
        this.flAdplaceholder1 = flAdplaceholder1;
        this.frames = frames;
        this.gif = gif;
        this.gifimage = gifimage;
        this.greetings = greetings;
        this.info = info;
        this.info1 = info1;
        this.mainscreen = mainscreen;
        this.notnow = notnow;
        this.privacyPolicy = privacyPolicy;
        this.privacyconsent = privacyconsent;
        this.profileframes = profileframes;
        this.profileframesText = profileframesText;
        this.suit = suit;
        this.textBackgrounds = textBackgrounds;
        this.textBgframes = textBgframes;
        this.textFrames = textFrames;
        this.textGreetings = textGreetings;
        this.textWallpaper = textWallpaper;
        this.wallpaperbutton = wallpaperbutton;
    }

    /**
     * Uses the default component with no parent, like the deprecated two-argument form does with
     * null root and attachToRoot false.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards root and attachToRoot unchanged, adding only the default component.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the next method; both call inflateInternal with
     * R.layout.activity_main and cast the result to this class.
     */
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * Binds an already inflated tree instead of inflating a new one, using the default component.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an activity_main tree; the lookup is keyed by that
        // layout id and the cast narrows the result.
        return (ActivityMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
    }
}
