/*
 * Shows a pull-to-refresh list of income entries, with sales and income totals in a header and a
 * month picked from a bottom wheel popup. initData sends the user id, type, monthIndex and curPage
 * with an IncomeReqCallback. That callback fills items and the totals, moves curPage on and posts
 * message 101 to IncomeHandler, which creates or updates IncomeAdapter. A top pull, a confirmed
 * month or refreshData sets pullFromTop and page 1, so the list is replaced. A bottom pull keeps
 * curPage, so the next page is appended.
 */
package com.pririra.weicuangke.fragment;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.bean.GainListResponse.GainItem;
import com.pririra.weicuangke.net.ApiClient;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.refresh.PullToRefreshBase;
import com.pririra.weicuangke.refresh.PullToRefreshListView;
import com.pririra.weicuangke.util.LogUtil;
import com.pririra.weicuangke.util.SharedUtils;
import com.pririra.weicuangke.view.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IncomeListFragment extends BaseFragment implements
		View.OnClickListener, RequestCallback, PullToRefreshBase.OnRefreshListener {
	/**
	 * Index i holds month i+1: confirming "三月" at wheel index 2 sends monthIndex 3.
	 */
	private static final String MONTHS[] = { "一月", "二月", "三月", "四月", "五月",
			"六月", "七月", "八月", "九月", "十月", "十一月", "十二月" };
	private ApiClient requests;
	private String title;
	PullToRefreshListView pullList;
	/**
	 * IncomeReqCallback clears items before adding when this is true, and sets it back to false
	 * after every response.
	 */
	boolean pullFromTop;
	/**
	 * Next page to request. It resets to 1 on a top pull, a month change or refreshData, and the
	 * callback advances it after each non-empty page.
	 */
	int curPage = 1;
	private int type;
	int totalCount;
	List<GainItem> items = new ArrayList<GainItem>();
	IncomeAdapter adapter;
	TextView sellSumText;
	TextView incomeMoneyText;
	private WheelView wheelView;
	private String selectedMonth;
	/**
	 * Month number sent with each request. It stays at the int default 0 until a month is
	 * confirmed.
	 */
	private int monthIndex;
	private TextView monthText;
	boolean loaded;
	private PopupWindow monthPopup;
	LinearLayout loadLayout;
	TextView reloadText;
	private View headView;
	RelativeLayout emptyLayout;
	LinearLayout tableHead;
	/**
	 * The no-argument Handler binds to the Looper of the thread that builds the fragment, so
	 * adapter work posted by the callback runs on that thread.
	 */
	Handler handler = new IncomeHandler(this);

	public IncomeListFragment() {

	}

	public static final IncomeListFragment getInstance(String title, int type) {
		IncomeListFragment p = new IncomeListFragment();
		// Kept in the arguments, so a fragment recreated after a restore gets them back.
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putInt("type", type);
		p.setArguments(args);
		return p;
	}

	/**
	 * Uses mContext from BaseFragment.onCreate, which the lifecycle runs before onCreateView makes
	 * the first call here.
	 */
	public void initData() {
		requests.requestGainList(mContext, new IncomeReqCallback(this),
				SharedUtils.getInstance(mContext).getUserId(), type, monthIndex,
				curPage);
		LogUtil.e(SharedUtils.getInstance(mContext).getUserId() + "," + type
				+ "," + monthIndex + "," + curPage);
	}

	/**
	 * The popup is built on the first tap only. Later taps show the same popup again, so the wheel
	 * keeps its last position.
	 */
	public void isPopWindow(View v) {
		if (monthPopup == null) {
			showPopWindow(v);
		} else {
			monthPopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.income_select:
			isPopWindow(view);
			break;
		// The wheel's selection is read only here. Confirming changes the label and reloads page 1
		// of that month, replacing the list.
		case R.id.confirm:
			if (monthPopup != null) {
				selectedMonth = wheelView.getSeletedItem();
				monthIndex = wheelView.getSeletedIndex() + 1;
				monthText.setText(selectedMonth);
				Log.e("byMonth", "byMonth:" + monthIndex);
				monthPopup.dismiss();
				pullFromTop=true;
				curPage = 1;
				initData();
			}
			break;
		case R.id.cancel:
			if (monthPopup != null) {
				monthPopup.dismiss();
			}
			break;

		default:
			break;
		}

	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ViewGroup view;
		// Relies on the arguments bundle that getInstance sets; a fragment built with the bare
		// constructor has none.
		title = getArguments().getString("title");
		type = getArguments().getInt("type");
		requests = new ApiClient();
		view = (ViewGroup) inflater.inflate(R.layout.fragment_income_list, null);
		view.setOnTouchListener(new IncomeTouchListener(this));
		pullList = (PullToRefreshListView) view.findViewById(R.id.lv_pull);
		loadLayout = (LinearLayout) view.findViewById(R.id.load_layout);
		reloadText = (TextView) view.findViewById(R.id.tv_reload);
		// The header is inflated apart from the list and added as a list header, so the month
		// selector, totals, empty layout and table head scroll with the rows.
		View head = inflater.inflate(R.layout.income_head, null);
		emptyLayout = (RelativeLayout) head.findViewById(R.id.notDisplay);

		RelativeLayout incomeSelectLayout = (RelativeLayout) head
				.findViewById(R.id.layout_month);
		tableHead = (LinearLayout) head.findViewById(R.id.table_head);
		sellSumText = (TextView) head.findViewById(R.id.sell_sum);
		incomeMoneyText = (TextView) head.findViewById(R.id.income_money);
		monthText = (TextView) head.findViewById(R.id.tv_month);
		head.findViewById(R.id.income_select).setOnClickListener(this);
		// Type 1 hides the month selector; any other type shows it.
		if (type == 1) {
			incomeSelectLayout.setVisibility(View.GONE);
		} else {
			incomeSelectLayout.setVisibility(View.VISIBLE);
		}
		// The header goes in before any adapter is set, which older Android ListViews require.
		// IncomeHandler sets the adapter after the first response.
		pullList.refreshableView.addHeaderView(head);
		pullList.setOnRefreshListener(this);
		// Each view creation sends a request for whatever curPage holds at that moment.
		initData();
		return view;
	}

	public void showRefresh() {
		// Lets the user pull from both ends once a load has succeeded.
		pullList.setCurrentMode(PullToRefreshBase.MODE_BOTH);
		pullList.setMode(PullToRefreshBase.MODE_BOTH);
	}

	class IncomeHolder {
		TextView indentText;
		TextView moneyText;
		TextView incomeText;
		TextView timeText;
		LinearLayout root;
		ImageView returnImage;
	}

	class IncomeAdapter extends BaseAdapter {
		private List<GainItem> items = null;
		private Context context;
		private boolean compact = false;

		/**
		 * IncomeHandler passes the fragment's own items list, so the callback's clear and addAll
		 * change what this adapter shows.
		 */
		public IncomeAdapter(Context context, List<GainItem> items) {
			this.context = context;
			this.items = items;
		}

		public int getCount() {
			return items != null ? items.size() : 0;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			IncomeHolder holder;
			GainItem item = items.get(position);
			if (convertView == null) {
				holder = new IncomeHolder();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.income_list_item, null);
				holder.root = (LinearLayout) convertView.findViewById(R.id.root);
				holder.indentText = (TextView) convertView
						.findViewById(R.id.income_indent);
				holder.moneyText = (TextView) convertView
						.findViewById(R.id.income_indent_money);
				holder.incomeText = (TextView) convertView
						.findViewById(R.id.income_income_money);
				holder.timeText = (TextView) convertView
						.findViewById(R.id.income_time);
				holder.returnImage = (ImageView) convertView
						.findViewById(R.id.iv_income_returnImg);
				convertView.setTag(holder);
			} else {
				holder = (IncomeHolder) convertView.getTag();
			}
			// Both branches set visibility because rows are reused and would otherwise keep the
			// last item's state.
			if(item.isReturn){
				holder.returnImage.setVisibility(View.VISIBLE);
			}else{
				holder.returnImage.setVisibility(View.GONE);
			}
			holder.indentText.setText(item.mobile);
			// Amounts are in hundredths and printed unformatted: 1250 gives "￥12.5", unlike the
			// header totals, which go through getDecimalFormat.
			holder.moneyText.setText("￥" + item.orderPrice / 100f);
			holder.incomeText.setText("￥" + item.orderGain / 100f);
			holder.timeText.setText(item.orderTime);
			return convertView;
		}

		public void setDataAdapter(List<GainItem> items) {
			this.items = items;
			notifyDataSetChanged();
		}

		public void setType(boolean compact) {
			this.compact = compact;
		}
	}

	/**
	 * On a bottom pull curPage is left where the callback put it, one past the last non-empty
	 * page, so the next page is appended.
	 */
	public void onRefresh() {
		pullFromTop = pullList.hasPullFromTop();
		if (pullFromTop) {
			curPage = 1;
		}
		initData();
	}

	/**
	 * Left empty because list results go to IncomeReqCallback, not to the fragment.
	 */
	@Override
	public void onReqFinish(Object httpResponse, ApiResult result) {
	}

	public void showPopWindow(View parentView) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.wheel_view,
				null);
		wheelView = (WheelView)view.findViewById(R.id.wheel_view_wv);
		view.findViewById(R.id.cancel).setOnClickListener(this);
		view.findViewById(R.id.confirm).setOnClickListener(this);
		wheelView.setOffset(2);
		wheelView.setItems(Arrays.asList(MONTHS));
		wheelView.setSeletion(5);
		wheelView.setOnWheelViewListener(new IncomeWheelListener(this));
		// Focusable with a background drawable, so that outside taps and the back key close the
		// popup.
		monthPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, false);
		monthPopup.setFocusable(true);
		monthPopup.setBackgroundDrawable(new BitmapDrawable());
		monthPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		monthPopup.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Only logs: unlike WithdrawFragment, returning to this screen does not reload.
		LogUtil.e("123");
	}
	/**
	 * Reloads page 1 with pullFromTop set, so the callback replaces items.
	 */
	public void refreshData(boolean isShow) {

		// With false, nothing is reloaded.
		if(isShow){
			pullFromTop = true;
			curPage = 1;
			initData();
			
		}
	
	}
	
}
