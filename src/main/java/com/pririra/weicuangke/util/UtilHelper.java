/*
 * Instance wrapper that passes a URL and a view to the image loader singleton, which loads them
 * with its default options.
 */
package com.pririra.weicuangke.util;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 图片显示帮助类
 */
public class UtilHelper {

	/** 加载网络图片到控件 */
	public void disPlayImage(String url, ImageView view) {
		ImageLoader.getInstance().displayImage(url, view);
	}
}
