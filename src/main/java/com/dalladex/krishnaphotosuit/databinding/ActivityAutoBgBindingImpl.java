/*
 * Concrete binding for activity_auto_bg, whose constructor walks the inflated view tree once with
 * mapBindings, guided by a static table from view IDs to array slots. It then passes the views it
 * found, cast to their widget types, to the base constructor. Because no view values are bound
 * here, the dirty flag is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. Every read and
 * write of the flag is synchronized on the instance.
 */
package com.dalladex.krishnaphotosuit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.google.android.gms.ads.AdView;

public class ActivityAutoBgBindingImpl extends ActivityAutoBgBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each R.id to the array slot in which mapBindings stores that view. Slots 1 to 27 come
     * from this table, while slot 0 is left for the layout root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1L (every bit set), so hasPendingBindings is true from the moment the object
     * exists. The constructor then narrows it to 1L through invalidateAll, and only executeBindings() brings it
     * to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // Null because no included layouts are listed that would need bindings of their own.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerlayout, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.bannerAd, 3);
        sViewsWithIds.put(R.id.rootLayout, 4);
        sViewsWithIds.put(R.id.bottomImage, 5);
        sViewsWithIds.put(R.id.originalImage, 6);
        sViewsWithIds.put(R.id.topImage, 7);
        sViewsWithIds.put(R.id.scrollViewImages_frames, 8);
        sViewsWithIds.put(R.id.stickers_recyclerviews, 9);
        sViewsWithIds.put(R.id.buttonlayout, 10);
        sViewsWithIds.put(R.id.backgroundimages, 11);
        sViewsWithIds.put(R.id.backgroundimages_text, 12);
        sViewsWithIds.put(R.id.stickers, 13);
        sViewsWithIds.put(R.id.stickers_text, 14);
        sViewsWithIds.put(R.id.flip, 15);
        sViewsWithIds.put(R.id.flip_text, 16);
        sViewsWithIds.put(R.id.eraseimage, 17);
        sViewsWithIds.put(R.id.eraseimage_text, 18);
        sViewsWithIds.put(R.id.shareimagebutton, 19);
        sViewsWithIds.put(R.id.save_text, 20);
        sViewsWithIds.put(R.id.exit_layout, 21);
        sViewsWithIds.put(R.id.adLayout2, 22);
        sViewsWithIds.put(R.id.fl_adplaceholder2, 23);
        sViewsWithIds.put(R.id.native_ad_container2, 24);
        sViewsWithIds.put(R.id.info, 25);
        sViewsWithIds.put(R.id.yes, 26);
        sViewsWithIds.put(R.id.no, 27);
    }

    public ActivityAutoBgBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // The 28 is the array length: the highest slot in sViewsWithIds is 27 (R.id.no), plus slot
        // 0 for the root, gives 28 entries. A view mapped to slot 28 would need this raised.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        // Sets no view values; clearing the flags is the whole execution, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is written under the lock, but requestRebind() runs after the lock is released.
            mDirtyFlags = 1L;}
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both the id and the value and returns true; nothing is stored, so
        // executeBindings never has a value to apply.
        return true;
    }

    private ActivityAutoBgBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Each slot is cast to the type of the matching base-constructor parameter. For example,
        // R.id.adLayout2 was mapped to 22, so bindings[22] becomes adLayout2, while bindings[0]
        // becomes autobglay. A view of another type at a slot throws ClassCastException.
        super(bindingComponent, root, (LinearLayout)bindings[22],
             (RelativeLayout)bindings[0], (ImageButton)bindings[11], (TextView)bindings[12],
             (AdView)bindings[3], (ImageView)bindings[5], (LinearLayout)bindings[10],
             (ImageButton)bindings[17], (TextView)bindings[18], (RelativeLayout)bindings[21],
             (FrameLayout)bindings[23], (ImageButton)bindings[15], (TextView)bindings[16],
             (RelativeLayout)bindings[1], (TextView)bindings[25], (LinearLayout)bindings[24],
             (Button)bindings[27], (ImageView)bindings[6], (RelativeLayout)bindings[4],
             (TextView)bindings[20], (RecyclerView)bindings[8], (ImageButton)bindings[19],
             (ImageButton)bindings[13], (RecyclerView)bindings[9], (TextView)bindings[14],
             (TextView)bindings[2], (ImageView)bindings[7], (Button)bindings[26]);
        // super has already assigned autobglay here, so it is non-null. invalidateAll stays last,
        // after setRootTag(root).
        this.autobglay.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it.
        this.setRootTag(root);
        this.invalidateAll();
    }
}
