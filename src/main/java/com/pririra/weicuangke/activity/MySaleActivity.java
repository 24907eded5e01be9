/*
 * Shows sale orders as three tabs whose pages are swiped through a ViewPager, each page being an
 * OrderListFragment. The intent's "type" extra (default 1) picks one of three tab sets, and every
 * fragment receives that type plus a status of 1, 2 or 3 in its arguments. TabsPagerAdapter ties
 * the tab host and the pager together as tabs are added. After that, the starting tab is selected
 * by tag and tabChangeListener is invoked directly for it.
 */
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
     * Tab tags; the first tag registered for the chosen type is the key used to select the
     * starting tab.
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
     * Built once when the activity object is created, and invoked by hand in initTabs for the
     * starting tab.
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

        // A missing "type" extra falls back to 1, which selects the regular order tabs.
        orderType = this.getIntent().getIntExtra("type", 1);
        tabHost = (AnimatedSelectorTabHost) findViewById(android.R.id.tabhost);
        // TabHost.setup() must run before any tab is added when the host is obtained through
        // findViewById.
        tabHost.setup();
        tabHost.getSelectorView().setBackgroundColor(
                getResources().getColor(R.color.store_info_data_bg_start));
        viewPager = (ViewPager) findViewById(R.id.mainpager);
        // The adapter receives both the tab host and the pager, and every tab below is added
        // through it.
        pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager(), this,
                tabHost, viewPager);

        // Each tab gets its own OrderHeaderBar as its indicator, since an Android view can have
        // only one parent.
        OrderHeaderBar pendingPayment = new OrderHeaderBar(this,
                R.layout.order_headerbar);
        pendingPayment.setText(R.string.pending_payment_text);
        OrderHeaderBar toBeShipped = new OrderHeaderBar(this,
                R.layout.order_headerbar);
        toBeShipped.setText(R.string.to_be_shipped_text);
        OrderHeaderBar pendingReceipt = new OrderHeaderBar(this,
                R.layout.order_headerbar);
        pendingReceipt.setText(R.string.pending_receipt_text);
        OrderHeaderBar completedBar = new OrderHeaderBar(this,
                R.layout.order_headerbar);
        completedBar.setText(R.string.completed_text);

        // Each fragment's arguments pair the shared orderType with a status; within every tab set
        // the tabs use statuses 1, 2 and 3 from left to right.
        Bundle toBeShippedArgs = new Bundle();
        toBeShippedArgs.putInt("type", orderType);
        toBeShippedArgs.putInt("status", 1);

        Bundle pendingReceiptArgs = new Bundle();
        pendingReceiptArgs.putInt("type", orderType);
        pendingReceiptArgs.putInt("status", 2);

        Bundle completedArgs = new Bundle();
        completedArgs.putInt("type", orderType);
        completedArgs.putInt("status", 3);

        Bundle unusedArgs = new Bundle();
        unusedArgs.putInt("type", orderType);
        unusedArgs.putInt("status", 0);
        OrderHeaderBar pendingUse = new OrderHeaderBar(this,
                R.layout.order_headerbar);
        pendingUse.setText(R.string.pending_use_text);


        Bundle pendingUseArgs = new Bundle();
        pendingUseArgs.putInt("type", orderType);
        pendingUseArgs.putInt("status", 1);
        OrderHeaderBar alreadyUse = new OrderHeaderBar(this,
                R.layout.order_headerbar);
        alreadyUse.setText(R.string.already_use_text);

        Bundle alreadyUseArgs = new Bundle();
        alreadyUseArgs.putInt("type", orderType);
        alreadyUseArgs.putInt("status", 2);
        OrderHeaderBar outDateUse = new OrderHeaderBar(this,
                R.layout.order_headerbar);
        outDateUse.setText(R.string.out_data_use);

        Bundle outDateUseArgs = new Bundle();
        outDateUseArgs.putInt("type", orderType);
        outDateUseArgs.putInt("status", 3);

        OrderHeaderBar giftUnUse = new OrderHeaderBar(this,
                R.layout.order_headerbar);
        giftUnUse.setText(R.string.gift_un_get);

        Bundle giftUnUseArgs = new Bundle();
        giftUnUseArgs.putInt("type", orderType);
        giftUnUseArgs.putInt("status", 1);

        OrderHeaderBar giftAlreadyUse = new OrderHeaderBar(this,
                R.layout.order_headerbar);
        giftAlreadyUse.setText(R.string.gift_already_get);

        Bundle giftAlreadyUseArgs = new Bundle();
        giftAlreadyUseArgs.putInt("type", orderType);
        giftAlreadyUseArgs.putInt("status", 2);

        OrderHeaderBar giftMiss = new OrderHeaderBar(this,
                R.layout.order_headerbar);
        giftMiss.setText(R.string.gift_miss);

        Bundle giftMissArgs = new Bundle();
        giftMissArgs.putInt("type", orderType);
        giftMissArgs.putInt("status", 3);

        // Example: type 1 yields the toBeShipped, pendingReceipt and completedBar tabs, and type 2
        // yields pendingUse, alreadyUse and outDateUse; any other value, such as 0 or 3, yields
        // the three gift tabs.
        if (orderType == 1) {

            // The first tab is registered under pendingPaymentTag with the toBeShipped indicator
            // and status 1, so that tag is what selects it below.
            pagerAdapter.addTab(
                    tabHost.newTabSpec(pendingPaymentTag).setIndicator(
                            toBeShipped), OrderListFragment.class, toBeShippedArgs);
            pagerAdapter.addTab(tabHost.newTabSpec(pendingReceiptTag)
                    .setIndicator(pendingReceipt), OrderListFragment.class,
                    pendingReceiptArgs);
            pagerAdapter.addTab(
                    tabHost.newTabSpec(completedTag).setIndicator(completedBar),
                    OrderListFragment.class, completedArgs);
            // The first added tab is already current, so a standard TabHost reports no change
            // here; the listener is called directly so the starting tab gets the same handling as
            // a user's switch.
            tabHost.setCurrentTabByTag(pendingPaymentTag);
            tabChangeListener.onTabChanged(pendingPaymentTag);

        } else if (orderType == 2) {
            pagerAdapter.addTab(
                    tabHost.newTabSpec(pendingUseTag).setIndicator(pendingUse),
                    OrderListFragment.class, pendingUseArgs);
            pagerAdapter.addTab(
                    tabHost.newTabSpec(alreadyUseTag)
                            .setIndicator(alreadyUse),
                    OrderListFragment.class, alreadyUseArgs);
            pagerAdapter.addTab(
                    tabHost.newTabSpec(outDataUseTag).setIndicator(outDateUse),
                    OrderListFragment.class, outDateUseArgs);
            // Same pattern: select the first tab of this set by its tag and run the listener for
            // it.
            tabHost.setCurrentTabByTag(pendingUseTag);
            tabChangeListener.onTabChanged(pendingUseTag);
        } else {
            // Gift tabs also carry statuses 1, 2 and 3 and are told apart from the other sets only
            // by the type value in their arguments.
            pagerAdapter.addTab(
                    tabHost.newTabSpec(giftUnUseTag).setIndicator(giftUnUse),
                    OrderListFragment.class, giftUnUseArgs);
            pagerAdapter.addTab(
                    tabHost.newTabSpec(giftAlreadyUseTag)
                            .setIndicator(giftAlreadyUse),
                    OrderListFragment.class, giftAlreadyUseArgs);
            pagerAdapter.addTab(
                    tabHost.newTabSpec(giftMissTag).setIndicator(giftMiss),
                    OrderListFragment.class, giftMissArgs);
            tabHost.setCurrentTabByTag(giftUnUseTag);
            tabChangeListener.onTabChanged(giftUnUseTag);
        }
    }

}
