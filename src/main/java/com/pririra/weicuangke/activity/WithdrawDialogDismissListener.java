/*
 * Click listener that dismisses WithdrawApplyActivity's dialog and leaves the dialog reference in
 * place.
 */
package com.pririra.weicuangke.activity;

import android.view.View;

class WithdrawDialogDismissListener implements View.OnClickListener {

    /* 外部Activity */
    final WithdrawApplyActivity activity;

    WithdrawDialogDismissListener(WithdrawApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
