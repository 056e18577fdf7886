/*
 * Shows each image url as a rounded image in its row. A tap opens ImageActivity with the whole
 * adapter list and the tapped url's position.
 */
package com.cynenia.clientservice.fresh.user.order.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.activity.ImageActivity;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单图片适配器
 */

public class OrderImageAdapter extends BaseQuickAdapter<String, AutoBaseViewHolder> {

    public OrderImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final AutoBaseViewHolder helper, final String item) {
        // The item layout's root must itself be an ImageView, since itemView is cast to one
        // directly.
        FreshUtils.loadRoundedImg(((ImageView) helper.itemView), item);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = helper.itemView.getContext();
                // The ArrayList cast holds only when the adapter's data is an ArrayList, as it is
                // in FreshRefundDetailsActivity. indexOf returns the first match, so a repeated
                // url opens at its first position.
                context.startActivity(ImageActivity.getIntent(context, (ArrayList<String>) getData(), 1, getData().indexOf(item)));
            }
        });
    }
}
