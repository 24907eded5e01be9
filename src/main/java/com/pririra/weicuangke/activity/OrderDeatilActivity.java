/*
 * Shows one order's details for one of three types read from the launching intent: 1 (order), 2
 * (e-coupon) or 3 (gift), going by the layout and title each type gets. initContent must run
 * first, since it reads the type, status and order number and sets the layout that initViews then
 * searches for views. initRequester fills the status label from the intent's status code and asks
 * the API for the detail. onReqFinish then fills the views from the response and appends one
 * inflated row per promotion item to eventList.
 */
package com.pririra.weicuangke.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pririra.weicuangke.R;
import com.pririra.weicuangke.bean.OrderDetailResponse;
import com.pririra.weicuangke.bean.OrderDetailResponse.OrderDetail;
import com.pririra.weicuangke.bean.OrderDetailResponse.PromotionItem;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.config.ApiConstants;

/**
 * @类名: OrderDeatilActivity.java
 * @功能: 订单详情类
 */
public class OrderDeatilActivity extends BackActivity implements RequestCallback {

    /**
     * Order type from the intent's "type" extra, default 1; any value other than 1 or 2 gets the
     * gift layout and title.
     */
    private int                 orderType;
    /**
     * Status code from the "status" extra, default 1; what it means depends on orderType, as
     * decoded in updateStatusLabel.
     */
    private int                 orderStatusCode;
    private String              orderNumber;
    /**
     * Currency prefix loaded in initViews; every money value shown is this string followed by the
     * amount with two decimals.
     */
    private String              currencySymbol;

    private TextView            titleView;
    TextView                    orderNumberView;
    TextView                    buyerAccountView;
    private TextView            exchangeCreditsView;
    private TextView            feeExchangeView;
    TextView                    unusedTextView;
    TextView                    deliverTimeView;
    TextView                    receiveTimeView;
    TextView                    orderTotalView;
    TextView                    freightView;
    TextView                    orderTimeView;
    TextView                    orderStatusView;
    TextView                    orderNoView;
    TextView                    payTimeView;
    TextView                    buyerNameView;
    TextView                    buyerAddressView;
    private TextView            buyerNoteView;
    TextView                    remarkView;
    TextView                    buyerPhoneView;
    private TextView            deliveryNoteView;
    TextView                    toPayView;
    TextView                    useTimeView;
    private LinearLayout        eventList;

    /**
     * Maps a use-status code to a string id: 2 gives already used, 3 out of date, and any other
     * value, 1 included, falls back to pending use.
     */
    private int getUseStatusText(int useStatus) {
        int resId = R.string.pending_use_text;
        switch (useStatus) {
            case 2:
                resId = R.string.already_use_text;
                break;
            case 3:
                resId = R.string.out_data_use;
                break;
        }
        return resId;
    }

    /**
     * Inflates one order_event_item row for a promotion item and appends it to eventList, so rows
     * pile up in the order the items are passed in.
     */
    private void addPromotionItem(PromotionItem item) {
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        View itemView = inflater.inflate(R.layout.order_event_item, null);
        ImageView promotionImg = (ImageView) itemView
                .findViewById(R.id.lv_img);
        TextView masterName = (TextView) itemView
                .findViewById(R.id.master_name);
        TextView couponFeeView = (TextView) itemView
                .findViewById(R.id.coupon_fee);
        TextView eventCountView = (TextView) itemView
                .findViewById(R.id.event_count);
        TextView specName = (TextView) itemView.findViewById(R.id.str_spec_name);
        
        specName.setText(item.strSpecName);
        // Quantity is shown with an X prefix, e.g. totalCount 3 shows X3.
        eventCountView.setText("X" + item.totalCount);

        ImageLoader.getInstance().displayImage(item.listUrl, promotionImg);
        masterName.setText(item.masterName);
        // couponFee is in cents: 1250 shows as currencySymbol followed by 12.50; a zero fee leaves
        // the layout's own text in place.
        if (item.couponFee != 0) {
            couponFeeView.setText(String.format("%s%.2f", currencySymbol,
                    item.couponFee / 100.0f));
        }
        eventList.addView(itemView);
    }

