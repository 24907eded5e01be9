/*
 * Supplies the edge tests the pull-to-refresh base needs for list-style views. Pulling down is
 * allowed when the first item sits fully at the top, pulling up when the last item's bottom fits
 * inside the view, and both when the list is empty.
 */
package com.pririra.weicuangke.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

/**
 * 列表类视图的下拉刷新：第一项完全露出时可下拉，最后一项完全露出时可上拉
 */
public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T> {

	public PullToRefreshAdapterViewBase(Context context) {
		this(context, null);
	}

	public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 点击头部回到列表顶部
		headerLayout.setOnClickListener(new ScrollToTopListener(this));
	}

	@Override
	protected boolean isReadyForPullDown() {
		if (refreshableView.getCount() == 0) {
			return true;
		}
		if (refreshableView.getFirstVisiblePosition() == 0) {
			View first = refreshableView.getChildAt(0);
			// A top of 0 or more means the first row is fully shown, and a row scrolled partly
			// above the edge fails the test.
			return first != null && first.getTop() >= 0;
		}
		return false;
	}

	@Override
	protected boolean isReadyForPullUp() {
		int count = refreshableView.getCount();
		if (count == 0) {
			return true;
		}
		int last = refreshableView.getLastVisiblePosition();
		if (last == count - 1) {
			// Child indexes count from the first visible row, e.g. with positions 10 to 14
			// visible, position 14 is child 4.
			View lastChild = refreshableView.getChildAt(last - refreshableView.getFirstVisiblePosition());
			return lastChild != null && lastChild.getBottom() <= refreshableView.getHeight();
		}
		return false;
	}
}
