/*
 * Swallows every touch sent to its view, so the view's own touch handling, clicks included, is
 * skipped.
 */
package com.pririra.weicuangke.fragment;

import android.view.MotionEvent;
import android.view.View;

class WithdrawTouchListener implements View.OnTouchListener {
	final WithdrawFragment owner;

	WithdrawTouchListener(WithdrawFragment owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}

}
