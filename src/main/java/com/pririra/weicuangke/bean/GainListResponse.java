package com.pririra.weicuangke.bean;

import java.util.List;

/**
 * Paged earnings list with sale and gain totals; each item is one order, and isReturn marks
 * cashback entries.
 */
public class GainListResponse extends BaseResponse{

	public int curPage;

	public int totalCount;//总条数
	
	public int totalSale;


	public int totalGain;//合计收益(分为单位

	public List<GainItem> orderItems;

	public class GainItem{

		public String orderNumber;//订单号

		public String orderTime;//下单时间

		public String mobile;//手机号码

		public float orderPrice;//实付价格(分)

		public float orderGain;//收益

		public boolean isReturn;//是否是商品返现，true为商品返现

	}

}
