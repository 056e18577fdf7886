/*
 * Recycler adapter for the feedback type choices. Each row shows one FeedBackBean as a radio
 * button, labeled with the bean's type name and checked according to the bean's flag.
 */
package com.cynenia.clientservice.fresh.user.setting.adaper;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.user.setting.bean.FeedBackBean;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

public class FeedBackTypeAdapter extends BaseQuickAdapter<FeedBackBean,AutoBaseViewHolder> {
    public FeedBackTypeAdapter(@LayoutRes int layoutResId, @Nullable List<FeedBackBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, FeedBackBean item) {
        RadioButton radioButton = helper.getView(R.id.rb_type);
        radioButton.setText(item.getTypeName());
        // Both branches set the state because rows are recycled, and a reused button would
        // otherwise keep the previous row's check.
        if(item.isChecked()){
            radioButton.setChecked(true);
        }else {
            radioButton.setChecked(false);
        }
        // Taps on the button go to the adapter's child click listener, so the selection only moves
        // once the caller updates the beans' checked flags and refreshes the list.
        helper.addOnClickListener(R.id.rb_type);
    }
}
