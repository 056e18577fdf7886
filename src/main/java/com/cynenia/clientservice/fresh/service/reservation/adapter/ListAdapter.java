/*
 * Binds each venue in the reservation list to a row, filling in the name, address and price text
 * and loading the image through FreshUtils with rounded corners.
 */
package com.cynenia.clientservice.fresh.service.reservation.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.service.reservation.bean.BookingVenueBean;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

public class ListAdapter extends BaseQuickAdapter<BookingVenueBean, AutoBaseViewHolder> {

    public ListAdapter(int layoutResId, @Nullable List<BookingVenueBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, BookingVenueBean item) {
        helper.setText(R.id.tv_title, item.getMeetingRoomName());
        helper.setText(R.id.tv_address, item.getMeetingAddress());
        // Price is kept as a string and shown with a yen sign in front, so a price of "30"
        // displays as "¥30".
        helper.setText(R.id.tv_money, "¥" + item.getPrice());
        ImageView imageView = (ImageView) helper.getView(R.id.iv_img);
        FreshUtils.loadRoundedImg(imageView, item.getImg());
    }
}
