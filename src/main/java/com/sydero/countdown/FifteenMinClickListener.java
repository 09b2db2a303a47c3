/*
 * A bar tap starts CountDown timing for 900 seconds (15 × 60), then passes the "15min" tag to
 * com.umeng.a.f.b.
 */
package com.sydero.countdown;

import android.view.View;

class FifteenMinClickListener implements CountBarView.BarClickListener {
    final CountDown countDown;

    FifteenMinClickListener(CountDown countDown) {
        this.countDown = countDown;
    }

    @Override
    public void onBarClick(View view) {
        countDown.startTiming(900);
        com.umeng.a.f.b(countDown, "15min");
    }
}
