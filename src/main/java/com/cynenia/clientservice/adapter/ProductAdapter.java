/*
 * Binds IntegralBean.IntegralBeans items to item_product rows: a title, a points label and an
 * image. The base QuickAdapter's convert runs first, then the fields are set. The image goes
 * through setImgViewUrl, which loads it with Glide using the context passed to the constructor,
 * with home_bg_banner as the placeholder and error image.
 */
package com.cynenia.clientservice.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.IntegralBean;
import com.cynenia.library.adapter.baseadapter.QuickAdapter;

import java.util.List;

public class ProductAdapter extends QuickAdapter<IntegralBean.IntegralBeans> {

    Context context;
    private final RequestOptions options;

    public ProductAdapter(Context context, List<IntegralBean.IntegralBeans> mList) {
        super(R.layout.item_product, mList);
        this.context = context;
        options = new RequestOptions()
                .error(R.mipmap.home_bg_banner)      //图片错误的加载图片R
                .placeholder(R.mipmap.home_bg_banner)   //占位加载图片
                .dontAnimate();                       //不使用图片动画
    }

    @Override
    protected void convert(BaseViewHolder holder, IntegralBean.IntegralBeans item) {
        super.convert(holder, item);
        holder.setText(R.id.item_product_name, item.getTitle());
        // The label is the number, four spaces, then 积分; for example, 200 shows as "200    积分".
        holder.setText(R.id.item_product_integral, item.getNumber() + "    积分");
        ImageView imageView = (ImageView) holder.getView(R.id.item_product_img);
        setImgViewUrl(item.getImg(), imageView);
    }


    public void setImgViewUrl(String url, ImageView imageView) {
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
