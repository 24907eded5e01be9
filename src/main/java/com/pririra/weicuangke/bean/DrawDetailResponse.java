package com.pririra.weicuangke.bean;

public class DrawDetailResponse extends BaseResponse{
	
	public DrawDetail drawDetail;          //提现详情
	
	
	public class DrawDetail{
		
		public String drawTime;           //提现时间
		
		public int income;                //此次无水加工费合计
		
		public int drawMoney;             //对应项提现金额
		
		public String handleTime;         //受理时间    提现申请后，由后台添加的时间(此项有可能为空)
		
		public String finishTime;         //完成时间    申请提现后待打款时候的时间，由后台添加  （此项有可能为空）
		
		public String serialNumber;       //流水号
		
		public int cashStatus;            //提现状态  (1：待受理，2：待打款，3：已打款)
		
		/**
		 * Only the fields for the chosen drawType are filled; the others stay null.
		 */
		public String bankName;           //开户行      （只有之前的提现中选择了提现到银行卡才有）
		
		public String subBank;            //支行        (同上)
		
		public String accountName;        //开户名      (同上)
		
		public String account;            //账号        (同上)
		
		public String alipayName;         //支付宝名称  (只有之前的提现中选择了提现到支付宝的方式才有)
		
		public String wechatName;         //微信名称    (只有之前的提现中选择了提现到微信的方式才有)
		
		public String cashDesc;           //友情提示文本
		
		/**
		 * Codes 1 and 2 agree with AccountInfo.isBoundAccount; 3 exists only here.
		 */
		public int drawType;             //提现方式(1,支付宝--2微信--3银行卡)
	}

}
