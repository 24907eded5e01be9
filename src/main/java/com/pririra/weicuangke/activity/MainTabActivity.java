/*
 * Hosts four tabs in a TabHost backed by an ActivityGroup: home (MainActivity), store
 * (MyStoreActivity), sales (OrderTabActivity) and customers (MyCustomerActivity), with a
 * RadioGroup choosing the tab. onCreate runs readExtras, which sets the layout and reads storeUrl
 * and storeLogo, before initTabs, which needs that layout and passes the two values to the home
 * and store tabs. Choosing the store tab reloads its web view with storeUrl, while the other named
 * tabs clear the session cookies.
 */
package com.pririra.weicuangke.activity;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.pririra.api.AccountApi;
import com.pririra.weicuangke.R;

public class MainTabActivity extends ActivityGroup implements RadioGroup.OnCheckedChangeListener{
	
	public static String TABLE_HOME = "table_home";
	public static String TABLE_STORE = "table_store";
	public static String TABLE_MYSALE = "table_mysale";
	public static String TABLE_MYCOMSTER = "table_mycomster";
	
	private TabHost tabHost;  
	private Intent intent;
	private AccountApi helper;
	
	private String storeUrl,storeLogo;
	
	/**
	 * Requires the launching intent to carry extras, because getExtras() is dereferenced without a
	 * null check.
	 */
	protected void readExtras() {
		setContentView(R.layout.main_tab_activity);
		Bundle bundle = getIntent().getExtras();
		storeUrl = bundle.getString("storeUrl");
		storeLogo = bundle.getString("storeLogo");
		
	}
	
	protected void initTabs()
    {  
		tabHost = (TabHost)findViewById(R.id.tabhost);   
		tabHost.setup();  
		// The LocalActivityManager overload is what lets tabs whose content is an Intent host
		// child activities.
		tabHost.setup(getLocalActivityManager());
		
		//第一个参数为生成一个tab的唯一标识符  
	   intent = new Intent(this,MainActivity.class);
	   intent.putExtra("storeUrl", storeUrl);
	   intent.putExtra("storeLogo", storeLogo);
	   // Each tag doubles as the indicator text and is the key onCheckedChanged uses to switch
	   // tabs.
	   tabHost.addTab(tabHost.newTabSpec(TABLE_HOME).setIndicator(TABLE_HOME).setContent(intent));  
	   
	   intent = new Intent(this,MyStoreActivity.class);
	   intent.putExtra("storeUrl", storeUrl);
	   intent.putExtra("storeLogo", storeLogo);
	   tabHost.addTab(tabHost.newTabSpec(TABLE_STORE).setIndicator(TABLE_STORE).setContent(intent));
	   
	   intent = new Intent(this,OrderTabActivity.class);
	   tabHost.addTab(tabHost.newTabSpec(TABLE_MYSALE).setIndicator(TABLE_MYSALE).setContent(intent));  
	   
	   intent = new Intent(this,MyCustomerActivity.class);
	   tabHost.addTab(tabHost.newTabSpec(TABLE_MYCOMSTER).setIndicator(TABLE_MYCOMSTER).setContent(intent));
	   
	   RadioGroup radioGroup = (RadioGroup)findViewById(R.id.radiogroup);
	   radioGroup.setOnCheckedChangeListener(this);
	   radioGroup.setVisibility(View.VISIBLE);
	   
	   radioGroup.setOnCheckedChangeListener(this);
	}
    
	
   protected void initHelper() {
	   helper = new AccountApi();
   }
	
	/**
	 * createInstance must run before CookieSyncManager.getInstance(). Only session cookies are
	 * removed, and the sync happens only when some cookie exists.
	 */
	public void clearCookie() {
		CookieSyncManager.createInstance(this).startSync();
        final CookieManager cookieManager = CookieManager.getInstance();
        if (cookieManager.hasCookies()) {
        	cookieManager.removeSessionCookie();
        	CookieSyncManager.getInstance().sync();
        }
	}

	//radio 切换选项
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch(checkedId){
		 case R.id.radio_tab_home:
             tabHost.setCurrentTabByTag(TABLE_HOME);//设置当前显示的选项卡
             clearCookie();
             break;
         case R.id.radio_tab_store:
             tabHost.setCurrentTabByTag(TABLE_STORE);//设置当前显示的选项卡
             ((MyStoreActivity)getCurrentActivity()).reloadWebView(storeUrl);//由于当前的Activity是组，所以要通过getCurrentActivity()这种方式来获取当前选项卡的Activity  
             break;
         case R.id.radio_tab_sale:
             tabHost.setCurrentTabByTag(TABLE_MYSALE);//设置当前显示的选项卡
             clearCookie();
             break;
         case R.id.radio_tab_comster:
             tabHost.setCurrentTabByTag(TABLE_MYCOMSTER);//设置当前显示的选项卡
             clearCookie();
             break;
		 default:
			 // Unknown ids fall back to the home tab without clearing cookies.
			 tabHost.setCurrentTabByTag(TABLE_HOME);//设置当前显示的选项卡
             break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readExtras();
		initTabs();
		initHelper();
	}
}
