/*
 * Creates the concrete binding for activity_frames. A static table assigns each view id a slot
 * from 1 to 56, mapBindings fills a 57-slot array from the inflated view tree in one walk, and the
 * private constructor passes each slot, cast to its view type, to the ActivityFramesBinding
 * constructor. After that the binding only tracks a dirty flag: invalidateAll marks it,
 * executeBindings clears it and hasPendingBindings reports it, each under a lock on this object.
 */
package com.dalladex.krishnaphotosuit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalladex.krishnaphotosuit.R;

public class ActivityFramesBindingImpl extends ActivityFramesBinding {

    /**
     * No included layouts are listed, so no nested bindings are made.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left out of the table because mapBindings places the root, recognised by its
        // tag, there. Slots are the indexes the constructor reads: R.id.rootRelative takes slot 1
        // and arrives as bindings[1], the rootRelative argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootRelative, 1);
        sViewsWithIds.put(R.id.botImageview, 2);
        sViewsWithIds.put(R.id.topFrame, 3);
        sViewsWithIds.put(R.id.rel_addPoints, 4);
        sViewsWithIds.put(R.id.gainPoints, 5);
        sViewsWithIds.put(R.id.rel_rewardPoints, 6);
        sViewsWithIds.put(R.id.points, 7);
        sViewsWithIds.put(R.id.buttonlayout, 8);
        sViewsWithIds.put(R.id.shareimagebutton, 9);
        sViewsWithIds.put(R.id.done_text, 10);
        sViewsWithIds.put(R.id.rel_effects, 11);
        sViewsWithIds.put(R.id.effects, 12);
        sViewsWithIds.put(R.id.effects_text, 13);
        sViewsWithIds.put(R.id.flipview, 14);
        sViewsWithIds.put(R.id.flip_text, 15);
        sViewsWithIds.put(R.id.stickersbutton, 16);
        sViewsWithIds.put(R.id.stickers_text, 17);
        sViewsWithIds.put(R.id.selectframesbutton, 18);
        sViewsWithIds.put(R.id.frames_text, 19);
        sViewsWithIds.put(R.id.scrollViewImages_frames1, 20);
        sViewsWithIds.put(R.id.stickersscrollview, 21);
        sViewsWithIds.put(R.id.effectsScroll, 22);
        sViewsWithIds.put(R.id.Filter1, 23);
        sViewsWithIds.put(R.id.Filter2, 24);
        sViewsWithIds.put(R.id.Filter3, 25);
        sViewsWithIds.put(R.id.Filter4, 26);
        sViewsWithIds.put(R.id.Filter5, 27);
        sViewsWithIds.put(R.id.Filter6, 28);
        sViewsWithIds.put(R.id.Filter7, 29);
        sViewsWithIds.put(R.id.Filter8, 30);
        sViewsWithIds.put(R.id.Filter9, 31);
        sViewsWithIds.put(R.id.Filter10, 32);
        sViewsWithIds.put(R.id.Filter11, 33);
        sViewsWithIds.put(R.id.Filter12, 34);
        sViewsWithIds.put(R.id.Filter13, 35);
        sViewsWithIds.put(R.id.Filter14, 36);
        sViewsWithIds.put(R.id.Filter15, 37);
        sViewsWithIds.put(R.id.Filter16, 38);
        sViewsWithIds.put(R.id.Filter17, 39);
        sViewsWithIds.put(R.id.Filter18, 40);
        sViewsWithIds.put(R.id.Filter19, 41);
        sViewsWithIds.put(R.id.Filter20, 42);
        sViewsWithIds.put(R.id.coins_layout, 43);
        sViewsWithIds.put(R.id.coins_invisibility, 44);
        sViewsWithIds.put(R.id.main_text, 45);
        sViewsWithIds.put(R.id.center_text, 46);
        sViewsWithIds.put(R.id.sub_text, 47);
        sViewsWithIds.put(R.id.total_points, 48);
        sViewsWithIds.put(R.id.result, 49);
        sViewsWithIds.put(R.id.rel_ad_Dialog, 50);
        sViewsWithIds.put(R.id.but_watchlater, 51);
        sViewsWithIds.put(R.id.but_watchnow, 52);
        sViewsWithIds.put(R.id.exit_layout, 53);
        sViewsWithIds.put(R.id.info, 54);
        sViewsWithIds.put(R.id.yes, 55);
        sViewsWithIds.put(R.id.no, 56);
    }
    /**
     * All bits set at construction, so a binding counts as pending until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityFramesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 covers slots 0 through 56, the highest being R.id.no; a new id in the table needs a
        // larger count and a matching argument below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ActivityFramesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass parameter order, which sorts names as text. Example: the
        // first two are bindings[23] and bindings[32], which the table gives to R.id.Filter1 and
        // R.id.Filter10, and the thirty-fifth, framesLay, is bindings[0], the root. Each cast must
        // match the view's real class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.ImageButton) bindings[35]
            , (android.widget.ImageButton) bindings[36]
            , (android.widget.ImageButton) bindings[37]
            , (android.widget.ImageButton) bindings[38]
            , (android.widget.ImageButton) bindings[39]
            , (android.widget.ImageButton) bindings[40]
            , (android.widget.ImageButton) bindings[41]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[42]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[51]
            , (android.widget.Button) bindings[52]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageButton) bindings[44]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[45]
            , (android.widget.Button) bindings[56]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Button) bindings[49]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageButton) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[48]
            , (android.widget.Button) bindings[55]
            );
        // mapBindings has already read the root's tag, so it is cleared and the view keeps no
        // leftover tag.
        this.framesLay.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can return it for
        // that view.
        setRootTag(root);
        // Requests the first binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Every read and write of mDirtyFlags takes this lock, since a plain long is not
        // guaranteed to be written atomically without it.
        synchronized(this) {
                // No view is updated here; resetting the flags completes the pass.
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, the initial -1 included, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is enough: only zero versus nonzero is ever tested.
                mDirtyFlags = 1L;
        }
        // Made after the lock is released; requestRebind schedules the pass that calls
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and discards the value; true is returned without storing anything or
        // requesting a rebind.
        boolean variableSet = true;
        return variableSet;
    }
}
