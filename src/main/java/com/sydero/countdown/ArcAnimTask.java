/*
 * Background loop that animates the arcs of CountdownView. While running stays true, and only in
 * state 1 before finished, it sleeps 50 ms per tick. Each tick it shrinks progressAngle by
 * degreePerTick and sweepAngle by 0.3 degrees, then requests a redraw with postInvalidate from
 * this thread.
 */
package com.sydero.countdown;

class ArcAnimTask implements Runnable {
    final CountdownView view;

    ArcAnimTask(final CountdownView view) {
        this.view = view;
    }

    @Override
    public void run() {
        while (this.view.running) {
            try {
                // sweepAngle wraps back to 360 once it drops below zero. At 0.3 degrees per 50 ms
                // tick, one full cycle takes about 1200 ticks, roughly 60 seconds.
                if (view.sweepAngle < 0.0f) {
                    view.sweepAngle = 360.0f;
                }

                if (view.state == 1 && !view.finished) {
                    Thread.sleep(50L);
                    view.progressAngle -= view.degreePerTick;
                    view.sweepAngle = (float)(view.sweepAngle - 0.3);
                    view.postInvalidate();
                }
            } catch (final InterruptedException ex) {
                ex.printStackTrace();
            }
        }
    }
}
