package com.zomato.photofilters.geometry;

/** Stand-in for the photofilters library, which no registry here serves: pure Java, on the bitmap in place. */
public class Point {
    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
