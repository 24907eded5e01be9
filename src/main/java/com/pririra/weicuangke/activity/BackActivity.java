/*
 * Base for screens with a back arrow: if the layout contains actionbar_back, taps on it go to a
 * BackClickListener built for this activity.
 */
package com.pririra.weicuangke.activity;

import android.view.View;

import com.pririra.weicuangke.R;

/**
 * Activity for displaying back navigation bar
 */
public abstract class BackActivity extends BaseActivity {

	@Override
	protected void initViews() {
		View view = findViewById(R.id.actionbar_back);
		if (view != null) {
			view.setOnClickListener(new BackClickListener(this));
		}
	}
}
