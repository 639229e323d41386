/*
 * Reports how far the line through the first two fingers turned between prevEvent and currEvent,
 * and notifyListener passes each move to a SimpleOnRotateGestureListener.
 */
package com.dalladex.krishnaphotosuit;

import android.content.Context;
import android.view.MotionEvent;

/** Follows the turn of the line between the first two fingers. */
public class RotateGestureDetector extends TwoFingerGestureDetector {
    private final SimpleOnRotateGestureListener listener;

    public RotateGestureDetector(Context context, SimpleOnRotateGestureListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected boolean notifyListener() {
        return listener.onRotate(this);
    }

    /** The previous angle of the finger line less the current one, in degrees, within ±180. */
    public float getRotationDegreesDelta() {
        double delta = Math.toDegrees(angle(prevEvent) - angle(currEvent));
        // IEEEremainder folds the result into ±180: a previous angle of 170° and a current angle
        // of -170° give 340, which is reported as -20.
        return (float) Math.IEEEremainder(delta, 360);
    }

    private static double angle(MotionEvent event) {
        // Pointer indexes 0 and 1 must exist in both events. Screen y grows downward, so a
        // clockwise turn raises this angle and is reported as negative.
        return Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0));
    }

    public static class SimpleOnRotateGestureListener {
        public boolean onRotate(RotateGestureDetector detector) {
            return false;
        }
    }
}
