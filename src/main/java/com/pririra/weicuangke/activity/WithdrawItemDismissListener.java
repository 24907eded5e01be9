/*
 * Dismisses WithdrawItemInfoActivity's popupWindow and clears the field, so the activity must
 * assign a new popup before showing one again.
 */
package com.pririra.weicuangke.activity;

import android.view.View;

class WithdrawItemDismissListener implements View.OnClickListener {

    /* 外部Activity */
    final WithdrawItemInfoActivity activity;

    WithdrawItemDismissListener(WithdrawItemInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.popupWindow = null;
    }
}
