/*
 * Binds coupons to rows in one of two modes chosen at construction. With isUse true the status
 * shows whether the coupon can be used and only usable rows get a click; otherwise it shows
 * whether the coupon was received and only unreceived rows get a click. A click posts the coupon
 * object itself on the default EventBus, and binding also changes a flag on the item. The rest of
 * the row gets title, amount, cleaned instructions and a type icon chosen from the coupon sign.
 */
package com.cynenia.clientservice.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.GoodsDetailsBean;
import com.cynenia.clientservice.utils.TimeStampUtils;

import java.text.ParseException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReceiveDiscountAdapter extends BaseQuickAdapter<GoodsDetailsBean.CouponListBean, BaseViewHolder> {
    private boolean mIsUse;

    public ReceiveDiscountAdapter(int layoutResId, @Nullable List<GoodsDetailsBean.CouponListBean> data, boolean isUse) {
        super(layoutResId, data);
        this.mIsUse = isUse;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailsBean.CouponListBean item) {
        try {
            // Formats the end time as "yyyy-MM-dd HH:mm:ss"; on ParseException the stack trace is
            // printed and the time view keeps its previous text.
            helper.setText(R.id.tv_receive_discount_time, TimeStampUtils.longToString(item.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (mIsUse) {
            helper.setText(R.id.tv_receive_discount_status, item.isCanUse() ? "可用" : "不可用");
            if (item.isCanUse()) {
                // Binding marks a usable coupon as received, so the item posted on click carries
                // get = true.
                item.setGet(true);
                helper.itemView.setOnClickListener(v -> {
                    EventBus.getDefault().post(item);
                });
            } else {
                // The listener is cleared because the row view is recycled and may still hold the
                // click from an earlier bind.
                helper.itemView.setOnClickListener(null);
            }
        } else {
            helper.setText(R.id.tv_receive_discount_status, item.isGet() ? "已领取" : "未领取");
            if (!item.isGet()) {
                // In claim mode an unreceived coupon is marked unusable before it can be posted.
                item.setCanUse(false);
                helper.itemView.setOnClickListener(v -> {
                    EventBus.getDefault().post(item);
                });
            } else {
                helper.itemView.setOnClickListener(null);
            }
        }
        helper.setText(R.id.tv_receive_discount_name, item.getTitle());
        helper.setText(R.id.tv_receive_discount_rule, item.getTitle());
        helper.setText(R.id.tv_receive_discount_money, "¥" + item.getDiscountMoney());
        // Removes only the literal <p> and </p> tags; any other markup in the instructions stays.
        helper.setText(R.id.tv_receive_discount_describes, item.getInstructions().replace("<p>", "").replace("</p>", ""));
        ImageView iv_type = helper.getView(R.id.iv_type);
        // Signs "1", "2" and "3" pick the coupon_discount, coupon_full and coupon_parking images;
        // any other sign leaves the icon as the recycled view had it.
        if ("1".equals(item.getCouponSign())) {
            Glide.with(iv_type.getContext()).load(R.mipmap.coupon_discount).into(iv_type);
        } else if ("2".equals(item.getCouponSign())) {
            Glide.with(iv_type.getContext()).load(R.mipmap.coupon_full).into(iv_type);
        } else if ("3".equals(item.getCouponSign())) {
            Glide.with(iv_type.getContext()).load(R.mipmap.coupon_parking).into(iv_type);
        }
    }
}
