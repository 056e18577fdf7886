/*
 * Shows each recharge record with its description, its money and its pay time formatted as
 * yyyy-MM-dd HH:mm:ss.
 */
package com.cynenia.clientservice.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.WalletListE;
import com.cynenia.clientservice.utils.TimeStampUtils;

import java.text.ParseException;
import java.util.List;

/**
 * 钱包列表adapter
 */
public class WalletListAdapter extends BaseQuickAdapter<WalletListE.RechargeListBean, BaseViewHolder> {

    /**
     * No image options are kept; rows are plain text in the layout given as layoutResId.
     */
    public WalletListAdapter(int layoutResId, @Nullable List<WalletListE.RechargeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletListE.RechargeListBean item) {
        helper.setText(R.id.tv_wallet_title, item.getDescription());
        helper.setText(R.id.tv_wallet_money, item.getMoney());

        // On ParseException the time text keeps whatever the row showed before, and only the stack
        // trace is printed.
        try {
            helper.setText(R.id.tv_wallet_time, TimeStampUtils.longToString(item.getPayTime(), "yyyy-MM-dd HH:mm:ss"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

}
