/*
 * Shows one attendance record per row: the getWorkSign text goes into tv_sb_time and the
 * getOffWordSign text into tv_xb_time. Both values are shown exactly as the record returns them,
 * with no formatting. The caller supplies the layout, which must contain both TextViews.
 */
package com.cynenia.clientservice.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.AttendRecordE;

import java.util.List;

/**
 * 出勤record
 */

public class AttendRecordAdapter extends BaseQuickAdapter<AttendRecordE,BaseViewHolder> {

    private final RequestOptions options;

    public AttendRecordAdapter(@LayoutRes int layoutResId, @Nullable List<AttendRecordE> data) {
        super(layoutResId, data);
        options = new RequestOptions()
                .error(R.mipmap.logo_icon)
                .placeholder(R.mipmap.logo_icon)
                .dontAnimate();
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendRecordE item) {
        TextView tv_sb_time = (TextView) helper.getView(R.id.tv_sb_time);
        TextView tv_xb_time = (TextView) helper.getView(R.id.tv_xb_time);

        // A null string here leaves the TextView showing empty text.
        tv_sb_time.setText(item.getWorkSign());
        tv_xb_time.setText(item.getOffWordSign());
    }
}
