/*
 * Shows each urgency report as a row, copying its title, report time, work id and location
 * directly into four TextViews of the caller-chosen layout.
 */
package com.cynenia.clientservice.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.UrgencyE;

import java.util.List;

/**
 * No image is loaded per row; convert only sets text, so each getter's value appears exactly as
 * stored on the UrgencyE item.
 */
public class UrgencyAdapter extends BaseQuickAdapter<UrgencyE, BaseViewHolder> {

    private final RequestOptions options;

    public UrgencyAdapter(@LayoutRes int layoutResId, @Nullable List<UrgencyE> data) {
        super(layoutResId, data);
        options = new RequestOptions()
                .error(R.mipmap.logo_icon)//加载错误时显示的图片
                .placeholder(R.mipmap.logo_icon)//加载中显示的图片
                .dontAnimate();
    }

    @Override
    protected void convert(BaseViewHolder helper, UrgencyE item) {
        // The four view ids must exist in the layout passed to the constructor, because getView
        // looks each one up in the row.
        TextView tv_reporting_title = helper.getView(R.id.tv_reporting_title);
        TextView tv_reporting_time = helper.getView(R.id.tv_reporting_time);
        TextView tv_reporting_workid = helper.getView(R.id.tv_reporting_workid);
        TextView tv_reporting_location = helper.getView(R.id.tv_reporting_location);

        tv_reporting_title.setText(item.getUrgencyTitle());
        tv_reporting_time.setText(item.getReportTime());
        tv_reporting_workid.setText(item.getWorkId());
        tv_reporting_location.setText(item.getLocation());

    }






}
