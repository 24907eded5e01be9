/*
 * A store settings screen that shows the avatar, store name, share code and a verified badge, and
 * lets the user change the avatar, edit the name, copy or share the invite code and log out. Each
 * onResume asks for the account details and the join state, and onReqFinish fills the views and
 * keeps the payment and share fields. The avatar flow runs through onActivityResult: a picked
 * image (request 600 or 1000) goes on to cropping, and the crop result (1200) is compressed to PNG
 * and uploaded. initContent writes the launcher icon to icon.png once, for use as the share image.
 */
package com.pririra.weicuangke.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pririra.weicuangke.R;
import com.pririra.weicuangke.bean.AccountDetailResponse;
import com.pririra.weicuangke.util.LogUtil;
import com.pririra.weicuangke.util.QrCodeUtils;
import com.pririra.weicuangke.util.ShareDialog;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.AppUtils;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.ui.AvatarPickerDialog;
import com.pririra.weicuangke.config.ApiConstants;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class StoreSettingActivity extends BackActivity implements View.OnClickListener,PlatformActionListener, RequestCallback {

	public String mobile;
	private String selectedPhotoPath;
	ImageView avatarView,joinVIcon;
	private TextView titleView;
	private TextView storeNameView;
	private TextView shareCodeView;//分享码
	int joinVLevel;
	String joinVPrompt;
	TextView chuankStatusView;
	private AvatarPickerDialog avatarPicker;
	Bitmap cropBitmap;
	private String shareTitle, shareUrl, shareDescription, shareImagePath,userName;
	String inviteText;
	String inviteMessage;
	private String shareCode;
	
	String shareLink;
	/**
	 * A relogin result with RESULT_OK clears data and closes this screen too.
	 */
	private static int REQUEST_RELOGIN = 8;
	public String bankname;
	public String accountName;
	public String account;
	public String subBank;
	private int settleStyle;
	
	/**
	 * Maps settleStyle to a label, e.g. 2 gives 网银; 0 or any unlisted value gives 请选择.
	 */
	private String getPayTypeName(int settleStyle) {
		String payTypeName = "";
		switch (settleStyle) {
		case 1:
			payTypeName = "支付宝";
			break;
		case 2:
			payTypeName = "网银";
			break;
		case 3:
			payTypeName = "微信";
			break;
		default:
			payTypeName = "请选择";
			break;
		}
		return payTypeName;
	}

	
	private void initDialogs() {
	}
	
	private void showLogoutDialog() {
		AlertDialog.Builder b = new AlertDialog.Builder(StoreSettingActivity.this);
		b.setTitle("确认退出登录");
		b.setPositiveButton("确  定", new StoreSettingConfirmListener(this));
		b.setNegativeButton("取消", new StoreSettingCancelListener(this));
		AlertDialog ad = b.create();
		ad.show();
	}

	/**
	 * Clears stored data before opening the login screen, and RESULT_OK tells the caller the user
	 * logged out.
	 */
	final void logout() {
		cleanData();
		setResult(RESULT_OK);
		Intent intent = new Intent(StoreSettingActivity.this, LoginActivity.class);
		startActivity(intent);
		finish();
	}
	
	
	/**
	 * Title, URL and description come from onReqFinish, so they are null if tapped before the
	 * account response; the image is the icon.png written in initContent.
	 */
	private void shareInvite(){
		ShareSDK.initSDK(this);
		OnekeyShare oks = new OnekeyShare();
		oks.setTitle(shareTitle);
		oks.setUrl(shareUrl);
		oks.setText(shareDescription);
		oks.setTitleUrl(shareUrl);
		oks.setImagePath(shareImagePath);
		oks.show(StoreSettingActivity.this);
	}
	
	

	@Override
	protected void initViews() {
		ShareSDK.initSDK(this);
		// The user id is turned into a string by concatenating it with an empty string.
		shareLink = QrCodeUtils.jointUrl("http://test.store.example:8280/user/main.do?methodName=invitation&", getUserId() + "", getStoreId());
		LogUtil.e("分享地址:" + shareLink);
		// Defaults to 0 when absent; only the value 2 shows the badge and opens the content
		// screen.
		joinVLevel = getIntent().getIntExtra("JoinVState", 0);
		joinVPrompt = getIntent().getStringExtra("prompt");
		super.initViews();
		avatarPicker = new AvatarPickerDialog(this);
		initDialogs();

		titleView = (TextView) findViewById(R.id.title);
		titleView.setText("商城设置");
		avatarView = (ImageView) findViewById(R.id.ic_heard);
		findViewById(R.id.change_icon).setOnClickListener(this);
		storeNameView = (TextView) findViewById(R.id.store_name_tx);
		shareCodeView = (TextView) findViewById(R.id.share_code);
		chuankStatusView = (TextView) findViewById(R.id.chuank_status);
		findViewById(R.id.share_to_friends).setOnClickListener(this);
		findViewById(R.id.store_name_view).setOnClickListener(this);
		findViewById(R.id.join_view).setOnClickListener(this);
		findViewById(R.id.my_chuangke).setOnClickListener(this);
		
		findViewById(R.id.tv_setting_copy).setOnClickListener(this);
		findViewById(R.id.tv_setting_shared).setOnClickListener(this);
		joinVIcon = (ImageView) findViewById(R.id.join_v);
		
		if(joinVLevel==2){
			joinVIcon.setVisibility(View.VISIBLE);
		}else{
			joinVIcon.setVisibility(View.GONE);
		}

	}

	@Override
	protected void initContent() {
		setContentView(R.layout.store_setting);
		
		// A fixed path in app-private storage, reused on every launch.
		shareImagePath = this.getApplication().getFilesDir().getAbsolutePath() + "/icon.png";
		File file = new File(shareImagePath);
		// Written only when missing; if writing fails with IOException the partial file is deleted
		// so the next launch tries again.
		if (!file.exists()) {
			try (BufferedOutputStream bos = new BufferedOutputStream(
						new FileOutputStream(file))) {
				BitmapFactory.decodeResource(getResources(),
						R.drawable.ic_launcher).compress(
						Bitmap.CompressFormat.PNG, 100, bos);
				bos.flush();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
				file.delete();
			}
		}
		
	}

	@Override
	protected void initRequester() {
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// This does not return early, so the photo branches below still run if data is present.
		if (requestCode == REQUEST_RELOGIN && resultCode == RESULT_OK) {
			cleanData();
			setResult(RESULT_OK);
			finish();
		}
		
		// A cancelled pick usually returns null data, so all avatar handling is skipped.
		if (data != null) {
			if (requestCode == 600) {

				// 600: resolve the chosen image to a path and start cropping it.
				selectedPhotoPath = AppUtils.getPhotoPicture(this, data);

				AppUtils.startPhotoZoom(this, selectedPhotoPath);
			} else if (requestCode == 1000) {

				try {
					// 1000 can return either a content URI or an inline bitmap in the "data"
					// extra; both end in a crop step.
					if (data.getData() != null) {
						selectedPhotoPath = AppUtils.getPhotoPicture(this, data);
						AppUtils.startPhotoZoom(this, selectedPhotoPath);
					} else {
						Bitmap photo = data.getParcelableExtra("data");
						if (photo != null) {
							AppUtils.getCropImageIntent(this, photo);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(this, "头像失败", Toast.LENGTH_SHORT).show();
				}

			} else if (requestCode == 1200) {
				// 1200 is the crop result; PNG is lossless, so the quality value 100 has no
				// effect.
				cropBitmap = AppUtils.getCropPhoto(data);
				if (cropBitmap != null) {

					ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

					cropBitmap.compress(android.graphics.Bitmap.CompressFormat.PNG,
							100, byteStream);

					uploadAvatar(byteStream.toByteArray());

				} else {
					Toast.makeText(this, "头像失败", Toast.LENGTH_SHORT).show();
				}

			}
		}
		// Always called, whatever request code was handled above.
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onCancel(Platform arg0, int arg1) {
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.change_icon:
			avatarPicker.show();
			break;
		case R.id.store_name_view:
			Intent intent = new Intent(this,ModifStoreNameActivity.class);
			// Passes the name currently on screen for editing.
			intent.putExtra("storeName", storeNameView.getText());
			startActivity(intent);
			break;
		case R.id.join_view:
			//跳转到加V内容
			if(joinVLevel==2){
			Intent joinVContent = new Intent(this,JoinVContentActivity.class);
			startActivity(joinVContent);
			}else{
				Toast.makeText(this, joinVPrompt,Toast.LENGTH_SHORT ).show();
			}
			break;
		case R.id.share_to_friends:
			shareInvite();
			break;
		case R.id.my_chuangke:
			Intent mychuangke  = new Intent(this,ChuankManagerActivity.class);
			startActivity(mychuangke);
			break;
		case R.id.tv_setting_shared:
			// Each share target gets its own listener, all bound to this activity.
			ShareDialog shareDialog = new ShareDialog( this);
			shareDialog.setTextInvite(shareCode);
			shareDialog.setInviteClick(new StoreSettingCopyListener(this));
			shareDialog.setWechatClick(new StoreSettingWechatShareListener(this));
			shareDialog.setFriendClick(new StoreSettingMomentsShareListener(this));
			shareDialog.setSinaClick(new StoreSettingWeiboShareListener(this));
			shareDialog.setMsmClick(new StoreSettingSmsShareListener(this));
			shareDialog.setKongjianClick(new StoreSettingQzoneShareListener(this));
			shareDialog.setQQClick(new StoreSettingQqShareListener(this));

			
			break;
		
		case R.id.tv_setting_copy:
			setCopyText();

			break;
		default:
			break;
		}

		
	}
	
	@Override
	public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
	}
	

	
	@Override
	public void onError(Platform arg0, int arg1, Throwable arg2) {
	}
	@SuppressWarnings("deprecation")
	@Override
	public void onReqFinish(Object data, ApiResult apiResult) {
		// On failure or null data the views keep their previous contents.
		if (apiResult.errCode != ApiConstants.REQUEST_SUCCEED) {
			return;
		}
		
		if (data == null) {
			return;
		}
		
		AccountDetailResponse res=(AccountDetailResponse)data;
		
		ImageLoader.getInstance().displayImage(res.accountInfo.avatorUrl, avatarView);
		storeNameView.setText(res.accountInfo.storeName);

		settleStyle = res.accountInfo.settleStyle;
		account =res.accountInfo.account;
		accountName =res.accountInfo.accountName;
		mobile =res.accountInfo.phone;
		bankname =res.accountInfo.bankname;
		subBank = res.accountInfo.subBank;
		shareCode= res.accountInfo.shareCode;
		shareCodeView.setText(shareCode);
		
		shareUrl = res.accountInfo.shareUrl;
		shareTitle = res.accountInfo.shareTitle;
		shareDescription = res.accountInfo.shareDescription;
		userName = res.accountInfo.userName;
		// With userName "Li" this reads 您的好友:[Li]邀您一起赚收益，享优惠.
		inviteText = "您的好友:["+userName+"]邀您一起赚收益，享优惠";
		// Puts the share code after a line break, e.g. code AB12 yields ...邀请码：\nAB12,成为好友子创客！
		inviteMessage = "下载薇创客！输入好友邀请码：\n"+ shareCode+",成为好友子创客！";
		
	}
	@Override
	protected void onResume() {
		// Runs on every resume, so a name or avatar changed on another screen is read again on
		// return.
		api.requestMyAccount(this, this, getUserId());
		api.microJoinVInfo(this, new StoreSettingJoinStateCallback(this), getUserId());
		super.onResume();
	}
	
	public void setCopyText() {
		ClipboardManager cmb = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);  
		// Copies the trimmed text shown on screen rather than the shareCode field.
		cmb.setText(shareCodeView.getText().toString().trim());
		Toast.makeText(StoreSettingActivity.this, "复制成功，发送前长按粘贴即可", Toast.LENGTH_SHORT).show();
	}
	
	public void uploadAvatar(byte[] data) {
		Log.v("dev_user", getUserId() + "===");

		Toast.makeText(this, "头像正在上传...", Toast.LENGTH_SHORT).show();

		// The result is handled by StoreSettingImageSaveCallback, not by onReqFinish.
		api.submitPhoto(this, new StoreSettingImageSaveCallback(this),data, getUserId());
	}

}
