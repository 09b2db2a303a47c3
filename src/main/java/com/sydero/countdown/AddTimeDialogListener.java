/*
 * Turns a confirmed add-time dialog into a new timer bar. It builds a CountBarView labelled with
 * the chosen minutes and seconds, then wires a click to start timing that many seconds and a long
 * click to open the set-time dialog. It places the bar just before the add button in slideLayout
 * and saves the bar count and the time. When both values are zero it does nothing and the dialog
 * stays open.
 */
package com.sydero.countdown;

import android.content.DialogInterface;

import com.sydero.core.AppPreferences;
import com.umeng.a.f;

import java.util.HashMap;
import java.util.Map;

class AddTimeDialogListener implements DialogInterface.OnClickListener {
	final CountDown countDown;
	
    AddTimeDialogListener(final CountDown countDown) {
        super();
        this.countDown = countDown;
    }
    
	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		if(countDown.minutes!= 0 || countDown.seconds!=0)
		{
			CountDown.lastIndex++;
			// The label is not padded, so 5 minutes and 7 seconds gives "5:7". The bar's position
			// is the incremented lastIndex.
			countDown.timeBars.add(new CountBarView(countDown ,countDown.minutes + ":" + countDown.seconds, CountDown.lastIndex));
			
			// For example, 5 minutes and 7 seconds gives 5*60+7 = 307 seconds. The value is copied
			// now, so later edits to minutes and seconds don't change this bar.
			final int totalSeconds = countDown.minutes * 60 + countDown.seconds;
			
			final Map<String, String> data = new HashMap<String, String>();
			data.put("min", String.valueOf(countDown.minutes));
			data.put("second", String.valueOf(countDown.seconds));
			f.a(countDown, "useraddtime", data, 0);
			
			// These get calls assume lastIndex is the index of the bar just added, that is,
			// timeBars.size() - 1.
			countDown.timeBars.get(CountDown.lastIndex).setBarClickListener(new DialogBarClickListener(this, totalSeconds));
			
			countDown.timeBars.get(CountDown.lastIndex).setBarLongClickListener(new DialogBarLongClickListener(this));
			
			// keep the add button as the last bar
			countDown.slideLayout.removeView(countDown.addBar);
			countDown.slideLayout.addView(countDown.timeBars.get(CountDown.lastIndex));
			countDown.slideLayout.addView(countDown.addBar);
			// The saved count is the list size, so it includes the new bar.
			AppPreferences.getInstance(countDown.getApplicationContext()).saveNum(countDown.timeBars.size());

	        AppPreferences.getInstance(countDown.getApplicationContext()).saveTime(CountDown.lastIndex, String.valueOf(countDown.minutes), String.valueOf(countDown.seconds));
			
			dialog.dismiss();
		}
	}
}
