/*
 * Lets the user rename the store. initViews fills the field from the "storeName" extra, a submit
 * click sends the non-empty name through api, and onReqFinish closes the screen on success without
 * setting a result code.
 */
package com.pririra.weicuangke.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.config.ApiConstants;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;

public class ModifStoreNameActivity extends BackActivity implements OnClickListener, RequestCallback {
	private Button submitButton;
	private EditText storeNameEdit;
	private TextView titleText;
	
	@Override
	protected void initViews() {
		super.initViews();
		titleText = (TextView) findViewById(R.id.title);
		titleText.setText("个性化店铺名称");
		storeNameEdit = (EditText) findViewById(R.id.store_name_ed);
		// A missing extra leaves the field empty.
		storeNameEdit.setText(getIntent().getStringExtra("storeName"));
		submitButton = (Button) findViewById(R.id.submit);
		submitButton.setOnClickListener(this);
	}
	
	@Override
	protected void initContent() {
		setContentView(R.layout.modif_store_name_activity);
	}
	
	@Override
	protected void initRequester() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.submit:
			String storeName = storeNameEdit.getText().toString();
			// An empty name is rejected here and no request is sent.
			if(TextUtils.isEmpty(storeName)) {
				Toast.makeText(this, "店铺名称不能为空", Toast.LENGTH_SHORT).show();
			} else {
				api.updateStoreName(this, this, getUserId(), storeName);
			}
			break;
		}
	}

	@Override
	public void onReqFinish(Object response, ApiResult ret) {
		// A null response is reported as a timeout. Otherwise a failure shows the server message
		// and the screen stays open.
		if(response == null) {
			Toast.makeText(this, "连接超时", Toast.LENGTH_SHORT).show();
		} else {
			if(ret.errCode == ApiConstants.REQUEST_SUCCEED) {
				Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
				finish();
			} else {
				Toast.makeText(this, ret.errMsg, Toast.LENGTH_SHORT).show();
			}
		}
	}
}
