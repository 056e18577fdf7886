/*
 * Adapter for visit records that fills each row like the invite list but also shows an audit
 * status. Rows whose audit value is "0" get a clickable status that opens a bottom dialog with
 * pass and fail choices. The choice is posted on the default EventBus as a MessageEvent carrying
 * the record, leaving the actual handling to whichever subscriber receives it.
 */
package com.cynenia.clientservice.fresh.service.visitor.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.service.visitor.bean.MessageEvent;
import com.cynenia.clientservice.fresh.service.visitor.bean.VisitorRecord;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;
import com.cynenia.clientservice.fresh.util.view.FreshSingleBottomDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VisitAdapter extends BaseQuickAdapter<VisitorRecord, AutoBaseViewHolder> {
    private Activity mContext;

    public VisitAdapter(Activity context, int layoutResId, @Nullable List<VisitorRecord> data) {
        super(layoutResId, data);
        mContext = context;
    }


    @Override
    protected void convert(AutoBaseViewHolder helper, final VisitorRecord item) {
        ImageView ivHeadImg = helper.getView(R.id.iv_head);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvInfo = helper.getView(R.id.tv_info);
        TextView tvTime = helper.getView(R.id.tv_time);
        final TextView tvStatus = helper.getView(R.id.tv_status);
        Glide.with(mContext).
                load(item.getHeadPortrait()).
                into(ivHeadImg);
        tvName.setText(item.getName());
        tvInfo.setText(item.getCompanyName());
        Date date = new Date(item.getApplicationTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        tvTime.setText(sdf.format(date));
        // Visibility and the click listener are reset on every bind because recycled rows keep
        // whatever a previous item set on them.
        tvStatus.setVisibility(View.VISIBLE);
        if (item.getAudit().equals("0")) {
            tvStatus.setText("未审核");

            // item is final so this listener can capture it; each bind installs a fresh listener
            // tied to the current row's record.
            tvStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog(item);
                }
            });
        } else if (item.getAudit().equals("1")) {
            tvStatus.setText("已审核");
            // Clearing the listener stops a recycled row that earlier held an unreviewed item from
            // still opening the dialog.
            tvStatus.setOnClickListener(null);
        } else if (item.getAudit().equals("2")) {
            tvStatus.setText("未通过");
            tvStatus.setOnClickListener(null);
        }

    }

    /**
     * 审核弹出框
     *
     * @param item
     */
    private void showDialog(final VisitorRecord item) {
        final FreshSingleBottomDialog dialog = new FreshSingleBottomDialog(mContext);
        List<String> list = new ArrayList<>();
        list.add("通过");
        list.add("不通过");
        dialog.setData(list, new FreshSingleBottomDialog.BottomClickListener() {
            @Override
            public void onClick(String text, int position) {
                final MessageEvent messageEvent = new MessageEvent();
                // The list order decides the meaning: position 0 ("通过") marks the record as
                // passed, and position 1 ("不通过") marks it as not passed.
                if (position == 0) {
                    messageEvent.setPass(true);
                } else {
                    messageEvent.setPass(false);
                }
                messageEvent.setRecord(item);
                // The adapter itself changes neither the item nor the row here; it only posts the
                // event.
                EventBus.getDefault().post(messageEvent);
            }
        });
        dialog.show();
    }

}
