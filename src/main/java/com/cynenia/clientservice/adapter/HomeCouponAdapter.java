/*
 * Shows home-screen coupons in a RecyclerView, each row giving the discount amount, title and a
 * claim label. getItemCount reads the list directly, so setList must be called before the adapter
 * is bound. Tapping an unclaimed coupon posts that coupon bean on the default EventBus, and the
 * claim itself is left to whatever subscriber receives it.
 */
package com.cynenia.clientservice.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.CouponBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeCouponAdapter extends RecyclerView.Adapter<HomeCouponAdapter.HomeCouponHolder> {

    private List<CouponBean.CouponListBean> mList;


    /**
     * Only stores the reference and does not notify, so a replaced list appears only after the
     * caller triggers a notify.
     */
    public void setList(List<CouponBean.CouponListBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public HomeCouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeCouponHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_coupon_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeCouponHolder holder, int position) {

        final CouponBean.CouponListBean bean = mList.get(position);

        holder.mTvNumber.setText(bean.getDiscountMoney());
        holder.mTvTitle.setText(bean.getTitle());
        holder.mTvReceive.setText(bean.isIsGet() ? "已领取" : "立即领取");
        // Claimed coupons get a null listener, so a recycled row that once held an unclaimed
        // coupon stops posting events.
        if (!bean.isIsGet()) {
            holder.mRlClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(bean);
                }
            });
        } else {
            holder.mRlClick.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class HomeCouponHolder extends RecyclerView.ViewHolder {

        private TextView mTvNumber;

        private TextView mTvTitle;

        private TextView mTvReceive;

        private RelativeLayout mRlClick;


        public HomeCouponHolder(View itemView) {
            super(itemView);

            mTvNumber = (TextView) itemView.findViewById(R.id.tv_number);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mTvReceive = (TextView) itemView.findViewById(R.id.tv_receive);
            mRlClick = (RelativeLayout) itemView.findViewById(R.id.rl_click);
        }
    }
}