    /**
     * Maps an order-status code to a string id: 1 to 4 give pending payment, to be shipped,
     * pending receipt and completed; any other value falls back to closed.
     */
    private int getOrderStatusText(int orderStatus) {
        int resId = R.string.close;
        switch (orderStatus) {
            case 1:
                resId = R.string.pending_payment_text;
                break;
            case 2:
                resId = R.string.to_be_shipped_text;
                break;
            case 3:
                resId = R.string.pending_receipt_text;
                break;
            case 4:
                resId = R.string.completed_text;
                break;
        }
        return resId;
    }

    /**
     * The same codes 1 to 3 mean shipping states for type 1, use states for type 2 and gift-claim
     * states for type 3; codes outside 1 to 3, or any other type, leave the label as the layout
     * has it.
     */
    private void updateStatusLabel() {
        switch (orderType) {
            case 1:
                if (orderStatusCode == 1) {
                    orderStatusView.setText(R.string.to_be_shipped_text);
                } else if (orderStatusCode == 2) {
                    orderStatusView.setText(R.string.pending_receipt_text);
                } else if (orderStatusCode == 3) {
                    orderStatusView.setText(R.string.completed_text);
                }
                break;
            case 2:
                if (orderStatusCode == 1) {
                    orderStatusView.setText(R.string.pending_use_text);
                } else if (orderStatusCode == 2) {
                    orderStatusView.setText(R.string.already_use_text);
                } else if (orderStatusCode == 3) {
                    orderStatusView.setText(R.string.out_data_use);
                }
                break;

            case 3:
                if (orderStatusCode == 1) {
                    orderStatusView.setText(R.string.gift_un_get);
                } else if (orderStatusCode == 2) {
                    orderStatusView.setText(R.string.gift_already_get);
                } else if (orderStatusCode == 3) {
                    orderStatusView.setText(R.string.gift_miss);
                }
                break;
            default:
                break;

        }
    }

    @Override
    protected void initViews() {
        // Reads orderType and looks up views, so it relies on initContent having already set the
        // type and the matching layout.
        titleView = (TextView) findViewById(R.id.title);
        if (orderType == 1) {
            titleView.setText(R.string.order_deatil);
        } else if (orderType == 2) {
            titleView.setText(R.string.e_coupon_deatil);
        } else {
            titleView.setText(R.string.gift_deatil);
        }

        currencySymbol = getResources().getString(R.string.yuan_text_cn);

        orderNumberView = (TextView) findViewById(R.id.order_number);
        buyerAccountView = (TextView) findViewById(R.id.buyer_account);
        toPayView = (TextView) findViewById(R.id.toPay);
        orderStatusView = (TextView) findViewById(R.id.order_status);
        buyerAddressView = (TextView) findViewById(R.id.buyer_address);
        remarkView = (TextView) findViewById(R.id.beizhu);
        deliveryNoteView = (TextView) findViewById(R.id.delivery_note);
        buyerPhoneView = (TextView) findViewById(R.id.buyer_phone);
        orderTotalView = (TextView) findViewById(R.id.order_total);
        freightView = (TextView) findViewById(R.id.freight); // 运费
        deliverTimeView = (TextView) findViewById(R.id.develiver_time);
        receiveTimeView = (TextView) findViewById(R.id.receiver_time);
        orderTimeView = (TextView) findViewById(R.id.order_time);
        orderNoView = (TextView) findViewById(R.id.order_no_s);
        payTimeView = (TextView) findViewById(R.id.pay_time);
        buyerNameView = (TextView) findViewById(R.id.buyer_name);
        useTimeView = (TextView) findViewById(R.id.user_time);
        eventList = (LinearLayout) findViewById(R.id.event_list);

        // The exchange credits and fee views are written only for types 1 and 3 in onReqFinish,
        // the buyer note only for the other types.
        exchangeCreditsView = (TextView) findViewById(R.id.exchange_credits);
        feeExchangeView = (TextView) findViewById(R.id.fee_exchange);
        buyerNoteView = (TextView) findViewById(R.id.buyer_note);
        // 设置监听
        findViewById(R.id.actionbar_back).setOnClickListener(
                new OrderDetailCloseListener(this));
    }

