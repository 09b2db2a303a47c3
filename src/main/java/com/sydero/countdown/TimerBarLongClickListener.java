/*
 * Long-click listener for custom time bars; it opens CountDown's set-time dialog with the bar's
 * text, such as "5:7", and its position.
 */
package com.sydero.countdown;

import android.widget.TextView;

class TimerBarLongClickListener implements CountBarView.BarLongClickListener{
	final CountDown countDown;
	
    TimerBarLongClickListener(final CountDown countDown) {
        super();
        this.countDown = countDown;
    }
    
	@Override
	public void onBarLongClick(final TextView v, final int position) {
		countDown.showSetTimeDialog(v.getText().toString(), position);
	}

}
