package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Color;

import com.zomato.photofilters.imageprocessors.SubFilter;

/** Stand-in for the photofilters library, which no registry here serves: pure Java, on the bitmap in place. */
public class ColorOverlaySubfilter extends SubFilter {
    private final float depth;
    private final float red;
    private final float green;
    private final float blue;

    /** Blends the colour (each part 0 to 1) over the picture at depth/255. */
    public ColorOverlaySubfilter(int depth, float red, float green, float blue) {
        this.depth = depth / 255f;
        this.red = red * 255;
        this.green = green * 255;
        this.blue = blue * 255;
    }

    @Override
    protected int apply(int color, int x, int y, int width, int height) {
        return Color.rgb(clamp(Color.red(color) * (1 - depth) + red * depth),
                clamp(Color.green(color) * (1 - depth) + green * depth), clamp(Color.blue(color) * (1 - depth) + blue * depth));
    }
}
