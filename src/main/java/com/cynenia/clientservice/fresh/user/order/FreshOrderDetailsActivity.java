/*
 * Shows the details of one order. init reads the order id from the launching intent, sets the
 * title and asks FreshHttpUtils for the order details. When that call succeeds, setData fills the
 * text fields, loads the rounded image and adds one row under mLlRoot for each extra service
 * config. The site amount shown is the total price minus every config price, rounded to two
 * decimals. The static getIntent builds the launching intent with the id extra that init reads
 * back.
 */
package com.cynenia.clientservice.fresh.user.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.user.order.bean.OrderDetailsBean;
import com.cynenia.clientservice.fresh.util.FreshUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单详情
 */

public class FreshOrderDetailsActivity extends FreshBackActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_id)
    TextView mTvId;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.iv_img)
    ImageView mIvImg;
    @Bind(R.id.tv_order_name)
    TextView mTvOrderName;
    @Bind(R.id.tv_order_time)
    TextView mTvOrderTime;
    @Bind(R.id.tv_site_money)
    TextView mTvSiteMoney;
    @Bind(R.id.ll_root)
    RelativeLayout mLlRoot;
    @Bind(R.id.tv_sum)
    TextView mTvSum;
    @Bind(R.id.tv_service)
    TextView mTvService;

    /**
     * Extra key shared by the static getIntent, which writes it, and init, which reads it.
     */
    public static final String ID = "id";

    private String mId;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The id is passed on to getOrderDetails as read; if the extra was not set, this is null.
        mId = getIntent().getStringExtra(ID);
        mTvTitle.setText("订单详情");
        initData();
    }

    private void initData() {
        // The reply arrives asynchronously, and only the success path is handled here, so setData
        // runs only when onHandleSuccess fires.
        FreshHttpUtils.getInstance().getOrderDetails(mId, new BaseObserver<OrderDetailsBean>(FreshOrderDetailsActivity.this, this) {
            @Override
            protected void onHandleSuccess(OrderDetailsBean orderDetailsBean) {
                setData(orderDetailsBean);
            }
        });
    }

    private void setData(OrderDetailsBean bean) {
        mTvId.setText("订单编号： " + bean.getOrderNum());
        // createTime is parsed with Long.valueOf before formatting, so it must hold a whole
        // number; any other text throws NumberFormatException.
        mTvTime.setText("下单时间： " + FreshUtils.getFormatTime("yyyy-MM-dd HH:mm", Long.valueOf(bean.getCreateTime())));
        mTvStatus.setText("订单状态： " + bean.getStatus());

        mTvName.setText("预约人： " + bean.getName());
        mTvPhone.setText("联系方式： " + bean.getPhone());

        mTvOrderName.setText(bean.getMeetingName());
        mTvOrderTime.setText(bean.getTime());
        FreshUtils.loadRoundedImg(mIvImg, bean.getMeetingImg());

        // deposit starts at the total price, and each config price is subtracted in the loop below
        // to give the site amount.
        BigDecimal deposit = new BigDecimal(bean.getTotalPrice()); //总额
        //附加服务
        List<OrderDetailsBean.ConfigBean> configList = bean.getConfig();
        // With a null config list no rows are added and deposit stays equal to the total price.
        if (configList != null) {
            View prevItem = null;
            for (int i = 0; i < configList.size(); i++) {
                OrderDetailsBean.ConfigBean configBean = configList.get(i);
                // Inflating with mLlRoot as parent but not attaching gives the row mLlRoot's
                // layout params. addView then adds it to mLlRoot, below the previous row.
                View item = LayoutInflater.from(this).inflate(R.layout.fresh_item_confirm_order_drvice, mLlRoot, false);

                TextView tvName = (TextView) item.findViewById(R.id.tv_name);
                TextView tvMoney = (TextView) item.findViewById(R.id.tv_money);
                tvName.setText(configBean.getName());
                tvMoney.setText("¥" + configBean.getPrice());
                // Each row gets a generated id so that the next row can name it in its BELOW rule;
                // the first row gets no such rule.
                item.setId(View.generateViewId());
                if (prevItem != null) {
                    ((RelativeLayout.LayoutParams) item.getLayoutParams()).addRule(RelativeLayout.BELOW, prevItem.getId());
                }
                mLlRoot.addView(item);
                prevItem = item;

                BigDecimal configPrice = new BigDecimal(configBean.getPrice());
                // Example: total 300.00 with configs 50 and 20.5 leaves deposit at 229.50.
                deposit = deposit.subtract(configPrice);
            }
        }
        // ROUND_HALF_UP to two places turns 229.505 into 229.51 and 229.5 into 229.50.
        mTvSiteMoney.setText("¥" + deposit.setScale(2, BigDecimal.ROUND_HALF_UP).toString()); //四舍五入保留两位小数
        // The sum is shown as the bean returns it and is not recomputed from the prices above.
        mTvSum.setText("¥" + bean.getActualPrice());

    }


    /**
     * Static factory taking a context and an order id; it is unrelated to the no-argument instance
     * getIntent() that init calls.
     */
    public static Intent getIntent(Context context, String id) {
        Intent intent = new Intent(context, FreshOrderDetailsActivity.class);
        intent.putExtra(ID, id);
        return intent;
    }

    @Override
    protected int getView() {
        return R.layout.activity_fresh_order_details;
    }

}
