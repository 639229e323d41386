/*
 * Holds final references to the views of the activity_frames layout and offers static inflate and
 * bind methods that create or attach the binding. Each non-deprecated inflate and bind supplies
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, which calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_frames and casts
 * the result to this type. The class is abstract: a subclass locates the views and passes them
 * into the constructor, which only stores them. Fields, constructor parameters and assignments
 * share one sorted order, so Filter10 to Filter19 come between Filter1 and Filter2.
 */
package com.dalladex.krishnaphotosuit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class ActivityFramesBinding extends ViewDataBinding {
  /**
   * The twenty filter buttons are sorted by name as text, so Filter10 to Filter19 sit between
   * Filter1 and Filter2, and Filter20 follows Filter2; a subclass must hand them over in this
   * order.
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
  public final ImageView botImageview;

  @NonNull
  public final Button butWatchlater;

  @NonNull
  public final Button butWatchnow;

  @NonNull
  public final LinearLayout buttonlayout;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final ImageButton coinsInvisibility;

  @NonNull
  public final RelativeLayout coinsLayout;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final ImageButton effects;

  @NonNull
  public final HorizontalScrollView effectsScroll;

  @NonNull
  public final TextView effectsText;

  @NonNull
  public final RelativeLayout exitLayout;

  @NonNull
  public final TextView flipText;

  @NonNull
  public final ImageButton flipview;

  /**
   * The layout's root view; ActivityFramesBindingImpl fills it from slot 0 of its bindings array,
   * the slot kept for the root.
   */
  @NonNull
  public final RelativeLayout framesLay;

  @NonNull
  public final TextView framesText;

  @NonNull
  public final Button gainPoints;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView points;

  @NonNull
  public final RelativeLayout relAdDialog;

  @NonNull
  public final RelativeLayout relAddPoints;

  @NonNull
  public final RelativeLayout relEffects;

  @NonNull
  public final RelativeLayout relRewardPoints;

  @NonNull
  public final Button result;

  @NonNull
  public final RelativeLayout rootRelative;

  /**
   * A RecyclerView: it shows no items until a layout manager and an adapter are set on it, and
   * stickersscrollview works the same way.
   */
  @NonNull
  public final RecyclerView scrollViewImagesFrames1;

  @NonNull
  public final ImageButton selectframesbutton;

  @NonNull
  public final ImageButton shareimagebutton;

  @NonNull
  public final TextView stickersText;

  @NonNull
  public final ImageButton stickersbutton;

  @NonNull
  public final RecyclerView stickersscrollview;

  @NonNull
  public final TextView subText;

  @NonNull
  public final ImageView topFrame;

  @NonNull
  public final TextView totalPoints;

  @NonNull
  public final Button yes;

  /**
   * Many parameters have the same type, so passing two TextViews or two ImageButtons in swapped
   * places still compiles but wires each field to the other view; reordering anything here means
   * reordering the subclass's call too.
   */
  public ActivityFramesBinding(Object _bindingComponent, View _root,
      ImageButton Filter1, ImageButton Filter10, ImageButton Filter11, ImageButton Filter12,
      ImageButton Filter13, ImageButton Filter14, ImageButton Filter15, ImageButton Filter16,
      ImageButton Filter17, ImageButton Filter18, ImageButton Filter19, ImageButton Filter2,
      ImageButton Filter20, ImageButton Filter3, ImageButton Filter4, ImageButton Filter5,
      ImageButton Filter6, ImageButton Filter7, ImageButton Filter8, ImageButton Filter9,
      ImageView botImageview, Button butWatchlater, Button butWatchnow, LinearLayout buttonlayout,
      TextView centerText, ImageButton coinsInvisibility, RelativeLayout coinsLayout,
      TextView doneText, ImageButton effects, HorizontalScrollView effectsScroll,
      TextView effectsText, RelativeLayout exitLayout, TextView flipText, ImageButton flipview,
      RelativeLayout framesLay, TextView framesText, Button gainPoints, TextView info,
      TextView mainText, Button no, TextView points, RelativeLayout relAdDialog,
      RelativeLayout relAddPoints, RelativeLayout relEffects, RelativeLayout relRewardPoints,
      Button result, RelativeLayout rootRelative, RecyclerView scrollViewImagesFrames1,
      ImageButton selectframesbutton, ImageButton shareimagebutton, TextView stickersText,
      ImageButton stickersbutton, RecyclerView stickersscrollview, TextView subText,
      ImageView topFrame, TextView totalPoints, Button yes) {
    // The 0 tells ViewDataBinding there are no observable fields to track, so it registers no
    // change listeners for this binding.
    super(_bindingComponent, _root, 0);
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
    this.botImageview = botImageview;
    this.butWatchlater = butWatchlater;
    this.butWatchnow = butWatchnow;
    this.buttonlayout = buttonlayout;
    this.centerText = centerText;
    this.coinsInvisibility = coinsInvisibility;
    this.coinsLayout = coinsLayout;
    this.doneText = doneText;
    this.effects = effects;
    this.effectsScroll = effectsScroll;
    this.effectsText = effectsText;
    this.exitLayout = exitLayout;
    this.flipText = flipText;
    this.flipview = flipview;
    this.framesLay = framesLay;
    this.framesText = framesText;
    this.gainPoints = gainPoints;
    this.info = info;
    this.mainText = mainText;
    this.no = no;
    this.points = points;
    this.relAdDialog = relAdDialog;
    this.relAddPoints = relAddPoints;
    this.relEffects = relEffects;
    this.relRewardPoints = relRewardPoints;
    this.result = result;
    this.rootRelative = rootRelative;
    this.scrollViewImagesFrames1 = scrollViewImagesFrames1;
    this.selectframesbutton = selectframesbutton;
    this.shareimagebutton = shareimagebutton;
    this.stickersText = stickersText;
    this.stickersbutton = stickersbutton;
    this.stickersscrollview = stickersscrollview;
    this.subText = subText;
    this.topFrame = topFrame;
    this.totalPoints = totalPoints;
    this.yes = yes;
  }

  @NonNull
  public static ActivityFramesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: layout params written on the root in the XML are not applied,
    // since there is no parent to build them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component; with a parent
    // but attachToRoot false, the parent is only used to build the root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_frames and creates its binding in one call; the cast relies on
    // that layout's binding being an ActivityFramesBinding.
    return (ActivityFramesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_frames, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return (ActivityFramesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_frames, null, false, component);
  }

  public static ActivityFramesBinding bind(@NonNull View view) {
    // For views already inflated from activity_frames, such as an activity's content view; nothing
    // is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFramesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for R.layout.activity_frames being this type, as in the
    // deprecated inflate overloads.
    return (ActivityFramesBinding)ViewDataBinding.bind(component, view, R.layout.activity_frames);
  }
}
