/*
 * A bar tap starts CountDown timing for 300 seconds (5 × 60), then passes the "5min" tag to
 * com.umeng.a.f.b.
 */
package com.sydero.countdown;

import android.view.View;

class FiveMinClickListener implements CountBarView.BarClickListener {
    final CountDown countDown;

    FiveMinClickListener(CountDown countDown) {
        this.countDown = countDown;
    }

    @Override
    public void onBarClick(View view) {
        countDown.startTiming(300);
        com.umeng.a.f.b(countDown, "5min");
    }
}
