/*
 * Draws one circular countdown ring, a large one for the left side or a smaller one for the right,
 * and keeps its time in step with the static fields of CountService. When built, it reads the last
 * saved time from AppPreferences. If the service reports this side paused or running, the view
 * adopts the service's time, angles and state, and a running side restarts tickTask and arcTask on
 * their own single-thread executors. onLayout derives the ring geometry from sizeParam and the
 * view height. onDraw then paints the rings, the seconds arc and the time text from remainingTime,
 * progressAngle and sweepAngle. Start, pause and release hand state back to the service through
 * sendActionBroadcast, and a light-sensor reading can pause an overtime count.
 */
package com.sydero.countdown;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.sydero.core.AppPreferences;
import com.sydero.core.ToastUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressLint("ViewConstructor")
public class CountdownView extends View implements SensorEventListener {

	/**
	 * Red marks a finished or flashing count; blue is the normal ring colour and gray the normal
	 * text colour.
	 */
	int colorRed = 0xffff4400;
	private int colorGray = 0xddffffff;
	private int colorBlue = 0xff07c9ff;

	/**
	 * degreePerTick is the ring angle used per 50 ms step (see computeStep). sweepAngle is the
	 * inner seconds arc, 6 degrees per second of remainingTime % 60. progressAngle is the main
	 * ring's sweep, where 360 means full.
	 */
	float degreePerTick = 0, sweepAngle = 0f, progressAngle = 0f;

	/**
	 * startAngle and arcAngle place the drag arc drawn on outerRect; only updateDrag changes them.
	 */
	private float startAngle = -90;

	private float arcAngle = 0;

	/**
	 * The last ring value seen by updateDrag, so that a repeated value is ignored.
	 */
	private float lastAngle = 0;

	/**
	 * In seconds; a negative value means overtime and is shown with a leading minus.
	 */
	int remainingTime = 60;
	/**
	 * The time restart goes back to, and the base that addMinute and subtractMinute measure
	 * elapsed time from.
	 */
	int initialTime = 60;

	public int mode;
	int extraOffset;
	/**
	 * Unboxed in every side test, so it must not be null.
	 */
	Boolean leftSide;
	boolean flashing = false;
	boolean glowing = false;
	protected int state = 0; // 0 is not counting ; 1 is counting; 2 is paused
	private String timeText = "";
	Paint textPaint, smallTextPaint, ringPaint;
	boolean running = false;
	private Paint bgPaint, dotPaint, shadowPaint, arcPaint, outerPaint, lightTextPaint;
	private RectF ringRect, innerRect, outerRect;

	protected float centerX = 0;
	protected float centerY = 0;
	public float labelY = 0;
	private int height;
	private int size;
	protected int radius;
	private int textHeight = 0;

	protected boolean adjustable = true;
	protected int strokeSpace;
	protected int fullSweep;
	private int sizeParam;
	/**
	 * Read once per onDraw and then cleared to 0: 2 turns smallTextPaint red, and 1 just clears.
	 */
	private int flashState;
	/**
	 * The light reading at the moment the gesture was enabled, used as the baseline for the drop
	 * test.
	 */
	private int lastSensorValue;
	protected float touchTolerance;
	private float strokeWidth;
	/**
	 * The direction in which updateDrag steps the time, one second per accepted drag.
	 */
	protected boolean countUp = true;

	/**
	 * Each executor is single-threaded, so tickTask and arcTask each get their own thread. Both
	 * are shut down in releaseExecutors.
	 */
	private volatile ExecutorService tickExecutor, arcExecutor;

	/**
	 * Every constructor ends in initView, which needs the size and a non-null side flag.
	 */
	public CountdownView(Context context, AttributeSet attrs, int defStyle, Boolean left, int size) {
		super(context, attrs, defStyle);
		initView(left, size);
	}

	public CountdownView(Context context, AttributeSet attrs, Boolean left, int size) {
		super(context, attrs);
		initView(left, size);
	}

	public CountdownView(Context context, Boolean left, int size) {
		super(context);
		initView(left, size);
	}

	/**
	 * Set from the service's started flag: a finished ring is drawn full and red.
	 */
	boolean finished = false;

