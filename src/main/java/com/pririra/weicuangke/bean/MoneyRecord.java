package com.pririra.weicuangke.bean;

/**
 * Holds a single money entry: an identifier string, a time, an amount and a state.
 */
public class MoneyRecord{

	public String indent;
	public String time;
	public float money;
	public int state;
	
	
	/**
	 * Leaves every field at its default: null strings and 0 for money and state.
	 */
	public MoneyRecord(){
		
	}
	
	public MoneyRecord(String indent,String time,float money,int state){
		this.indent = indent;
		this.time = time;
		this.money = money;
		this.state = state;
	}
}
