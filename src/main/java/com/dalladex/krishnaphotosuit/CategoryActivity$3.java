package com.dalladex.krishnaphotosuit;

import android.view.View;

/**
 * Hides the unlock panel without watching an ad.
 */
class CategoryActivity$3 implements View.OnClickListener {
    public final CategoryActivity activity;

    public CategoryActivity$3(CategoryActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.binding.prolayout.setVisibility(View.GONE);
    }
}
