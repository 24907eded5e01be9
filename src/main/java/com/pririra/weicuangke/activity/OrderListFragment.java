/*
 * Shows a paged list of the user's orders for a list type and status passed in as arguments,
 * inside a pull-to-refresh list. onCreate reads the type and status, from the saved "args" bundle
 * after recreation, and the user id from preferences. onViewCreated either starts a fresh list
 * with its first request or, once data was loaded, binds a new adapter to the kept items. Each
 * request asks for fragmentpage; onReqFinish appends the results, advances the page when items
 * arrived, and lets showRefresh decide whether pulling up for more is still offered.
 */
package com.pririra.weicuangke.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.adapter.OrderAdapter;
import com.pririra.weicuangke.bean.OrderSummary;
import com.pririra.weicuangke.bean.PagedOrderResponse;
import com.pririra.weicuangke.net.ApiClient;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.refresh.PullToRefreshBase;
import com.pririra.weicuangke.refresh.PullToRefreshListView;
import com.pririra.weicuangke.config.ApiConstants;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, RequestCallback, PullToRefreshBase.OnRefreshListener {

    private int                     userId;
    private int                     listType;
    private int                     listStatus;
    /**
     * Next page to request, starting at 1; it grows only when a response brings items, and reload
     * or a pull from the top resets it to 1.
     */
    public int                      fragmentpage           = 1;
    private int                     totalCount;            // 总条数

    private PullToRefreshListView   refreshList;
    private LinearLayout            loadLayout;
    private TextView                reloadButton;
    private RelativeLayout          emptyView;
    /**
     * Set by onRefresh; when true, onReqFinish clears the old items before adding the new page. It
     * keeps its last value for requests not started by a pull.
     */
    private boolean                 refreshFromTop;
    /**
     * Becomes true after the first successful response; onViewCreated then reuses the items
     * instead of requesting again when the view is recreated.
     */
    private boolean                 dataLoaded             = false;


    private List<OrderSummary>      orderItems             = new ArrayList<OrderSummary>();
    private OrderAdapter            orderAdapter;
    private ApiClient            orderRequester    = new ApiClient();

    private void setupAdapter() {
        // A fresh list is created and handed to the adapter, so the adapter and onReqFinish work
        // on the same list object.
        orderItems = new ArrayList<OrderSummary>();
        orderAdapter = new OrderAdapter(getActivity(), orderItems, listType,
                listStatus);
        refreshList.refreshableView.setAdapter(orderAdapter);
        loadLayout.setVisibility(View.VISIBLE);
        requestOrders();
    }

    private void bindListeners(View view) {
        reloadButton.setOnClickListener(this);
        refreshList.setOnRefreshListener(this);
    }

    private void requestOrders() {
        orderRequester.requestMyOrderList(getActivity(), this, userId, listType, listStatus, fragmentpage);
    }

    /**
     * <p>Description: 初始化控件</p>
     * <p>Method:initViews</p>
     */
    private void initViews(View view) {
        refreshList = (PullToRefreshListView) view
                .findViewById(R.id.lv_pull);
        loadLayout = (LinearLayout) view.findViewById(R.id.load_layout);
        reloadButton = (TextView) view.findViewById(R.id.tv_reload);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reload:
                /** 重新加载 */
                reloadButton.setVisibility(View.GONE);
                loadLayout.setVisibility(View.VISIBLE);
                fragmentpage = 1;
                requestOrders();
                break;
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the arguments come from the "args" bundle written by
        // onSaveInstanceState, otherwise from getArguments, so one of the two must be present.
        Bundle bundle = savedInstanceState != null ? savedInstanceState
                .getBundle("args") : getArguments();

        listType = bundle.getInt("type");
        listStatus = bundle.getInt("status");
        
        // A missing saved id gives 0, which is still sent with each request.
        userId = getActivity().getSharedPreferences("userinfo", Context.MODE_PRIVATE).getInt("userId", 0);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_fragment, container, false);
        emptyView = (RelativeLayout) view
                .findViewById(R.id.notDisplay);
        initViews(view);
        bindListeners(view);
        return view;
    }
    
    @Override public void onRefresh() {
        refreshFromTop = refreshList.hasPullFromTop();
        // Only a pull from the top restarts at page 1; a pull from the bottom requests
        // fragmentpage, the next page.
        if (refreshFromTop)
            fragmentpage = 1;
        requestOrders();
    }
    

    @Override
    public void onReqFinish(Object resObj, ApiResult apiResult) {
        // On failure the empty view shows only if nothing has been loaded yet, so earlier pages
        // stay visible.
        if (apiResult.errCode != ApiConstants.REQUEST_SUCCEED) {
            if (orderItems.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        } else {
            if (resObj != null && resObj instanceof PagedOrderResponse) {
                PagedOrderResponse response = (PagedOrderResponse) resObj;
                if (refreshFromTop) {
                    orderItems.clear();
                }
                totalCount = response.totalCount;
                // E.g. page 1 returning 10 items moves fragmentpage to 2; an empty page leaves it,
                // so the same page is asked for next time.
                if (response.orderItems.size() > 0) {
                    fragmentpage++;
                }
                orderItems.addAll(response.orderItems);
                orderAdapter.notifyDataSetChanged();
                showRefresh();
                dataLoaded = true;
                if (orderItems.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }
        }
        // Reached on success and failure alike, so the refresh indicator and loading layout are
        // cleared after every response.
        refreshList.onRefreshComplete();
        loadLayout.setVisibility(View.GONE);
    }
    

    @Override public void onSaveInstanceState(Bundle outState) {
        outState.putBundle("args", getArguments());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!dataLoaded) {
            setupAdapter();
        } else {
            orderAdapter = new OrderAdapter(getActivity(), orderItems, listType,
                    listStatus);
            refreshList.refreshableView.setAdapter(orderAdapter);
            showRefresh();
            loadLayout.setVisibility(View.GONE);
        }
    }

    public void showRefresh() {
        // 底部加载更多与底部提示
        if (totalCount == orderItems.size()) {
            refreshList.setCurrentMode(PullToRefreshBase.MODE_PULL_DOWN_TO_REFRESH);
            refreshList.setMode(PullToRefreshBase.MODE_PULL_DOWN_TO_REFRESH);
        } else {
            refreshList.setCurrentMode(PullToRefreshBase.MODE_BOTH);
            refreshList.setMode(PullToRefreshBase.MODE_BOTH);
        }
    }

}
