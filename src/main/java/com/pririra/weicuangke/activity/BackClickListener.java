/*
 * Click listener that closes the given BackActivity by calling finish() on it whenever its view is
 * tapped.
 */
package com.pririra.weicuangke.activity;

import android.view.View;

/**返回键响应**/ 
class BackClickListener implements View.OnClickListener {

	final BackActivity host;
	BackClickListener(BackActivity host) {
		this.host = host;
	}
	@Override
	public void onClick(View v) {
		this.host.finish();
	}
}
