// Stand-in for AutoLayout's (com.zhy.autolayout) size helpers: px values of the design width
// scaled to the screen width.
package com.zhy.autolayout.utils;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.autolayout.config.AutoLayoutConifg;

public class AutoUtils {

    public static int getPercentWidthSize(int val) {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        return (int) ((long) val * config.getScreenWidth() / config.getDesignWidth());
    }

    /** Scales the view's fixed size, margins, padding and text size (design px) to the screen. */
    public static void autoSize(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) {
                params.width = getPercentWidthSize(params.width);
            }
            if (params.height > 0) {
                params.height = getPercentWidthSize(params.height);
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.setMargins(getPercentWidthSize(margins.leftMargin), getPercentWidthSize(margins.topMargin),
                        getPercentWidthSize(margins.rightMargin), getPercentWidthSize(margins.bottomMargin));
            }
            view.setLayoutParams(params);
        }
        view.setPadding(getPercentWidthSize(view.getPaddingLeft()), getPercentWidthSize(view.getPaddingTop()),
                getPercentWidthSize(view.getPaddingRight()), getPercentWidthSize(view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getPercentWidthSize((int) text.getTextSize()));
        }
    }
}
