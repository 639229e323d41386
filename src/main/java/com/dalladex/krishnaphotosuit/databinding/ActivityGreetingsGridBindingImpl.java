/*
 * Builds the concrete binding for activity_greetings_grid. mapBindings walks the root and fills an
 * eight-slot array using the id table in the static block. The private constructor then casts
 * those slots into the parent's fields, clears the root tag, links the binding to the root and
 * requests a first rebind. Bindings have no expressions, so executing them only clears
 * mDirtyFlags.
 */
package com.dalladex.krishnaphotosuit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalladex.krishnaphotosuit.R;

public class ActivityGreetingsGridBindingImpl extends ActivityGreetingsGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root. For example, R.id.img_scrollview
        // is put at 3, and bindings[3] is cast to RecyclerView for the imgScrollview argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear, 1);
        sViewsWithIds.put(R.id.img_text, 2);
        sViewsWithIds.put(R.id.img_scrollview, 3);
        sViewsWithIds.put(R.id.bannerAd, 4);
        sViewsWithIds.put(R.id.adViewContainer, 5);
        sViewsWithIds.put(R.id.rel_lottie_ad, 6);
        sViewsWithIds.put(R.id.animation_view_ad, 7);
    }

    public ActivityGreetingsGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root's slot plus the seven ids numbered 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGreetingsGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in parameter order. The first argument is bindings[5] because
        // adViewContainer sorts first among the fields but sits fifth in the id table.
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Drops the root view's plain tag after mapping, before setRootTag ties this binding to
        // the root.
        this.greetingsgridact.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind. executeBindings() resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // No bound expressions; executing bindings only clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
