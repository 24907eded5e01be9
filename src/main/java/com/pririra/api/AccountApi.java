/*
 * Splits a cookie string of "k=v; k2=v2" form into name/value pairs, kept in a static map that
 * every instance shares.
 */
package com.pririra.api;

import java.util.HashMap;

/**
 * 网页与本地的Cookie同步
 */
public class AccountApi {

	/** 网页登录后得到的Cookie */
	static HashMap<String, String> cookies = new HashMap<String, String>();

	public AccountApi() {
	}

	/**
	 * 保存网页的Cookie，cookie 形如 "k=v; k2=v2"
	 */
	public void onCtrlCookie(String cookie, String url) {
		String[] cookieArr = cookie.split(";");
		for (int i = 0; i < cookieArr.length; i++) {
			String[] cookieSp = cookieArr[i].split("=");
			// A part with no '=' is stored with an empty value, and a repeated name overwrites the
			// earlier entry.
			cookies.put(cookieSp[0].trim(), cookieSp.length > 1 ? cookieSp[1].trim() : "");
		}
	}
}
