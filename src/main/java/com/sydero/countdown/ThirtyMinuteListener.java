/*
 * Preset listener that starts a 30-minute timer of 1800 seconds, then calls f.b with "30min".
 */
package com.sydero.countdown;

import android.view.View;

import com.umeng.a.f;

class ThirtyMinuteListener implements CountBarView.BarClickListener{
	final CountDown countDown;
	
    ThirtyMinuteListener(final CountDown countDown) {
        super();
        this.countDown = countDown;
    }
    
	@Override
	public void onBarClick(final View v) {
		countDown.startTiming(1800);
		f.b(countDown, "30min");
	}

}
