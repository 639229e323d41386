/*
 * Holds typed references to the views of the activity_greetings_grid layout, a screen with a
 * RecyclerView, a text view and ad containers, and offers static ways to obtain them. The inflate
 * overloads build a fresh tree from that layout, and bind wraps a tree that already exists. Each
 * overload without a component argument forwards to a deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and the twin lets ViewDataBinding pick the concrete
 * binding, which is cast to this type. The eight fields are final and assigned once in the
 * constructor.
 */
package com.dalladex.krishnaphotosuit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.krishnaphotosuit.R;

public abstract class ActivityGreetingsGridBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adViewContainer;

  @NonNull
  public final LottieAnimationView animationViewAd;

  /**
   * Here bannerAd is a RelativeLayout, not the AdView that shares the name in
   * ActivityGreetingsBinding, so code that reuses the name across screens must not treat the two
   * alike.
   */
  @NonNull
  public final RelativeLayout bannerAd;

  /**
   * Receives the layout's root view, which ActivityGreetingsGridBindingImpl takes from slot 0 of
   * its mapped views.
   */
  @NonNull
  public final RelativeLayout greetingsgridact;

  @NonNull
  public final RecyclerView imgScrollview;

  @NonNull
  public final TextView imgText;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout relLottieAd;

  /**
   * Parameters follow the field order, which is alphabetical, while slot numbers follow the
   * layout. The subclass does the translation between the two.
   */
  public ActivityGreetingsGridBinding(Object _bindingComponent, View _root,
      RelativeLayout adViewContainer, LottieAnimationView animationViewAd,
      RelativeLayout bannerAd, RelativeLayout greetingsgridact, RecyclerView imgScrollview,
      TextView imgText, LinearLayout linear, RelativeLayout relLottieAd) {
    // No observable local fields are tracked, hence the 0.
    super(_bindingComponent, _root, 0);
    this.adViewContainer = adViewContainer;
    this.animationViewAd = animationViewAd;
    this.bannerAd = bannerAd;
    this.greetingsgridact = greetingsgridact;
    this.imgScrollview = imgScrollview;
    this.imgText = imgText;
    this.linear = linear;
    this.relLottieAd = relLottieAd;
  }

  @NonNull
  public static ActivityGreetingsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGreetingsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated tree detached; the caller must attach getRoot()
    // itself.
    return (ActivityGreetingsGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_greetings_grid, null, false, component);
  }

  public static ActivityGreetingsGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGreetingsGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view should be the root of activity_greetings_grid; the layout id goes along so
    // the library can match the view to its layout.
    return (ActivityGreetingsGridBinding) ViewDataBinding.bind(component, view, R.layout.activity_greetings_grid);
  }

  @NonNull
  public static ActivityGreetingsGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGreetingsGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree joins root. When it is false, root only lends layout
    // parameters.
    return (ActivityGreetingsGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_greetings_grid, root, attachToRoot, component);
  }
}
