package com.pririra.weicuangke.bean;

import java.util.LinkedList;

/**
 * Paged list of group-buy events; each item has a thumbnail, name, spec, coupon price and its own
 * count.
 */
public class EventListResponse {
	
	public int curPage;
	
	public int totalCount;
	
	public LinkedList<EventItem> eventItems;

	public class EventItem{
		
		public String listUrlImage;       //缩略图连接
		
		public String masterName;         //团购名称   
		
		public String specification;      //商品规格
		
		public int couponFee;             //券折扣价格
		
		/**
		 * This is separate from the page-level totalCount above; the two only share a name.
		 */
		public int totalCount;
	}
}
