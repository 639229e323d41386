/*
 * Supplies the concrete crop screen binding. A static table assigns each view id in the layout a
 * slot, mapBindings walks the inflated tree to fill a 36-slot array, and the private constructor
 * casts each slot to its widget type and passes it to ActivityCropViewBinding in that class's
 * parameter order. Slot 0 holds the root, which is stored as activityCropView. The layout declares
 * no variables or expressions, so the only state is a dirty flag that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, each under the object's lock.
 */
package com.dalladex.krishnaphotosuit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalladex.krishnaphotosuit.R;

public class ActivityCropViewBindingImpl extends ActivityCropViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 35. The 36 in the mapBindings call below is that count plus slot 0
        // for the root, so adding an id here also needs the array size and the constructor's casts
        // updated.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.draw_on_image, 1);
        sViewsWithIds.put(R.id.crop_it, 2);
        sViewsWithIds.put(R.id.magnifire_layout, 3);
        sViewsWithIds.put(R.id.imageview_magnifire, 4);
        sViewsWithIds.put(R.id.rootRelative, 5);
        sViewsWithIds.put(R.id.our_image, 6);
        sViewsWithIds.put(R.id.show, 7);
        sViewsWithIds.put(R.id.buttonlayout1, 8);
        sViewsWithIds.put(R.id.reset, 9);
        sViewsWithIds.put(R.id.reset_text, 10);
        sViewsWithIds.put(R.id.done, 11);
        sViewsWithIds.put(R.id.done_text, 12);
        sViewsWithIds.put(R.id.closeView, 13);
        // R.id.CloseView and R.id.closeView are separate ids in separate slots, 14 and 13. The
        // constructor casts slot 14 to ImageButton for CloseView and slot 13 to RelativeLayout for
        // closeView.
        sViewsWithIds.put(R.id.CloseView, 14);
        sViewsWithIds.put(R.id.exit_layout, 15);
        sViewsWithIds.put(R.id.adLayout2, 16);
        sViewsWithIds.put(R.id.fl_adplaceholder2, 17);
        sViewsWithIds.put(R.id.info, 18);
        sViewsWithIds.put(R.id.yes, 19);
        sViewsWithIds.put(R.id.no, 20);
        sViewsWithIds.put(R.id.crop_activity_ad_layout, 21);
        sViewsWithIds.put(R.id.adLayout3, 22);
        sViewsWithIds.put(R.id.fl_adplaceholder3, 23);
        sViewsWithIds.put(R.id.progressesbar_layout, 24);
        sViewsWithIds.put(R.id.progress_text, 25);
        sViewsWithIds.put(R.id.progressesbar, 26);
        sViewsWithIds.put(R.id.out_put_image_layout, 27);
        sViewsWithIds.put(R.id.show_out_put_image, 28);
        sViewsWithIds.put(R.id.buttons, 29);
        sViewsWithIds.put(R.id.crop_icon, 30);
        sViewsWithIds.put(R.id.crop_again, 31);
        sViewsWithIds.put(R.id.use_image_layout, 32);
        sViewsWithIds.put(R.id.done_icon, 33);
        sViewsWithIds.put(R.id.use_image, 34);
        sViewsWithIds.put(R.id.temp, 35);
    }

    public ActivityCropViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped first, inside the delegating call, because the parent constructor
        // needs them as its arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityCropViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the slot's view type and the parent's parameter position. For
        // example, R.id.yes maps to 19 in the table, and bindings[19] is cast to Button as the
        // last argument, yes.
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.Button) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.Button) bindings[34]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.Button) bindings[19]
            );
        // The root's tag is cleared after mapping, and setRootTag then attaches this binding to
        // the root view.
        this.activityCropView.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, overwriting the all-ones initial value, and asks for a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the lock pairs with the locked writes in invalidateAll and
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set; the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered, matching the count of 0 the
        // parent passes to ViewDataBinding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a rebind just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
