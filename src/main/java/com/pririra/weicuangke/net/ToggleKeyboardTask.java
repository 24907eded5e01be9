/*
 * Toggles the soft keyboard when scheduled on a java.util.Timer; run executes on the timer's
 * thread and reaches the input method service through the stored context.
 */
package com.pririra.weicuangke.net;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

class ToggleKeyboardTask extends TimerTask
{
    private final Context context;

    ToggleKeyboardTask(Context context)
    {
        this.context = context;
    }

    @Override
    public void run()
    {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With show flags 0 and HIDE_NOT_ALWAYS, a hidden keyboard is shown, and a shown one is
        // hidden unless it was opened with SHOW_FORCED.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

    }
}
