/*
 * On a reset tap it calls the dial's restart() only; the play icon is not refreshed here.
 */
package com.sydero.countdown;

import android.view.View;

class ResetClickListener implements View.OnClickListener {

	final CountdownView2 owner;
	
	ResetClickListener(CountdownView2 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.countView.restart(); 
	}

}
