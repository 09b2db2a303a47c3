/*
 * Builds a composite timer widget: a SpinWheel dial with +1'/-1' buttons and play and reset icons
 * placed over it, and forwards timer calls to that dial. initViews creates every child but adds
 * only the dial right away; LayoutListener adds the buttons and icons after the dial's first
 * global layout, once its centre and radius are known. The listener classes reach back into this
 * view through its package-private fields, so countView must be set before any of them runs. Most
 * public methods just delegate to countView.
 */
package com.sydero.countdown;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

@SuppressLint("ViewConstructor")
public class CountdownView2 extends RelativeLayout {

    public CountdownView2(Context context,Boolean left,int size) {
        super(context);
        initViews(left,size);
    }

    public CountdownView2(Context context, AttributeSet attrs,
            Boolean left,int size) {
        super(context,attrs);
        initViews(left,size);
    }

    public CountdownView2(Context context, AttributeSet attrs, int defStyle,
            Boolean left,int size) {
        super(context,attrs,defStyle);
        initViews(left,size);
    }
    
    /**
     * Set by LayoutListener to radius/2 + 10; it is the distance above and below the dial centre
     * where reset and play go.
     */
    int buttonMargin;// 按钮边距
    /**
     * These four positions are filled in by LayoutListener, not here, and stay zero until the
     * dial's first layout.
     */
    public float playX;// 播放/暂停的X位置
    public float playY;// 播放/暂停的Y位置
	public float resetX;// 重置按钮的X位置
	public float resetY;// 重置按钮的Y位置
	private ImageView playIcon;// 播放/暂停图标
	private ImageView resetIcon;// 重置按钮图标
	/**
	 * Created in initViews as a SpinWheel; every listener and delegate method goes through this
	 * field.
	 */
	CountdownView countView;// CountdownView实例
	/**
	 * These four children are sized, placed and added to this layout only by LayoutListener.
	 */
	Button addButton;
	Button subButton;
	LinearLayout playLayout;
	LinearLayout resetLayout;
    
	/**
	 * Pixel sizes passed straight to LayoutParams; the large one is used when left is true.
	 */
	private static final int largeIconSize = 60; // Large icon size.
	private static final int smallIconSize = 36; // Small icon size.
	
    /**
     * Creates the dial, the +1'/-1' buttons and the play/reset icons.
     * 
     * @param left
     * @param size
     */
    private void initViews(Boolean left,int size) {
    	// Created first so the listeners built below can read its fields; left and size are handed
    	// straight to the dial.
    	countView = new SpinWheel(getContext(),left,size);
    	
        // Only the dial is added now; the other children wait for LayoutListener because their
        // positions depend on the dial's measured centre and radius.
        addView(countView);
        addButton = new Button(getContext());
        subButton = new Button(getContext());
        playLayout = new LinearLayout(getContext());
        resetLayout = new LinearLayout(getContext());
        playIcon = new ImageView(getContext());
        resetIcon = new ImageView(getContext());
        
    	resetIcon.setImageResource(R.drawable.refresh);
    	// left=true gives 60px icons and 70px button text; false gives 36px icons and 42px text.
    	if(left){
            playIcon.setLayoutParams(new LayoutParams(largeIconSize,
            		largeIconSize));
            resetIcon.setLayoutParams(new LayoutParams(largeIconSize,
            		largeIconSize));      
    		addButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, 70);
    		subButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, 70);
    	}else{
            playIcon.setLayoutParams(new LayoutParams(smallIconSize,
            		smallIconSize));
            resetIcon.setLayoutParams(new LayoutParams(smallIconSize,
            		smallIconSize));      
    		addButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, 42);
    		subButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, 42);
    	}
    	// Run once here so the icon matches the dial's state before any click.
    	updatePlayIcon();//图标更新
        
        playLayout.addView(playIcon);
        playLayout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
        		LayoutParams.WRAP_CONTENT));   
        playLayout.setBackgroundResource(R.drawable.click_style);
        playLayout.setPadding(10, 10, 10, 10);
        
        playLayout.setOnClickListener(new PlayClickListener(this));
        
        resetLayout.addView(resetIcon);
        resetLayout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
        		LayoutParams.WRAP_CONTENT));        
        resetLayout.setBackgroundResource(R.drawable.click_style);
        resetLayout.setPadding(10, 10, 10, 10);
        // The listener removes itself on its first call, so the buttons and icons get added only
        // once.
        resetLayout.setOnClickListener(new ResetClickListener(this));
           
        addButton.setBackgroundResource(R.drawable.click_style);
        subButton.setBackgroundResource(R.drawable.click_style);
        addButton.setPadding(0, 0, 0, 0);
        subButton.setPadding(0, 0, 0, 0);
        addButton.setText("+1'");
        subButton.setText("-1'");
        addButton.setTextColor(Color.WHITE);
        subButton.setTextColor(Color.WHITE);        
        
        // Touch listeners rather than click listeners, so the minute changes on press-down and
        // mode is reset on release.
        addButton.setOnTouchListener(new AddTimeTouchListener(this));
        
        subButton.setOnTouchListener(new SubTimeTouchListener(this));
        
		// 设置监听器这是大小改变的回调事件
		countView
				.getViewTreeObserver()
				.addOnGlobalLayoutListener(new LayoutListener(this,left));
    }

    public void updatePlayIcon() {
    	// State 1 is the one TickRunnable counts down in, so it shows the pause image; every other
    	// state shows play.
    	if(countView.state == 1){
        	playIcon.setBackgroundResource(R.drawable.pause);
    	}else{
        	playIcon.setBackgroundResource(R.drawable.play);
    	}
	}
    
    /**
     * Adds nothing to RelativeLayout's own layout pass.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
            int bottom) {
    	super.onLayout(changed, left, top, right, bottom);
    }
    
    public boolean isRunning() {
        return countView.isCounting();
    }

    public int getTime() {
        return countView.getTime();
    }

    public boolean setTime(int value) {
        return countView.setTime(value);
    }

    public void startCounting() {
    	countView.startCounting();
    }

    public void pause() {
    	countView.pause();
    }
    
    public void saveToService(int value) {
    	countView.saveToService(value);
    }

    public void releaseExecutors() {
        countView.releaseExecutors();
    }

    public boolean isOvertime() {
        return countView.isOvertime();
    }

    public void registerSensor() {
        countView.registerSensor();
    }
}
