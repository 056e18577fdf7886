/*
 * Builds a Dialog whose content is made in code: a ProgressBar, plus a TextView only when the
 * builder's text is non-empty, stacked and centered. The Builder collects the context, the text
 * and the cancel-on-outside-touch flag. build passes the Builder to the private constructor, which
 * reads these values once, so changing the builder later does not affect a built dialog.
 */
package com.cynenia.library.ui.loadingview;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：转圈和一行可选的文字
 */
public class ShapeLoadingDialog extends Dialog {

    private ShapeLoadingDialog(Builder builder) {
        super(builder.context);
        LinearLayout layout = new LinearLayout(builder.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(builder.context));
        // Null or empty text, as BaseActivity passes, adds no TextView and leaves only the
        // spinner.
        if (!TextUtils.isEmpty(builder.loadText)) {
            TextView textView = new TextView(builder.context);
            textView.setText(builder.loadText);
            layout.addView(textView);
        }
        setContentView(layout);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    public static class Builder {

        private Context context;
        /**
         * Stays true when canceledOnTouchOutside is never called.
         */
        private boolean canceledOnTouchOutside = true;
        private CharSequence loadText;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder loadText(CharSequence loadText) {
            this.loadText = loadText;
            return this;
        }

        public ShapeLoadingDialog build() {
            return new ShapeLoadingDialog(this);
        }
    }
}
