package com.zomato.photofilters.imageprocessors.subfilters;

import android.content.Context;
import android.graphics.Color;

import com.zomato.photofilters.imageprocessors.SubFilter;

/** Stand-in for the photofilters library, which no registry here serves: pure Java, on the bitmap in place. */
public class VignetteSubfilter extends SubFilter {
    private final float alpha;

    /** Darkens towards the corners, by alpha/255 at the corners themselves. */
    public VignetteSubfilter(Context context, int alpha) {
        this.alpha = alpha / 255f;
    }

    @Override
    protected int apply(int color, int x, int y, int width, int height) {
        float dx = (x - width / 2f) / (width / 2f);
        float dy = (y - height / 2f) / (height / 2f);
        float keep = 1 - alpha * (dx * dx + dy * dy) / 2;
        return Color.rgb(clamp(Color.red(color) * keep), clamp(Color.green(color) * keep), clamp(Color.blue(color) * keep));
    }
}
