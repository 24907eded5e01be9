package com.pririra.weicuangke.bean;

import java.util.List;

/**
 * Store profile reply extending BaseResponse. accountInfo carries the store's name, avatar,
 * promotion link, share text and totals. It also holds a list of tiles used for sharing or
 * statistics.
 */
public class MyAccountResponse extends BaseResponse{

	public StoreInfo accountInfo;
	
	public class StoreInfo{
		
		public String storeAvator;                 //商店头像url
		
		public String storeName;                   //商店名字
		
		public String storeGeneralize;			   //店铺类型推广描述
		
		public String storeUrl;                    //商店的推广地址
		
		public String sharedTitle;				   //商店被分享时候的短信息  件或者推送等
		
		public int totalGain;                      //累计收益	
		
		public int userStatus;                     //用户绑定状态(0,1,2)
		
		public int totalSale;                      //店铺累计销售额
			
		/**
		 * ShareSoftItem has the same three fields as AccountResponse.SoftItem but is a separate
		 * type, so the two are not interchangeable.
		 */
		public List<ShareSoftItem> softItems;      //软件信息（即点击统计数据显示的营业额、资料卡显示多少人数）
	}
	
	public class ShareSoftItem{
		
		public String textIcon;                    //图标图片地址
		
		public String softTitle;                   //对应区域的显示标题

		public String softText;                    //如果是分享的信息则显示：分享给朋友
			                                       //如果是点击显示营业额、资料等数据信息时则显示：营业额、资料等文本信息
		
	}

}