	private void initView(Boolean side, int size) {
		strokeWidth = AppPreferences.getInstance(getContext()).getLeftArc();
		progressAngle = 360;
		tickExecutor = Executors.newSingleThreadScheduledExecutor();
		arcExecutor = Executors.newSingleThreadScheduledExecutor();

		leftSide = side;
		// sweepAngle comes from the seconds part of the saved time, e.g. 125 s gives 125 % 60 = 5,
		// so 30 degrees.
		remainingTime = AppPreferences.getInstance(getContext()).getLast(side);
		sweepAngle = (remainingTime % 60) * 6;
		initialTime = remainingTime;
		sizeParam = size;
		computeStep();
		fullSweep = 360;
		bgPaint = new Paint();
		bgPaint.setAntiAlias(true);
		bgPaint.setColor(0x80000000);
		bgPaint.setStrokeWidth(strokeWidth);
		bgPaint.setStyle(Paint.Style.STROKE);

		dotPaint = new Paint();
		dotPaint.setAntiAlias(true);
		dotPaint.setStyle(Paint.Style.FILL);
		dotPaint.setStrokeWidth(2f);

		ringPaint = new Paint();
		ringPaint.setAntiAlias(true);
		ringPaint.setColor(colorBlue);
		ringPaint.setStrokeWidth(strokeWidth);
		ringPaint.setTextAlign(Paint.Align.CENTER);
		ringPaint.setStyle(Paint.Style.STROKE);

		shadowPaint = new Paint();
		shadowPaint.setAntiAlias(true);
		shadowPaint.setColor(colorRed);
		shadowPaint.setStrokeWidth(strokeWidth);
		shadowPaint.setTextAlign(Paint.Align.CENTER);
		shadowPaint.setShadowLayer(strokeWidth, 0, 0, colorRed);
		shadowPaint.setStyle(Paint.Style.STROKE);

		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setColor(colorGray);
		textPaint.setStrokeWidth(2);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setStyle(Paint.Style.FILL);

		smallTextPaint = new Paint();
		smallTextPaint.setAntiAlias(true);
		smallTextPaint.setColor(colorGray);
		smallTextPaint.setStrokeWidth(1);
		smallTextPaint.setTextAlign(Paint.Align.CENTER);
		smallTextPaint.setStyle(Paint.Style.FILL);

		arcPaint = new Paint();
		arcPaint.setAntiAlias(true);
		arcPaint.setColor(0x80ffffff);
		arcPaint.setStrokeWidth(2);
		arcPaint.setTextAlign(Paint.Align.CENTER);
		arcPaint.setStyle(Paint.Style.STROKE);

		lightTextPaint = new Paint();
		lightTextPaint.setAntiAlias(true);
		lightTextPaint.setColor(colorGray);
		lightTextPaint.setStrokeWidth(1);
		lightTextPaint.setTextAlign(Paint.Align.CENTER);
		lightTextPaint.setStyle(Paint.Style.FILL);

		outerPaint = new Paint();
		outerPaint.setAntiAlias(true);
		outerPaint.setStyle(Paint.Style.STROKE);
		outerPaint.setStrokeWidth(2);
		outerPaint.setColor(colorGray);

		// A paused side (state 2) takes its time and angles from the service. A running side also
		// restarts both tasks here, because the view takes over drawing the live count.
		if (side) {
			running = CountService.leftRunning;
			state = CountService.leftState;
			if (state == 2) {
				remainingTime = CountService.leftTime;
				degreePerTick = CountService.leftDegreePerTick;
				progressAngle = CountService.leftProgressAngle;
			}
			if (running) {
				remainingTime = CountService.leftTime;
				sweepAngle = (remainingTime % 60) * 6;
				tickExecutor.execute(tickTask);
				arcExecutor.execute(arcTask);
				degreePerTick = CountService.leftDegreePerTick;
				progressAngle = CountService.leftProgressAngle;
				finished = CountService.leftStarted;
				if (finished) {
					ringPaint.setColor(colorRed);
					textPaint.setColor(colorRed);
					smallTextPaint.setColor(colorRed);
				}
				// Action 4 broadcasts this side's stop action once the view's own tasks are
				// running.
				sendActionBroadcast(4);
			}
			flashing = CountService.leftFlashing;
			timeText = CountService.leftTimeText;
		} else {
			// The right ring is thinner, e.g. a width of 20 becomes 9.6. The paints above were
			// built with the unscaled width, so onLayout applies the scaled one again.
			strokeWidth = (float) (strokeWidth * 0.48);
			running = CountService.rightRunning;
			state = CountService.rightState;
			if (state == 2) {
				remainingTime = CountService.rightTime;
				degreePerTick = CountService.rightDegreePerTick;
				progressAngle = CountService.rightProgressAngle;
			}
			if (running) {
				if (state == 1) {
					remainingTime = CountService.rightTime;
				}
				sweepAngle = (remainingTime % 60) * 6;
				tickExecutor.execute(tickTask);
				arcExecutor.execute(arcTask);
				degreePerTick = CountService.rightDegreePerTick;
				progressAngle = CountService.rightProgressAngle;
				finished = CountService.rightStarted;
				if (finished) {
					ringPaint.setColor(colorRed);
					textPaint.setColor(colorRed);
					smallTextPaint.setColor(colorRed);
				}
				sendActionBroadcast(4);

			}
			flashing = CountService.rightFlashing;
			timeText = CountService.rightTimeText;
		}
		ringRect = new RectF();
		innerRect = new RectF();
		outerRect = new RectF();
		this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		// The left radius fits the smaller of the view height and sizeParam, less an 80 px margin,
		// e.g. size 1000 and height 800 give 800 / 2 - 80 = 320.
		if (leftSide) {
			height = getHeight();
			size = sizeParam;
			if (size > height) {
				radius = height / 2 - 80;
			} else {
				radius = size / 2 - 80;
			}
			centerX = size / 2;
			centerY = getHeight() / 2;
			labelY = centerY + radius;
			dotPaint.setColor(0xff515e71);
		} else {
			// For the right side, e.g. size 600 and height 1200: radius 252, labelY = 600 + 1000 /
			// 2 * 0.9 - 80 = 970, centerY = 718, so the ring sits above labelY.
			size = sizeParam;
			radius = size / 2 - 48;
			centerX = size / 2;
			labelY = (int) (getHeight() / 2 + sizeParam / 0.6 / 2 * 0.9 - 80);
			centerY = labelY - radius;
			// Re-applies the width scaled in initView, since these paints were created before the
			// scaling.
			bgPaint.setStrokeWidth(strokeWidth);
			ringPaint.setStrokeWidth(strokeWidth);
			shadowPaint.setStrokeWidth(strokeWidth);
			shadowPaint.setShadowLayer(strokeWidth, 0, 0, colorRed);
			dotPaint.setColor(0xff333d49);
		}
		// Runs after radius is known, because the text size is derived from it.
		updateTimeText();
		smallTextPaint.setTextSize(radius / 6);
		lightTextPaint.setTextSize(radius / 6);
		ringRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
		// The inner rect is inset by strokeWidth - 4 on each side, so the seconds arc sits just
		// inside the main ring.
		innerRect.set(centerX - radius + strokeWidth - 4, centerY - radius + strokeWidth - 4, centerX + radius - strokeWidth + 4, centerY + radius - strokeWidth + 4);
		outerRect.set(centerX - radius - 40, centerY - radius - 40, centerX + radius + 40, centerY + radius + 40);
		// For example, a height of 800 gives 400 * 1.5 * 0.07 = 42 px.
		touchTolerance = (float) (getHeight() / 2 * 1.5 * 0.07);
	}

