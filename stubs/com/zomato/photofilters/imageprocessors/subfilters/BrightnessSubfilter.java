package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Color;

import com.zomato.photofilters.imageprocessors.SubFilter;

/** Stand-in for the photofilters library, which no registry here serves: pure Java, on the bitmap in place. */
public class BrightnessSubfilter extends SubFilter {
    private final int brightness;

    public BrightnessSubfilter(int brightness) {
        this.brightness = brightness;
    }

    @Override
    protected int apply(int color, int x, int y, int width, int height) {
        return Color.rgb(clamp(Color.red(color) + brightness), clamp(Color.green(color) + brightness),
                clamp(Color.blue(color) + brightness));
    }
}
