/*
 * Binds collected goods into the rows of a BaseQuickAdapter: each item's name and price go into
 * text views, and its image URL is loaded with Glide. One RequestOptions object is built in the
 * constructor and reused for every row, so all loads share the same placeholder, error image and
 * no-animation setting.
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
import com.cynenia.clientservice.bean.MyCollectionE;

import java.util.List;

public class MyGoodsCollectionAdapter extends BaseQuickAdapter<MyCollectionE.GoodsListBean, BaseViewHolder> {

    private final RequestOptions options;

    public MyGoodsCollectionAdapter(@LayoutRes int layoutResId, @Nullable List<MyCollectionE.GoodsListBean> data) {
        super(layoutResId, data);
        // Built once per adapter rather than once per row; bg_default_ic serves as both the
        // placeholder and the error image.
        options = new RequestOptions()
                .error(R.mipmap.bg_default_ic)      //图片错误的加载图片R
                .placeholder(R.mipmap.bg_default_ic)   //占位加载图片
                .dontAnimate();                         //不使用图片动画
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectionE.GoodsListBean item) {
        ImageView goodsImage = helper.getView(R.id.my_collection_image);
        TextView goodsTitle = helper.getView(R.id.my_collection_title);
        TextView goodsMoney = helper.getView(R.id.my_collection_goods_money);
        goodsTitle.setText(item.getGoodsName());
        goodsMoney.setText("¥" + item.getCurrentPrice());
        // A null or empty URL skips Glide. The view's pending request is cleared first, so an
        // image still loading for an earlier item in this recycled row cannot arrive later and
        // cover the default picture.
        if (item.getImg() != null && !"".equals(item.getImg())) {
            Glide.with(mContext).load(item.getImg()).apply(options).into(goodsImage);
        } else {
            Glide.with(mContext).clear(goodsImage);
            goodsImage.setImageResource(R.mipmap.bg_default_ic);
        }
    }
}
