package com.dalladex.krishnaphotosuit;

import android.view.View;
import android.widget.Toast;

/**
 * Starts the rewarded ad only when a network is connected. Otherwise it shows a toast.
 */
class CategoryActivity$4 implements View.OnClickListener {
    public final CategoryActivity activity;

    public CategoryActivity$4(CategoryActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (this.activity.isConnectingToInternet()) {
            this.activity.watchAd();
        } else {
            Toast.makeText(this.activity.getApplicationContext(), "Please try to connect the internet", Toast.LENGTH_SHORT).show();
        }

    }
}
