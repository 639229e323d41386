/*
 * Concrete binding for activity_suits that resolves its views from an inflated tree and tracks
 * whether a rebind is pending. A static table gives each view id a slot. The public constructor
 * has mapBindings fill a 45-slot array, and the private constructor casts each slot to the
 * matching superclass field. mDirtyFlags is the only mutable state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports whether it is non-zero.
 */
package com.dalladex.krishnaphotosuit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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

import at.markushi.ui.CircleButton;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.krishnaphotosuit.R;

public class ActivitySuitsBindingImpl extends ActivitySuitsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 is absent because it holds
     * the root view, which becomes suitslay.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * A non-zero value means a rebind is pending. Outside the constructor it is read and written
     * only while holding the lock on this.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text, 1);
        sparseIntArray.put(R.id.adViewContainer, 2);
        sparseIntArray.put(R.id.rel, 3);
        sparseIntArray.put(R.id.bot_img, 4);
        sparseIntArray.put(R.id.top_img, 5);
        sparseIntArray.put(R.id.facecolor_scrollview, 6);
        // The seventeen face color buttons occupy the consecutive slots 7 through 23, in numeric
        // order of their ids.
        sparseIntArray.put(R.id.facecolor1, 7);
        sparseIntArray.put(R.id.facecolor2, 8);
        sparseIntArray.put(R.id.facecolor3, 9);
        sparseIntArray.put(R.id.facecolor4, 10);
        sparseIntArray.put(R.id.facecolor5, 11);
        sparseIntArray.put(R.id.facecolor6, 12);
        sparseIntArray.put(R.id.facecolor7, 13);
        sparseIntArray.put(R.id.facecolor8, 14);
        sparseIntArray.put(R.id.facecolor9, 15);
        sparseIntArray.put(R.id.facecolor10, 16);
        sparseIntArray.put(R.id.facecolor11, 17);
        sparseIntArray.put(R.id.facecolor12, 18);
        sparseIntArray.put(R.id.facecolor13, 19);
        sparseIntArray.put(R.id.facecolor14, 20);
        sparseIntArray.put(R.id.facecolor15, 21);
        sparseIntArray.put(R.id.facecolor16, 22);
        sparseIntArray.put(R.id.facecolor17, 23);
        sparseIntArray.put(R.id.scrollView, 24);
        sparseIntArray.put(R.id.scrollView_stickers, 25);
        sparseIntArray.put(R.id.linear, 26);
        sparseIntArray.put(R.id.suits, 27);
        sparseIntArray.put(R.id.suits_text, 28);
        sparseIntArray.put(R.id.stickersbutton, 29);
        sparseIntArray.put(R.id.stickers_text, 30);
        sparseIntArray.put(R.id.flip, 31);
        sparseIntArray.put(R.id.flip_text, 32);
        sparseIntArray.put(R.id.facecolor, 33);
        sparseIntArray.put(R.id.facecolor_text, 34);
        sparseIntArray.put(R.id.save, 35);
        sparseIntArray.put(R.id.save_text, 36);
        sparseIntArray.put(R.id.exit_layout, 37);
        sparseIntArray.put(R.id.adLayout2, 38);
        sparseIntArray.put(R.id.fl_adplaceholder2, 39);
        sparseIntArray.put(R.id.info, 40);
        sparseIntArray.put(R.id.yes, 41);
        sparseIntArray.put(R.id.no, 42);
        sparseIntArray.put(R.id.rel_lottie_ad, 43);
        sparseIntArray.put(R.id.animation_view_ad, 44);
    }

    public ActivitySuitsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 45 is one more than the highest slot in sViewsWithIds (44), which leaves index 0 for the
        // root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 45, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the lock, and requestRebind() is called only after the lock is
            // released.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    private ActivitySuitsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The arguments follow the superclass parameter order, not slot order. For example, the
        // ninth argument, facecolor10, gets objArr[16] because R.id.facecolor10 was put at 16,
        // while facecolor2 gets objArr[8]. A cast that does not match the view's real class throws
        // ClassCastException here.
        super(dataBindingComponent, view, (LinearLayout) objArr[38], (RelativeLayout) objArr[2], (LottieAnimationView) objArr[44], (ImageView) objArr[4], (RelativeLayout) objArr[37], (ImageButton) objArr[33], (CircleButton) objArr[7], (CircleButton) objArr[16], (CircleButton) objArr[17], (CircleButton) objArr[18], (CircleButton) objArr[19], (CircleButton) objArr[20], (CircleButton) objArr[21], (CircleButton) objArr[22], (CircleButton) objArr[23], (CircleButton) objArr[8], (CircleButton) objArr[9], (CircleButton) objArr[10], (CircleButton) objArr[11], (CircleButton) objArr[12], (CircleButton) objArr[13], (CircleButton) objArr[14], (CircleButton) objArr[15], (HorizontalScrollView) objArr[6], (TextView) objArr[34], (FrameLayout) objArr[39], (ImageButton) objArr[31], (TextView) objArr[32], (TextView) objArr[40], (LinearLayout) objArr[26], (Button) objArr[42], (RelativeLayout) objArr[3], (RelativeLayout) objArr[43], (ImageButton) objArr[35], (TextView) objArr[36], (RecyclerView) objArr[24], (RecyclerView) objArr[25], (TextView) objArr[30], (ImageButton) objArr[29], (ImageButton) objArr[27], (TextView) objArr[28], (RelativeLayout) objArr[0], (TextView) objArr[1], (ImageView) objArr[5], (Button) objArr[41]);
        this.mDirtyFlags = -1L;
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.suitslay.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with 1 and schedules the first rebind, so hasPendingBindings
        // returns true until executeBindings runs.
        invalidateAll();
    }
}
