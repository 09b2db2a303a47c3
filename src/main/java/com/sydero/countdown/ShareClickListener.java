/*
 * A click passes the "share" tag to com.umeng.a.f.b, then shows the CountDown popup.
 */
package com.sydero.countdown;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final CountDown countDown;

    ShareClickListener(CountDown countDown) {
        this.countDown = countDown;
    }

    @Override
    public void onClick(View v) {
        com.umeng.a.f.b(countDown, "share");
        countDown.showPopup();
    }
}
