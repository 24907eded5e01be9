/*
 * Shows income in two swipeable tabs, today's income and total income. It also shows tab headers
 * and a title button that opens the withdrawal record screen. The starting tab comes from the
 * "tag" extra of the launching intent. initContent builds the pager, attaches the tab listeners to
 * each header child and to the pager, highlights the starting header and selects that page.
 */
package com.pririra.weicuangke.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.fragment.IncomeListFragment;

import java.util.ArrayList;

public class IncomeActivity extends BaseFragmentActivity implements
		OnClickListener {

	ViewPager viewPager;
	private int tabIndex;

	@Override
	protected void initViews() {
		setContentView(R.layout.income_activity);
		Bundle bundle = getIntent().getExtras();
		// The launching intent must carry extras with an int "tag". It indexes both the headLayout
		// children and the pages, so it must be 0 or 1.
		tabIndex = bundle.getInt("tag");
		setOnBack(this);
	}

	@Override
	protected void initContent() {
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
		TextView titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText("我的收益");
		TextView rightText = (TextView) findViewById(R.id.title_you);
		rightText.setVisibility(View.VISIBLE);

		LinearLayout headLayout = (LinearLayout) findViewById(R.id.headlayout);
		findViewById(R.id.title_you).setOnClickListener(this);

		// Every header child must be a RelativeLayout whose first child is a TextView, because the
		// casts here and below rely on it.
		final int count = headLayout.getChildCount();
		for (int i = 0; i < count; i++) {
			RelativeLayout child = (RelativeLayout) headLayout.getChildAt(i);
			child.setClickable(true);
			child.setOnClickListener(new TabClickListener(this, count,
					headLayout));
		}
		viewPager.setOnPageChangeListener(new TabPageChangeListener(this,
				count, headLayout));
		((TextView)((RelativeLayout)headLayout.getChildAt(tabIndex)).getChildAt(0)).setTextColor(getResources().getColor(R.color.text));
		viewPager.setCurrentItem(tabIndex);
	}

	@Override
	protected void initRequester() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_you:
			Intent intent = new Intent(this, WithdrawRecordActivity.class);
			// The withdrawal screen is opened for a result with request code 0.
			startActivityForResult(intent, 0);
			break;
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public class MyPagerAdapter extends FragmentPagerAdapter {

		private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

		public MyPagerAdapter(FragmentManager fm) {
			super(fm);

			if (fragments == null || fragments.size() == 0) {
				// Page 0 is today's income, created with argument 1. Page 1 is total income,
				// created with argument 0.
				fragments.add(IncomeListFragment.getInstance("今日收益",
						 1));
				fragments.add(IncomeListFragment.getInstance("总收益",
						0));
			} else {
				viewPager.getAdapter().notifyDataSetChanged();
			}
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}

	}

}
