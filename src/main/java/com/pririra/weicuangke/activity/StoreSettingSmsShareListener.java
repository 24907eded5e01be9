/*
 * Shares the invite by text message through ShareSDK's ShortMessage platform, with
 * StoreSettingActivity as the result listener.
 */
package com.pririra.weicuangke.activity;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;

/**
 * 短信分享函数类
 *
 */
class StoreSettingSmsShareListener implements View.OnClickListener {

	/* 外部Activity */
	final StoreSettingActivity activity;

	StoreSettingSmsShareListener(StoreSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SinaWeibo.ShareParams sharePar = new SinaWeibo.ShareParams();
		sharePar.setImageUrl("http://shop.example:8000//103/201512/ic_launcher.png");
		// Title, message and link are joined with no separators into the single body text.
		sharePar.setText(activity.inviteText + activity.inviteMessage + activity.shareLink);

		Platform plat = ShareSDK.getPlatform(activity, ShortMessage.NAME);
		plat.setPlatformActionListener(activity);
		plat.share(sharePar);
	}
}
