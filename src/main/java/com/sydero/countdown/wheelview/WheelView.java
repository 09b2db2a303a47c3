/*
 * Draws a vertical number wheel from a NumericWheelAdapter and turns it by touch. Touches and
 * setCurrentItem read the adapter, so setViewAdapter must come first. onTouchEvent turns vertical
 * drag distance into whole item-height steps and passes them to setCurrentItem. setCurrentItem
 * clamps or wraps the index, tells every listener and redraws. onDraw paints the current item and
 * its two neighbours in three equal bands of the view's height.
 */
package com.sydero.countdown.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical number wheel: the current item in the middle, its neighbours above and below. A drag
 * of one item's height turns it one step; a cyclic wheel wraps at both ends.
 */
public class WheelView extends View {
	private static final int VISIBLE_ITEMS = 3;

	private NumericWheelAdapter adapter;
	private boolean cyclic;
	private int currentItem;
	private float lastY;
	/**
	 * Listeners are called in the order they were added; one added twice is called twice.
	 */
	private final List<WheelScrollListener> listeners = new ArrayList<WheelScrollListener>();
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		textPaint.setTextAlign(Paint.Align.CENTER);
		setBackgroundColor(0xffeceff1);
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
	}

	public void setViewAdapter(NumericWheelAdapter adapter) {
		this.adapter = adapter;
		invalidate();
	}

	/**
	 * Adds a listener told of every change.
	 */
	public void addChangingListener(WheelScrollListener listener) {
		listeners.add(listener);
	}

	public void setCurrentItem(int index) {
		// Without cyclic, the index is clamped: with 10 items, 12 becomes 9 and -3 becomes 0.
		index = cyclic ? wrap(index) : Math.max(0, Math.min(adapter.getItemsCount() - 1, index));
		// An unchanged index calls no listener and causes no redraw.
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			for (WheelScrollListener listener : listeners) {
				listener.onWheelChanged(this, old, index);
			}
			invalidate();
		}
	}

	private int wrap(int index) {
		int count = adapter.getItemsCount();
		// Adding count after the first % keeps negative indexes in range: -1 with 60 items gives
		// (-1 % 60 + 60) % 60 = 59.
		return (index % count + count) % count;
	}

	private int itemHeight() {
		// At least 1, so before layout (height 0) the drag division still gives a finite step
		// count.
		return Math.max(1, getHeight() / VISIBLE_ITEMS);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			return true;
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_UP:
			// Dragging up brings the next number into the middle.
			int steps = (int) ((lastY - event.getY()) / itemHeight());
			if (steps != 0) {
				// Only whole steps are used up, and the rest of the drag carries into the next
				// move. With height 300 each item is 100; a 250-pixel upward drag makes 2 steps
				// and moves lastY by 200, leaving 50.
				lastY -= steps * itemHeight();
				setCurrentItem(currentItem + steps);
			}
			return true;
		}
		return super.onTouchEvent(event);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (adapter == null) {
			return;
		}
		int h = itemHeight();
		textPaint.setTextSize(h * 0.6f);
		for (int i = -1; i <= 1; i++) {
			int index = cyclic ? wrap(currentItem + i) : currentItem + i;
			// A wheel that is not cyclic leaves the missing neighbour blank at either end.
			if (index < 0 || index >= adapter.getItemsCount()) {
				continue;
			}
			textPaint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
			// Each band is h tall, and the baseline sits 70% of the way down it; with h = 100 the
			// middle item is drawn at y = 170.
			float y = h * (i + 1) + h * 0.7f;
			canvas.drawText(adapter.getItemText(index), getWidth() / 2f, y, textPaint);
		}
	}
}
