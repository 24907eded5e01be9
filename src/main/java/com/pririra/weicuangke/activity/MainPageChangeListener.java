/*
 * Updates MainActivity's static auto-scroll state from banner ViewPager events. A user drag turns
 * auto-scrolling off, and each selected page is stored as scrollOffset.
 */
package com.pririra.weicuangke.activity;

import android.support.v4.view.ViewPager;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {
	
	final MainActivity activity;
	
	MainPageChangeListener(MainActivity activity){
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (state == ViewPager.SCROLL_STATE_DRAGGING) {
			// Only disabling happens here; MainTouchListener turns the flag back on when a touch
			// ends.
			MainActivity.autoScrollEnabled = false;
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		MainActivity.scrollOffset = position;
	}
}
