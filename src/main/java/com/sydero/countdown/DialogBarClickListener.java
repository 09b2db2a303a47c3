/*
 * Click listener for a bar added from the add-time dialog; it starts timing the seconds fixed when
 * the bar was created, reaching CountDown through the dialog listener.
 */
package com.sydero.countdown;

import android.view.View;

class DialogBarClickListener implements CountBarView.BarClickListener{
	final AddTimeDialogListener parent;
	private final int totalSeconds;
	
    DialogBarClickListener(final AddTimeDialogListener parent, final int totalSeconds) {
        this.parent = parent;
        this.totalSeconds = totalSeconds;
    }
    
    @Override
    public void onBarClick(final View view) {
        parent.countDown.startTiming(this.totalSeconds);
    }
}
