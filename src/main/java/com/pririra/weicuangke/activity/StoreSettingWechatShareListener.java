/*
 * Shares the invite as a webpage card to the Wechat friends platform via ShareSDK. It uses
 * shareLink as the page URL, inviteText as title, inviteMessage as text and a fixed image, and
 * StoreSettingActivity receives the result.
 */
package com.pririra.weicuangke.activity;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * 微信好友分享函数类
 *
 */
class StoreSettingWechatShareListener implements View.OnClickListener {

	/* 外部Activity */
	final StoreSettingActivity activity;

	StoreSettingWechatShareListener(StoreSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SinaWeibo.ShareParams sharePar = new SinaWeibo.ShareParams();
		sharePar.setUrl(activity.shareLink);
		sharePar.setTitle(activity.inviteText);
		sharePar.setText(activity.inviteMessage);
		sharePar.setImageUrl("http://shop.example:8000//103/201512/ic_launcher.png");
		// SHARE_WEBPAGE selects a link-style share, so the URL set above is used.
		sharePar.setShareType(Platform.SHARE_WEBPAGE);

		Platform plat = ShareSDK.getPlatform(activity, Wechat.NAME);
		plat.setPlatformActionListener(activity);
		plat.share(sharePar);
	}
}
