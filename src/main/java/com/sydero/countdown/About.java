/*
 * Shows a title-less screen whose version line is built from the version label and the value
 * AppPreferences reports, and passes the activity to com.umeng.a.f on resume and pause.
 */
package com.sydero.countdown;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.sydero.core.AppPreferences;

public class About extends Activity{
	private TextView versionView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.about);
		versionView = (TextView) findViewById(R.id.version);
		// The text is the label, one space, then the version string, so a label of Version and a
		// version of 1.2 gives Version 1.2.
		versionView.setText(getString(R.string.version)+" "+AppPreferences.getInstance(this).getAppVersion(getApplicationContext()));
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		com.umeng.a.f.b(this);
	}
	
	@Override
	protected void onPause(){
		super.onPause();
		com.umeng.a.f.a(this);
	}
}
