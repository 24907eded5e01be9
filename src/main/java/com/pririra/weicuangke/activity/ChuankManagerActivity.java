package com.pririra.weicuangke.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.adapter.ChuangkeAdapter;
import com.pririra.weicuangke.bean.OrderListResponse;
import com.pririra.weicuangke.bean.OrderListResponse.OrderItem;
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
	private List<OrderItem> orderItems=new ArrayList<OrderItem>();
	private ChuangkeAdapter orderAdapter;
	public int fragmentpage = 1;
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
		orderAdapter = new ChuangkeAdapter(this,orderItems);
		pullListView.refreshableView.setAdapter(orderAdapter);
	}

	@Override
	protected void initRequester() {
		loadOrderList();
	}

	protected void initContent() {
		setContentView(R.layout.changke_manager_activity);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_reload:
			loadOrderList();
			break;
		case R.id.actionbar_back:
			finish();
			break;
		}
	}
	private void loadOrderList(){
		api.requestChuangkeList(this, this, getUserId(), fragmentpage);
	}
	public void onRefresh() {
		isPullFromTop = pullListView.hasPullFromTop();
		if (isPullFromTop) {
			fragmentpage = 1;
		}
		loadOrderList();
	}
	public void onReqFinish(Object bean, ApiResult result) {
		if (bean != null&&result.errCode == ApiConstants.REQUEST_SUCCEED) {
			OrderListResponse orderResponse = (OrderListResponse) bean;
			if (isPullFromTop) {
				orderItems.clear();
			}
			totalCount = orderResponse.totalCount;
			if (orderResponse.orderItems.size() > 0) {
				fragmentpage++;
			}
			orderItems.addAll(orderResponse.orderItems);
			orderAdapter.notifyDataSetChanged();
			showRefresh();
			if (orderItems.size() == 0) {
				emptyLayout.setVisibility(View.VISIBLE);
			} else {
				emptyLayout.setVisibility(View.GONE);
			}
		} else if (fragmentpage == 1) {
			orderItems.clear();
			orderAdapter.notifyDataSetChanged();
			emptyLayout.setVisibility(View.VISIBLE);
		}
		pullListView.onRefreshComplete();
		loadLayout.setVisibility(View.GONE);
	}
	public void showRefresh() {
		if (totalCount == orderItems.size()) {
			pullListView.setCurrentMode(PullToRefreshBase.MODE_PULL_DOWN_TO_REFRESH);
			pullListView.setMode(PullToRefreshBase.MODE_PULL_DOWN_TO_REFRESH);
		} else {
			pullListView.setCurrentMode(PullToRefreshBase.MODE_BOTH);
			pullListView.setMode(PullToRefreshBase.MODE_BOTH);
		}
	}
}
