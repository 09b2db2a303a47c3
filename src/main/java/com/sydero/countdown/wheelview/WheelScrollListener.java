package com.sydero.countdown.wheelview;

/**
 * Told of every change of a wheel's current item.
 */
public interface WheelScrollListener {
	void onWheelChanged(WheelView wheel, int oldValue, int newValue);
}
