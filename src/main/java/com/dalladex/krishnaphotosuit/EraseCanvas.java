/*
 * Holds an editable copy of the cut-out bitmap and changes it by touch, drawing it through one
 * matrix that maps bitmap pixels to view pixels. A touch goes either to zoom, which only edits
 * that matrix, or to editing. For editing, toBitmap converts the point into bitmap coordinates
 * before stroke or clearArea alters the pixels. Every ACTION_DOWN first pushes a copy onto
 * UndoArray, and stroke relies on that entry as the untouched base it redraws from. Undo and redo
 * swap whole bitmaps between the two lists, so getBitmap may return a different instance after
 * either.
 */
package com.dalladex.krishnaphotosuit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * The eraser's canvas. Mode 0 erases under the brush, mode 1 paints the photo's own pixels back
 * and mode 2 clears the tapped area of similar colour. The brush works at an offset above the
 * finger. In zoom state one finger pans and two fingers zoom. Each stroke or tap can be undone.
 */
public class EraseCanvas extends View {
    public boolean autoeraserState;
    public boolean eraserState;
    public boolean zoomState;
    public boolean repairState;
    /**
     * Whole ARGB_8888 snapshots at four bytes per pixel each. The last entry of UndoArray is the
     * bitmap as it was before the current or latest stroke.
     */
    public final ArrayList<Bitmap> UndoArray = new ArrayList<>();
    public final ArrayList<Bitmap> RedoArray = new ArrayList<>();

    private final ImageEraser eraser;
    private final Bitmap original;
    /**
     * Every stroke step and every undo or redo replaces this bitmap rather than drawing into it.
     * Only clearArea edits it in place.
     */
    private Bitmap bitmap;
    /**
     * onSizeChanged resets this bitmap-to-view transform to a centring translation, and zoom pans
     * and scales it.
     */
    private final Matrix matrix = new Matrix();
    private int mode;
    /**
     * Brush diameter in view pixels. stroke divides it by the zoom, so the line looks this wide on
     * screen at any zoom.
     */
    private float strokeWidth = 38;
    /**
     * View pixels between the finger and the brush point, applied before the inverse matrix.
     */
    private int offset = 100;
    /**
     * Largest difference allowed per colour channel for clearArea, on the 0 to 255 scale.
     */
    private int threshold = 20;
    private int smoothness = 17;
    private boolean showBrush;
    private boolean showTarget;
    private final Path path = new Path();
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A negative touchX hides the cursor, and ACTION_UP sets it to -1.
     */
    private float touchX = -1;
    private float touchY = -1;
    /**
     * Mean point and span of the previous zoom event, so that each move applies only its own
     * change.
     */
    private float lastX;
    private float lastY;
    private float lastSpan;

