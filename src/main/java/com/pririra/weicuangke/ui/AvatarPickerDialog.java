/*
 * Shows a full-width dialog at the bottom of the screen offering camera, album or cancel. A camera
 * or album tap starts the matching system screen through the owning Activity, so the picture comes
 * back to that Activity's onActivityResult with request code 1000 or 600. Every tap closes the
 * dialog.
 */
package com.pririra.weicuangke.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.pririra.weicuangke.R;

/**
 * 选择头像：拍照（请求码1000）或从相册选取（请求码600），结果由调用的Activity处理
 */
public class AvatarPickerDialog extends Dialog implements View.OnClickListener {
	private final Activity activity;

	public AvatarPickerDialog(Activity activity) {
		super(activity, R.style.WinDialog);
		this.activity = activity;
		setContentView(R.layout.dialog_photo_layout);
		// The window is pinned to the bottom edge and stretched to the screen width, while its
		// height follows the layout content.
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		findViewById(R.id.bt_camera).setOnClickListener(this);
		findViewById(R.id.bt_album).setOnClickListener(this);
		findViewById(R.id.bt_cancel).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_camera:
			activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1000);
			break;
		case R.id.bt_album:
			Intent intent = new Intent(Intent.ACTION_PICK);
			// Opens a picker limited to images in shared external storage. The chosen item comes
			// back as a content URI in the result intent.
			intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
			activity.startActivityForResult(intent, 600);
			break;
		}
		// Reached for all three buttons, so cancel simply closes the dialog.
		dismiss();
	}
}
