/*
 * Lazily builds one shared wrapper over the private "userinfo" preferences and reads stored user
 * fields from it. Only the context from the first getInstance call opens the preferences; later
 * contexts are ignored. Getters return "" or 0 when a key is missing, so getUserId gives 0 when no
 * user is stored.
 */
package com.pririra.weicuangke.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedUtils {
	
	public static SharedUtils mSharedUtils;
	/**
	 * Static and assigned once, by the single constructor call made from getInstance.
	 */
	private static SharedPreferences prefs; 
	
	private SharedUtils(Context context) {
		prefs = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
	} 
	
	public static SharedUtils getInstance(Context context) {
		if (mSharedUtils == null) {
			mSharedUtils = new SharedUtils(context);
		}
		return mSharedUtils;
	}
	
	public String getPassWd() {
		return prefs.getString("passWd", "");
	}
	
	public String getStoreLogo() {
		return prefs.getString("storeLogo", "");
	}
	
	public String getStoreUrl() {
		return prefs.getString("storeUrl", "");
	}
	
	public int  getUserId() {
		return prefs.getInt("userId", 0);
	}
	
	public int  getcUserId() {
		return prefs.getInt("cUserId", 0);
	}
	
	public String  getUserName() {
		return prefs.getString("userName", "");
	}
	public int  getUserLv() {
		return prefs.getInt("lv", 0);
	}
	
	public float  getUserMoney() {
		return prefs.getFloat("money", 0);
	}
}
