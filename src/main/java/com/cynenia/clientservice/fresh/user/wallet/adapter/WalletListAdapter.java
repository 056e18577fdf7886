/*
 * Binds each wallet record to a row that shows its description, a signed amount, the balance and a
 * formatted pay time.
 */
package com.cynenia.clientservice.fresh.user.wallet.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.user.wallet.bean.WalletList;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WalletListAdapter extends BaseQuickAdapter<WalletList.RechargeListBean,AutoBaseViewHolder> {

    public WalletListAdapter(int layoutResId, @Nullable List<WalletList.RechargeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, WalletList.RechargeListBean item) {
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvMoney = helper.getView(R.id.tv_money);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvBalance = helper.getView(R.id.tv_balance);
        tvType.setText(item.getDescription());
        // A label of 0 marks money coming in and gets a plus sign; any other label value is shown
        // as outgoing, so label 1 with money 50 displays as -50.
        if (item.getLabel() == 0) {
            tvMoney.setText("+"+item.getMoney());
        }else {
            tvMoney.setText("-"+item.getMoney());
        }
        tvBalance.setText(item.getBalance());
        // The pay time is read as milliseconds since the epoch, and the formatter, built anew for
        // each row, uses the default locale and time zone.
        Date date = new Date(item.getPayTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        tvTime.setText(format.format(date));
    }
}
