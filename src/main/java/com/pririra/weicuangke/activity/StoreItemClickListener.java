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
		if (obj != null) {
			MyAccountResponse.ShareSoftItem item = (MyAccountResponse.ShareSoftItem) obj;
			adapterHolder.activity.intent = new Intent(
					adapterHolder.activity.getApplicationContext(),
					MyStoreActivity.class);
			adapterHolder.activity.intent.putExtra("storeUrl", item.softText);
			adapterHolder.activity.intent.putExtra("storeLogo",
					adapterHolder.activity.storeLogo);
			adapterHolder.activity.intent.putExtra("isSoft", true);
			adapterHolder.activity.intent.putExtra("login_user", true);
			adapterHolder.activity.intent.putExtra("softTitle",
					item.softTitle);
			adapterHolder.activity.startActivityForResult(
					adapterHolder.activity.intent, 0);
		}
	}
}
