/*
 * Renders text as a square QR code into an ImageView, sized by a dimension resource. Also provides
 * the link-joining and amount formatting that CommonUtil forwards to. encodeQR turns the zxing bit
 * matrix into an opaque black-and-white ARGB bitmap. An encoding error is printed and leaves the
 * view unchanged.
 */
package com.pririra.weicuangke.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pririra.weicuangke.R;
import com.pririra.weicuangke.config.ApiConstants;

import java.text.DecimalFormat;
import java.util.Hashtable;

/**
 * 二维码生成、推广链接拼接与金额格式化
 */
public class QrCodeUtils {

	/**
	 * 把 content 生成二维码显示到 target；content 为空时不处理
	 */
	public static void encodeQR(Context ctx, ImageView target, String content) {
		if (content == null || "".equals(content)) {
			return;
		}
		// Width and height both come from this one resource, so the image is square in pixels.
		int dimen = ctx.getResources().getDimensionPixelSize(R.dimen.qr_image_size);
		try {
			Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
			// The UTF-8 hint lets non-ASCII content, such as Chinese text, be encoded.
			hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
			BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, dimen, dimen, hst);

			int width = dimen;
			int height = dimen;
			int[] pixels = new int[width * height];
			// 二维矩阵转为一维像素数组（一直横着排）
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					// 黑色色块 / 白色色块
					pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
				}
			}
			// 生成二维码图片的格式，使用ARGB_8888
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			// The stride equals the width because the rows are packed with no gaps.
			bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
			target.setImageBitmap(bitmap);
		} catch (WriterException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 在以&结尾的链接后拼上推广员和店铺参数
	 */
	public static String jointUrl(String url, String userId, String storeId) {
		// Values are appended as given, with no URL encoding.
		return url + ApiConstants.SALES_ID + userId + "&" + ApiConstants.STORE_ID + storeId;
	}

	/**
	 * 金额保留两位小数，如 12.5 → "12.50"
	 */
	public static String getDecimalFormat(float v) {
		// A new format is made on each call. Rounding follows DecimalFormat's default HALF_EVEN
		// mode.
		return new DecimalFormat("0.00").format(v);
	}
}
