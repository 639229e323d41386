/*
 * Holds final references to the views of the activity_suits layout and offers static factories
 * that either inflate that layout or bind an already inflated view tree. Each bind or inflate
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to an overload that calls ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.activity_suits. The subclass ActivitySuitsBindingImpl supplies every view through the
 * single constructor. Because the fields are final, they keep those references for the life of the
 * binding.
 */
package com.dalladex.krishnaphotosuit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import at.markushi.ui.CircleButton;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.krishnaphotosuit.R;

/**
 * Abstract, so callers obtain instances only through the static factories below or through the
 * data binding utilities.
 */
public abstract class ActivitySuitsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLayout2;
    @NonNull
    public final RelativeLayout adViewContainer;
    @NonNull
    public final LottieAnimationView animationViewAd;
    @NonNull
    public final ImageView botImg;
    @NonNull
    public final RelativeLayout exitLayout;
    @NonNull
    public final ImageButton facecolor;
    /**
     * facecolor1 to facecolor17 are seventeen separate CircleButton fields rather than an array,
     * so code that handles all of them must name each one.
     */
    @NonNull
    public final CircleButton facecolor1;
    @NonNull
    public final CircleButton facecolor10;
    @NonNull
    public final CircleButton facecolor11;
    @NonNull
    public final CircleButton facecolor12;
    @NonNull
    public final CircleButton facecolor13;
    @NonNull
    public final CircleButton facecolor14;
    @NonNull
    public final CircleButton facecolor15;
    @NonNull
    public final CircleButton facecolor16;
    @NonNull
    public final CircleButton facecolor17;
    @NonNull
    public final CircleButton facecolor2;
    @NonNull
    public final CircleButton facecolor3;
    @NonNull
    public final CircleButton facecolor4;
    @NonNull
    public final CircleButton facecolor5;
    @NonNull
    public final CircleButton facecolor6;
    @NonNull
    public final CircleButton facecolor7;
    @NonNull
    public final CircleButton facecolor8;
    @NonNull
    public final CircleButton facecolor9;
    @NonNull
    public final HorizontalScrollView facecolorScrollview;
    @NonNull
    public final TextView facecolorText;
    @NonNull
    public final FrameLayout flAdplaceholder2;
    @NonNull
    public final ImageButton flip;
    @NonNull
    public final TextView flipText;
    @NonNull
    public final TextView info;
    @NonNull
    public final LinearLayout linear;
    @NonNull
    public final Button no;
    @NonNull
    public final RelativeLayout rel;
    @NonNull
    public final RelativeLayout relLottieAd;
    @NonNull
    public final ImageButton save;
    @NonNull
    public final TextView saveText;
    /**
     * scrollView and scrollViewStickers are both RecyclerView, so each needs its own adapter and
     * layout manager set before it shows anything.
     */
    @NonNull
    public final RecyclerView scrollView;
    @NonNull
    public final RecyclerView scrollViewStickers;
    @NonNull
    public final TextView stickersText;
    @NonNull
    public final ImageButton stickersbutton;
    @NonNull
    public final ImageButton suits;
    @NonNull
    public final TextView suitsText;
    @NonNull
    public final RelativeLayout suitslay;
    @NonNull
    public final TextView text;
    @NonNull
    public final ImageView topImg;
    /**
     * yes and no are plain Button fields, unlike the ImageButton fields such as save and flip, so
     * they expose text rather than an image source.
     */
    @NonNull
    public final Button yes;

    /**
     * Parameters follow the field order, in which facecolor10 to facecolor17 come between
     * facecolor1 and facecolor2. A caller must pass the buttons in exactly that order, because all
     * seventeen share one type and a swapped pair would still compile. The 0 given to the
     * superclass means no observable fields are tracked.
     */
    public ActivitySuitsBinding(Object obj, View view, LinearLayout adLayout2, RelativeLayout adViewContainer, LottieAnimationView animationViewAd, ImageView botImg, RelativeLayout exitLayout, ImageButton facecolor, CircleButton facecolor1, CircleButton facecolor10, CircleButton facecolor11, CircleButton facecolor12, CircleButton facecolor13, CircleButton facecolor14, CircleButton facecolor15, CircleButton facecolor16, CircleButton facecolor17, CircleButton facecolor2, CircleButton facecolor3, CircleButton facecolor4, CircleButton facecolor5, CircleButton facecolor6, CircleButton facecolor7, CircleButton facecolor8, CircleButton facecolor9, HorizontalScrollView facecolorScrollview, TextView facecolorText, FrameLayout flAdplaceholder2, ImageButton flip, TextView flipText, TextView info, LinearLayout linear, Button no, RelativeLayout rel, RelativeLayout relLottieAd, ImageButton save, TextView saveText, RecyclerView scrollView, RecyclerView scrollViewStickers, TextView stickersText, ImageButton stickersbutton, ImageButton suits, TextView suitsText, RelativeLayout suitslay, TextView text, ImageView topImg, Button yes) {
        super(obj, view, 0);
        this.adLayout2 = adLayout2;
        this.adViewContainer = adViewContainer;
        this.animationViewAd = animationViewAd;
        this.botImg = botImg;
        this.exitLayout = exitLayout;
        this.facecolor = facecolor;
        this.facecolor1 = facecolor1;
        this.facecolor10 = facecolor10;
        this.facecolor11 = facecolor11;
        this.facecolor12 = facecolor12;
        this.facecolor13 = facecolor13;
        this.facecolor14 = facecolor14;
        this.facecolor15 = facecolor15;
        this.facecolor16 = facecolor16;
        this.facecolor17 = facecolor17;
        this.facecolor2 = facecolor2;
        this.facecolor3 = facecolor3;
        this.facecolor4 = facecolor4;
        this.facecolor5 = facecolor5;
        this.facecolor6 = facecolor6;
        this.facecolor7 = facecolor7;
        this.facecolor8 = facecolor8;
        this.facecolor9 = facecolor9;
        this.facecolorScrollview = facecolorScrollview;
        this.facecolorText = facecolorText;
        this.flAdplaceholder2 = flAdplaceholder2;
        this.flip = flip;
        this.flipText = flipText;
        this.info = info;
        this.linear = linear;
        this.no = no;
        this.rel = rel;
        this.relLottieAd = relLottieAd;
        this.save = save;
        this.saveText = saveText;
        this.scrollView = scrollView;
        this.scrollViewStickers = scrollViewStickers;
        this.stickersText = stickersText;
        this.stickersbutton = stickersbutton;
        this.suits = suits;
        this.suitsText = suitsText;
        this.suitslay = suitslay;
        this.text = text;
        this.topImg = topImg;
        this.yes = yes;
    }

    /**
     * Delegates to the two-argument bind with the default component. The view passed in should be
     * the root of an inflated activity_suits tree.
     */
    public static ActivitySuitsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, through the two-argument inflate at the end
     * of the class.
     */
    @NonNull
    public static ActivitySuitsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySuitsBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivitySuitsBinding) ViewDataBinding.bind(obj, view, R.layout.activity_suits);
    }

    /**
     * z is the attach-to-parent flag. When it is true the inflated root is added to viewGroup;
     * when it is false, viewGroup only provides layout parameters. viewGroup may be null.
     */
    @NonNull
    public static ActivitySuitsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySuitsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivitySuitsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_suits, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActivitySuitsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ActivitySuitsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_suits, null, false, obj);
    }
}