	/**
	 * The + 0.5 rounds positive results to the nearest pixel, e.g. density 1.5 and 7 dp give 10.5
	 * + 0.5, so 11.
	 */
	public static int dipToPx(Context context, float f) {
		return (int) (context.getResources().getDisplayMetrics().density * f + 0.5f);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// All arcs start at -90 degrees, so they grow clockwise from the top of the circle.
		canvas.drawArc(ringRect, -90, 360, false, bgPaint);
		// A finished count shows a full ring, drawn with the glowing shadowPaint while glowing.
		if (finished) {
			if (!glowing) {
				canvas.drawArc(ringRect, -90, 360, false, ringPaint);
			} else {
				canvas.drawArc(ringRect, -90, 360, false, shadowPaint);
			}
		} else {
			canvas.drawArc(ringRect, -90, progressAngle, false, ringPaint);
			canvas.drawArc(innerRect, -90, sweepAngle, false, arcPaint);
		}
		// Once finished, smallTextPaint is left red, since the gray reset is skipped.
		if (flashState == 1) {
			flashState = 0;
		} else if (flashState == 2) {
			smallTextPaint.setColor(colorRed);
			flashState = 0;
		} else {
			if (!finished)
				smallTextPaint.setColor(colorGray);
		}
		// Shifting the baseline down by a quarter of the text height roughly centres the text
		// vertically.
		canvas.drawText(timeText, centerX, centerY + textHeight / 4, textPaint);
		canvas.drawArc(outerRect, startAngle, arcAngle, false, outerPaint);
	}

