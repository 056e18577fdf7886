/*
 * Binds company search results to rows with the name, a fixed level label, main business text, a
 * company logo and a grade image. Each image is loaded with Glide when its URL is non-empty.
 * Otherwise the view's pending Glide request is cleared before a fallback is set, so a recycled
 * row is not later given the image of a company bound earlier.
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
import com.cynenia.clientservice.api.SearchCompanyBean;

import java.util.List;

public class SearchComPanyAdapter extends BaseQuickAdapter<SearchCompanyBean.CompanyInfoBean,BaseViewHolder> {
    private final RequestOptions options;

    public SearchComPanyAdapter(@LayoutRes int layoutResId, @Nullable List<SearchCompanyBean.CompanyInfoBean> data) {
        super(layoutResId, data);
        options = new RequestOptions().error(R.mipmap.logo_icon)
                .placeholder((R.mipmap.logo_icon))
                .dontAnimate();
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchCompanyBean.CompanyInfoBean item) {
        TextView tvCompanyName = helper.getView(R.id.tv_company_name);
        TextView tvLevel = helper.getView(R.id.tv_level);
        ImageView ivCompanyIcon = helper.getView(R.id.iv_company_icon);
        ImageView ivLevelIcon = helper.getView(R.id.iv_company_level_icon);
        TextView tvBusiness = helper.getView(R.id.tv_business);
        // Null or empty scope clears the business text; the "主营业务:" prefix is added only
        // when a value exists.
        if (item.getGradegetManageScope() != null && !"".equals(item.getGradegetManageScope())) {
            tvBusiness.setText("主营业务:" + item.getGradegetManageScope());
        } else {
            tvBusiness.setText("");
        }
        // An empty or null logo URL shows the logo_icon resource instead.
        if (item.getSlt() != null && !"".equals(item.getSlt())) {
            Glide.with(mContext).load(item.getSlt()).apply(options).into(ivCompanyIcon);
        } else {
            Glide.with(mContext).clear(ivCompanyIcon);
            ivCompanyIcon.setImageResource(R.mipmap.logo_icon);
        }
        // Without a grade image URL the view is left empty rather than showing a placeholder.
        if (item.getGradeImg() != null && !"".equals(item.getGradeImg())) {
            Glide.with(mContext).load(item.getGradeImg()).apply(options).into(ivLevelIcon);
        } else {
            Glide.with(mContext).clear(ivLevelIcon);
            ivLevelIcon.setImageDrawable(null);
        }
        tvCompanyName.setText(item.getName());
        // The label is the same text for every row; no grade value is shown here.
        tvLevel.setText("等级");
    }
}
