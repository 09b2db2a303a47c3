package com.sydero.countdown;

/**
 * Counts rightTime down once per second while rightState is 1. It keeps looping until rightRunning
 * is false.
 */
class RightCountdownRunnable implements Runnable {
    final CountService service;

    RightCountdownRunnable(CountService service) {
        this.service = service;
    }

    @Override
    public void run() {
        while (CountService.rightRunning) {
            try {
                if (CountService.rightState == 1) {
                    Thread.sleep(1000);
                    // State is checked again after the sleep, so a pause during the sleep costs no
                    // second.
                    if (CountService.rightState == 1) CountService.rightTime--;
                } else {
                    // A paused count waits here rather than spinning.
                    Thread.sleep(50);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // At 0, reached while counting, the alarm plays once and the volume ramp starts. Below
            // 0 the count is overtime.
            if (CountService.rightTime == 0 && CountService.rightState == 1) {
                CountService.rightStarted = true;
                service.playRight();
                service.startVolumeTimer();
            }
            if (CountService.rightTime < 0) {
                CountService.rightReady = false;
                CountService.rightFlashing = true;
            }
        }
    }
}
