package com.pririra.weicuangke.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * Applies list updates on message 101. The first time, and for a recreated view's list, it creates
 * the adapter and sets it; after that it hands over the current items.
 */
class IncomeHandler extends Handler {
	
	final IncomeListFragment owner;
	
	IncomeHandler(IncomeListFragment owner){
		this.owner = owner;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 101:

			// The adapter wraps the same items list the callback fills.
			if (owner.adapter == null || owner.pullList.refreshableView.getAdapter() == null) {
				owner.adapter = owner.new IncomeAdapter(owner.getActivity(), owner.items);
				owner.pullList.refreshableView.setAdapter(owner.adapter);
			} else {
				owner.adapter.setDataAdapter(owner.items);
			}
			break;
		default:
			break;
		}
	}

}
