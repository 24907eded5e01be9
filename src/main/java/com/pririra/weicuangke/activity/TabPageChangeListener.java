/*
 * Keeps IncomeActivity's tab strip in step with its ViewPager. On each page selection, the
 * selected tab's label takes the text colour and every other label turns grey. Scroll callbacks do
 * nothing.
 */
package com.pririra.weicuangke.activity;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pririra.weicuangke.R;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
	
	final IncomeActivity activity;
	private final int tabCount;
	private final LinearLayout tabLayout;

	TabPageChangeListener(IncomeActivity activity, int tabCount, LinearLayout tabLayout) {
		this.activity = activity;
		this.tabCount = tabCount;
		this.tabLayout = tabLayout;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Tabs are matched by position: selecting page 1 of 3 colours index 1 and greys 0 and 2.
		// Each of the first tabCount children must be a RelativeLayout whose first child is a
		// TextView.
		for (int i = 0; i < tabCount; i++) {
			RelativeLayout layout = (RelativeLayout) tabLayout.getChildAt(i);
			if (i != position) {
				TextView textView = (TextView) layout.getChildAt(0);
				textView.setTextColor(Color.GRAY);
			} else {
				TextView textView = (TextView) layout.getChildAt(0);
				textView.setTextColor(activity.getResources().getColor(
						R.color.text));
			}
		}
	}
}
