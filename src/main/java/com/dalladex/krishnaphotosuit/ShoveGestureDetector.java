/*
 * Reports the vertical move of the first two fingers' mean point between prevEvent and currEvent,
 * and passes each move to a SimpleOnShoveGestureListener.
 */
package com.dalladex.krishnaphotosuit;

import android.content.Context;
import android.view.MotionEvent;

/** Follows the first two fingers moving up or down together. */
public class ShoveGestureDetector extends TwoFingerGestureDetector {
    private final SimpleOnShoveGestureListener listener;

    public ShoveGestureDetector(Context context, SimpleOnShoveGestureListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected boolean notifyListener() {
        return listener.onShove(this);
    }

    /** The change of the two fingers' mean y since the previous event, in pixels. */
    public float getShovePixelsDelta() {
        // Positive when the fingers move down the screen: means of 400 and then 390 give -10.
        return meanY(currEvent) - meanY(prevEvent);
    }

    private static float meanY(MotionEvent event) {
        // Each event needs at least two pointers. x is ignored, so sideways or spreading motion
        // counts only through its change in y.
        return (event.getY(0) + event.getY(1)) / 2;
    }

    public static class SimpleOnShoveGestureListener {
        public boolean onShove(ShoveGestureDetector detector) {
            return false;
        }
    }
}
