/*
 * Checks the broadcast action in turn: "Mytimebroadcast" opens CountDown, and
 * "countdownmainupdate", sent when the download notification is tapped, reopens CountDown and
 * restores the update progress dialog. "countdown.exit" resets the alarm volume.
 */
package com.sydero.countdown;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.sydero.core.UpdateManager;

import java.util.List;

public class Receiver extends BroadcastReceiver {
	/** 是否需要恢复系统闹铃,默认是 true */
	private boolean needReset = true;
	private AudioManager audioManager;

	public Receiver() {}

	@Override
	public void onReceive(Context context, Intent intent) {
		//接收广播
		if("Mytimebroadcast".equals(intent.getAction())){
			System.out.println("接收广播");
			Intent countDownIntent = new Intent();
			countDownIntent.setClass(context, CountDown.class);
			// A receiver's context is not an activity, so the new-task flag is required.
			countDownIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);		
			context.startActivity(countDownIntent);
		}
		if(intent.getAction().equals("countdownmainupdate")){
			Intent countDownIntent =  new Intent(context, CountDown.class);
			countDownIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(countDownIntent);
			UpdateManager.getInstance(context).rebindService();
			UpdateManager.getInstance(context).showProgressDialog();
		}
		
		if(intent.getAction().equals("countdown.exit")){
			//恢复闹铃的操作
			int volume = intent.getIntExtra("volume", 1); //默认为1
			ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningServiceInfo> runningServices = manager
					.getRunningServices(30);//服务
			for(int i = 0; i<runningServices.size();i++){
				if(runningServices.get(i).service.getClassName().equals("com.sydero.countdown.CountService")){
					needReset = false; //服务未关闭
				}
			}
			// needReset starts true and is only ever set to false, so on a reused instance one
			// earlier match keeps it false.
			System.out.println("needreset = "+ needReset);
			if(needReset){
				audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
				// Flags 0 sets the volume without showing any UI; the level comes from the
				// "volume" extra, or 1 when that extra is absent.
				audioManager.setStreamVolume(AudioManager.STREAM_ALARM, volume, 0);
			}
			return;
		}
	}

	

}
