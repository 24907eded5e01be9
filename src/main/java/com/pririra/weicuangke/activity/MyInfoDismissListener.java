/*
 * Dialog button listener that cancels its dialog and does nothing else with the MyInfoActivity it
 * holds.
 */
package com.pririra.weicuangke.activity;

import android.content.DialogInterface;

class MyInfoDismissListener implements DialogInterface.OnClickListener {

	final MyInfoActivity host;
	
	MyInfoDismissListener(MyInfoActivity host) {
		this.host = host;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
