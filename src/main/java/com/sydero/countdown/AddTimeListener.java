/*
 * Handles a tap on the add bar by opening the add-time dialog, then calls f.b with the tag "add".
 */
package com.sydero.countdown;

import android.view.View;

import com.umeng.a.f;

class AddTimeListener implements CountBarView.BarClickListener{
	final CountDown countDown;
	
    AddTimeListener(final CountDown countDown) {
        super();
        this.countDown = countDown;
    }
    
	@Override
	public void onBarClick(View v) {
		countDown.showAddTimeDialog();
		f.b(countDown, "add");
	}
}
