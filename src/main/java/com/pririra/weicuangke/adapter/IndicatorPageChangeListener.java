/*
 * Keeps the adapter's indicator dots in step with the pager: only a page selection acts, recording
 * the new index on the adapter and then updating its current page.
 */
package com.pririra.weicuangke.adapter;

import android.support.v4.view.ViewPager;

/**
 * 翻页时更新指示点
 */
class IndicatorPageChangeListener implements ViewPager.OnPageChangeListener {

	final ViewPagerAdapter adapter;

	IndicatorPageChangeListener(ViewPagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		adapter.selectedIndex = position;
		adapter.setCurrentPage(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
