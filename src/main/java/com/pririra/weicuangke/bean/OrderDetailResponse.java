package com.pririra.weicuangke.bean;

import java.util.LinkedList;

/**
 * Details of one order on top of the inherited result and message: buyer and address, fees,
 * status, a time string for each stage, and the promotions the order contains.
 */
public class OrderDetailResponse extends BaseResponse{

	public OrderDetail orderItem;

	public class OrderDetail{

		public String orderNumber;

		public String buyerName;

		public String buyerAccount;

		public String buyerPhone;

		public String address;

		public int totalFee;

		public int freightPaid;

		public int exchangeCredits;

		/**
		 * feeExchange is double, while every other fee field here is int.
		 */
		public double feeExchange;

		public int orderStatus;

		public String orderTime;

		/**
		 * The stage times stay as the strings sent; nothing here parses them.
		 */
		public String payTime;

		public String develiverTime;

		public String develiverMark;

		public String recevieTime;

		public String useTime;

		public LinkedList<PromotionItem> promotionItems;

		public String postType;
	}

	/**
	 * PromotionItem is declared beside OrderDetail rather than inside it; both are inner classes
	 * of OrderDetailResponse.
	 */
	public class PromotionItem{

		public int myPromotionId;

		public int promotionId;

		public String masterName;

		public int primeFee;

		public int couponFee;

		public int giftCredits;

		public String listUrl;

		public int joinCount;

		public int giftIvory;

		public String masterSlogans;

		public int totalCount;

		public String posterUrl;

		public double distance;

		public String strSpecName;

	}
}
