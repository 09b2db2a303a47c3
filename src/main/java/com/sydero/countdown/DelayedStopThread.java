/*
 * Sleeps one second on its own thread, then on the UI thread pauses each of the activity's two
 * rings that is non-null and in overtime. An interrupt during the sleep skips the pause.
 */
package com.sydero.countdown;

class DelayedStopThread extends Thread {
    final CountDown countDown;

    DelayedStopThread(CountDown countDown) {
        this.countDown = countDown;
    }

    @Override
    public void run() {
        try {
            sleep(1000);
            // deactivate toasts and may rebuild the rings, which only the main thread may do.
            countDown.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (countDown.leftArc != null && countDown.leftArc.isOvertime())
                        countDown.leftArc.pause();
                    if (countDown.rightArc != null && countDown.rightArc.isOvertime())
                        countDown.rightArc.pause();
                }
            });
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
