/*
 * Lists the sub-creators the current user has promoted, paged through a pull-to-refresh list with
 * an empty-state panel. loadChuangkeList requests the page held in fragmentpage, and onRefresh
 * resets that page on a top pull. onReqFinish merges the reply, advances the page and sets the
 * pull modes through showRefresh. isPullFromTop is set only in onRefresh and decides whether a
 * reply replaces the list or extends it.
 */
package com.pririra.weicuangke.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.adapter.ChuangkeAdapter;
import com.pririra.weicuangke.bean.ChuangkeListResponse;
import com.pririra.weicuangke.bean.ChuangkeListResponse.ChuangkeItem;
import com.pririra.weicuangke.config.ApiConstants;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.refresh.PullToRefreshBase;
import com.pririra.weicuangke.refresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ChuankManagerActivity extends BackActivity implements
OnClickListener, RequestCallback, PullToRefreshBase.OnRefreshListener{
	private TextView reloadView;
	private LinearLayout loadLayout;
	private TextView titleView;
	private PullToRefreshListView pullListView;
	private List<ChuangkeItem> chuangkeItems=new ArrayList<ChuangkeItem>();
	private ChuangkeAdapter chuangkeAdapter;
	public int fragmentpage = 1;
	/**
	 * Records whether the latest refresh came from the top. It stays false until onRefresh first
	 * runs.
	 */
	private boolean isPullFromTop;
	private int totalCount;
	private RelativeLayout emptyLayout;

	protected void initViews() {
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText("我推广的创客");
		findViewById(R.id.actionbar_back).setOnClickListener(this);
		pullListView = (PullToRefreshListView) findViewById(R.id.lv_pull);
		loadLayout = (LinearLayout) findViewById(R.id.load_layout);
		reloadView = (TextView) findViewById(R.id.tv_reload);
		emptyLayout = (RelativeLayout) findViewById(R.id.notDisplay);
		TextView notDisplayText = (TextView) findViewById(R.id.notDisplayText);
		notDisplayText.setText("抱歉，您还没有子创客！");
		pullListView.setOnRefreshListener(this);
		reloadView.setOnClickListener(this);
		chuangkeAdapter = new ChuangkeAdapter(this,chuangkeItems);
		pullListView.refreshableView.setAdapter(chuangkeAdapter);
	}

	@Override
	protected void initRequester() {
		loadChuangkeList();
	}

	protected void initContent() {
		setContentView(R.layout.changke_manager_activity);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_reload:
			// Retries with the current fragmentpage value instead of resetting it.
			loadChuangkeList();
			break;
		case R.id.actionbar_back:
			finish();
			break;
		}
	}
	private void loadChuangkeList(){
		api.requestChuangkeList(this, this, getUserId(), fragmentpage);
	}
	public void onRefresh() {
		isPullFromTop = pullListView.hasPullFromTop();
		if (isPullFromTop) {
			fragmentpage = 1;
		}
		loadChuangkeList();
	}
	public void onReqFinish(Object bean, ApiResult result) {
		if (bean != null&&result.errCode == ApiConstants.REQUEST_SUCCEED) {
			ChuangkeListResponse chuangkeResponse = (ChuangkeListResponse) bean;
			// Rows are cleared only when the last refresh was a top pull. Otherwise the reply is
			// appended to the rows already shown.
			if (isPullFromTop) {
				chuangkeItems.clear();
			}
			totalCount = chuangkeResponse.totalCount;
			// The reply must carry a non-null orderItems list. An empty list leaves fragmentpage
			// unchanged, so the same page is requested again.
			if (chuangkeResponse.orderItems.size() > 0) {
				fragmentpage++;
			}
			chuangkeItems.addAll(chuangkeResponse.orderItems);
			chuangkeAdapter.notifyDataSetChanged();
			showRefresh();
			if (chuangkeItems.size() == 0) {
				emptyLayout.setVisibility(View.VISIBLE);
			} else {
				emptyLayout.setVisibility(View.GONE);
			}
		} else if (fragmentpage == 1) {
			chuangkeItems.clear();
			chuangkeAdapter.notifyDataSetChanged();
			emptyLayout.setVisibility(View.VISIBLE);
		}
		pullListView.onRefreshComplete();
		loadLayout.setVisibility(View.GONE);
	}
	public void showRefresh() {
		// Pull-up stays on only while fewer rows than totalCount are loaded. For example, 10 of 12
		// gives MODE_BOTH, and 12 of 12 allows only pull-down.
		if (totalCount == chuangkeItems.size()) {
			pullListView.setCurrentMode(PullToRefreshBase.MODE_PULL_DOWN_TO_REFRESH);
			pullListView.setMode(PullToRefreshBase.MODE_PULL_DOWN_TO_REFRESH);
		} else {
			pullListView.setCurrentMode(PullToRefreshBase.MODE_BOTH);
			pullListView.setMode(PullToRefreshBase.MODE_BOTH);
		}
	}
}
