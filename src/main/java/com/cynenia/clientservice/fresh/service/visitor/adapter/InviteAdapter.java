/*
 * Adapter for a list of visitor records that fills each row with the record's avatar loaded by
 * Glide, its name, company and application date, and keeps the row's status label hidden.
 */
package com.cynenia.clientservice.fresh.service.visitor.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.service.visitor.bean.VisitorRecord;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class InviteAdapter extends BaseQuickAdapter<VisitorRecord, AutoBaseViewHolder> {
    private Context context;

    public InviteAdapter(Context context, int layoutResId, @Nullable List<VisitorRecord> data) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    protected void convert(AutoBaseViewHolder helper, VisitorRecord item) {
        ImageView ivHeadImg = helper.getView(R.id.iv_head);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvInfo = helper.getView(R.id.tv_info);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvStatus = helper.getView(R.id.tv_status);

        Glide.with(context).
                load(item.getHeadPortrait()).
                into(ivHeadImg);
        tvName.setText(item.getName());
        tvInfo.setText(item.getCompanyName());
        // The application time becomes a Date shown day-only as yyyy-MM-dd; a new formatter is
        // created for each row.
        Date date = new Date(item.getApplicationTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        tvTime.setText(sdf.format(date));
        // The status view is set to GONE on every bind, so no row in this list ever shows a
        // status.
        tvStatus.setVisibility(View.GONE);

    }

}
