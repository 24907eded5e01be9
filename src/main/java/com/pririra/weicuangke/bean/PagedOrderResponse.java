package com.pririra.weicuangke.bean;

import java.util.LinkedList;

/**
 * One page of OrderSummary entries, with the page number and the overall count.
 */
public class PagedOrderResponse{

	public int totalCount;//总条数

	public int curPage;//当前页码

	public LinkedList<OrderSummary> orderItems;
	
}
