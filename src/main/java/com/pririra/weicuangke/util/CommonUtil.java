/*
 * Static helpers. One rounds the corners of a bitmap; the other two pass straight through to
 * QrCodeUtils for building promotion links and formatting amounts to two decimals.
 */
package com.pririra.weicuangke.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * 通用工具
 */
public class CommonUtil {

	/** 圆角图片 */
	public static Bitmap toRoundCorner(Bitmap bitmap, int pixels) {
		// The result is a new bitmap of the same size, and the input bitmap is only read.
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		paint.setAntiAlias(true);
		// The rounded rectangle drawn first acts as a mask. SRC_IN then keeps source pixels only
		// where the mask is opaque, so the corners stay transparent in the ARGB_8888 output.
		canvas.drawRoundRect(new RectF(rect), pixels, pixels, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}

	/** 链接后拼接推广员与店铺参数 */
	public static String jointUrl(String url, String userId, String storeId) {
		return QrCodeUtils.jointUrl(url, userId, storeId);
	}

	/** 金额保留两位小数 */
	public static String getDecimalFormat(float value) {
		return QrCodeUtils.getDecimalFormat(value);
	}
}
