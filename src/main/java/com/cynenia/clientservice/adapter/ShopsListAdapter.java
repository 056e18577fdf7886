/*
 * Fills the caller-chosen row layout with one store list entry. Six child views are looked up and
 * five text fields are set; the shop logo is either loaded through Glide or reset to the launcher
 * icon when the entry has no logo URL.
 */
package com.cynenia.clientservice.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.ShopsListBean;
import com.cynenia.library.adapter.baseadapter.QuickAdapter;

import java.util.List;

/**
 * 商家用户列表adapter
 */

public class ShopsListAdapter extends QuickAdapter<ShopsListBean.StoreListBean> {

    private final RequestOptions options;

    /**
     * res is the row layout id, so it must contain all six view ids that convert looks up; the
     * options show the launcher icon while loading and on error.
     */
    public ShopsListAdapter(int res, List<ShopsListBean.StoreListBean> data) {
        super(res, data);
        options = new RequestOptions()
                .error(R.mipmap.ic_launcher)//加载错误时显示的图片
                .placeholder(R.mipmap.ic_launcher)//加载中显示的图片
                .dontAnimate();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopsListBean.StoreListBean item) {
        super.convert(helper, item);

        ImageView ivLogo = (ImageView) helper.getView(R.id.item_shop_logo);
        TextView tvName = (TextView) helper.getView(R.id.item_shop_name);
        TextView tvClassfyName = (TextView) helper.getView(R.id.item_shop_classfyname);
        TextView tvRenJun = (TextView) helper.getView(R.id.item_shop_renjun);
        TextView tvBusinessHours = (TextView) helper.getView(R.id.item_shop_business_hours);
        TextView tvAddress = (TextView) helper.getView(R.id.item_shop_address);

        tvName.setText(item.getShopName());//店铺名字
        tvClassfyName.setText("主营:" + item.getClassifyName());//所属分类
        // The value is shown as is, with no zero check, so an average of 0 prints as 人均：0元.
        tvRenJun.setText("人均：" + item.getAvgMoney() + "元"); //人均
        tvBusinessHours.setText(item.getStartTime() + " - " + item.getEndTime());//营业时间
        tvAddress.setText(item.getShopAddress());//地址

        //店家图标
        if (item.getShopLogo() != null && !"".equals(item.getShopLogo()))
            Glide.with(mContext).load(item.getShopLogo()).apply(options).into(ivLogo);
        else {
            // Clearing cancels any load still pending for this recycled view, so a logo requested
            // for an earlier row cannot land after the default icon is set.
            Glide.with(mContext).clear(ivLogo);
            ivLogo.setImageResource(R.mipmap.ic_launcher);
        }
    }

}
