/*
 * Lists parking spaces, each with a title and a checked or unchecked icon that mirrors the space's
 * status. A child click is registered on the icon, so the host handles selection through the
 * adapter's item-child click listener.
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
import com.cynenia.clientservice.bean.VipParkingE;

import java.util.ArrayList;
import java.util.List;

/**
 * 专属车位适配器类
 */
public class VipParkingAdapter extends BaseQuickAdapter<VipParkingE, BaseViewHolder> {

    List<VipParkingE> list;
    private final RequestOptions options;

    public VipParkingAdapter(@LayoutRes int layoutResId, @Nullable List<VipParkingE> data) {
        super(layoutResId, data);
        // 已选中的车位
        this.list = new ArrayList<>();
        // Copies the spaces whose status is true into list when the adapter is built; membership
        // is fixed then, so a space selected afterwards is not added.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isStatus()) {
                this.list.add(data.get(i));
            }

        }
        options = new RequestOptions()
                .error(R.mipmap.logo_icon)//加载错误时显示的图片
                .placeholder(R.mipmap.logo_icon)//加载中显示的图片
                .dontAnimate();
    }

    @Override
    protected void convert(BaseViewHolder helper, VipParkingE item) {

        //车位为总车位数
        ImageView select_button_parking = helper.getView(R.id.select_button_parking);
        TextView parking_title = helper.getView(R.id.parking_title);
        parking_title.setText(item.getTitle());
        // Status drives only the icon; to change a selection the item's status must be updated and
        // the adapter notified, so that convert runs again.
        if (item.isStatus()) {//判断是否是选中状态
            select_button_parking.setImageResource(R.mipmap.ic_checked);

        } else {
            select_button_parking.setImageResource(R.mipmap.ic_uncheck);
        }
        if (item.isClickable()) {

        }


        helper.addOnClickListener(R.id.select_button_parking);
    }

}
