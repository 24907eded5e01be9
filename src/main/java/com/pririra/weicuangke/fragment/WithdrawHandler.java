package com.pririra.weicuangke.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * Applies record updates on message 101. The first time, and for a recreated view's list, it creates
 * the adapter and sets it; after that it hands over the records list.
 */
class WithdrawHandler extends Handler {
	final WithdrawFragment owner;

	WithdrawHandler(WithdrawFragment owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 101:

			if (owner.adapter == null || owner.listView.refreshableView.getAdapter() == null) {
				owner.adapter = owner.new WithdrawAdapter(owner.getActivity(),
						owner.records);
				owner.listView.refreshableView.setAdapter(owner.adapter);
			} else {
				owner.adapter.setDataAdapter(owner.records);
			}
			break;
		default:
			break;
		}
	}

}
