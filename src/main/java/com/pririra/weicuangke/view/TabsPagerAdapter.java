/*
 * Keeps a TabHost and a ViewPager on the same index. The tabs carry empty content and only provide
 * the tab strip, while the pages are fragments created on demand. The constructor makes this
 * object the host's tab listener and the pager's adapter and page listener. A tab click therefore
 * calls onTabChanged, which moves the pager, and a swipe calls onPageSelected, which moves the
 * tab. An optional extra listener hears of each change, and that call is held back while the pager
 * is settling.
 */
package com.pririra.weicuangke.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TabWidget;

import java.util.ArrayList;

public class TabsPagerAdapter extends FragmentPagerAdapter implements
		ViewPager.OnPageChangeListener, TabHost.OnTabChangeListener {

	/**
	 * fragment caches the instance that getItem returned for this position.
	 */
	static final class FragmentInfo {
		private final Bundle arguments;
		private final Class<?> fragmentClass;
		Fragment fragment;
		private final String tag;

		FragmentInfo(final String tag, final Class<?> fragmentClass,
				final Bundle arguments) {
			this.tag = tag;
			this.fragmentClass = fragmentClass;
			this.arguments = arguments;
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {

	}

	static class EmptyTabContentFactory implements TabHost.TabContentFactory {
		private final Context context;

		public EmptyTabContentFactory(final Context context) {
			this.context = context;
		}

		@Override
		public View createTabContent(final String tag) {
			final View v = new View(context);
			// The view has zero size, since the pager, not the host, shows the content.
			v.setMinimumWidth(0);
			v.setMinimumHeight(0);
			return v;
		}

	}

	private static String getFragmentTag(final int viewId, final int position) {
		// This uses the same form as the tag FragmentPagerAdapter gives the fragments it adds.
		// That lets getItem find fragments the manager restored after recreation instead of making
		// a second copy.
		return "android:switcher:" + viewId + ":" + position;
	}

	private final Context context;
	private final TabHost tabHost;
	private final ViewPager viewPager;
	private final ArrayList<FragmentInfo> tabInfos = new ArrayList<FragmentInfo>();
	FragmentManager fragmentManager;

	public TabHost.OnTabChangeListener mListener;

	public void setTabChangeListener(TabHost.OnTabChangeListener listener) {
		mListener = listener;
	}

	public TabsPagerAdapter(final FragmentManager fragmentManager,
			final Context context, final TabHost tabHost,
			final ViewPager viewPager) {
		super(fragmentManager);
		this.context = context;
		this.tabHost = tabHost;
		this.viewPager = viewPager;

		this.tabHost.setOnTabChangedListener(this);
		this.viewPager.setAdapter(this);
		this.viewPager.setOnPageChangeListener(this);
		this.fragmentManager = fragmentManager;
	}

	public void addTab(final TabHost.TabSpec tabSpec, final Class<?> clazz,
			final Bundle args) {

		// We simulate tabs to reuse TabHost's selector logic, we don't use its
		// content views
		tabSpec.setContent(new EmptyTabContentFactory(context));

		final String tag = tabSpec.getTag();
		final FragmentInfo info = new FragmentInfo(tag, clazz, args);
		tabInfos.add(info);
		tabHost.addTab(tabSpec);
		// Tells the pager that the page count has grown.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return tabInfos.size();
	}

	@Override
	public Fragment getItem(final int position) {
		final FragmentInfo info = tabInfos.get(position);
		if (info.fragment == null) {
			final Fragment fragment = fragmentManager
					.findFragmentByTag(getFragmentTag(viewPager.getId(),
							position));
			if (fragment == null) {
				info.fragment = Fragment.instantiate(context,
						info.fragmentClass.getName(), info.arguments);
			} else {
				info.fragment = fragment;
			}
		}
		return info.fragment;
	}

	/**
	 * When both syncTabWithPage and pageScrolling are set, onPageSelected defers the listener call
	 * to the next idle state and marks it in pendingTab; -1 means nothing is waiting.
	 */
	boolean syncTabWithPage = true;
	boolean pageScrolling = false;
	int pendingTab = -1;

	@Override
	public void onPageScrollStateChanged(int state) {
		if (state == ViewPager.SCROLL_STATE_IDLE) {
			pageScrolling = false;
			// For example, if page 2 was selected while settling, pendingTab is 2; here it is
			// cleared, and the listener gets the tag of whichever tab is current now.
			if (pendingTab >= 0) {
				pendingTab = -1;
				if (mListener != null) {
					mListener.onTabChanged(tabHost.getCurrentTabTag());
				}
			}
		} else if (state == ViewPager.SCROLL_STATE_SETTLING) {
			pageScrolling = true;
		}
	}

	ViewGroup containerView;

	@Override
	public void onPageSelected(final int position) {
		// Unfocus all tabs, or the currently focused one will steal focus of
		// our content
		final TabWidget widget = tabHost.getTabWidget();
		final int oldFocusability = widget.getDescendantFocusability();
		widget.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		// now scroll the tab
		tabHost.setCurrentTab(position);
		// Restores the earlier focus setting once the tab has moved.
		widget.setDescendantFocusability(oldFocusability);

		if (syncTabWithPage && pageScrolling) {
			pendingTab = position;
			return;
		} else {
			if (mListener != null) {
				mListener.onTabChanged(tabHost.getCurrentTabTag());
			}
		}

	}

	@Override
	public void onTabChanged(final String tabId) {
		final int position = tabHost.getCurrentTab();
		// The move is animated. When the page changes, the pager calls onPageSelected, which sets
		// the same tab again and notifies the extra listener.
		viewPager.setCurrentItem(position, true);
	}
}
