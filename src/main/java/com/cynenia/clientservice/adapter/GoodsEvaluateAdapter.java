/*
 * Fills each product review row with the reviewer's name, time and text, a nine-cell image grid
 * built from the review's image URLs, and the reviewer's avatar. The context given to the
 * constructor is kept for both Glide and the grid's click adapter. One RequestOptions with a logo
 * fallback and no animation serves every avatar load.
 */
package com.cynenia.clientservice.adapter;

import android.content.Context;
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
import com.cynenia.clientservice.bean.EvaluateBean;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评价
 */

public class GoodsEvaluateAdapter extends BaseQuickAdapter<EvaluateBean.CommentInfoBean, BaseViewHolder> {

    private final RequestOptions options;
    private Context context;
    public GoodsEvaluateAdapter(@LayoutRes int layoutResId, @Nullable List<EvaluateBean.CommentInfoBean> data, Context mContext) {
        super(layoutResId, data);
        context=mContext;

        options = new RequestOptions()
                .error(R.mipmap.logo_icon)
                .placeholder(R.mipmap.logo_icon)
                .dontAnimate();

    }


    @Override
    protected void convert(BaseViewHolder helper, EvaluateBean.CommentInfoBean item) {

        TextView textName=helper.getView(R.id.text_name);
        TextView textTime=helper.getView(R.id.text_time);
        TextView goodsEvaluateContent=helper.getView(R.id.goods_evaluate_content);
        ImageView  goodsUserImage=helper.getView(R.id.goods_user_image);
        NineGridView  nineGrid=helper.getView(R.id.nineGrid);


        textName.setText(item.getUserName());
        textTime.setText(item.getTime());
        goodsEvaluateContent.setText(item.getContent());

        //图片列表
        List<ImageInfo> imageInfo = new ArrayList<>();
        List<String> list = item.getImgList();
        // A null or empty image list hides the grid with GONE. Otherwise each URL becomes one
        // ImageInfo used as both thumbnail and large image, so three URLs give three grid cells.
        if (list != null && list.size() > 0) {
            nineGrid.setVisibility(View.VISIBLE);
            for (String url : list) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(url);
                info.setBigImageUrl(url);
                imageInfo.add(info);
            }

            // A fresh click adapter is set on every bind, so a recycled grid shows this review's
            // images, not those of the row it held before.
            NineGridViewClickAdapter viewClickAdapter = new NineGridViewClickAdapter(context, imageInfo);
            nineGrid.setAdapter(viewClickAdapter);

        } else {
            nineGrid.setVisibility(View.GONE);
        }


        // With no avatar URL, the recycled view's pending Glide load is cleared before the logo is
        // set, so a late request from an earlier row cannot replace the logo.
        if(item.getUserImg()!=null&&!"".equals(item.getUserImg())){
            Glide.with(context).load(item.getUserImg()).apply(options).into(goodsUserImage);
        } else {
            Glide.with(context).clear(goodsUserImage);
            goodsUserImage.setImageResource(R.mipmap.logo_icon);
        }

    }
}
