/*
 * Shows a web page in an embedded WebView and, depending on the page URL and two intent flags,
 * offers a share action and a QR code of the page. initContent reads the URL, logo, title and
 * flags from the intent and requests the account. initViews then uses those values to set up the
 * views and load the page, so initContent must run first. shareStore draws on three sources: the
 * WebView's current URL and title, storeName from the account response in onReqFinish, and
 * sourceText pushed by page script through showSource.
 */
package com.pririra.weicuangke.activity;

import android.annotation.SuppressLint;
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
import com.pririra.weicuangke.bean.AccountDetailResponse;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;
import com.pririra.weicuangke.ui.MyStoreWebView;
import com.pririra.weicuangke.util.LogUtil;
import com.pririra.weicuangke.util.QrCodeUtils;
import com.pririra.weicuangke.config.ApiConstants;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MyStoreActivity extends BackActivity implements View.OnClickListener, RequestCallback {
    private TextView titleView;
    private ImageView qrTitleView, shareTitleView, qrImageView;

    private View qrLayer;
    private String storeUrl;
    MyStoreWebView webView;
    private String storeLogo;
    /**
     * Starts empty, so activity shares fall back to storeLogo until the page supplies an image
     * address.
     */
    private String sourceText = "";//ACtivity分享后台返回字符串
    private boolean isSoft = false;// 判断是否为软件自带网页 因为软件自带网页不需要显示二维码
    private String storeName = null;// 门店名称，分享需要
    private String softTitle;//软件里的标题

    /**
     * When true, initViews hides both icons at startup.
     */
    private boolean loginUser;// 是否登陆用户
    private View backButton, qrCodeContent;
    ProgressBar progressBar;
    CookieManager cookieManager;
    AccountApi storeHelper;//账号信息请求器
    private boolean unusedFlag;

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(String url) {
        // WebView reports progress from 0 to 100, so this maximum lets the bar take those values
        // directly.
        progressBar.setMax(100);
        webView.getSettings().setJavaScriptEnabled(true);
        // JavaScript must be enabled for page script to reach the JsCallHandler object exposed
        // under the name "local_obj".
        webView.addJavascriptInterface(new JsCallHandler(), "local_obj");

        webView.loadUrl(url);
        cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        webView.setWebChromeClient(new MyStoreChromeClient(this));
        webView.setWebViewClient(new MyStoreWebViewClient(this));

    }

    /**
     * Set in initContent; until then reloadWebView ignores requests.
     */
    boolean pageReady = false;

    /**
     * 根据网页所在的地址来判断是否显示分享和二维码
     */
    final void updateShareVisibility(String url) {
        // An empty or null URL, or a page opened for a logged-in user, leaves both icons as they are.
        if (!TextUtils.isEmpty(url) && !loginUser) {
            // Any listed path fragment, or isSoft, shows the share icon, and the QR icon appears
            // only outside isSoft mode. Example: a URL containing "eticket/main.do" with isSoft
            // false shows both icons, while an unlisted URL hides both.
            if (url.indexOf("activity/main.do?id=") != -1
                    || url.indexOf("microUser/storeApplyMicroUser.do") != -1
                    || url.indexOf("page/main.do?methodName=goMain") != -1
                    || url.indexOf("page/main.do?id=") != -1
                    || url.indexOf("activity/main.do?methodName=list") != -1
                    || url.indexOf("activity/main.do?methodName=group") != -1
                    || url.indexOf("alipayapi.jsp") != -1
                    || url.indexOf("gift/main.do?methodName=detail") != -1
                    || url.indexOf("eticket/main.do") != -1 || isSoft) {
                shareTitleView.setVisibility(View.VISIBLE);
                if (!isSoft)
                    qrTitleView.setVisibility(View.VISIBLE);
            } else {
                shareTitleView.setVisibility(View.GONE);
                qrTitleView.setVisibility(View.GONE);
            }
        }
    }// updateShareVisibility End

    /**
     * 显示分享对话框
     */
    private void shareStore() {
        // An empty title is taken to mean the page hasn't finished loading; isSoft pages skip this
        // check because they use softTitle instead.
        if (TextUtils.isEmpty(webView.getTitle()) && !isSoft) {
            Toast.makeText(this, "稍等一下等加载完毕才能分享", Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        OnekeyShare oks = new OnekeyShare();

        // storeUrl is refreshed from the current page, so both this share and any later QR code
        // use the page the user navigated to rather than the starting URL.
        storeUrl = webView.getUrl();
        String logoUrl = storeLogo;
        if (!isSoft) {
            // Example: storeName "Shop" and page title "Home" give the title "【Shop】Home"; without
            // a storeName only the page title is used.
            if (TextUtils.isEmpty(storeName))
                oks.setTitle(webView.getTitle());
            else
                oks.setTitle(String.format("%s%s%s%s", "【", storeName, "】",
                        webView.getTitle()));
        }else{
            oks.setTitle(softTitle);
        }
        oks.setText(storeUrl);
        oks.setTitleUrl(storeUrl);
        // Activity pages use the image address sent by the page through showSource once one has
        // arrived; every other page uses storeLogo.
        if (storeUrl.indexOf("activity/main.do?id=") != -1 // 分享活动时使用网页传来的图片地址
                ) {
            if (!TextUtils.isEmpty(sourceText)) {
                logoUrl = sourceText;
            }
        } else {
            logoUrl = storeLogo;
        }
        oks.setImageUrl(logoUrl);

        oks.setUrl(storeUrl);

        oks.show(this);
    }

    /**
     * Formats the current local time as date and time joined by a literal T, without milliseconds
     * or a zone.
     */
    public static String getDateString() {
        // 获取当前时间
        Calendar calendar = Calendar.getInstance();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss");
        Date date = calendar.getTime();
        return simpleDateFormat.format(date);
    }

    @Override
    protected void initViews() {

        backButton = findViewById(R.id.actionbar_back);
        // The layout may lack a back button, so the listener is attached only when the view
        // exists.
        if (backButton != null) {
            backButton.setOnClickListener(new MyStoreBackListener(this));
        }


        qrCodeContent = findViewById(R.id.qr_code_content);
        qrCodeContent.setOnClickListener(this);

        qrLayer = findViewById(R.id.qr_layer);
        qrLayer.setOnClickListener(this);
        qrImageView = (ImageView) findViewById(R.id.qr_img);
        qrTitleView = (ImageView) findViewById(R.id.qr_title);
        shareTitleView = (ImageView) findViewById(R.id.share_title);
        qrTitleView.setOnClickListener(this);
        shareTitleView.setOnClickListener(this);
        webView = (MyStoreWebView) findViewById(R.id.web_view);
        titleView = (TextView) findViewById(R.id.title);

        titleView.setText(R.string.my_store);
        if (loginUser) {
            qrTitleView.setVisibility(View.GONE);
            shareTitleView.setVisibility(View.GONE);
        }

        // Runs after the loginUser check and replaces the default store title with softTitle; the
        // share icon's visibility is left to loginUser and updateShareVisibility.
        if (isSoft) {
            titleView.setText(softTitle);
            qrTitleView.setVisibility(View.GONE);
        }
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        // storeUrl here is the intent extra read in initContent.
        initWebView(storeUrl);

    }

    @Override
    protected void initContent() {
        // Marks the activity as ready for reloadWebView calls.
        pageReady = true;
        ShareSDK.initSDK(this);
        // The sync manager is created before any cookie handling, as older Android versions
        // require for WebView cookies.
        CookieSyncManager.createInstance(this);
        storeUrl = this.getIntent().getStringExtra("storeUrl");
        storeLogo = this.getIntent().getStringExtra("storeLogo");
        isSoft = this.getIntent().getBooleanExtra("isSoft", false);
        loginUser = this.getIntent().getBooleanExtra("login_user", false);
        softTitle = this.getIntent().getStringExtra("softTitle");
        setContentView(R.layout.my_store_activity);

        // The response arrives in onReqFinish and supplies storeName for share titles.
        api.requestMyAccount(this, this, getUserId());
    }

    @Override
    protected void initRequester() {
        storeHelper = new AccountApi();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qr_title:
                qrLayer.setVisibility(View.VISIBLE);
                // Encodes storeUrl, which stays the intent URL until a share replaces it with the
                // page's current URL.
                QrCodeUtils.encodeQR(this, qrImageView, storeUrl);
                break;
            case R.id.share_title:
                shareStore();
                break;
            case R.id.qr_layer:
                qrLayer.setVisibility(View.GONE);
                break;

            default:
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onReqFinish(Object data, ApiResult result) {

        // Only a successful, non-null response sets storeName; otherwise shares keep using the
        // bare page title.
        if (null != data && result.errCode == ApiConstants.REQUEST_SUCCEED) {

            AccountDetailResponse ad = (AccountDetailResponse) data;
            storeName = ad.accountInfo.storeName;
        }
    }
    @Override
    protected void onResume() {
        visitCount = 0;
        super.onResume();
    }

    /**
     * Loads only after initContent has set pageReady; earlier calls are dropped.
     */
    public void reloadWebView(String url) {
        if (pageReady) {
            webView.loadUrl(url);
        }
    }

    /**
     * Registered with the WebView as "local_obj" in initWebView.
     */
    final class JsCallHandler {
        public int callOnJs() {
            LogUtil.e("WEB退出:callOnJs");
            return 1000;
        }

        /**
         * Callable from page script; it only logs and ignores its argument.
         */
        @JavascriptInterface
        public void callOnJs2(String arg) {
            LogUtil.e("WEB退出:callOnJs2");
        }
    }

    int visitCount = 0;

    final class WebJsBridge {

        @JavascriptInterface
        public void exitLogin() {
            LogUtil.e("WEB退出接口");
        }

        /**
         * Stores a non-empty string from the page as the share image address for activity pages;
         * null or empty input keeps the previous value.
         */
        @JavascriptInterface
        public void showSource(final String json) {
            if (!TextUtils.isEmpty(json)) {
                sourceText = json;
                Log.v("HUA", "activityLog:"+sourceText);
                LogUtil.e("WEB  showSource");
            }
        }
    }

}
