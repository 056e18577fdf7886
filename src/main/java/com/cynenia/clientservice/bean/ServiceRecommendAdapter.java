/*
 * Binds a list of ServiceRecommendBean items to rows of a single layout through BaseQuickAdapter.
 * For each item, convert finds the image and title views, sets the item's int as the image
 * resource, and sets the title text. Neither enclosuretitle nor itemType is read, so every item
 * gets the same row layout.
 */
package com.cynenia.clientservice.bean;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;

import java.util.List;

/**
 * 服务adapter
 */

public class ServiceRecommendAdapter extends BaseQuickAdapter<ServiceRecommendBean, BaseViewHolder> {


    public ServiceRecommendAdapter(List<ServiceRecommendBean> data) {
        super(R.layout.item_enterprise_text_image_subtitle, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceRecommendBean item) {
        ImageView iv = helper.getView(R.id.iv_service_image_text);
        TextView tv = helper.getView(R.id.tv_service_title);
        iv.setImageResource(item.getImage());
        tv.setText(item.getTitle());
    }
}
