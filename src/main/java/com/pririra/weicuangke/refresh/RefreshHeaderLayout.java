/*
 * Builds the shared header view for pull-down refresh and pull-up loading: an arrow, a status
 * title, a "last updated" time line and a progress spinner, all inflated into this FrameLayout.
 * Each public state call sets the title from a stored label and adjusts the arrow and spinner.
 * releaseToRefresh turns the arrow from 0 to -180 degrees and pullToRefresh turns it back from
 * -180 to 0, and both keep their end angle. refreshing hides the arrow and shows the spinner, and
 * only reset undoes that, so reset must follow refreshing before the arrow is shown again.
 */
package com.pririra.weicuangke.refresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pririra.weicuangke.R;

import java.util.Date;

/**
 * 下拉刷新和上拉加载的公用头部布局
 */
public class RefreshHeaderLayout extends FrameLayout {

	/**
	 * Length in milliseconds of each arrow turn, shared by releaseAnimation and resetAnimation.
	 */
	final static int rotateDuration = 150;								// 旋转动画时长
	private final ProgressBar progressBar;								// 进度圈
	private final ImageView arrowImage;									// 箭头图片
	private final TextView titleText;				 					// 标题文本：下拉刷新 / 松开刷新 /更新中...
	private TextView timeText;											// 时间文本
	private final Animation releaseAnimation;							// 松开提示箭头旋转动画
	private final Animation resetAnimation;								// 下拉箭头旋转动画
	private String refreshingTime;
	private String pullLabel;
	private String releaseLabel;
	private String refreshingLabel;

	/**
	 * 标签文字内容支持调用方配置 
	 * @param context 上下文
	 * @param scrollDirection 方向，为2时显示向上箭头，否则显示向下箭头
	 * @param releaseLabel 松开刷新文字
	 * @param pullLabel 下拉刷新文字
	 * @param refreshingLabel 刷新中文字
	 */
	public RefreshHeaderLayout(Context context, final int scrollDirection, 
			String releaseLabel, String pullLabel, String refreshingLabel) {
		super(context);
		// 将“下拉刷新”区域布局加载进来			
		LayoutInflater inflater = LayoutInflater.from(context);
		// Passing this as the root attaches the inflated views to this layout and returns this
		// layout, so the cast holds and the lookups below find the children just added.
		FrameLayout mHeaderLayout = (FrameLayout) inflater.inflate(
				R.layout.pull_to_refresh_header_vertical_layout, this);
		// 标题文本
		titleText = (TextView) mHeaderLayout.findViewById(R.id.pull_to_refresh_text);
		timeText = (TextView) mHeaderLayout.findViewById(R.id.pull_to_refresh_time_text);
		//箭头图片
		arrowImage = (ImageView) mHeaderLayout.findViewById(R.id.pull_to_refresh_image);
		//进度圈
		progressBar = (ProgressBar) mHeaderLayout.findViewById(R.id.pull_to_refresh_progress);
		// The time starts as the moment of construction; pullToRefresh and refreshing later
		// overwrite it with their current time.
		timeText.setText("最近更新:"+new Date().toLocaleString());
		//匀速转动动画以及插值器
		final LinearInterpolator interpolator = new LinearInterpolator();
		// Pivots of 0.5 relative to self turn the arrow about its own centre, and fill-after keeps
		// it at -180 degrees once the 150 ms run ends.
		releaseAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		releaseAnimation.setInterpolator(interpolator);
		releaseAnimation.setDuration(rotateDuration);
		releaseAnimation.setFillAfter(true);
								
		// Starts at -180 so the turn carries on from where releaseAnimation leaves the arrow and
		// brings it back to 0.
		resetAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF,
				0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		resetAnimation.setInterpolator(interpolator);
		resetAnimation.setDuration(rotateDuration);
		resetAnimation.setFillAfter(true);
								
		// The labels are only stored here; the title keeps the layout's own text until the first
		// state call.
		this.releaseLabel = releaseLabel;
		this.pullLabel = pullLabel;
		this.refreshingLabel = refreshingLabel;
		//根据方向设置箭头图片
		switch (scrollDirection) {
			// Only MODE_PULL_UP_TO_REFRESH selects the up arrow; any other value gets the down arrow.
			case PullToRefreshBase.MODE_PULL_UP_TO_REFRESH:
				arrowImage.setImageResource(R.drawable.refresh_arrow_up);
				break;
			default:
				arrowImage.setImageResource(R.drawable.refresh_arrow_down);
				break;
		}
	}

	/**
	 * 下拉刷新时调用
	 */
	public void pullToRefresh() {
		titleText.setText(pullLabel);		
		timeText.setText("最近更新:"+new Date().toLocaleString());
    	// Clearing first drops any running or filled rotation, so the new turn starts from its own
    	// start angle rather than jumping mid-turn.
    	arrowImage.clearAnimation();
		arrowImage.startAnimation(resetAnimation);		
	}

	/**
	 * 正在刷新时调用
	 */
	public void refreshing() {
		//设置提示内容为“正在更新”
		titleText.setText(refreshingLabel);
		timeText.setText("最近更新:"+new Date().toLocaleString());
		arrowImage.clearAnimation();
		// INVISIBLE keeps the arrow's space in the layout while the spinner is shown, and clearing
		// its animation drops the -180 degree fill, so it reappears at 0 after reset.
		arrowImage.setVisibility(View.INVISIBLE);

		//显示更新中动画
		progressBar.setVisibility(View.VISIBLE);
	}

	/**
	 * 松开刷新时调用
	 */
	public void releaseToRefresh() {
		 titleText.setText(releaseLabel);
		 arrowImage.clearAnimation();
		 arrowImage.startAnimation(releaseAnimation);
	}

	/**
	 * 重置头部布局
	 */
	public void reset() {				
		// reset neither updates the time nor starts an animation; it only restores the pull label,
		// the arrow and the hidden spinner.
		titleText.setText(pullLabel);
		arrowImage.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);									
	}
	/**
	 * 设置头布局时间是否可视
	 * @param visibility 可视标志{VISIBLE、GONE、INVISIBLE}
	 */
	public void setHeadTimeVisibility(int visibility){
		timeText.setVisibility(visibility);
	}
		

	/**
	 * 设置 下拉刷新文字
	 * @param pullLabel 下拉刷新文字
	 */
	public void setPullLabel(String pullLabel) {
		// The setters only store text, which shows up on the next pullToRefresh, releaseToRefresh,
		// refreshing or reset call.
		this.pullLabel = pullLabel;
	}

	/**
	 * 设置 正在刷新文字
	 * @param refreshingLabel 正在刷新文字
	 */
	public void setRefreshingLabel(String refreshingLabel) {
		this.refreshingLabel = refreshingLabel;
	}

	/**
	 * 设置 刷新时间文字
	 * @param refreshingTime 刷新时间文字
	 */
	public void setRefreshingTime(String refreshingTime) {
		this.refreshingTime = refreshingTime;
	}

	/**
	 * 设置 松开刷新文字
	 * @param releaseLabel 松开刷新文字
	 */
	public void setReleaseLabel(String releaseLabel) {
		this.releaseLabel = releaseLabel;
	}

	/**
	 * 设置 字体颜色
	 * @param color 字体颜色
	 */
	public void setTextColor(int color) {
		// Only the title is recoloured; the time line keeps its own color.
		titleText.setTextColor(color);
	}
}
