/*
 * Shows a store or article page in a WebView and lets the user share it or view its address as a
 * QR code. The call order comes from BaseActivity.onCreate: initContent reads the intent extras,
 * sets the layout and requests the account, then initViews binds the views and starts loading
 * storeUrl. The account reply fills storeName for share titles, and the page's script bridge fills
 * pageSource for the share image. updateShareVisibility toggles the share and QR buttons by URL.
 * Back presses close the QR layer first, then walk web history, then clear session cookies.
 */
package com.pririra.weicuangke.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.pririra.api.AccountApi;
import com.pririra.weicuangke.R;
import com.pririra.weicuangke.config.ApiConstants;
import com.pririra.weicuangke.bean.AccountDetailResponse;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.ui.MyStoreWebView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Hashtable;

public class BannerWebActivity extends BackActivity implements View.OnClickListener, RequestCallback {
	private ImageView qrImage;
	private ImageView qrTitleView;
	private ImageView shareTitleView;
	private TextView titleView;
	MyStoreWebView webView;
	ProgressBar progressBar;
	private View qrLayer;
	private View qrContent;
	String storeUrl;
	private String storeLogo;
	/**
	 * Holds text the page passes through local_obj.showSource; for activity pages it becomes the
	 * share image URL when non-empty.
	 */
	private String pageSource = "";
	private boolean isSoft = false;
	private String softTitle;
	/**
	 * Stays null until the account request succeeds; while it is null or empty the share title is
	 * just the page title.
	 */
	private String storeName = null;
	CookieManager cookieManager;
	/**
	 * Read from the login_user extra; when true the share and QR buttons are hidden and
	 * updateShareVisibility leaves them untouched.
	 */
	private boolean loginUser;
	/**
	 * Set at the start of initContent; reloadWebView ignores calls until then.
	 */
	private boolean ready = false;

	/**
	 * Draws topBitmap centred over a copy of bottomBitmap, scaled to one fifth of the bottom's
	 * width. Returns null for a null or zero-sized bottom or a drawing error, and returns the
	 * bottom itself when the top is null or zero-sized.
	 */
	private static Bitmap overlayBitmap(Bitmap bottomBitmap, Bitmap topBitmap) {

		Bitmap overlayBitmap = null;
		if (bottomBitmap != null) {
			if (topBitmap == null) {
				overlayBitmap = bottomBitmap;
			} else {
				int bottomWidth = bottomBitmap.getWidth();
				int bottomHeight = bottomBitmap.getHeight();
				int topWidth = topBitmap.getWidth();
				int topHeight = topBitmap.getHeight();

				if (bottomWidth != 0 && bottomHeight != 0) {

					// The single-pass loop lets break skip drawing and keep the bottom bitmap.
					do {

						if (topWidth == 0 || topHeight == 0) {
							overlayBitmap = bottomBitmap;
							break;
						}

						// Example: a bottom 500 wide and a top 200 wide give 500 / 5 / 200 = 0.5,
						// so the top ends up 100 px wide.
						float scale = bottomWidth * 1.0F / 5.0F / topWidth;

						overlayBitmap = Bitmap.createBitmap(bottomWidth, bottomHeight, Bitmap.Config.ARGB_8888);
						try {
							Canvas cv = new Canvas(overlayBitmap);
							// 在 0，0坐标开始画入bottomBitmap
							cv.drawBitmap(bottomBitmap, 0, 0, null);
							// 以中心缩放后居中画入topBitmap
							cv.scale(scale, scale, bottomWidth / 2, bottomHeight / 2);
							// The scale pivots on the bottom's centre, so a top drawn centred in
							// unscaled coordinates stays centred: with the numbers above it spans
							// 150 to 350 before scaling and 200 to 300 after.
							cv.drawBitmap(topBitmap, (bottomWidth - topWidth) / 2, (bottomHeight - topHeight) / 2, null);
							cv.save(Canvas.ALL_SAVE_FLAG);
							cv.restore();

						} catch (Exception e) {
							overlayBitmap = null;
							e.getStackTrace();
						}
					} while (false);
				}

			}
		}

		return overlayBitmap;
	}

	/**
	 * Starts loading url, enables JavaScript, exposes JsInterface to page script as local_obj, and
	 * installs the chrome and page clients. Cookies are accepted here; onKeyDown removes the
	 * session cookies on exit.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void setupWebView(String url) {
		progressBar.setMax(100);
		webView.loadUrl(url);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.addJavascriptInterface(new JsInterface(), "local_obj");
		cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		webView.setWebChromeClient(new BannerChromeClient(this));
		// page load
		webView.setWebViewClient(new BannerWebViewClient(this));
	}

	/**
	 * Page JavaScript reaches this object as local_obj; WebView calls its methods on a thread
	 * other than the UI thread.
	 */
	final class JsInterface {
		@JavascriptInterface
		public void showSource(String html) {
			// Null or empty input is ignored, so an earlier value is kept.
			if (!TextUtils.isEmpty(html)) {
				pageSource = html;
				Log.v("HUA", "activityLog:" + pageSource);
			}
		}
	}

