/*
 * Wraps one Dialog holding a spinner above a status TextView. showWithStatus replaces the text and
 * shows the dialog, while isShowing and dismiss pass straight through to it.
 */
package com.cynenia.library.ui.svprogress;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 带文字的加载提示
 */
public class SVProgressHUD {

    public enum SVProgressHUDMaskType {
        None
    }

    private Dialog dialog;
    private TextView statusText;

    /**
     * The dialog and its views are made once per instance and reused by every showWithStatus call.
     */
    public SVProgressHUD(Context context) {
        dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        statusText = new TextView(context);
        layout.addView(statusText);
        dialog.setContentView(layout);
    }

    public void showWithStatus(String status, SVProgressHUDMaskType maskType) {
        statusText.setText(status);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
