/*
 * Holds typed references to the nineteen views of the activity_choose_option layout, among them a
 * CropImageView from com.canhub.cropper and a CardView, and gives static bind and inflate
 * factories. Every factory passes R.layout.activity_choose_option to the base class's bind or
 * inflateInternal and casts the result. The concrete binding therefore comes from the data binding
 * runtime, which supplies the views to the constructor in declaration order. The fields are final
 * and set only in that constructor.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalladex.krishnaphotosuit.R;
import com.canhub.cropper.CropImageView;

public abstract class ActivityChooseOptionBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout CropActivity;

    /**
     * The field shares its simple name with its type, so inside this class CropImageView used as
     * an expression means the field, while in a type position it still names the class.
     */
    @NonNull
    public final CropImageView CropImageView;

    /**
     * Distinct from headerLayout below, which differs only in its lowercase h and is a
     * RelativeLayout; both are final, so each keeps the view passed for it.
     */
    @NonNull
    public final LinearLayout HeaderLayout;

    @NonNull
    public final RelativeLayout adViewContainer;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final ImageButton camera;

    @NonNull
    public final TextView cameraText;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RelativeLayout chooseoptionlay;

    @NonNull
    public final Button done;

    @NonNull
    public final FrameLayout flAdplaceholder2;

    @NonNull
    public final Button freeSize;

    @NonNull
    public final ImageButton gallery;

    @NonNull
    public final TextView galleryText;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final Button rotate;

    @NonNull
    public final Button square;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView textCom;

    /**
     * The order after _root must match what the subclass passes. done, freeSize, rotate and square
     * are all Buttons, so swapping any two compiles but wires the wrong view.
     */
    public ActivityChooseOptionBinding(Object _bindingComponent, View _root,
        RelativeLayout CropActivity, CropImageView CropImageView, LinearLayout HeaderLayout,
        RelativeLayout adViewContainer, LinearLayout buttonLayout, ImageButton camera,
        TextView cameraText, CardView cardView, RelativeLayout chooseoptionlay, Button done,
        FrameLayout flAdplaceholder2, Button freeSize, ImageButton gallery, TextView galleryText,
        RelativeLayout headerLayout, Button rotate, Button square, TextView text2,
        TextView textCom) {
        // Zero observable local fields, so no observable data is tracked.
        super(_bindingComponent, _root, 0);
        this.CropActivity = CropActivity;
        this.CropImageView = CropImageView;
        this.HeaderLayout = HeaderLayout;
        this.adViewContainer = adViewContainer;
        this.buttonLayout = buttonLayout;
        this.camera = camera;
        this.cameraText = cameraText;
        this.cardView = cardView;
        this.chooseoptionlay = chooseoptionlay;
        this.done = done;
        this.flAdplaceholder2 = flAdplaceholder2;
        this.freeSize = freeSize;
        this.gallery = gallery;
        this.galleryText = galleryText;
        this.headerLayout = headerLayout;
        this.rotate = rotate;
        this.square = square;
        this.text2 = text2;
        this.textCom = textCom;
    }

    public static ActivityChooseOptionBinding bind(@NonNull View view) {
        // Fills in DataBindingUtil's default component, null unless the app set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component overrides the default, and view must be the root of an activity_choose_option
     * tree.
     */
    @Deprecated
    public static ActivityChooseOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The value from bind is cast with no prior check; a binding of another class throws
        // ClassCastException.
        return (ActivityChooseOptionBinding)bind(component, view, R.layout.activity_choose_option);
    }

    @NonNull
    public static ActivityChooseOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root with attachToRoot false returns the view unattached, while true adds it to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChooseOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast expects the runtime to map R.layout.activity_choose_option to this class.
        return (ActivityChooseOptionBinding)inflateInternal(inflater, R.layout.activity_choose_option, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityChooseOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and no attach, so the caller must place the returned root view, for example
        // through setContentView.
        return (ActivityChooseOptionBinding)inflateInternal(inflater, R.layout.activity_choose_option, null, false, component);
    }
}
