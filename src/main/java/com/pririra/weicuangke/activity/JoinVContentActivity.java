/*
 * Shows the terms page for the +V creator application in a web view, and submits the application
 * once the user ticks the agreement box. The submit button starts disabled and then follows the
 * checkbox state. A successful reply closes the screen, and any other reply shows the server
 * message.
 */
package com.pririra.weicuangke.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.config.ApiConstants;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.ui.MyStoreWebView;

public class JoinVContentActivity extends BackActivity implements
		OnClickListener, OnCheckedChangeListener, RequestCallback {
	private static final String MICRO_V_URL = "http://host.example/appsoft/micro_v.html";
	private TextView titleView;
	private CheckBox agreeCheckBox;
	private Button submitButton;
	private MyStoreWebView webView;
	ProgressBar progressBar;
	private CookieManager cookieManager;

	@SuppressLint("SetJavaScriptEnabled")
	private void loadWebPage(String url) {
		// WebChromeClient reports page progress from 0 to 100, so the bar uses the same range.
		progressBar.setMax(100);
		webView.loadUrl(url);
		// JavaScript and cookie acceptance are switched on for the page, and both the chrome
		// client and the web view client are given this activity.
		webView.getSettings().setJavaScriptEnabled(true);
		cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);

		webView.setWebChromeClient(new JoinVChromeClient(this));
		webView.setWebViewClient(new JoinVWebViewClient(this));
	}

	protected void initViews() {
		super.initViews();
		agreeCheckBox = (CheckBox) findViewById(R.id.check_agreent);
		submitButton = (Button) findViewById(R.id.submit);
		submitButton.setOnClickListener(this);
		agreeCheckBox.setOnCheckedChangeListener(this);
		webView = (MyStoreWebView) findViewById(R.id.web_view);
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText("创客+V申请");
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		// The button stays disabled until the agreement box is ticked. After that,
		// onCheckedChanged keeps it in step with the box.
		submitButton.setEnabled(false);
		loadWebPage(MICRO_V_URL);
	}

	protected void initContent() {
		setContentView(R.layout.joinv_content_activity);
	}

	protected void initRequester() {
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		submitButton.setEnabled(isChecked);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.submit:
			api.joinVMicroKer(this, this, getUserId());
			break;
		}
	}

	public void onReqFinish(Object bean, ApiResult result) {
		if (bean != null && result.errCode == ApiConstants.REQUEST_SUCCEED) {
			Toast.makeText(this, "加V成功", Toast.LENGTH_SHORT).show();
			finish();
		} else {
			// This branch covers both a failed code and a null bean, and shows result.errMsg in
			// either case.
			Toast.makeText(this, result.errMsg, Toast.LENGTH_SHORT).show();
		}
	}
}
