/*
 * Click listener that jumps the inner list or grid of a pull-to-refresh view straight back to its
 * first item.
 */
package com.pririra.weicuangke.refresh;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.GridView;
import android.widget.ListView;

/**
 * 滚动到头部
 *
 */
class ScrollToTopListener implements OnClickListener {
	final PullToRefreshAdapterViewBase pullToRefreshView;
	
	ScrollToTopListener(PullToRefreshAdapterViewBase pullToRefreshView){
		this.pullToRefreshView = pullToRefreshView;
	}
	@Override
	public void onClick(View v) {
		// setSelection(0) jumps without scrolling; any other kind of inner view is left untouched.
		if(pullToRefreshView.refreshableView instanceof ListView)
			((ListView)pullToRefreshView.refreshableView).setSelection(0);
		else if(pullToRefreshView.refreshableView instanceof GridView)
			((GridView)pullToRefreshView.refreshableView).setSelection(0);
	}

}
