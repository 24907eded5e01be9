/*
 * Reads screen metrics from the context's resources. Also hands out one shared set of image loader
 * options, built on the first request and reused after that.
 */
package com.pririra.weicuangke.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.pririra.weicuangke.R;

/**
 * 屏幕参数与图片显示配置
 */
public class DisplayUtils {

	private static DisplayImageOptions options;

	/** 屏幕密度 */
	public static float getDensity(Context context) {
		// The scale factor from dp to pixels; for example, 2.0 means 1 dp equals 2 px.
		return context.getResources().getDisplayMetrics().density;
	}

	/** 屏幕宽度(像素) */
	public static int getWidthPixels(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	/** 广告图片的显示配置 */
	public static DisplayImageOptions getDisplayImageOptions() {
		if (options == null) {
			// One placeholder covers the empty-URI, failure and loading cases. RGB_565 uses two
			// bytes per pixel with no alpha, and EXACTLY decodes scaled to the target size.
			options = new DisplayImageOptions.Builder()
					.showImageForEmptyUri(R.drawable.loading_grid)
					.showImageOnFail(R.drawable.loading_grid)
					.showImageOnLoading(R.drawable.loading_grid)
					.cacheInMemory(true).cacheOnDisk(true)
					.imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565).build();
		}
		return options;
	}
}
