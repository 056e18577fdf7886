/*
 * Binds each saved address to one list row: the name, the phone, the province, city and county
 * names joined without separators, and an icon chosen by the isDefault flag. It also registers the
 * default, delete and edit buttons as child-click sources, so the activity's item-child-click
 * listener receives their taps.
 */
package com.cynenia.clientservice.fresh.user.setting.location.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.user.setting.location.bean.NationalAddress;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

public class LocationAdapter extends BaseQuickAdapter<NationalAddress.ResultBean, AutoBaseViewHolder> {

    private Context mContext;

    /**
     * The context is kept for Glide and for loading the icon drawables, while the layout and data
     * go to BaseQuickAdapter.
     */
    public LocationAdapter(Context context,int layoutResId, @Nullable List<NationalAddress.ResultBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, NationalAddress.ResultBean item) {
        TextView mName = helper.getView(R.id.tv_name);
        TextView mPhone = helper.getView(R.id.tv_phone);
        TextView mAddress = helper.getView(R.id.tv_address);
        ImageView mImg = helper.getView(R.id.iv_isDef);

        mName.setText("收货人：" + item.getName());
        mPhone.setText(item.getPhone());
        mAddress.setText(item.getProvince().getPname() + item.getCity().getCname() + item.getCounty().getOname());

        // An isDefault of 0 shows location_selected, and any other value shows location_normal.
        if (item.getIsDefault() == 0) {
            Glide.with(mContext).load(mContext.getDrawable(R.mipmap.location_selected)).into(mImg);
        } else {
            Glide.with(mContext).load(mContext.getDrawable(R.mipmap.location_normal)).into(mImg);
        }
        helper.addOnClickListener(R.id.ll_def).addOnClickListener(R.id.ll_delete).addOnClickListener(R.id.ll_edit);
    }

}
