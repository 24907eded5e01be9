package com.pririra.weicuangke.bean;

/**
 * Fee and tax figures for a withdrawal, mostly int amounts in fen plus one float running total, on
 * top of the inherited result and message.
 */
public class ExpenseManageResponse extends BaseResponse{
	
	public int allowMoney;           //当前服务管理费中可以提现的金额，分为单位。
	
	public int minAmount;            //需要扣税的最少金额，超过一定金额将扣个人所得税
	
	public int manageAmount;         //本次服务管理费金额，分为单位。
	
	public int personTax;            //个人所得税，分为单位。
	
	public float nowAllowGain;       // 到目前为止可提现的金额

}
