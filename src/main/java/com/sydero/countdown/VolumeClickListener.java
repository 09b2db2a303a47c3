/*
 * A click passes the "volume" tag to com.umeng.a.f.b, then opens the CountDown sound dialog.
 */
package com.sydero.countdown;

import android.view.View;

class VolumeClickListener implements View.OnClickListener {
    final CountDown countDown;

    VolumeClickListener(CountDown countDown) {
        this.countDown = countDown;
    }

    @Override
    public void onClick(View v) {
        com.umeng.a.f.b(countDown, "volume");
        countDown.showSoundDialog();
    }
}
