package com.cynenia.clientservice.fresh.service.news.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.service.news.bean.NewsInfo;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Binds one news row. Each field is set only when the item carries a value; otherwise the view is
 * cleared.
 */
public class TodayNewsAdapter extends BaseQuickAdapter<NewsInfo.ResultBean, AutoBaseViewHolder> {

    public TodayNewsAdapter(int layoutResId, @Nullable List<NewsInfo.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, NewsInfo.ResultBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvAddressAndTime = helper.getView(R.id.tv_address_and_time);
        TextView tvTime = helper.getView(R.id.tv_time);
        // Null and empty image URLs both skip loading.
        if (item.getImg() != null && !item.getImg().equals("")) {
            FreshUtils.loadRoundedImg(ivImg, item.getImg(), 7);
        } else {
            // Also cancels a load still pending for the row's previous item.
            Glide.with(ivImg).clear(ivImg);
        }
        if (item.getReprint() != null && !item.getReprint().equals("")) {
            tvAddressAndTime.setText(item.getReprint());
        } else {
            tvAddressAndTime.setText("");
        }
        if (item.getTitle() != null && !item.getTitle().equals("")) {
            tvTitle.setText(item.getTitle());
        } else {
            tvTitle.setText("");
        }
        // createTime is read as epoch milliseconds. Zero means absent and clears the time view.
        if (item.getCreateTime() != 0) {
            Date date = new Date(item.getCreateTime());
            // Formats as year-month-day in the device's default time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String time = dateFormat.format(date);
            tvTime.setText(time);
        } else {
            tvTime.setText("");
        }
    }
}
