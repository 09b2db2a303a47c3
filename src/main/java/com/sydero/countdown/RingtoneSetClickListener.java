/*
 * Each click starts the platform ringtone picker for a result through the CountDown activity it
 * holds, so the pick is delivered to that activity and never to this listener.
 */
package com.sydero.countdown;

import android.content.Intent;
import android.media.RingtoneManager;
import android.view.View;

/**
 * Opens the system ringtone picker; CountDown.onActivityResult reads the pick under request code 3.
 */
class RingtoneSetClickListener implements View.OnClickListener {
    final CountDown countDown;

    RingtoneSetClickListener(CountDown countDown) {
        this.countDown = countDown;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        // Limits the picker to alarm-type tones.
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM);
        countDown.startActivityForResult(intent, 3);
    }
}
