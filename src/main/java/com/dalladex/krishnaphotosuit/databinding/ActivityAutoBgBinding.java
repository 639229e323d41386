/*
 * Holds typed references to the twenty-eight views of the activity_auto_bg layout and offers
 * static factories that either inflate that layout or bind an already inflated view tree to it.
 * Each factory ends in the base class's bind or inflateInternal with R.layout.activity_auto_bg and
 * casts the result to this type. The data binding runtime builds the concrete subclass, which
 * collects the views and hands them to the constructor here. The view fields are final and set
 * once in that constructor, so callers read them directly and never reassign them.
 */
package com.dalladex.krishnaphotosuit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

import com.dalladex.krishnaphotosuit.R;
import com.google.android.gms.ads.AdView;

public abstract class ActivityAutoBgBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLayout2;

    @NonNull
    public final RelativeLayout autobglay;

    @NonNull
    public final ImageButton backgroundimages;

    @NonNull
    public final TextView backgroundimagesText;

    @NonNull
    public final AdView bannerAd;

    @NonNull
    public final ImageView bottomImage;

    @NonNull
    public final LinearLayout buttonlayout;

    @NonNull
    public final ImageButton eraseimage;

    @NonNull
    public final TextView eraseimageText;

    @NonNull
    public final RelativeLayout exitLayout;

    @NonNull
    public final FrameLayout flAdplaceholder2;

    @NonNull
    public final ImageButton flip;

    @NonNull
    public final TextView flipText;

    @NonNull
    public final RelativeLayout headerlayout;

    @NonNull
    public final TextView info;

    @NonNull
    public final LinearLayout nativeAdContainer2;

    @NonNull
    public final Button no;

    @NonNull
    public final ImageView originalImage;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final RecyclerView scrollViewImagesFrames;

    @NonNull
    public final ImageButton shareimagebutton;

    @NonNull
    public final ImageButton stickers;

    @NonNull
    public final RecyclerView stickersRecyclerviews;

    @NonNull
    public final TextView stickersText;

    @NonNull
    public final TextView text;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final Button yes;

    /**
     * After the component and root, the parameters follow the field declarations, and the subclass
     * must pass views in exactly this order. Swapping two of the same type, such as the
     * ImageButtons backgroundimages and eraseimage, would still compile but wire the wrong views.
     */
    public ActivityAutoBgBinding(Object _bindingComponent, View _root,
        LinearLayout adLayout2, RelativeLayout autobglay, ImageButton backgroundimages,
        TextView backgroundimagesText, AdView bannerAd, ImageView bottomImage,
        LinearLayout buttonlayout, ImageButton eraseimage, TextView eraseimageText,
        RelativeLayout exitLayout, FrameLayout flAdplaceholder2, ImageButton flip, TextView flipText,
        RelativeLayout headerlayout, TextView info, LinearLayout nativeAdContainer2, Button no,
        ImageView originalImage, RelativeLayout rootLayout, TextView saveText,
        RecyclerView scrollViewImagesFrames, ImageButton shareimagebutton, ImageButton stickers,
        RecyclerView stickersRecyclerviews, TextView stickersText, TextView text, ImageView topImage,
        Button yes) {
        // The 0 is the count of observable local fields, so this binding watches no observable
        // data.
        super(_bindingComponent, _root, 0);
        this.adLayout2 = adLayout2;
        this.autobglay = autobglay;
        this.backgroundimages = backgroundimages;
        this.backgroundimagesText = backgroundimagesText;
        this.bannerAd = bannerAd;
        this.bottomImage = bottomImage;
        this.buttonlayout = buttonlayout;
        this.eraseimage = eraseimage;
        this.eraseimageText = eraseimageText;
        this.exitLayout = exitLayout;
        this.flAdplaceholder2 = flAdplaceholder2;
        this.flip = flip;
        this.flipText = flipText;
        this.headerlayout = headerlayout;
        this.info = info;
        this.nativeAdContainer2 = nativeAdContainer2;
        this.no = no;
        this.originalImage = originalImage;
        this.rootLayout = rootLayout;
        this.saveText = saveText;
        this.scrollViewImagesFrames = scrollViewImagesFrames;
        this.shareimagebutton = shareimagebutton;
        this.stickers = stickers;
        this.stickersRecyclerviews = stickersRecyclerviews;
        this.stickersText = stickersText;
        this.text = text;
        this.topImage = topImage;
        this.yes = yes;
    }

    public static ActivityAutoBgBinding bind(@NonNull View view) {
        // Takes DataBindingUtil's default component, which is null unless the app set one, and
        // delegates to the two-argument bind below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAutoBgBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the same default component lookup, then the two-argument inflate, which inflates
        // with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument replaces the default one, and the view must be the root of an
     * inflated activity_auto_bg tree, because the layout id passed to bind tells the runtime which
     * binding to build.
     */
    @Deprecated
    public static ActivityAutoBgBinding bind(@NonNull View view, @Nullable Object component) {
        // The value from bind is cast with no prior check; a binding of any other class ends in
        // ClassCastException.
        return (ActivityAutoBgBinding)bind(component, view, R.layout.activity_auto_bg);
    }

    @NonNull
    public static ActivityAutoBgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. With attachToRoot false, the inflated view uses root only for layout
        // parameters and is not added to it, while true adds it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAutoBgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_auto_bg through DataBindingUtil, which also
        // creates the binding, and the cast relies on that layout mapping to this class.
        return (ActivityAutoBgBinding)inflateInternal(inflater, R.layout.activity_auto_bg, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAutoBgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false means the returned root view has no parent, so the caller must
        // attach it, for example with setContentView(binding.getRoot()).
        return (ActivityAutoBgBinding)inflateInternal(inflater, R.layout.activity_auto_bg, null, false, component);
    }
}
