package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Color;

import com.zomato.photofilters.imageprocessors.SubFilter;

/** Stand-in for the photofilters library, which no registry here serves: pure Java, on the bitmap in place. */
public class SaturationSubfilter extends SubFilter {
    private final float saturation;

    public SaturationSubfilter(float saturation) {
        this.saturation = saturation;
    }

    @Override
    protected int apply(int color, int x, int y, int width, int height) {
        float grey = 0.299f * Color.red(color) + 0.587f * Color.green(color) + 0.114f * Color.blue(color);
        return Color.rgb(clamp(grey + (Color.red(color) - grey) * saturation),
                clamp(grey + (Color.green(color) - grey) * saturation), clamp(grey + (Color.blue(color) - grey) * saturation));
    }
}
