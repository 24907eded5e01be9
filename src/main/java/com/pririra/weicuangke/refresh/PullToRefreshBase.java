/*
 * A vertical layout that stacks a header, a refreshable view made by the subclass, and a footer.
 * Negative padding hides the header and footer, and scrolling the whole layout reveals them during
 * a drag. The touch methods start a drag only past the touch slop, mostly vertical, in an allowed
 * direction at a ready edge. pullEvent then scrolls by half the finger distance and switches the
 * hint once the pull passes the header height. Releasing in RELEASE_TO_REFRESH enters REFRESHING,
 * keeps the header or footer open and calls the listener, and onRefreshComplete then scrolls back
 * and resets.
 */
package com.pririra.weicuangke.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.pririra.weicuangke.R;

/**
 * 下拉刷新、上拉加载的基类：头部布局、可刷新的视图、底部布局竖直排列，
 * 头部和底部用负的内边距藏起来，拖动时整体滚动把它们拉出来
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	/** 下拉刷新（从顶部） */
	public static final int MODE_PULL_DOWN_TO_REFRESH = 0x1;
	/** 上拉加载（从底部） */
	public static final int MODE_PULL_UP_TO_REFRESH = 0x2;
	/** 两者都支持 */
	public static final int MODE_BOTH = 0x3;

	/**
	 * Drag states: PULL_TO_REFRESH while under the header height, RELEASE_TO_REFRESH beyond it,
	 * REFRESHING after release until onRefreshComplete, and RESET when idle.
	 */
	static final int PULL_TO_REFRESH = 0;
	static final int RELEASE_TO_REFRESH = 1;
	static final int REFRESHING = 2;
	static final int RESET = 3;
	/** 拖动阻力：手指移动2像素，布局移动1像素 */
	static final float FRICTION = 2.0f;

	/**
	 * 刷新回调
	 */
	public interface OnRefreshListener {
		void onRefresh();
	}

	/** 可刷新的视图 */
	public T refreshableView;
	/**
	 * Package-private so PullToRefreshAdapterViewBase can attach its tap listener to it.
	 */
	RefreshHeaderLayout headerLayout;
	private RefreshHeaderLayout footerLayout;
	/**
	 * Serves both as the hiding padding for the header and the footer and as the pull distance
	 * that arms a refresh.
	 */
	private int headerHeight;
	/**
	 * mode is the bit mask of allowed directions, and currentMode is the direction of the current
	 * or last drag.
	 */
	private int mode = MODE_PULL_DOWN_TO_REFRESH;
	private int currentMode = MODE_PULL_DOWN_TO_REFRESH;
	private int state = RESET;
	private boolean isBeingDragged;
	/**
	 * The pull distance is measured from initialMotionY, the down position; lastMotionY and
	 * lastMotionX hold the latest sampled point.
	 */
	private float initialMotionY;
	private float lastMotionY;
	private float lastMotionX;
	private final int touchSlop;
	private OnRefreshListener onRefreshListener;

	public PullToRefreshBase(Context context) {
		this(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(LinearLayout.VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullToRefresh);
		mode = a.getInteger(R.styleable.PullToRefresh_mode, MODE_PULL_DOWN_TO_REFRESH);
		currentMode = mode;

		refreshableView = createRefreshableView(context, attrs);
		// A height of 0 with weight 1 makes the refreshable view fill the space the header and
		// footer leave.
		addView(refreshableView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));

		headerLayout = new RefreshHeaderLayout(context, MODE_PULL_DOWN_TO_REFRESH,
				context.getString(R.string.pull_to_refresh_release_label),
				context.getString(R.string.pull_to_refresh_pull_label),
				context.getString(R.string.pull_to_refresh_refreshing_label));
		footerLayout = new RefreshHeaderLayout(context, MODE_PULL_UP_TO_REFRESH,
				context.getString(R.string.pull_to_refresh_footer_release_label),
				context.getString(R.string.pull_to_refresh_footer_pull_label),
				context.getString(R.string.pull_to_refresh_footer_refreshing_label));
		// Index 0 puts the header above the refreshable view, and the footer is appended below it.
		addView(headerLayout, 0, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		addView(footerLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// Measured once with unspecified specs to get the header's natural height before layout.
		// The footer padding reuses this height.
		headerLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		headerHeight = headerLayout.getMeasuredHeight();
		headerLayout.reset();
		footerLayout.reset();

		if (a.hasValue(R.styleable.PullToRefresh_headerTextColor)) {
			int color = a.getColor(R.styleable.PullToRefresh_headerTextColor, 0);
			headerLayout.setTextColor(color);
			footerLayout.setTextColor(color);
		}
		if (a.hasValue(R.styleable.PullToRefresh_headerBackground)) {
			int background = a.getResourceId(R.styleable.PullToRefresh_headerBackground, 0);
			headerLayout.setBackgroundResource(background);
			footerLayout.setBackgroundResource(background);
		}
		if (a.hasValue(R.styleable.PullToRefresh_adapterViewBackground)) {
			refreshableView.setBackgroundResource(
					a.getResourceId(R.styleable.PullToRefresh_adapterViewBackground, 0));
		}
		a.recycle();
		// Runs last, because it reads headerHeight and both layouts.
		updateUIForMode();
	}

	/** 创建可刷新的视图 */
	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	/** 是否已滚动到顶部，可以下拉 */
	protected abstract boolean isReadyForPullDown();

	/** 是否已滚动到底部，可以上拉 */
	protected abstract boolean isReadyForPullUp();

	public void setOnRefreshListener(OnRefreshListener listener) {
		onRefreshListener = listener;
	}

	/**
	 * 当前这次刷新是否来自顶部下拉（上拉加载时为false）
	 */
	public boolean hasPullFromTop() {
		// Any value other than pull-up counts as a top pull, including MODE_BOTH set through
		// setCurrentMode.
		return currentMode != MODE_PULL_UP_TO_REFRESH;
	}

	/**
	 * 设置允许的刷新方向：1 下拉，2 上拉，3 两者
	 */
	public void setMode(int mode) {
		if (this.mode != mode) {
			this.mode = mode;
			updateUIForMode();
		}
	}

	public void setCurrentMode(int currentMode) {
		this.currentMode = currentMode;
	}

	/**
	 * 刷新完成，隐藏头部和底部
	 */
	public void onRefreshComplete() {
		// Does nothing when the view is already idle, so an extra call does not scroll again.
		if (state != RESET) {
			state = RESET;
			isBeingDragged = false;
			headerLayout.reset();
			footerLayout.reset();
			scrollTo(0, 0);
		}
	}

	/**
	 * 按允许的方向显示头部或底部，用负的内边距把它们藏在可视区域外
	 */
	private void updateUIForMode() {
		// E.g. mode 3 shows both and pads top and bottom by -headerHeight, while mode 2 hides the
		// header and pads only the bottom.
		boolean top = (mode & MODE_PULL_DOWN_TO_REFRESH) != 0;
		boolean bottom = (mode & MODE_PULL_UP_TO_REFRESH) != 0;
		headerLayout.setVisibility(top ? View.VISIBLE : View.GONE);
		footerLayout.setVisibility(bottom ? View.VISIBLE : View.GONE);
		setPadding(0, top ? -headerHeight : 0, 0, bottom ? -headerHeight : 0);
	}

	private boolean isReadyForPull() {
		// No drag can start during a refresh. Otherwise it is enough that any allowed edge is
		// ready.
		return state != REFRESHING
				&& ((mode & MODE_PULL_DOWN_TO_REFRESH) != 0 && isReadyForPullDown()
				|| (mode & MODE_PULL_UP_TO_REFRESH) != 0 && isReadyForPullUp());
	}

	/**
	 * 手指移动超过触摸阈值且方向可刷新时开始拖动
	 */
	private void checkStartDrag(MotionEvent event) {
		float y = event.getY();
		float dy = y - lastMotionY;
		// Moves within the slop, or moves more horizontal than vertical, are left to the child
		// view.
		if (!isReadyForPull() || Math.abs(dy) <= touchSlop
				|| Math.abs(dy) <= Math.abs(event.getX() - lastMotionX)) {
			return;
		}
		// A downward move at the top picks pull-down and an upward move at the bottom picks
		// pull-up, so with MODE_BOTH the finger's direction decides.
		if ((mode & MODE_PULL_DOWN_TO_REFRESH) != 0 && dy > 0 && isReadyForPullDown()) {
			currentMode = MODE_PULL_DOWN_TO_REFRESH;
		} else if ((mode & MODE_PULL_UP_TO_REFRESH) != 0 && dy < 0 && isReadyForPullUp()) {
			currentMode = MODE_PULL_UP_TO_REFRESH;
		} else {
			return;
		}
		// initialMotionY stays at the down point, so the distance moved within the slop counts
		// toward the pull.
		lastMotionY = y;
		isBeingDragged = true;
		state = PULL_TO_REFRESH;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			initialMotionY = lastMotionY = event.getY();
			lastMotionX = event.getX();
			isBeingDragged = false;
			break;
		case MotionEvent.ACTION_MOVE:
			if (!isBeingDragged) {
				checkStartDrag(event);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			isBeingDragged = false;
			break;
		}
		// Once a drag starts, returning true takes the rest of the gesture from the child and
		// routes it to onTouchEvent.
		return isBeingDragged;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			initialMotionY = lastMotionY = event.getY();
			lastMotionX = event.getX();
			// Claims the gesture only at a ready edge, so later moves keep arriving here.
			return isReadyForPull();
		case MotionEvent.ACTION_MOVE:
			if (!isBeingDragged) {
				checkStartDrag(event);
			} else {
				lastMotionY = event.getY();
				pullEvent();
			}
			return isBeingDragged;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (isBeingDragged) {
				isBeingDragged = false;
				// A release before passing the header height, or with no listener set, just snaps
				// back through onRefreshComplete.
				if (state == RELEASE_TO_REFRESH && onRefreshListener != null) {
					// 松开时超过头部高度：进入刷新状态，只回调一次
					state = REFRESHING;
					if (hasPullFromTop()) {
						headerLayout.refreshing();
						// Scrolling by one header height keeps the header in view while
						// refreshing, and the footer case scrolls the opposite way.
						scrollTo(0, -headerHeight);
					} else {
						footerLayout.refreshing();
						scrollTo(0, headerHeight);
					}
					onRefreshListener.onRefresh();
				} else {
					onRefreshComplete();
				}
				return true;
			}
			break;
		}
		return false;
	}

	/**
	 * 拖动时滚动布局，并在超过/回到头部高度时切换提示
	 */
	private void pullEvent() {
		RefreshHeaderLayout layout = hasPullFromTop() ? headerLayout : footerLayout;
		// Top pulls clamp to 0 or below and bottom pulls to 0 or above, then divide by FRICTION,
		// e.g. a finger 300 px below the down point gives -300 / 2 = -150.
		int newHeight = hasPullFromTop()
				? Math.round(Math.min(initialMotionY - lastMotionY, 0) / FRICTION)
				: Math.round(Math.max(initialMotionY - lastMotionY, 0) / FRICTION);
		scrollTo(0, newHeight);
		// E.g. with a 100 px header, -150 switches to release, and going back to -80 returns to
		// pull.
		if (state == PULL_TO_REFRESH && Math.abs(newHeight) > headerHeight) {
			state = RELEASE_TO_REFRESH;
			layout.releaseToRefresh();
		} else if (state == RELEASE_TO_REFRESH && Math.abs(newHeight) <= headerHeight) {
			state = PULL_TO_REFRESH;
			layout.pullToRefresh();
		}
	}
}
