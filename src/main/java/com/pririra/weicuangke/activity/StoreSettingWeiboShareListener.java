/*
 * Shares the invite to the SinaWeibo platform via ShareSDK. Title, message and link go in as one
 * text with a fixed image, and the result is reported to StoreSettingActivity.
 */
package com.pririra.weicuangke.activity;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

/**
 * 新浪微博分享函数类
 *
 */
class StoreSettingWeiboShareListener implements View.OnClickListener {

	/* 外部Activity */
	final StoreSettingActivity activity;

	StoreSettingWeiboShareListener(StoreSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Platform weibo = ShareSDK.getPlatform(activity, SinaWeibo.NAME);
		// Set on the platform before share so it applies to this request.
		weibo.SSOSetting(true);
		SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
		sp.setImageUrl("http://shop.example:8000//103/201512/ic_launcher.png");
		sp.setText(activity.inviteText + activity.inviteMessage + activity.shareLink);
		weibo.setPlatformActionListener(activity);
		weibo.share(sp);
	}

}
