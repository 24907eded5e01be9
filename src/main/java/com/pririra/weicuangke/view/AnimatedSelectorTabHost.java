/*
 * Tab host that gives every tab an equal share of the screen width and slides a separate selector
 * view under the chosen tab. setup() must run before measuring, since it finds the selector, the
 * tab frame and the scroll bar that onMeasure and onTabChanged use. The host stays registered as
 * its own tab listener. Each change is forwarded to the caller's listener, the bar is scrolled to
 * show the tab, and the selector slides from the previous tab's slot to the new one.
 */
package com.pririra.weicuangke.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.pririra.weicuangke.R;

public class AnimatedSelectorTabHost extends TabHost implements
		TabHost.OnTabChangeListener {
	boolean tabsReady = true;
	/**
	 * Number of tabs visible at once; with more tabs than this the bar scrolls.
	 */
	public int SCREEN_TAB_COUNT = 5;
	int tabWidth = -1;
	Handler handler = new Handler();
	int previousTab = 0;
	private View selectorView;
	private HorizontalScrollView barScrollView;
	private View tabWidgetFrame;
	private OnTabChangeListener userTabChangeListener;

	public AnimatedSelectorTabHost(Context context, AttributeSet attrs) {
		super(context, attrs);

		// create our own onTabChange listener so we can animate
		super.setOnTabChangedListener(this);
	}

	public void addTab(TabSpec tabSpec) {
		super.addTab(tabSpec);
	}

	public View getSelectorView() {
		return selectorView;
	}

	@Override
	protected void onAnimationEnd() {
		super.onAnimationEnd();
	}

	/**
	 * real time size determination
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightmeasureSpec) {
		TabWidget tabs = getTabWidget();
		// For example, a 720 px screen gives 240 px per tab for 3 tabs, and 144 px per tab for 8
		// tabs, since at most 5 share the width.
		tabWidth = getContext().getResources().getDisplayMetrics().widthPixels
				/ Math.min(getTabWidget().getTabCount(), SCREEN_TAB_COUNT);

		int tabH = tabWidgetFrame.getBackground().getIntrinsicHeight();
		ViewGroup.LayoutParams frameParams = tabWidgetFrame.getLayoutParams();
		frameParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

		tabWidgetFrame.setLayoutParams(frameParams);

		ViewGroup.LayoutParams selectorViewLayoutParams = selectorView
				.getLayoutParams();
		// The selector is one tab wide, which tabMoveAnimation needs in order to move it in
		// whole-tab steps.
		selectorViewLayoutParams.width = tabWidth;
		selectorView.setLayoutParams(selectorViewLayoutParams);

		for (int i = 0; i < tabs.getChildCount(); i++) {
			View tab = tabs.getChildAt(i);
			tab.setMinimumWidth(tabWidth);
			LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(
					tabWidth, tabH);
			tab.setLayoutParams(lparam);
		}

		super.onMeasure(widthMeasureSpec, heightmeasureSpec);

	}

	/**
	 * Called whenever the user changes the current tab
	 */
	@Override
	public void onTabChanged(String tabId) {
		if (!isInEditMode()) {
			// let the user know that the tab was changed
			userTabChangeListener.onTabChanged(tabId);

			// The bar scrolls only when the tab's left edge is outside the visible window. With
			// 144 px tabs and scroll 0, tab 5 starts at 720, which is the window's right edge, so
			// the bar scrolls to 720. A tab that lies left of the scroll position is scrolled to
			// as well.
			if (barScrollView.getScrollX() + tabWidth * SCREEN_TAB_COUNT <= tabWidth
					* getCurrentTab()) {
				barScrollView.smoothScrollTo(tabWidth * getCurrentTab(), 0);
			} else {
				if (barScrollView.getScrollX() > tabWidth * getCurrentTab()) {
					barScrollView.smoothScrollTo(tabWidth * getCurrentTab(), 0);
				}
			}

			if (previousTab < 0) {
				previousTab = getCurrentTab();
				selectorView.startAnimation(tabMoveAnimation(previousTab,
						previousTab));
			} else {
				selectorView.startAnimation(tabMoveAnimation(previousTab,
						getCurrentTab()));
				previousTab = getCurrentTab();
			}

		}
	}

	/**
	 * Stores the caller's listener; this host keeps itself registered with
	 * the TabHost and forwards tab changes to it
	 */
	@Override
	public void setOnTabChangedListener(OnTabChangeListener l) {
		userTabChangeListener = l;
	}

	@Override
	public void setup() {
		super.setup();
		selectorView = findViewById(R.id.tabselector);
		tabWidgetFrame = findViewById(R.id.tabwidgetframe);
		barScrollView = (HorizontalScrollView) findViewById(R.id.barscrollview);
	}

	/**
	 * Offsets are multiples of the selector's own width, so moving from tab 1 to tab 3 with 144 px
	 * tabs slides it from 144 to 432 px. Fill-after holds it there, since the selector's layout
	 * position never moves.
	 */
	public Animation tabMoveAnimation(int fromTab, int toTab) {
		Animation newTabHostAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, fromTab, Animation.RELATIVE_TO_SELF,
				toTab, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f);
		newTabHostAnimation.setDuration(300);
		newTabHostAnimation.setInterpolator(new AccelerateInterpolator());
		newTabHostAnimation.setFillAfter(true);
		return newTabHostAnimation;
	}

}
