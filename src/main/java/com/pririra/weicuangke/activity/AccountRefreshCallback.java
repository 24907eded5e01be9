/*
 * Handles the account response behind MainActivity's pull-to-refresh. It always ends the refresh
 * with a timestamp. Then, for a successful non-null response that has account info, it pushes
 * banner items, earnings totals, the avatar, sharing text, the store name and the user level into
 * the activity's fields and views. A non-empty banner list reaches the pager through message 201
 * on scrollHandler, which MainHandler handles, rather than being built here.
 */
package com.pririra.weicuangke.activity;

import android.os.Message;
import android.view.View;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.bean.MyAccountResponse;
import com.pririra.weicuangke.util.QrCodeUtils;
import com.pririra.weicuangke.config.ApiConstants;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;

import java.util.Date;

class AccountRefreshCallback implements RequestCallback {

	final MainActivity activity;

	AccountRefreshCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReqFinish(Object obj, ApiResult result) {
		// The refresh indicator is finished before any result check, so it stops even when the
		// request failed or returned nothing.
		activity.refreshScrollView.finishRefresh("\u6700\u8fd1\u66f4\u65b0:"
				+ new Date().toLocaleString());
		if (obj != null && result.errCode == ApiConstants.REQUEST_SUCCEED) {
			MyAccountResponse response = (MyAccountResponse) obj;
			if (response.accountInfo != null) {
				if (response.accountInfo.softItems != null) {
					activity.banners = response.accountInfo.softItems;
					// An empty list hides the banner container. A non-empty one leaves creating or
					// refreshing the pager adapter to the handler.
					if (response.accountInfo.softItems.size() > 0) {
						Message msg = activity.scrollHandler.obtainMessage();
						msg.what = 201;
						activity.scrollHandler.sendMessage(msg);
					} else {
						activity.findViewById(R.id.relativeLayout1)
								.setVisibility(View.GONE);
					}
				}
				// 总收益
				float saleOrderTotal = ((float) response.accountInfo.totalGain / 100f);
				// Totals arrive as integers in hundredths, so a totalGain of 12345 becomes 123.45f
				// before formatting. totalSale is scaled the same way.
				activity.saleOrderTotalText.setText(QrCodeUtils
						.getDecimalFormat(saleOrderTotal));
				// 总订单额
				float orderTotal = ((float) response.accountInfo.totalSale / 100f);
				activity.orderTotalText.setText(QrCodeUtils
						.getDecimalFormat(orderTotal));
				// The avatar is loaded only for a non-null, non-empty URL; otherwise the current
				// head image is kept.
				if (response.accountInfo.storeAvator != null
						&& !"".equals(response.accountInfo.storeAvator)) {
					activity.utilHelper.disPlayImage(
							response.accountInfo.storeAvator, activity.headImage);
				}

				activity.sharedGeneralize = response.accountInfo.storeGeneralize;

				activity.sharedTitle = response.accountInfo.sharedTitle;
				// 商铺名字
				activity.headNameView.setText(response.accountInfo.storeName);
				activity.saveUserLv(response.accountInfo.userStatus);
			}
		}
	}
}
