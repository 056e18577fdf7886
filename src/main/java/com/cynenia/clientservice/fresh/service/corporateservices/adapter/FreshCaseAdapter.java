/*
 * Fills each case row of the enterprise details with a rounded image and the case name, one row
 * per RecordBean in the adapter's data.
 */
package com.cynenia.clientservice.fresh.service.corporateservices.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.service.corporateservices.bean.EnterpriseInfoDetails;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

public class FreshCaseAdapter extends BaseQuickAdapter<EnterpriseInfoDetails.RecordBean, AutoBaseViewHolder> {

    public FreshCaseAdapter(int layoutResId, @Nullable List<EnterpriseInfoDetails.RecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, EnterpriseInfoDetails.RecordBean item) {

        ImageView imageView = helper.getView(R.id.iv_case);
        TextView textView = helper.getView(R.id.tv_case_name);

        // FreshServiceAdapter passes the same 14 to this loader, so case images and enterprise
        // images are rounded alike. The name is set on every bind, so a recycled row always shows
        // its current item.
        FreshUtils.loadRoundedImg(imageView, item.getImg(), 14);
        textView.setText(item.getName());
    }
}
