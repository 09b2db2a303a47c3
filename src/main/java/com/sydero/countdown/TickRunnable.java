/*
 * Background loop driving the dial's clock while view.running is true. In state 1 it sleeps two
 * half-seconds, lighting the glow in the first half when flashing, then takes a second off
 * remainingTime and redraws. When time hits zero in state 1 it broadcasts, locks adjusting, marks
 * this side started in CountService and turns the paints red; once remainingTime goes negative,
 * flashing is set.
 */
package com.sydero.countdown;

class TickRunnable implements Runnable {

	final CountdownView view;

	TickRunnable(CountdownView view) {
		this.view = view;
	}

	@Override
	public void run() {
		while (view.running) {
			try {
				if (view.state == 1) {
					// 将一秒平分2份,使指针放一个切换动画
					Thread.sleep(500);
					if (view.flashing) {
						view.glowing = true;
						view.postInvalidate();
					}
					Thread.sleep(500);
					view.glowing = false;
					// Checked again after the sleeps, so a second in which state left 1 is not
					// taken off.
					if (view.state == 1) {
							view.remainingTime--;// 1秒时间已到则自减1秒
					}
					// postInvalidate is used because this loop runs off the UI thread.
					view.updateTimeText();// 更新余下时间
					view.postInvalidate();// 更新指针
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			// 如果发出时间到广播
			if (view.state == 1 && view.remainingTime == 0) {
				view.sendActionBroadcast(3);// 发送本侧时间到通知
				view.finished = true;// 时间已到
				view.adjustable = false;
				if(view.leftSide)
				{
					CountService.leftStarted = true;
				}
				else
				{
					CountService.rightStarted = true;
				}
				view.ringPaint.setColor(view.colorRed);
				view.textPaint.setColor(view.colorRed);
				view.smallTextPaint.setColor(view.colorRed);
			}

			if (view.remainingTime < 0) {
				view.flashing = true;// 倒计时结束后最闪烁显示
			}
		}
	}
}
