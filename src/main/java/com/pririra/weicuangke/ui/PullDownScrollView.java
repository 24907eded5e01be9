/*
 * Vertical LinearLayout that puts a refresh header above its content child and hides it with
 * negative top padding. While the content is at its top, a downward drag scrolls the whole layout
 * to a negative offset and reveals the header. Both touch callbacks detect the start of the drag;
 * onTouchEvent then follows the finger at half speed and switches between pull and release states
 * at the header height. Releasing past that height keeps the header shown and calls the listener,
 * and finishRefresh later hides it. setPullDownElastic must run first, because a null header
 * blocks every pull.
 */
package com.pririra.weicuangke.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import com.pririra.weicuangke.R;

/**
 * 包着一个ScrollView的下拉刷新布局：内部ScrollView滚到顶部后继续下拉，露出刷新头部
 */
public class PullDownScrollView extends LinearLayout {

	/** 拖动阻力：手指移动2像素，布局移动1像素 */
	private static final float FRICTION = 2.0f;

	/**
	 * 刷新回调
	 */
	public interface RefreshListener {
		void onRefresh(PullDownScrollView view);
	}

	/**
	 * Null until setPullDownElastic. Each path into changeState first passes a null check or a
	 * drag that required one.
	 */
	private RefreshHeader refreshHeader;
	private RefreshListener refreshListener;
	/**
	 * Header height in pixels. It is also the pull distance beyond which a release starts a
	 * refresh.
	 */
	private int elasticHeight;
	/**
	 * Holds one of the RefreshHeader state constants. REFRESHING blocks new drags until
	 * finishRefresh or setPullDownElastic resets it.
	 */
	private int state = RefreshHeader.DONE;
	/**
	 * Shared by both touch callbacks. Once true, this layout takes over the gesture from its
	 * content.
	 */
	private boolean isBeingDragged;
	/**
	 * Y of the down event. Pull distance is measured from here, not from the point where the drag
	 * qualified.
	 */
	private float initialMotionY;
	/**
	 * X of the down event, used only to tell a vertical drag from a sideways one.
	 */
	private float lastMotionX;
	private final int touchSlop;
	private final Animation releaseAnimation;	// 箭头转向上
	private final Animation reverseAnimation;	// 箭头转回向下

	public PullDownScrollView(Context context) {
		this(context, null);
	}

	public PullDownScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(LinearLayout.VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		// Pivots on the view's own centre. Fill-after keeps the arrow turned once the rotation
		// ends.
		releaseAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		releaseAnimation.setInterpolator(new LinearInterpolator());
		releaseAnimation.setDuration(250);
		releaseAnimation.setFillAfter(true);
		reverseAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		reverseAnimation.setInterpolator(new LinearInterpolator());
		reverseAnimation.setDuration(200);
		reverseAnimation.setFillAfter(true);
	}

	public void setRefreshListener(RefreshListener listener) {
		refreshListener = listener;
	}