	/**
	 * Restarts only from paused (state 2) or from overtime (remainingTime < 0). Otherwise it shows
	 * a toast, not_start for state 0 or timing for state 1. A restart goes back to initialTime,
	 * clears the finished look and starts counting.
	 */
	public void restart() {
		if (state != 2 && remainingTime >= 0) {
			if (state == 0) {
				ToastUtil.showToast(getContext(), getResources().getString(R.string.not_start));
			} else {
				ToastUtil.showToast(getContext(), getResources().getString(R.string.timing));
			}
		} else {
			remainingTime = initialTime;
			invalidate();
			resetState();
			startCounting();
		}
	}

	/**
	 * Works as a toggle: state 0 starts, 1 pauses, and 2 starts again, with a paused overtime
	 * count first reset to initialTime. Setting flashState to 2 makes the next draw turn
	 * smallTextPaint red.
	 */
	public void resume() {
		flashState = 2;
		invalidate();
		switch (state) {
		case 0:
			startCounting();
			break;
		case 1:

			pause();
			break;
		case 2:
			startCounting();
			if (remainingTime < 0) {
				remainingTime = initialTime;
				resetState();
			}
			state = 1;
			break;
		}
	}

	/*********** add more minutes ********/
	public void addMinute() {
		// Both times grow by 60, so the elapsed time is unchanged and the ring is rebuilt from it.
		// E.g. initial 120 and remaining 60 become 180 and 120; the step is 360 / 120 / 20 = 0.15,
		// and a partial ring becomes 360 - 0.15 * 60 = 351.
		remainingTime += 60;
		initialTime += 60;
		computeStep();
		if (progressAngle != 360)
			progressAngle = 360 - degreePerTick * Math.abs(remainingTime - initialTime);
		updateTimeText();
		postInvalidate();
	}

	/*********** subtract minutes ********/
	public void subtractMinute() {
		// Only when more than 60 s remain, so the time stays positive, e.g. 61 becomes 1.
		if (remainingTime > 60) {
			remainingTime -= 60;
			initialTime -= 60;
			computeStep();
			if (progressAngle != 360)
				progressAngle = 360 - degreePerTick * Math.abs((initialTime - remainingTime));
			updateTimeText();
			postInvalidate();
		}
	}

	public void startCountUpTask() {
		TaskExecutor.executeTask(new CountUpTask(this));
	}

	public void startCountDownTask() {
		TaskExecutor.executeTask(new CountDownTask(this));
	}

	// ring degrees per 50 ms step, 20 steps per second
	final void computeStep() {
		// For example, 60 s gives 6 / 20 = 0.3 degrees per step, and 1200 steps of 0.3 make 360.
		// At 0 s the division gives Infinity, so updateDrag skips this call at zero.
		degreePerTick = (float) (360.0 / remainingTime);
		degreePerTick /= 20;
	}

	final void updateTimeText() {
		// The fields are not zero-padded, e.g. 3725 s gives 62 min, which splits into 1 h and 2
		// min, and the text reads "1:2:5".
		if (remainingTime >= 0) {
			int min = remainingTime / 60;
			int sec = remainingTime - min * 60;
			if (min >= 60) {
				int hour = min / 60;
				min -= hour * 60;
				timeText = hour + ":" + min + ":" + sec;
			} else
				timeText = min + ":" + sec;
		} else {
			remainingTime = -remainingTime;
			int min = remainingTime / 60;
			int sec = remainingTime - min * 60;
			if (min >= 60) {
				int hour = min / 60;
				min -= hour * 60;
				timeText = "-" + hour + ":" + min + ":" + sec;
			} else
				timeText = "-" + min + ":" + sec;
			remainingTime = -remainingTime;
		}
		try {
			// The text size shrinks as the text grows, e.g. radius 300 and "1:2:5" give 600 / 5 =
			// 120. Any exception here is swallowed, leaving the old size.
			textPaint.setTextSize(radius * 2 / timeText.length());
			Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
			textHeight = (int) (fontMetrics.bottom - fontMetrics.top);
		} catch (Exception e) {
		}
	}

