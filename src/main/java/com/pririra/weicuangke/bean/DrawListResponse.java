package com.pririra.weicuangke.bean;

import java.util.List;

/**
 * Withdrawal list reply: record counts by stage, aggregate amounts as float, help text, and the
 * records themselves.
 */
public class DrawListResponse {
	
	public int allCount;
	
	public int handCount;						//待受理数目
	
	public int applyCount;						//待打款数目
	
	public int overCount;						//已打款数目
	
	public float cashingGain;						//受理中的总金额
	
	public float cashedGain;						//已提取的总金额
	
	public float totalGain;
	
	public String helpContext;
	
	public List<DrawRecord> data;

	public class DrawRecord{

		public int trandId;

		public String trandNo;

		public int cashStatus;

		public String applyTime;

		/**
		 * Each record's amount is int, while the summary totals above are float.
		 */
		public int cashAmount;
	}


}
