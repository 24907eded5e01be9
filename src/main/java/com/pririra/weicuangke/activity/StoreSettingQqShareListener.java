/*
 * Shares the invite to the QQ platform via ShareSDK. It uses inviteText as title, shareLink as
 * title link, inviteMessage as text and a fixed image, and StoreSettingActivity receives the
 * result.
 */
package com.pririra.weicuangke.activity;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;

/**
 * QQ好友分享函数类
 *
 */
class StoreSettingQqShareListener implements View.OnClickListener {

	/* 外部Activity */
	final StoreSettingActivity activity;

	StoreSettingQqShareListener(StoreSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SinaWeibo.ShareParams sharePar = new SinaWeibo.ShareParams();
		sharePar.setTitle(activity.inviteText); // 执行图文分享
		sharePar.setImageUrl("http://shop.example:8000//103/201512/ic_launcher.png");
		// This platform takes the link through setTitleUrl rather than setUrl as the webpage
		// shares do.
		sharePar.setTitleUrl(activity.shareLink);
		sharePar.setText(activity.inviteMessage);

		Platform plat = ShareSDK.getPlatform(activity, QQ.NAME);
		plat.setPlatformActionListener(activity);
		plat.share(sharePar);
	}

}
