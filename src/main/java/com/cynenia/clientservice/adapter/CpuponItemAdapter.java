/*
 * Binds coupons to rows showing the amount, the title, the store text, the expiry time, a type
 * badge and, in some cases, a QR code. A mode value set through setType is read on each bind: only
 * when the mode is 1 and the coupon sign is "1" does the QR image appear, and tapping it opens a
 * full-screen pager. Signs "1", "2" and "3" pick one of three badge images; any other sign sets no
 * badge. The QR and badge branches are separate checks on the same sign, so both can apply to one
 * coupon.
 */
package com.cynenia.clientservice.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.CouponListBean;
import com.cynenia.clientservice.main.find.ImagePagerActivity;
import com.cynenia.clientservice.utils.TimeStampUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 *卡券
 */
public class CpuponItemAdapter extends BaseQuickAdapter<CouponListBean.CouponList, BaseViewHolder> {

    private final RequestOptions options;

    public CpuponItemAdapter(@LayoutRes int layoutResId, @Nullable List<CouponListBean.CouponList> data) {
        super(layoutResId, data);
        options = new RequestOptions()
                .error(R.mipmap.logo_icon)
                .placeholder(R.mipmap.logo_icon)
                .dontAnimate();
    }

    /**
     * Mode flag, 0 by default; 1 turns on the QR branch for sign "1" coupons.
     */
    private int type = 0;

    /**
     * Only stores the value; rows already on screen change only when they are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CouponListBean.CouponList item) {
        //钱
        TextView tv_receive_discount_money = (TextView) helper.getView(R.id.tv_receive_discount_money);
        //标题
        TextView tv_rule = (TextView) helper.getView(R.id.tv_rule);
        //规则详情
        TextView tv_receive_discount_name = (TextView) helper.getView(R.id.tv_receive_discount_name);
        //有效期
        TextView tv_receive_discount_time = (TextView) helper.getView(R.id.tv_receive_discount_time);
        //描述
        TextView tv_receive_discount_describes = (TextView) helper.getView(R.id.tv_receive_discount_describes);
        //图片
        final ImageView iv_qr = (ImageView) helper.getView(R.id.iv_qr);
        //type
        ImageView iv_type = (ImageView) helper.getView(R.id.iv_type);
        // The amount follows the sign with no space, so 5 shows as "¥5".
        tv_receive_discount_money.setText("¥" + item.getDiscountMoney());
        tv_rule.setText(item.getTitle());
        // The title fills both tv_rule and tv_receive_discount_name.
        tv_receive_discount_name.setText(item.getTitle());

        // Both checks must pass; a sign "1" coupon in mode 0 takes the else branch and hides the
        // QR.
        if ("1".equals(item.getCouponSign()) && type == 1) {//现金
            tv_receive_discount_describes.setText(item.getStoreName() + "/仅限实体店使用");
            Glide.with(iv_qr.getContext())
                    .load(item.getQrCode())
                    .into(iv_qr);
            iv_qr.setVisibility(View.VISIBLE);
            // A new listener is set on each bind, replacing the one from the item this view showed
            // before.
            iv_qr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //查看图片
                    List<String> urllist = new ArrayList<>();
                    urllist.add(item.getQrCode());
                    // Opens the pager on a one-item list at index 0, so only this QR code can be
                    // viewed.
                    ImagePagerActivity.startImagePagerActivity(iv_qr.getContext(), urllist, 0, null);
                }
            });

        } else {
            tv_receive_discount_describes.setText(item.getStoreName());
            // Hiding is needed because a recycled view may still show the QR from an earlier cash
            // coupon.
            iv_qr.setVisibility(View.GONE);
        }

        // The badge is chosen by sign alone, with no check on the mode.
        if ("1".equals(item.getCouponSign())) {//现金
            Glide.with(iv_qr.getContext())
                    .load(R.mipmap.coupon_discount)
                    .into(iv_type);
        } else if ("2".equals(item.getCouponSign())) {//满减
            Glide.with(iv_qr.getContext())
                    .load(R.mipmap.coupon_full)
                    .into(iv_type);
        } else if ("3".equals(item.getCouponSign())) {//停车
            Glide.with(iv_qr.getContext())
                    .load(R.mipmap.coupon_parking)
                    .into(iv_type);
        }


        try {
            // Only the end time is shown, to the second; on ParseException the trace is printed
            // and the text is not set.
            tv_receive_discount_time.setText(TimeStampUtils.longToString(item.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }
}
