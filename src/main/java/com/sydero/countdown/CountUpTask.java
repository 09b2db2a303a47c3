/*
 * Counterpart of CountDownTask that lengthens the time. After a one-second pause, every 600 ms
 * while mode stays below 1, it adds extraOffset minutes to both remainingTime and initialTime.
 * extraOffset grows by one each pass, so additions run 60, 120, 180 seconds and so on, with no
 * upper limit.
 */
package com.sydero.countdown;

class CountUpTask implements Runnable{
	final CountdownView view;
	
	CountUpTask(final CountdownView view) {
		this.view = view;
	}
	
	@Override
	public void run() {
		try {
			view.mode = 0;
			view.extraOffset = 0;
			Thread.sleep(1000L);
		}catch(InterruptedException e) {
			e.printStackTrace();
		}
		
		while(view.mode < 1) {			
			view.extraOffset++;
			view.remainingTime += view.extraOffset * 60;
			view.initialTime += view.extraOffset * 60;
			view.computeStep();
			
			if (view.progressAngle != 360.0f) {
				view.progressAngle = 360.0f - view.degreePerTick * Math.abs(view.remainingTime - view.initialTime);
			}
			
			view.updateTimeText();
			view.postInvalidate();
			
			try {
				Thread.sleep(600L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
