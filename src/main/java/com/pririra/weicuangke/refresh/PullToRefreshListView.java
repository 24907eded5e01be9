/*
 * Supplies the plain ListView that the pull-to-refresh base wraps; both constructors only pass
 * through, and the override builds the inner list from the same layout attributes.
 */
package com.pririra.weicuangke.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 支持下拉刷新、上拉加载的ListView，布局中的 lv_pull
 */
public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

	public PullToRefreshListView(Context context) {
		super(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		// Passing attrs lets list settings written in the layout apply to this inner list.
		ListView listView = new ListView(context, attrs);
		// 与外层区分开，外层保留布局中的id
		listView.setId(android.R.id.list);
		return listView;
	}
}
