/*
 * A background service that holds the state of two independent countdowns, left and right, and
 * plays an alarm ring for each. Other components drive it through broadcast actions caught by
 * CountReceiver. Start actions launch a counting thread and a progress thread per side, play
 * actions start the looping ring and the volume ramp timer, and pause actions stop the ring and
 * restore the saved alarm volume once both rings are silent. Timer state is kept in public static
 * fields readable from outside; onDestroy resets the sides to state 0 and ends the process.
 */
package com.sydero.countdown;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.IBinder;

import com.sydero.core.AppPreferences;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class CountService extends Service{
	/**
	 * Static so that pausePlayer can reach the players without a service instance. Both are
	 * released and set to null in onDestroy.
	 */
	private static MediaPlayer leftPlayer, rightPlayer;
	/**
	 * prepared is false after resetPlayers gives a player a new source, which makes the next play
	 * call prepare it first. pendingPlay marks a player that was playing when a reload was asked
	 * for.
	 */
	private boolean leftPrepared = true,rightPrepared = true,leftPendingPlay=false,rightPendingPlay=false;

	/**
	 * Alarm-stream volumes. savedVolume is captured once in onCreate and is what restoreVolume
	 * puts back.
	 */
	public static int maxVolume, currentVolume, savedVolume;
	AudioManager audioManager;

	/**
	 * Counting threads start only when the side's state is 1. pauseLeft and pauseRight set it to
	 * 2, and onDestroy sets it back to 0.
	 */
	public static int leftState = 0, rightState = 0;
	public static boolean leftFlashing = false, rightFlashing = false;
	public static String leftTimeText="",rightTimeText="";

	/**
	 * Countdown length in seconds. The default of 60 is replaced in onCreate by the last saved
	 * value for each side.
	 */
	public static int leftTime = 60, rightTime = 60;
	public static float leftDegreePerTick, leftProgressAngle = 0f;
	public static float rightDegreePerTick, rightProgressAngle = 0f;
	public static boolean leftStarted = false, rightStarted = false;

	public static Uri ringtoneUri;
	
	public static boolean leftReady=true,rightReady=true;
	public static boolean leftRunning=false,rightRunning=false;
	
	/**
	 * Non-null while a volume ramp is scheduled, which stops startVolumeTimer from scheduling a
	 * second one.
	 */
	private Timer volumeTimer;
	private TimerTask volumeTask;
	/**
	 * Set only in onDestroy, so that restoreVolume runs even while a ring is still playing.
	 */
	private boolean destroying;
	/**
	 * 倒计时线程，定义了左右线程来分别计数
	 */
	Thread leftThread = null;
	Thread leftProgressThread = null;
	Thread rightThread = null;
	Thread rightProgressThread = null;

	/**
	 * 倒计时的核心Runnable
	 */
	Runnable leftRunnable = new LeftCountdownRunnable(this);
	Runnable leftProgressRunnable = new LeftProgressRunnable(this);
	Runnable rightRunnable = new RightCountdownRunnable(this);
	Runnable rightProgressRunnable = new RightProgressRunnable(this);
	
	CountReceiver receiver;
	
	public class CountReceiver extends BroadcastReceiver{

		@Override
		public void onReceive(Context context, Intent intent) {
			// 左边的圆环启动
			if ("startleft".equals(intent.getAction())) {
				// Start intents carry the length in a time extra, defaulting to 60 seconds. Each
				// action is checked separately against the intent's action.
				leftTime = intent.getIntExtra("time", 60);
				startLeftCountdown(leftTime);
			}
			// 左边的圆环暂停
			if ("pauseleftring".equals(intent.getAction())) {
				// Pausing comes first, so restoreVolume can find this ring stopped; the volume is
				// put back only when neither player is playing.
				pauseLeft();
				restoreVolume();
			}
			// 右边的圆环启动
			if ("startright".equals(intent.getAction())) {
				rightTime = intent.getIntExtra("time", 60);
				startRightCountdown(rightTime);
			}
			if ("pauserightring".equals(intent.getAction())) {
				pauseRight();
				restoreVolume();
			}
			
			if("playleft".equals(intent.getAction())){
				playLeft();
				startVolumeTimer();
			}
			
			if("playright".equals(intent.getAction())){
				playRight();
				startVolumeTimer();
			}
			
			if("stopleft".equals(intent.getAction())){
				stopLeft();
			}
			
			if("stopright".equals(intent.getAction())){
				stopRight();
			}
			
			if("count.reloadpool".equals(intent.getAction())){
				// Sent by CountDown after a new ringtone is picked; ringtoneUri has already been
				// changed at that point.
				resetPlayers();
			}
		}
		
		
	}
	
	@Override
	public void onCreate(){
		super.onCreate();
		receiver = new CountReceiver();
		IntentFilter filter=new IntentFilter();
		filter.addAction("startleft");
		filter.addAction("pauseleftring");
		filter.addAction("startright");
		filter.addAction("pauserightring");
		filter.addAction("playleft");
		filter.addAction("playright");
		filter.addAction("stopleft");
		filter.addAction("stopright");
		filter.addAction("count.reloadpool");
		// Every action added here must also be handled in CountReceiver.onReceive, and the
		// receiver is unregistered in onDestroy.
		registerReceiver(receiver, filter);
		leftTime = AppPreferences.getInstance(
				getApplicationContext()).getLast(true);
		rightTime = AppPreferences.getInstance(
				getApplicationContext()).getLast(false);
		leftPlayer = new MediaPlayer();
		rightPlayer = new MediaPlayer();
		// Both players share one ringtone, use the alarm stream, loop until paused, and are
		// prepared here so the first play starts at once. Without a saved ring, or when it can't
		// be loaded, the bundled raw/warn resource is used.
		try {
			// Any of the four caught failures, thrown while loading either player, switches both
			// players to the bundled sound.
			if (AppPreferences.getInstance(
					getApplicationContext()).getRing() == null) {
				ringtoneUri = Uri.parse("android.resource://com.sydero.countdown/raw/warn");
			} else {
				ringtoneUri = Uri.parse(AppPreferences.getInstance(
						getApplicationContext()).getRing());
			}
			leftPlayer.setDataSource(getApplicationContext(),ringtoneUri);
			leftPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
			leftPlayer.setLooping(true);
			leftPlayer.prepare();
			rightPlayer.setDataSource(getApplicationContext(), ringtoneUri);
			rightPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
			rightPlayer.setLooping(true);
			rightPlayer.prepare();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			useBundledRing();
		} catch (SecurityException e) {
			e.printStackTrace();
			useBundledRing();
		} catch (IllegalStateException e) {
			e.printStackTrace();
			useBundledRing();
		} catch (IOException e) {
			e.printStackTrace();
			useBundledRing();
		}
		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		// 得到当前音量
		currentVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_ALARM);
		savedVolume = currentVolume;
		// 得到最大音量
		maxVolume = audioManager
				.getStreamMaxVolume(AudioManager.STREAM_ALARM);
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	/**
	 * The saved ring can't be played: both players are reloaded with the bundled raw/warn
	 * resource and prepared on their next play.
	 */
	private void useBundledRing(){
		ringtoneUri = Uri.parse("android.resource://com.sydero.countdown/raw/warn");
		resetPlayers();
	}

	/**
	 * 重新加载铃声
	 */
	private void resetPlayers(){
		// A player that is playing is not reset; it gets a pending flag instead, and pauseLeft or
		// pauseRight reloads it after stopping. A reset player gets the new source and is marked
		// unprepared for its next play.
		try{
			if(!leftPlayer.isPlaying()){
				leftPlayer.reset();
				leftPlayer.setDataSource(getApplicationContext(), ringtoneUri);
				leftPrepared = false;
			}else{
				leftPendingPlay=true;
			}
			if(!rightPlayer.isPlaying()){
				rightPlayer.reset();
				rightPlayer.setDataSource(getApplicationContext(), ringtoneUri);
				rightPrepared = false;
			}else{
				rightPendingPlay=true;
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 左边的倒计时线程
	public void startLeftCountdown(int time) {
		// leftRunning and leftTime are always updated. Threads are created only when none exists
		// and leftState is 1, so repeated start broadcasts don't start duplicate threads.
		leftRunning = true;
		leftTime = time;
		if (leftThread == null && leftState==1) {
			leftThread = new Thread(leftRunnable);
			leftThread.start();
			leftProgressThread = new Thread(leftProgressRunnable);
			leftProgressThread.start();
		}
	}

	// 右边的倒计时线程
	public void startRightCountdown(int time) {
		rightRunning = true;
		rightTime = time;
		if (rightThread == null && rightState==1) {
			rightThread = new Thread(rightRunnable);
			rightThread.start();
			rightProgressThread = new Thread(rightProgressRunnable);
			rightProgressThread.start();
		}
	}

	// 左边暂停
	private void pauseLeft() {
		// Clears the flashing and started flags and pauses the ring. A reload that was deferred
		// while ringing runs now that the player is idle.
		leftState = 2;
		leftFlashing = false;
		leftStarted = false;
		if (leftPlayer.isPlaying()) {
			leftPlayer.pause();
		}
		if(leftPendingPlay){
			resetPlayers();
		}
	}

	// 右边暂停
	private void pauseRight() {
		rightState = 2;
		rightFlashing = false;
		rightStarted = false;
		if (rightPlayer.isPlaying()) {
			rightPlayer.pause();
		}
		if(rightPendingPlay){
			resetPlayers();
		}
	}
	
	/**
	 * 播放左边铃声
	 */
	final void playLeft(){
		try {
			// prepare is done here only after resetPlayers has swapped in a new source.
			if(!leftPrepared){
				leftPlayer.prepare();
				leftPrepared = true;
			}
			leftPlayer.start();
			// Mytimebroadcast is sent after the ring starts; failures are printed and the
			// broadcast is skipped.
			Intent intent = new Intent();
			intent.setAction("Mytimebroadcast");
			System.out.println("count left广播");
			getApplicationContext().sendBroadcast(intent);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 播放右边铃声
	 */
	final void playRight(){
		try {
			if(!rightPrepared){
				rightPlayer.prepare();
				rightPrepared = true;
			}
			rightPlayer.start();
			Intent intent = new Intent();
			intent.setAction("Mytimebroadcast");
			System.out.println("count right广播");
			getApplicationContext().sendBroadcast(intent);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Pauses only a player that is playing, so calling it on an idle side does nothing.
	 */
	public static void pausePlayer(boolean isLeft) {
		if (isLeft) {
			if (leftPlayer.isPlaying()) {
				leftPlayer.pause();
			}
		} else {
			if (rightPlayer.isPlaying()) {
				rightPlayer.pause();
			}
		}
	}
	
	/**
	 * 启动异步渐强
	 */
	final void startVolumeTimer(){
		// Only one timer exists at a time: the VolumeRampTask runs first after 10 seconds, then
		// every 15 seconds.
		if(volumeTimer==null){
			volumeTimer=new Timer();
			volumeTask=new VolumeRampTask(this);
			volumeTimer.schedule(volumeTask,10*1000,15*1000);
		}
	}
	
	/**
	 * 恢复声音
	 */
	private void restoreVolume(){
		try {
			if(volumeTimer!=null){
				// The saved volume is restored and the timer cancelled only when a ramp is active
				// and either the service is shutting down or neither player is playing.
				if(destroying || (!leftPlayer.isPlaying() && !rightPlayer.isPlaying())){
					currentVolume = savedVolume;
					audioManager.setStreamVolume(AudioManager.STREAM_ALARM,currentVolume, 0);
					volumeTimer.cancel();
					volumeTimer =null;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void stopLeft(){
		com.umeng.a.f.b(getApplicationContext(), "countover");
		// The threads are not interrupted. Only their references are dropped and leftRunning is
		// cleared, and the flag is cleared only when a counting thread existed.
		if (leftThread != null) {
			leftRunning = false;
			leftThread = null;

		}
		if (leftProgressThread != null) {
			leftProgressThread = null;
		}
	}
	
	private void stopRight(){
		com.umeng.a.f.b(getApplicationContext(), "countover");
		if (rightThread != null) {
			rightRunning = false;
			rightThread = null;

		}
		if (rightProgressThread != null) {
			rightProgressThread = null;
		}
	}
	
	
	@Override
	public void onDestroy(){
		try {
			if (leftThread != null) {
				leftRunning = false;
				leftThread = null;

			}
			if (leftProgressThread != null) {
				leftProgressThread = null;
			}
			if (rightThread != null) {
				rightRunning = false;
				rightThread = null;

			}
			if (rightProgressThread != null) {
				rightProgressThread = null;
			}
			// Set before restoreVolume so the volume comes back and the ramp stops even if a ring
			// is still playing.
			destroying=true;
			restoreVolume();
			leftPlayer.release();
			rightPlayer.release();
			leftPlayer = null;
			rightPlayer = null;
			leftState = 0;
			rightState = 0;
			super.onDestroy();
			System.out.println("service destroy");
			unregisterReceiver(receiver);
			// Ends the whole app process after cleanup, so the static state does not outlive the
			// service.
			System.exit(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
