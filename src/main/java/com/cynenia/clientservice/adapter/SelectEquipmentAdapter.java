/*
 * Lists equipment configuration entries, showing each entry's config parameter as the row title.
 */
package com.cynenia.clientservice.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.EquipmentE;

import java.util.List;

public class SelectEquipmentAdapter extends BaseQuickAdapter<EquipmentE.ConfigListBean, BaseViewHolder> {

    private final RequestOptions options;

    public SelectEquipmentAdapter(@LayoutRes int layoutResId, @Nullable List<EquipmentE.ConfigListBean> data) {
        super(layoutResId, data);
        options = new RequestOptions().error(R.mipmap.logo_icon)
                .placeholder((R.mipmap.logo_icon))
                .dontAnimate();
    }

    /**
     * Only the title view is filled; the row layout is the one the caller passed to the
     * constructor.
     */
    @Override
    protected void convert(BaseViewHolder helper, EquipmentE.ConfigListBean item) {
        TextView equipment_title = helper.getView(R.id.equipment_title);
        equipment_title.setText(item.getConfigParam());
    }
}
