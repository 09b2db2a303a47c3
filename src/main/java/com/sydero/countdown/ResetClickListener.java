package com.sydero.countdown;

import android.view.View;

class ResetClickListener implements View.OnClickListener {

	final com.sydero.countdown.CountdownView2 owner;
	
	ResetClickListener(CountdownView2 obj0) {
		owner = obj0;
	}

	@Override
	public void onClick(View v) {
		owner.countView.start2(); 
	}

}
