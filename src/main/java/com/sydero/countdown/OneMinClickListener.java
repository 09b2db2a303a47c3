/*
 * A bar tap starts CountDown timing for 60 seconds, then passes the "1min" tag to com.umeng.a.f.b.
 */
package com.sydero.countdown;

import android.view.View;

class OneMinClickListener implements CountBarView.BarClickListener {
    final CountDown countDown;

    OneMinClickListener(CountDown countDown) {
        this.countDown = countDown;
    }

    @Override
    public void onBarClick(View view) {
        countDown.startTiming(60);
        com.umeng.a.f.b(countDown, "1min");
    }
}
