/*
 * Binds each product of a company to a row: its name, its detail text parsed as HTML, and its
 * picture from getProPicture. The caller chooses the layout, which must hold tv_company_name,
 * tv_product_details and iv_company_icon. Picture options are built once and shared by every row.
 */
package com.cynenia.clientservice.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.CompanyDetailsBean;

import java.util.List;

/**
 * 公司detailActivity adapter
 *
 */

public class CompanyProductAdapter extends BaseQuickAdapter<CompanyDetailsBean.ProductListBean,BaseViewHolder> {

    /**
     * product_bg_icon covers both the loading and the failed state; dontAnimate shows the picture
     * with no transition.
     */
    private final RequestOptions options;

    public CompanyProductAdapter(@LayoutRes int layoutResId, @Nullable List<CompanyDetailsBean.ProductListBean> data) {
        super(layoutResId, data);
        options = new RequestOptions()
                .error(R.mipmap.product_bg_icon)
                .placeholder(R.mipmap.product_bg_icon)
                .dontAnimate();
    }


    @Override
    protected void convert(BaseViewHolder helper, CompanyDetailsBean.ProductListBean item) {
        //产品名字
        TextView tv_company_name = (TextView) helper.getView(R.id.tv_company_name);
        //产品详情
        TextView tv_product_details = (TextView) helper.getView(R.id.tv_product_details);
        //图片
        ImageView iv_company_icon = (ImageView) helper.getView(R.id.iv_company_icon);

        // Html.fromHtml turns the markup in the detail string into styled text, so tags such as
        // bold or line breaks render instead of appearing literally.
        tv_product_details.setText(Html.fromHtml(item.getProDetail()));
        tv_company_name.setText(item.getName());
        // Loads the product picture through the base adapter's mContext.
        Glide.with(mContext)
                .load(item.getProPicture())
                .apply(options)
                .into(iv_company_icon);
    }
}
