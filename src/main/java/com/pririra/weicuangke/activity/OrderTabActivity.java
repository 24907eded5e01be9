/*
 * Hosts three tabs in a TabHost, each running MySaleActivity with a "type" extra of 1 (orders), 2
 * (e-coupons) or 3 (gifts), and switches between them from a radio group. onCreate wires the radio
 * group to onCheckedChanged, which selects a tab by the tag it was added under. The tags and radio
 * ids must therefore stay matched.
 */
package com.pririra.weicuangke.activity;

import android.annotation.SuppressLint;
import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.pririra.weicuangke.R;

public class OrderTabActivity extends ActivityGroup implements
        RadioGroup.OnCheckedChangeListener {

    /**
     * Tab tags, also used as each tab's indicator text; onCheckedChanged looks tabs up by these
     * values.
     */
    public static String TABLE_ORDER = "table_order";
    public static String TABLE_E_COUPON = "table_e_coupon";
    public static String TABLE_GIFT = "table_gift";

    private TabHost tabHost;
    private Intent  intent;
    public ImageView order_allow;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_tab_one:
                // 订单
                tabHost.setCurrentTabByTag(TABLE_ORDER);
                break;

            case R.id.radio_tab_two:
                // e券
                tabHost.setCurrentTabByTag(TABLE_E_COUPON);
                break;

            case R.id.radio_theard:
                // 礼品
                tabHost.setCurrentTabByTag(TABLE_GIFT);
                break;

            default:
                break;
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.session_table);

        tabHost = (TabHost) findViewById(R.id.tabhost);
        tabHost.setup();
        // The overload taking the local activity manager is the one that lets tab content be an
        // activity started from an intent.
        tabHost.setup(this.getLocalActivityManager());// 加载框架

        RadioButton rb_tab_one = (RadioButton) this
                .findViewById(R.id.radio_tab_one);
        RadioButton rb_tab_two = (RadioButton) this
                .findViewById(R.id.radio_tab_two);
        RadioButton rb_tab_theard = (RadioButton) this
                .findViewById(R.id.radio_theard);

        rb_tab_one.setText(R.string.order);
        rb_tab_two.setText(R.string.e_coupon);
        rb_tab_theard.setText(R.string.gift);
        ((RadioGroup) findViewById(R.id.radiogroup)).setOnCheckedChangeListener(this);

        // The intent field is replaced for each tab, so each tab holds its own intent with its own
        // type.
        intent = new Intent(this, MySaleActivity.class);
        intent.putExtra("type", 1);// 类型1，订单
        tabHost.addTab(tabHost.newTabSpec(TABLE_ORDER).setIndicator(TABLE_ORDER)
                .setContent(intent));

        intent = new Intent(this, MySaleActivity.class);
        intent.putExtra("type", 2);// 类型2，e券
        tabHost.addTab(tabHost.newTabSpec(TABLE_E_COUPON)
                .setIndicator(TABLE_E_COUPON).setContent(intent));

        intent = new Intent(this, MySaleActivity.class);
        intent.putExtra("type", 3);// 类型3，礼品
        tabHost.addTab(tabHost.newTabSpec(TABLE_GIFT).setIndicator(TABLE_GIFT)
                .setContent(intent));

        // 获取Intent与其中的bundle
        Intent intent = this.getIntent();
        Bundle bundle = intent.getExtras();

        // 返回
        order_allow = (ImageView) findViewById(R.id.order_allow);
        order_allow.setOnClickListener(new OrderTabCloseListener(this));
    }

}
