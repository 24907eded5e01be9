/*
 * One page of a member list: the page number, the overall count, and this page's entries, each
 * with an id, name, phone and state.
 */
package com.pririra.weicuangke.bean;

import java.util.LinkedList;

public class ChuangkeListResponse {

	public int curPage;
	public int totalCount;
	public LinkedList<ChuangkeItem> orderItems;
	
	public class ChuangkeItem{
	
		public int chuangId;

		public String chuangName;
	
		public String phone;
	
		public int state;
	
	}
}
