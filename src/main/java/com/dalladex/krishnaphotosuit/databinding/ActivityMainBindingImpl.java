/*
 * Concrete binding for the main-screen layout, linking ViewDataBinding's view lookup to the fields
 * of ActivityMainBinding. A static table assigns slots 1 to 63 to view ids. mapBindings fills a
 * 64-slot array with the root at slot 0, and the private constructor casts each slot and passes
 * them in ActivityMainBinding's parameter order. No variables are bound, so the rest only keeps a
 * dirty flag: construction sets it through invalidateAll, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.dalladex.krishnaphotosuit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalladex.krishnaphotosuit.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * No included-layout bindings are declared, so null goes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers run 1 to 63 in the order listed; slot 0 goes to the root, which is why 64 slots
     * are requested below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appname, 1);
        sViewsWithIds.put(R.id.privacyconsent, 2);
        sViewsWithIds.put(R.id.privacy_policy, 3);
        sViewsWithIds.put(R.id.adLayout, 4);
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.fl_adplaceholder, 6);
        sViewsWithIds.put(R.id.frames, 7);
        sViewsWithIds.put(R.id.text_frames, 8);
        sViewsWithIds.put(R.id.suit, 9);
        sViewsWithIds.put(R.id.text_backgrounds, 10);
        sViewsWithIds.put(R.id.greetings, 11);
        sViewsWithIds.put(R.id.text_greetings, 12);
        sViewsWithIds.put(R.id.profileframes, 13);
        sViewsWithIds.put(R.id.profileframes_text, 14);
        sViewsWithIds.put(R.id.bgframes, 15);
        sViewsWithIds.put(R.id.text_bgframes, 16);
        sViewsWithIds.put(R.id.wallpaperbutton, 17);
        sViewsWithIds.put(R.id.text_wallpaper, 18);
        sViewsWithIds.put(R.id.gif, 19);
        sViewsWithIds.put(R.id.animation_view, 20);
        sViewsWithIds.put(R.id.adlayout1, 21);
        // Buttons and labels alternate: app_idN takes an even slot and app_nameN the odd one after
        // it, from 22 and 23 for N=1 up to 50 and 51 for N=15.
        sViewsWithIds.put(R.id.app_id1, 22);
        sViewsWithIds.put(R.id.app_name1, 23);
        sViewsWithIds.put(R.id.app_id2, 24);
        sViewsWithIds.put(R.id.app_name2, 25);
        sViewsWithIds.put(R.id.app_id3, 26);
        sViewsWithIds.put(R.id.app_name3, 27);
        sViewsWithIds.put(R.id.app_id4, 28);
        sViewsWithIds.put(R.id.app_name4, 29);
        sViewsWithIds.put(R.id.app_id5, 30);
        sViewsWithIds.put(R.id.app_name5, 31);
        sViewsWithIds.put(R.id.app_id6, 32);
        sViewsWithIds.put(R.id.app_name6, 33);
        sViewsWithIds.put(R.id.app_id7, 34);
        sViewsWithIds.put(R.id.app_name7, 35);
        sViewsWithIds.put(R.id.app_id8, 36);
        sViewsWithIds.put(R.id.app_name8, 37);
        sViewsWithIds.put(R.id.app_id9, 38);
        sViewsWithIds.put(R.id.app_name9, 39);
        sViewsWithIds.put(R.id.app_id10, 40);
        sViewsWithIds.put(R.id.app_name10, 41);
        sViewsWithIds.put(R.id.app_id11, 42);
        sViewsWithIds.put(R.id.app_name11, 43);
        sViewsWithIds.put(R.id.app_id12, 44);
        sViewsWithIds.put(R.id.app_name12, 45);
        sViewsWithIds.put(R.id.app_id13, 46);
        sViewsWithIds.put(R.id.app_name13, 47);
        sViewsWithIds.put(R.id.app_id14, 48);
        sViewsWithIds.put(R.id.app_name14, 49);
        sViewsWithIds.put(R.id.app_id15, 50);
        sViewsWithIds.put(R.id.app_name15, 51);
        sViewsWithIds.put(R.id.exitLayout, 52);
        sViewsWithIds.put(R.id.info, 53);
        sViewsWithIds.put(R.id.adLayout1, 54);
        sViewsWithIds.put(R.id.gifimage, 55);
        sViewsWithIds.put(R.id.card_view1, 56);
        sViewsWithIds.put(R.id.fl_adplaceholder1, 57);
        sViewsWithIds.put(R.id.info1, 58);
        sViewsWithIds.put(R.id.companyads, 59);
        sViewsWithIds.put(R.id.companyadsrecyerview, 60);
        sViewsWithIds.put(R.id.exit, 61);
        sViewsWithIds.put(R.id.notnow, 62);
        sViewsWithIds.put(R.id.blank, 63);
    }

    /**
     * Scans the root's tree once, filling each slot from the table, then hands the array to the
     * private constructor.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows ActivityMainBinding's constructor, which sorts appId10 before appId2; for
        // example R.id.app_id10 is slot 40, so bindings[40] is the sixth argument, right after
        // appId1 from slot 22. A view whose class differs from its cast makes construction throw
        // ClassCastException.
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[40]
            , (android.widget.ImageButton) bindings[42]
            , (android.widget.ImageButton) bindings[44]
            , (android.widget.ImageButton) bindings[46]
            , (android.widget.ImageButton) bindings[48]
            , (android.widget.ImageButton) bindings[50]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.ImageButton) bindings[36]
            , (android.widget.ImageButton) bindings[38]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.Button) bindings[63]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[56]
            , (android.widget.RelativeLayout) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (android.widget.Button) bindings[61]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[57]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[55]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[58]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[62]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageButton) bindings[17]
            );
        // mainscreen is bindings[0], the root; its tag is cleared before setRootTag stores this
        // binding on it.
        this.mainscreen.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 1 and requests the first rebind.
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
        // Takes the same lock as the writers, so the check sees a complete update from
        // invalidateAll or executeBindings.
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
                // Overwrites rather than ORs, so the flags become exactly 1. requestRebind() then runs outside
                // the lock.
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
