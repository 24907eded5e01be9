package com.pririra.weicuangke.bean;

import java.util.LinkedList;

/**
 * Paged customer list: curPage and totalCount describe the page, and items holds this page's
 * customers with id, name, phone and date.
 */
public class CustomerListResponse {

	public int curPage;
	
	public int totalCount;
	
	public LinkedList<CustomerItem> items;
	
	public class CustomerItem{
		
		public int customerId;
		
		public String userName;
		
		public String phone;
		
		public String date;
		
	}
}
