/*
 * A click passes the "feedback" tag to com.umeng.a.f.b, then starts the FeedBack2 activity from
 * CountDown.
 */
package com.sydero.countdown;

import android.content.Intent;
import android.view.View;

class FeedbackClickListener implements View.OnClickListener {
    final CountDown countDown;

    FeedbackClickListener(CountDown countDown) {
        this.countDown = countDown;
    }

    @Override
    public void onClick(View v) {
        com.umeng.a.f.b(countDown, "feedback");
        countDown.startActivity(new Intent(countDown, FeedBack2.class));
    }
}
