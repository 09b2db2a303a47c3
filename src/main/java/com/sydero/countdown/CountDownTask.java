/*
 * After a one-second pause, shortens the time on a CountdownView in growing steps every 600 ms
 * until mode is set to 1 or more elsewhere. Pass k removes k minutes. Each applied step moves
 * remainingTime and initialTime by the same amount, then recomputes the step, progress angle and
 * text and requests a redraw.
 */
package com.sydero.countdown;

class CountDownTask implements Runnable {
	final CountdownView view;
	
    CountDownTask(final CountdownView view) {
        this.view = view;
    }
    
    @Override
    public void run() {
    	try {
            // Resetting mode and extraOffset makes each run start from a one-minute step.
            view.mode = 0;
            view.extraOffset = 0;
            Thread.sleep(1000L);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
        
        while (view.mode < 1) {
            view.extraOffset++;
            // A step is skipped when it would bring remainingTime to zero or below. For example,
            // from 600 s the steps leave 540, 420 and 240; the 240 s step and every larger one
            // after it are skipped.
            if (view.remainingTime > view.extraOffset * 60) {
                view.remainingTime -= view.extraOffset * 60;
                view.initialTime -= view.extraOffset * 60;
                view.computeStep();
                // Both times move by the same amount, so a progressAngle already below 360 keeps
                // the same elapsed gap, while a full circle at 360 is left as is.
                if (view.progressAngle != 360.0f) {
                    view.progressAngle = 360.0f - view.degreePerTick * Math.abs(view.initialTime - view.remainingTime);
                }
                view.updateTimeText();
                view.postInvalidate();
            }
            
            try {
                Thread.sleep(600L);
            }
            catch (InterruptedException e2) {
                e2.printStackTrace();
            }
        }
    }
}
