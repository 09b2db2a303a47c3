package com.sydero.countdown.wheelview;

import android.content.Context;

/**
 * The numbers from min to max, each written with format (e.g. "%02d").
 */
public class NumericWheelAdapter {
	final Context context;
	private final int min, max;
	private final String format;

	public NumericWheelAdapter(Context context, int min, int max, String format) {
		this.context = context;
		this.min = min;
		this.max = max;
		this.format = format;
	}

	int getItemsCount() {
		return max - min + 1;
	}

	String getItemText(int index) {
		return String.format(format, min + index);
	}
}
