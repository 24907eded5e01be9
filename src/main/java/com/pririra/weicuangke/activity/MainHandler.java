/*
 * Builds or refreshes MainActivity's banner ViewPager when message 201 arrives;
 * AccountRefreshCallback sends it after storing new banners.
 */
package com.pririra.weicuangke.activity;

import android.os.Handler;
import android.os.Message;

class MainHandler extends Handler {

	final MainActivity activity;

	MainHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 101:
			if (activity.bannerGallery != null) {
				activity.bannerGallery.getChildCount();
			}
		// Case 101 has no break, so it also runs this branch.
		case 201:
			// The first message creates the adapter with an offscreen limit of banners.size()+1,
			// so 3 banners give 4. Later messages only notify the adapter.
			if (activity.imagePagerAdapter == null) {
				activity.viewPager.setOffscreenPageLimit(activity.banners
						.size() + 1);
				activity.imagePagerAdapter = activity.new ImagePagerAdapter();
				activity.viewPager.setAdapter(activity.imagePagerAdapter);
			} else {
				activity.imagePagerAdapter.notifyDataSetChanged();
			}
			break;
		default:
			break;
		}
	}
}
