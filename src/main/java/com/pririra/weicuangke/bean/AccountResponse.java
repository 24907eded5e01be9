package com.pririra.weicuangke.bean;

import java.util.LinkedList;

/**
 * Describes a store dashboard reply: sales and profit totals, a list of entry tiles, and a chart
 * series whose largest value is sent alongside it in maxValue.
 */
public class AccountResponse {

    public AccountInfo accountInfo;

    public class AccountInfo{

        public String storeUrl;//店铺地址
        public String storeLogo;//店铺LOGO
        public int todaySale;//今日销售额
        public int todayGain;//今日利润
        public int totalSale;//总销售额
        public int totalGain;//总利润
        public LinkedList<SoftItem> softItems;
        public LinkedList<ChartItem> chartData;//销售额数组
        public int maxValue;//销售额中包含的最大值
        public int isBoundAccount;//是否绑定微信还是支付宝  1为支付宝  2为微信
        /**
         * This is set to 1 instead of the int default of 0 for instances built with new.
         */
        public int isNews = 1;

    }
    /**
     * ChartItem is also the element type of ChartData.chartData, so changing it changes both
     * replies.
     */
    public class ChartItem{

        public int value;//销售值
        public String data;//日期

    }
    public class SoftItem{

        public String textIcon;
        public String softTitle;//标题
        public String softText;//链接

    }
}
