package com.pririra.weicuangke.bean;

/**
 * Agent grade progress: the grade type, earning-share texts for this level and the next, current
 * sales, and the sales still needed to move up.
 */
public class GradeResponse {
	
	public GradeItem gradeItem;       //等级发展数据项

	
	public class GradeItem{
		
		public int type;               //代理商日 vip：1,代理商周vip：2，代理商：3
		
		public String distributionEarn;//不同会员等级下可以获得的分销人员上交的收益比例（是一个说明型文字）
		
		public String selfEarn;        //代理商可获得的收益比例
		
		public String gradeCycle;      //代理商会员等级生命周期文字
		
		/**
		 * Both sales figures are double, unlike the int money fields in the other beans.
		 */
		public double currentSale;     //当前代理商营业额
		
		public double remainSale;      //当前会员等级可升级所剩的业绩额
		
		public int currentGrade;       //当前等级(0,1,2,3)
		
		public String nextDistEarn;    //下级分到商的比例
		
		public String nextSelfEarn;    //下级代理商可获得的比例
	}	
}
