/*
 * Fills one coupon-card row. The list type passed at construction chooses the status marker:
 * unused rows show the near-expiry mark only when the bean reports past due, and used or expired
 * rows always show a status image. The row's money, type, title and end-date text are then filled
 * from the bean.
 */
package com.cynenia.clientservice.fresh.user.card;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CardAdapter extends BaseQuickAdapter<CouponcardBean.ResultBean, AutoBaseViewHolder> {

    /**
     * One of the FreshCardListActivity card constants; any other value matches no case, so the
     * status views are left as the layout set them.
     */
    private int mType;

    public CardAdapter(@LayoutRes int layoutResId, @Nullable List<CouponcardBean.ResultBean> data,int type) {
        super(layoutResId, data);
        mType = type;
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, CouponcardBean.ResultBean bean) {
        ImageView ivStatus = helper.getView(R.id.iv_status);
        // The branch depends on the whole list's type, not on the bean, so every row in one
        // adapter takes the same case.
        switch (mType){
            //未使用
            case FreshCardListActivity.CARD_UNUSED:
                if(bean.isPastDue()){
                    helper.getView(R.id.iv_fast_expired).setVisibility(View.VISIBLE);
                }else{
                    helper.getView(R.id.iv_fast_expired).setVisibility(View.GONE);
                }
                break;
            //已使用
            case FreshCardListActivity.CARD_USED:
                FreshUtils.loadImgNoAnimate(ivStatus,R.mipmap.card_used_icon);
                ivStatus.setVisibility(View.VISIBLE);
                break;
            //已过期
            case FreshCardListActivity.CARD_EXPIRED:
                FreshUtils.loadImgNoAnimate(ivStatus,R.mipmap.card_expired_icon);
                ivStatus.setVisibility(View.VISIBLE);
                break;
        }
        TextView tvMoney = helper.getView(R.id.tv_money);
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvDes = helper.getView(R.id.tv_des);
        TextView tvTime = helper.getView(R.id.tv_time);

        tvMoney.setText(bean.getMoney());

        tvType.setText(bean.getType());
        tvDes.setText(bean.getTitle());
        
        // The end time is treated as epoch milliseconds by the Date constructor.
        Date date = new Date(bean.getEndTime());
        // Formatted in the device's default time zone; for example, an end time of 0 in a UTC zone
        // gives "1970-01-01" followed by the valid-before suffix.
        tvTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(date) + "前有效");
    }
}
