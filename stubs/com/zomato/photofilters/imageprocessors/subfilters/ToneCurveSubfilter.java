package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Color;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.SubFilter;

/** Stand-in for the photofilters library, which no registry here serves: pure Java, on the bitmap in place. */
public class ToneCurveSubfilter extends SubFilter {
    private final int[] rgb;
    private final int[] red;
    private final int[] green;
    private final int[] blue;

    /** Each channel goes through the rgb curve, then its own; a null curve leaves it straight. */
    public ToneCurveSubfilter(Point[] rgb, Point[] red, Point[] green, Point[] blue) {
        this.rgb = curve(rgb);
        this.red = curve(red);
        this.green = curve(green);
        this.blue = curve(blue);
    }

    /** The table of the line through the points, which are sorted by x. */
    private static int[] curve(Point[] points) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            table[i] = i;
            if (points == null) {
                continue;
            }
            for (int k = 1; k < points.length; k++) {
                Point a = points[k - 1];
                Point b = points[k];
                if (i >= a.x && i <= b.x) {
                    table[i] = clamp(b.x == a.x ? b.y : a.y + (b.y - a.y) * (i - a.x) / (b.x - a.x));
                    break;
                }
            }
        }
        return table;
    }

    @Override
    protected int apply(int color, int x, int y, int width, int height) {
        return Color.rgb(red[rgb[Color.red(color)]], green[rgb[Color.green(color)]], blue[rgb[Color.blue(color)]]);
    }
}
