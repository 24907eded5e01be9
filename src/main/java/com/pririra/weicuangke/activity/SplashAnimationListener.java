/*
 * When the splash animation ends, reads the first flag from the private user_first preferences to
 * route StartActivity. A missing or true flag sends the user to the guide; otherwise the app
 * auto-logs in.
 */
package com.pririra.weicuangke.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.animation.Animation;

/**
 * 欢迎界面动画结束响应函数类
 *
 */
class SplashAnimationListener implements Animation.AnimationListener {

	/* 外部Activity */
	final StartActivity activity;

	SplashAnimationListener(StartActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		/* 判断程序是否是首次运行 */
		SharedPreferences preferences = activity
				.getSharedPreferences("user_first",
						Context.MODE_PRIVATE);
		Boolean user_first = preferences.getBoolean("first", true);

		if (user_first) {
			// The flag is written false before navigating, so only the first launch shows the
			// guide.
			preferences.edit().putBoolean("first", false).commit();// 第一次就改为false
			activity.goToGuide();
		} else {
			/* 若不是第一次运行就执行以下操作 */
			activity.autoLogin();// 自动登录
		}

	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
