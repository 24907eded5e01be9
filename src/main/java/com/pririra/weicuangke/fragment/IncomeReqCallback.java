/*
 * Handles one page of income results by writing straight into IncomeListFragment's fields. On
 * success it shows the totals, updates paging and items, and posts message 101 so IncomeHandler
 * binds the list. On failure it shows the reload text only when nothing is listed. In every case
 * it ends the pull animation, hides the loading layout, clears pullFromTop and switches between
 * the empty layout and the table head.
 */
package com.pririra.weicuangke.fragment;

import android.os.Message;
import android.view.View;

import com.pririra.weicuangke.bean.GainListResponse;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.util.LogUtil;
import com.pririra.weicuangke.util.QrCodeUtils;
import com.pririra.weicuangke.config.ApiConstants;

class IncomeReqCallback implements RequestCallback {
		final IncomeListFragment owner;
		IncomeReqCallback(IncomeListFragment owner) {
			this.owner = owner;
		}
	

		@Override
		public void onReqFinish(Object httpResponse, ApiResult result) {
			if (httpResponse != null && result.errCode == ApiConstants.REQUEST_SUCCEED) {
				GainListResponse gainList = (GainListResponse) httpResponse;

				// Totals are in hundredths: 12345 is shown as getDecimalFormat(123.45f), and zero
				// or negative values show "￥0.00".
				if (gainList.totalSale > 0) {
					owner.sellSumText.setText("￥"
							+ QrCodeUtils.getDecimalFormat(((float) gainList.totalSale / 100)));
				} else {
					owner.sellSumText.setText("￥0.00");
				}
				if (gainList.totalGain > 0) {
					owner.incomeMoneyText.setText("￥"
							+ QrCodeUtils.getDecimalFormat(((float) gainList.totalGain / 100)));
				} else {
					owner.incomeMoneyText.setText("￥0.00");
				}
				// Takes the server's page and moves on only after a non-empty page. Page 2 with 10
				// items gives a next request for page 3; an empty page 2 leaves 2, so the next
				// bottom pull asks for page 2 again.
				owner.curPage = gainList.curPage;
				if (owner.pullFromTop) {
					if (owner.items != null)
						owner.items.clear();
				}
				owner.totalCount = gainList.totalCount;
				if (gainList.orderItems != null) {
					if (gainList.orderItems.size() > 0) {
						owner.curPage = owner.curPage + 1;
					}
					owner.items.addAll(gainList.orderItems);
				}
				Message message = owner.handler.obtainMessage();// 定义消息
				message.what = 101;
				owner.handler.sendMessage(message);
				owner.showRefresh();
				owner.loaded = true;
				LogUtil.e(gainList.totalSale + "，" + gainList.totalSale);
			} else {
				if (owner.items == null || owner.items.size() == 0) {
					owner.reloadText.setVisibility(View.VISIBLE);
				} else {
					owner.reloadText.setVisibility(View.GONE);
				}
			}
			owner.pullList.onRefreshComplete();
			owner.loadLayout.setVisibility(View.GONE);
			// Cleared, so later responses append unless a caller sets it again.
			owner.pullFromTop = false;
			if (owner.items == null || owner.items.size() == 0) {
				owner.emptyLayout.setVisibility(View.VISIBLE);
				owner.tableHead.setVisibility(View.GONE);

			} else {
				owner.emptyLayout.setVisibility(View.GONE);
				owner.tableHead.setVisibility(View.VISIBLE);
			}
		}

}
