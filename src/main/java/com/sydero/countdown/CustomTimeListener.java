/*
 * Starts timing for a custom bar from its split time text, where timeParts holds minutes and then
 * seconds.
 */
package com.sydero.countdown;

import android.view.View;

class CustomTimeListener implements CountBarView.BarClickListener{
	final CountDown countDown;
	private final String[] timeParts;
	
    CustomTimeListener(final CountDown countDown, final String[] timeParts) {
        super();
        this.countDown = countDown;
        this.timeParts = timeParts;
    }
    
	@Override
	public void onBarClick(View v) {
		// {"2","30"} gives 2*60+30 = 150 seconds. Non-numeric parts throw NumberFormatException,
		// and fewer than two parts throw ArrayIndexOutOfBoundsException.
		countDown.startTiming(Integer.parseInt(this.timeParts[0]) * 60 + Integer.parseInt(this.timeParts[1]));
	}
}
