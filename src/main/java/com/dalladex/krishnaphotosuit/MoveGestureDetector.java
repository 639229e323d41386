/*
 * Turns touch events into step-by-step moves of the fingers' mean point, for a
 * SimpleOnMoveGestureListener. handleStartEvent begins a gesture when the first finger goes down.
 * For each later event, handleInProgressEvent refreshes focusDelta against prevEvent and then lets
 * the listener decide whether accept takes the event in.
 */
package com.dalladex.krishnaphotosuit;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Follows the fingers' mean point from the first finger down to the last finger up, so one finger
 * drags. getFocusDelta is the move since the last event the listener accepted.
 */
public class MoveGestureDetector extends BaseGestureDetector {
    private final SimpleOnMoveGestureListener listener;
    private final PointF focusDelta = new PointF();

    public MoveGestureDetector(Context context, SimpleOnMoveGestureListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void handleStartEvent(MotionEvent event, int touchMode) {
        if (touchMode == MotionEvent.ACTION_DOWN) {
            begin(event);
        }
    }

    @Override
    public void handleInProgressEvent(MotionEvent event, int touchMode) {
        // Lifting the last finger, or a cancel, ends the gesture. Adding or lifting another finger
        // in between keeps it going.
        if (touchMode == MotionEvent.ACTION_UP || touchMode == MotionEvent.ACTION_CANCEL) {
            reset();
            return;
        }
        updateEvents(event);
        if (listener.onMove(this)) {
            accept(event);
        }
    }

    /** The delta is (0,0) when a finger was added or lifted since the previous event. */
    @Override
    public void updateEvents(MotionEvent event) {
        super.updateEvents(event);
        // A finger coming or going makes the mean point jump. For example, a finger at (100, 100)
        // joined by one at (300, 100) moves the mean to (200, 100) with no actual motion, so that
        // event reports zero.
        if (prevEvent.getPointerCount() != event.getPointerCount()) {
            focusDelta.set(0, 0);
        } else {
            PointF previous = focus(prevEvent);
            PointF current = focus(event);
            focusDelta.set(current.x - previous.x, current.y - previous.y);
        }
    }

    private static PointF focus(MotionEvent event) {
        float x = 0;
        float y = 0;
        int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        // Every MotionEvent has at least one pointer, so the division is always defined.
        return new PointF(x / count, y / count);
    }

    /**
     * The same PointF is rewritten on every event, so copy it to keep a value.
     */
    public PointF getFocusDelta() {
        return focusDelta;
    }

    public static class SimpleOnMoveGestureListener {
        /**
         * The default declines every move, so override onMove to consume moves.
         */
        public boolean onMove(MoveGestureDetector detector) {
            return false;
        }
    }
}
