/*
 * Back button for the store web view: it clears session cookies, then steps back in the web view's
 * history, or closes the activity when there is no history left.
 */
package com.pririra.weicuangke.activity;

import android.view.View;
import android.webkit.CookieSyncManager;

@SuppressWarnings("deprecation")
class MyStoreBackListener implements View.OnClickListener {

	final MyStoreActivity host;
	
	MyStoreBackListener(MyStoreActivity host) {
		this.host = host;
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {
		// 清除会话cookie
        this.host.cookieManager.removeSessionCookie();
        // sync() writes the cookie removal to persistent storage right away.
        CookieSyncManager.getInstance().sync();
		if(this.host.webView.canGoBack()){
			this.host.webView.goBack();
		}else{
			this.host.finish();
		}
	}

}
