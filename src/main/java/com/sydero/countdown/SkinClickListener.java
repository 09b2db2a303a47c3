/*
 * Click handler for the skin button: it advances CountDown's background, then saves bgIndex minus
 * one as the skin. bgIndex is read after cycleBackground, so the saved value follows the new
 * background.
 */
package com.sydero.countdown;

import android.view.View;

import com.sydero.core.AppPreferences;
import com.umeng.a.f;

class SkinClickListener implements View.OnClickListener {
	final CountDown countDown;
	
    SkinClickListener(final CountDown countDown) {
        super();
        this.countDown = countDown;
    }
    
	@Override
	public void onClick(final View v) {
		f.b(countDown, "skin");
		countDown.cycleBackground();
		AppPreferences.getInstance(countDown).setSkin(CountDown.bgIndex - 1);
	}
}
