/*
 * Concrete binding for activity_share_image that resolves its views from an inflated tree and
 * tracks whether a rebind is pending. The public constructor asks mapBindings to fill a 14-slot
 * array using the id table. The private constructor then hands those slots to the superclass
 * fields. mDirtyFlags is the only mutable state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.dalladex.krishnaphotosuit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.krishnaphotosuit.R;

public class ActivityShareImageBindingImpl extends ActivityShareImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is not listed because it
     * holds the root view, which becomes shareimagelay.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * A non-zero value means a rebind is pending. Outside the constructor it is accessed only
     * while holding the lock on this.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bannerAd_lay, 1);
        sparseIntArray.put(R.id.adViewContainer, 2);
        sparseIntArray.put(R.id.image_saved, 3);
        sparseIntArray.put(R.id.buttonlayout, 4);
        sparseIntArray.put(R.id.facebook, 5);
        sparseIntArray.put(R.id.instagram, 6);
        sparseIntArray.put(R.id.wallpaper, 7);
        sparseIntArray.put(R.id.multiple, 8);
        sparseIntArray.put(R.id.adLayout, 9);
        sparseIntArray.put(R.id.card_view, 10);
        sparseIntArray.put(R.id.fl_adplaceholder, 11);
        sparseIntArray.put(R.id.rel_lottie_ad, 12);
        sparseIntArray.put(R.id.animation_view_ad, 13);
    }

    public ActivityShareImageBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 14 is one more than the highest slot in sViewsWithIds (13), which leaves index 0 for the
        // root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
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

    private ActivityShareImageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each field receives the slot its view id was mapped to. For example, adLayout gets
        // objArr[9] because R.id.adLayout was put at 9, and the root at objArr[0] becomes
        // shareimagelay.
        super(dataBindingComponent, view, (RelativeLayout) objArr[9], (RelativeLayout) objArr[2], (LottieAnimationView) objArr[13], (RelativeLayout) objArr[1], (LinearLayout) objArr[4], (CardView) objArr[10], (ImageButton) objArr[5], (FrameLayout) objArr[11], (TextView) objArr[3], (ImageButton) objArr[6], (ImageButton) objArr[8], (RelativeLayout) objArr[12], (RelativeLayout) objArr[0], (ImageButton) objArr[7]);
        this.mDirtyFlags = -1L;
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.shareimagelay.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with 1 and schedules the first rebind, so hasPendingBindings
        // returns true until executeBindings runs.
        invalidateAll();
    }
}
