/*
 * Lets the user trace an outline over a bitmap with a finger, drawn as a dashed white curve with a
 * translucent fill. While tracing, a magnified preview of the square under the finger is shown.
 * onTouch collects points into the static points list and stops once the trace comes back near its
 * start, or once the finger lifts after enough points; onDraw rebuilds the path from that list on
 * every frame. onDraw sets hasDrawn, and onTouch reads it before cutting a preview from a snapshot
 * of the crop_it view and then clears it, so a preview is built at most once per drawn frame. The
 * four-argument constructor sets up the bitmap, preview views and scale detector that onTouch
 * uses.
 */
package com.dalladex.krishnaphotosuit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class FreehandCropView extends View implements OnTouchListener {
    public boolean isDrawing = true;
    /**
     * Static, so every instance shares one list, and each constructor replaces it with a new empty
     * list.
     */
    public static List<Point> points;
    private Paint paint;
    private Paint transparent_color;
    /**
     * Zoom applied to the canvas in onDraw, kept between 0.1 and 5 by ScaleListener.
     */
    private float mScaleFactor = 1;
    private ScaleGestureDetector mScaleDetector;

    public Bitmap bitmap;
    public Point startPoint = null;
    public boolean hasStartPoint = false;
    public Point lastPoint = null;
    /**
     * Top-left corner of the preview square in bitmap pixels. It is first set from the touch
     * position, then shifted and clamped in onTouch.
     */
    public float cropX, cropY;
    public ImageView previewView;
    public final Matrix matrix = new Matrix();
    /**
     * Side of the square preview in pixels. halfCropSize is always set to half of it, and the
     * four-argument constructor picks both from the screen width.
     */
    public int cropSize = 300;
    public int halfCropSize = 150;
    /**
     * Set by onDraw and cleared by onTouch, so a preview is only built once a frame has been drawn
     * since the previous touch event.
     */
    public boolean hasDrawn = false;
    public RelativeLayout previewLayout;
    public int bitmapWidth, bitmapHeight;
    /**
     * Backing store for canvas. getBitmapFromView draws into it and returns it, so each snapshot
     * overwrites the previous one.
     */
    public Bitmap canvasBitmap;
    public Canvas canvas;
    public int screenHeight;

    /**
     * Layout-inflation constructor. It sets up only the stroke and fill paints and an empty points
     * list.
     */
    public FreehandCropView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        setFocusable(true);
        setFocusableInTouchMode(true);
        this.paint = new Paint(1);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(2.0f);
        setOnTouchListener(this);
        points = new ArrayList<>();
        transparent_color = new Paint(Paint.ANTI_ALIAS_FLAG);
        transparent_color.setColor(Color.parseColor("#20ff1744"));
        this.hasStartPoint = false;
    }

    /**
     * Programmatic constructor. The preview starts hidden and holds the full image, and the size
     * of the preview square follows the screen width. Example: a 1080-pixel-wide screen falls in
     * the under-1100 band, giving cropSize 300 and halfCropSize 150.
     */
    public FreehandCropView(Context context, Bitmap imageBitmap, ImageView previewView, RelativeLayout previewLayout) {
        super(context);
        this.bitmap = imageBitmap;
        this.previewView = previewView;
        this.previewLayout = previewLayout;
        this.previewView.setImageBitmap(this.bitmap);
        this.previewView.setVisibility(View.INVISIBLE);
        canvas = new Canvas();
        bitmapWidth = this.bitmap.getWidth();
        bitmapHeight = this.bitmap.getHeight();

        // Get display screen size
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        int w = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        if (w < 500) { // devices with width lower than 500
            cropSize = 100;
            halfCropSize = 50;
        }
        else if (w < 800) { // devices with width lower than 800
            cropSize = 200;
            halfCropSize = 100;
        }
        else if (w < 1100) { // devices with width lower than 1100
            cropSize = 300;
            halfCropSize = 150;
        }
        else { // devices with width of 1100 or more
            cropSize = 400;
            halfCropSize = 200;
        }

        // Make view focusable
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        // Define paints
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.STROKE);
        // Dashes are 5 px long with 10 px gaps, and the pattern starts 3 px in.
        this.paint.setPathEffect(new DashPathEffect(new float[]{5, 10}, 3));
        this.paint.setStrokeWidth(5.0f);
        this.paint.setColor(Color.WHITE);
        this.transparent_color = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.transparent_color.setColor(Color.parseColor("#40ff1744"));
        // Renders this view in software, the mode under which the paint's shadow layer set below
        // is applied to the path.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, this.paint);
        this.paint.setShadowLayer(5.5f, 6.0f, 6.0f, 0x80000000);
        new ViewGroup.LayoutParams(this.bitmap.getWidth(), bitmap.getHeight());
        this.setOnTouchListener(this);
        points = new ArrayList<>();
        this.hasStartPoint = false;
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());

        // Snapshot buffer the same size as the image, in RGB_565 so it holds no alpha; canvas
        // draws into it from now on.
        canvasBitmap = Bitmap.createBitmap(this.bitmap.getWidth(), this.bitmap.getHeight(), Bitmap.Config.RGB_565);
        canvas = new Canvas(canvasBitmap);
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private ScaleListener() {
        }

        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            // Each scale gesture multiplies the running factor, so two pinches of 2x give 4x. The
            // result is clamped to the range 0.1 to 5 before redrawing.
            mScaleFactor *= scaleGestureDetector.getScaleFactor();
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 5.0f));
            invalidate();
            return true;
        }
    }

    public static boolean GetValue() {
        return true;
    }

    public boolean getBooleanValue() {
        return false;
    }

    /**
     * True only when the dragging point lies strictly within 3 pixels of the center on both axes
     * and at least 10 points have been collected. Example: with center (100, 100) and 10 points,
     * (102, 98) gives true, but (103, 100) gives false because 103 is not below max_x.
     */
    private boolean comparepoint(Point centerPoint, Point draggingPoint) {
        int min_x = centerPoint.x - 3;
        int max_x = centerPoint.x + 3;
        int min_y = centerPoint.y - 3;
        int max_y = centerPoint.y + 3;
        if (min_x >= draggingPoint.x || draggingPoint.x >= max_x || min_y >= draggingPoint.y || draggingPoint.y >= max_y || points.size() < 10) {
            return false;
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Scaling first means the image and the path are both drawn at mScaleFactor.
        canvas.scale(mScaleFactor, mScaleFactor);
        canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, null);
        Path path2 = new Path();
        boolean isFirstPoint = true;
        // Steps two points at a time. The first point only starts the path. After that, each
        // even-index point is the control point and the next point is the end of a quadratic
        // segment. Example with 5 points: moveTo p0, quadTo p2 to p3, then lineTo p4, which also
        // becomes lastPoint; p1 is never drawn.
        for (int i = 0; i < points.size(); i +=2) {
            Point point = points.get(i);
            if (isFirstPoint) {
                path2.moveTo((float) point.x, (float) point.y);
                isFirstPoint = false;
            } else if (i < points.size() - 1) {
                Point next = points.get(i + 1);
                path2.quadTo((float) point.x, (float) point.y, (float) next.x, (float) next.y);
            } else {
                this.lastPoint = points.get(i);
                path2.lineTo((float) point.x, (float) point.y);
            }
        }
        // The path is drawn twice: first as the dashed stroke, then with transparent_color, whose
        // default fill style tints the enclosed area.
        canvas.drawPath(path2, this.paint);
        canvas.drawPath(path2, this.transparent_color);
        hasDrawn = true;
    }

    @Override
    @SuppressLint({"LongLogTag"})
    public boolean onTouch(View v, MotionEvent event) {
        // The scale detector sees every event before the event is also treated as a trace point.
        mScaleDetector.onTouchEvent(event);
        Point point = new Point();
        point.x = (int) event.getX();
        point.y = (int) event.getY();

        // show preview
        this.previewView.setVisibility(View.VISIBLE);
        this.cropX = event.getX();
        this.cropY = event.getY();
        // Clamps the preview center to the bitmap's far edges. Negative values are left for the
        // range check further down.
        if (this.cropX >= this.bitmapWidth) this.cropX = this.bitmapWidth;
        if (this.cropY >= this.bitmapHeight) this.cropY = this.bitmapHeight;

        if(this.isDrawing) {
            // Once a start exists, a point back within 3 pixels of it (after at least 10 points)
            // closes the loop: the start itself is appended and drawing ends. Any other point is
            // kept only if it lies inside the bitmap.
            if (this.hasStartPoint) {
                if (comparepoint(this.startPoint, point)) {
                    points.add(this.startPoint);
                    this.isDrawing = false;
                    GetValue();
                } else {
                    if (point.x >= 0 && point.y >= 0 && point.x <= this.bitmapWidth && point.y <= this.bitmapHeight) {
                        points.add(point);
                    }
                }
            }
            else {
                if (point.x >= 0 && point.y >= 0 && point.x <= this.bitmapWidth && point.y <= this.bitmapHeight)
                    points.add(point);
            }

            // The start comes from the first event, even if that point fell outside the bitmap and
            // was not added.
            if (!this.hasStartPoint) {
                this.startPoint = point;
                this.hasStartPoint = true;
            }

            Log.e("Hi  ==>", "Size: " + point.x + " " + point.y);
            // A preview is built only if a frame has been drawn since the previous event and the
            // clamped center lies inside the bitmap with cropX above 0.
            if (this.hasDrawn && this.cropX > 0 && this.cropY >= 0 && this.cropX <= this.bitmapWidth && this.cropY <= this.bitmapHeight) {
                // Centers the square on the finger and keeps it within the bitmap. Example: with a
                // 1000 by 800 bitmap, cropSize 300 and a touch at (950, 50), cropX is 800 and
                // cropY is -100. cropY becomes 0, and because 800 + 300 reaches 1000, cropX
                // becomes 700, giving a square from 700 to 1000 across and 0 to 300 down.
                this.cropX -=  this.halfCropSize;
                this.cropY -=  this.halfCropSize;
                if (this.cropX <= 0) this.cropX = 0;
                if (this.cropY <= 0) this.cropY = 0;
                if (this.cropX + this.cropSize >= this.bitmapWidth) this.cropX = Math.max(0, this.bitmapWidth - this.cropSize);
                if (this.cropY + this.cropSize >= this.bitmapHeight) this.cropY = Math.max(0, this.bitmapHeight - this.cropSize);

                View view = getRootView().findViewById(R.id.crop_it);
                Bitmap croppedBitmap = getBitmapFromView(view);
                // The source is the shared canvasBitmap holding a snapshot of the crop_it view.
                // A bitmap smaller than the square gives a preview of its own width or height.
                croppedBitmap = Bitmap.createBitmap(croppedBitmap,(int) this.cropX, (int) this.cropY,Math.min(this.cropSize, this.bitmapWidth),Math.min(this.cropSize, this.bitmapHeight),this.matrix, true);
                this.previewView.setImageBitmap(croppedBitmap);

                float screenDisplay = this.getResources().getDisplayMetrics().density;
                int paddingTop = 130;
                // Move the preview down when the crop area is in the top left corner
                if(this.cropX >= 0  && this.cropX <= this.cropSize && this.cropY <= this.cropSize) {
                    // Example: screenHeight 2000, density 2.75 and halfCropSize 150 give topMargin
                    // 2000 - 130 - 412.5 = 1457.5, stored as 1457.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.previewLayout.getLayoutParams();
                    layoutParams.leftMargin = 1;
                    layoutParams.topMargin = (int) (this.screenHeight - paddingTop - this.halfCropSize * screenDisplay);
                    this.previewLayout.setLayoutParams(layoutParams);
                }
                else{
                    // Anywhere else, the preview sits in the top-left corner, one pixel in from
                    // each edge.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.previewLayout.getLayoutParams();
                    layoutParams.leftMargin = 1;
                    layoutParams.topMargin = 1;
                    this.previewLayout.setLayoutParams(layoutParams);
                }
            }
            else if(this.hasDrawn){
                this.previewView.setVisibility(View.INVISIBLE);
            }
            // Cleared so the next preview waits for the next onDraw.
            this.hasDrawn = false;
        }
        else{
            // No preview is shown once the outline is closed.
            this.previewView.setVisibility(View.INVISIBLE);
        }
        invalidate();
        // Action 1 is MotionEvent.ACTION_UP. When the finger lifts, a trace with more than 12
        // points that has not already come back to its start is closed by appending the start, and
        // drawing stops. The preview is hidden either way.
        if (event.getAction() == 1) {
            Log.d("Action up*******~~~~~~~>>>>", "called");
            this.lastPoint = point;
            if (this.isDrawing) {
                if (points.size() > 12 && !comparepoint(this.startPoint, this.lastPoint)) {
                    this.isDrawing = false;
                    points.add(this.startPoint);
                    GetValue();
                }
            }
            this.previewView.setVisibility(View.INVISIBLE);
        }
        // Action 3 is MotionEvent.ACTION_CANCEL. The displayed image is replaced by a snapshot of
        // the crop_it view, which is the shared canvasBitmap.
        if (event.getAction() == 3) {
            this.bitmap = getBitmapFromView(getRootView().findViewById(R.id.crop_it));
        }
        return true;
    }

    /**
     * Closes the outline by appending a copy of the first point. An empty points list makes get(0)
     * throw IndexOutOfBoundsException.
     */
    public void fillinPartofPath() {
        Point mpoint = new Point();
        mpoint.x = points.get(0).x;
        mpoint.y = points.get(0).y;
        points.add(mpoint);

        invalidate();
    }

    /**
     * Clears the shared trace and restores the stroke paint, so a new outline is drawn from the
     * next touch.
     */
    public void resetView() {
        points.clear();
        this.paint.setColor(Color.WHITE);
        this.paint.setStyle(Paint.Style.STROKE);
        this.isDrawing = true;
        invalidate();
    }

    /**
     * Renders the view into canvas and returns canvasBitmap itself, so a bitmap a caller holds
     * changes on the next call.
     */
    public Bitmap getBitmapFromView(View view) {
        view.draw(canvas);
        return canvasBitmap;
    }
}