    @Override
    protected void initContent() {
        // 获取数据
        orderType = getIntent().getIntExtra("type", 1);
        // Defaults of 1 make a missing extra behave as an order of type 1 with status 1.
        orderStatusCode = getIntent().getIntExtra("status", 1);
        orderNumber = getIntent().getStringExtra("order_number");

        // Types 1 and 2 each pick their own layout; every other type, unexpected values included,
        // gets the gift layout.
        setContentView(orderType == 1 ? R.layout.order_deatil_activity
                : orderType == 2 ? R.layout.e_coupon_deatil_activity
                        : R.layout.gift_deatil_activity);
    }

    @Override
    protected void initRequester() {
        // The label comes from the intent before the request, so it shows even if the detail never
        // arrives; onReqFinish never touches it.
        updateStatusLabel();
        api.requestOrderDetail(this, this, getUserId(), orderType,
                orderNumber);
    }

    @Override
    public void onReqFinish(Object resObj, ApiResult apiResult) {
        // Failed, null or wrongly typed responses are dropped without notice, leaving the views as
        // initViews and updateStatusLabel left them.
        if (apiResult.errCode != ApiConstants.REQUEST_SUCCEED || resObj == null
                || !(resObj instanceof OrderDetailResponse))
            return;

        OrderDetailResponse orderDetailResponse = (OrderDetailResponse) resObj;
        OrderDetail orderItem = orderDetailResponse.orderItem;

        // totalFee is in cents: 3990 shows as currencySymbol followed by 39.90.
        orderTotalView.setText(currencySymbol
                + String.format("%.2f", orderItem.totalFee / 100.0f));
        if (!TextUtils.isEmpty(orderItem.buyerPhone))
            buyerPhoneView.setText(orderItem.buyerPhone);

        orderNumberView.setText(orderItem.orderNumber);
        buyerAccountView.setText(orderItem.buyerAccount);

        // Types 1 and 3 share the shipping fields; any other type shows a use time and puts
        // develiverMark into the buyer note instead of the remark.
        if (orderType == 1 || orderType == 3) {
            receiveTimeView.setText(orderItem.recevieTime);
            deliverTimeView.setText(orderItem.develiverTime);

            if (!TextUtils.isEmpty(orderItem.address))
                buyerAddressView.setText(orderItem.address);
            if (!TextUtils.isEmpty(orderItem.develiverMark))
                remarkView.setText(orderItem.develiverMark);

            // freightPaid is also in cents and is divided by 100 like totalFee.
            freightView.setText(currencySymbol
                    + String.format("%.2f", orderItem.freightPaid / 100.0f));
            exchangeCreditsView.setText(String
                    .valueOf(orderItem.exchangeCredits));
            feeExchangeView.setText(currencySymbol
                    + String.format("%.2f", orderItem.feeExchange));
        } else {
            useTimeView.setText(orderItem.useTime);
            buyerNoteView.setText(orderItem.develiverMark);
        }

        // Rows are appended, so each successful response adds its promotion items after any
        // already in eventList.
        for (PromotionItem item : orderItem.promotionItems) {
            addPromotionItem(item);
        }

        orderNoView.setText(orderItem.orderNumber);
        orderTimeView.setText(orderItem.orderTime);
        payTimeView.setText(orderItem.payTime);
        buyerNameView.setText(orderItem.buyerName);
        // 判断是否领取，如果不为空说明已领取
        if (TextUtils.isEmpty(orderItem.buyerName) && orderType == 3) {
            // 未领取
            buyerNameView.setText("未领取");
        }

        // toPayView shows the pay time string, the same value written to payTimeView above.
        deliveryNoteView.setText(orderItem.postType);
        orderTimeView.setText(orderItem.orderTime);
        toPayView.setText(orderItem.payTime);

    }
}
