/*
 * Handles the withdrawal list response for a WithdrawFragment. On success it stores the help text,
 * fills the count and the two amount fields, and adds the new records to the fragment's list. A
 * message with what 101 is then posted to the fragment's handler. On every path the pull view is
 * told the refresh is over, the loading layout is hidden and pullFromTop is cleared. The empty
 * layout shows only when no records remain.
 */
package com.pririra.weicuangke.fragment;

import android.os.Message;
import android.view.View;

import com.pririra.weicuangke.bean.DrawListResponse;
import com.pririra.weicuangke.config.ApiConstants;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.util.QrCodeUtils;

/**
 * Fills the record totals and appends one page of withdrawal records.
 */
class WithdrawReqCallback implements RequestCallback {
	final WithdrawFragment owner;

	WithdrawReqCallback(WithdrawFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onReqFinish(Object httpResponse, ApiResult result) {
		if (httpResponse != null && result.errCode == ApiConstants.REQUEST_SUCCEED) {
			DrawListResponse drawList = (DrawListResponse) httpResponse;
			// 帮助弹窗的说明文字
			ApiConstants.helpContext = drawList.helpContext;
			owner.totalCountText.setText(String.valueOf(drawList.allCount));
			owner.withdrawText.setText("￥"
					+ QrCodeUtils.getDecimalFormat(drawList.cashingGain / 100));
			owner.succeedText.setText("￥"
					+ QrCodeUtils.getDecimalFormat(drawList.cashedGain / 100));
			// A pull from the top asks for a fresh first page, so the old records are dropped
			// before the new ones are added.
			if (owner.pullFromTop) {
				owner.records.clear();
			}
			if (drawList.data != null && drawList.data.size() > 0) {
				// curPage only moves on when rows came back, so an empty page does not advance the
				// page counter.
				owner.curPage = owner.curPage + 1;
				owner.records.addAll(drawList.data);
			}
			Message message = owner.handler.obtainMessage();
			message.what = 101;
			owner.handler.sendMessage(message);
			owner.showRefresh();
		} else {
			// A failed request leaves the list as it was, and the reload prompt appears only when
			// there is nothing to show.
			if (owner.records.size() == 0) {
				owner.reloadText.setVisibility(View.VISIBLE);
			} else {
				owner.reloadText.setVisibility(View.GONE);
			}
		}
		owner.listView.onRefreshComplete();
		owner.loadLayout.setVisibility(View.GONE);
		// Cleared on every path, so later responses append unless a new top pull sets the flag
		// again.
		owner.pullFromTop = false;
		if (owner.records.size() == 0) {
			owner.emptyLayout.setVisibility(View.VISIBLE);
		} else {
			owner.emptyLayout.setVisibility(View.GONE);
		}
	}

}
