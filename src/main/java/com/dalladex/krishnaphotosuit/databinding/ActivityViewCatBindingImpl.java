/*
 * Builds the concrete binding for activity_view_cat. The static block maps each view id to a slot
 * in a bindings array. The public constructor has ViewDataBinding.mapBindings fill a 15-slot array
 * from the root, and the private constructor hands those slots to the superclass as typed views.
 * There are no variables or expressions, so binding work shrinks to one dirty flag, guarded by the
 * instance's own lock: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.dalladex.krishnaphotosuit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalladex.krishnaphotosuit.R;

/**
 * Concrete binding with no variables and no bound expressions. Its only state is the dirty flag.
 */
public class ActivityViewCatBindingImpl extends ActivityViewCatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 go to views found by id. main is read from slot 0, the one index not
        // listed here, so the root has to land there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageview, 1);
        sViewsWithIds.put(R.id.headerLayout, 2);
        sViewsWithIds.put(R.id.backbutton, 3);
        sViewsWithIds.put(R.id.likebuttonclick, 4);
        sViewsWithIds.put(R.id.downloadbuttonclick, 5);
        sViewsWithIds.put(R.id.sharebuttonclick, 6);
        sViewsWithIds.put(R.id.buttonSetWallpaper, 7);
        sViewsWithIds.put(R.id.setoptionlay, 8);
        sViewsWithIds.put(R.id.closesetlay, 9);
        sViewsWithIds.put(R.id.sethomescreen, 10);
        sViewsWithIds.put(R.id.setlockscreen, 11);
        sViewsWithIds.put(R.id.sethomelockscreen, 12);
        sViewsWithIds.put(R.id.morewallpaperset, 13);
        sViewsWithIds.put(R.id.cancelwallpaperset, 14);
    }

    public ActivityViewCatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 must stay one more than the highest index in sViewsWithIds, or a newly mapped view
        // would have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityViewCatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the map above; for example, backbutton is 3 there and bindings[3]
        // here. A mismatch between views of different types throws ClassCastException, while one
        // between views of the same type silently binds the wrong view.
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            );
        // The root's plain tag is cleared before setRootTag ties the root to this binding, and
        // invalidateAll then schedules the first pass.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single invalidate-all bit, and any nonzero value makes
                // hasPendingBindings return true.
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
        // Returns true for every id while storing nothing, because the class declares no
        // variables.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag: there is no expression to evaluate, so no view is touched
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
