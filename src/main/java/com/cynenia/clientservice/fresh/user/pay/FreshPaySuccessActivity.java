/*
 * Screen shown after an order payment succeeds. It keeps the order bean from its launching intent.
 * When the user goes back, it opens that order's details by id and finishes itself instead of
 * returning to the payment screen. getIntent builds the launching intent with the bean under BEAN.
 */
package com.cynenia.clientservice.fresh.user.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.user.order.bean.OrderInfoBean;
import com.cynenia.clientservice.fresh.util.FreshUtils;

/**
 * Describe:生鲜支付成功
 */

public class FreshPaySuccessActivity extends FreshBackActivity {

    public static final String BEAN = "bean";
    private OrderInfoBean mBean;

    @Override
    protected int getView() {
        return R.layout.fresh_activity_pay_success;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mBean = getIntent().getParcelableExtra(BEAN);
    }

    @Override
    protected boolean onBackEvent() {
        // mBean must have been passed in, since its id is needed here; finishing takes this screen
        // off the back stack.
        FreshUtils.startOrderDetailsActivity(this, mBean.getId());
        finish();
        return true;
    }

    public static Intent getIntent(Context context, OrderInfoBean bean) {
        Intent intent = new Intent(context, FreshPaySuccessActivity.class);
        intent.putExtra(BEAN, bean);
        return intent;
    }
}
