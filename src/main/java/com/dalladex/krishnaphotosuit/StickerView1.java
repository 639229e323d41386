/*
 * Draws one bitmap sticker and edits its single matrix by touch. Dragging the body moves it,
 * dragging the bottom-right handle scales and turns it about its centre, and the two top handles
 * report delete or bring-to-front. Placement waits until the view has a size, so place runs from
 * both onDraw and onTouchEvent. The OperationListener hears of every gesture start and must be set
 * before the first touch that reaches the sticker, since it is called without a null check. inEdit
 * is set from outside and decides whether the frame and handles exist.
 */
package com.dalladex.krishnaphotosuit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * A sticker over the whole editing area: its bitmap is drawn with its own matrix, centred at
 * first. While in edit it shows a frame and three handles: delete (top left), to front (top right)
 * and turn and scale (bottom right). Touches that miss the sticker and its handles are not taken.
 */
public class StickerView1 extends View {
    /**
     * The gesture in progress, chosen at ACTION_DOWN and kept until up or cancel.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ROTATE = 2;

    private final Matrix matrix = new Matrix();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Bitmap deleteHandle;
    private final Bitmap topHandle;
    private final Bitmap rotateHandle;
    private Bitmap bitmap;
    /**
     * Stays false until the first draw or touch with a measured width after setBitmap, at which
     * point place centres the bitmap.
     */
    private boolean placed;
    private boolean inEdit;
    private OperationListener operationListener;
    private int mode = NONE;
    /**
     * Touch point of the previous event, in view coordinates.
     */
    private final PointF last = new PointF();

    public StickerView1(Context context) {
        super(context);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        deleteHandle = BitmapFactory.decodeResource(getResources(), R.drawable.sticker_delete);
        topHandle = BitmapFactory.decodeResource(getResources(), R.drawable.sticker_top);
        rotateHandle = BitmapFactory.decodeResource(getResources(), R.drawable.sticker_rotate);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A new bitmap is re-centred on the next draw or touch, which drops any earlier moves,
        // scaling and turns.
        placed = false;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    /** The sticker's corners on screen: top left, top right, bottom right, bottom left. */
    private float[] corners() {
        float[] points = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    private void place() {
        if (!placed && bitmap != null && getWidth() > 0) {
            // setTranslate also clears scaling and rotation. Example: a 200 by 100 bitmap in a
            // 1000 by 800 view goes to (400, 350).
            matrix.setTranslate((getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f);
            placed = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        place();
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, null);
        if (inEdit) {
            float[] c = corners();
            for (int i = 0; i < 8; i += 2) {
                // (i + 2) % 8 wraps the last edge from the bottom-left corner back to the top-left
                // one.
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], framePaint);
            }
            drawHandle(canvas, deleteHandle, c[0], c[1]);
            drawHandle(canvas, topHandle, c[2], c[3]);
            drawHandle(canvas, rotateHandle, c[4], c[5]);
        }
    }

    private static void drawHandle(Canvas canvas, Bitmap handle, float x, float y) {
        canvas.drawBitmap(handle, x - handle.getWidth() / 2f, y - handle.getHeight() / 2f, null);
    }

    private boolean onHandle(Bitmap handle, float x, float y, float touchX, float touchY) {
        // The hit area is a circle around the corner with a radius of half the handle's width,
        // whatever the handle's height.
        return Math.hypot(touchX - x, touchY - y) <= handle.getWidth() / 2f;
    }

    private boolean onSticker(float x, float y) {
        // Mapping the touch back through the inverse matrix tests the sticker's real outline,
        // turned and scaled, rather than its bounding box.
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        place();
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = corners();
                // Handles are checked before the body, in the order delete, front, rotate, so a
                // handle over the sticker wins. When inEdit is false, only the body responds.
                if (inEdit && onHandle(deleteHandle, c[0], c[1], x, y)) {
                    // Delete and front are single taps: mode stays NONE, so later moves of this
                    // touch return false.
                    operationListener.onDeleteClick();
                    return true;
                } else if (inEdit && onHandle(topHandle, c[2], c[3], x, y)) {
                    // bringToFront moves this view to the top of its parent's drawing order before
                    // the listener hears of it.
                    bringToFront();
                    operationListener.onTop(this);
                    return true;
                } else if (inEdit && onHandle(rotateHandle, c[4], c[5], x, y)) {
                    mode = ROTATE;
                    operationListener.onRotate(this);
                } else if (onSticker(x, y)) {
                    mode = DRAG;
                    operationListener.onEdit(this);
                } else {
                    // Returning false lets the touch pass to views beneath, such as other
                    // stickers.
                    return false;
                }
                last.set(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.postTranslate(x - last.x, y - last.y);
                } else if (mode == ROTATE) {
                    // The centre is recomputed from the current matrix on every move, so it
                    // follows the sticker.
                    float[] centre = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
                    matrix.mapPoints(centre);
                    // Example with the centre at (500, 500): a finger moving from (600, 500) to
                    // (500, 700) doubles its distance and turns 90°. The sticker therefore scales
                    // by 2 and turns 90° clockwise on screen, and both pivot on the centre, which
                    // stays put.
                    float scale = (float) (Math.hypot(x - centre[0], y - centre[1])
                            / Math.hypot(last.x - centre[0], last.y - centre[1]));
                    float degrees = (float) Math.toDegrees(Math.atan2(y - centre[1], x - centre[0])
                            - Math.atan2(last.y - centre[1], last.x - centre[0]));
                    matrix.postScale(scale, scale, centre[0], centre[1]);
                    matrix.postRotate(degrees, centre[0], centre[1]);
                }
                last.set(x, y);
                invalidate();
                // A move with no gesture in progress is not taken.
                return mode != NONE;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean handled = mode != NONE;
                mode = NONE;
                return handled;
            default:
                // Other actions, such as a second finger landing, are taken only while a gesture
                // is in progress.
                return mode != NONE;
        }
    }

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerView1 stickerView);

        void onTop(StickerView1 stickerView);

        void onNext(StickerView1 stickerView);

        void onRotate(StickerView1 stickerView);
    }
}
