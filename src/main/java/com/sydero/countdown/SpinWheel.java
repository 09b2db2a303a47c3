/*
 * A dial that lets the user set the time by dragging around its ring. A touch-down within
 * touchTolerance of the radius starts a drag, but only while adjustable; later moves turn the
 * touch angle into a dial position from 0 to fullSweep and pass the start position and offset to
 * updateDrag. If the timer was in state 1 when a drag turns, it moves to state 2 and goes back to
 * 1 on release or cancel. Touches off the ring go to CountdownView's own handling.
 */
package com.sydero.countdown;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

@SuppressLint("ViewConstructor")
public class SpinWheel extends CountdownView {
	
    /** For touch inactivity detection.指示触摸是否被激活了*/
    private boolean touchActive = false;

    /** Last round value. 记录上一次的刻度*/
    private int lastRound = 0;

    /** Restore state on touch up or cancel. */
    private boolean wasRunning = false;
    
    /** Round value on touch. */
    private int downRound = -90;

    public SpinWheel(Context context, AttributeSet attrs, int defStyle,
            Boolean left, int size) {
        super(context, attrs, defStyle, left,size);
    }

    public SpinWheel(Context context, AttributeSet attrs,
            Boolean left, int size) {
        super(context, attrs, left,size);
    }

    public SpinWheel(Context context,
            Boolean left, int size) {
        super(context, left,size);
    }
    
    /**
     * Handle touch interaction.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Y is flipped so it grows upwards; touchArc is the touch's distance from the dial centre.
        float X = event.getX() - centerX;
        float Y = centerY - event.getY();
        float touchArc = (float) Math.sqrt(X * X + Y * Y);

        /* Only touches on the ring are handled here. */
        boolean handled = false;
        boolean withinRing = false;
        // A ring touch lies within touchTolerance on either side of the radius; e.g. radius 200
        // and tolerance 30 accept distances 170 to 230.
        if (Math.abs(radius - touchArc) <= touchTolerance)
            withinRing = true;
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            // A ring touch on a locked dial is passed to the superclass like any other tap.
            if (withinRing && adjustable) {
                touchActive = true;
                handled = true;
            } else {// 触摸单击事件
            	handled=false;
            }
            break;
        case MotionEvent.ACTION_MOVE:
            // Moves count only after an accepted down, so a drag that started off the ring never
            // turns the dial.
            if (touchActive)
                handled = true;
            break;
        case MotionEvent.ACTION_UP:
            // Consumed only if a drag was active, but a saved running state is restored either
            // way.
            handled = touchActive;
			if (wasRunning) {
				state = 1;
				wasRunning = false;
			}
            touchActive = false;
            break;
        case MotionEvent.ACTION_CANCEL:
			// handled stays false here, so after restoring state the cancel goes on to the
			// superclass.
			if (wasRunning) {
				state = 1;
				wasRunning = false;
			}
            touchActive = false;
            break;
        }
        
        if (handled) {
            /* Map the touch angle onto the dial. */
            double angle = Math.atan2(-X, -Y);
            int newRound = Math.round((float) ((angle + Math.PI) / (2 * Math.PI))
                    * fullSweep);
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downRound = newRound;
                lastRound = newRound;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                int delta = newRound - lastRound;
                /* Only spin discrete intervals. */
                if (Math.abs(delta) > 5) {
                    // Detect rotation increasing or decreasing.
                    if (state == 1) {
                        wasRunning = true;
                        state = 2;
                    }
                    if (delta > 0) {
                        countUp = true;
                    } else {
                        countUp = false;
                    }
                    lastRound = newRound;
                }
            }

            /* Drop the offset on ACTION_UP. */
            if (event.getAction() == MotionEvent.ACTION_UP) {
                spinTo(downRound, 0);
            } else {
                // e.g. a press at 90 that has moved to 120 passes 90 and an offset of 30.
                spinTo(downRound, newRound - downRound);
            }
        } else {
        	// Off-ring taps, cancels and moves without an active drag reach CountdownView's
        	// handler.
        	handled = super.onTouchEvent(event);
        }
		return handled;
    }

    /**
     * Passes the drag start position and the offset dragged from it.
     * 
     * @param baseAngle
     * @param offset
     */
    private void spinTo(int baseAngle, int offset) {
        super.updateDrag(baseAngle, offset);
    }
    
}
