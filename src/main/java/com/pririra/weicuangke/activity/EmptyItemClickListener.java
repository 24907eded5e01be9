/*
 * Item click listener for MainActivity whose onItemClick does nothing, so lists it is attached to
 * ignore item taps.
 */
package com.pririra.weicuangke.activity;

import android.view.View;
import android.widget.AdapterView;

class EmptyItemClickListener implements AdapterView.OnItemClickListener {
	
	final MainActivity activity;
	
	EmptyItemClickListener(MainActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}
}
