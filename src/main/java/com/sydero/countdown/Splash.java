/*
 * Full-screen launch screen that decides where to go next. If CountService is not among the
 * running services, it starts a SplashThread given this activity. Otherwise it opens CountDown
 * straight away and finishes itself, so Back does not return to the splash.
 */
package com.sydero.countdown;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import java.util.List;

public class Splash extends Activity {
    @SuppressLint("InlinedApi")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede setContentView, which comes later in this method.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow()
				.getDecorView()
				.setSystemUiVisibility(5134);
		setContentView(R.layout.splash);
		// 看Service是否存活,存活则直接跳转到CountDown
		String service = "com.sydero.countdown.CountService";
		if (!isServiceRunning(this, service)) {
			new SplashThread(Splash.this).start();
		} else {
			startActivity(new Intent(Splash.this, CountDown.class));
			finish();
		}
	}
    
    @Override
    protected void onResume() {
    	super.onResume();
    	com.umeng.a.f.b(this);
    }
    @Override
    protected void onPause() {
    	super.onPause();
    	com.umeng.a.f.a(this);
    }
    
    /**
     * Compares the class names of at most 30 running services with serviceName and returns true on
     * the first match; an empty list returns false at once.
     */
    private boolean isServiceRunning(Context c, String serviceName) {
        ActivityManager activityManager = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(30);

        if (!(serviceList.size() > 0)) {
            return false;
        }

        for (int i = 0; i != serviceList.size(); ++i) {
            if (serviceList.get(i).service.getClassName().equals(serviceName)) {
                return true;
            }
        }

        return false;

    }
    
    @SuppressWarnings("unused")
    private boolean isProcessRunning(Context c, String processName) {
        ActivityManager activityManager = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processList = activityManager.getRunningAppProcesses();

        boolean isProcessExisted = false;

        for (int i = 0; i != processList.size(); ++i) {
            if (processList.get(i).processName.equals(processName)) {
                isProcessExisted = true;
            }
        }
        return isProcessExisted;
    }

}
