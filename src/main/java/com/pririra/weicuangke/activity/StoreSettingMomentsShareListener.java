/*
 * Shares the invite to the WechatMoments platform through ShareSDK. It builds webpage-type params
 * from shareLink, inviteText and inviteMessage plus a fixed image URL, and reports the result to
 * StoreSettingActivity as the platform action listener.
 */
package com.pririra.weicuangke.activity;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * 微信朋友圈分享函数类
 *
 */
class StoreSettingMomentsShareListener implements View.OnClickListener {

	/* 外部Activity */
	final StoreSettingActivity activity;

	StoreSettingMomentsShareListener(StoreSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// SinaWeibo.ShareParams serves as the parameter holder even though the target is another
		// platform.
		SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
		sp.setImageUrl("http://shop.example:8000//103/201512/ic_launcher.png");
		sp.setUrl(activity.shareLink);
		sp.setTitle(activity.inviteText);
		sp.setText(activity.inviteMessage);
		sp.setShareType(Platform.SHARE_WEBPAGE);

		Platform wechatMoments = ShareSDK.getPlatform(activity,
				WechatMoments.NAME);
		// 执行分享
		wechatMoments.setPlatformActionListener(activity);
		wechatMoments.share(sp);
	}
}
