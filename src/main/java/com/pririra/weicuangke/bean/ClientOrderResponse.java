package com.pririra.weicuangke.bean;

import java.util.List;

/**
 * Reply with two separate lists, client deals and orders, plus its own result and message fields,
 * since this class does not extend BaseResponse.
 */
public class ClientOrderResponse {
	public String message;                           //失败时的提示信息
	public int    result;                            //失败时的状态码
	/**
	 * Capitalized field names must match the JSON keys exactly, because Gson's default naming uses
	 * the field name as written.
	 */
	public List<ClientItem> ClientItems;             //用户项
	public List<ClientOrderItem> OrderItems;         //订单项
	
	public class  ClientItem{
		public String clientName;                   //用户名
		public String phone;                        //手机号
		public String date;                         //成交日期
		
	}
	
	public class  ClientOrderItem{
		public String orderNumber;                  //订单ID
		public String orderTime;                    //订单时间
		/**
		 * Money is float here, while ClientOverview holds the same order fields as int.
		 */
		public float orderPrice;                    //订单价格
		public float orderGain;                     //订单收益
	}
}
