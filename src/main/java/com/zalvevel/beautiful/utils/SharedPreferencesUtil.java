/*
 * Reads, writes and removes single values in one app-private SharedPreferences file, named by
 * sharedPrefsFile. Every method opens that file through getSharedPreferences. Each setter and
 * removeData ends with commit, which writes synchronously, so the change is stored before the call
 * returns; the success flag commit returns is discarded.
 */
package com.zalvevel.beautiful.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存在本地的键值对
 */
public class SharedPreferencesUtil {

	/**
	 * Changing this name points every read and write at a different file, and values saved under
	 * the old name can no longer be reached.
	 */
	public final static String sharedPrefsFile = "com.bjcom.finance";

	public static final int mode = android.content.Context.MODE_PRIVATE;

	/**
	 * 获取做好的的键值对pairs
	 * @param context
	 * @param key 名称
	 * @param defValue 默认值
	 * @return 缓存的东西
	 */
	public static String getSharedData(Context context,String key,String defValue){
		// Returns defValue only when the key is absent; a key stored with another type makes the
		// typed getter throw ClassCastException.
		SharedPreferences prefs = getSharedPreferences(context);
		return prefs.getString(key, defValue);
	}

	public static long getSharedData(Context context,String key,long defValue){
		SharedPreferences prefs = getSharedPreferences(context);
		return prefs.getLong(key, defValue);
	}

	public static int getSharedData(Context context,String key,int defValue){
		SharedPreferences prefs = getSharedPreferences(context);
		return prefs.getInt(key, defValue);
	}

	/**
	 * A null defValue is unboxed for getBoolean and throws NullPointerException, even when the key
	 * exists.
	 */
	public static Boolean getSharedData(Context context,String key,Boolean defValue){
		SharedPreferences prefs = getSharedPreferences(context);
		return prefs.getBoolean(key, defValue);
	}

	/**
	 * 写入缓存
	 * @param context 封装为{@link Context}
	 * @param key 名称
	 * @param defValue 值
	 */
	public static void setSharedData(Context context,String key,String defValue){
		// Despite its name, defValue here is the value written under key, and it replaces whatever
		// value was stored there before.
		SharedPreferences prefs = getSharedPreferences(context);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putString(key, defValue);
		edit.commit();
	}

	/**
	 * A null Boolean throws on unboxing before anything is written.
	 */
	public static void setSharedData(Context context,String key,Boolean defValue){
		SharedPreferences prefs = getSharedPreferences(context);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putBoolean(key, defValue);
		edit.commit();
	}

	public static void setSharedData(Context context,String key,int defValue){
		SharedPreferences prefs = getSharedPreferences(context);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putInt(key, defValue);
		edit.commit();
	}

	public static void setSharedData(Context context,String key,long defValue){
		SharedPreferences prefs = getSharedPreferences(context);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putLong(key, defValue);
		edit.commit();
	}

	@SuppressWarnings("deprecation")
	public static SharedPreferences getSharedPreferences(Context context) {
		return context.getSharedPreferences(sharedPrefsFile, mode);
	}

	/**
	 * Removing a key that is not stored leaves the file unchanged.
	 */
	public static void removeData(Context context,String key){
		SharedPreferences prefs = getSharedPreferences(context);
		SharedPreferences.Editor edit = prefs.edit();
		edit.remove(key);
		edit.commit();
	}

}
