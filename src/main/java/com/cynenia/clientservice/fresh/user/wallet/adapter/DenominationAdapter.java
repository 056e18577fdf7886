/*
 * Shows each recharge face amount from the list as the label of a radio button in a row, using the
 * layout passed to the constructor.
 */
package com.cynenia.clientservice.fresh.user.wallet.adapter;

import android.support.annotation.Nullable;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.user.wallet.bean.Recharge;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

public class DenominationAdapter extends BaseQuickAdapter<Recharge.FaceAmountListBean,AutoBaseViewHolder>{



    public DenominationAdapter(int layoutResId, @Nullable List<Recharge.FaceAmountListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, Recharge.FaceAmountListBean item) {
        RadioButton rb_amount = helper.getView(R.id.rb_amount);
        // Appending an empty string turns the amount into text, so setText takes its CharSequence
        // form rather than a numeric overload.
        rb_amount.setText(item.getFaceAmount()+"");
    }
}
