/*
 * Counts down on a code-request button. start disables the TextView, and a platform CountDownTimer
 * rewrites its text once a second, then restores the resource text and re-enables the view at the
 * end. The text view, resource id and period must be set before start. isTimeout reports whether a
 * countdown is still running.
 */
package com.pririra.weicuangke.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时：倒计时期间按钮不可点并显示剩余秒数，结束后恢复
 */
public class CaptchaTimer {
	private final Context context;
	private TextView textView;
	private int resId;				// 倒计时结束后显示的文字
	private int timeoutPeriod;		// 倒计时秒数
	/**
	 * Starts as true, so isTimeout reports "finished" before any countdown has run.
	 */
	private boolean timeout = true;

	public CaptchaTimer(Context context) {
		this.context = context;
	}

	public void setTextView(TextView textView) {
		this.textView = textView;
	}

	public void setResId(int resId) {
		this.resId = resId;
	}

	public void setTimeoutPeriod(int seconds) {
		this.timeoutPeriod = seconds;
	}

	public void start() {
		timeout = false;
		textView.setEnabled(false);
		// Multiplying by 1000L keeps the millisecond total in long arithmetic.
		new CountDownTimer(timeoutPeriod * 1000L, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				// Rounds the remaining time up, so 59,400 ms shows 60 and 400 ms shows 1.
				textView.setText((millisUntilFinished + 999) / 1000 + "秒");
			}

			@Override
			public void onFinish() {
				textView.setText(context.getString(resId));
				textView.setEnabled(true);
				timeout = true;
			}
		}.start();
	}

	/**
	 * 倒计时是否已结束
	 */
	public boolean isTimeout() {
		return timeout;
	}
}
