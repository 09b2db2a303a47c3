/*
 * Base activity that gives subclasses screen measurement and a tap-to-dismiss image overlay.
 * measureScreen fills the size fields. showOverlay lays a full-size image from overlayResId over
 * the FrameLayout that holds a target view. OverlayClickListener then removes that image on tap
 * and stores prefKey's first-launch flag as false. setOverlayResId must be given a nonzero
 * resource before showOverlay, or nothing is added; onPause and onResume also call f.a and f.b.
 */
package com.sydero.countdown;

import android.app.Activity;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.umeng.a.f;

public class BaseActivity extends Activity{
	protected int screenWidth;
	protected int screenHeight;
	private int overlayResId = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
    protected void onPause() {
        super.onPause();
        f.a(this);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        f.b(this);
    }
	
	/**
	 * Fills screenWidth and screenHeight from the default display; both stay 0 until this is
	 * called.
	 */
	protected void measureScreen(){
		Display display=getWindowManager().getDefaultDisplay();
		screenWidth=display.getWidth();
		screenHeight=display.getHeight();
	}
	
	public void showOverlay(final int targetId, final String prefKey) {
		// The overlay is skipped when the target is missing or its parent is not a FrameLayout,
		// since a FrameLayout stacks the new child over the existing content.
		View targetView = getWindow().getDecorView().findViewById(targetId);
		if (targetView == null) {
			return;
		}
		ViewParent parent = targetView.getParent();
		if (!(parent instanceof FrameLayout)) {
			return;
		}
		FrameLayout container = (FrameLayout) parent;
		if (overlayResId == 0) {
			return;
		}
		ImageView overlayView = new ImageView(this);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		overlayView.setLayoutParams(params);
		overlayView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		overlayView.setImageResource(overlayResId);
		// prefKey is passed on so the tap can record it.
		overlayView.setOnClickListener(new OverlayClickListener(this, container, overlayView, prefKey));
		container.addView(overlayView);
	}
	
	protected void setOverlayResId(int resId) {
		overlayResId = resId;
	}
}
