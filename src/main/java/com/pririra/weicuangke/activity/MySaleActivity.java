package com.pririra.weicuangke.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TabHost;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.view.AnimatedSelectorTabHost;
import com.pririra.weicuangke.view.OrderHeaderBar;
import com.pririra.weicuangke.view.TabsPagerAdapter;

/**
 * 我的销售各订单列表
 */
public class MySaleActivity extends FragmentActivity {

    /**
     * Tags name the tabs for setCurrentTabByTag and the change listener, so they must stay unique
     * within one tab set.
     */
    private static String pendingPaymentTag = "pending_payment";
    private static String pendingReceiptTag = "pending_receipt";
    private static String completedTag = "completed";
    private static String closedTag = "closed";
    private static String pendingUseTag = "pending_use";
    private static String alreadyUseTag = "already_use";
    private static String outDataUseTag = "out_data_use";

    private static String giftUnUseTag = "gift_un_use";
    private static String giftAlreadyUseTag = "gift_already_use";
    private static String giftMissTag = "gift_miss";

    private EditText searchInput;
    private ViewPager viewPager;
    AnimatedSelectorTabHost tabHost;
    TabsPagerAdapter pagerAdapter;
    private int orderType;

    /**
     * Built during field initialisation with this activity as its target, before onCreate runs.
     */
    TabHost.OnTabChangeListener tabChangeListener = new MySaleTabChangeListener(
            this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.my_sale_activity);

        initTabs();
    }

    private void initExtras() {

    }

    private void initTabs() {

        // A missing "type" extra defaults to 1, the first tab set.
        orderType = this.getIntent().getIntExtra("type", 1);
        tabHost = (AnimatedSelectorTabHost) findViewById(android.R.id.tabhost);
        // setup() must run before any tab is added when the TabHost is looked up by id rather than
        // hosted by a TabActivity.
        tabHost.setup();
        tabHost.getSelectorView().setBackgroundColor(
                getResources().getColor(R.color.store_info_data_bg_start));
        viewPager = (ViewPager) findViewById(R.id.mainpager);
        // The adapter keeps tabHost and viewPager in step. Each addTab registers an
        // OrderListFragment built with the given arguments.
        pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager(), this,
                tabHost, viewPager);

        OrderHeaderBar pendingPayment = new OrderHeaderBar(this,
                R.layout.order_headerbar);
        pendingPayment.setText(R.string.pending_payment_text);
        OrderHeaderBar pendingReceipt = new OrderHeaderBar(this,
                R.layout.order_headerbar);
        pendingReceipt.setText(R.string.to_be_shipped_text);
        OrderHeaderBar receiptBar = new OrderHeaderBar(this,
                R.layout.order_headerbar);
        receiptBar.setText(R.string.pending_receipt_text);
        OrderHeaderBar completedBar = new OrderHeaderBar(this,
                R.layout.order_headerbar);
        completedBar.setText(R.string.completed_text);

        // Each fragment gets the order type plus a status. Within every tab set, statuses 1, 2 and
        // 3 follow the tab order left to right.
        Bundle args = new Bundle();
        args.putInt("type", orderType);
        args.putInt("status", 1);

        Bundle args1 = new Bundle();
        args1.putInt("type", orderType);
        args1.putInt("status", 2);

        Bundle args2 = new Bundle();
        args2.putInt("type", orderType);
        args2.putInt("status", 3);

        Bundle args4 = new Bundle();
        args4.putInt("type", orderType);
        args4.putInt("status", 0);
        OrderHeaderBar pendingUse = new OrderHeaderBar(this,
                R.layout.order_headerbar);
        pendingUse.setText(R.string.pending_use_text);


        Bundle args5 = new Bundle();
        args5.putInt("type", orderType);
        args5.putInt("status", 1);
        OrderHeaderBar alreadyUse = new OrderHeaderBar(this,
                R.layout.order_headerbar);
        alreadyUse.setText(R.string.already_use_text);

        Bundle args6 = new Bundle();
        args6.putInt("type", orderType);
        args6.putInt("status", 2);
        OrderHeaderBar outDateUse = new OrderHeaderBar(this,
                R.layout.order_headerbar);
        outDateUse.setText(R.string.out_data_use);

        Bundle args7 = new Bundle();
        args7.putInt("type", orderType);
        args7.putInt("status", 3);

        OrderHeaderBar giftUnUse = new OrderHeaderBar(this,
                R.layout.order_headerbar);
        giftUnUse.setText(R.string.gift_un_get);

        Bundle args8 = new Bundle();
        args8.putInt("type", orderType);
        args8.putInt("status", 1);

        OrderHeaderBar giftAlreadyUse = new OrderHeaderBar(this,
                R.layout.order_headerbar);
        giftAlreadyUse.setText(R.string.gift_already_get);

        Bundle args9 = new Bundle();
        args9.putInt("type", orderType);
        args9.putInt("status", 2);

        OrderHeaderBar giftMiss = new OrderHeaderBar(this,
                R.layout.order_headerbar);
        giftMiss.setText(R.string.gift_miss);

        Bundle args10 = new Bundle();
        args10.putInt("type", orderType);
        args10.putInt("status", 3);

        // Type 1 shows three order tabs, type 2 three usage tabs, and any other value three gift
        // tabs. Each set uses statuses 1 to 3.
        if (orderType == 1) {

            pagerAdapter.addTab(
                    tabHost.newTabSpec(pendingPaymentTag).setIndicator(
                            pendingReceipt), OrderListFragment.class, args);
            pagerAdapter.addTab(tabHost.newTabSpec(pendingReceiptTag)
                    .setIndicator(receiptBar), OrderListFragment.class,
                    args1);
            pagerAdapter.addTab(
                    tabHost.newTabSpec(completedTag).setIndicator(completedBar),
                    OrderListFragment.class, args2);
            tabHost.setCurrentTabByTag(pendingPaymentTag);
            // Invoked directly so the listener's handling also runs for the tab shown at start,
            // not only on later switches.
            tabChangeListener.onTabChanged(pendingPaymentTag);

        } else if (orderType == 2) {
            pagerAdapter.addTab(
                    tabHost.newTabSpec(pendingUseTag).setIndicator(pendingUse),
                    OrderListFragment.class, args5);
            pagerAdapter.addTab(
                    tabHost.newTabSpec(alreadyUseTag)
                            .setIndicator(alreadyUse),
                    OrderListFragment.class, args6);
            pagerAdapter.addTab(
                    tabHost.newTabSpec(outDataUseTag).setIndicator(outDateUse),
                    OrderListFragment.class, args7);
            tabHost.setCurrentTabByTag(pendingUseTag);
            tabChangeListener.onTabChanged(pendingUseTag);
        } else {
            pagerAdapter.addTab(
                    tabHost.newTabSpec(giftUnUseTag).setIndicator(giftUnUse),
                    OrderListFragment.class, args8);
            pagerAdapter.addTab(
                    tabHost.newTabSpec(giftAlreadyUseTag)
                            .setIndicator(giftAlreadyUse),
                    OrderListFragment.class, args9);
            pagerAdapter.addTab(
                    tabHost.newTabSpec(giftMissTag).setIndicator(giftMiss),
                    OrderListFragment.class, args10);
            tabHost.setCurrentTabByTag(giftUnUseTag);
            tabChangeListener.onTabChanged(giftUnUseTag);
        }
    }

}
