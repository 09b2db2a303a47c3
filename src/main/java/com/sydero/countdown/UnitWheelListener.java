/*
 * Copies a wheel's new value into CountDown.minutes when the unit is "min", and into seconds for
 * any other unit. TimeSetClickListener reads both fields when the dialog is confirmed.
 */
package com.sydero.countdown;

import com.sydero.countdown.wheelview.WheelScrollListener;
import com.sydero.countdown.wheelview.WheelView;

class UnitWheelListener implements WheelScrollListener {
    final CountDown countDown;
    private final String unit;

    UnitWheelListener(CountDown countDown, String unit) {
        this.countDown = countDown;
        this.unit = unit;
    }

    @Override
    public void onWheelChanged(WheelView view, int oldValue, int newValue) {
        if (unit.equals("min"))
            countDown.minutes = newValue;
        else
            countDown.seconds = newValue;
    }
}
