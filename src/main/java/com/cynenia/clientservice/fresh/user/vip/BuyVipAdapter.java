/*
 * Draws each purchase rule as a row with its title, its price after a yuan sign, and a rounded
 * background. The background uses the selected drawable when the rule's checked flag is set. The
 * adapter only reads that flag. The activity sets it on the shared rule list and then refreshes
 * the adapter, so the selection lives in the beans, not in the views.
 */
package com.cynenia.clientservice.fresh.user.vip;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.user.vip.bean.VipClubInfo;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

public class BuyVipAdapter extends BaseQuickAdapter<VipClubInfo.RuleListBean, AutoBaseViewHolder> {

    /**
     * Used only to look up the two background drawables.
     */
    private Context mContext;

    public BuyVipAdapter(Context context, int layoutResId, @Nullable List<VipClubInfo.RuleListBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, VipClubInfo.RuleListBean item) {
        RelativeLayout rlVip = (RelativeLayout) helper.getView(R.id.rl_vip);
        TextView tvTitle = (TextView) helper.getView(R.id.tv_vip_title);
        TextView tvPrice = (TextView) helper.getView(R.id.tv_price);
        tvTitle.setText(item.getTitle());
        tvPrice.setText("￥" + item.getPrice());
        // Both branches set a background, so a recycled row never keeps the previous row's
        // highlight.
        if (item.isChecked()) {
            rlVip.setBackground(mContext.getResources().getDrawable(R.drawable.fresh_vip_buy_fillet14_seleted));
        } else {
            rlVip.setBackground(mContext.getResources().getDrawable(R.drawable.fresh_vip_buy_fillet14));
        }
    }
}
