/*
 * Dialog button listener that cancels the dialog it belongs to and leaves the host activity
 * unchanged.
 */
package com.pririra.weicuangke.activity;

import android.content.DialogInterface;

class MyCustomerDismissListener implements DialogInterface.OnClickListener {

	final MyCustomerDeatilActivity host;
	MyCustomerDismissListener(MyCustomerDeatilActivity host) {
		this.host = host;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