	/**
	 * Takes the current page URL and does nothing for an empty URL or a logged-in user. Any listed
	 * path fragment, or soft mode, shows the share button, and also the QR button unless in soft
	 * mode; other URLs hide both. Example: a URL containing eticket/main.do shows both buttons.
	 */
	final void updateShareVisibility(String url) {
		// 显示分享和二维码
		if (!TextUtils.isEmpty(url) && !loginUser) {
			if (url.indexOf("activity/main.do?id=") != -1 || // 活动
					url.indexOf("microUser/storeApplyMicroUser.do") != -1 || // 分销申请
					url.indexOf("page/main.do?methodName=goMain") != -1||
					url.indexOf("page/main.do?id=") != -1 || // 专题
					url.indexOf("activity/main.do?methodName=list") != -1 || // 限时活动列表
					url.indexOf("activity/main.do?methodName=group") != -1 ||
					url.indexOf("alipayapi.jsp") != -1 || // 阿里支付
					url.indexOf("gift/main.do?methodName=detail")!=-1 ||
					url.indexOf("eticket/main.do")!=-1 ||
					isSoft) {// 软文总是显示

				// 显示二维码和小店分享
				shareTitleView.setVisibility(View.VISIBLE);
				if (!isSoft) {
					qrTitleView.setVisibility(View.VISIBLE);
				}
			} else {
				// 清除二维码和小店分享
				shareTitleView.setVisibility(View.GONE);
				qrTitleView.setVisibility(View.GONE);
			}
		}

	}

	View backView;

	@Override
	protected void initViews() {
		// The back view starts hidden and is hidden again on every resume.
		backView = findViewById(R.id.actionbar_back);
		backView.setVisibility(View.GONE);
		// Tap on back
		if (backView != null) {
			backView.setOnClickListener(new BannerWebBackListener(this));
		}

		qrLayer = findViewById(R.id.qr_layer);
		qrContent = findViewById(R.id.qr_code_content);
		qrLayer.setOnClickListener(this);
		qrContent.setOnClickListener(this);
		qrImage = (ImageView) findViewById(R.id.qr_img);
		qrTitleView = (ImageView) findViewById(R.id.qr_title);
		shareTitleView = (ImageView) findViewById(R.id.share_title);
		// Tap on QR code
		qrTitleView.setOnClickListener(this);
		// Tap on share button
		shareTitleView.setOnClickListener(this);
		webView = (MyStoreWebView) findViewById(R.id.web_view);
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText(R.string.my_store);
		// Logged-in users never get the share or QR buttons here.
		if (loginUser) {
			qrTitleView.setVisibility(View.GONE);
			shareTitleView.setVisibility(View.GONE);
		}
		// Soft-article mode replaces the default store title and never offers a QR code.
		if (isSoft) {
			titleView.setText(softTitle);
			qrTitleView.setVisibility(View.GONE);
		}
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		// Must come last: setupWebView needs progressBar and webView found above, and loads the
		// storeUrl read in initContent.
		setupWebView(storeUrl);

	}

	/**
	 * Runs before initViews because of the order in BaseActivity.onCreate, so the extras and the
	 * layout are in place when views are looked up.
	 */
	@Override
	protected void initContent() {
		ready = true;
		ShareSDK.initSDK(this);
		// Creates the sync manager that onKeyDown later obtains with getInstance.
		CookieSyncManager.createInstance(this);
		/* Get storeUrl from intent */
		storeUrl = getIntent().getStringExtra("storeUrl");
		storeLogo = getIntent().getStringExtra("storeLogo");
		isSoft = getIntent().getBooleanExtra("isSoft", false);
		loginUser = getIntent().getBooleanExtra("login_user", false);
		softTitle = getIntent().getStringExtra("softTitle");
		setContentView(R.layout.my_store_activity);
		// The reply arrives in onReqFinish, because this activity is passed as the callback.
		api.requestMyAccount(BannerWebActivity.this, BannerWebActivity.this, getUserId());
	}

	@Override
	protected void initRequester() {
		dataHelper = new AccountApi();
	}

	/**
	 * Show or hide QR code, and show share dialog
	 */
	@Override
	public void onClick(View v) {
		// qr_code_content also sends its clicks here, but it has no case, so tapping it does
		// nothing.
		switch (v.getId()) {
		case R.id.qr_title:
			qrLayer.setVisibility(View.VISIBLE);
			// The layer is shown before the code is generated; if encoding fails, it stays visible
			// with its earlier image.
			showQrCode();
			break;
		case R.id.share_title:
			showShareDialog();
			break;
		case R.id.qr_layer:
			qrLayer.setVisibility(View.GONE);
			break;
		}

	}

