/*
 * Confirming removes the time bar at position from slideLayout and saves "0","0" as its stored
 * time. It then saves timeBars.size(), a list this listener removes nothing from, and closes the
 * dialog.
 */
package com.sydero.countdown;

import android.content.DialogInterface;

import com.sydero.core.AppPreferences;

class DeleteClickListener implements DialogInterface.OnClickListener {
    final CountDown countDown;
    private final int position;

    DeleteClickListener(CountDown countDown, int position) {
        this.countDown = countDown;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        countDown.slideLayout.removeView(countDown.timeBars.get(position));
        AppPreferences.getInstance(countDown.getApplicationContext()).saveTime(position, "0", "0");
        AppPreferences.getInstance(countDown.getApplicationContext()).saveNum(countDown.timeBars.size());
        dialog.dismiss();
    }
}
