/*
 * On click, sends the cancel request for the activity's withdrawId with a WithdrawCancelCallback
 * bound to this listener. It then dismisses the dialog without waiting for the reply.
 */
package com.pririra.weicuangke.activity;

import android.view.View;

class WithdrawCancelClickListener implements View.OnClickListener {

    /* 外部Activity */
    final WithdrawItemInfoActivity activity;

    WithdrawCancelClickListener(WithdrawItemInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.api.requestCancelApply(activity.getApplicationContext(), new WithdrawCancelCallback(this), activity.withdrawId);
        activity.dialog.dismiss();
    }
}
