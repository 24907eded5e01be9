/*
 * Shows one customer's detail header above a paged list of that customer's consumption records.
 * initRequester reads customerId, phone and userName from the intent and sends the detail request
 * to CustomerDetailCallback. It also requests the first event page through loadEvents, whose
 * results come back to onReqFinish. fragmentpage is the next page: a pull from the top resets it
 * to 1 and clears events, and each non-empty page advances it. The phone view opens a confirmation
 * dialog before calling.
 */
package com.pririra.weicuangke.activity;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.adapter.EventAdapter;
import com.pririra.weicuangke.bean.EventListResponse;
import com.pririra.weicuangke.bean.EventListResponse.EventItem;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.refresh.PullToRefreshBase;
import com.pririra.weicuangke.refresh.PullToRefreshBase.OnRefreshListener;
import com.pririra.weicuangke.refresh.PullToRefreshListView;
import com.pririra.weicuangke.config.ApiConstants;

import java.util.ArrayList;
import java.util.List;

public class MyCustomerDeatilActivity extends BackActivity implements OnClickListener,
		RequestCallback,OnRefreshListener{

	private PullToRefreshListView listView;
	private LinearLayout loadLayout;
	private TextView reloadText;
	private TextView titleText;
	private TextView userNameText;
	TextView registerDateText;
	TextView totalMoneyText;
	TextView defaultAddressText;
	TextView receiverNameText;
	TextView phoneNameText;
	TextView postcodeText;
	/**
	 * Read from the intent in initRequester.
	 */
	String phone;
	private String userName;
	private List<EventItem> events = new ArrayList<EventItem>();

	private EventAdapter eventAdapter;
	private boolean isPullFromTop;
	private int totalCount;
	public int fragmentpage = 1;
	/**
	 * Customer whose details and events are requested; 0 when the intent lacks the extra.
	 */
	private int customerId;

	/**
	 * Inflates the header without a parent and adds it to the list, so listView must already be
	 * found when this runs.
	 */
	private void initHeader(){
		View header = LayoutInflater.from(this).inflate(R.layout.my_customer_deatil_heard,null);
		userNameText=(TextView) header.findViewById(R.id.user_name);
		registerDateText=(TextView) header.findViewById(R.id.register_date);
		totalMoneyText=(TextView) header.findViewById(R.id.totoal_money);
		defaultAddressText=(TextView) header.findViewById(R.id.default_address);
		receiverNameText=(TextView) header.findViewById(R.id.receiver_name);
		phoneNameText=(TextView) header.findViewById(R.id.phone_name);
		postcodeText=(TextView) header.findViewById(R.id.postcode);
		listView.refreshableView.addHeaderView(header);
		findViewById(R.id.phone).setOnClickListener(this);
	}
	/**
	 * Every event request uses the current customerId and fragmentpage, with this activity as the
	 * callback.
	 */
	private void loadEvents() {
		api.requestEventInfo(this, this, getUserId(), customerId, fragmentpage);
	}
	
	@Override
	protected void initViews() {
		super.initViews();
		titleText =  (TextView) findViewById(R.id.title);
		titleText.setText("消费记录");
		
		listView = (PullToRefreshListView) findViewById(R.id.lv_pull);
		eventAdapter = new EventAdapter(this, events);
		// The header is added before the adapter is set on the list.
		initHeader();
		listView.refreshableView.setAdapter(eventAdapter);
		listView.setOnRefreshListener(this);
		loadLayout = (LinearLayout) findViewById(R.id.load_layout);
		reloadText = (TextView) findViewById(R.id.tv_reload);
		reloadText.setOnClickListener(this);
	}
	
	
	@Override
	protected void initContent() {
		setContentView(R.layout.my_customer_deatil_activity);
		
	}
	@Override
	protected void initRequester() {
		
		// The extras are read here, and userNameText from initViews must already exist.
		customerId = getIntent().getIntExtra("customerId",0);
		phone = getIntent().getStringExtra("phone");
		userName=getIntent().getStringExtra("userName");
		userNameText.setText(userName);
		// The detail reply goes to its own callback object, so onReqFinish here only receives
		// event pages.
		api.requestCustomerSaleDeatil(this,
				new CustomerDetailCallback(this),
				getUserId(), customerId);
		loadEvents();
	}
	/**
	 * The positive button goes to CallPhoneListener and the negative one to
	 * MyCustomerDismissListener.
	 */
	protected void showCallDialog(){
		//一般的弹出框
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("确定拨打");
		builder.setPositiveButton("确  定", 
				new CallPhoneListener(this));
		builder.setNegativeButton("取消", 
				new MyCustomerDismissListener(this));
		builder.create().show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.phone:
			showCallDialog();
			break;
		case R.id.tv_reload:
			reloadText.setVisibility(View.GONE);
			loadLayout.setVisibility(View.VISIBLE);
			// Reload starts again from page 1 and shows the loading layout until onReqFinish hides
			// it.
			fragmentpage = 1;
			loadEvents();
		}

	}

	@Override
	public void onRefresh() {
		isPullFromTop = listView.hasPullFromTop();
		if (isPullFromTop) {
			fragmentpage = 1;
		}
		loadEvents();
	}


	@Override
	public void onReqFinish(Object response, ApiResult ret) {
		if (ret.errCode == ApiConstants.REQUEST_SUCCEED && response != null) {
			EventListResponse res = ((EventListResponse) response);
			// Only a pull from the top replaces the list; other results are appended.
			if (isPullFromTop && events != null) {
				events.clear();
			}
			totalCount = res.totalCount;
			if (res.eventItems != null) {
				// An empty page leaves fragmentpage unchanged, so the next pull requests the same
				// page again.
				if (res.eventItems.size()>0) {
					fragmentpage++;
				}
				events.addAll(res.eventItems);
			}
			eventAdapter.notifyDataSetChanged();
			showRefresh();
			// With no events the reload text is shown, both on success and on failure.
			if (events.size() == 0) {
				reloadText.setVisibility(View.VISIBLE);
			} else {
				reloadText.setVisibility(View.GONE);
			}
		} else {
			if (events.size() == 0) {
				reloadText.setVisibility(View.VISIBLE);
			} else {
				reloadText.setVisibility(View.GONE);
			}
		}
		// The refresh state and loading layout are reset on every result.
		listView.onRefreshComplete();
		loadLayout.setVisibility(View.GONE);
	}

	/**
	 * Example: totalCount 12 with 12 events loaded gives MODE_PULL_DOWN_TO_REFRESH. Any other count
	 * gives MODE_BOTH.
	 */
	public void showRefresh() {
		if(totalCount==events.size()){
			// all items loaded
			listView.setCurrentMode(PullToRefreshBase.MODE_PULL_DOWN_TO_REFRESH);
			listView.setMode(PullToRefreshBase.MODE_PULL_DOWN_TO_REFRESH);
		}else{
			listView.setCurrentMode(PullToRefreshBase.MODE_BOTH);
			listView.setMode(PullToRefreshBase.MODE_BOTH);		
		}
	}
}
