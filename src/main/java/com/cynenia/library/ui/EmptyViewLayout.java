/*
 * A vertical, centered LinearLayout built in code, with an image above a line of text, filling its
 * parent. setEmptyValue and setEmptyImgRes change those two views.
 */
package com.cynenia.library.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 列表为空或无网络时的提示：一张图和一行字
 */
public class EmptyViewLayout extends LinearLayout {

    private ImageView emptyImg;
    private TextView emptyText;

    public EmptyViewLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Gives itself MATCH_PARENT params so it fills the parent even when added without params.
        // A parent's addView with explicit params replaces them.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyImg = new ImageView(context);
        emptyText = new TextView(context);
        emptyText.setGravity(Gravity.CENTER);
        addView(emptyImg);
        addView(emptyText);
    }

    public void setEmptyValue(String value) {
        emptyText.setText(value);
    }

    public void setEmptyImgRes(int resId) {
        emptyImg.setImageResource(resId);
    }
}
