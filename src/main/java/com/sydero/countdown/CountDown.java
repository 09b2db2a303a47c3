/*
 * Runs the main countdown screen. It starts CountService, draws one ring countdown at 90 percent
 * of the screen width, or two rings split 60/40 when a second timer is in use, and fills a side
 * strip with six preset bars, the saved custom bars and a trailing add bar. startTiming puts a
 * countdown on the left ring when that ring is idle, otherwise opens the right ring, and otherwise
 * refuses with a toast. Ring timing and the alarm sound live in CountService, which this screen
 * reaches through its static fields and through broadcasts such as count.reloadpool. A
 * notification with id 101 stays up until the exit menu item cancels it and stops the service.
 */
package com.sydero.countdown;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sydero.core.AppPreferences;
import com.sydero.core.ToastUtil;
import com.sydero.core.UpdateManager;
import com.sydero.countdown.wheelview.NumericWheelAdapter;
import com.sydero.countdown.wheelview.WheelView;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 倒计时主类
 * 
 */
public class CountDown extends BaseActivity {

	/**
	 * Index of the last saved custom time. initTimeBars sets it to -1 when nothing is saved and to
	 * the count minus one after loading, so three saved times give 2.
	 */
	static int lastIndex;
	/**
	 * Loop counter for initTimeBars, kept in a static field. It also picks which timeBars entry
	 * receives listeners.
	 */
	private static int loadIndex;
	private Context context;

	AudioManager audioManager;
	
	private TextView ringtoneText;
	
	/**
	 * Set to this activity in onCreate, which gives static access to the current screen.
	 */
	public static CountDown instance;
	// 当前音量
	int currentVolume;
	/**
	 * Custom time bars in saved order. Their indexes match the preference slots read by getTime,
	 * including 0:0 slots that get a bar but are never shown.
	 */
	List<CountBarView> timeBars;

	/**
	 * 左边的圆环倒计时控件
	 */
	public CountdownView2 leftArc;
	/**
	 * 右边的圆环倒计时控件
	 */
	public CountdownView2 rightArc;
	/**
	 * 整体背景布局
	 */
	private LinearLayout mainLayout;

	/**
	 * 左右圆环的布局
	 */
	private LinearLayout arcLeftLayout, arcRightLayout;
	
	/**
	 * Side strip holding the preset bars, then the visible custom bars, with addBar always last.
	 */
	LinearLayout slideLayout;
	
	private LinearLayout feedbackLayout,soundLayout,shareLayout,skinLayout;

	private CountBarView bar1,bar2,bar3,bar4,bar5,bar6;
	/**
	 * Bar created with index -1. It is removed and re-added around each custom bar so that it
	 * stays at the end of slideLayout.
	 */
	CountBarView addBar;

	/**
	 * 圆环的宽度
	 */
	private int arcWidth, rightArcWidth;
	/**
	 * Reassigned on every ring rebuild. Each view receives its own instance, so no two views share
	 * one.
	 */
	private RelativeLayout.LayoutParams arcLayoutParams;

	/**
	 * Background step, loaded from the skin preference. cycleBackground increments it before
	 * choosing a drawable.
	 */
	static int bgIndex;

	/**
	 * 通知栏
	 */
	private NotificationManager notificationManager;
	/**
	 * 友盟分享控制器
	 */
	final UMSocialService shareService = UMServiceFactory
			.getUMSocialService("com.umeng.share");
	
