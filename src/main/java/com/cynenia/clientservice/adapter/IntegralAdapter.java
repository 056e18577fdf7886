/*
 * Lists points records, showing each record's sign text as the title, its points amount with a
 * plus or minus sign, and its time as a date.
 */
package com.cynenia.clientservice.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.UseIntegralBean;
import com.cynenia.clientservice.utils.TimeStampUtils;

import java.text.ParseException;
import java.util.List;

/**
 * 使用积分列表
 */

public class IntegralAdapter extends BaseQuickAdapter<UseIntegralBean.IntegralListBean, BaseViewHolder> {

    public IntegralAdapter(@LayoutRes int layoutResId, @Nullable List<UseIntegralBean.IntegralListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, UseIntegralBean.IntegralListBean item) {
        TextView tvTitle = helper.getView(R.id.tv_integral_title);
        TextView tvTime = helper.getView(R.id.tv_integral_time);
        TextView tvIntegral = helper.getView(R.id.tv_integral);

        tvTitle.setText(item.getSign());

        // Status "0" counts as points gained and shows a plus; any other status shows a minus, so
        // status "1" with a sum of 20 gives "-20".
        if (item.getIntegralStatus().equals("0")) {
            tvIntegral.setText("+" + item.getIntegralSum());
        } else {
            tvIntegral.setText("-" + item.getIntegralSum());
        }

        // If parsing fails, the stack trace is printed and the time view keeps its earlier text,
        // which on a recycled row is the previous record's date.
        try {
            tvTime.setText(TimeStampUtils.longToString(item.getTime(), "yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
