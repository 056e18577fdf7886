/*
 * Binds each recommended enterprise to a row with its name and a Glide-loaded logo from getEnLogo.
 * The layout comes from the caller and must contain iv_enterprise_image and iv_enterprise_title.
 * One options object, built in the constructor, serves every row.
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

public class BusCategoryAdapter extends BaseQuickAdapter<AllEnterpriseServiceE.RecommentListBean, BaseViewHolder> {
    /**
     * logo_icon serves as both the placeholder and the error image; dontAnimate swaps in the
     * loaded logo with no transition.
     */
    private final RequestOptions options;

    public BusCategoryAdapter(@LayoutRes int layoutResId, @Nullable List<AllEnterpriseServiceE.RecommentListBean> data) {
        super(layoutResId, data);
        options = new RequestOptions()
                .error(R.mipmap.logo_icon)
                .placeholder(R.mipmap.logo_icon)
                .dontAnimate();
    }


    @Override
    protected void convert(BaseViewHolder helper, AllEnterpriseServiceE.RecommentListBean item) {
        ImageView image = (ImageView) helper.getView(R.id.iv_enterprise_image);
        TextView textView = (TextView) helper.getView(R.id.iv_enterprise_title);
        textView.setText(item.getEnName());
        // mContext comes from the base adapter; a null or failing logo URL leaves the error
        // drawable showing.
        Glide.with(mContext)
                .load(item.getEnLogo())
                .apply(options)
                .into(image);

    }
}
