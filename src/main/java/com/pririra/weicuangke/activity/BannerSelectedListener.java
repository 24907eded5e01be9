/*
 * Keeps MainActivity's page indicator in step with the selected gallery item.
 */
package com.pririra.weicuangke.activity;

import android.view.View;
import android.widget.AdapterView;

class BannerSelectedListener implements AdapterView.OnItemSelectedListener {
	
	final MainActivity activity;
	
	BannerSelectedListener(MainActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The modulo wraps gallery positions onto the banner list, so position 7 with 3 banners
		// marks point 1. banners must be non-empty here.
		activity.selectPoint(position % activity.banners.size());
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
