/*
 * Static helpers: JSON reads that the response handlers use for their status fields, dp and px
 * conversion by screen density, and an image crop flow. getPhotoPicture turns a picked image's Uri
 * into a file path. startPhotoZoom and getCropImageIntent start the system crop action with
 * request code 1200, and getCropPhoto reads the cropped bitmap back from that result.
 */
package com.pririra.weicuangke.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import org.json.JSONObject;

import java.io.File;

/**
 * 通用工具：JSON取值、单位换算、头像选取与裁剪
 */
public class AppUtils {

	public static int jsonInt(JSONObject o, String key, int def) {
		return o.optInt(key, def);
	}

	/** 没有该字段时返回null */
	public static String jsonString(JSONObject o, String key) {
		return o.has(key) ? o.optString(key) : null;
	}

	/** dp转px */
	public static int dip2px(Context context, float dp) {
		// Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 3 dp at density 1.5
		// gives 4.5 + 0.5 = 5.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** px转dp */
	public static int px2dip(Context context, float px) {
		return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** 相册/相机返回的图片转为文件路径 */
	public static String getPhotoPicture(Activity activity, Intent data) {
		Uri uri = data.getData();
		String path = null;
		Cursor cursor = activity.getContentResolver().query(uri,
				new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				// Column 0 is the DATA column, the only one the query asked for.
				path = cursor.getString(0);
			}
			cursor.close();
		}
		// When the provider gives no row or no DATA value, the Uri's own path is used instead.
		return path != null ? path : uri.getPath();
	}

	/** 裁剪图片文件，结果回到请求码1200 */
	public static void startPhotoZoom(Activity activity, String path) {
		Intent intent = cropIntent();
		intent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
		activity.startActivityForResult(intent, 1200);
	}

	/** 裁剪相机返回的缩略图，结果回到请求码1200 */
	public static Intent getCropImageIntent(Activity activity, Bitmap photo) {
		Intent intent = cropIntent();
		intent.setType("image/*");
		intent.putExtra("data", photo);
		// The crop activity is already started here, and the returned intent is that same one.
		activity.startActivityForResult(intent, 1200);
		return intent;
	}

	/** 取出裁剪后的图片 */
	public static Bitmap getCropPhoto(Intent data) {
		Bundle extras = data.getExtras();
		return extras != null ? (Bitmap) extras.getParcelable("data") : null;
	}

	/**
	 * Shared crop settings: a 1:1 frame scaled to 200 by 200 px, with the bitmap returned in the
	 * "data" extra that getCropPhoto reads.
	 */
	private static Intent cropIntent() {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 200);
		intent.putExtra("outputY", 200);
		intent.putExtra("return-data", true);
		return intent;
	}
}
