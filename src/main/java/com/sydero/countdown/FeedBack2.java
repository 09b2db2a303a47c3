/*
 * Title-less activity whose whole content is a JavaScript-enabled WebView loading a fixed feedback
 * page.
 */
package com.sydero.countdown;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class FeedBack2 extends Activity {

	private WebView webView;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		webView = new WebView(this);
		setContentView(webView);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		webView.loadUrl("http://feedback.example/feedback?src=countdown");
		// Attaching it after loadUrl still works, because loading is asynchronous and its
		// callbacks reach this thread only after onCreate returns.
		webView.setWebChromeClient(new WebChromeClient());
	}
	
	@Override
	public void onResume() {
        super.onResume();
        com.umeng.a.f.b(this);
    }
	@Override
    public void onPause() {
        super.onPause();
        com.umeng.a.f.a(this);
    }  
}
