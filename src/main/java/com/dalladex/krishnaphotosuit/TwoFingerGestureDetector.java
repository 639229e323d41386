/*
 * Base for two-finger detectors. Subclasses supply notifyListener and read their deltas between
 * prevEvent and currEvent, while this class decides when the gesture starts, which events update
 * it and when it ends.
 */
package com.dalladex.krishnaphotosuit;

import android.content.Context;
import android.view.MotionEvent;

/**
 * A gesture of the first two fingers: it starts when the second finger goes down and ends when one
 * of them is lifted. Each move is handed to the listener; an accepted move becomes the previous
 * event, so the deltas are per event.
 */
public abstract class TwoFingerGestureDetector extends BaseGestureDetector {
    public TwoFingerGestureDetector(Context context) {
        super(context);
    }

    /** Tells the listener of the move; true if it consumed it. */
    protected abstract boolean notifyListener();

    @Override
    public void handleStartEvent(MotionEvent event, int touchMode) {
        // A first finger alone never starts the gesture, and a third finger landing during it is
        // ignored.
        if (touchMode == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() >= 2) {
            begin(event);
        }
    }

    @Override
    public void handleInProgressEvent(MotionEvent event, int touchMode) {
        // Only moves are reported to the listener, and a move is taken in through accept only when
        // notifyListener returns true.
        if (touchMode == MotionEvent.ACTION_MOVE) {
            updateEvents(event);
            if (notifyListener()) {
                accept(event);
            }
        } else if (touchMode == MotionEvent.ACTION_POINTER_UP || touchMode == MotionEvent.ACTION_UP
                || touchMode == MotionEvent.ACTION_CANCEL) {
            // Any finger lifting while others stay down (ACTION_POINTER_UP) ends the gesture, even
            // a third finger, and so do the last finger up and a cancel.
            reset();
        }
    }
}
