/*
 * Timer task that posts an auto-move message on each tick, so the move runs on the thread that
 * created the gallery's handler rather than on the timer thread.
 */
package com.pririra.weicuangke.view;

import java.util.TimerTask;

class BannerAutoMoveTask extends TimerTask {
	final BannerGallery gallery;

	BannerAutoMoveTask(final BannerGallery gallery) {
		super();
		this.gallery = gallery;
	}

	@Override
	public void run() {
		// auto-move message handled by BannerGalleryHandler
		gallery.handler.sendEmptyMessage(BannerGallery.MSG_AUTO_MOVE);
	}
}
