package com.pririra.weicuangke.bean;

import java.util.LinkedList;

/**
 * Paged ranking reply with the caller's own position in myRank; each RankItem carries an isSelf
 * value, a gain amount, a name and an id.
 */
public class RankResponse extends BaseResponse{

	public int curPage;
	public int myRank;
	public int totalCount;
	public LinkedList<RankItem> rankItems;  //排序列表项对象结构
	
	public class RankItem{
	
		public int isSelf;
		public int gainMoney;
		public String name;
		public int rankId;
	}
}
