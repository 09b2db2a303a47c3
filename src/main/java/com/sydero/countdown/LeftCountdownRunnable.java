package com.sydero.countdown;

/**
 * Counts leftTime down once per second while leftState is 1. It keeps looping until leftRunning is
 * false.
 */
class LeftCountdownRunnable implements Runnable {
    final CountService service;

    LeftCountdownRunnable(CountService service) {
        this.service = service;
    }

    @Override
    public void run() {
        while (CountService.leftRunning) {
            try {
                if (CountService.leftState == 1) {
                    Thread.sleep(1000);
                    // State is checked again after the sleep, so a pause during the sleep costs no
                    // second.
                    if (CountService.leftState == 1) CountService.leftTime--;
                } else {
                    // A paused count waits here rather than spinning.
                    Thread.sleep(50);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // At 0, reached while counting, the alarm plays once and the volume ramp starts. Below
            // 0 the count is overtime.
            if (CountService.leftTime == 0 && CountService.leftState == 1) {
                CountService.leftStarted = true;
                service.playLeft();
                service.startVolumeTimer();
            }
            if (CountService.leftTime < 0) {
                CountService.leftReady = false;
                CountService.leftFlashing = true;
            }
        }
    }
}
