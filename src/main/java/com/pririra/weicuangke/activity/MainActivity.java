/*
 * Runs the home screen. It sets up a pull-to-refresh container, a two-page summary pager, a set of
 * navigation tiles and an endlessly paging banner carousel. Data is requested through loadMainData
 * from initRequester, from every onResume and from each pull-to-refresh, with a separate callback
 * object for each request. The carousel relies on static fields shared with a background timer:
 * ScrollTask bumps scrollOffset every four seconds and posts to scrollHandler, which moves the
 * ViewPager on the main thread. Touch handling and onPageSelected update those same fields and the
 * dot indicator. onDestroy shuts the scheduler down so no further ticks are posted.
 */
package com.pririra.weicuangke.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.Toast;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.adapter.BannerAdapter;
import com.pririra.weicuangke.adapter.ViewPagerAdapter;
import com.pririra.weicuangke.bean.MyAccountResponse;
import com.pririra.weicuangke.config.ApiConstants;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.ui.DefaultRefreshHeader;
import com.pririra.weicuangke.ui.PullDownScrollView;
import com.pririra.weicuangke.util.CommonUtil;
import com.pririra.weicuangke.util.DisplayUtils;
import com.pririra.weicuangke.util.LogUtil;
import com.pririra.weicuangke.view.BannerGallery;
import com.pririra.weicuangke.view.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, com.pririra.weicuangke.net.RequestCallback,PullDownScrollView.RefreshListener{

	/**
	 * Request code 0, passed when opening store settings and personal info; a RESULT_OK for code 0
	 * closes this activity. The store info, bind, order, customer and income screens are also
	 * started with the literal 0, so their RESULT_OK reaches the same finish branch.
	 */
	private int storeSettingRequest = 0; // 店铺设置
	/**
	 * A RESULT_OK for this request code triggers loadApplyCash.
	 */
	private int applyCashRequest = 1;
	
	/**
	 * Copied from the account response; 0 means no settlement account is bound, which triggers the
	 * one-time toast.
	 */
	private int boundAccountState;
	
	int selectedTab = 0;

	// 页面
	private LayoutInflater layoutInflater;

	private View yiliPage, yiliSalePage;
	
	private String nickname;
	private String userName;
	/**
	 * Time of the last back press that showed the exit toast; the next press exits only if it
	 * comes within 2000 ms of this.
	 */
	private long lastBackPressTime; // 退出应用

	private DisplayImageOptions softIconOptions;
	private String storeUrl;
	String storeLogo;
	private String currencyUnit; // 货币单位
	/** 未绑定提示框是否已经弹出 */
	private boolean boundWarningShown = false;
	//pulldownscrollview增强
	PullDownScrollView refreshScrollView;
	/**
	 * Set true by pull-to-refresh and by every loadMainData call.
	 */
	private boolean refreshing = false;

	ImageView avatarImage;

	TextView gradeView, headNameView;

	RelativeLayout addVipLayout;
	ViewPager viewPager;
	TextView orderTotalText, saleOrderTotalText;
	CircleImageView headImage; // 头像

	Intent targetIntent;
	int joinVState;
	String prompt;
	private LinearLayout saleLayout;
	private LinearLayout pageIndicator;
	private ViewPager totalViewPager; // 可翻转两页的viewpager

	LinearLayout saleTag1, saleTag2, clientTag1, clientTag2;

	// 广告相关UI
	private LinearLayout pointContainer; // 点的容器
	private ImageView joinVIcon;

	/**
	 * Banner items; onPageSelected and ImagePagerAdapter index into it with position %
	 * banners.size(), so it must be non-empty before a carousel page is selected.
	 */
	List<MyAccountResponse.ShareSoftItem> banners; // 广告

	/**
	 * Index of the highlighted dot in pointContainer; selectPoint unhighlights this index before
	 * highlighting the new one.
	 */
	private int currentPoint = 0; // 当前选中的点

	private ImageView testImage;

	private RelativeLayout salesLayout, clientLayout;

	/**
	 * sharedGeneralize is forwarded to the bind-store web screen.
	 */
	public String sharedGeneralize, sharedTitle;

	private ViewPagerAdapter salePagerAdapter, totalPagerAdapter,
			yiliPagerAdapter;

	//广告无限滚动设计
	ScheduledExecutorService scheduler;
	ScrollTask scrollTask;
	BannerGallery bannerGallery;
	private BannerAdapter bannerAdapter;
	ImagePagerAdapter imagePagerAdapter;

	@SuppressLint("HandlerLeak")
	Handler scrollHandler = new Handler() {
		public void handleMessage(Message message) {
			if (message.what == 201) // 广告数据已到，由MainHandler设置适配器
				new MainHandler(MainActivity.this).handleMessage(message);
			else
				viewPager.setCurrentItem(scrollOffset);
		};
	};

	@Override
	protected void initViews() {
		// refresh_root

		refreshScrollView = (PullDownScrollView) findViewById(R.id.refresh_root);
		refreshScrollView.setRefreshListener(this);
		// DefaultRefreshHeader supplies the header drawn while the user pulls down.
		refreshScrollView.setPullDownElastic(new DefaultRefreshHeader(this));

		// total_view total_main_yili

		totalViewPager = (ViewPager) findViewById(R.id.total_view);
		pageIndicator = (LinearLayout) findViewById(R.id.ll_page_scend);

		layoutInflater = LayoutInflater.from(this);
		gradeView = (TextView) findViewById(R.id.iv_grade);
		headNameView = (TextView) findViewById(R.id.head_name);

		List<View> pageList = new ArrayList<View>();

		yiliPage = layoutInflater.inflate(R.layout.total_main_yili, null);
		yiliSalePage = layoutInflater
				.inflate(R.layout.total_main_yili_sale, null);

		yiliPage.findViewById(R.id.to_chuangke_rank).setOnClickListener(this);
		yiliSalePage.findViewById(R.id.income_info).setOnClickListener(this);

		pageList.add(yiliPage);
		pageList.add(yiliSalePage);

		// The adapter also receives the indicator container, the pager and the two indicator
		// drawables.
		totalPagerAdapter = new ViewPagerAdapter(pageList, this, pageIndicator,
				totalViewPager, R.drawable.yellow_page_normal_icon,
				R.drawable.home_page_normal_icon);
		totalViewPager.setAdapter(totalPagerAdapter);

		// Both summary pages contain a view with the id order_total, so each one is looked up on
		// its own page root rather than on the activity.
		orderTotalText = (TextView) yiliPage.findViewById(R.id.order_total);
		saleOrderTotalText = (TextView) yiliSalePage
				.findViewById(R.id.order_total);

		headImage = (CircleImageView) findViewById(R.id.iv_head);
		headImage.setOnClickListener(this);

		salesLayout = (RelativeLayout) findViewById(R.id.rl_sales);
		clientLayout = (RelativeLayout) findViewById(R.id.rl_client);

		salesLayout.setOnClickListener(this);
		clientLayout.setOnClickListener(this);

		this.saleLayout = (LinearLayout) findViewById(R.id.layoutSale);
		this.saleTag1 = (LinearLayout) findViewById(R.id.sale_tag1);
		this.saleTag2 = (LinearLayout) findViewById(R.id.sale_tag2);
		this.clientTag1 = (LinearLayout) findViewById(R.id.client_tag1);
		this.clientTag2 = (LinearLayout) findViewById(R.id.client_tag2);

		this.findViewById(R.id.layout_tag_1).setOnClickListener(this);
		this.findViewById(R.id.layout_tag_2).setOnClickListener(this);
		this.findViewById(R.id.layout_tag_3).setOnClickListener(this);
		this.findViewById(R.id.layout_tag_4).setOnClickListener(this);
		this.findViewById(R.id.layout_tag_5).setOnClickListener(this);
		this.findViewById(R.id.layout_tag_6).setOnClickListener(this);

		this.joinVIcon = (ImageView) findViewById(R.id.join_v);

		// toUpdate is a shared flag; clearing it after addUpdate keeps the update prompt from
		// running again on the next initViews.
		if (toUpdate) {// 升级加锁
			addUpdate();
			toUpdate = false;
		}

		//广告系列
		pointContainer = (LinearLayout) findViewById(R.id.infpoint);
		viewPager = (ViewPager) findViewById(R.id.imagepager);
        // Keeps four pages on each side of the current one alive, so nearby banner images are not
        // re-inflated while auto-scrolling.
        viewPager.setOffscreenPageLimit(4); 
        viewPager.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
			
				// Lifting the finger snaps the pager to scrollOffset and resumes the timer; any
				// other action (down, move, cancel) pauses it. Returning false still lets the
				// ViewPager handle the swipe itself.
				if (action == MotionEvent.ACTION_UP) { // 松开手之后惯性滚动
					viewPager.setCurrentItem(scrollOffset);
					autoScrollEnabled = true;
				} else { // 按住不动则取消惯性滚动
					autoScrollEnabled = false;
				}
				return false;
			}
		});	
        viewPager.setOnPageChangeListener(new OnPageChangeListener() {
 
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageSelected(int position) {
				scrollOffset = position;
				// Maps the virtual page to a real banner; for example, position 302 with 3 banners
				// gives bannerPosition 2.
				bannerPosition = position % banners.size();
				//由banner滚动带动点的滚动
				selectPoint(bannerPosition);

			}

		});
         try {
 			// Swaps the ViewPager's private mScroller for a DurationScroller through reflection,
 			// so every page change animates over 500 ms. If the field is missing or inaccessible,
 			// the exception is swallowed and the default scroller stays.
 			Field mScroller = ViewPager.class.getDeclaredField("mScroller");
 			mScroller.setAccessible(true);
 			DurationScroller mDurationScroller = new DurationScroller(viewPager.getContext(), new AccelerateInterpolator());
 			mScroller.set(viewPager, mDurationScroller);
 			mDurationScroller.setmDuration(500);
 		} catch (Exception e) {
 		}
         scheduler = Executors.newSingleThreadScheduledExecutor();
 		scrollTask = new ScrollTask();
 		// The first tick comes after 1 s, then one every 4 s on a single background thread. The
 		// task only posts to scrollHandler and never touches views directly.
 		scheduler.scheduleAtFixedRate(scrollTask, 1, 4, TimeUnit.SECONDS);
 		avatarImage = (ImageView) findViewById(R.id.iv_image_head);

		addVipLayout = (RelativeLayout) findViewById(R.id.rl_mian_addVip);
		addVipLayout.setOnClickListener(this);

	}

	@Override
	protected void initContent() {
		// Sets the layout, then reads storeUrl and storeLogo from the extras Bundle when there is
		// one. Without extras, getStringExtra returns null for both.
		setContentView(R.layout.main_activity);

		Bundle bundle = getIntent().getExtras();
		if (bundle == null) {
			storeUrl = getIntent().getStringExtra("storeUrl");
			storeLogo = getIntent().getStringExtra("storeLogo");
		} else {
			storeUrl = bundle.getString("storeUrl");
			storeLogo = bundle.getString("storeLogo");
		}

		currencyUnit = getResources().getString(R.string.yuan_cn);

		// Options for the soft icons loaded in onReqFinish: a placeholder is shown while loading
		// and for empty URIs, and images are cached in memory and on disk and decoded as RGB_565.
		softIconOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.loading_grid) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnLoading(R.drawable.loading_grid) // 设置图片加载期间显示的图片
				.considerExifParams(true) // 考虑JPEG图像EXIF参数（旋转，翻转）
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
				.bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
				.build();

	}

	@Override
	protected void initRequester() {
		loadMainData();
	}

	public BitmapDrawable getBitmapDrawable(Drawable drawable) {
		// The cast throws ClassCastException for any drawable that is not a BitmapDrawable;
		// corners are rounded with a radius of 10.
		Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
		return new BitmapDrawable(CommonUtil.toRoundCorner(bitmap, 10));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == storeSettingRequest && resultCode == RESULT_OK) {
			this.finish();
		}
		if (requestCode == applyCashRequest && resultCode == RESULT_OK) {
			loadApplyCash();
		}

		// The super call comes after the local checks, so a finishing activity still forwards the
		// result.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		long currentMillis = System.currentTimeMillis();
		// For example, a press at t=0 shows the toast, a second at t=1500 finishes, and one at
		// t=2500 would only show the toast again.
		if (currentMillis - lastBackPressTime > 2000) {
			Toast.makeText(getApplicationContext(), "再按一次退出程序",
					Toast.LENGTH_SHORT).show();
			lastBackPressTime = currentMillis;
		} else {
			this.finish();// 结束自身
		}
	}

	@Override
	public void onClick(View v) {

		// This Bundle, carrying show_allow, is used only by the sales and client shortcuts through
		// openActivity.
		Bundle bundle = new Bundle();
		bundle.putString("show_allow", "allow");

		switch (v.getId()) {
		case R.id.iv_head:
			targetIntent = new Intent(this, StoreSettingActivity.class);
			targetIntent.putExtra("JoinVState", joinVState);
			targetIntent.putExtra("prompt", prompt);
			startActivityForResult(targetIntent, storeSettingRequest);
			break;
		case R.id.rl_sales:
			openActivity(OrderTabActivity.class, bundle);
			break;
		case R.id.rl_client:
			openActivity(MyCustomerActivity.class, bundle);
			break;
		case R.id.layout_tag_1:// 店铺信息
			targetIntent = new Intent(this, MyStoreActivity.class);
			targetIntent.putExtra("storeUrl", storeUrl);
			targetIntent.putExtra("storeLogo", storeLogo);
			startActivityForResult(targetIntent, 0);
			break;
		case R.id.layout_tag_2:// 开店设置
			targetIntent = new Intent(this, StoreSettingActivity.class);
			targetIntent.putExtra("JoinVState", joinVState);
			targetIntent.putExtra("prompt", prompt);
			startActivityForResult(targetIntent, storeSettingRequest);
			break;
		case R.id.layout_tag_3:// 绑定店铺
			targetIntent = new Intent(this, StoreGeneralizeActivity.class);
			targetIntent.putExtra("titleName", "绑定店铺");
			String bindUrl = "http://test.shop.example:8280/user/main.do?methodName=storeApplyInit&";
			// The web screen's URL is built by CommonUtil.jointUrl from the base address, the user
			// id as a string and the store id.
			targetIntent.putExtra("webUrl", CommonUtil.jointUrl(bindUrl, getUserId() + "", getStoreId()));
			targetIntent.putExtra("sharedGeneralize", sharedGeneralize);
			LogUtil.e("绑定店铺:" + CommonUtil.jointUrl(bindUrl, getUserId() + "", getStoreId()));
			startActivityForResult(targetIntent, 0);
			break;

		case R.id.layout_tag_4:// 我的订单 我的成果
			targetIntent = new Intent(this, OrderTabActivity.class);
			startActivityForResult(targetIntent, 0);
			break;

		case R.id.layout_tag_5:// 我的客户
			targetIntent = new Intent(this, MyCustomerActivity.class);
			startActivityForResult(targetIntent, 0);
			break;

		case R.id.layout_tag_6:// 个人设置
			Intent infoIntent = new Intent(this, MyInfoActivity.class);
			infoIntent.putExtra("JoinVState", joinVState);
			infoIntent.putExtra("prompt", prompt);
			startActivityForResult(infoIntent, storeSettingRequest);
			break;
		case R.id.to_chuangke_rank:
			// Started without a request code, so returning from the ranking screen never reaches
			// onActivityResult.
			startActivity(new Intent(this, ChuangKeRankingActivity.class));
			break;
		case R.id.income_info:
			targetIntent = new Intent(this, IncomeActivity.class);
			targetIntent.putExtra("tag", 0);
			startActivityForResult(targetIntent, 0);
			break;
		}

	}

	@Override
	public void onRefresh(PullDownScrollView view) {
		refreshing = true;
		loadMainData();
	}
	@Override
	public void onReqFinish(Object result, ApiResult apiResult) {
			// The refresh header is finished with a timestamp before the result is checked, so
			// failed requests also end the pull-to-refresh animation.
			refreshScrollView.finishRefresh("最近更新:" + new Date().toLocaleString());
			if (apiResult.errCode == ApiConstants.REQUEST_SUCCEED && result != null) {
				com.pririra.weicuangke.bean.AccountResponse response = (com.pririra.weicuangke.bean.AccountResponse) result;
				boundAccountState = response.accountInfo.isBoundAccount;
				// boundWarningShown limits the toast to once per activity instance, even though
				// every resume reloads the data.
				if (boundAccountState == 0 && !boundWarningShown) { // 未绑定的明确提示
					boundWarningShown = true;
					Toast.makeText(MainActivity.this, "请完善结算信息", Toast.LENGTH_SHORT)
							.show();
				}
				// When isNews is 1, one soft_img view is inflated per soft item, its icon is
				// loaded through ImageLoader, and the item is stored as the view's tag with this
				// activity as click listener.
				if (response.accountInfo.isNews == 1) {

					List<View> softListPage = new ArrayList<View>();
					for (com.pririra.weicuangke.bean.AccountResponse.SoftItem item : response.accountInfo.softItems) {
						View softView = layoutInflater.inflate(
								R.layout.soft_img, null);
						ImageView imageView = (ImageView) softView
								.findViewById(R.id.soft_icon);
						ImageLoader.getInstance().displayImage(item.textIcon, imageView,
								softIconOptions);
						softView.setTag(item);
						softView.setOnClickListener(this);
						softListPage.add(softView);
					}
				}

			}
	}

	@Override
	protected void onDestroy() {
		// shutdown stops future ScrollTask runs; a run already in progress may still post one
		// message.
		scheduler.shutdown();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every resume so returning from a child screen shows fresh totals.
		loadMainData();
	}

	/** 设置当前点 */
	void selectPoint(int num) {
		if (pointContainer != null) {
			View current = pointContainer.getChildAt(currentPoint);
			View select = pointContainer.getChildAt(num);

			if (current == null || select == null) {
				return;
			}

			ImageView cur = (ImageView) current;
			ImageView sel = (ImageView) select;

			cur.setBackgroundResource(R.drawable.image_point_normal);
			sel.setBackgroundResource(R.drawable.image_point_pressed);

			currentPoint = num;
		}
	}

	// 加载主界面数据
	private void loadMainData() {
		if(!refreshing){
			refreshing = true;
		}
		// Three independent requests go out, each keyed by the user id with its own callback, so
		// their results can arrive in any order.
		api.requestMainData(getApplicationContext(), new AccountRefreshCallback(
				this), getUserId());
		api.microJoinVInfo(this, new JoinVStateCallback(this), getUserId());
		
		api.requestNewSalesAndClient(getApplicationContext(),
				new SaleInfoCallback(this), getUserId());
	}

	private void loadApplyCash() {
		api.requestApplyCash(this, new ToastErrorCallback(this), getUserId());
	}

	/**
	 * Collects each item's data label and adds its value divided by 100 to total, so a value of
	 * 1250 adds 12.5.
	 */
	private void collectItems(LinkedList<com.pririra.weicuangke.bean.AccountResponse.ChartItem> topList) {
		float total = 0;
		ArrayList<String> datas = new ArrayList<String>();
		for (com.pririra.weicuangke.bean.AccountResponse.ChartItem item : topList) {
			datas.add(item.data);
			total += item.value / 100.0F;
		}

	}

	/**
	 * Shows a banner gallery backed by banners, with one dot per banner and the first dot
	 * highlighted. The gallery is hidden when the list is null or empty or the views are missing,
	 * and auto-moving is enabled only with two or more banners.
	 */
	private void setupBanners() { // 广告
		 LogUtil.e("banners:"+banners.size());
		if (banners == null || banners.size() <= 0 || bannerGallery == null || pointContainer == null) {
			this.bannerGallery.setVisibility(View.GONE);
			return;
		}

		bannerGallery.setOnItemSelectedListener(new BannerSelectedListener(this));

		bannerGallery.setOnItemClickListener(new EmptyItemClickListener(this));
		
		

		if (banners.size() <= 1){
			pointContainer.setVisibility(View.INVISIBLE);
			if(bannerGallery!= null){
				this.bannerGallery.setAutoMove(false);
			  }
		}else{
			pointContainer.setVisibility(View.INVISIBLE);
			if(bannerGallery!= null){
				this.bannerGallery.setAutoMove(true);
			}
		}

		// Old dots are removed first so that repeated calls do not stack indicators.
		pointContainer.removeAllViews();

		float density = DisplayUtils.getDensity(this);
		for (int i = 0; i < banners.size(); i++) {
			ImageView image = new ImageView(this);
			
			//修改点和图片大小
			LinearLayout.LayoutParams layoutParams= new LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.WRAP_CONTENT,android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
			// The cast applies to density before the multiplication, so density 1.5 gives a 10 px
			// left margin and density 3.0 gives 30 px.
			layoutParams.setMargins((int)density*10,0, 0, 0);
			image.setLayoutParams(layoutParams);//点的大小
			if (i == 0) {
				image.setBackgroundResource(R.drawable.image_point_pressed);
			} else {
				image.setBackgroundResource(R.drawable.image_point_normal);
			}
			
			pointContainer.addView(image);
		}

		this.bannerAdapter = new BannerAdapter(this, banners, this.bannerGallery);
		bannerGallery.setAdapter(this.bannerAdapter);
		
		
	}

	/***************************** 以下为轮播配置 ******************************/
	private class ScrollTask implements Runnable {
		@Override
		public void run() {
			// Locks on viewPager so that checking the flag and incrementing the offset happen as
			// one step against other code synchronizing on the same pager.
			synchronized (viewPager) {
				if (autoScrollEnabled) {
					scrollOffset ++;
					scrollHandler.obtainMessage().sendToTarget();
				}
			}
		}

	}

	/**
	 * Real banner index of the selected page, taken from scrollOffset modulo the banner count.
	 */
	static int bannerPosition = 0;

	/**
	 * Virtual page index in ImagePagerAdapter's huge range; starting at 300 leaves 300 pages to
	 * the left for backward swipes.
	 */
	static int scrollOffset = 300;

	/**
	 * Cleared while a finger is on the banner pager, so ScrollTask skips its ticks.
	 */
	static boolean autoScrollEnabled = true;
	/**
	 * Forces every scroll to take mDuration milliseconds: both startScroll overloads ignore any
	 * duration the caller passes. The default of 1500 is replaced by 500 in initViews.
	 */
	class DurationScroller extends Scroller{
		private int mDuration = 1500;

        public DurationScroller(Context context) {
        	super(context);
        }
        public DurationScroller(Context context, Interpolator interpolator){
        	super(context,interpolator);
        }
        public int getmDuration() {
        	return mDuration;
        }
        public void setmDuration(int time){
        	mDuration = time;
		}
        @Override
        public void startScroll(int startX,int startY,int dx,int dy){
        	super.startScroll(startX, startY, dx, dy,mDuration);
        }
        @Override
        public void startScroll(int startX,int startY,int dx,int dy,int duration){
        	super.startScroll(startX, startY, dx, dy,mDuration);
        }
	}

	

	/**
	 * Reports Integer.MAX_VALUE pages so the carousel can advance practically forever. Each
	 * virtual position maps to banners.get(position % size); for example, position 7 with 3
	 * banners shows banner 1.
	 */
	class ImagePagerAdapter extends PagerAdapter {

		final MainActivity activity = MainActivity.this;

		@Override
		public int getCount() {
			return Integer.MAX_VALUE;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}


		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// view pager的item由一个imageview组成，把imageview放入容器
			View imageLayout = getLayoutInflater().inflate(R.layout.cared_item_pager, container, false);
			ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
			// With no banners, or a null entry, the inflated layout is returned with no image, tag
			// or click listener.
			if(banners == null || banners.size() <=0|| banners.get(position % banners.size()) == null){
				return imageLayout;

			}
			try{
			imageLoader.displayImage(banners.get(position
					% banners.size()).textIcon, imageView, imageOptions);
			}catch(OutOfMemoryError e){
				e.printStackTrace();
			}
			// StoreItemClickListener reads the banner back from this tag when the image is
			// clicked.
			imageView.setTag(banners.get(position % banners.size()));// 便于点击监听去读取当前广告
			imageView.setClickable(true);
			imageView.setOnClickListener(new StoreItemClickListener(this));
			container.addView(imageLayout, 0);

			return imageLayout;
		}

	}

	/**
	 * Fills one cell of the recent orders (type 1) or recent clients (type 2) list: secondTag
	 * picks the field and fatherPosition the row. Amounts are in cents, so an orderPrice of 1999
	 * is shown as ￥ plus CommonUtil.getDecimalFormat(19.99), while zero or negative amounts show
	 * ￥0. Any other type or tag leaves the view unchanged.
	 */
	public void setSaleTextView(TextView view, com.pririra.weicuangke.bean.ClientOrderResponse responseStructure,
			int secondTag, int fatherPosition, int type) {
		if (type == 1) { // 最新订单
			switch (secondTag) {
			case 0:
				view.setText(responseStructure.OrderItems.get(fatherPosition).orderNumber);
				break;
			case 1:
				if (responseStructure.OrderItems.get(fatherPosition).orderPrice > 0) {
					view.setText("￥"
							+ CommonUtil.getDecimalFormat(responseStructure.OrderItems
									.get(fatherPosition).orderPrice / 100.0F));
				} else {
					view.setText("￥0");
				}
				break;
			case 2:
				if (responseStructure.OrderItems.get(fatherPosition).orderGain > 0) { // 显示成果
					view.setText("￥"
							+ CommonUtil.getDecimalFormat(responseStructure.OrderItems
									.get(fatherPosition).orderGain / 100.0F));
				} else { // 不显示成果
					view.setText("￥0");
				}

				break;
			case 3:
				view.setText(responseStructure.OrderItems.get(fatherPosition).orderTime);
				break;
			default:
				break;
			}
		} else if (type == 2) { // 最新客户
			switch (secondTag) {
			case 0:
				view.setText(responseStructure.ClientItems.get(fatherPosition).clientName);
				break;
			case 1:
				view.setText(responseStructure.ClientItems.get(fatherPosition).phone);
				break;
			case 2:
				view.setText(responseStructure.ClientItems.get(fatherPosition).date);
				break;
			default:
				break;
			}
		}
	}

	com.pririra.weicuangke.util.UtilHelper utilHelper = new com.pririra.weicuangke.util.UtilHelper();
}
