/*
 * Binds each recommended enterprise to a row with its name and its logo loaded by Glide from
 * getEnLogo. The caller picks the layout through the constructor, and it must contain
 * iv_enterprise_image and iv_enterprise_title. Image options are built once and shared by all
 * rows.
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
import com.cynenia.clientservice.api.AllEnterpriseServiceE;

import java.util.List;

/**
 * 全部企业
 */

public class AllEnterpriseServiceAdapter extends BaseQuickAdapter<AllEnterpriseServiceE.RecommentListBean, BaseViewHolder> {
    /**
     * logo_icon is shown while loading and when a load fails; no dontAnimate is set, so Glide's
     * default transition applies.
     */
    private final RequestOptions options;

    public AllEnterpriseServiceAdapter(@LayoutRes int layoutResId, @Nullable List<AllEnterpriseServiceE.RecommentListBean> data) {
        super(layoutResId, data);
        options = new RequestOptions()
                .error(R.mipmap.logo_icon)
                .placeholder(R.mipmap.logo_icon);
    }


    @Override
    protected void convert(BaseViewHolder helper, AllEnterpriseServiceE.RecommentListBean item) {
        ImageView image = (ImageView) helper.getView(R.id.iv_enterprise_image);
        TextView textView = (TextView) helper.getView(R.id.iv_enterprise_title);
        textView.setText(item.getEnName());
        // mContext comes from the base adapter; if the logo URL is null or fails to load, Glide
        // leaves the logo_icon error drawable in the view.
        Glide.with(mContext)
                .load(item.getEnLogo())
                .apply(options)
                .into(image);

    }
}
