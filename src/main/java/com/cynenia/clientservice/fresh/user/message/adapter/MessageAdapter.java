/*
 * Binds one message record per list row: the title and content go straight into their TextViews,
 * and the creation time is shown as a date and time. The caller supplies the row layout, so any
 * layout used here must contain tv_title, tv_time and tv_description.
 */
package com.cynenia.clientservice.fresh.user.message.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.user.message.bean.MyMessage;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MyMessage.ResultBean, AutoBaseViewHolder> {

    public MessageAdapter( int layoutResId,  @Nullable List<MyMessage.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(AutoBaseViewHolder holder, MyMessage.ResultBean resultBean) {

        TextView mTvTitle = holder.getView(R.id.tv_title);
        TextView mTvTime = holder.getView(R.id.tv_time);
        TextView mTvDescription = holder.getView(R.id.tv_description);

        mTvTitle.setText(resultBean.getTitle());
        mTvDescription.setText(resultBean.getContent());

        // The creation time is read as milliseconds since the epoch and formatted in the device's
        // default time zone.
        Date date = new Date(resultBean.getCreateTime());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        mTvTime.setText(simpleDateFormat.format(date));

    }
}
