package com.pririra.weicuangke.fragment;

import android.content.Intent;
import android.view.View;

import com.pririra.weicuangke.activity.WithdrawItemInfoActivity;

/**
 * Opens the detail of the tapped record; the row is tagged with its trandId.
 */
class WithdrawItemClickListener implements View.OnClickListener {
	final WithdrawFragment.WithdrawAdapter adapter;

	WithdrawItemClickListener(WithdrawFragment.WithdrawAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, WithdrawItemInfoActivity.class);
		intent.putExtra("id", (Integer) v.getTag());
		adapter.context.startActivity(intent);
	}
}
