/*
 * Holds typed references to the forty-six views of the activity_image_eraser layout: image buttons
 * with their text labels, seek bars with their text views, layout containers, an AdView and two
 * plain Buttons. It also offers static ways to get a binding. The inflate overloads build a new
 * tree from that layout, and bind wraps an existing one. Each overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). That twin
 * passes the layout id to ViewDataBinding and casts the result to this type. All fields are final
 * and set exactly once, in the one constructor, and nothing here changes them afterwards.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalladex.krishnaphotosuit.R;
import com.google.android.gms.ads.AdView;

public abstract class ActivityImageEraserBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order, not layout order, so they give no hint of where each view
   * sits on screen.
   */
  @NonNull
  public final ImageButton ad;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final TextView adText;

  @NonNull
  public final TextView at1;

  @NonNull
  public final TextView autoEraseText;

  @NonNull
  public final ImageButton autoEraser;

  /**
   * This binding only stores the AdView reference. Nothing in this class loads or shows an ad, so
   * that has to be done by the screen using it.
   */
  @NonNull
  public final AdView bannerAdView1;

  @NonNull
  public final ImageButton bgColor;

  @NonNull
  public final TextView bgColorText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout brushLayout;

  @NonNull
  public final LinearLayout brushOffsetLayout;

  @NonNull
  public final ImageButton closeAd;

  @NonNull
  public final ImageButton doneEraser;

  @NonNull
  public final TextView doneEraserText;

  @NonNull
  public final ImageButton eraser;

  @NonNull
  public final TextView eraserText;

  @NonNull
  public final RelativeLayout exitLayout;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView info;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * The no and yes fields are plain Buttons. Every other button field here is an ImageButton, so
   * code treating the buttons alike must allow for both types.
   */
  @NonNull
  public final Button no;

  @NonNull
  public final RelativeLayout offsetLayout;

  @NonNull
  public final LinearLayout optionsExit;

  @NonNull
  public final ImageButton redo;

  @NonNull
  public final TextView redoText;

  @NonNull
  public final ImageButton repair;

  @NonNull
  public final TextView repairText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rootRelative12;

  /**
   * Each SeekBar has a matching TextView field. Because of the alphabetical order, seekSmoothText
   * comes before seekSmoothness, while the other three SeekBars come before their text fields.
   */
  @NonNull
  public final SeekBar seekBrush;

  @NonNull
  public final TextView seekBrushText;

  @NonNull
  public final SeekBar seekOffset;

  @NonNull
  public final TextView seekOffsetText;

  @NonNull
  public final TextView seekSmoothText;

  @NonNull
  public final SeekBar seekSmoothness;

  @NonNull
  public final SeekBar seekThreshold;

  @NonNull
  public final TextView seekThresholdText;

  @NonNull
  public final RelativeLayout smoothnessLayout;

  @NonNull
  public final RelativeLayout thresholdLayout;

  @NonNull
  public final ImageButton undo;

  @NonNull
  public final TextView undoText;

  @NonNull
  public final Button yes;

  @NonNull
  public final ImageButton zoom;

  @NonNull
  public final TextView zoomText;

  /**
   * The arguments must arrive in exactly the field order shown above. A subclass supplies them, so
   * adding, removing or retyping a view means changing this signature, the field list and the
   * assignments together.
   */
  public ActivityImageEraserBinding(Object _bindingComponent, View _root, ImageButton ad,
      RelativeLayout adLayout, TextView adText, TextView at1, TextView autoEraseText,
      ImageButton autoEraser, AdView bannerAdView1, ImageButton bgColor, TextView bgColorText,
      LinearLayout bottomLayout, RelativeLayout brushLayout, LinearLayout brushOffsetLayout,
      ImageButton closeAd, ImageButton doneEraser, TextView doneEraserText, ImageButton eraser,
      TextView eraserText, RelativeLayout exitLayout, FrameLayout flAdplaceholder,
      LinearLayout headerLayout, TextView info, RelativeLayout mainLayout, Button no,
      RelativeLayout offsetLayout, LinearLayout optionsExit, ImageButton redo, TextView redoText,
      ImageButton repair, TextView repairText, RelativeLayout rootLayout,
      RelativeLayout rootRelative12, SeekBar seekBrush, TextView seekBrushText, SeekBar seekOffset,
      TextView seekOffsetText, TextView seekSmoothText, SeekBar seekSmoothness,
      SeekBar seekThreshold, TextView seekThresholdText, RelativeLayout smoothnessLayout,
      RelativeLayout thresholdLayout, ImageButton undo, TextView undoText, Button yes,
      ImageButton zoom, TextView zoomText) {
    // The 0 tells ViewDataBinding there are no observable local fields to track for this binding.
    super(_bindingComponent, _root, 0);
    this.ad = ad;
    this.adLayout = adLayout;
    this.adText = adText;
    this.at1 = at1;
    this.autoEraseText = autoEraseText;
    this.autoEraser = autoEraser;
    this.bannerAdView1 = bannerAdView1;
    this.bgColor = bgColor;
    this.bgColorText = bgColorText;
    this.bottomLayout = bottomLayout;
    this.brushLayout = brushLayout;
    this.brushOffsetLayout = brushOffsetLayout;
    this.closeAd = closeAd;
    this.doneEraser = doneEraser;
    this.doneEraserText = doneEraserText;
    this.eraser = eraser;
    this.eraserText = eraserText;
    this.exitLayout = exitLayout;
    this.flAdplaceholder = flAdplaceholder;
    this.headerLayout = headerLayout;
    this.info = info;
    this.mainLayout = mainLayout;
    this.no = no;
    this.offsetLayout = offsetLayout;
    this.optionsExit = optionsExit;
    this.redo = redo;
    this.redoText = redoText;
    this.repair = repair;
    this.repairText = repairText;
    this.rootLayout = rootLayout;
    this.rootRelative12 = rootRelative12;
    this.seekBrush = seekBrush;
    this.seekBrushText = seekBrushText;
    this.seekOffset = seekOffset;
    this.seekOffsetText = seekOffsetText;
    this.seekSmoothText = seekSmoothText;
    this.seekSmoothness = seekSmoothness;
    this.seekThreshold = seekThreshold;
    this.seekThresholdText = seekThresholdText;
    this.smoothnessLayout = smoothnessLayout;
    this.thresholdLayout = thresholdLayout;
    this.undo = undo;
    this.undoText = undoText;
    this.yes = yes;
    this.zoom = zoom;
    this.zoomText = zoomText;
  }

  @NonNull
  public static ActivityImageEraserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the tree is left detached, so the caller has to
    // attach getRoot(), for instance through setContentView.
    return (ActivityImageEraserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_eraser, null, false, component);
  }

  public static ActivityImageEraserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageEraserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of activity_image_eraser; the layout id travels with
    // it so the library can match the view to this layout.
    return (ActivityImageEraserBinding) ViewDataBinding.bind(component, view, R.layout.activity_image_eraser);
  }

  @NonNull
  public static ActivityImageEraserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageEraserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated tree to root. With false, root is
    // used only for layout parameters.
    return (ActivityImageEraserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_eraser, root, attachToRoot, component);
  }
}
