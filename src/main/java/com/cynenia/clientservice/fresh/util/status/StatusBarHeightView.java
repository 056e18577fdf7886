/*
 * A LinearLayout that reserves room for the system status bar. It reads the platform
 * status_bar_height dimension once at construction, and the use_type attribute picks how that
 * height is used: type 0 forces the measured height to exactly the status bar height, ignoring the
 * height spec, while type 1 keeps normal measuring and adds the height as top padding. Below API
 * 19 the height is 0, so a type 0 view collapses and a type 1 view gets no extra padding.
 */
package com.cynenia.clientservice.fresh.util.status;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.cynenia.clientservice.R;

/**
 * <p>Title: StatusBarHeightView </p>
 */
public class StatusBarHeightView extends LinearLayout {
    private int type;
    private int statusBarHeight;

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        //获取系统状态栏的高度
        int identifier = getResources().getIdentifier(
                "status_bar_height", "dimen", "android"
        );
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {// SDK version >= 19
            //资源存在时才读取高度
            if (identifier > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(identifier);
            }
        } else {
            statusBarHeight = 0;
        }
        // With no attributes, type keeps its default of 0.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            //获取高度类型，默认为0：该View高度等于状态栏高度；1：以状态栏高度作为顶部内边距
            type = typedArray.getInt(R.styleable.StatusBarHeightView_use_type, 0);
            typedArray.recycle();
        }
        if (type == 1) {
            // Only the top is replaced; existing left, right and bottom padding are kept. Example:
            // a 72 px status bar gives 72 px of top padding.
            setPadding(getPaddingLeft(), (statusBarHeight), getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (type == 0) {
            // Width follows normal default sizing from the spec; height is fixed at
            // statusBarHeight whatever the parent allows, and children are not measured in this
            // branch.
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