	/** Show share dialog */
	private void showShareDialog() {
		// Sharing is refused until the page title exists, except in soft mode, which uses
		// softTitle instead.
		if (TextUtils.isEmpty(webView.getTitle()) && !isSoft) {
			Toast.makeText(BannerWebActivity.this, "稍等一下等加载完毕才能分享", Toast.LENGTH_SHORT).show();
			return;
		}

		OnekeyShare oks = new OnekeyShare();
		String shareLogo = storeLogo;
		if (isSoft) {
			oks.setTitle(softTitle);
		} else {
			if (TextUtils.isEmpty(storeName)) {
				oks.setTitle(webView.getTitle());
			} else {
				// Example: store name A and page title B give the title 【A】B.
				oks.setTitle(String.format("%s%s%s%s", "【", storeName, "】", webView.getTitle()));
			}
		}
		// The text, title link and link all use the URL the activity was opened with, not the page
		// currently shown.
		oks.setText(storeUrl);
		oks.setTitleUrl(storeUrl);
		// Only activity pages can swap the store logo for the image the page reported.
		if (storeUrl.indexOf("activity/main.do?id=") != -1) {
			shareLogo = TextUtils.isEmpty(pageSource) ? shareLogo : pageSource;
		} else {
			shareLogo = storeLogo;
		}
		oks.setImageUrl(shareLogo);
		oks.setUrl(storeUrl);
		oks.show(this);// 执行图文分享

	}

	/** Show QR code */
	private void showQrCode() {
		int dimen = getResources().getDimensionPixelSize(R.dimen.qr_image_size);
		try {
			QRCodeWriter writer = new QRCodeWriter();

			// No code is drawn for a missing or empty URL.
			if (storeUrl == null || "".equals(storeUrl) || storeUrl.length() < 1)
				return;

			// This first encoding only feeds the size log; the drawn code comes from the UTF-8
			// encoding that follows.
			BitMatrix m = writer.encode(storeUrl, BarcodeFormat.QR_CODE, dimen, dimen);
			int w = m.getWidth();
			int h = m.getHeight();
			System.out.println("w:" + w + "h:" + h);

			// The UTF-8 character set lets non-ASCII characters in the URL be encoded.
			Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
			hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
			QRCodeWriter utf8Writer = new QRCodeWriter();

			BitMatrix matrix = utf8Writer.encode(storeUrl, BarcodeFormat.QR_CODE, dimen, dimen, hints);

			int width = dimen;
			int height = dimen;
			// One int per pixel, laid out row by row: with dimen 300, pixel (5, 2) sits at index 2
			// * 300 + 5 = 605.
			int[] pixels = new int[width * height];

			// 二维矩阵转为一维像素数组（一直横着排）
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					if (matrix.get(x, y)) {
						// 黑色色块像素设置
						pixels[y * width + x] = 0xff000000;
					} else {
						// 白色色块像素设置
						pixels[y * width + x] = 0xffffffff;
					}
				}
			}

			// 生成二维码图片的格式，使用ARGB_8888
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

			bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
			// overlayBitmap puts the launcher icon in the centre, one fifth of the code's width.
			Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
			qrImage.setImageBitmap(overlayBitmap(bitmap, logoBitmap));
		} catch (WriterException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Formats the current local time with the pattern yyyy-MM-dd'T'HH:mm:ss, with no zone.
	 */
	public static String getDateString() {
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		return sdf.format(cal.getTime());
	}

	AccountApi dataHelper;
	int visitCount = 0;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// tap qr code back
			if (qrLayer.getVisibility() == View.VISIBLE) {
				qrLayer.setVisibility(View.GONE);
				return true;
			}
			// webview back
			if (webView.canGoBack()) {
				webView.goBack();
				return true;
			}
			// Reached only when no QR layer is open and there is no web history; session cookies
			// are dropped and synced before the default back handling runs.
			cookieManager.removeSessionCookie();
			CookieSyncManager.getInstance().sync();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onReqFinish(Object responseData, ApiResult apiResult) {
		// A null response is ignored; a failed request leaves storeName unchanged.
		if (responseData == null)
			return;
		if (apiResult.errCode == ApiConstants.REQUEST_SUCCEED) {
			AccountDetailResponse detailResponse = (AccountDetailResponse) responseData;
			storeName = detailResponse.accountInfo.storeName;
		}

	}

	@Override
	protected void onResume() {
		// Each resume resets visitCount and hides the back view; super.onResume also reports the
		// resume to analytics.
		visitCount = 0;
		backView.setVisibility(View.GONE);
		super.onResume();
	}

	public void reloadWebView(String url) {
		// Calls made before initContent has run are dropped.
		if (ready) {
			webView.loadUrl(url);
		}

	}

}
