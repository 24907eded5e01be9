/*
 * Returns true for every touch on the income list's root view, so touches reaching it are used up
 * there.
 */
package com.pririra.weicuangke.fragment;

import android.view.MotionEvent;
import android.view.View;

class IncomeTouchListener implements View.OnTouchListener {
	final IncomeListFragment owner;

	IncomeTouchListener(IncomeListFragment owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}

}
