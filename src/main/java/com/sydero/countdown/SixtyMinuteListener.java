/*
 * Preset listener that starts a 60-minute timer of 3600 seconds, then calls f.b with "60min".
 */
package com.sydero.countdown;

import android.view.View;

import com.umeng.a.f;

class SixtyMinuteListener implements CountBarView.BarClickListener{
	final CountDown countDown;
	
    SixtyMinuteListener(final CountDown countDown) {
        super();
        this.countDown = countDown;
    }
    
	@Override
	public void onBarClick(View v){
		countDown.startTiming(3600);
		f.b(countDown, "60min");
	}

}
