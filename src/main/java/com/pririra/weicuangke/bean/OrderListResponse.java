package com.pririra.weicuangke.bean;

import java.util.LinkedList;

public class OrderListResponse {

	public int curPage;
	public int totalCount;
	/**
	 * Null, not empty, when orderItems is absent from the JSON.
	 */
	public LinkedList<OrderItem> orderItems;
	
	public class OrderItem{
	
		public int chuangId;

		public String chuangName;
	
		public String phone;
	
		public int state;
	
	}
}
