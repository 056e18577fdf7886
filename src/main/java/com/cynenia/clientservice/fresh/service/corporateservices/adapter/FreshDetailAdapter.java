/*
 * Shows each detail entry as a numbered row: a two-digit ordinal taken from the item's place in
 * the adapter data, and the entry title.
 */
package com.cynenia.clientservice.fresh.service.corporateservices.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.service.corporateservices.bean.EnterpriseInfoDetails;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

public class FreshDetailAdapter extends BaseQuickAdapter<EnterpriseInfoDetails.DetailBean, AutoBaseViewHolder> {

    public FreshDetailAdapter(int layoutResId, @Nullable List<EnterpriseInfoDetails.DetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, EnterpriseInfoDetails.DetailBean item) {
        TextView num = helper.getView(R.id.tv_num);
        TextView content = helper.getView(R.id.tv_content);
        // The ordinal comes from searching getData(), not from the holder position, so only data
        // items are counted.
        int position = getData().indexOf(item);
        // A zero-based index below 9 gets a leading zero after adding one: index 0 shows "01" and
        // index 8 shows "09". Index 9 and above print plainly, so index 9 shows "10".
        if (position < 9) {
            position++;
            num.setText("0" + position);
        } else {
            position++;
            num.setText("" + position);
        }

        content.setText(item.getTitle());

    }
}
