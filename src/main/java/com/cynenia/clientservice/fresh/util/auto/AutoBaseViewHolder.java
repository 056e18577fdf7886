/*
 * List row holder that runs AutoUtils.autoSize on the row view once, in the constructor. This
 * rescales the sizes from the inflated layout before any binding happens.
 */
package com.cynenia.clientservice.fresh.util.auto;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 列表条目的 ViewHolder，条目视图按设计稿尺寸适配屏幕
 */
public class AutoBaseViewHolder extends BaseViewHolder {

    public AutoBaseViewHolder(View view) {
        super(view);
        AutoUtils.autoSize(view);
    }
}
