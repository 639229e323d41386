/*
 * Declares typed, non-null view references for the activity_dp layout, plus static factories that
 * bind an existing view tree or inflate the layout. The references include twenty numbered filter
 * ImageButtons, two RecyclerViews, a HorizontalScrollView and a Google Mobile Ads AdView. A
 * concrete subclass takes the views from a slot array and passes them to the constructor, which
 * stores each one once in a final field. The overloads without a component argument take
 * DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * ViewDataBinding's bind or inflateInternal with R.layout.activity_dp and cast the result to this
 * type.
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

import com.dalladex.krishnaphotosuit.R;
import com.google.android.gms.ads.AdView;

public abstract class ActivityDpBinding extends ViewDataBinding {
  /**
   * Filter1 to Filter20 are separate ImageButtons. Their declaration order sorts the names as
   * strings, so Filter10 to Filter19 come before Filter2.
   */
  @NonNull
  public final ImageButton Filter1;

  @NonNull
  public final ImageButton Filter10;

  @NonNull
  public final ImageButton Filter11;

  @NonNull
  public final ImageButton Filter12;

  @NonNull
  public final ImageButton Filter13;

  @NonNull
  public final ImageButton Filter14;

  @NonNull
  public final ImageButton Filter15;

  @NonNull
  public final ImageButton Filter16;

  @NonNull
  public final ImageButton Filter17;

  @NonNull
  public final ImageButton Filter18;

  @NonNull
  public final ImageButton Filter19;

  @NonNull
  public final ImageButton Filter2;

  @NonNull
  public final ImageButton Filter20;

  @NonNull
  public final ImageButton Filter3;

  @NonNull
  public final ImageButton Filter4;

  @NonNull
  public final ImageButton Filter5;

  @NonNull
  public final ImageButton Filter6;

  @NonNull
  public final ImageButton Filter7;

  @NonNull
  public final ImageButton Filter8;

  @NonNull
  public final ImageButton Filter9;

  @NonNull
  public final ImageButton Photo;

  @NonNull
  public final LinearLayout adLayout2;

  /**
   * An AdView from the Google Mobile Ads library, held here like any other view; this class only
   * stores the reference.
   */
  @NonNull
  public final AdView bannerAd;

  @NonNull
  public final ImageView bottom;

  @NonNull
  public final LinearLayout buttonlayout;

  @NonNull
  public final RelativeLayout dpactivitylay;

  @NonNull
  public final HorizontalScrollView effectsScroll;

  @NonNull
  public final TextView effectsText;

  @NonNull
  public final RelativeLayout exitLayout;

  @NonNull
  public final FrameLayout flAdplaceholder2;

  @NonNull
  public final TextView flipText;

  @NonNull
  public final ImageButton flipview;

  @NonNull
  public final TextView framesText;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout nativeAdContainer2;

  @NonNull
  public final Button no;

  @NonNull
  public final RelativeLayout relEffects;

  @NonNull
  public final RelativeLayout relFlip;

  @NonNull
  public final RelativeLayout relFrame;

  @NonNull
  public final RelativeLayout relSave;

  @NonNull
  public final RelativeLayout relSticker;

  @NonNull
  public final RelativeLayout rootRelative;

  @NonNull
  public final TextView saveText;

  /**
   * Both RecyclerViews are only stored here, and nothing in this class sets an adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView scrollViewImagesFrames;

  @NonNull
  public final RecyclerView scrollViewStickers;

  @NonNull
  public final ImageButton selectsuitbutton;

  @NonNull
  public final ImageButton shareimagebutton;

  @NonNull
  public final ImageButton sticker;

  @NonNull
  public final TextView stickerText;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView top;

  @NonNull
  public final Button yes;

  /**
   * Argument order is a case-sensitive name sort, so Filter1, Filter10 through Filter19, Filter2,
   * Filter20 and Filter3 follow one another. All twenty are ImageButtons, so passing them in
   * numeric order would still compile but would put, for example, the Filter2 view into the
   * Filter10 field.
   */
  public ActivityDpBinding(Object _bindingComponent, View _root,
      ImageButton Filter1, ImageButton Filter10, ImageButton Filter11, ImageButton Filter12,
      ImageButton Filter13, ImageButton Filter14, ImageButton Filter15, ImageButton Filter16,
      ImageButton Filter17, ImageButton Filter18, ImageButton Filter19, ImageButton Filter2,
      ImageButton Filter20, ImageButton Filter3, ImageButton Filter4, ImageButton Filter5,
      ImageButton Filter6, ImageButton Filter7, ImageButton Filter8, ImageButton Filter9,
      ImageButton Photo, LinearLayout adLayout2, AdView bannerAd, ImageView bottom,
      LinearLayout buttonlayout, RelativeLayout dpactivitylay, HorizontalScrollView effectsScroll,
      TextView effectsText, RelativeLayout exitLayout, FrameLayout flAdplaceholder2,
      TextView flipText, ImageButton flipview, TextView framesText, TextView info,
      LinearLayout nativeAdContainer2, Button no, RelativeLayout relEffects, RelativeLayout relFlip,
      RelativeLayout relFrame, RelativeLayout relSave, RelativeLayout relSticker,
      RelativeLayout rootRelative, TextView saveText, RecyclerView scrollViewImagesFrames,
      RecyclerView scrollViewStickers, ImageButton selectsuitbutton, ImageButton shareimagebutton,
      ImageButton sticker, TextView stickerText, TextView text, ImageView top, Button yes) {
    // The 0 tells ViewDataBinding that this binding registers no observable local fields.
    super(_bindingComponent, _root, 0);
    // Every field is final and assigned exactly once here, so a binding's view references never
    // change after construction.
    this.Filter1 = Filter1;
    this.Filter10 = Filter10;
    this.Filter11 = Filter11;
    this.Filter12 = Filter12;
    this.Filter13 = Filter13;
    this.Filter14 = Filter14;
    this.Filter15 = Filter15;
    this.Filter16 = Filter16;
    this.Filter17 = Filter17;
    this.Filter18 = Filter18;
    this.Filter19 = Filter19;
    this.Filter2 = Filter2;
    this.Filter20 = Filter20;
    this.Filter3 = Filter3;
    this.Filter4 = Filter4;
    this.Filter5 = Filter5;
    this.Filter6 = Filter6;
    this.Filter7 = Filter7;
    this.Filter8 = Filter8;
    this.Filter9 = Filter9;
    this.Photo = Photo;
    this.adLayout2 = adLayout2;
    this.bannerAd = bannerAd;
    this.bottom = bottom;
    this.buttonlayout = buttonlayout;
    this.dpactivitylay = dpactivitylay;
    this.effectsScroll = effectsScroll;
    this.effectsText = effectsText;
    this.exitLayout = exitLayout;
    this.flAdplaceholder2 = flAdplaceholder2;
    this.flipText = flipText;
    this.flipview = flipview;
    this.framesText = framesText;
    this.info = info;
    this.nativeAdContainer2 = nativeAdContainer2;
    this.no = no;
    this.relEffects = relEffects;
    this.relFlip = relFlip;
    this.relFrame = relFrame;
    this.relSave = relSave;
    this.relSticker = relSticker;
    this.rootRelative = rootRelative;
    this.saveText = saveText;
    this.scrollViewImagesFrames = scrollViewImagesFrames;
    this.scrollViewStickers = scrollViewStickers;
    this.selectsuitbutton = selectsuitbutton;
    this.shareimagebutton = shareimagebutton;
    this.sticker = sticker;
    this.stickerText = stickerText;
    this.text = text;
    this.top = top;
    this.yes = yes;
  }

  /**
   * Uses whatever default DataBindingComponent has been set on DataBindingUtil, which may be null.
   */
  public static ActivityDpBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDpBinding bind(@NonNull View rootView, @Nullable Object bindingComponent) {
    // Binds a view tree already inflated from R.layout.activity_dp. The cast relies on
    // ViewDataBinding.bind returning the binding class for that layout.
    return (ActivityDpBinding)bind(bindingComponent, rootView, R.layout.activity_dp);
  }

  @NonNull
  public static ActivityDpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: root provides layout parameters,
    // and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and builds its binding in one call.
    return (ActivityDpBinding)inflateInternal(inflater, R.layout.activity_dp, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent and no attaching, so the root's layout_ attributes are not turned into layout
    // parameters until the caller adds the view to a parent.
    return (ActivityDpBinding)inflateInternal(inflater, R.layout.activity_dp, null, false, bindingComponent);
  }
}
