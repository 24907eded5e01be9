/*
 * Click listener that finishes OrderTabActivity, closing that screen whichever view triggers it.
 */
package com.pririra.weicuangke.activity;

import android.view.View;

/**
 * 关闭页面响应函数类
 *
 */
class OrderTabCloseListener implements View.OnClickListener {

	/* 外部Activity */
	final OrderTabActivity activity;

	OrderTabCloseListener(OrderTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