	/**************************Start and Stop Methods*****************************/
	public void pause() {
		com.umeng.a.f.b(getContext(), "pause");
		// Action 2 stores this side's time and angles in CountService before the view marks itself
		// stopped.
		sendActionBroadcast(2);
		running = false;
		state = 2;
		if (leftSide) {
			ToastUtil.showToast(getContext(), "关闭定时1");
		} else {
			CountDown.instance.resetArcs();
			ToastUtil.showToast(getContext(), "关闭定时2");
		}
		// The manager is null until registerSensor has run.
		if (sensorManager != null)
			sensorManager.unregisterListener(this);
		// Cleared so that the next registration must see bright light again before the gesture
		// works.
		gestureEnabled = false;
	}

	/**
	 * Writes newTime and the current angles into the left-side service fields, then marks the view
	 * paused and not running.
	 */
	public void saveToService(int newTime) {
		CountService.leftRunning = true;
		CountService.leftState = state;
		CountService.leftTime = newTime;
		CountService.leftDegreePerTick = degreePerTick;
		CountService.leftProgressAngle = progressAngle;
		running = false;
		state = 2;
	}

	/**
	 * If still running at release, action 1 hands the time, state and angles to the service. The
	 * light-sensor gesture stops with the view.
	 */
	public void releaseExecutors() {
		// shutdown only blocks new submissions and does not interrupt a task that is already
		// running.
		tickExecutor.shutdown();
		arcExecutor.shutdown();
		if (sensorManager != null)
			sensorManager.unregisterListener(this);
		if (running) {
			sendActionBroadcast(1);
			running = false;
		}
	}

