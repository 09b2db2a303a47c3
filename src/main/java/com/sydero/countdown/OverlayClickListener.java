/*
 * Dismisses an overlay image when it is tapped. It removes the image from its FrameLayout
 * container and stores false as the first-launch flag for key through AppPreferences.
 */
package com.sydero.countdown;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sydero.core.AppPreferences;

class OverlayClickListener implements View.OnClickListener {
	final BaseActivity activity;
	private final FrameLayout container;
	private final ImageView overlay;
	private final String key;
	
    OverlayClickListener(final BaseActivity activity, final FrameLayout container, final ImageView overlay,
                         final String key) {
        super();
        this.activity = activity;
        this.container = container;
        this.overlay = overlay;
        this.key = key;
    }
    
    @Override
    public void onClick(final View view) {
        this.container.removeView(this.overlay);
        AppPreferences.getInstance(this.activity.getApplicationContext()).setFirstLaunchFor(this.key, false);
    }
}
