/*
 * Opens MyStoreActivity for a tapped banner page in MainActivity's pager. The ShareSoftItem stored
 * as the view's tag supplies the URL and title, and the activity adds its storeLogo. The intent is
 * kept in targetIntent and started with request code 0.
 */
package com.pririra.weicuangke.activity;

import android.content.Intent;
import android.view.View;

import com.pririra.weicuangke.bean.MyAccountResponse;

class StoreItemClickListener implements View.OnClickListener {

	final MainActivity.ImagePagerAdapter adapterHolder;

	StoreItemClickListener(MainActivity.ImagePagerAdapter adapterHolder) {
		this.adapterHolder = adapterHolder;
	}

	@Override
	public void onClick(View v) {
		Object obj = v.getTag();
		// Views without a tag are ignored. A tag must be a ShareSoftItem for the cast below to
		// succeed.
		if (obj != null) {
			MyAccountResponse.ShareSoftItem item = (MyAccountResponse.ShareSoftItem) obj;
			adapterHolder.activity.targetIntent = new Intent(
					adapterHolder.activity.getApplicationContext(),
					MyStoreActivity.class);
			adapterHolder.activity.targetIntent.putExtra("storeUrl", item.softText);
			adapterHolder.activity.targetIntent.putExtra("storeLogo",
					adapterHolder.activity.storeLogo);
			// The isSoft and login_user flags are always true for launches from a banner.
			adapterHolder.activity.targetIntent.putExtra("isSoft", true);
			adapterHolder.activity.targetIntent.putExtra("login_user", true);
			adapterHolder.activity.targetIntent.putExtra("softTitle",
					item.softTitle);
			adapterHolder.activity.startActivityForResult(
					adapterHolder.activity.targetIntent, 0);
		}
	}
}
