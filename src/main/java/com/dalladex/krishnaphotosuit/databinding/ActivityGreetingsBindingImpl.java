/*
 * Builds the concrete binding for activity_greetings. The public constructor asks
 * ViewDataBinding.mapBindings to walk the root view and gather views into a ten-slot array, using
 * the id table filled in the static block. The private constructor then casts each slot into the
 * matching field of the parent class. After that it clears the root's tag, links the binding to
 * the root and requests a first rebind. Since there are no bound expressions, a rebind only resets
 * mDirtyFlags, which hasPendingBindings reads.
 */
package com.dalladex.krishnaphotosuit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalladex.krishnaphotosuit.R;

public class ActivityGreetingsBindingImpl extends ActivityGreetingsBinding  {

    /**
     * The layout includes no other layouts, so mapBindings gets null for this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root. For
        // example, R.id.back goes to 6, and the private constructor passes bindings[6] as the back
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.bannerAd, 2);
        sViewsWithIds.put(R.id.rel, 3);
        sViewsWithIds.put(R.id.greeting, 4);
        sViewsWithIds.put(R.id.linear, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.back_text, 7);
        sViewsWithIds.put(R.id.share, 8);
        sViewsWithIds.put(R.id.share_text, 9);
    }

    public ActivityGreetingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers the root's slot 0 plus the nine ids numbered 1 to 9 above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGreetingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the parent constructor's parameter order, not the slot
        // numbers. Swapping two lines would put views in the wrong fields or fail the cast.
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.gms.ads.AdView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root view's plain tag once mapping is done. setRootTag on the next line then
        // links this binding to the root.
        this.greetingsactlay.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first executeBindings call still
        // runs even though it has nothing to evaluate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for everything. Any nonzero value keeps hasPendingBindings
                // true until executeBindings() clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings() use to write it.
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
