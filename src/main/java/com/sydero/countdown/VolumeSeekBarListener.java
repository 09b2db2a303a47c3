/*
 * Keeps the alarm stream volume in step with a seek bar. Each progress change sets the volume,
 * reads it back, and copies that value into CountDown.currentVolume, the seek bar and both
 * CountService volume fields. Touch start and stop need no handling.
 */
package com.sydero.countdown;

import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final CountDown countDown;
	private final SeekBar seekBar;
	
    VolumeSeekBarListener(final CountDown countDown, final SeekBar seekBar) {
        super();
        this.countDown = countDown;
        this.seekBar = seekBar;
    }
    
	@Override
	public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
		// Flag 0 changes the volume without showing the system volume panel.
		countDown.audioManager.setStreamVolume(AudioManager.STREAM_ALARM, progress, 0);
		// Reading the volume back stores the level the system actually applied rather than the
		// requested progress.
		countDown.currentVolume = countDown.audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
		// Setting the same progress again fires no further change, so this call does not loop.
		this.seekBar.setProgress(countDown.currentVolume);
		CountService.currentVolume = countDown.currentVolume;
		CountService.savedVolume = countDown.currentVolume;
	}
	
	@Override
	public void onStartTrackingTouch(final SeekBar seekBar) {
	}
	
	@Override
	public void onStopTrackingTouch(final SeekBar seekBar) {
	}
}
