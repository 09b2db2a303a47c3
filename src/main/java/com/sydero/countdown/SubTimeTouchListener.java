/*
 * Handles presses on the -1' button: on touch-down, if the dial allows adjusting, it takes a
 * minute off and starts the count-down task; on release it sets mode back to 1.
 */
package com.sydero.countdown;

import android.view.MotionEvent;
import android.view.View;

class SubTimeTouchListener implements View.OnTouchListener {

	final CountdownView2 owner;
	
	SubTimeTouchListener(CountdownView2 owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if(owner.countView.adjustable)
			{
				owner.countView.subtractMinute();
				owner.countView.startCountDownTask();
			}
			break;
		case MotionEvent.ACTION_UP:
			owner.countView.mode = 1;
			break;
		}
		// Returning false lets the button's own touch handling run as well.
		return false;
	}

}
