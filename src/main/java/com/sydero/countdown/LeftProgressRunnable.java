package com.sydero.countdown;

/**
 * Every 50 ms it subtracts the step from the ring angle. A 60 s count uses 0.3 per step, reaching
 * 0 after 1200 steps.
 */
class LeftProgressRunnable implements Runnable {
    final CountService service;

    LeftProgressRunnable(CountService service) {
        this.service = service;
    }

    @Override
    public void run() {
        while (CountService.leftRunning) {
            try {
                // The sleep comes first, so a paused ring waits here rather than spinning.
                Thread.sleep(50);
                if (CountService.leftState == 1) {
                    CountService.leftProgressAngle -= CountService.leftDegreePerTick;
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
