/*
 * Declares typed, non-null references to the views of the crop screen layout, plus static
 * factories that either inflate that layout or bind an existing view tree to it. Each factory ends
 * in ViewDataBinding's bind or inflateInternal with R.layout.activity_crop_view, and the result is
 * cast to this type. A concrete subclass takes the views out of a slot array and passes them to
 * the constructor here, which stores each one once in a final field. The overloads without a
 * component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take it explicitly.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalladex.krishnaphotosuit.R;

public abstract class ActivityCropViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton CloseView;

  @NonNull
  public final RelativeLayout activityCropView;

  @NonNull
  public final LinearLayout adLayout2;

  @NonNull
  public final LinearLayout adLayout3;

  @NonNull
  public final LinearLayout buttonlayout1;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final RelativeLayout closeView;

  @NonNull
  public final RelativeLayout cropActivityAdLayout;

  @NonNull
  public final Button cropAgain;

  @NonNull
  public final ImageView cropIcon;

  @NonNull
  public final RelativeLayout cropIt;

  /**
   * This is an ImageButton, bound from R.id.done, so it should not be handled like the Button
   * fields such as cropAgain or useImage.
   */
  @NonNull
  public final ImageButton done;

  @NonNull
  public final ImageView doneIcon;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final ImageButton drawOnImage;

  @NonNull
  public final RelativeLayout exitLayout;

  @NonNull
  public final FrameLayout flAdplaceholder2;

  @NonNull
  public final FrameLayout flAdplaceholder3;

  @NonNull
  public final ImageView imageviewMagnifire;

  @NonNull
  public final TextView info;

  @NonNull
  public final RelativeLayout magnifireLayout;

  @NonNull
  public final Button no;

  @NonNull
  public final ImageView ourImage;

  @NonNull
  public final RelativeLayout outPutImageLayout;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ProgressBar progressesbar;

  @NonNull
  public final RelativeLayout progressesbarLayout;

  @NonNull
  public final ImageButton reset;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final RelativeLayout rootRelative;

  @NonNull
  public final ImageView show;

  @NonNull
  public final ImageView showOutPutImage;

  @NonNull
  public final ImageView temp;

  @NonNull
  public final Button useImage;

  @NonNull
  public final RelativeLayout useImageLayout;

  @NonNull
  public final Button yes;

  /**
   * Parameters follow a case-sensitive alphabetical order, so CloseView comes before
   * activityCropView. Several parameters share a type, such as the many RelativeLayout and
   * ImageView ones, so a caller that breaks this exact order still compiles but puts views into
   * the wrong fields.
   */
  public ActivityCropViewBinding(Object _bindingComponent, View _root,
      ImageButton CloseView, RelativeLayout activityCropView, LinearLayout adLayout2,
      LinearLayout adLayout3, LinearLayout buttonlayout1, LinearLayout buttons,
      RelativeLayout closeView, RelativeLayout cropActivityAdLayout, Button cropAgain,
      ImageView cropIcon, RelativeLayout cropIt, ImageButton done, ImageView doneIcon,
      TextView doneText, ImageButton drawOnImage, RelativeLayout exitLayout,
      FrameLayout flAdplaceholder2, FrameLayout flAdplaceholder3, ImageView imageviewMagnifire,
      TextView info, RelativeLayout magnifireLayout, Button no, ImageView ourImage,
      RelativeLayout outPutImageLayout, TextView progressText, ProgressBar progressesbar,
      RelativeLayout progressesbarLayout, ImageButton reset, TextView resetText,
      RelativeLayout rootRelative, ImageView show, ImageView showOutPutImage, ImageView temp,
      Button useImage, RelativeLayout useImageLayout, Button yes) {
    // The final 0 is the number of observable local fields this binding tracks. The crop layout
    // has none, which matches the subclass's onFieldChange always returning false.
    super(_bindingComponent, _root, 0);
    this.CloseView = CloseView;
    this.activityCropView = activityCropView;
    this.adLayout2 = adLayout2;
    this.adLayout3 = adLayout3;
    this.buttonlayout1 = buttonlayout1;
    this.buttons = buttons;
    this.closeView = closeView;
    this.cropActivityAdLayout = cropActivityAdLayout;
    this.cropAgain = cropAgain;
    this.cropIcon = cropIcon;
    this.cropIt = cropIt;
    this.done = done;
    this.doneIcon = doneIcon;
    this.doneText = doneText;
    this.drawOnImage = drawOnImage;
    this.exitLayout = exitLayout;
    this.flAdplaceholder2 = flAdplaceholder2;
    this.flAdplaceholder3 = flAdplaceholder3;
    this.imageviewMagnifire = imageviewMagnifire;
    this.info = info;
    this.magnifireLayout = magnifireLayout;
    this.no = no;
    this.ourImage = ourImage;
    this.outPutImageLayout = outPutImageLayout;
    this.progressText = progressText;
    this.progressesbar = progressesbar;
    this.progressesbarLayout = progressesbarLayout;
    this.reset = reset;
    this.resetText = resetText;
    this.rootRelative = rootRelative;
    this.show = show;
    this.showOutPutImage = showOutPutImage;
    this.temp = temp;
    this.useImage = useImage;
    this.useImageLayout = useImageLayout;
    this.yes = yes;
  }

  /**
   * Uses whatever default DataBindingComponent has been set on DataBindingUtil, which may be null.
   */
  public static ActivityCropViewBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCropViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropViewBinding bind(@NonNull View rootView,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind resolves the binding for R.layout.activity_crop_view, and the cast
    // assumes that result is of this type.
    return (ActivityCropViewBinding)bind(bindingComponent, rootView, R.layout.activity_crop_view);
  }

  @NonNull
  public static ActivityCropViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated root view. When attachToRoot is true, the
    // new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCropViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates and binds in one step. The returned binding's getRoot gives the inflated view tree.
    return (ActivityCropViewBinding)inflateInternal(inflater, R.layout.activity_crop_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityCropViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so layout_ attributes on the layout's root
    // are not turned into layout parameters here.
    return (ActivityCropViewBinding)inflateInternal(inflater, R.layout.activity_crop_view, null, false, bindingComponent);
  }
}
