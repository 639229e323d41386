/*
 * Tracks one touch gesture for subclasses. onTouchEvent masks the action and sends events to
 * handleStartEvent until a subclass calls begin, and to handleInProgressEvent after that. begin
 * and accept keep an owned copy of the baseline event. updateEvents copies the latest event and
 * derives the time and pressure deltas against that baseline. reset recycles both copies.
 */
package com.dalladex.krishnaphotosuit;

import android.content.Context;
import android.view.MotionEvent;

public abstract class BaseGestureDetector {
    public final Context context;
    public boolean inProgress;

    public MotionEvent prevEvent;
    public MotionEvent currEvent;

    public float currPressure;
    public float prevPressure;
    public long timeDelta;
    public BaseGestureDetector(Context context){
        this.context = context;
    }


    public long getEventTime() {
        return currEvent.getEventTime();
    }

    public long getTimeDelta(){
        return timeDelta;
    }
    public abstract void handleStartEvent(MotionEvent event,int touchMode);
    public abstract void handleInProgressEvent(MotionEvent event,int touchMode);
    public boolean isInProgress(){
        return inProgress;
    }
    /**
     * prevEvent must already be set, and begin sets it first; right after begin, prev and current
     * are the same event, so timeDelta is 0.
     */
    public void updateEvents(MotionEvent event){

        final MotionEvent prev = prevEvent;
        if(currEvent != null){
            currEvent.recycle();
            currEvent = null;
        }
        currEvent = MotionEvent.obtain(event);
        timeDelta = event.getEventTime() - prev.getEventTime();
        currPressure = event.getPressure(event.getActionIndex());
        prevPressure = prev.getPressure(prev.getActionIndex());

    }

    /** Starts a gesture at this event, which is both the previous and the current one. */
    public void begin(MotionEvent event){
        reset();
        prevEvent = MotionEvent.obtain(event);
        updateEvents(event);
        inProgress = true;
    }

    /** The listener took this event: the deltas of the next one are measured from it. */
    public void accept(MotionEvent event){
        prevEvent.recycle();
        prevEvent = MotionEvent.obtain(event);
    }

    public void reset(){
        if(prevEvent != null){
            prevEvent.recycle();
            prevEvent = null;
        }

        if(currEvent != null){
            currEvent.recycle();
            currEvent = null;
        }
        inProgress = false;

    }

    public boolean onTouchEvent(MotionEvent event){
        // ACTION_MASK drops the pointer index, so a second finger's ACTION_POINTER_DOWN (0x0105)
        // yields 5.
        final int touchMode = event.getAction() & MotionEvent.ACTION_MASK;
        if(!inProgress){
            handleStartEvent(event,touchMode);
        }else{
            handleInProgressEvent(event,touchMode);
        }
        // Always true, so the event counts as consumed and the rest of its stream keeps arriving
        // here.
        return true;
    }
}
