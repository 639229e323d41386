package com.dalladex.krishnaphotosuit;

import android.view.View;

/**
 * Closes the activity, then also runs its back handling.
 */
class CategoryActivity$1 implements View.OnClickListener {
    public final CategoryActivity activity;

    public CategoryActivity$1(CategoryActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.finish();
        this.activity.onBackPressed();

    }
}
