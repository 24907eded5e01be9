package com.pririra.weicuangke.bean;

public class MoneyRecord{

	public String indent;
	public String time;
	public float money;
	public int state;
	
	
	public MoneyRecord(){
		
	}
	
	/**
	 * ity is stored as state.
	 */
	public MoneyRecord(String indent,String time,float money,int ity){
		this.indent = indent;
		this.time = time;
		this.money = money;
		this.state = ity;
	}
}
