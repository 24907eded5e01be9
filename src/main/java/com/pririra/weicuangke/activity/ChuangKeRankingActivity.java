/*
 * Shows a paged ranking in a pull-to-refresh list, with a header that holds the user's own rank.
 * Two flags choose the request: rankType picks the whole ranking (0) or the month ranking (1), and
 * isMyRank switches between the paged ranking and the user's own rank list. Each tab click or mode
 * toggle clears the list, resets fragmentpage to 1 and calls initRequester. onReqFinish then
 * merges the reply, advances the page and sets the pull modes through showRefresh.
 */
package com.pririra.weicuangke.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.adapter.RankListAdapter;
import com.pririra.weicuangke.bean.RankResponse;
import com.pririra.weicuangke.bean.RankResponse.RankItem;
import com.pririra.weicuangke.config.ApiConstants;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.refresh.PullToRefreshBase;
import com.pririra.weicuangke.refresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ChuangKeRankingActivity extends BackActivity implements
		OnClickListener, RequestCallback, PullToRefreshBase.OnRefreshListener {
	private PullToRefreshListView pullListView;
	private RankListAdapter rankingAdapter;
	private List<RankItem> rankItems = new ArrayList<RankItem>();
	/**
	 * Next page to request. It starts at 1, goes back to 1 on any tab switch or top pull, and
	 * grows by one after each non-empty page.
	 */
	public int fragmentpage = 1;
	private boolean hasLoaded = false;
	private LinearLayout loadLayout;
	private TextView reloadView;
	private int rankType = 0;
	private TextView titleView;
	private boolean isMyRank = false;
	private TextView rightTitleView;// 我的排名，总排行榜onclick
	// 总排行
	private RelativeLayout allLayout;
	private RelativeLayout monthLayout;
	private TextView allText;
	private TextView monthText;
	private boolean isPullFromTop;
	private TextView myRankText;
	/**
	 * Total item count from the last successful reply. showRefresh compares it with the number of
	 * loaded rows to decide whether pulling up can still load more.
	 */
	private int totalCount;

	protected void initViews() {
		super.initViews();
		rightTitleView = (TextView) findViewById(R.id.right_title);
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText(R.string.changke);
		View view = LayoutInflater.from(this).inflate(R.layout.chuangke_head,
				null);
		myRankText = (TextView) view.findViewById(R.id.ranking);
		pullListView = (PullToRefreshListView) findViewById(R.id.lv_pull);
		// Older ListView versions require headers to be added before setAdapter, so this call must
		// stay ahead of the adapter line below.
		pullListView.refreshableView.addHeaderView(view);
		rankingAdapter = new RankListAdapter(this, rankItems);
		pullListView.refreshableView.setAdapter(rankingAdapter);
		pullListView.setOnRefreshListener(this);
		loadLayout = (LinearLayout) findViewById(R.id.load_layout);
		reloadView = (TextView) findViewById(R.id.tv_reload);
		reloadView.setOnClickListener(this);// reload
		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.layout_title);
		// 总排行
		allLayout = (RelativeLayout) findViewById(R.id.all);
		allLayout.setOnClickListener(this);
		monthLayout = (RelativeLayout) findViewById(R.id.month);
		monthLayout.setOnClickListener(this);
		allText = (TextView) allLayout.getChildAt(0);
		monthText = (TextView) monthLayout.getChildAt(0);
	}

	protected void initContent() {
		setContentView(R.layout.chuangke_activity);
	}

	protected void initRequester() {
		// The own-rank request takes no page number, so pull-up is switched off first and only
		// pull-down refresh remains.
		if (isMyRank) {
			setMyRresh();
			api.requestMyRankList(this, this, getUserId(), rankType);
		} else {
			api.requestChuangRank(this, this, getUserId(), rankType, fragmentpage);
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.right_title:
			// The new mode is passed to the adapter, and the button is relabelled to offer the
			// other mode.
			isMyRank = !isMyRank;
			rankingAdapter.setType(isMyRank);
			if (isMyRank) {
				rightTitleView.setText(R.string.total_order);
			} else {
				rightTitleView.setText(R.string.my_order);
			}
			reloadView.setVisibility(View.GONE);
			loadLayout.setVisibility(View.VISIBLE);
			// Old rows are dropped before the request, so the new mode's data never mixes with the
			// previous list.
			rankItems.clear();
			fragmentpage = 1;
			initRequester();
			break;
		case R.id.all:
			rankType = 0;
			reloadView.setVisibility(View.GONE);
			loadLayout.setVisibility(View.VISIBLE);
			rankItems.clear();
			fragmentpage = 1;
			initRequester();
			allText.setTextColor(getResources().getColor(R.color.text));
			monthText.setTextColor(Color.BLACK);
			break;
		case R.id.month:
			rankType = 1;
			reloadView.setVisibility(View.GONE);
			loadLayout.setVisibility(View.VISIBLE);
			rankItems.clear();
			fragmentpage = 1;
			initRequester();
			monthText.setTextColor(getResources().getColor(R.color.text));
			allText.setTextColor(Color.BLACK);
			break;
		case R.id.tv_reload:
			reloadView.setVisibility(View.GONE);
			loadLayout.setVisibility(View.VISIBLE);
			// Reload keeps the current rows. They are replaced when page 1 comes back, because
			// onReqFinish clears the list on page 1.
			fragmentpage = 1;
			initRequester();
			break;
		}
	}

	public void onRefresh() {
		isPullFromTop = pullListView.hasPullFromTop();
		// A top pull restarts from page 1. A bottom pull keeps fragmentpage, which already points
		// at the next unloaded page.
		if (isPullFromTop) {
			fragmentpage = 1;
		}
		initRequester();
	}

	public void onReqFinish(Object bean, ApiResult result) {
		if (result.errCode == ApiConstants.REQUEST_SUCCEED && bean != null) {
			RankResponse rankResponse = (RankResponse) bean;
			// Page 1 replaces the list and later pages append to it. For example, a first reply
			// with 20 rows moves fragmentpage to 2, and the next bottom pull appends page 2.
			if (fragmentpage == 1) {
				rankItems.clear();
			}
			myRankText.setText(rankResponse.myRank + "");
			totalCount = rankResponse.totalCount;
			if (rankResponse.rankItems != null) {
				// An empty page leaves fragmentpage unchanged, so the next pull asks for the same
				// page again.
				if (rankResponse.rankItems.size() > 0) {
					fragmentpage++;
				}
				rankItems.addAll(rankResponse.rankItems);
			}
			rankingAdapter.notifyDataSetChanged();
			showRefresh();
			hasLoaded = true;
			// When no rows remain after a reply, the reload button is shown so the user can retry.
			if (rankItems.size() == 0) {
				reloadView.setVisibility(View.VISIBLE);
			} else {
				reloadView.setVisibility(View.GONE);
			}
		} else {
			if (rankItems.size() == 0) {
				reloadView.setVisibility(View.VISIBLE);
			} else {
				reloadView.setVisibility(View.GONE);
			}
		}
		// This runs after success and failure alike, so the pull indicator and the loading overlay
		// are cleared either way.
		pullListView.onRefreshComplete();
		loadLayout.setVisibility(View.GONE);
	}

	public void setMyRresh() {
		pullListView.setCurrentMode(PullToRefreshBase.MODE_PULL_DOWN_TO_REFRESH);
		pullListView.setMode(PullToRefreshBase.MODE_PULL_DOWN_TO_REFRESH);
	}

	public void showRefresh() {
		// For example, totalCount 25 with 20 rows loaded gives MODE_BOTH, so pulling up fetches
		// more. Once 25 rows are loaded, only pull-down remains. Any count that differs from
		// totalCount keeps MODE_BOTH.
		if (totalCount == rankItems.size()) {
			pullListView.setCurrentMode(PullToRefreshBase.MODE_PULL_DOWN_TO_REFRESH);
			pullListView.setMode(PullToRefreshBase.MODE_PULL_DOWN_TO_REFRESH);
		} else {
			pullListView.setCurrentMode(PullToRefreshBase.MODE_BOTH);
			pullListView.setMode(PullToRefreshBase.MODE_BOTH);
		}
	}

}
