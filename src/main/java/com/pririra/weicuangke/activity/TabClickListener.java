/*
 * Handles taps on IncomeActivity's tab strip. Children of tabLayout other than the tapped view are
 * greyed with gray_999. The child whose id matches moves viewPager to its index, and the tapped
 * view's label takes the text colour.
 */
package com.pririra.weicuangke.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pririra.weicuangke.R;

class TabClickListener implements View.OnClickListener {
	final IncomeActivity activity;
	private final int columnCount;
	private final LinearLayout tabLayout;

	TabClickListener(IncomeActivity activity, int columnCount,
			LinearLayout tabLayout) {
		this.activity = activity;
		this.columnCount = columnCount;
		this.tabLayout = tabLayout;
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < columnCount; i++) {
			// Tabs are matched by view id, so each child needs a distinct id. Each of the first
			// columnCount children must be a RelativeLayout whose first child is a TextView.
			if (v.getId() != tabLayout.getChildAt(i).getId()) {
				TextView textView = (TextView) ((RelativeLayout) tabLayout
						.getChildAt(i)).getChildAt(0);
				textView.setTextColor(activity.getResources().getColor(
						R.color.gray_999));
			} else {
				activity.viewPager.setCurrentItem(i);
			}
		}
		TextView textView = (TextView) ((RelativeLayout) v).getChildAt(0);
		textView.setTextColor(activity.getResources().getColor(R.color.text));
	}
}
