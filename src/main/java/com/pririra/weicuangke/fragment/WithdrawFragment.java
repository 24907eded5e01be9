/*
 * Lists a user's withdrawal records for one status, with pull-to-refresh paging and cancelling of
 * pending records. onResume resets to page 1, clears records and calls initData, which sends the
 * user id, status and curPage with a WithdrawReqCallback. WithdrawHandler binds records to
 * WithdrawAdapter on message 101. The fragment itself receives cancel results:
 * WithdrawCancelClickListener asks for confirmation and sets page 1, then onReqFinish shows the
 * outcome and reloads after success. No list request is sent before onResume.
 */
package com.pririra.weicuangke.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.bean.DrawListResponse.DrawRecord;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.refresh.PullToRefreshBase;
import com.pririra.weicuangke.refresh.PullToRefreshListView;
import com.pririra.weicuangke.util.ConfirmDialog;
import com.pririra.weicuangke.util.LogUtil;
import com.pririra.weicuangke.util.QrCodeUtils;
import com.pririra.weicuangke.util.SharedUtils;
import com.pririra.weicuangke.view.WheelView;
import com.pririra.weicuangke.config.ApiConstants;

import java.util.ArrayList;
import java.util.List;

public class WithdrawFragment extends BaseFragment implements View.OnClickListener,
		RequestCallback, PullToRefreshBase.OnRefreshListener {
	/**
	 * Each getInstance call overwrites this with the newest fragment.
	 */
	private static WithdrawFragment instance;
	private String title;
	private int status;
	private String label;
	/**
	 * Created in onCreateView, which the lifecycle runs before onResume clears it.
	 */
	List<DrawRecord> records;
	WithdrawAdapter adapter;
	PullToRefreshListView listView;
	TextView totalCountText;
	TextView withdrawText;
	TextView succeedText;
	/**
	 * Taken from the pull direction in onRefresh, and set true before a cancel request.
	 */
	boolean pullFromTop;
	/**
	 * Page sent by initData. It is reset to 1 in onResume, on a top pull and before a cancel.
	 */
	int curPage = 1;
	RelativeLayout emptyLayout;
	ConfirmDialog confirmDialog;
	LinearLayout loadLayout;
	TextView reloadText;
	private WheelView wheelView;
	private PopupWindow popup;
	Handler handler = new WithdrawHandler(this);

	public static final WithdrawFragment getInstance(String title, int status) {
		instance = new WithdrawFragment();
		// Kept in the arguments, so a fragment recreated after a restore gets them back.
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putInt("status", status);
		instance.setArguments(args);
		return instance;
	}

	/**
	 * Needs httpRequest and mContext from BaseFragment.onCreate.
	 */
	public void initData() {
		httpRequest.requestWithdrawList(mContext, new WithdrawReqCallback(this),
				SharedUtils.getInstance(mContext).getUserId(), status, curPage);
		LogUtil.e(SharedUtils.getInstance(mContext).getUserId() + "," + status
				+ ",curPage:" + curPage);
	}

	@Override
	public void onClick(View arg0) {
	}

	public void showDialog() {

	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ViewGroup view;
		title = getArguments().getString("title");
		status = getArguments().getInt("status");
		records = new ArrayList<DrawRecord>();
		// Reuses the income list layout, replacing the empty-state text and hiding the loading
		// layout at once.
		view = (ViewGroup) inflater.inflate(R.layout.fragment_income_list, null);
		view.setOnTouchListener(new WithdrawTouchListener(this));
		loadLayout = (LinearLayout) view.findViewById(R.id.load_layout);
		reloadText = (TextView) view.findViewById(R.id.tv_reload);
		((TextView) view.findViewById(R.id.notDisplayText)).setText("您还没有提现记录！");
		listView = (PullToRefreshListView) view.findViewById(R.id.lv_pull);
		view.findViewById(R.id.load_layout).setVisibility(View.GONE);
		// The header holds the record totals and the empty layout, and is added before any adapter
		// is set.
		View h = LayoutInflater.from(getActivity()).inflate(
				R.layout.withdraw_record_head, null);
		totalCountText = (TextView) h.findViewById(R.id.tv_record_sumRecord);
		withdrawText = (TextView) h.findViewById(R.id.tv_record_withdraw);
		succeedText = (TextView) h.findViewById(R.id.tv_record_succeed);
		emptyLayout = (RelativeLayout) h.findViewById(R.id.notDisplay);
		listView.refreshableView.addHeaderView(h);
		listView.setOnRefreshListener(this);
		return view;
	}

	/**
	 * Every return to the foreground drops the loaded records and starts again from page 1.
	 */
	public void onResume() {
		super.onResume();
		curPage = 1;
		records.clear();
		initData();
		LogUtil.e(SharedUtils.getInstance(mContext).getUserId() + "," + status
				+ ",curPage:" + curPage);
	}

	/**
	 * A top pull restarts at page 1; a bottom pull keeps curPage as it stands.
	 */
	public void onRefresh() {
		pullFromTop = listView.hasPullFromTop();
		if (pullFromTop) {
			curPage = 1;
		}
		initData();
	}

	@Override
	public void onReqFinish(Object httpResponse, ApiResult result) {
		if (httpResponse != null && result.errCode == ApiConstants.REQUEST_SUCCEED) {
			Toast.makeText(mContext, "取消申请成功", Toast.LENGTH_SHORT).show();
			initData();
		} else {
			Toast.makeText(mContext, "取消失败", Toast.LENGTH_SHORT).show();
		}
	}

	public void showRefresh() {
		listView.setCurrentMode(PullToRefreshBase.MODE_BOTH);
		listView.setMode(PullToRefreshBase.MODE_BOTH);
	}

	class WithdrawHolder {
		TextView indentText;
		TextView moneyText;
		TextView timeText;
		TextView cancelText;
		TextView hintText;
		LinearLayout root;
		RelativeLayout hintLayout;
	}

	class WithdrawAdapter extends BaseAdapter {
		Context context;
		private List<DrawRecord> records = null;
		private boolean compact = false;

		public WithdrawAdapter(Context context, List<DrawRecord> records) {
			this.context = context;
			this.records = records;
		}

		public int getCount() {
			return records != null ? records.size() : 0;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Every status branch sets the hint, the background and the cancel visibility, because
		 * reused rows would otherwise keep the last record's state.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			WithdrawHolder holder;
			DrawRecord item = records.get(position);
			if (convertView == null) {
				holder = new WithdrawHolder();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.withdraw_list_item, null);
				holder.root = (LinearLayout) convertView.findViewById(R.id.root);
				holder.indentText = (TextView) convertView
						.findViewById(R.id.indent);
				holder.timeText = (TextView) convertView.findViewById(R.id.time);
				holder.moneyText = (TextView) convertView
						.findViewById(R.id.money);
				holder.cancelText = (TextView) convertView
						.findViewById(R.id.cancel);
				holder.hintText = (TextView) convertView.findViewById(R.id.hint);
				holder.hintLayout = (RelativeLayout) convertView
						.findViewById(R.id.layout_hint);
				convertView.setTag(holder);
			} else {
				holder = (WithdrawHolder) convertView.getTag();
			}
			// Cancel is visible only for status 1 and 2. Any unlisted status, such as 4, shows no
			// hint, the grey colour and no cancel button.
			switch(item.cashStatus)
			{
			case 0:
				holder.hintText.setText("已取消");
				holder.hintLayout.setBackgroundResource(R.color.gray_999);
				holder.cancelText.setVisibility(View.GONE);
				break;
			case 1:
				holder.hintText.setText("申请中");
				holder.cancelText.setVisibility(View.VISIBLE);
				holder.hintLayout.setBackgroundResource(R.color.ff7122);
				break;
			case 2:
				holder.hintText.setText("进行中");
				holder.cancelText.setVisibility(View.VISIBLE);
				holder.hintLayout.setBackgroundResource(R.color.ff7122);
				break;
			case 3:
				holder.hintText.setText("已完成");
				holder.hintLayout.setBackgroundResource(R.color.gray_999);
				holder.cancelText.setVisibility(View.GONE);
				break;
			case 5:
				holder.hintText.setText("拒绝提现");
				holder.hintLayout.setBackgroundResource(R.color.gray_999);
				holder.cancelText.setVisibility(View.GONE);
				break;
			default:
				holder.hintText.setText("");
				holder.hintLayout.setBackgroundResource(R.color.gray_999);
				holder.cancelText.setVisibility(View.GONE);
				break;
			}
			
			// The record id is tagged on the row and on the cancel button at each bind, so a
			// reused row always points at its current record. The cancel listener casts the tag to
			// Integer.
			holder.root.setTag(item.trandId);
			holder.indentText.setText(item.trandNo);
			holder.moneyText.setText("￥"
					+ QrCodeUtils.getDecimalFormat(item.cashAmount / 100f));
			holder.timeText.setText(item.applyTime);
			holder.cancelText.setTag(item.trandId);
			holder.root.setOnClickListener(new WithdrawItemClickListener(this));
			holder.cancelText.setOnClickListener(new WithdrawCancelClickListener(this));
			return convertView;
		}

		/**
		 * Swaps in the given list and redraws the rows.
		 */
		public void setDataAdapter(List<DrawRecord> records) {
			this.records = records;
			notifyDataSetChanged();
		}

		public void setType(boolean compact) {
			this.compact = compact;
		}
	}

	/**
	 * Asks for confirmation, then cancels the record tagged on the button; onReqFinish reports
	 * the result and reloads from page 1.
	 */
	class WithdrawCancelClickListener implements View.OnClickListener {
		final WithdrawAdapter adapter;

		WithdrawCancelClickListener(WithdrawAdapter adapter) {
			this.adapter = adapter;
		}

		@Override
		public void onClick(View v) {
			// Taken from the tag set in getView and held for the confirm callback.
			final int trandId = (Integer) v.getTag();
			// Only the latest dialog is kept in the field.
			confirmDialog = new ConfirmDialog(adapter.context, "", new View.OnClickListener() {
				@Override
				public void onClick(View ok) {
					// Set before the request, so the reload after a successful cancel starts from
					// page 1.
					pullFromTop = true;
					curPage = 1;
					httpRequest.requestCancelApply(mContext, WithdrawFragment.this, trandId);
				}
			});
			confirmDialog.show();
		}
	}

}
