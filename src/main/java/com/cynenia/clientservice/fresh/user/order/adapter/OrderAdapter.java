/*
 * Fills one order list row from an OrderListBean. convert writes the date, time, image, name, list
 * price and preferential price, then chooses a status handler from the status code. Each handler
 * sets the status text, shows or hides the cancel and confirm buttons, and may set their labels.
 * Taps on both buttons are registered as child clicks for the adapter's listener.
 */
package com.cynenia.clientservice.fresh.user.order.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.user.order.bean.OrderListBean;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

/**
 * 订单适配器
 */

public class OrderAdapter extends BaseQuickAdapter<OrderListBean, AutoBaseViewHolder> {
    public OrderAdapter(int layoutResId, @Nullable List<OrderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, OrderListBean item) {

        // Date and time both come from the same createTime, formatted separately.
        helper.setText(R.id.tv_date, FreshUtils.getFormatTime("yyyy-MM-dd", item.getCreateTime()))
                .setText(R.id.tv_time, FreshUtils.getFormatTime("HH:mm", item.getCreateTime()));
        FreshUtils.loadRoundedImg((ImageView) helper.getView(R.id.iv_img), item.getImg());

        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_sum, "¥" + item.getPrice())
                .setText(R.id.tv_actual, "¥" + item.getPreferentialPrice());
        // Codes outside "0" to "5" match no case and leave the status text and buttons as the
        // layout or an earlier binding of this row left them. A null status throws in the String
        // switch.
        switch (item.getStatus()) {
            case "0":
                setZeroStatus(helper, item);
                break;
            case "1":
                setOneStatus(helper, item);
                break;
            case "2":
                setTwoStatus(helper, item);
                break;
            case "3":
                setThreeStatus(helper, item);
                break;
            case "4":
                setFourStatus(helper, item);
                break;
            case "5":
                setFiveStatus(helper, item);
                break;
        }
        // Registered on every bind regardless of status; a button set to GONE cannot be tapped.
        helper.addOnClickListener(R.id.tv_cancel)
                .addOnClickListener(R.id.tv_confirm);

    }

    /**
     * 等待付款
     */
    private void setZeroStatus(AutoBaseViewHolder helper, OrderListBean item) {
        // Status "0" is the only case that shows the cancel button, labelled to cancel the order
        // and shown beside a pay button.
        helper.setText(R.id.tv_status, "等待您的付款");
        helper.setText(R.id.tv_cancel, "取消订单");
        helper.getView(R.id.tv_cancel).setVisibility(View.VISIBLE);

        helper.setText(R.id.tv_confirm, "去支付");
        helper.getView(R.id.tv_confirm).setVisibility(View.VISIBLE);

    }


    /**
     * 已付款
     */
    private void setOneStatus(AutoBaseViewHolder helper, OrderListBean item) {
        helper.setText(R.id.tv_status, "订单已付款");
        // Each handler sets both buttons' visibility itself because rows are recycled, and a row
        // may still show the buttons of a different status.
        helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
        helper.setText(R.id.tv_confirm, "去退款");
        helper.getView(R.id.tv_confirm).setVisibility(View.VISIBLE);

    }

    /**
     * 已取消
     */
    private void setTwoStatus(AutoBaseViewHolder helper, OrderListBean item) {

        // Cancelled rows hide both buttons, so the confirm label left from earlier is never seen.
        helper.setText(R.id.tv_status, "订单已取消");
        helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
        helper.getView(R.id.tv_confirm).setVisibility(View.GONE);

    }

    /**
     * 退款中
     */
    private void setThreeStatus(AutoBaseViewHolder helper, OrderListBean item) {
        helper.setText(R.id.tv_status, "订单退款中");
        // Statuses "3" and "4" both label confirm as refund details and differ only in the status
        // text.
        helper.setText(R.id.tv_confirm, "退款详情");
        helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
        helper.getView(R.id.tv_confirm).setVisibility(View.VISIBLE);

    }

    /**
     * 已退款
     */
    private void setFourStatus(AutoBaseViewHolder helper, OrderListBean item) {
        helper.setText(R.id.tv_status, "订单已退款");
        helper.setText(R.id.tv_confirm, "退款详情");
        helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
        helper.getView(R.id.tv_confirm).setVisibility(View.VISIBLE);
    }


    /**
     * 已完成
     */
    private void setFiveStatus(AutoBaseViewHolder helper, OrderListBean item) {
        // Completed orders, like cancelled ones, show neither button.
        helper.setText(R.id.tv_status, "订单已完成");
        helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
        helper.getView(R.id.tv_confirm).setVisibility(View.GONE);
    }
}
