/*
 * Click listener that closes OrderDeatilActivity by calling finish on it, whatever view was
 * tapped.
 */
package com.pririra.weicuangke.activity;

import android.view.View;

/**
 * 关闭页面响应函数类
 *
 */
class OrderDetailCloseListener implements View.OnClickListener {

	/* 外部Activity */
	final OrderDeatilActivity activity;

	OrderDetailCloseListener(OrderDeatilActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
