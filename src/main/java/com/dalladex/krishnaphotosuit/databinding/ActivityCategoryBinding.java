/*
 * Holds typed references to the thirteen views of the activity_category layout and gives static
 * bind and inflate factories. Those factories defer to the data binding runtime with
 * R.layout.activity_category and cast its result to this class. The runtime creates the concrete
 * subclass, which collects the views and passes them to the constructor in declaration order, and
 * callers then read the final fields directly. Factories without a component argument fill in
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalladex.krishnaphotosuit.R;

public abstract class ActivityCategoryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adViewContainer;

    @NonNull
    public final RelativeLayout adViewContainer1;

    @NonNull
    public final ImageButton backbutton;

    @NonNull
    public final RecyclerView categoryrecyclerview;

    @NonNull
    public final TextView cattypeText;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RelativeLayout lockanimation;

    @NonNull
    public final ImageView lockimageV;

    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final RelativeLayout prolayout;

    @NonNull
    public final ImageButton removepro;

    @NonNull
    public final ImageButton removeprolayout;

    @NonNull
    public final ImageButton watchad;

    /**
     * The parameter order after _root must match the order in which the subclass passes views.
     * Several parameters share the type RelativeLayout or ImageButton, so a swap such as removepro
     * with removeprolayout compiles but binds the wrong view.
     */
    public ActivityCategoryBinding(Object _bindingComponent, View _root,
        LinearLayout adViewContainer, RelativeLayout adViewContainer1, ImageButton backbutton,
        RecyclerView categoryrecyclerview, TextView cattypeText, RelativeLayout headerLayout,
        RelativeLayout lockanimation, ImageView lockimageV, RelativeLayout main,
        RelativeLayout prolayout, ImageButton removepro, ImageButton removeprolayout,
        ImageButton watchad) {
        // Zero observable local fields, so no observable data is watched by this binding.
        super(_bindingComponent, _root, 0);
        this.adViewContainer = adViewContainer;
        this.adViewContainer1 = adViewContainer1;
        this.backbutton = backbutton;
        this.categoryrecyclerview = categoryrecyclerview;
        this.cattypeText = cattypeText;
        this.headerLayout = headerLayout;
        this.lockanimation = lockanimation;
        this.lockimageV = lockimageV;
        this.main = main;
        this.prolayout = prolayout;
        this.removepro = removepro;
        this.removeprolayout = removeprolayout;
        this.watchad = watchad;
    }

    public static ActivityCategoryBinding bind(@NonNull View view) {
        // Delegates with the default component, which stays null unless the app installed one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The given component replaces the default, and view must be the root of an activity_category
     * tree for the returned binding to match.
     */
    @Deprecated
    public static ActivityCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The value from bind is cast with no prior check; any other binding class there throws
        // ClassCastException.
        return (ActivityCategoryBinding)bind(component, view, R.layout.activity_category);
    }

    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root and attachToRoot false the view comes back unattached, while true adds
        // it to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding the runtime builds, and the cast expects it to be
        // this class.
        return (ActivityCategoryBinding)inflateInternal(inflater, R.layout.activity_category, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and no attach, so the caller places the returned root view itself.
        return (ActivityCategoryBinding)inflateInternal(inflater, R.layout.activity_category, null, false, component);
    }
}
