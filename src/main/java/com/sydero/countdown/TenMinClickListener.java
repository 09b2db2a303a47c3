/*
 * A bar tap starts CountDown timing for 600 seconds (10 × 60), then passes the "10min" tag to
 * com.umeng.a.f.b.
 */
package com.sydero.countdown;

import android.view.View;

class TenMinClickListener implements CountBarView.BarClickListener {
    final CountDown countDown;

    TenMinClickListener(CountDown countDown) {
        this.countDown = countDown;
    }

    @Override
    public void onBarClick(View view) {
        countDown.startTiming(600);
        com.umeng.a.f.b(countDown, "10min");
    }
}
