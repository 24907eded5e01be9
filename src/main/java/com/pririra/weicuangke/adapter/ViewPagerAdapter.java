/*
 * Pages a fixed list of views in a ViewPager and keeps a row of indicator images in step with it.
 * The constructor stores the drawable ids, builds one indicator per page (the first checked, the
 * rest normal) when there are at least two pages, and then registers an
 * IndicatorPageChangeListener on the pager. setCurrentPage repaints every indicator, marking only
 * the given index as checked. Pages are added and removed by position, and the page view itself
 * serves as the key object.
 */
package com.pririra.weicuangke.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.net.AppUtils;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter  {

	private Activity activity = null;
	
	private List<View> pages = null;
	
	private ViewPager viewPager = null;
	
	private LinearLayout indicatorLayout = null;
	
	private ImageView indicator = null;
	
	int selectedIndex = 0;
	
	/**
	 * Both ids are replaced by the constructor's arguments; they are public, so callers can change
	 * them before the next repaint.
	 */
	public int chekedId = R.drawable.home_page_checked_icon;
	public int normalId = R.drawable.home_page_normal_icon;
	
	public ViewPagerAdapter(List<View> pages, Activity activity, LinearLayout indicatorLayout, ViewPager viewPager, int checkedId, int normalId) {
		this.chekedId = checkedId;
		this.normalId = normalId;
		this.pages = pages;
		this.activity = activity;
		this.indicatorLayout = indicatorLayout;
		this.viewPager = viewPager;
		// The ids are assigned before createPage, so the indicators use the drawables that were
		// passed in; pages must be non-null because createPage reads its size.
		this.createPage(this.indicatorLayout);
		this.initPageListener();
	}
	
	private void initPageListener(){
		// The listener is given this adapter.
		viewPager.setOnPageChangeListener(new IndicatorPageChangeListener( this));
	}
	
	public void createPage(LinearLayout indicatorLayout) {
		// With zero or one page no indicators are built, and the layout keeps whatever children it
		// already had, because removeAllViews runs only for two or more pages.
		if(this.pages.size() > 1){
			indicatorLayout.removeAllViews();
			// 20 dp is converted to pixels and used as both side margins, so neighbouring
			// indicators sit 40 dp apart.
			int margin = AppUtils.dip2px(activity, 20);
			for(int i = 0; i < this.pages.size(); i++){
				// After the loop this field holds the last indicator created.
				this.indicator = new ImageView(activity);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
			            LinearLayout.LayoutParams.WRAP_CONTENT,
			            LinearLayout.LayoutParams.WRAP_CONTENT);
				layoutParams.leftMargin = margin;
				layoutParams.rightMargin = margin;
				if(i == 0){
					indicator.setBackgroundResource(chekedId);
				}else{
					indicator.setBackgroundResource(normalId);
				}
				indicator.setLayoutParams(layoutParams);;
				indicatorLayout.addView(indicator);
			}
		}
	};
	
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
		
		return this.pages.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity comparison works because instantiateItem returns the page view itself.
		return view == object;
	}
	
	public void setCurrentPage(int position){
		// Loops over the layout's children, not over the pages, and casts each child to ImageView.
		// A position past the last child leaves every indicator normal.
		for(int i = 0; i < this.indicatorLayout.getChildCount(); i++){
			ImageView imageView = (ImageView) this.indicatorLayout.getChildAt(i);
			if(position == i){
				imageView.setBackgroundResource(chekedId);
			}else{
				imageView.setBackgroundResource(normalId);
			}
		}
	};
	

}
