/*
 * Confirming the time dialog applies the minutes and seconds held on CountDown, set by the unit
 * wheels, to the bar at position. It labels the bar, rebinds its tap to that many seconds, saves
 * the bar count and the pair, and closes the dialog.
 */
package com.sydero.countdown;

import android.content.DialogInterface;

import com.sydero.core.AppPreferences;

class TimeSetClickListener implements DialogInterface.OnClickListener {
    final CountDown countDown;
    private final int position;

    TimeSetClickListener(CountDown countDown, int position) {
        this.countDown = countDown;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        countDown.timeBars.get(position).setTime(countDown.minutes + ":" + countDown.seconds);
        // For example, 2 min and 5 s give 125 s, and the label reads "2:5" with no padding.
        int seconds = countDown.minutes * 60 + countDown.seconds;
        countDown.timeBars.get(position).setBarClickListener(new TimeBarClickListener(this, seconds));
        AppPreferences.getInstance(countDown.getApplicationContext()).saveNum(countDown.timeBars.size());
        AppPreferences.getInstance(countDown.getApplicationContext()).saveTime(position, countDown.minutes + "", countDown.seconds + "");
        dialog.dismiss();
    }
}
