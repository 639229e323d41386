/*
 * Binds the choose-option layout to typed view references. A static table gives each view id in
 * the layout a slot in an array, mapBindings fills that array by walking the view tree, and the
 * private constructor hands the slots to the parent class in its parameter order. The layout
 * declares no variables or expressions, so the dirty flag only records whether a rebind is
 * pending, and executeBindings just clears it.
 */
package com.dalladex.krishnaphotosuit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalladex.krishnaphotosuit.R;

public class ActivityChooseOptionBindingImpl extends ActivityChooseOptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table fills slots 1 to 18, and slot 0 is kept for the root layout, which is why the
        // array below is sized 19. For example, R.id.camera maps to 5, so bindings[5] is cast to
        // ImageButton and passed in that position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.text2, 2);
        sViewsWithIds.put(R.id.adViewContainer, 3);
        sViewsWithIds.put(R.id.buttonLayout, 4);
        sViewsWithIds.put(R.id.camera, 5);
        sViewsWithIds.put(R.id.gallery_text, 6);
        sViewsWithIds.put(R.id.gallery, 7);
        sViewsWithIds.put(R.id.camera_text, 8);
        sViewsWithIds.put(R.id.text_com, 9);
        sViewsWithIds.put(R.id.cardView, 10);
        sViewsWithIds.put(R.id.fl_adplaceholder2, 11);
        sViewsWithIds.put(R.id.Crop_Activity, 12);
        sViewsWithIds.put(R.id.Header_Layout, 13);
        sViewsWithIds.put(R.id.free_size, 14);
        sViewsWithIds.put(R.id.square, 15);
        sViewsWithIds.put(R.id.rotate, 16);
        sViewsWithIds.put(R.id.done, 17);
        sViewsWithIds.put(R.id.CropImageView, 18);
    }

    public ActivityChooseOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the argument list of this delegating call because the parent
        // constructor needs the mapped views as its arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityChooseOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view type in its slot and the parent's parameter position;
        // the root, bindings[0], is the one stored as chooseoptionlay.
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[12]
            , (com.canhub.cropper.CropImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[17]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // The root's tag is cleared once mapping is done. setRootTag then attaches this binding to
        // the root view.
        this.chooseoptionlay.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind. This replaces the all-ones value the
        // field was given by its initializer, which runs before this part of the constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // After construction, every read and write of the flag happens under this object's lock,
        // so hasPendingBindings on one thread sees a write that invalidateAll or executeBindings
        // made on another.
        synchronized(this) {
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
        // No variables exist in this layout, so nothing is stored and the call reports true for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a rebind only clears the flag; hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