	/**
	 * Returns true when the ring value changed from the last call, and false for a repeat or after
	 * an exception. Each accepted call with an arc above 3 degrees moves the time by one second
	 * and makes it the new full-ring initial time.
	 */
	protected boolean updateDrag(int baseAngle, int ring) {
		try {
			// Subtracting 90 makes a base angle of 0 start at the top of the circle.
			startAngle = baseAngle - 90;
			if (lastAngle != ring) {
				lastAngle = ring;
				arcAngle = ring;
				// A zero arc starts a SaveTimeThread for this view.
				if (arcAngle == 0) {
					new SaveTimeThread(this).start();
				}
				// A negative ring value wraps around, e.g. -30 becomes 330.
				if (arcAngle < 0) {
					arcAngle += 360;
				}
				// Counting down stops at 1 s, so dragging can never reach zero or below.
				if (arcAngle > 3) {
					if (countUp) {
						remainingTime++;
						sweepAngle += 6;
					} else {
						if (remainingTime > 1) {
							remainingTime--;
							sweepAngle -= 6;
						}
					}
					// Keeps the seconds arc in range: reaching 360 wraps to 0, and reaching 0 or
					// less wraps to a full 360.
					if (sweepAngle >= 360) {
						sweepAngle = 0f;
					} else if (sweepAngle <= 0) {
						sweepAngle = 360;
					}
					initialTime = remainingTime;
					updateTimeText();
					progressAngle = 360;
					// Skipped at 0 to avoid the division by zero in computeStep.
					if (remainingTime != 0) {
						computeStep();
					}
					if (leftSide) {
						CountService.leftTime = remainingTime;
						CountService.leftDegreePerTick = degreePerTick;
					} else {
						CountService.rightTime = remainingTime;
						CountService.rightDegreePerTick = degreePerTick;
					}
					clearOvertime();
					invalidate();
				}
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Makes the new time the restart point, mirrors it to this side's service field, saves it as
	 * this side's last time, and resets the visuals. The result is always true.
	 */
	public boolean setTime(int timeInSeconds) {
		remainingTime = timeInSeconds;
		initialTime = remainingTime;
		if (leftSide) {
			CountService.leftTime = remainingTime;
		} else {
			CountService.rightTime = remainingTime;
		}
		AppPreferences.getInstance(getContext()).setLast(leftSide, initialTime);
		resetState();
		return true;
	}

	/**
	 * Returns to the unfinished blue and gray look with a full ring. The seconds arc and the step
	 * are recomputed from remainingTime.
	 */
	private void resetState() {
		finished = false;
		flashing = false;
		ringPaint.setColor(colorBlue);
		textPaint.setColor(colorGray);
		smallTextPaint.setColor(colorGray);
		progressAngle = 360;
		sweepAngle = (remainingTime % 60) * 6;
		computeStep();
		// Only the left side asks the service to pause its player.
		if (leftSide)
			CountService.pausePlayer(leftSide);
		updateTimeText();
		clearOvertime();
		invalidate();
	}

	/**
	 * With no time left, the overtime flags are kept.
	 */
	private void clearOvertime() {
		if (remainingTime > 0) {
			adjustable = true;
			flashing = false;
		}
	}

	public boolean isCounting() {
		return state == 1;
	}

	/**
	 * Overtime needs both a running count and a negative time.
	 */
	public boolean isOvertime() {
		return running && remainingTime < 0;
	}

	/**
	 * From 0 the state simply becomes 1. From 2 the state becomes 1 and is also mirrored to the
	 * service. It then registers the light sensor on this side's arc held by the activity.
	 */
	public void startCounting() {
		if (state == 0) {
			state = 1;
		} else if (state != 1) {
			state = 1;
			if (leftSide) {
				CountService.leftState = 1;
			} else {
				CountService.rightState = 1;
			}
		}
		running = true;
		if (leftSide) {
			CountDown.instance.leftArc.registerSensor();
		} else {
			CountDown.instance.rightArc.registerSensor();
		}
		// Calling again while counting queues a second copy of each task behind the first, since
		// each executor has one thread.
		tickExecutor.execute(tickTask);
		arcExecutor.execute(arcTask);
	}

	/**
	 * Action codes: 1 start, with the time as an extra and state and angles saved; 2 pause, with
	 * time and angles saved; 3 registers the sensor, then play; 4 stop. Any other code sends an
	 * intent with no action.
	 */
	public void sendActionBroadcast(int broadcast) {
		Intent intent = new Intent();
		if (leftSide) {
			switch (broadcast) {
			case 1:
				intent.setAction("startleft");
				intent.putExtra("time", remainingTime);
				CountService.leftState = state;
				CountService.leftDegreePerTick = degreePerTick;
				CountService.leftProgressAngle = progressAngle;
				break;
			case 2:
				intent.setAction("pauseleftring");
				CountService.leftTime = remainingTime;
				CountService.leftDegreePerTick = degreePerTick;
				CountService.leftProgressAngle = progressAngle;
				break;
			case 3:
				registerSensor();
				intent.setAction("playleft");
				break;
			case 4:
				intent.setAction("stopleft");
				break;
			}
			getContext().sendBroadcast(intent);
		} else {
			switch (broadcast) {
			case 1:
				intent.setAction("startright");
				intent.putExtra("time", remainingTime);
				CountService.rightState = state;
				CountService.rightDegreePerTick = degreePerTick;
				CountService.rightProgressAngle = progressAngle;
				break;
			case 2:
				intent.setAction("pauserightring");
				CountService.rightTime = remainingTime;
				CountService.rightDegreePerTick = degreePerTick;
				CountService.rightProgressAngle = progressAngle;
				break;
			case 3:
				registerSensor();
				intent.setAction("playright");
				break;
			case 4:
				intent.setAction("stopright");
				break;
			}
			getContext().sendBroadcast(intent);
		}
	}

	/************** Sensor Configuration ******************************/
	private SensorManager sensorManager = null;
	private Sensor lightSensor = null;

	/**
	 * Each call looks up the manager and the default light sensor again and registers this view as
	 * the listener.
	 */
	public void registerSensor() {
		sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
		lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
		sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
	}

	private boolean gestureEnabled = false;

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
			int sensorValue = (int) event.values[0];
			// The first reading above 30 enables the gesture and records that reading as the
			// baseline.
			if (sensorValue > 30) {
				if (!gestureEnabled) {
					lastSensorValue = sensorValue;
					gestureEnabled = true;
					ToastUtil.showToast(getContext(), "可以使用手势关闭");
				}
			}
			// While in overtime, a drop of more than 170 below the baseline, or any reading under
			// 20, pauses the count. E.g. a baseline of 250 and a reading of 60 give a drop of 190.
			if (gestureEnabled) {
				if (isOvertime()) {
					int dif = lastSensorValue - sensorValue;
					if (dif > 170 || sensorValue < 20) {
						pause();
						com.umeng.a.f.b(getContext(), "react_close");
					}
				}
			} else {
				// Until some reading exceeds 30, every sensor event shows this toast.
				ToastUtil.showToast(getContext(), "光线太暗，请手动关闭");
			}
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	public int getTime() {
		return remainingTime;
	}

	/******* Timer on Thread ********/
	Runnable tickTask = new TickRunnable(this);

	/**
	 * Like tickTask, this task is built by a field initialiser, which runs before the constructor
	 * body, so both exist when initView submits them.
	 */
	Runnable arcTask = new ArcAnimTask(this);

}
