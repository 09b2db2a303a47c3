package com.sydero.countdown;

import android.view.MotionEvent;
import android.view.View;

class AddTimeTouchListener implements View.OnTouchListener {

	final com.sydero.countdown.CountdownView2 owner;
	
	AddTimeTouchListener(CountdownView2 obj0) {
		owner = obj0;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {			
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if(owner.countView.resumeFlag)
			{
				owner.countView.addMinute();
				owner.countView.sendLeftStart();
			}
			break;
		case MotionEvent.ACTION_UP:
			owner.countView.mode = 1;
			break;
		}
		return false;
	}

}
