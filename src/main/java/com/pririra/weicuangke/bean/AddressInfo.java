package com.pririra.weicuangke.bean;

/**
 * Plain holder for a recipient's contact and address details, plus a registration time and a sale
 * amount.
 */
public class AddressInfo {
	
	public String receiverName;                   //收件人名
	
	public String registerTime;
	
	public int saleMoney;
	
	public String phone;                         //电话号码
	
	public String postcode;                      //邮编
	
	public String defaultAddress;                //默认收货地址

}
