/*
 * Shows the details of one refund order. The order id arrives as an intent extra; init reads it
 * and requests the refund's order details over HTTP. The success callback hands the bean to
 * setData, which fills the status, contact, time and money views and stacks one row per config
 * item inside mLlRoot. setData also shows the refund images in a five-column grid. getIntent
 * builds the launching intent under the same ID key that init reads back.
 */
package com.cynenia.clientservice.fresh.user.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.cynenia.clientservice.fresh.user.order.adapter.OrderImageAdapter;
import com.cynenia.clientservice.fresh.user.order.bean.OrderDetailsBean;
import com.cynenia.clientservice.fresh.util.FreshUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 鲜品类 退款详情
 */

public class FreshRefundDetailsActivity extends FreshBackActivity {


    /**
     * Intent extra key for the order id; getIntent writes it and init reads it.
     */
    public static final String ID = "id";
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.iv_img)
    ImageView mIvImg;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.tv_site_money)
    TextView mTvSiteMoney;
    @Bind(R.id.rc_img)
    RecyclerView mRcImg;
    @Bind(R.id.tv_money)
    TextView mTvMoney;
    @Bind(R.id.tv_cause)
    TextView mTvCause;
    @Bind(R.id.tv_apply)
    TextView mTvApply;
    @Bind(R.id.ll_root)
    RelativeLayout mLlRoot;
    @Bind(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected void init(Bundle savedInstanceState) {
        mTvTitle.setText("退款详情");
        // mId is null if the activity was started without the ID extra, and it is passed to the
        // request as is.
        mId = getIntent().getStringExtra(ID);

        // The views are filled only when the request succeeds, since setData is called from
        // onHandleSuccess alone.
        FreshHttpUtils.getInstance().refundOrderDetails(mId, new BaseObserver<OrderDetailsBean>(this, this) {
            @Override
            protected void onHandleSuccess(OrderDetailsBean orderDetailsBean) {
                setData(orderDetailsBean);
            }
        });


    }

    private String mId;

    private void setData(final OrderDetailsBean bean) {

        // Status "3" shows refunded, "4" shows refunding, and any other value, including null,
        // shows under review. The constant-first equals keeps a null status from throwing.
        if ("3".equals(bean.getStatus())) {
            mTvStatus.setText("已退款");
        } else if ("4".equals(bean.getStatus())) {
            mTvStatus.setText("退款中");
        } else {
            mTvStatus.setText("退款审核中");
        }
        // ACTION_DIAL only opens the dialer with the contact number filled in and does not place
        // the call, so no call permission is involved.
        mTvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + bean.getContactPersonTel());
                intent.setData(data);
                startActivity(intent);
            }
        });

        mTvAddress.setText(bean.getMeetingName());
        mTvTime.setText("预约时间： " + bean.getTime()
                + "\n下单时间： " + FreshUtils.getFormatTime("yyyy-MM-dd HH:mm", bean.getCreateTime()));

        FreshUtils.loadRoundedImg(mIvImg, bean.getMeetingImg());


        // allMoney starts at the total price, and each config price is subtracted from it; the
        // remainder is shown as the site money. For example, a total of 100 with configs of 30 and
        // 20.5 leaves 49.5. The BigDecimal constructor throws if a price string is not a valid
        // number.
        BigDecimal allMoney = new BigDecimal(bean.getTotalPrice());
        List<OrderDetailsBean.ConfigBean> configBeans = bean.getConfig();
        if (configBeans != null) {
            View prevItem = null;
            // Each row after the first gets a BELOW rule on the previous row's id, so the rows
            // form a vertical stack inside the RelativeLayout. The first row keeps only the rules
            // from its own layout.
            for (int i = 0; i < configBeans.size(); i++) {
                OrderDetailsBean.ConfigBean configBean = configBeans.get(i);

                // Inflated against mLlRoot so the row takes that parent's layout params. It is not
                // attached until addView below, which places it below the previous row.
                View itemView = LayoutInflater.from(this).inflate(R.layout.fresh_item_confirm_order_drvice,
                        mLlRoot,
                        false);
                TextView tvName = itemView.findViewById(R.id.tv_name);
                tvName.setText(configBean.getName());

                TextView tv_money = itemView.findViewById(R.id.tv_money);
                tv_money.setText("¥" + configBean.getPrice());
                // The generated id is unique, so the next row's BELOW rule can refer to this row.
                itemView.setId(View.generateViewId());
                if (prevItem != null) {
                    ((RelativeLayout.LayoutParams) itemView.getLayoutParams()).addRule(RelativeLayout.BELOW, prevItem.getId());
                }
                mLlRoot.addView(itemView);
                prevItem = itemView;


                BigDecimal money = new BigDecimal(configBean.getPrice());
                allMoney = allMoney.subtract(money);

            }
        }


        // setScale(2, ROUND_HALF_UP) pads or rounds the remainder to two decimals, for example
        // 49.5 to 49.50 and 10.005 to 10.01.
        mTvSiteMoney.setText("¥" + allMoney.setScale(2, BigDecimal.ROUND_HALF_UP).toString());

        // The refund amount shows the raw total price string, not the remainder computed above.
        mTvMoney.setText("退款金额：¥" + bean.getTotalPrice());
        mTvCause.setText("退款说明：" + bean.getRefundDesc());
        mTvApply.setText("申请时间：" + FreshUtils.getFormatTime("yyyy-MM-dd HH:mm", bean.getRefundTime()));
        List<String> list = new ArrayList<>();
        // A null refundImg leaves the list empty, so the grid shows nothing. A value such as "a,b"
        // splits into two image urls.
        if (bean.getRefundImg() != null) {
            String[] split = bean.getRefundImg().split(",");
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }
        }
        // Five images per grid row.
        mRcImg.setLayoutManager(new GridLayoutManager(this, 5));
        mRcImg.setAdapter(new OrderImageAdapter(R.layout.fresh_item_order_img, list));


    }

    @Override
    protected int getView() {
        return R.layout.activity_fresh_refund_details;
    }

    /**
     * Builds the intent that opens this screen, storing the id under ID for init to read.
     */
    public static Intent getIntent(Context context, String id) {
        Intent intent = new Intent(context, FreshRefundDetailsActivity.class);
        intent.putExtra(ID, id);
        return intent;
    }
}
