package com.zomato.photofilters.imageprocessors;

/** Stand-in for the photofilters library, which no registry here serves: pure Java, on the bitmap in place. */
public abstract class SubFilter {
    /** Maps one pixel's colour; x and y are its place in a picture of the given size. */
    protected abstract int apply(int color, int x, int y, int width, int height);

    protected static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