    public EraseCanvas(ImageEraser eraser, Bitmap eraseBitmap, Bitmap originalBitmap) {
        super(eraser);
        this.eraser = eraser;
        this.bitmap = eraseBitmap.copy(Bitmap.Config.ARGB_8888, true);
        this.original = originalBitmap;
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setStrokeWidth(3);
        cursorPaint.setColor(Color.RED);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** Shows the brush circle (eraser and repair) or the target cross (auto) under the finger. */
    public void UpdateCategoryBrush(boolean showBrush, boolean showTarget) {
        this.showBrush = showBrush;
        this.showTarget = showTarget;
        invalidate();
    }

    public void setPaintStrokeWidth(int width) {
        strokeWidth = width;
    }

    public void OffsetDistance(int distance) {
        offset = distance;
    }

    public void sethresoldSize(int size) {
        threshold = size;
    }

    public void setSmoothness(int smoothness) {
        this.smoothness = smoothness;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void undo() {
        step(UndoArray, RedoArray);
    }

    public void redo() {
        step(RedoArray, UndoArray);
    }

    /**
     * Pushes the shown bitmap onto the other list and shows the last entry of this one. On an
     * empty list nothing happens, so extra undo or redo taps do nothing.
     */
    private void step(ArrayList<Bitmap> from, ArrayList<Bitmap> to) {
        if (!from.isEmpty()) {
            to.add(bitmap);
            bitmap = from.remove(from.size() - 1);
            invalidate();
        }
    }

    /**
     * Any new edit drops the redo history, because those states no longer follow from the current
     * one.
     */
    private void saveForUndo() {
        UndoArray.add(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        RedoArray.clear();
    }

    /** The picture starts in the middle of the view. */
    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // setTranslate replaces the whole matrix, so a size change also drops any zoom and pan.
        // For a 1080-wide view and an 800-wide bitmap, the left edge lands at 140.
        matrix.setTranslate((width - bitmap.getWidth()) / 2f, (height - bitmap.getHeight()) / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.restore();
        // The cursor is drawn in view coordinates at the brush point, so the radius strokeWidth /
        // 2 matches the stroke's width on screen. The target marker has a fixed radius of 10.
        if (touchX >= 0 && (showBrush || showTarget)) {
            canvas.drawCircle(touchX, touchY - offset, showBrush ? strokeWidth / 2 : 10, cursorPaint);
        }
    }

    /** The point of the bitmap under the brush, which is offset above the finger. */
    private float[] toBitmap(float x, float y) {
        // Example: with scale 2, translation (100, 50) and offset 100, a touch at (300, 350)
        // becomes view point (300, 250) and then bitmap point (100, 100). The offset is subtracted
        // in view pixels, so on screen it stays the same at any zoom.
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y - offset};
        inverse.mapPoints(point);
        return point;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In zoom state editing is skipped entirely, and no undo entry is made.
        if (zoomState) {
            return zoom(event);
        }
        float x = event.getX();
        float y = event.getY();
        float[] point = toBitmap(x, y);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                eraser.UpdateeraseUi(false);
                // Every stroke or tap starts with an undo snapshot, even in mode 2 when the tap
                // later clears nothing. stroke reads this entry as its base, so ACTION_DOWN must
                // come before any move or up.
                saveForUndo();
                path.reset();
                path.moveTo(point[0], point[1]);
                break;
            case MotionEvent.ACTION_MOVE:
                // Mode 2 acts only on the point where the finger lifts, so moving just updates the
                // cursor.
                if (mode != 2) {
                    path.lineTo(point[0], point[1]);
                    stroke();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mode == 2) {
                    clearArea((int) point[0], (int) point[1]);
                } else {
                    // The extra 0.1-pixel segment gives a tap without movement a non-empty path,
                    // so the tap still marks a dot.
                    path.lineTo(point[0] + 0.1f, point[1]);
                    stroke();
                }
                eraser.UpdateeraseUi(true);
                // Storing -1 in touchX below hides the cursor once the finger is up.
                x = -1;
                break;
            default:
                break;
        }
        touchX = x;
        touchY = y;
        invalidate();
        return true;
    }

    /** Draws the stroke so far onto a fresh copy of the bitmap from before it. */
    private void stroke() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Converts the on-screen width to bitmap pixels: a width of 38 at zoom 2 becomes 19.
        paint.setStrokeWidth(strokeWidth / matrixScale());
        // The blur radius is a quarter of smoothness, 4.25 for the default 17. Values of 2 or
        // below give a hard edge.
        if (smoothness > 2) {
            paint.setMaskFilter(new BlurMaskFilter(smoothness / 4f, BlurMaskFilter.Blur.NORMAL));
        }
        if (mode == 0) {
            // CLEAR zeroes every pixel the paint covers, leaving it transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            // The canvas and the shader both work in bitmap coordinates, so each covered pixel
            // takes original's pixel at the same position. SRC replaces rather than blends, so
            // alpha is restored too. CLAMP repeats the edge pixels wherever original is smaller.
            paint.setShader(new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        }
        // The whole path is redrawn onto a fresh copy of the pre-stroke snapshot, rather than each
        // new segment being added to the current bitmap. This keeps overlapping segments and
        // blurred edges from building up.
        Bitmap before = UndoArray.get(UndoArray.size() - 1);
        bitmap = before.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(bitmap).drawPath(path, paint);
    }

    private float matrixScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // This is the length of the mapped x axis, which is the zoom factor. With the
        // translate-and-scale matrices used here, it equals MSCALE_X.
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /** Clears the pixels joined to (x, y) whose colour is within the threshold of its colour. */
    private void clearArea(int x, int y) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // A tap outside the bitmap, or on a pixel that is already transparent, leaves the bitmap
        // unchanged.
        if (x < 0 || y < 0 || x >= w || y >= h) {
            return;
        }
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int target = pixels[y * w + x];
        if (Color.alpha(target) == 0) {
            return;
        }
        // Breadth-first flood fill over the four neighbours of each pixel, where seen marks queued
        // pixels so each is visited once. Every comparison is made against the tapped colour, not
        // the neighbour's, so the area cannot drift along a gradient.
        boolean[] seen = new boolean[w * h];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        queue.add(y * w + x);
        seen[y * w + x] = true;
        while (!queue.isEmpty()) {
            int i = queue.poll();
            pixels[i] = Color.TRANSPARENT;
            int px = i % w;
            // The column checks stop left and right steps from wrapping to the opposite edge of
            // the adjacent row. Up and down steps off the image give indexes outside 0 to
            // length-1, which the test below drops.
            int[] next = {px > 0 ? i - 1 : -1, px < w - 1 ? i + 1 : -1, i - w, i + w};
            for (int n : next) {
                if (n >= 0 && n < pixels.length && !seen[n] && near(pixels[n], target)) {
                    seen[n] = true;
                    queue.add(n);
                }
            }
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private boolean near(int color, int target) {
        // Alpha is only tested for zero, never compared. Example with threshold 20 and target
        // (200, 100, 50): (215, 90, 70) differs by 15, 10 and 20 and is cleared, while (221, 100,
        // 50) is not.
        return Color.alpha(color) != 0 && Math.abs(Color.red(color) - Color.red(target)) <= threshold
                && Math.abs(Color.green(color) - Color.green(target)) <= threshold
                && Math.abs(Color.blue(color) - Color.blue(target)) <= threshold;
    }

    /** One finger pans; two fingers zoom about their mid point. */
    private boolean zoom(MotionEvent event) {
        int count = event.getPointerCount();
        // With two or more fingers, only the first two count: the mid point is their average and
        // the span is their distance. One finger gives a span of 0.
        float x = count > 1 ? (event.getX(0) + event.getX(1)) / 2 : event.getX();
        float y = count > 1 ? (event.getY(0) + event.getY(1)) / 2 : event.getY();
        float span = count > 1 ? (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)) : 0;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Only moves change the matrix. Other actions still record x, y and span below, so a
            // finger landing or lifting shifts the mid point without making the picture jump.
            matrix.postTranslate(x - lastX, y - lastY);
            // Scaling needs a two-finger span on the previous event as well, so the first move
            // after the second finger lands only pans. Example: a span going from 200 to 300
            // scales by 1.5 about the mid point.
            if (count > 1 && lastSpan > 0) {
                matrix.postScale(span / lastSpan, span / lastSpan, x, y);
            }
            invalidate();
        }
        lastX = x;
        lastY = y;
        lastSpan = span;
        return true;
    }
}
