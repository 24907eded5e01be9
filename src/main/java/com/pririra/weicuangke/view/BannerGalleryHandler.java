/*
 * Receives the auto-move messages and, while the gallery's autoMove flag is set, advances it by
 * one item as a right-arrow key press would.
 */
package com.pririra.weicuangke.view;

import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

class BannerGalleryHandler extends Handler {
	final BannerGallery gallery;

	BannerGalleryHandler(final BannerGallery gallery) {
		super();
		this.gallery = gallery;
	}

	@Override
	public void handleMessage(final Message msg) {
		switch (msg.what) {
		// auto-move message sent by BannerAutoMoveTask
		case BannerGallery.MSG_AUTO_MOVE:
			if (gallery.autoMove) {
				// A negative position means nothing is selected, so there is nothing to advance
				// from.
				if (gallery.getSelectedItemPosition() >= 0) {
					gallery.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
				}
			}
			break;
		}

	}
}
