package com.example.selfiesegmentation.util;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Stand-in for the person-segmentation helper: a segmentation model is in no package served here.
 * It keeps the pixels that differ clearly from the photo's border colour and clears the rest.
 */
public class SegmentHelper {
    private static final int THRESHOLD = 60;
    private final ProcessedListener listener;
    private int background = Color.WHITE;

    public SegmentHelper(ProcessedListener listener) {
        this.listener = listener;
    }

    /** Takes the mean colour of the photo's border as its background; tells the listener, also on failure. */
    public void processImage(Bitmap bitmap) {
        try {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            long r = 0, g = 0, b = 0, n = 0;
            for (int x = 0; x < w; x++) {
                for (int y = 0; y < h; y += x == 0 || x == w - 1 ? 1 : Math.max(1, h - 1)) {
                    int c = bitmap.getPixel(x, y);
                    r += Color.red(c);
                    g += Color.green(c);
                    b += Color.blue(c);
                    n++;
                }
            }
            background = Color.rgb((int) (r / n), (int) (g / n), (int) (b / n));
        } finally {
            listener.imageProcessed();
        }
    }

    /** The photo's own pixels where they differ from the background, transparent elsewhere. */
    public Bitmap generateMaskImage(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int distance = Math.abs(Color.red(c) - Color.red(background)) + Math.abs(Color.green(c) - Color.green(background))
                    + Math.abs(Color.blue(c) - Color.blue(background));
            if (distance < THRESHOLD) {
                pixels[i] = Color.TRANSPARENT;
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
