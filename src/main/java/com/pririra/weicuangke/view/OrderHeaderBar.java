/*
 * Inflates the given layout directly into this LinearLayout and keeps the first child as the
 * title, which setText fills from a string resource.
 */
package com.pririra.weicuangke.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 订单页签的标签视图，布局的第一个子视图是标题文字
 */
public class OrderHeaderBar extends LinearLayout {
	private final TextView titleText;

	public OrderHeaderBar(Context context, int layoutResId) {
		super(context);
		LayoutInflater.from(context).inflate(layoutResId, this);
		// The cast needs the layout's first top-level view to be a TextView; any other type throws
		// ClassCastException here.
		titleText = (TextView) getChildAt(0);
	}

	public void setText(int resId) {
		titleText.setText(resId);
	}
}
