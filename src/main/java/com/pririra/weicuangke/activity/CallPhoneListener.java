/*
 * Dialog button listener that starts a phone call to the host activity's phone field, using a
 * "tel:" URI built from it.
 */
package com.pririra.weicuangke.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallPhoneListener implements DialogInterface.OnClickListener {

	final MyCustomerDeatilActivity host;
	CallPhoneListener(MyCustomerDeatilActivity host) {
		this.host = host;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// ACTION_CALL places the call without the dialer asking first, so the app needs the
		// CALL_PHONE permission.
		host.startActivity(new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+host.phone)));
	}
}
