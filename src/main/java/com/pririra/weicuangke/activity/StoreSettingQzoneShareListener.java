/*
 * Shares the invite to the QZone platform through ShareSDK. Title, title link and text come from
 * StoreSettingActivity fields, the image is a fixed URL, and shareLink also fills both the site
 * name and the site URL.
 */
package com.pririra.weicuangke.activity;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;

/**
 * QQ空间分享函数类
 *
 */
class StoreSettingQzoneShareListener implements View.OnClickListener {

	/* 外部Activity */
	final StoreSettingActivity activity;

	StoreSettingQzoneShareListener(StoreSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SinaWeibo.ShareParams sharePar = new SinaWeibo.ShareParams();
		sharePar.setTitle(activity.inviteText); // 分享标题
		sharePar.setTitleUrl(activity.shareLink); // 标题的超链接
		sharePar.setText(activity.inviteMessage); // 文本
		sharePar.setImageUrl("http://shop.example:8000//103/201512/ic_launcher.png"); // 网络图片URL
		//设置分享对应的应用名称
		sharePar.setSite(activity.shareLink);
		//设置分享应用的链接
		sharePar.setSiteUrl(activity.shareLink);

		// Unlike the other share listeners, the platform is fetched without passing the activity
		// as context.
		Platform plat = ShareSDK.getPlatform(QZone.NAME);
		plat.setPlatformActionListener(activity);
		plat.share(sharePar);
	}

}
