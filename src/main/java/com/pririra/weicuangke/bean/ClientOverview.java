package com.pririra.weicuangke.bean;

import java.util.LinkedList;

/**
 * Carries the same two lists as ClientOrderResponse, client deals and orders, but order amounts
 * are int here instead of float, so fractional amounts don't fit.
 */
public class ClientOverview {
	
	/**
	 * The capitalized key must match the reply's key exactly.
	 */
	public LinkedList<OverviewOrderItem> OrderItems;        //订单信息项
	
	public class OverviewOrderItem{
		public String orderNumber;                  //订单ID
		public String orderTime;                    //订单时间
		public int orderPrice;                    //订单价格
		public int orderGain;                     //订单收益

	}
	
	public LinkedList<OverviewClientItem> ClientItems;
	
	public class OverviewClientItem{
		public String clientName;                   //用户名
		public String phone;                        //手机号
		public String date;                         //成交日期

	}
	
}
