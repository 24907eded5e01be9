/*
 * Loading dialog that uses the WinDialog style and the ui_dialog_loading layout, with an optional
 * message line whose text can be set from a string or a resource id.
 */
package com.pririra.weicuangke.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.pririra.weicuangke.R;

/**
 * 自定义窗体数据加载
 *
 */
public class LoadingDialog extends Dialog{

    private TextView messageView;

	public LoadingDialog(Context context) {
		super(context, R.style.WinDialog);
	       setContentView(R.layout.ui_dialog_loading);
	       // This is null when the layout has no view with android.R.id.message, which is why both
	       // setText methods check it.
	       messageView = (TextView) findViewById(android.R.id.message);
	}
	
	@Override
	public void dismiss() {
		super.dismiss();
	}

	@Override
	public void show() {
		super.show();
	}

	@Override
    public boolean onTouchEvent(MotionEvent event) {
        // A press-down event returns false before Dialog's default touch handling runs; every
        // other action still goes to super.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    public void setText(int id) {
        // With no message view the text is silently dropped; otherwise setting text also makes the
        // message visible.
        if (messageView != null) {
            messageView.setText(id);
            messageView.setVisibility(View.VISIBLE);
        }
    }

    public void setText(String text) {
        if (messageView != null) {
            messageView.setText(text);
            messageView.setVisibility(View.VISIBLE);
        }
    }
}
