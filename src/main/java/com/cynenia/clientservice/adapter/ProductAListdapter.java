/*
 * Lists products in rows showing the company name, an HTML product description rendered as styled
 * text, and a picture loaded by Glide. product_bg_icon is both the placeholder and the error
 * image, set once in the constructor.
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
import com.cynenia.clientservice.bean.ProductListE;

import java.util.List;

public class ProductAListdapter extends BaseQuickAdapter<ProductListE.ProductListBean, BaseViewHolder> {

    private final RequestOptions options;

    public ProductAListdapter(@LayoutRes int layoutResId, @Nullable List<ProductListE.ProductListBean> data) {
        super(layoutResId, data);
        // Shared by every row, so each convert call reuses the same Glide settings.
        options = new RequestOptions()
                .error(R.mipmap.product_bg_icon)      //图片错误的加载图片R
                .placeholder(R.mipmap.product_bg_icon)   //占位加载图片
                .dontAnimate();                         //不使用图片动画
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListE.ProductListBean item) {
        TextView tvCompanyName = helper.getView(R.id.tv_company_name);
        TextView tvProductDetails = helper.getView(R.id.tv_product_details);
        ImageView ivCompanyIcon = helper.getView(R.id.iv_company_icon);
        // Html.fromHtml turns the markup in the detail into spans, so tags such as bold or line
        // breaks display as formatting rather than as raw text.
        tvProductDetails.setText(Html.fromHtml(item.getProDetail()));
        tvCompanyName.setText(item.getName());
        Glide.with(mContext).load(item.getProPicture()).apply(options).into(ivCompanyIcon);
    }
}
