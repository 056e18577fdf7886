/*
 * Shows an order's goods as rows, each with the goods name and its image loaded through Glide,
 * using the logo as placeholder and error image.
 */
package com.cynenia.clientservice.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.OrderGoodsBean;

import java.util.List;

/**
 * 商品评价
 */

public class GoodsEvaluteAdapter extends BaseQuickAdapter<OrderGoodsBean, BaseViewHolder> {

    private final RequestOptions options;

    public GoodsEvaluteAdapter(@LayoutRes int layoutResId, @Nullable List<OrderGoodsBean> data) {
        super(layoutResId, data);


        options = new RequestOptions()
                .error(R.mipmap.logo_icon)
                .placeholder(R.mipmap.logo_icon)
                .dontAnimate();

    }


    @Override
    protected void convert(BaseViewHolder helper, OrderGoodsBean item) {

        TextView goodsTitle = helper.getView(R.id.tv_goods_title);
        ImageView goodsIcon = helper.getView(R.id.iv_goods_icon);
        goodsTitle.setText(item.getGoodsName());



        // Only an empty string skips loading; a null image URL is not caught here and is passed on
        // to Glide. When loading is skipped, the recycled view's pending request is cleared first
        // so an older load cannot replace the logo.
        if (!"".equals(item.getGoodsImg())){
            Glide.with(mContext).load(item.getGoodsImg()).apply(options).into(goodsIcon);

        } else {
            Glide.with(mContext).clear(goodsIcon);
            goodsIcon.setImageResource(R.mipmap.logo_icon);
        }


    }
}
