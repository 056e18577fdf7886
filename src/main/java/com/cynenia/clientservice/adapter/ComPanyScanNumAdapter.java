/*
 * Binds each ServiceListBean to a company card with a round logo, the company name, and labelled
 * business-scope and product/service lines. The tv_take_in child is registered as a child-click
 * target, so taps on it go to the adapter's child-click listener instead of the row click. Logo
 * options are built once and shared.
 */
package com.cynenia.clientservice.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.ServiceListBean;
import com.cynenia.clientservice.view.CircleImageView;

import java.util.List;

/**
 * 扫码搜索公司
 */

public class ComPanyScanNumAdapter extends BaseQuickAdapter<ServiceListBean, BaseViewHolder> {


    /**
     * enterprise_logo is shown while loading and on failure; dontAnimate keeps the CircleImageView
     * from cross-fading.
     */
    private final RequestOptions options;

    public ComPanyScanNumAdapter(@LayoutRes int layoutResId, @Nullable List<ServiceListBean> data) {
        super(layoutResId, data);
        options = new RequestOptions()
                .error(R.mipmap.enterprise_logo)
                .placeholder(R.mipmap.enterprise_logo)
                .dontAnimate();
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceListBean item) {
        //公司名字
        TextView tv_item_company_name = (TextView) helper.getView(R.id.tv_item_company_name);
        //主要业务
        TextView tv_main_yewu = (TextView) helper.getView(R.id.tv_main_yewu);
        //产品服务
        TextView tv_product_service = (TextView) helper.getView(R.id.tv_product_service);
        //logo
        CircleImageView iv_company_icon = (CircleImageView) helper.getView(R.id.iv_company_icon);


        //绑定控件id
        helper.addOnClickListener(R.id.tv_take_in);

        // Loads the org logo into the circular view through the base adapter's mContext.
        Glide.with(mContext)
                .load(item.getOrgLogo())
                .apply(options)
                .into(iv_company_icon);

        tv_item_company_name.setText(item.getCompanyName());
        // The label is joined to the value by string concatenation, so a null scope shows as
        // "主要业务:null".
        tv_main_yewu.setText("主要业务:"+item.getManageScope());
        // Same labelled pattern for getNa; a null value likewise renders as the text "null".
        tv_product_service.setText("产品/服务:"+item.getNa());
    }
}
