/*
 * Concrete binding for activity_category, whose constructor finds the layout's views once through
 * mapBindings and a static ID-to-slot table, then passes them, cast, to the base constructor.
 * Because no values are bound, the only state is a dirty flag. invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package com.dalladex.krishnaphotosuit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalladex.krishnaphotosuit.R;

public class ActivityCategoryBindingImpl extends ActivityCategoryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Covers slots 1 to 12, one per R.id, while slot 0 is kept for the root, which becomes main.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1L marks the binding pending from construction. invalidateAll later sets 1L, and only executeBindings()
     * clears it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.backbutton, 2);
        sViewsWithIds.put(R.id.cattypeText, 3);
        sViewsWithIds.put(R.id.categoryrecyclerview, 4);
        sViewsWithIds.put(R.id.adViewContainer1, 5);
        sViewsWithIds.put(R.id.adViewContainer, 6);
        sViewsWithIds.put(R.id.prolayout, 7);
        sViewsWithIds.put(R.id.removeprolayout, 8);
        sViewsWithIds.put(R.id.removepro, 9);
        sViewsWithIds.put(R.id.lockimageV, 10);
        sViewsWithIds.put(R.id.lockanimation, 11);
        sViewsWithIds.put(R.id.watchad, 12);
    }

    public ActivityCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // The 13 is the highest slot, 12 for watchad, plus one for slot 0.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Sets nothing on views; resetting the flags to 0 is the whole execution.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // As in the constructor path, the flag is set under the lock, and requestRebind is
            // then called outside it.
            mDirtyFlags = 1L;}
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing either one.
        return true;
    }

    private ActivityCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The order follows the base parameters: bindings[6] is R.id.adViewContainer, a
        // LinearLayout, while bindings[5] is adViewContainer1, a RelativeLayout.
        super(bindingComponent, root, (LinearLayout)bindings[6],
             (RelativeLayout)bindings[5], (ImageButton)bindings[2], (RecyclerView)bindings[4],
             (TextView)bindings[3], (RelativeLayout)bindings[1], (RelativeLayout)bindings[11],
             (ImageView)bindings[10], (RelativeLayout)bindings[0], (RelativeLayout)bindings[7],
             (ImageButton)bindings[9], (ImageButton)bindings[8], (ImageButton)bindings[12]);
        // Clears the tag on the root, then tags the root with this binding, and only afterwards
        // does invalidateAll request the first rebind.
        this.main.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
