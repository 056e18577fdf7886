/*
 * Builds a centered row of a small spinner and a status text, and hands itself to the
 * SmartRefreshLayout header API through getView. The constructor lays out the views in
 * density-scaled pixels, and onRefreshing switches the spinner and text between the running and
 * finished states.
 */
package com.cynenia.clientservice.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * The app's pull-to-refresh header: a spinner and "正在刷新..." while a refresh runs.
 */
public class CustomizeRefreshHeader extends LinearLayout implements RefreshHeader {
    private final ProgressBar mProgressBar;
    private final TextView mTitleText;

    public CustomizeRefreshHeader(Context context) {
        this(context, null);
    }

    public CustomizeRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // 12dp converted to pixels and truncated, e.g. 12 * 2.0 density gives 24px; also reused
        // below as the gap between spinner and text.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        mProgressBar = new ProgressBar(context);
        // The spinner is forced to a 20dp square rather than its default size.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        addView(mProgressBar, new LayoutParams(size, size));
        mTitleText = new TextView(context);
        mTitleText.setTextColor(Color.parseColor("#666666"));
        mTitleText.setPadding(padding, 0, 0, 0);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // This text shows before the first onRefreshing call, with the spinner still visible.
        mTitleText.setText("下拉刷新");
    }

    @Override
    public View getView() {
        // The header is its own view, so the refresh layout places this LinearLayout directly.
        return this;
    }

    @Override
    public void onRefreshing(boolean refreshing) {
        // GONE rather than INVISIBLE, so the finished text moves into the spinner's space and the
        // row stays centered.
        mProgressBar.setVisibility(refreshing ? VISIBLE : GONE);
        mTitleText.setText(refreshing ? "正在刷新..." : "刷新完成");
    }
}
