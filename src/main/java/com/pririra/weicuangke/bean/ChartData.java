/*
 * Chart series reply that reuses AccountResponse.ChartItem for its entries, with maxValue carried
 * beside the list.
 */
package com.pririra.weicuangke.bean;

import java.util.LinkedList;

public class ChartData{

	public int maxValue;
	public LinkedList<AccountResponse.ChartItem> chartData;
}
