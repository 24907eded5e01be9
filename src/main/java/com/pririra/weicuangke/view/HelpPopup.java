/*
 * Full-screen popup that shows help text at the centre of the anchor's window as soon as it is
 * constructed. A tap on the background view, the back key or an outside touch closes it. setText
 * works after construction because the content view is already showing.
 */
package com.pririra.weicuangke.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pririra.weicuangke.R;

/**
 * 帮助说明弹窗，创建即显示，点击背景关闭
 */
public class HelpPopup extends PopupWindow implements View.OnClickListener {
	private final TextView helpText;

	public HelpPopup(Context context, View anchor) {
		super(LayoutInflater.from(context).inflate(R.layout.help_popwindow, null),
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
		View view = getContentView();
		helpText = (TextView) view.findViewById(R.id.tv_help_text);
		view.findViewById(R.id.help_background).setOnClickListener(this);
		// Made focusable so the back key reaches the popup.
		setFocusable(true);
		// 有背景时点击外部和返回键才能关闭
		setBackgroundDrawable(new BitmapDrawable());
		// Shown inside the constructor, so the anchor must already be attached to a window.
		showAtLocation(anchor, Gravity.CENTER, 0, 0);
	}

	public void setText(String text) {
		helpText.setText(text);
	}

	@Override
	public void onClick(View v) {
		dismiss();
	}
}
