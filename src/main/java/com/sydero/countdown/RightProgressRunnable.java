package com.sydero.countdown;

/**
 * Every 50 ms it subtracts the step from the right ring angle. A 60 s count uses 0.3 per step.
 */
class RightProgressRunnable implements Runnable {
    final CountService service;

    RightProgressRunnable(CountService service) {
        this.service = service;
    }

    @Override
    public void run() {
        while (CountService.rightRunning) {
            try {
                // The sleep comes first, so a paused ring waits here rather than spinning.
                Thread.sleep(50);
                if (CountService.rightState == 1) {
                    CountService.rightProgressAngle -= CountService.rightDegreePerTick;
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
