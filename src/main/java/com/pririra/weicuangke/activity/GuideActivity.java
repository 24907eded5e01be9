/*
 * Shows the first-run guide as five swipeable pages, then moves to the login screen once the user
 * swipes onto the last, blank page.
 */
package com.pririra.weicuangke.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.adapter.GurideViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity implements ViewPager.OnPageChangeListener {

	private ViewPager viewPager;
	private GurideViewPagerAdapter pagerAdapter;
	private List<View> pageViews;

	private void initViews() {
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		LayoutInflater inflater = LayoutInflater.from(this);
		pageViews = new ArrayList<View>();
		pageViews.add(inflater.inflate(R.layout.activity_guide_picture0_layout, null));
		pageViews.add(inflater.inflate(R.layout.activity_guide_picture1_layout, null));
		pageViews.add(inflater.inflate(R.layout.activity_guide_picture2_layout, null));
		pageViews.add(inflater.inflate(R.layout.activity_guide_picture4_layout, null));
		// The blank page sits at index 4, and reaching it is what triggers the switch to login.
		pageViews.add(inflater.inflate(R.layout.activity_guide_empty_layout, null));
		pagerAdapter = new GurideViewPagerAdapter(pageViews,this);
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(this);
	}

	private void goToLogin(){
		Intent intent = new Intent(GuideActivity.this,
				LoginActivity.class);
		startActivity(intent);
		// Finishing removes the guide from the back stack, so pressing Back on the login screen
		// does not return here.
		finish();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide_layout);
		initViews();
	}

	public void onPageScrollStateChanged(int state) {
	}

	// reaching the trailing empty page leaves the guide
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// onPageScrolled fires many times during a single swipe. The isFinishing check stops
		// goToLogin from starting the login screen more than once.
		if (position == 4 && !isFinishing()) {
			goToLogin();
		}
	}

	public void onPageSelected(int position) {
	}

}
