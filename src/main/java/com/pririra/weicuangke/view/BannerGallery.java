package com.pririra.weicuangke.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Gallery that moves one item per fling and, when built from XML, advances one item every 5
 * seconds.
 */
public class BannerGallery extends Gallery {

	static final int MSG_AUTO_MOVE = 1;

	boolean autoMove = true;

	public BannerGallery(Context context) {
		super(context);
	}

	public BannerGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The field initializers for handler, timer and task run before this line, so they already
		// exist here. The first tick comes after 5000 ms, then one every 5000 ms.
		timer.schedule(autoMoveTask, 5000, 5000);
	}

	public BannerGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@SuppressLint("HandlerLeak")
	final Handler handler = new BannerGalleryHandler(this);

	private Timer timer = new Timer();

	private TimerTask autoMoveTask = new BannerAutoMoveTask(this);

	private boolean isFlingForward(final MotionEvent e1, final MotionEvent e2) {
		return e2.getX() > e1.getX();
	}

	public boolean isAutoMove() {
		return autoMove;
	}

	// Moves by one item per fling instead of Gallery's free scrolling
	@Override
	public boolean onFling(final MotionEvent e1, final MotionEvent e2,
			final float velocityX, final float velocityY) {

		// A left-to-right fling (e2 right of e1) goes to the previous item.
		onKeyDown(isFlingForward(e1, e2) ? KeyEvent.KEYCODE_DPAD_LEFT
				: KeyEvent.KEYCODE_DPAD_RIGHT, null);
		return true;
	}

	public void setAutoMove(boolean autoMove) {
		this.autoMove = autoMove;
	}

	/**
	 * Starts the ticks again that onDetachedFromWindow stopped.
	 */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (autoMoveTask == null) {
			timer = new Timer();
			autoMoveTask = new BannerAutoMoveTask(this);
			timer.schedule(autoMoveTask, 5000, 5000);
		}
	}

	/**
	 * Ends the timer thread. cancel() is true only for a ticking task, i.e. a gallery built from
	 * XML, which onAttachedToWindow then starts again.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		timer.cancel();
		if (autoMoveTask.cancel()) {
			autoMoveTask = null;
		}
	}
}
