/*
 * Grid adapter for FeatureBean items. For each item it writes the name into tv_name and loads the
 * item's img into iv_img without animation. The item layout is supplied by the caller and must
 * contain both ids.
 */
package com.cynenia.clientservice.fresh.service;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.home.bean.FeatureBean;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

public class ServerAdapter extends BaseQuickAdapter<FeatureBean, AutoBaseViewHolder> {
    @Override
    protected void convert(AutoBaseViewHolder helper, FeatureBean item) {
        helper.setText(R.id.tv_name, item.getName());
        ImageView iv = helper.getView(R.id.iv_img);
        FreshUtils.loadImgNoAnimate(iv, item.getImg());
    }

    /**
     * layoutResId is the item layout, and data is the initial list; it may be null.
     */
    public ServerAdapter(int layoutResId, @Nullable List<FeatureBean> data) {
        super(layoutResId, data);
    }
}
