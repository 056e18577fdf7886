/*
 * Binds the goods of one store in an order detail to rows: name, formatted price, quantity and
 * image, with the spec and old-price views hidden. The Glide options and the price formatter are
 * built once in the constructor and reused for every row.
 */
package com.cynenia.clientservice.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.OrderDetailsE;

import java.text.DecimalFormat;
import java.util.List;

public class OrderDtailsAdapter extends BaseQuickAdapter<OrderDetailsE.StoreBean.OrderGoodsListsBean, BaseViewHolder> {

    private final RequestOptions options;
    private final DecimalFormat df;

    public OrderDtailsAdapter(@LayoutRes int layoutResId, @Nullable List<OrderDetailsE.StoreBean.OrderGoodsListsBean> data) {
        super(layoutResId, data);
        options = new RequestOptions()
                .error(R.mipmap.logo_icon)      //图片错误的加载图片R
                .placeholder(R.mipmap.logo_icon)   //占位加载图片
                .dontAnimate();                  //不使用图片动画
        // Prefixes ¥ and keeps at most two decimals with no trailing zeros: 12.0 becomes "¥12",
        // 12.5 becomes "¥12.5", and 3.456 rounds to "¥3.46".
        df = new DecimalFormat("¥#0.##");
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsE.StoreBean.OrderGoodsListsBean item) {
        ImageView imageView = helper.getView(R.id.ivGoods);
        TextView tvItemChild = helper.getView(R.id.tvItemChild);
        TextView tvGoodsParam = helper.getView(R.id.tvGoodsParam);
        TextView tvPriceNew = helper.getView(R.id.tvPriceNew);
        TextView tvPriceol = helper.getView(R.id.tvPriceOld);
        TextView tvNum = helper.getView(R.id.tvNum);
        //设置数据
        tvItemChild.setText(item.getGoodsName());
        tvPriceNew.setText(df.format(item.getGoodsPrice()));
        // The quantity shows as an X followed by the count, e.g. "X2".
        tvNum.setText("X" + item.getGoodsNum());
        // GONE rather than INVISIBLE, so the hidden spec and old-price views take no space in the
        // row.
        tvGoodsParam.setVisibility(View.GONE);
        tvPriceol.setVisibility(View.GONE);
        Glide.with(mContext).load(item.getGoodsImg()).apply(options).into(imageView);
    }
}
