/*
 * Request callback that copies a customer's AddressInfo into the detail activity's text views once
 * a request succeeds.
 */
package com.pririra.weicuangke.activity;

import com.pririra.weicuangke.bean.AddressInfo;
import com.pririra.weicuangke.config.ApiConstants;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;

class CustomerDetailCallback implements RequestCallback {

	final MyCustomerDeatilActivity host;
	
	CustomerDetailCallback(MyCustomerDeatilActivity host) {
		this.host = host;
	}
	
	@Override
	public void onReqFinish(Object result, ApiResult apiResult) {
		// A null result or any error code other than success returns before touching the views, so
		// the earlier text stays.
		if(result==null || apiResult.errCode!=ApiConstants.REQUEST_SUCCEED) {
			return;
		}
		AddressInfo addrInfo = (AddressInfo)result;
		host.registerDateText.setText(addrInfo.registerTime);
		// saleMoney is divided by 100 and shown with two decimals followed by 元, so 12345 becomes
		// "123.45元".
		host.totalMoneyText.setText(String.format("%.2f%s", addrInfo.saleMoney/100.0f,"元"));
		host.defaultAddressText.setText(addrInfo.defaultAddress);
		host.receiverNameText.setText(addrInfo.receiverName);
		host.phoneNameText.setText(addrInfo.phone);
		host.postcodeText.setText(addrInfo.postcode);
	}

}
