/*
 * Confirmation dialog built on a shared layout. The int constructor wires the buttons and hides
 * cancel for type 1, and the text constructor layers a message over a type 0 dialog. Any button
 * tap closes the dialog, and only confirm forwards the click to the caller's listener.
 */
package com.pririra.weicuangke.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pririra.weicuangke.R;

/**
 * 确认对话框：type 0 有确定和取消，type 1 只有确定
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {
	private final TextView dialogText;
	private final View.OnClickListener okListener;

	public ConfirmDialog(Context context, int type, View.OnClickListener okListener) {
		super(context, R.style.WinDialog);
		this.okListener = okListener;
		setContentView(R.layout.dialog_lucency);
		dialogText = (TextView) findViewById(R.id.dialogText);
		findViewById(R.id.confirm).setOnClickListener(this);
		View cancel = findViewById(R.id.cancel);
		cancel.setOnClickListener(this);
		// Any type other than 1 keeps the cancel button.
		if (type == 1) {
			cancel.setVisibility(View.GONE);
		}
	}

	/**
	 * 带确定和取消的对话框，text 为空时显示默认的确认提示
	 */
	public ConfirmDialog(Context context, String text, View.OnClickListener okListener) {
		this(context, 0, okListener);
		// Null or empty text keeps whatever text the layout already holds.
		if (!TextUtils.isEmpty(text)) {
			dialogText.setText(text);
		}
	}

	public void setDiaLogText(String text) {
		dialogText.setText(text);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.confirm) {
			// The listener runs before dismiss and receives the confirm button view.
			okListener.onClick(v);
		}
		dismiss();
	}
}
