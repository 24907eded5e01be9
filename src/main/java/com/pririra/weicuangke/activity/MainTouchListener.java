/*
 * Pauses MainActivity's banner auto-scroll while a finger is down and resumes it on release, by
 * toggling the shared static autoScrollEnabled flag.
 */
package com.pririra.weicuangke.activity;

import android.view.MotionEvent;
import android.view.View;

class MainTouchListener implements View.OnTouchListener {
	
	final MainActivity activity;
	
	MainTouchListener(MainActivity activity){
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			MainActivity.autoScrollEnabled = false;
			break;
		case MotionEvent.ACTION_UP:
			MainActivity.autoScrollEnabled = true;
			break;
		default:
			break;
		}
		// Returning false leaves the event to the view's own handling, so swiping still works.
		return false;
	}
}