	@SuppressLint("InlinedApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// From API 19 the status and navigation bars are made translucent on top of the fullscreen
		// flag.
		if(Build.VERSION.SDK_INT >=19){
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);  
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}
		context = this;
		// 启动服务
		startService(new Intent(this,CountService.class));
		// 自定义一个View
		setContentView(R.layout.countdown);
		// Runs only until setFirstLaunch(false) below. It stores a ring width scaled to the screen
		// and reports the diagonal screen size.
		if (AppPreferences.getInstance(this).isFirstLaunch()) {
			DisplayMetrics dm = new DisplayMetrics();
			// 得到窗口大小
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			// xdpi and ydpi are floats, so these are true inch values, squared for the diagonal.
			double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
			double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
			// 按屏幕宽度比例计算并保存
			float arcW = dm.widthPixels * 25.0F / 1066.0F;
			AppPreferences.getInstance(this).setLeftArc(Float.valueOf(arcW));
			// 对角线英寸数保留一位小数
			double screenInches = Math.round(Math.sqrt(x + y) * 10) / 10D;
			Map<String, String> map = new HashMap<String, String>();
			map.put("screen_size", String.valueOf(screenInches));
			com.umeng.a.f.a(this, "screen_size", map, 0);
			System.out.println("Screen inches : " + screenInches);
			AppPreferences.getInstance(this).setFirstLaunch(false);
			
		}
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
				WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		// 取得对象
		instance = this;
		com.umeng.a.f.d(true);
		com.umeng.a.f.d(this);
		// 分析屏幕信息
		measureScreen();
		// 获取整体背景布局
		mainLayout = (LinearLayout) findViewById(R.id.main_layout);
		// 获取左边弧形布局
		arcLeftLayout = (LinearLayout) findViewById(R.id.arc_left);
		// 获取右边弧形布局
		arcRightLayout = (LinearLayout) findViewById(R.id.arc_right);
		//获取侧滑布局
		slideLayout = (LinearLayout) findViewById(R.id.rightslide); 
		// 获取颜色选择对象
		bgIndex = AppPreferences.getInstance(this).getSkin();
		cycleBackground();
		//获取换肤图标
		skinLayout = (LinearLayout) findViewById(R.id.skin);
		skinLayout.setOnClickListener(new SkinClickListener(this));
		// 获取反馈图标
		feedbackLayout = (LinearLayout) findViewById(R.id.feedback);
		feedbackLayout.setOnClickListener(new FeedbackClickListener(this));
		// 获取分享图标
		shareLayout = (LinearLayout) findViewById(R.id.share);
		shareLayout.setOnClickListener(new ShareClickListener(
				this));
		// 获取铃声选择图标
		soundLayout = (LinearLayout) findViewById(R.id.sound);
		soundLayout.setOnClickListener(new VolumeClickListener(this));
		TaskExecutor.ensureExecutor();
		// 设置圆环的宽度
		arcWidth = (int) (screenWidth * 0.9);
		// 设置右边圆环的宽度
		rightArcWidth = (int) (arcWidth * 0.4);
		// 添加圆环
		if(CountService.rightRunning){
			// addRightArc rebuilds the left arc from the existing one.
			addLeftArc(arcWidth);
			// The right timer is still running in CountService, so both rings are rebuilt. With a
			// 1080-pixel screenWidth the full ring is 972 pixels, then the left ring shrinks to
			// 583 and the right ring gets 388.
			addRightArc();
		}else{
			addLeftArc(arcWidth);
		}
		initTimeBars();
		/**
		 * 添加通知栏驻留
		 */
		notificationManager = (NotificationManager) getApplicationContext()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// The notification can't be swiped away, and tapping it reopens this activity. Its id 101
		// must match the cancel call in the exit menu item.
		long when = System.currentTimeMillis();
		Notification notification = new Notification(R.drawable.countdown_icon2,
				null, when);
		notification.flags |= Notification.FLAG_NO_CLEAR;
		String notificationTitle = getString(R.string.app_name);
		String notificationText = getString(R.string.notice);
		Intent notificationIntent = new Intent(this, CountDown.class);
		Context applicationContext = getApplicationContext();
		notification.setLatestEventInfo(applicationContext, notificationTitle,
				notificationText,
				PendingIntent.getActivity(applicationContext, 0, notificationIntent, 0));
		notificationManager.notify(101, notification);
		// With update tips enabled the check always runs; otherwise it runs on about half of
		// launches.
		if (AppPreferences.getInstance(this).isUpdateTip()) {
			UpdateManager.getInstance(this).checkForUpdate(false);
		} else {
			// random is 0 to 9, so the test passes for 5 to 9, which is five values out of ten.
			int random = (int) (Math.random() * 10);
			System.out.println("random=" + random);
			if (random > 4) {
				UpdateManager.getInstance(this).checkForUpdate(false);
			}
		}
		// The guide overlay is keyed Count, so it appears only while that key still counts as a
		// first launch.
		if (AppPreferences.getInstance(this).isFirstLaunchFor(
				"Count")) {
			//使用新手导航功能
			setOverlayResId(R.drawable.count_tip);
			showOverlay(R.id.main_layout, "Count");
		}
	}

	/**
	 * Replaces the left ring with a new CountdownView2 of the given width. Removing the old view
	 * first keeps the layout from holding two left rings; on the first call leftArc is still null.
	 */
	private void addLeftArc(int width) {
		// 先销毁左边的图形
		arcLeftLayout.removeView(leftArc);
		leftArc = new CountdownView2(context,
				true, width);
		// 关闭硬件加速
		leftArc.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		// 更改宽高
		arcLayoutParams = new RelativeLayout.LayoutParams(width,RelativeLayout.LayoutParams.MATCH_PARENT);
		leftArc.setLayoutParams(arcLayoutParams);
		arcLeftLayout.addView(leftArc);
	}

	/**
	 * Switches to two rings. The left ring's time is passed to saveToService before that view is
	 * recreated at 60 percent of arcWidth, then a right ring of rightArcWidth is added. leftArc
	 * must already exist.
	 */
	private void addRightArc(){
		leftArc.saveToService(leftArc.getTime());
		int leftWidth = (int) (arcWidth*0.6);
		addLeftArc(leftWidth);
		rightArc = new CountdownView2(context,false, rightArcWidth);
		rightArc.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		arcLayoutParams = new RelativeLayout.LayoutParams(rightArcWidth,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		rightArc.setLayoutParams(arcLayoutParams);
		arcRightLayout.addView(rightArc);
	}
	
	/**
	 * Returns to one full-width ring: the right ring is dropped and the field cleared, the left
	 * ring's time is passed to saveToService, and the left ring is rebuilt at arcWidth.
	 */
	public void resetArcs(){
		if(rightArc!=null){
			arcRightLayout.removeView(rightArc);
		}
		rightArc = null;
		leftArc.saveToService(leftArc.getTime());
		addLeftArc(arcWidth);
	}
	
	/**
	 * 循环切换颜色
	 */
	final void cycleBackground() {
		// Incrementing before the switch maps a stored 0 to bg2, 1 to bg3, 2 to bg12 and 3 to
		// bg_countdown; the last case wraps back to 0. Any other stored value matches no case and
		// leaves the background unchanged.
		bgIndex++;
		switch (bgIndex) {
		case 1:
			mainLayout.setBackgroundResource(R.drawable.bg2);
			break;
		case 2:
			mainLayout.setBackgroundResource(R.drawable.bg3);
			break;
		case 3:
			mainLayout.setBackgroundResource(R.drawable.bg12);
			break;
		case 4:
			mainLayout.setBackgroundResource(R.drawable.bg_countdown);
			bgIndex = 0;
			break;
		default:
			break;
		}
	}
	
	/**
	 * The share popup is anchored to the bottom of the window's decor view.
	 */
	final void showPopup(){
		SharePopup popup = new SharePopup(this);
		popup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0); 
	}

	/**
	 * The share service's SSO handler for this request code gets the result first. After that,
	 * only RESULT_OK with request code 3, the ringtone pick, is handled.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		/** 授权callback */
		com.umeng.socialize.sso.t handler = shareService.c().a(
				requestCode);
		if (handler != null) {
			handler.a(requestCode, resultCode, data);
		}
		switch (resultCode) {
		case RESULT_OK:
			switch (requestCode) {
			case 3:
				// 返回的是URI，在这里要转换
				try {
					// ringtoneText is assigned in showSoundDialog. Any exception here, for example
					// from a missing URI, silently skips the remaining steps, so names and
					// preferences may be left partly updated.
					Uri uri = data
							.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);

					Ringtone rt = RingtoneManager.getRingtone(
							getApplicationContext(), uri);
					String name = rt.getTitle(getApplicationContext());
					AppPreferences.getInstance(this).setRingName(name);
					ringtoneText.setText(name);
					AppPreferences.getInstance(this).setRing(uri.toString());
					//如果设置了闹铃，所有铃声变更
					CountService.ringtoneUri=uri;
					Intent intent = new Intent();
					intent.setAction("count.reloadpool");
					sendBroadcast(intent);
				} catch (Exception e) {
				}
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A new DelayedStopThread is started on every resume.
		DelayedStopThread thread = new DelayedStopThread(this);
		thread.start();
	}

	/**
	 * Builds the side strip: the six preset bars, then one bar per saved slot, then addBar. Slots
	 * are read from AppPreferences in index order.
	 */
	private void initTimeBars(){
		lastIndex = -1;	
		timeBars = new ArrayList<CountBarView>();
		// 1分钟
		bar1 = new CountBarView(this,1);
		bar1.setBarClickListener(new OneMinClickListener(this));
		// 5分钟
		bar2 = new CountBarView(this,2);
		bar2.setBarClickListener(new FiveMinClickListener(this));
		// 10分钟
		bar3 = new CountBarView(this,3);
		bar3.setBarClickListener(new TenMinClickListener(this));
		// 15分钟
		bar4 = new CountBarView(this,4);
		bar4.setBarClickListener(new FifteenMinClickListener(this));
		// 30分钟
		bar5 = new CountBarView(this,5);
		bar5.setBarClickListener(new ThirtyMinuteListener(this));
		//60分钟
		bar6 = new CountBarView(this,6);
		bar6.setBarClickListener(new SixtyMinuteListener(this));
		// 添加时间
		addBar = new CountBarView(this,"add",-1);
		addBar.setBarClickListener(new AddTimeListener(this));
		slideLayout.addView(bar1);
		slideLayout.addView(bar2);
		slideLayout.addView(bar3);
		slideLayout.addView(bar4);
		slideLayout.addView(bar5);
		slideLayout.addView(bar6);
		// 占位视图
		slideLayout.addView(addBar);
		// 读取保存的自定义时间
		int size = AppPreferences.getInstance(
				getApplicationContext()).getNum();
		// Three saved slots of 1:30, 0:0 and 2:00 give three timeBars entries but show only two
		// bars, with addBar after the 2:00 bar.
		if (size > 0) {
			lastIndex = size-1;
			for (loadIndex = 0; loadIndex < size; loadIndex++) {
				String timeString = AppPreferences.getInstance(
						getApplicationContext()).getTime(loadIndex);
				// 格式为00:01的时间
				final String[] times = timeString.split(":");
				// A 0:0 slot still gets a list entry so that indexes stay aligned with the
				// preference slots, but it receives no listeners and is not added to the layout.
				if (timeString.equals("0:0")) {
					timeBars.add(new CountBarView(this,timeString,loadIndex));
				} else {
					timeBars.add(new CountBarView(this,timeString,loadIndex));
					timeBars.get(loadIndex).setBarClickListener(
							new CustomTimeListener(this, times));
					timeBars.get(loadIndex).setBarLongClickListener(
							new TimerBarLongClickListener(this));
					//移除占位布局
					slideLayout.removeView(addBar);
					slideLayout.addView(timeBars.get(loadIndex));
					//重新加载占位布局，才能在最后
					slideLayout.addView(addBar);
				}
			}
		}
	}

	
	/**
	 * Builds the volume dialog. The seek bar range and position come from CountService statics,
	 * and the ringtone button and label are wired here.
	 */
	final void showSoundDialog() {
		final View view = View.inflate(this, R.layout.layout_sound, null);
		final Dialog dialog = new Dialog(this,
				R.style.message_dialog4);
		dialog.setTitle(getString(R.string.setvoice));
		dialog.setCanceledOnTouchOutside(true);
		dialog.setContentView(view);
		Window window = dialog.getWindow();
		WindowManager.LayoutParams wl = window.getAttributes();
		// The dialog is half the screen wide and shifted up by a quarter of the screen height; on
		// a 1080 by 1920 screen that is 540 pixels wide at y -480.
		wl.width = screenWidth/2;
		wl.y = -screenHeight / 4;
		window.setAttributes(wl);
		final SeekBar seekBar = (SeekBar) view
				.findViewById(R.id.sound_seekbar);
		// Assigned on each dialog creation, and later updated by onActivityResult after a ringtone
		// is picked.
		ringtoneText = (TextView) view.findViewById(R.id.tvring);
		final Button buttonRingtone = (Button) view.findViewById(R.id.ringset);
		String ringName = AppPreferences.getInstance(this)
				.getRingName();
		if (ringName != null) {
			ringtoneText.setText(ringName);
		} else {
			// Without a saved ring name, the label falls back to warn, the bundled sound
			// CountService uses.
			ringtoneText.setText("warn");
		}
		buttonRingtone.setOnClickListener(new RingtoneSetClickListener(this));
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// maxVolume and currentVolume are alarm-stream values set in CountService.onCreate, so the
		// service must have been created first.
		int max = CountService.maxVolume;
		currentVolume = CountService.currentVolume;
		seekBar.setMax(max);
		seekBar.setProgress(currentVolume);
		seekBar
				.setOnSeekBarChangeListener(new VolumeSeekBarListener(this,seekBar));
		dialog.show();
	}

	/**
	 * 添加时间
	 */
	final void showAddTimeDialog() {
		// Both wheels cycle through 0 to 59, shown as two digits. They start at the minutes and
		// seconds fields, so the add dialog opens at whatever values those fields last held.
		final View view = View.inflate(this, R.layout.wheelview, null);
		final AlertDialog.Builder builder = new AlertDialog.Builder(this,
				R.style.message_dialog);
		builder.setTitle(getString(R.string.addtime));
		builder.setView(view);
		final WheelView minWheel = (WheelView) view.findViewById(R.id.min);
		minWheel.setCyclic(true);
		minWheel.setViewAdapter(new NumericWheelAdapter(this, 0, 59, "%02d"));
		minWheel.setCurrentItem(minutes);
		final WheelView secWheel = (WheelView) view.findViewById(R.id.sec);
		secWheel.setCyclic(true);
		secWheel.setViewAdapter(new NumericWheelAdapter(this, 0, 59, "%02d"));
		secWheel.setCurrentItem(seconds);
		// The unit tags min and sec tell each UnitWheelListener which wheel it belongs to.
		setWheelListener(minWheel, "min");
		setWheelListener(secWheel, "sec");
		builder.setPositiveButton(getString(R.string.save), new AddTimeDialogListener(this));
		builder.setNegativeButton(getString(R.string.cancel), new CancelClickListener(this));
		builder.show();
	}

	/**
	 * Wheel values shared by the two dialogs. showSetTimeDialog sets them, and showAddTimeDialog
	 * uses them as its starting positions.
	 */
	int minutes,seconds;
	/**
	 * The left ring is chosen only when it exists and isn't running. If the right ring doesn't
	 * exist yet, addRightArc splits the screen before the right ring starts. When both rings are
	 * busy, a toast is shown and nothing is timed.
	 */
	public void startTiming(int timeInSeconds){
		try {
			if(leftArc != null && !leftArc.isRunning()){
				leftArc.setTime(timeInSeconds);
				leftArc.startCounting();
			}else if(rightArc == null){
				addRightArc();
				rightArc.setTime(timeInSeconds);
				rightArc.startCounting();
				com.umeng.a.f.b(this, "usetogether");
			}else{
				ToastUtil.showToast(this,getString(R.string.nofree));
			}
			
		} catch (Exception e) {
			// Exceptions from setting up or starting a ring are printed and ignored, so a failed
			// start leaves the screen as it was.
			e.printStackTrace();
		}
	}

	private void setWheelListener(WheelView wheel, String unit){
		// Each wheel gets a UnitWheelListener tagged with its unit.
		wheel.addChangingListener(new UnitWheelListener(this, unit));
	}
	
	/**
	 * 设置自定义时间
	 * 
	 * @param title
	 * @param index
	 */
	void showSetTimeDialog(String title, final int index) {
		final View view = View.inflate(this, R.layout.wheelview, null);
		final AlertDialog.Builder builder = new AlertDialog.Builder(this,
				R.style.message_dialog);
		builder.setTitle(getString(R.string.settime));
		builder.setView(view);
		// title must be minutes and seconds joined by a colon: 05:30 gives minutes 5 and seconds
		// 30. Text without a colon or with non-numeric parts makes the parsing below throw.
		String[] time = title.split(":");

		final WheelView minWheel = (WheelView) view.findViewById(R.id.min);
		minWheel.setCyclic(true);
		minWheel.setViewAdapter(new NumericWheelAdapter(this, 0, 59, "%02d"));
		minutes = Integer.parseInt(time[0]);
		minWheel.setCurrentItem(minutes);
		final WheelView secWheel = (WheelView) view.findViewById(R.id.sec);
		secWheel.setCyclic(true);
		secWheel.setViewAdapter(new NumericWheelAdapter(this, 0, 59, "%02d"));
		seconds = Integer.parseInt(time[1]);
		secWheel.setCurrentItem(seconds);

		setWheelListener(minWheel, "min");
		setWheelListener(secWheel, "sec");
		builder.setNegativeButton(getString(R.string.cancel), new DismissClickListener(this));
		// The delete and alter buttons both receive the slot index, so they act on the same saved
		// slot as the bar that was tapped.
		builder.setNeutralButton(getString(R.string.delete), new DeleteClickListener(this,index));
		builder.setPositiveButton(getString(R.string.alter), new TimeSetClickListener(this,index));
		builder.show();
	}
	
	// 当应用不在之后
	@Override
	protected void onDestroy() {
		// Broadcasts countdown.exit with the volume CountService saved, then releases both rings'
		// executors. leftArc is always created in onCreate; rightArc only when two rings are
		// shown.
		com.umeng.a.f.e(this);
		Intent intent = new Intent();
		intent.setAction("countdown.exit");
		intent.putExtra("volume", CountService.savedVolume); 
		sendBroadcast(intent);
		leftArc.releaseExecutors();
		if(rightArc!=null){
			rightArc.releaseExecutors();
		}
		UpdateManager.getInstance(this).unbindDownloadService();
		super.onDestroy();
	}
	
	//添加菜单
	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		// Passes a menu tag to com.umeng.a.f each time the options menu is created.
		com.umeng.a.f.b(this,"menu");
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		// Returns false for unknown items so the framework handles them, and true for the four
		// handled ones.
		switch(item.getItemId()){
		case R.id.action_feedback:
			com.umeng.a.f.b(this, "menu_feedback");
			Intent intentFeedback = new Intent(this, FeedBack2.class);
			startActivity(intentFeedback);
			break;
		case R.id.action_update:
			com.umeng.a.f.b(this, "update");
			UpdateManager.getInstance(this).checkForUpdate(true);
			break;
		case R.id.action_about:
			com.umeng.a.f.b(this, "about");
			Intent intent = new Intent(this, About.class);
			startActivity(intent);
			break;
		case R.id.action_exit:
			com.umeng.a.f.b(this, "exit");
			// Exit stops the service, removes the notification with the same id 101 used in
			// onCreate, and closes the screen.
			stopService(new Intent(this,CountService.class));
			notificationManager.cancel(101);
			finish();
			break;
		default:
			return false;
		}
		return true;
		
	}
	
	
}
