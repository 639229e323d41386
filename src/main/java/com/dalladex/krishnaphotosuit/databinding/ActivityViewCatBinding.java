/*
 * Holds typed references to the fifteen views of the activity_view_cat layout and offers static
 * factories that either inflate that layout or bind a view already inflated from it. The factories
 * without a component forward to the ones that take one, passing DataBindingUtil's default
 * component. The ones that take a component cast what ViewDataBinding returns, so they rely on
 * activity_view_cat resolving to a subclass of this type. The constructor passes 0 to the
 * superclass as its count of observed local fields, so nothing in this binding watches observable
 * data.
 */
package com.dalladex.krishnaphotosuit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalladex.krishnaphotosuit.R;

/**
 * Abstract binding for the activity_view_cat layout. Each public field holds one view from that
 * layout.
 */
public abstract class ActivityViewCatBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backbutton;

  @NonNull
  public final ImageButton buttonSetWallpaper;

  @NonNull
  public final Button cancelwallpaperset;

  @NonNull
  public final ImageButton closesetlay;

  @NonNull
  public final ImageButton downloadbuttonclick;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageButton likebuttonclick;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final Button morewallpaperset;

  @NonNull
  public final Button sethomelockscreen;

  @NonNull
  public final Button sethomescreen;

  @NonNull
  public final Button setlockscreen;

  @NonNull
  public final RelativeLayout setoptionlay;

  @NonNull
  public final ImageButton sharebuttonclick;

  /**
   * Receives every view already looked up by the subclass and stores each in its field. The
   * argument order follows the field order, so two views of the same type passed in swapped
   * positions still compile but end up in the wrong fields.
   */
  public ActivityViewCatBinding(Object _bindingComponent, View _root, ImageButton backbutton, ImageButton buttonSetWallpaper, Button cancelwallpaperset, ImageButton closesetlay, ImageButton downloadbuttonclick, RelativeLayout headerLayout, ImageView imageview, ImageButton likebuttonclick, RelativeLayout main, Button morewallpaperset, Button sethomelockscreen, Button sethomescreen, Button setlockscreen, RelativeLayout setoptionlay, ImageButton sharebuttonclick) {
    super(_bindingComponent, _root, 0);
    this.backbutton = backbutton;
    this.buttonSetWallpaper = buttonSetWallpaper;
    this.cancelwallpaperset = cancelwallpaperset;
    this.closesetlay = closesetlay;
    this.downloadbuttonclick = downloadbuttonclick;
    this.headerLayout = headerLayout;
    this.imageview = imageview;
    this.likebuttonclick = likebuttonclick;
    this.main = main;
    this.morewallpaperset = morewallpaperset;
    this.sethomelockscreen = sethomelockscreen;
    this.sethomescreen = sethomescreen;
    this.setlockscreen = setlockscreen;
    this.setoptionlay = setoptionlay;
    this.sharebuttonclick = sharebuttonclick;
  }

  @NonNull
  public static ActivityViewCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned tree has no parent and the
    // caller must attach it, for example with setContentView.
    return (ActivityViewCatBinding) inflateInternal(inflater, R.layout.activity_view_cat, null, false, component);
  }

  @NonNull
  public static ActivityViewCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Here root supplies the layout params, and the view is added to root only when attachToRoot
    // is true.
    return (ActivityViewCatBinding) inflateInternal(inflater, R.layout.activity_view_cat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewCatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewCatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding machinery which class to build, so view must be the root of
    // an activity_view_cat tree for the cast to hold.
    return (ActivityViewCatBinding) bind(component, view, R.layout.activity_view_cat);
  }
}
