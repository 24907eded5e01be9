/*
 * Shows a QR code for the "shareUrl" intent extra. initContent reads the extra and initViews
 * encodes it into the image view, so initContent must run before initViews.
 */
package com.pririra.weicuangke.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.util.QrCodeUtils;

public class MyCodeActivity  extends BaseActivity{
	private ImageView qrImage;
	private String shareUrl;
	private static MyCodeActivity instance;

	
	@Override
	protected void initViews() {
		//头部
		View titleBar=findViewById(R.id.title_bar);
		TextView title=(TextView) titleBar.findViewById(R.id.title_text);
		title.setText("我的二维码");
	   qrImage=(ImageView) findViewById(R.id.qr_img);
	   // Encodes the shareUrl value read in initContent; it is null if the extra was absent.
	   QrCodeUtils.encodeQR(this, qrImage, shareUrl);

	}

	@Override
	protected void initContent() {
		setContentView(R.layout.mycode_activity);
		shareUrl = getIntent().getStringExtra("shareUrl");
	}

	@Override
	protected void initRequester() {

	}

}
