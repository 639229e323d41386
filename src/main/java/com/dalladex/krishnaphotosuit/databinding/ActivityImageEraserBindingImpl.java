/*
 * Turns the inflated image-eraser view tree into typed view references for
 * ActivityImageEraserBinding. A static table gives each of 45 view ids its own slot number.
 * mapBindings fills a 46-slot array from the root using that table, with the root in slot 0. The
 * private constructor casts each slot and hands the views to the superclass in its parameter
 * order. No variables are bound, so the remaining methods only track whether a rebind was
 * requested: invalidateAll sets the flag, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.dalladex.krishnaphotosuit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalladex.krishnaphotosuit.R;

public class ActivityImageEraserBindingImpl extends ActivityImageEraserBinding  {

    /**
     * No included-layout bindings are declared, so null is what mapBindings receives.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; indexes run 1 to 45 without gaps, and
     * index 0 is left for the root, hence the 46 slots requested below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number here is the index the private constructor reads back, so changing one means
        // changing the matching cast; for example R.id.ad is slot 31, and bindings[31] is the
        // first view passed to super, as an ImageButton.
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.brush_offset_layout, 3);
        sViewsWithIds.put(R.id.offset_layout, 4);
        sViewsWithIds.put(R.id.seek_offset_text, 5);
        sViewsWithIds.put(R.id.seek_offset, 6);
        sViewsWithIds.put(R.id.brush_layout, 7);
        sViewsWithIds.put(R.id.seek_brush_text, 8);
        sViewsWithIds.put(R.id.seek_brush, 9);
        sViewsWithIds.put(R.id.threshold_layout, 10);
        sViewsWithIds.put(R.id.seek_threshold_text, 11);
        sViewsWithIds.put(R.id.seek_threshold, 12);
        sViewsWithIds.put(R.id.smoothness_layout, 13);
        sViewsWithIds.put(R.id.seek_smooth_text, 14);
        sViewsWithIds.put(R.id.seek_smoothness, 15);
        sViewsWithIds.put(R.id.ad_layout, 16);
        sViewsWithIds.put(R.id.fl_adplaceholder, 17);
        sViewsWithIds.put(R.id.close_ad, 18);
        sViewsWithIds.put(R.id.bottom_layout, 19);
        sViewsWithIds.put(R.id.auto_eraser, 20);
        sViewsWithIds.put(R.id.auto_erase_text, 21);
        sViewsWithIds.put(R.id.eraser, 22);
        sViewsWithIds.put(R.id.eraser_text, 23);
        sViewsWithIds.put(R.id.repair, 24);
        sViewsWithIds.put(R.id.repair_text, 25);
        sViewsWithIds.put(R.id.zoom, 26);
        sViewsWithIds.put(R.id.zoom_text, 27);
        sViewsWithIds.put(R.id.bg_color, 28);
        sViewsWithIds.put(R.id.bg_color_text, 29);
        sViewsWithIds.put(R.id.header_layout, 30);
        sViewsWithIds.put(R.id.ad, 31);
        sViewsWithIds.put(R.id.ad_text, 32);
        sViewsWithIds.put(R.id.undo, 33);
        sViewsWithIds.put(R.id.undo_text, 34);
        sViewsWithIds.put(R.id.redo, 35);
        sViewsWithIds.put(R.id.redo_text, 36);
        sViewsWithIds.put(R.id.done_eraser, 37);
        sViewsWithIds.put(R.id.done_eraser_text, 38);
        sViewsWithIds.put(R.id.exit_layout, 39);
        sViewsWithIds.put(R.id.at1, 40);
        sViewsWithIds.put(R.id.banner_adView1, 41);
        sViewsWithIds.put(R.id.info, 42);
        sViewsWithIds.put(R.id.options_exit, 43);
        sViewsWithIds.put(R.id.yes, 44);
        sViewsWithIds.put(R.id.no, 45);
    }

    /**
     * Scans the tree under root once through mapBindings, then delegates to the private
     * constructor with the filled array.
     */
    public ActivityImageEraserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityImageEraserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the superclass constructor's parameter order; a
        // view whose class differs from its cast makes construction throw ClassCastException.
        // bindings[0], the root, is the one passed as rootRelative12.
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageButton) bindings[20]
            , (com.google.android.gms.ads.AdView) bindings[41]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[42]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[45]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ImageButton) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.Button) bindings[44]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the root's existing tag before setRootTag puts this binding's tag on it.
        this.rootRelative12.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; invalidateAll replaces
        // that with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers take, so an update from invalidateAll or
        // executeBindings is seen whole.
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
                // Overwrites rather than ORs, so all earlier bits collapse to the single bit 1.
                // requestRebind() is called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
