/*
 * Receives wheel selections and ignores them, because IncomeListFragment reads the wheel only when
 * confirm is pressed.
 */
package com.pririra.weicuangke.fragment;

import com.pririra.weicuangke.view.WheelView;

class IncomeWheelListener extends WheelView.WheelViewListener {

		final IncomeListFragment owner;

		IncomeWheelListener(IncomeListFragment owner) {
			this.owner = owner;
		}
		@Override
		public void onSelected(int selectedIndex, String item) {
		}

	}
