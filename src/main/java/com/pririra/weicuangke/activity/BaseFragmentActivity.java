/*
 * Fragment-capable base activity that creates an ApiClient, opens the userinfo preferences, runs
 * the three init hooks and can wire a title back button.
 */
package com.pririra.weicuangke.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.net.ApiClient;

public abstract class BaseFragmentActivity extends FragmentActivity {
	private SharedPreferences preferences;
	protected ApiClient api;
    protected abstract void initViews();
    protected abstract void initContent();
    protected abstract void initRequester();

	@Override
	  protected void onCreate(Bundle savedInstanceState) {
		  super.onCreate(savedInstanceState);
		  api = new ApiClient();
		  preferences = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
		  // Unlike BaseActivity, initViews runs before initContent here, so views must be found
		  // against a layout set before then or in initViews itself.
		  initViews();
		  initContent();
		  initRequester();
	  }
	
	public void setOnBack(Activity baseActivity) {
		ImageView title_back = (ImageView)findViewById(R.id.title_back);
		if (title_back != null) {
			title_back.setOnClickListener(new BaseFragmentFinishListener(this,baseActivity));
		}
	}
}
