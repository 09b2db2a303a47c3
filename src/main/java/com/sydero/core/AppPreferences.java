/*
 * Stores app settings and countdown data in one private SharedPreferences file, reached through a
 * singleton that is created lazily. getInstance must be called before any other method, because
 * the static prefs field is assigned only there and every accessor reads it. Each setter opens an
 * editor, writes one key and commits it synchronously. Each getter returns a fixed default when
 * its key is absent. Several keys join a prefix with an argument, so different indexes or flags
 * get separate entries.
 */
package com.sydero.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

public class AppPreferences {

	private static AppPreferences instance;
    private static SharedPreferences prefs;

    /**
     * Creates the instance and opens the preferences file only on the first call; the context
     * given to any later call is ignored.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
        	instance = new AppPreferences();
        	prefs = context.getSharedPreferences("kitcountdown", Context.MODE_PRIVATE);
        }
        return instance;
    }

    public void setFirstLaunch(boolean isFirst) {
    	Editor editor = prefs.edit();
    	editor.putBoolean("IS_FIRST", isFirst);
    	// commit writes to storage synchronously and blocks the caller until the write has
    	// finished.
    	editor.commit();
    }
    /**
     * APP第一次启动
     * @return
     */
    public boolean isFirstLaunch() {
        // Defaults to true, so a fresh install counts as a first launch until false is stored.
        return prefs.getBoolean("IS_FIRST", true);
    }
    /**
     * 设置左转数字大小
     * @param f
     */
    public void setLeftArc(Float f){
    	Editor editor = prefs.edit();
    	// f must not be null, because it is unboxed to a primitive float here.
    	editor.putFloat("LEFT_ARC", f);
    	editor.commit();
    }
    /**
     * 获取左转数字大小
     */
    public float getLeftArc(){
    	// Returns 25.0f until a value has been saved.
    	return prefs.getFloat("LEFT_ARC", 25.0f);
    }
    /**
     * 设置是否显示更新提示
     * @param b
     */
    public void setUpdateTip(boolean b) {
    	Editor editor = prefs.edit();
    	editor.putBoolean("IS_UPDATE_TIP", b);
    	editor.commit();
    }
    /**
     * 是否显示更新提示
     * @return
     */
    public boolean isUpdateTip() {
    	// Defaults to true; UpdateLaterListener stores false and UpdateConfirmListener stores
    	// true.
    	return prefs.getBoolean("IS_UPDATE_TIP", true);
    }

    /**
     * Returns the versionName of the calling context's own package, or an empty string if the
     * package manager cannot find it.
     */
    public String getAppVersion(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        String version = "";
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (NameNotFoundException e) {
        }
        return version;
    }
    /**
     * 保存时间
     *
     * @param num
     * @param minutes
     * @param seconds
     */
    public void saveTime(int num, String minutes, String seconds) {
        Editor editor = prefs.edit();
        // For example, num 2 with "05" and "30" stores "05:30" under the key "time2".
        editor.putString("time" + num, minutes + ":" + seconds);
        editor.commit();
    }
    /**
     * 保存key
     *
     * @param num
     * @param key
     */
    public void saveKey(int num, String key) {
        Editor editor = prefs.edit();
        editor.putString("key" + num, key);
        editor.commit();
    }
    /**
     * 保存数量
     *
     * @param num
     */
    public void saveNum(int num) {
        Editor editor = prefs.edit();
        editor.putInt("num", num);
        editor.commit();
    }
    /**
     * 获取数量
     *
     * @return 数量
     */
    public int getNum() {
        // Returns 0 when no count has been saved.
        return prefs.getInt("num", 0);
    }
    /**
     * 这次秒数
     *
     * @param left
     * @param seconds
     */
    public void setLast(Boolean left, int seconds) {
        Editor editor = prefs.edit();
        // The Boolean is turned into text, so the keys are "lasttrue" and "lastfalse", and a null
        // argument gives "lastnull".
        editor.putInt("last" + left, seconds);
        editor.commit();
    }
    /**
     * 上次秒数
     *
     * @param left
     * @return 数值
     */
    public int getLast(Boolean left) {
        // Defaults to 60 for either key.
        return prefs.getInt("last" + left, 60);
    }
    /**
     * 获取时间
     */
    public String getTime(int num) {
        String string = null;
        try {
            // The default is built from num, so num 5 gives "05:00". If the stored value is not a
            // string, getString throws, and the method returns null after printing the stack
            // trace.
            string = prefs.getString("time" + num, "0" + num + ":00");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return string;
    }
    /**
     * 设置选中铃声名称
     *
     * @param string
     */
    public void setRingName(String string) {
        Editor editor = prefs.edit();
        editor.putString("ringname", string);
        editor.commit();
    }
    /**
     * 获取选中铃声名称
     *
     * @return 名称
     */
    public String getRingName() {
        // Returns null until a ringtone name has been chosen.
        return prefs.getString("ringname", null);
    }
    /**
     * 设置选中铃声
     *
     * @param string 路径
     */
    public void setRing(String string) {
        Editor editor = prefs.edit();
        editor.putString("ring", string);
        editor.commit();
    }
    /**
     * 获取选中铃声
     *
     * @return 路径
     */
    public String getRing() {
        return prefs.getString("ring", null);
    }
    /**
     * 设置皮肤
     *
     * @param num
     */
    public void setSkin(int num) {
        Editor editor = prefs.edit();
        editor.putInt("skin", num);
        editor.commit();
    }
    /**
     * 获取皮肤
     *
     * @return 数值
     */
    public int getSkin() {
        // The skin index defaults to 3.
        return prefs.getInt("skin", 3);
    }

    /**
     * 第一次启动某个模块
     *
     * @param key
     * @return boolean
     */
    public boolean isFirstLaunchFor(String key) {
        // The key is the module name plus "IsFirstLaunch", so each module has its own flag, and
        // each flag defaults to true.
        return prefs.getBoolean(key + "IsFirstLaunch", true);
    }

    /**
     * 启动某个模块
     *
     * @param key
     * @param flag
     */
    public void setFirstLaunchFor(String key, boolean flag) {
        Editor editor = prefs.edit();
        editor.putBoolean(key + "IsFirstLaunch", flag);
        editor.commit();
    }

    /**
     * 更新服务器地址
     */
    public String getUpdateUrl() {
        // Returns the saved base URL for updates, or a built-in default when none has been set;
        // checkForUpdate reads it.
        return prefs.getString("update_url", "http://203.0.113.10/webEdit/app/upgrade/");
    }

    public void setUpdateUrl(String url) {
        Editor editor = prefs.edit();
        editor.putString("update_url", url);
        editor.commit();
    }
}
