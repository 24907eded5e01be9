/*
 * Pages a fixed list of views in a ViewPager. Each page is added to the container when it is
 * instantiated and removed by position when it is destroyed. The page view itself is returned as
 * the key object and matched by identity. The count is zero when the list is null.
 */
package com.pririra.weicuangke.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.util.List;

public class GurideViewPagerAdapter extends PagerAdapter  {

	private Activity activity = null;
	
	private List<View> pages = null;
	
	public GurideViewPagerAdapter(List<View> pages, Activity activity) {
		this.pages = pages;
		this.activity = activity;
	}
	
	/**
	 * Removal looks the view up by position in the list, so the list must not change while the
	 * pager holds pages.
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(this.pages.get(position));
	}

	@Override
	public void finishUpdate(View container) {
		
	}

	@Override
	public int getCount() {
		return this.pages != null ? this.pages.size() : 0;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(this.pages.get(position), 0);
		WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		int btnWidth = (int) (display.getWidth() * 0.42);
		int btnBottomMargin = (int) (display.getHeight() * 0.035);
		int height = display.getHeight();
		int topMargin = (int) (height * 0.86);
		
		if(position == pages.size() - 1){
			RelativeLayout.LayoutParams params =new RelativeLayout.LayoutParams(
				    RelativeLayout.LayoutParams.WRAP_CONTENT,
				    RelativeLayout.LayoutParams.WRAP_CONTENT);
		    params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		    params.setMargins(0, topMargin, 0, 0);
		}
		
		// Returning the view itself lets isViewFromObject match it by identity.
		return this.pages.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity comparison works because instantiateItem returns the page view as its key.
		return view == object;
	}
	

}
