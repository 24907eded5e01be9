package com.pririra.weicuangke.bean;

/**
 * Store identifiers and links on top of the inherited result and message; storeId is a string,
 * while userId is int.
 */
public class ShopResponse extends BaseResponse{

	public int cUserId; 
	public String storeId;
	public String storeLogo;
	public String storeUrl;
	public int userId;
}
