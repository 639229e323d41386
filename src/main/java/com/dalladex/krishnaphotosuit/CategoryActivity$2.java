package com.dalladex.krishnaphotosuit;

import android.view.View;

/**
 * Hides the unlock panel without watching an ad.
 */
class CategoryActivity$2 implements View.OnClickListener {
    public final CategoryActivity activity;

    public CategoryActivity$2(CategoryActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.binding.prolayout.setVisibility(View.GONE);
    }
}
