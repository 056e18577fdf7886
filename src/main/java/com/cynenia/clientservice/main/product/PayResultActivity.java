/*
 * Screen shown after a payment that displays the amount paid and decides where the user goes next.
 * It reads the amount and a payment source string from the starting intent. The back arrow and the
 * hardware back key both close the screen, then open the product categories for "confirmOrder", or
 * the order list for "orderlist". Any other source, or a missing one, just closes the screen.
 */
package com.cynenia.clientservice.main.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.main.user.OrderListActivity;
import com.cynenia.library.app.baseui.BaseActivity;

/**
 * 商品支付结果界面
 */

public class PayResultActivity extends BaseActivity {

    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.layout_goods_number)
    RelativeLayout layoutGoodsNumber;
    @Bind(R.id.layout_result)
    LinearLayout layoutResult;
    @Bind(R.id.pay_details)
    TextView payDetails;
    @Bind(R.id.layout_money)
    LinearLayout layoutMoney;
    @Bind(R.id.order_code)
    TextView orderCode;
    @Bind(R.id.layout_code)
    LinearLayout layoutCode;
    @Bind(R.id.trade_order_code)
    TextView tradeOrderCode;
    @Bind(R.id.layout_time)
    LinearLayout layoutTime;
    @Bind(R.id.trade_order_way)
    TextView tradeOrderWay;
    @Bind(R.id.layout_pay_way)
    LinearLayout layoutPayWay;

    private String paytype;//支付来源，决定返回后打开的界面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        ButterKnife.bind(this);
        // The amount is shown as sent; if the extra is missing, the text becomes "¥ null".
        String  sumAmount = getIntent().getStringExtra("extra_key");
        paytype=getIntent().getStringExtra("extra_key2");
        payDetails.setText("¥ "+sumAmount);
    }

    @OnClick(R.id.titlebar_iv_left)
    public void onViewClicked() {
        // finish is called first; startActivity still works afterwards because the activity is
        // only marked to close.
        finish();
        if ("confirmOrder".equals(paytype)){
            startActivity(new Intent(this,ProductCategoryActivity.class));
        }else if ("orderlist".equals(paytype)){
            startActivity(new Intent(this, OrderListActivity.class));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按下的如果是BACK
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            finish();
            if ("confirmOrder".equals(paytype)){
                startActivity(new Intent(this,ProductCategoryActivity.class));
            }else if ("orderlist".equals(paytype)){
                startActivity(new Intent(this, OrderListActivity.class));
            }
            return false;
        }
        // Keys other than back go through the base activity's normal handling.
        return super.onKeyDown(keyCode, event);
    }
}
