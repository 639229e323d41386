/*
 * Connects the views of one layout to the fields of ActivityDpBinding. A static table gives each
 * view id a slot, mapBindings walks the inflated tree once to fill a 52-slot array, and the
 * private constructor casts each slot into the superclass constructor in that constructor's
 * parameter order. No expression is evaluated anywhere: invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear the mDirtyFlags long, each under a lock on this object.
 */
package com.dalladex.krishnaphotosuit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalladex.krishnaphotosuit.R;

public class ActivityDpBindingImpl extends ActivityDpBinding {

    /**
     * Null, so mapBindings builds no nested bindings for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings puts the root view, found by its tag, in
        // slot 0. Each id needs its own slot: R.id.Filter10 owns slot 18, and the constructor
        // reads that view as bindings[18].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.bannerAd, 2);
        sViewsWithIds.put(R.id.rootRelative, 3);
        sViewsWithIds.put(R.id.bottom, 4);
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(R.id.scrollView_stickers, 6);
        sViewsWithIds.put(R.id.scrollViewImages_frames, 7);
        sViewsWithIds.put(R.id.effectsScroll, 8);
        sViewsWithIds.put(R.id.Filter1, 9);
        sViewsWithIds.put(R.id.Filter2, 10);
        sViewsWithIds.put(R.id.Filter3, 11);
        sViewsWithIds.put(R.id.Filter4, 12);
        sViewsWithIds.put(R.id.Filter5, 13);
        sViewsWithIds.put(R.id.Filter6, 14);
        sViewsWithIds.put(R.id.Filter7, 15);
        sViewsWithIds.put(R.id.Filter8, 16);
        sViewsWithIds.put(R.id.Filter9, 17);
        sViewsWithIds.put(R.id.Filter10, 18);
        sViewsWithIds.put(R.id.Filter11, 19);
        sViewsWithIds.put(R.id.Filter12, 20);
        sViewsWithIds.put(R.id.Filter13, 21);
        sViewsWithIds.put(R.id.Filter14, 22);
        sViewsWithIds.put(R.id.Filter15, 23);
        sViewsWithIds.put(R.id.Filter16, 24);
        sViewsWithIds.put(R.id.Filter17, 25);
        sViewsWithIds.put(R.id.Filter18, 26);
        sViewsWithIds.put(R.id.Filter19, 27);
        sViewsWithIds.put(R.id.Filter20, 28);
        sViewsWithIds.put(R.id.buttonlayout, 29);
        sViewsWithIds.put(R.id.rel_frame, 30);
        sViewsWithIds.put(R.id.selectsuitbutton, 31);
        sViewsWithIds.put(R.id.frames_text, 32);
        sViewsWithIds.put(R.id.rel_flip, 33);
        sViewsWithIds.put(R.id.flipview, 34);
        sViewsWithIds.put(R.id.flip_text, 35);
        sViewsWithIds.put(R.id.rel_effects, 36);
        sViewsWithIds.put(R.id.Photo, 37);
        sViewsWithIds.put(R.id.effects_text, 38);
        sViewsWithIds.put(R.id.rel_sticker, 39);
        sViewsWithIds.put(R.id.sticker, 40);
        sViewsWithIds.put(R.id.sticker_text, 41);
        sViewsWithIds.put(R.id.rel_save, 42);
        sViewsWithIds.put(R.id.shareimagebutton, 43);
        sViewsWithIds.put(R.id.save_text, 44);
        sViewsWithIds.put(R.id.exit_layout, 45);
        sViewsWithIds.put(R.id.adLayout2, 46);
        sViewsWithIds.put(R.id.fl_adplaceholder2, 47);
        sViewsWithIds.put(R.id.native_ad_container2, 48);
        sViewsWithIds.put(R.id.info, 49);
        sViewsWithIds.put(R.id.yes, 50);
        sViewsWithIds.put(R.id.no, 51);
    }
    /**
     * -1 sets every bit, so the binding counts as pending from construction on; only
     * executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityDpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is one more than the highest slot, 51 for R.id.no, since slot 0 is the root; the
        // count, the table and the constructor's indexes must change together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityDpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, which is
        // why the indexes jump: the first is Filter1 at slot 9, and the second is slot 18, the one
        // the table gives R.id.Filter10. bindings[0], the root, is the RelativeLayout passed in
        // the twenty-sixth place.
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[37]
            , (android.widget.LinearLayout) bindings[46]
            , (com.google.android.gms.ads.AdView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.Button) bindings[51]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageButton) bindings[43]
            , (android.widget.ImageButton) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[50]
            );
        // Clears the view tag on dpactivitylay, which mapBindings has already read, so the view
        // keeps no leftover tag.
        this.dpactivitylay.setTag(null);
        // Saves this binding on the root view, where DataBindingUtil.getBinding finds it later.
        setRootTag(root);
        // Queues the first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Every method writes or reads mDirtyFlags under this same lock, so each sees a whole,
        // current long value.
        synchronized(this) {
                // With nothing to bind, clearing the flags is the whole pass; afterwards
                // hasPendingBindings returns false.
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 1 instead of -1: hasPendingBindings only tests for nonzero, so either value
                // marks the binding pending.
                mDirtyFlags = 1L;
        }
        // Made outside the lock, so the rebind request is issued without holding this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is ignored and true is returned for any id; nothing is stored and no rebind
        // is requested.
        boolean variableSet = true;
        return variableSet;
    }
}
