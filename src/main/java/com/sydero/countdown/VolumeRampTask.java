/*
 * Each run raises the static alarm volume in CountService by one step until it reaches maxVolume,
 * applying it through the service's AudioManager with no flags.
 */
package com.sydero.countdown;

import android.media.AudioManager;

import java.util.TimerTask;

class VolumeRampTask extends TimerTask {
    final CountService service;

    VolumeRampTask(CountService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (CountService.currentVolume < CountService.maxVolume) {
            CountService.currentVolume++;
            service.audioManager.setStreamVolume(AudioManager.STREAM_ALARM, CountService.currentVolume, 0);
        }
    }
}
