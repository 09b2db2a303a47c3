/*
 * Round tile used in a row of timer choices, built in one of three forms. A preset icon is chosen
 * by type, the text "add" gives the add button, and any other text gives a custom time bar. Each
 * form inflates cirview and routes taps on its clickarea to barClickListener. Only the text form
 * also routes long clicks to barLongClickListener with timeText and position. Listeners can be set
 * after construction, because the handlers read the fields at tap time.
 */
package com.sydero.countdown;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CountBarView extends RelativeLayout{
	private ImageView icon;
	/**
	 * Only assigned for text bars and null in the icon and add forms, so getTime and setTime need
	 * a text bar.
	 */
	TextView timeText;
	private RelativeLayout clickArea;
	/**
	 * Only set by initWithText; it stays 0 for icon and add bars.
	 */
	int position;
	BarClickListener barClickListener;
	BarLongClickListener barLongClickListener;
	OnClickListener clickListener = null;
	
	public CountBarView(Context context, int type) {
		super(context);		
		initWithIcon(context, type);
	}
	
	public CountBarView(Context context, AttributeSet attrs, int type) {
		super(context, attrs);
		initWithIcon(context, type);
	}
	
	// the text "add" turns the bar into the add button
	public CountBarView(Context context, AttributeSet attrs, String text, int position){
		super(context, attrs);
		// text must not be null, since equals is called on it.
		if(text.equals("add"))
			initAddButton(context);
		else
			initWithText(context ,text, position);
	}
	
	public CountBarView(Context context, String text, int position) {
		super(context);
		if(text.equals("add"))
			initAddButton(context);
		else
			initWithText(context,text, position);
	}
	
	public void setonClick(OnClickListener listener)
	{
		clickListener = listener;
	}

	private void initWithText(Context context, String time, int position){
		this.position = position;
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.cirview, this);
		icon = (ImageView)findViewById(R.id.imageView1);
		timeText = (TextView)findViewById(R.id.textView1);
		
		clickArea = (RelativeLayout)findViewById(R.id.clickarea);
		clickArea.setOnClickListener(new TextBarClickHandler(this));

        clickArea.setOnLongClickListener(new BarLongClickHandler(this));

        icon.setImageResource(R.drawable.icon_new);
		timeText.setVisibility(View.VISIBLE);
		timeText.setText(time);
		
		// An empty time hides the text and leaves only the icon.
		if(time.equals(""))
			timeText.setVisibility(View.GONE);
	}
	
	private void initWithIcon(Context context, int type) {
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.cirview, this);
		
		icon = (ImageView)findViewById(R.id.imageView1);
		
		clickArea = (RelativeLayout)findViewById(R.id.clickarea);
		clickArea.setOnClickListener(new IconBarClickHandler(this));

        // Types 1 to 6 pick the icon; any other type keeps whatever image the layout declares.
        switch(type)
		{
		case 1:
            icon.setImageResource(R.drawable.icon_01);
			break;
		case 2:
            icon.setImageResource(R.drawable.icon_05);
			break;
		case 3:
            icon.setImageResource(R.drawable.icon_10);
			break;
		case 4:
            icon.setImageResource(R.drawable.icon_15);
			break;
		case 5:
            icon.setImageResource(R.drawable.icon_30);
			break;
		// Type 6 also shows view1 and hides view2, which still takes up its space because
		// INVISIBLE keeps layout.
		case 6:
            icon.setImageResource(R.drawable.icon_60);
            findViewById(R.id.view1).setVisibility(View.VISIBLE);
            findViewById(R.id.view2).setVisibility(View.INVISIBLE);
			break;
		}
	}
	
	private void initAddButton(Context context) {
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.cirview, this);
		
		icon = (ImageView)findViewById(R.id.imageView1);
		
		clickArea = (RelativeLayout)findViewById(R.id.clickarea);
		clickArea.setOnClickListener(new AddBarClickHandler(this));

        icon.setImageResource(R.drawable.icon_add);
	}
	
	/**
	 * Receives the clickarea view that was tapped, not the bar itself.
	 */
	public interface BarClickListener{
		void onBarClick(View v);
	}
	
	/**
	 * Receives the bar's time TextView and its position, so the listener can edit that entry.
	 */
	public interface BarLongClickListener{
		void onBarLongClick(TextView v, int position);
	}
	
	public String getTime(){
		return timeText.getText().toString();
	}
	
	public void setTime(String time){
		timeText.setText(time);
	}
	
	public void setBarClickListener(BarClickListener listener){
		this.barClickListener= listener;
	}
	
	public void setBarLongClickListener(BarLongClickListener listener){
		this.barLongClickListener= listener;
	}
}
