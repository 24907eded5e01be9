/*
 * Contract for a pull-to-refresh header: it supplies the header view and its height, and exposes
 * setters for the hint, the time text, the arrow animation and the visibility of the arrow,
 * spinner and time. The four int constants number the header states from 0 to 3.
 */
package com.pririra.weicuangke.ui;

import android.view.View;
import android.view.animation.Animation;

/**
 * 刷新的头布局接口
 *
 */
public interface RefreshHeader {
    /** 松开以便刷新 */
    public final static int RELEASE_To_REFRESH = 0;
    /** 下拉以便刷新*/
	public final static int PULL_To_REFRESH = 1;			
    /** 正在提交请求*/
	public final static int REFRESHING = 2;				
    /** 刷新完成*/
	public final static int DONE = 3;					
	public void setTips(String tips);
	public View getElasticLayout();
	public void startAnimation(Animation animation);
	public void clearAnimation();
	public void changeElasticState(int state, boolean flag);
	public void setLastUpdateText(String text);
	public int getElasticHeight();
	/**
	 * The visibility values are View.VISIBLE, View.INVISIBLE or View.GONE, as in the default
	 * implementation, which passes them straight to setVisibility.
	 */
	public void showLastUpdate(int visibility);
	public void showProgressBar(int visibility);
	public void showArrow(int visibility);
}
