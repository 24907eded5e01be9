/*
 * Dialog button listener that cancels the dialog first and then asks the MyInfoActivity to log
 * out.
 */
package com.pririra.weicuangke.activity;

import android.content.DialogInterface;

class MyInfoLogoutListener implements DialogInterface.OnClickListener {

	final MyInfoActivity host;
	
	MyInfoLogoutListener(MyInfoActivity host) {
		this.host = host;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		host.logout();
	}
}
