/*
 * Shows the user's customers in a pull-to-refresh list that loads page by page. fragmentpage is
 * the next page to fetch: a pull from the top or a reload click resets it to 1, and each non-empty
 * page advances it by one. onReqFinish adds the page to customers, a list the adapter shares. It
 * then sets the pull mode from totalCount and shows the empty view while no customers are held.
 */
package com.pririra.weicuangke.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.adapter.CustomerAdapter;
import com.pririra.weicuangke.bean.CustomerListResponse;
import com.pririra.weicuangke.bean.CustomerListResponse.CustomerItem;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.refresh.PullToRefreshBase;
import com.pririra.weicuangke.refresh.PullToRefreshBase.OnRefreshListener;
import com.pririra.weicuangke.refresh.PullToRefreshListView;
import com.pririra.weicuangke.config.ApiConstants;

import java.util.ArrayList;
import java.util.List;

public class MyCustomerActivity extends BackActivity implements OnClickListener,
		RequestCallback,OnRefreshListener{

	private PullToRefreshListView listView;
	private LinearLayout loadLayout;
	private TextView reloadText;
	private RelativeLayout emptyLayout;

	/**
	 * The same list instance is handed to CustomerAdapter, so changes appear only after
	 * notifyDataSetChanged.
	 */
	private List<CustomerItem> customers = new ArrayList<CustomerItem>();

	private CustomerAdapter customerAdapter;
	/**
	 * Set only in onRefresh. It decides whether the next successful result replaces the list or is
	 * appended to it.
	 */
	private boolean isPullFromTop;
	private int totalCount;
	/**
	 * Next page to request, starting at 1.
	 */
	public int fragmentpage = 1;
	private TextView titleText;
	private ImageView backImage;
	
	
	@SuppressLint("NewApi")
	@Override
	protected void initViews() {
		backImage = (ImageView) findViewById(R.id.actionbar_back_img);
		LinearLayout backLayout =  (LinearLayout) findViewById(R.id.actionbar_back);
		backLayout.setOnClickListener(this);
		backLayout.setVisibility(View.VISIBLE);
		titleText =  (TextView) findViewById(R.id.title);
		titleText.setText("我的客户");
		listView = (PullToRefreshListView) findViewById(R.id.lv_pull);
		customerAdapter = new CustomerAdapter(this, customers);
		listView.refreshableView.setAdapter(customerAdapter);
		listView.setOnRefreshListener(this);
		loadLayout = (LinearLayout) findViewById(R.id.load_layout);
		reloadText = (TextView) findViewById(R.id.tv_reload);
		emptyLayout =  (RelativeLayout) findViewById(R.id.notDisplay);
		reloadText.setOnClickListener(this);
		
		backImage.setOnClickListener(this);
	}
	
	
	@Override
	protected void initContent() {
		setContentView(R.layout.my_customer_activity);
		
		
	}
	@Override
	protected void initRequester() {
		api.requestMyCustomer(this, this, getUserId(), fragmentpage);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.actionbar_back_img:
		case R.id.actionbar_back:
			finish();
			break;
		// Reload restarts at page 1 and shows the loading layout, which onReqFinish hides again.
		case R.id.tv_reload:
			reloadText.setVisibility(View.GONE);
			loadLayout.setVisibility(View.VISIBLE);
			fragmentpage = 1;
			initRequester();
		}

	}

	@Override
	public void onRefresh() {
		// A pull from the top resets to page 1; a pull from the bottom keeps the next page number.
		isPullFromTop = listView.hasPullFromTop();
		if (isPullFromTop) {
			fragmentpage = 1;
		}
		initRequester();
	}


	@Override
	public void onReqFinish(Object response, ApiResult ret) {
		if (ret.errCode == ApiConstants.REQUEST_SUCCEED && response != null) {
			CustomerListResponse res = ((CustomerListResponse) response);
			// The list is cleared only when the last onRefresh was a pull from the top; every
			// other result is appended.
			if (isPullFromTop && customers != null) {
				customers.clear();
			}
			totalCount = res.totalCount;
			if (res.items != null) {
				// An empty page leaves fragmentpage unchanged, so the next request asks for the
				// same page again.
				if (res.items.size()>0) {
					fragmentpage++;
				}
				customers.addAll(res.items);
			}
			customerAdapter.notifyDataSetChanged();
			showRefresh();
			if (customers.size() == 0) {
				emptyLayout.setVisibility(View.VISIBLE);
			} else {
				emptyLayout.setVisibility(View.GONE);
			}
		} else {
			// On failure the loaded customers are kept and only the empty view is updated.
			if (customers.size() == 0) {
				emptyLayout.setVisibility(View.VISIBLE);
			} else {
				emptyLayout.setVisibility(View.GONE);
			}
		}
		// The refresh state and loading layout are reset on every result, success or failure.
		listView.onRefreshComplete();
		loadLayout.setVisibility(View.GONE);
	}

	public void showRefresh() {
		// Mode follows the loaded count against totalCount. Example: totalCount 25 with 20 loaded
		// gives MODE_BOTH. Once the last 5 arrive, the list gives MODE_PULL_DOWN_TO_REFRESH.
		if(totalCount==customers.size()){
			// all items loaded
			listView.setCurrentMode(PullToRefreshBase.MODE_PULL_DOWN_TO_REFRESH);
			listView.setMode(PullToRefreshBase.MODE_PULL_DOWN_TO_REFRESH);
		}else{
			listView.setCurrentMode(PullToRefreshBase.MODE_BOTH);
			listView.setMode(PullToRefreshBase.MODE_BOTH);		
		}
	}
	}
