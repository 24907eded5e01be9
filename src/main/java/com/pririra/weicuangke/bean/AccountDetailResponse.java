/*
 * Holds the account profile read from a JSON reply, nested under accountInfo; MyAccountHandler
 * maps it with Gson, which binds JSON keys to these field names as written.
 */
package com.pririra.weicuangke.bean;

public class AccountDetailResponse {

	public AccountDetail accountInfo;
	
	/**
	 * This is an inner class, so every instance belongs to an enclosing AccountDetailResponse.
	 */
	public class AccountDetail{
		
		public int userId;
		
		public String storeName;
		
		public String avatorUrl;
		
		public String accountName;
		
		public String userName;               //会员名称
		
		public String phone;
		
		public String bankname;               //银行名称
		
		public String subBank;                //支行信息
		
		public String account;                //账户
		
		public String addressUrl;             //导流地址
		
		public String shareUrl;               //分享连接
		
		public String shareCode;              //分享的邀请码
		
		public String shareTitle;             //分享的title
		
		public String shareDescription;       //分享的描述
		
		public int settleStyle;
	}
	
	

	

}
