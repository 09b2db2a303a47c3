/*
 * String keys for stored preferences; the value of IS_FIRST_LAUNCH is spelled differently from its
 * name.
 */
package com.sydero.countdown;

public class PrefKeys {
	public final static String IS_FIRST = "IS_FIRST";
	public final static String LEFT_ARC = "LEFT_ARC";
	public final static String IS_FIRST_LAUNCH = "IsFirstLaunch";
	public final static String IS_UPDATE_TIP = "IS_UPDATE_TIP";
}
