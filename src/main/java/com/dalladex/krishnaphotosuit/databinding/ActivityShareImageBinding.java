/*
 * Holds final references to the views of the activity_share_image layout and offers static
 * factories that either inflate that layout or bind an already inflated view tree. Every factory
 * ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.activity_share_image, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass ActivityShareImageBindingImpl fills the
 * fields once through the constructor, and because they are final they never change afterwards.
 */
package com.dalladex.krishnaphotosuit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.krishnaphotosuit.R;

public abstract class ActivityShareImageBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout adLayout;
    @NonNull
    public final RelativeLayout adViewContainer;
    @NonNull
    public final LottieAnimationView animationViewAd;
    @NonNull
    public final RelativeLayout bannerAdLay;
    @NonNull
    public final LinearLayout buttonlayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageButton facebook;
    @NonNull
    public final FrameLayout flAdplaceholder;
    @NonNull
    public final TextView imageSaved;
    @NonNull
    public final ImageButton instagram;
    @NonNull
    public final ImageButton multiple;
    @NonNull
    public final RelativeLayout relLottieAd;
    @NonNull
    public final RelativeLayout shareimagelay;
    @NonNull
    public final ImageButton wallpaper;

    /**
     * Stores each view it is given in the field of the same name. The 0 passed to the superclass
     * is the number of observable fields the binding tracks, and here there are none.
     */
    public ActivityShareImageBinding(Object obj, View view, RelativeLayout adLayout, RelativeLayout adViewContainer, LottieAnimationView animationViewAd, RelativeLayout bannerAdLay, LinearLayout buttonlayout, CardView cardView, ImageButton facebook, FrameLayout flAdplaceholder, TextView imageSaved, ImageButton instagram, ImageButton multiple, RelativeLayout relLottieAd, RelativeLayout shareimagelay, ImageButton wallpaper) {
        super(obj, view, 0);
        this.adLayout = adLayout;
        this.adViewContainer = adViewContainer;
        this.animationViewAd = animationViewAd;
        this.bannerAdLay = bannerAdLay;
        this.buttonlayout = buttonlayout;
        this.cardView = cardView;
        this.facebook = facebook;
        this.flAdplaceholder = flAdplaceholder;
        this.imageSaved = imageSaved;
        this.instagram = instagram;
        this.multiple = multiple;
        this.relLottieAd = relLottieAd;
        this.shareimagelay = shareimagelay;
        this.wallpaper = wallpaper;
    }

    /**
     * Delegates to the two-argument bind with the default component, so callers need no component
     * of their own.
     */
    public static ActivityShareImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, by way of the two-argument inflate near the
     * end of the class.
     */
    @NonNull
    public static ActivityShareImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareImageBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityShareImageBinding) ViewDataBinding.bind(obj, view, R.layout.activity_share_image);
    }

    /**
     * z is the attach-to-parent flag. When it is true the inflated root is added to viewGroup;
     * when it is false, viewGroup only supplies layout parameters. viewGroup may be null.
     */
    @NonNull
    public static ActivityShareImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityShareImageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_share_image, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityShareImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ActivityShareImageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_share_image, null, false, obj);
    }
}
