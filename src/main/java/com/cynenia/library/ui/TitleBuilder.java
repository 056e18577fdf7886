/*
 * Looks up the title bar views from a root view once, in the private constructor, then lets
 * callers chain setters that show, fill and wire those views. Every setter returns this, and a
 * view keeps the visibility its layout gives it until a setter makes it VISIBLE. The Activity
 * constructor searches the window's decor view, so content must already be set. The hasBack
 * constructor adds a left image that finishes the hosting Activity, and setRadio swaps the title
 * text for two radio buttons.
 */
package com.cynenia.library.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cynenia.library.R;

/**
 * 标题栏（layout/public_app_title）的设置：左返回图、标题、右文字、右图片、或中间两个单选
 */
public class TitleBuilder {

    private ImageView ivLeft;
    private TextView tvTitle;
    private TextView tvRight;
    private ImageView ivRight;
    private RadioGroup radioGroup;
    private RadioButton radioLeft;
    private RadioButton radioRight;

    public TitleBuilder(Activity activity) {
        // The decor view covers the whole window, so the ids are found anywhere in the set
        // content. Before setContentView they are not found.
        this(activity.getWindow().getDecorView());
    }

    /**
     * hasBack 为 true 时显示左返回图，点击关闭所在的 Activity
     */
    public TitleBuilder(final View root, boolean hasBack) {
        this(root);
        if (hasBack) {
            setLeftImage().setLeftOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishes only when the root's context is itself an Activity; with any other
                    // context the click does nothing.
                    if (root.getContext() instanceof Activity) {
                        ((Activity) root.getContext()).finish();
                    }
                }
            });
        }
    }

    /**
     * Each lookup returns null if the layout lacks that id, and a setter that touches a null view
     * then throws NullPointerException.
     */
    private TitleBuilder(View root) {
        ivLeft = (ImageView) root.findViewById(R.id.titlebar_iv_left);
        tvTitle = (TextView) root.findViewById(R.id.titlebar_tv);
        tvRight = (TextView) root.findViewById(R.id.title_tv_right);
        ivRight = (ImageView) root.findViewById(R.id.titlebar_iv_right);
        radioGroup = (RadioGroup) root.findViewById(R.id.public_radio_group);
        radioLeft = (RadioButton) root.findViewById(R.id.radio_left);
        radioRight = (RadioButton) root.findViewById(R.id.radio_right);
    }

    public TitleBuilder setTitleText(String text) {
        // Made visible again here, which undoes the hide done by setRadio.
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(text);
        return this;
    }

    /**
     * Only shows the image: the drawable comes from the layout, and a click does nothing until
     * setLeftOnClickListener.
     */
    public TitleBuilder setLeftImage() {
        ivLeft.setVisibility(View.VISIBLE);
        return this;
    }

    public TitleBuilder setLeftOnClickListener(View.OnClickListener listener) {
        ivLeft.setOnClickListener(listener);
        return this;
    }

    public TitleBuilder setRightText(String text) {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(text);
        return this;
    }

    public TitleBuilder setRightImage() {
        ivRight.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Sets the drawable first, then delegates to setRightImage to make it visible.
     */
    public TitleBuilder setRightImage(int resId) {
        ivRight.setImageResource(resId);
        return setRightImage();
    }

    /**
     * 右文字的点击
     */
    public TitleBuilder setRightOnClickListener(View.OnClickListener listener) {
        // Only the right text gets the listener. setRightClickListener covers both right views,
        // and setRightImageClick covers just the image.
        tvRight.setOnClickListener(listener);
        return this;
    }

    /**
     * 右文字和右图片的点击
     */
    public TitleBuilder setRightClickListener(View.OnClickListener listener) {
        tvRight.setOnClickListener(listener);
        ivRight.setOnClickListener(listener);
        return this;
    }

    public TitleBuilder setRightImageClick(View.OnClickListener listener) {
        ivRight.setOnClickListener(listener);
        return this;
    }

    /**
     * 标题换成两个单选，选第一个回调 onFirstRadioClick，第二个 onSecendRadioClick
     */
    public TitleBuilder setRadio(String first, String second, final OnRadioChooseListener listener) {
        // The title text is hidden because the radio group takes its place in the bar.
        tvTitle.setVisibility(View.GONE);
        radioGroup.setVisibility(View.VISIBLE);
        radioLeft.setText(first);
        radioRight.setText(second);
        // Setting the listener changes no selection, so no callback fires until the checked button
        // changes. listener is called without a null check, so it must not be null.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Other ids, including -1 when the group is cleared, call neither method.
                if (checkedId == R.id.radio_left) {
                    listener.onFirstRadioClick();
                } else if (checkedId == R.id.radio_right) {
                    listener.onSecendRadioClick();
                }
            }
        });
        return this;
    }

    /**
     * Callbacks for setRadio, one per button.
     */
    public interface OnRadioChooseListener {

        void onFirstRadioClick();

        void onSecendRadioClick();
    }
}
