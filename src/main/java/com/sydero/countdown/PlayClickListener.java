package com.sydero.countdown;

import android.view.View;

class PlayClickListener implements View.OnClickListener {

	final com.sydero.countdown.CountdownView2 owner;
	
	PlayClickListener(CountdownView2 obj0) {
		owner = obj0;
	}

	@Override
	public void onClick(View v) {
		owner.countView.resume();
		owner.updatePlayIcon();//图标更新
	}
}
