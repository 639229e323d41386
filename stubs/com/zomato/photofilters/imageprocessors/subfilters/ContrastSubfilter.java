package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Color;

import com.zomato.photofilters.imageprocessors.SubFilter;

/** Stand-in for the photofilters library, which no registry here serves: pure Java, on the bitmap in place. */
public class ContrastSubfilter extends SubFilter {
    private final float contrast;

    public ContrastSubfilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    protected int apply(int color, int x, int y, int width, int height) {
        return Color.rgb(clamp((Color.red(color) - 128) * contrast + 128),
                clamp((Color.green(color) - 128) * contrast + 128), clamp((Color.blue(color) - 128) * contrast + 128));
    }
}
