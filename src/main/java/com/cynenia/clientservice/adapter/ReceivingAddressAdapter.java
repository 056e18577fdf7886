/*
 * Binds saved delivery addresses to rows showing name, phone, the full address and a default
 * marker. Clicks on the marker, modify and delete views are registered through the base adapter's
 * child-click mechanism, so the hosting screen handles them by view id.
 */
package com.cynenia.clientservice.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.ReceivingAddressBean;

import java.util.List;

public class ReceivingAddressAdapter extends BaseQuickAdapter<ReceivingAddressBean.OrderAddressListBean, BaseViewHolder> {

    private final RequestOptions options;

    public ReceivingAddressAdapter(@LayoutRes int layoutResId, @Nullable List<ReceivingAddressBean.OrderAddressListBean> data) {
        super(layoutResId, data);
        options = new RequestOptions().error(R.mipmap.logo_icon)
                .placeholder((R.mipmap.logo_icon))
                .dontAnimate();
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivingAddressBean.OrderAddressListBean item) {
        TextView consigneeNameTv = helper.getView(R.id.consignee_name);
        TextView consigneePhoneTv = helper.getView(R.id.consignee_phone);
        TextView consigneeAddressTv = helper.getView(R.id.consignee_address);
        ImageView ivSelectAll = helper.getView(R.id.ivSelectAll);
        // These reach whatever item-child click listener the owner sets on the adapter, which
        // tells the three views apart by id.
        helper.addOnClickListener(R.id.ivSelectAll)
                .addOnClickListener(R.id.modify_address)
                .addOnClickListener(R.id.delete_address);
        consigneeNameTv.setText(item.getPersonName());
        consigneePhoneTv.setText(item.getPhone());
        // The parts are joined with no separators, in province, city, county, detail order.
        consigneeAddressTv.setText(item.getProvince() + item.getCity() + item.getCounty() + item.getAddressInfo());
        // Only an isDefault of "0" shows the checked icon; null, empty or any other value such as
        // "1" shows unchecked.
        if (item.getIsDefault() != null && !"".equals(item.getIsDefault())) {
            if (item.getIsDefault().equals("0")) {
                ivSelectAll.setImageResource(R.mipmap.ic_checked);
            } else {
                ivSelectAll.setImageResource(R.mipmap.ic_uncheck);
            }
        } else {
            ivSelectAll.setImageResource(R.mipmap.ic_uncheck);
        }
    }
}
