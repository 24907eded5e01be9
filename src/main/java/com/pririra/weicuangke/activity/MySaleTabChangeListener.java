/*
 * Tab change listener that, on each switch, asks the sale activity's pager adapter for the item at
 * the tab host's current index.
 */
package com.pririra.weicuangke.activity;

import android.widget.TabHost;

class MySaleTabChangeListener implements TabHost.OnTabChangeListener{

	final MySaleActivity host;
	
	MySaleTabChangeListener(MySaleActivity host) {
		this.host = host;
	}
	
	@Override
	public void onTabChanged(String tabName) {
		host.pagerAdapter.getItem(host.tabHost.getCurrentTab());
	}

}