	/**
	 * 设置刷新头部，放在最上方并用负的内边距藏起来
	 */
	public void setPullDownElastic(RefreshHeader header) {
		refreshHeader = header;
		elasticHeight = header.getElasticHeight();
		// Index 0 places the header above the child from the layout, which is why the content is
		// later read as child 1.
		addView(header.getElasticLayout(), 0,
				new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, elasticHeight));
		// Top padding of minus the header height hides it; scrolling to -elasticHeight shows it
		// exactly.
		setPadding(0, -elasticHeight, 0, 0);
		// Puts the header into its resting look, with the arrow shown and the progress hidden.
		changeState(RefreshHeader.DONE);
	}

	/**
	 * 刷新结束：显示更新时间并收起头部，没有刷新时调用也无妨
	 */
	public void finishRefresh(String lastUpdateText) {
		if (refreshHeader == null) {
			return;
		}
		refreshHeader.setLastUpdateText(lastUpdateText);
		// Cleared so that a later move must qualify again before dragging resumes.
		isBeingDragged = false;
		changeState(RefreshHeader.DONE);
		// Scroll 0 goes back to the position where the padding hides the header.
		scrollTo(0, 0);
	}

	/**
	 * 内部的滚动视图是否已在顶部
	 */
	private boolean isReadyForPull() {
		// REFRESHING is excluded so a second pull cannot start while a refresh is running.
		if (refreshHeader == null || state == RefreshHeader.REFRESHING) {
			return false;
		}
		// With no content child the layout counts as being at the top. Otherwise only the child's
		// own scroll position decides.
		View content = getChildCount() > 1 ? getChildAt(1) : null;
		return content == null || content.getScrollY() == 0;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			initialMotionY = event.getY();
			lastMotionX = event.getX();
			isBeingDragged = false;
			break;
		case MotionEvent.ACTION_MOVE:
			checkStartDrag(event);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			isBeingDragged = false;
			break;
		}
		// Returning true takes the rest of the gesture from the content, which receives a cancel;
		// the following events go to onTouchEvent.
		return isBeingDragged;
	}

	/**
	 * 向下移动超过触摸阈值且内容在顶部时开始拖动
	 */
	private void checkStartDrag(MotionEvent event) {
		float dy = event.getY() - initialMotionY;
		// Example with a slop of 8: a move of 12 down and 5 sideways starts a drag, but 12 down
		// and 15 sideways does not.
		if (!isBeingDragged && isReadyForPull() && dy > touchSlop
				&& dy > Math.abs(event.getX() - lastMotionX)) {
			isBeingDragged = true;
			changeState(RefreshHeader.PULL_To_REFRESH);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			initialMotionY = event.getY();
			lastMotionX = event.getX();
			// Claims the down only when a pull could start, so the moves that follow keep arriving
			// here; otherwise the gesture is declined.
			return isReadyForPull();
		case MotionEvent.ACTION_MOVE:
			if (!isBeingDragged) {
				checkStartDrag(event);
				return isBeingDragged;
			}
			// Upward movement is clamped to 0 and then divided by FRICTION. For example, a 130 px
			// downward move gives a distance of 65.
			int distance = Math.round(Math.max(event.getY() - initialMotionY, 0) / FRICTION);
			scrollTo(0, -distance);
			// With a 60 px header, a distance of 65 switches to release; moving back to 60 or less
			// returns to pull.
			if (state == RefreshHeader.PULL_To_REFRESH && distance > elasticHeight) {
				changeState(RefreshHeader.RELEASE_To_REFRESH);
			} else if (state == RefreshHeader.RELEASE_To_REFRESH && distance <= elasticHeight) {
				changeState(RefreshHeader.PULL_To_REFRESH);
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (!isBeingDragged) {
				break;
			}
			isBeingDragged = false;
			// Without a listener, a release past the header height resets just like a short pull.
			if (state == RefreshHeader.RELEASE_To_REFRESH && refreshListener != null) {
				// 松开时超过头部高度：停在头部高度，进入刷新状态
				changeState(RefreshHeader.REFRESHING);
				scrollTo(0, -elasticHeight);
				// The listener is called after the state and scroll change. The layout stays
				// REFRESHING, with pulls blocked, until finishRefresh runs.
				refreshListener.onRefresh(this);
			} else {
				changeState(RefreshHeader.DONE);
				scrollTo(0, 0);
			}
			return true;
		}
		// Returns false for unhandled actions and for an up or cancel that ends no drag.
		return false;
	}

	/**
	 * 按状态更新头部的提示、箭头和进度圈
	 */
	private void changeState(int newState) {
		// The old state is kept because reversing the arrow depends on whether the header was in
		// the release state.
		int oldState = state;
		state = newState;
		refreshHeader.changeElasticState(newState, oldState == RefreshHeader.RELEASE_To_REFRESH);
		switch (newState) {
		case RefreshHeader.RELEASE_To_REFRESH:
			refreshHeader.setTips(getContext().getString(R.string.refresh_release_text));
			refreshHeader.clearAnimation();
			// clearAnimation drops any running rotation before the new one starts.
			refreshHeader.startAnimation(releaseAnimation);
			break;
		case RefreshHeader.PULL_To_REFRESH:
			refreshHeader.setTips(getContext().getString(R.string.refresh_down_text));
			refreshHeader.showArrow(View.VISIBLE);
			refreshHeader.showProgressBar(View.GONE);
			refreshHeader.showLastUpdate(View.VISIBLE);
			refreshHeader.clearAnimation();
			// Only a return from release turns the arrow back. Entering pull from DONE leaves it
			// pointing down with no animation.
			if (oldState == RefreshHeader.RELEASE_To_REFRESH) {
				refreshHeader.startAnimation(reverseAnimation);
			}
			break;
		case RefreshHeader.REFRESHING:
			refreshHeader.setTips(getContext().getString(R.string.refreshing));
			refreshHeader.clearAnimation();
			refreshHeader.showArrow(View.GONE);
			refreshHeader.showProgressBar(View.VISIBLE);
			break;
		case RefreshHeader.DONE:
			refreshHeader.setTips(getContext().getString(R.string.refresh_down_text));
			refreshHeader.clearAnimation();
			refreshHeader.showArrow(View.VISIBLE);
			refreshHeader.showProgressBar(View.GONE);
			break;
		}
	}
}
