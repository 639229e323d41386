/*
 * Holds typed references to the views of the activity_greetings layout and offers static ways to
 * get them: inflate builds a new view tree from that layout, and bind wraps a tree that already
 * exists. Each overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). That twin hands the layout id to ViewDataBinding and
 * casts the binding it returns to this type. The ten view fields are final and set once in the
 * constructor, so they stay fixed for the binding's life.
 */
package com.dalladex.krishnaphotosuit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalladex.krishnaphotosuit.R;
import com.google.android.gms.ads.AdView;

public abstract class ActivityGreetingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView backText;

  @NonNull
  public final AdView bannerAd;

  @NonNull
  public final ImageView greeting;

  /**
   * Receives the root view of the layout: ActivityGreetingsBindingImpl passes slot 0 of its mapped
   * views here, and the other nine fields come from slots 1 to 9.
   */
  @NonNull
  public final RelativeLayout greetingsactlay;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView text;

  public ActivityGreetingsBinding(Object _bindingComponent, View _root, ImageButton back,
      TextView backText, AdView bannerAd, ImageView greeting, RelativeLayout greetingsactlay,
      LinearLayout linear, RelativeLayout rel, ImageButton share, TextView shareText, TextView text) {
    // The 0 is the count of observable local fields ViewDataBinding tracks for this binding; this
    // class uses none.
    super(_bindingComponent, _root, 0);
    this.back = back;
    this.backText = backText;
    this.bannerAd = bannerAd;
    this.greeting = greeting;
    this.greetingsactlay = greetingsactlay;
    this.linear = linear;
    this.rel = rel;
    this.share = share;
    this.shareText = shareText;
    this.text = text;
  }

  @NonNull
  public static ActivityGreetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree unattached, so the caller has to
    // place getRoot() itself, for example through setContentView.
    return (ActivityGreetingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_greetings, null, false, component);
  }

  public static ActivityGreetingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGreetingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_greetings; the layout id is passed so the
    // library knows which layout the view came from.
    return (ActivityGreetingsBinding) ViewDataBinding.bind(component, view, R.layout.activity_greetings);
  }

  @NonNull
  public static ActivityGreetingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGreetingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the new tree is added to that parent. With false, the
    // parent only supplies layout parameters and nothing is attached.
    return (ActivityGreetingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_greetings, root, attachToRoot, component);
  }
}
