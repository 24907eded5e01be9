/*
 * Click listener that delegates to setCopyText on StoreSettingActivity; it holds no state beyond
 * that reference.
 */
package com.pririra.weicuangke.activity;

import android.view.View;

/**
 * 复制文本到剪切板函数类
 *
 */
class StoreSettingCopyListener implements View.OnClickListener {

	/* 外部Activity */
	final StoreSettingActivity activity;

	StoreSettingCopyListener(StoreSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setCopyText();
	}

}
