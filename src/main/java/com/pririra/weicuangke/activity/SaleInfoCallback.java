/*
 * Fills MainActivity's sales and client summary rows from a ClientOrderResponse. List index 0
 * writes into saleTag1 or clientTag1, and every later index writes into saleTag2 or clientTag2.
 * Each TextView child is passed to setSaleTextView with its column, its list index and a kind
 * flag: 1 for orders, 2 for clients.
 */
package com.pririra.weicuangke.activity;

import android.widget.TextView;

import com.pririra.weicuangke.bean.ClientOrderResponse;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.config.ApiConstants;

class SaleInfoCallback implements RequestCallback {

	final MainActivity activity;

	SaleInfoCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReqFinish(Object obj, ApiResult result) {
		if (obj != null && result.errCode == ApiConstants.REQUEST_SUCCEED) {
			ClientOrderResponse response = (ClientOrderResponse) obj;
			if (response.OrderItems != null) {
				int orderCount = response.OrderItems.size();
				for (int i = 0; i < orderCount; i++) {
					// The column count always comes from the first row. For example, two order
					// items and three children give six setSaleTextView calls, three per row.
					// saleTag2 needs at least as many children as saleTag1.
					for (int j = 0; j < activity.saleTag1.getChildCount(); j++) {
						TextView textView = null;
						if (i == 0) {
							textView = (TextView) activity.saleTag1
									.getChildAt(j);
						} else {
							textView = (TextView) activity.saleTag2
									.getChildAt(j);
						}
						activity.setSaleTextView(textView, response, j, i, 1);
					}
				}
			}
			// Client items are handled independently, so they are still written when OrderItems is
			// null.
			if (response.ClientItems != null) {
				int clientCount = response.ClientItems.size();
				for (int i = 0; i < clientCount; i++) {
					for (int j = 0; j < activity.clientTag1.getChildCount(); j++) {
						TextView textView = null;
						if (i == 0) {
							textView = (TextView) activity.clientTag1
									.getChildAt(j);
						} else {
							textView = (TextView) activity.clientTag2
									.getChildAt(j);
						}
						activity.setSaleTextView(textView, response, j, i, 2);
					}
				}
			}
		}
	}
}
