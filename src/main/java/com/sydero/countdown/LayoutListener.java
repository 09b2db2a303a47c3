/*
 * Positions the +1'/-1' buttons and the play and reset icons over the dial once its geometry is
 * known, then adds them to the owner. It runs on the dial's first global layout and removes itself
 * straight away, so each child is added only once; adding a view that already has a parent would
 * throw. The left flag only changes the icon offset: 30 for the 60px icons, 18 for the 36px ones,
 * each plus 10 for padding.
 */
package com.sydero.countdown;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final CountdownView2 owner;

	private final Boolean left;
	LayoutListener(CountdownView2 owner,Boolean left) {
		this.owner = owner;
		this.left = left;
	}

	@Override
	public void onGlobalLayout() {
		// 注销监听器
		owner.countView.getViewTreeObserver()
				.removeGlobalOnLayoutListener(this);
		if(left)
		{
			// Buttons are 90px wide, so subtracting 45 centres each on a point 40px inside the
			// ring's edge; e.g. centerX 300 and radius 200 give x 95 for +1'.
			owner.addButton.setX(owner.countView.centerX - owner.countView.radius
					+ 40 - 45);
			owner.addButton.setY(owner.countView.labelY - 25);
			owner.subButton.setX(owner.countView.centerX + owner.countView.radius
					- 40 - 45);
			owner.subButton.setY(owner.countView.labelY - 25);
			// e.g. radius 200 gives 110, putting reset 110px above and play 110px below the centre
			// before the icon offset.
			owner.buttonMargin = owner.countView.radius / 2 + 10;// 按钮边距
			// Subtracting 30 (half the 60px icon) and 10 (the padding) centres the layout on the
			// dial's vertical centre line; e.g. centerX 300 gives 260.
			owner.resetX = owner.countView.centerX - 30
					- 10;// 重置按钮的X位置
			owner.playX = owner.countView.centerX - 30 - 10;// 播放/暂停的X位置
			owner.resetY = owner.countView.centerY - owner.buttonMargin
					- 30 - 10;// 重置按钮的Y位置（居中之上）
			owner.playY = owner.countView.centerY + owner.buttonMargin
					- 30 - 10;// 播放/暂停的Y位置（居中之下）
			
			owner.addButton.setLayoutParams(new RelativeLayout.LayoutParams(90, 90));
			owner.subButton.setLayoutParams(new RelativeLayout.LayoutParams(90, 90));
		}
		else
		{
			// Same button placement as the left branch; only the icon offsets differ.
			owner.addButton.setX(owner.countView.centerX - owner.countView.radius
					+ 40 - 45);
			owner.addButton.setY(owner.countView.labelY - 25);
			owner.subButton.setX(owner.countView.centerX + owner.countView.radius
					- 40 - 45);
			owner.subButton.setY(owner.countView.labelY - 25);
			owner.buttonMargin = owner.countView.radius / 2 + 10;// 按钮边距
			// 18 is half the 36px small icon, plus the same 10 of padding.
			owner.resetX = owner.countView.centerX - 18
					- 10;// 重置按钮的X位置
			owner.playX = owner.countView.centerX  - 18 - 10;// 播放/暂停的X位置
			owner.resetY = owner.countView.centerY - owner.buttonMargin
					- 18 - 10;// 重置按钮的Y位置（居中之上）
			owner.playY = owner.countView.centerY + owner.buttonMargin
					- 18 - 10;// 播放/暂停的Y位置（居中之下）
			
			owner.addButton.setLayoutParams(new RelativeLayout.LayoutParams(90, 90));
			owner.subButton.setLayoutParams(new RelativeLayout.LayoutParams(90, 90));
		}

		// Added after the dial, so RelativeLayout draws them on top of it.
		owner.addView(owner.addButton);
		owner.addView(owner.subButton);
		
		owner.resetLayout.setX(owner.resetX);
		owner.resetLayout.setY(owner.resetY);
		owner.addView(owner.resetLayout);
		
		owner.playLayout.setX(owner.playX);
		owner.playLayout.setY(owner.playY);
		owner.addView(owner.playLayout);
	}

}
