/*
 * Holds string constants that name countdown intervals, an add action, and menu, playback,
 * counting, sharing, skin and screen options. Every value is different from the others, so code
 * that compares against them can tell each option apart. Any new constant should keep its value
 * unique.
 */
package com.sydero.core;

public class CountdownKeys {

	/**
	 * Each interval name includes its length in minutes, which runs from 1 to 60.
	 */
	public static final String INTERVAL_1MIN = "1min";
	public static final String INTERVAL_5MIN = "5min";
	public static final String INTERVAL_10MIN = "10min";
	public static final String INTERVAL_15MIN = "15min";
	public static final String INTERVAL_30MIN = "30min";
	public static final String INTERVAL_60MIN = "60min";

	public static final String ADD = "add";

	public static final String MENU = "menu";
	public static final String MENU_FEEDBACK = "menu_feedback";
	public static final String ABOUT = "about";
	public static final String UPDATE = "update";
	public static final String EXIT = "exit";
	public static final String FEEDBACK = "feedback";
	public static final String VOLUME = "volume";
	public static final String REFRESH = "refresh";
	public static final String PLAY = "play";
	public static final String PAUSE = "pause";
	public static final String ADD1 = "add1";
	public static final String SUBTRACT1 = "subtract1";
	public static final String COUNT_OVER = "countover";
	public static final String USE_TOGETHER = "usetogether";
	public static final String USER_ADD_TIME = "useraddtime";
	public static final String SHARE = "share";
	public static final String SKIN = "skin";
	public static final String REACT_CLOSE = "react_close";
	public static final String SCREEN_SIZE = "screen_size";

}
