/*
 * On a play/pause tap it calls the dial's resume() and then redraws the play or pause image from
 * the state that leaves.
 */
package com.sydero.countdown;

import android.view.View;

class PlayClickListener implements View.OnClickListener {

	final CountdownView2 owner;
	
	PlayClickListener(CountdownView2 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.countView.resume();
		owner.updatePlayIcon();//图标更新
	}
}
