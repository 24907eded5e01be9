/*
 * Shared server settings, URL parameter prefixes and result codes; activities compare
 * ApiResult.errCode with REQUEST_SUCCEED.
 */
package com.pririra.weicuangke.config;

public class ApiConstants {
	/**
	 * 服务器地址
	 */
	public static String baseurl = "https://b.mall.example/mobile_b";
	/**
	 * 显示横幅时间
	 */
	public static final int BANNER_TIME = 5000;
	/**
	 * 请求成功
	 */
	public static final int REQUEST_SUCCEED = 1;
	/**
	 * 请求失败
	 */
	public static final int REQUEST_FAIL = 999;
	/**
	 * 帮助中心
	 */
	public static String helpContext;
	/**
	 * 店铺参数
	 */
	public static final String STORE_ID = "storeid=";
	/**
	 * 推广员参数
	 */
	public static final String SALES_ID = "salesid=";
	/**
	 * 邀请地址
	 */
	public static final String INVITE_ULR = "http://test.api.example:8280/user/main.do?methodName=invitation&";
	/**
	 * Like INVITE_ULR, this ends in & so a further query parameter, such as STORE_ID with a value,
	 * can follow.
	 */
	public static final String STORE_ULR = "http://test.api.example:8280/user/main.do?methodName=storeApplyInit&";
	public static final String APPLY_VIP_ULR = "http://test.api.example:8280/user/main.do?methodName=upgradeV&";
	public static final String SHARED_IMG_LOGO = "http://m.mall.example:8000//103/201512/ic_launcher.png";
}
