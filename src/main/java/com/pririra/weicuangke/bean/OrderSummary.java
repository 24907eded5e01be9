package com.pririra.weicuangke.bean;

public class OrderSummary {

	public String masterName; //团购单名称

	public int couponFee;     //券费用

	public String listUrl;    //图片地址

	public String buyerName;  //买家名称

	public String orderMobile;//买家手机

	public int totalCount;    //份数

	public String orderNumber;

	public int orderPrice;    //订单价格

	public int feePayable;    //应付金额

	public String orderTime;  //下单时间

	public int orderStatus;  //订单状态(后端返回的数据) 待发货： 0 已发货 1待收货 2 已收货 3 纠纷 4 完成 5

	/**
	 * Stays 0 unless the JSON carries orderType.
	 */
	public int orderType;    //订单状态(需后端根据后端返回的订单状态转码)

	public String masterSlogans;

}
