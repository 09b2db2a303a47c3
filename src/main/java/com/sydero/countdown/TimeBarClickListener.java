/*
 * A bar tap starts timing for the seconds fixed at construction, reaching CountDown through the
 * TimeSetClickListener that built this listener.
 */
package com.sydero.countdown;

import android.view.View;

class TimeBarClickListener implements CountBarView.BarClickListener {
    final TimeSetClickListener parent;
    private final int totalSeconds;

    TimeBarClickListener(TimeSetClickListener parent, int totalSeconds) {
        this.parent = parent;
        this.totalSeconds = totalSeconds;
    }

    @Override
    public void onBarClick(View view) {
        parent.countDown.startTiming(totalSeconds);
    }
}
