/*
 * Shows the parking management screen: onCreate inflates its layout, binds the annotated view
 * fields through ButterKnife and sets the title text. A click on the back arrow closes the screen.
 * A click on the immediate-payment view opens PayWayActivity with two string extras and a slide-in
 * transition.
 */
package com.cynenia.clientservice.main.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.main.product.PayWayActivity;
import com.cynenia.library.app.baseui.BaseActivity;

/**
 * 停车管理
 */

public class ParkingManagerActivity extends BaseActivity {

    /**
     * These fields stay non-private because the generated binder in this package assigns them
     * directly. Each declared type must match the widget in the layout, or castView fails during
     * bind.
     */
    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.et_search_goods)
    EditText etSearchGoods;
    @Bind(R.id.rl_search)
    LinearLayout rlSearch;
    @Bind(R.id.tv_search_goods)
    TextView tvSearchGoods;
    @Bind(R.id.layout_item_search_goods)
    LinearLayout layoutItemSearchGoods;
    @Bind(R.id.rl_qr_code)
    RelativeLayout rlQrCode;
    @Bind(R.id.tv_parking_area)
    TextView tvParkingArea;
    @Bind(R.id.layout_parking_area)
    LinearLayout layoutParkingArea;
    @Bind(R.id.tv_parking_cost)
    TextView tvParkingCost;
    @Bind(R.id.iv_parking_image_cart)
    ImageView ivParkingImageCart;
    @Bind(R.id.tv_paking_cart_location)
    TextView tvPakingCartLocation;
    @Bind(R.id.tv_integral_by_money)
    TextView tvIntegralByMoney;
    @Bind(R.id.select_integral_by_money)
    CheckBox selectIntegralByMoney;
    @Bind(R.id.tv_parking_coupons)
    TextView tvParkingCoupons;
    @Bind(R.id.tv_preferential_total_money)
    TextView tvPreferentialTotalMoney;
    @Bind(R.id.tv_license_plate_number)
    TextView tvLicensePlateNumber;
    @Bind(R.id.tv_in_time)
    TextView tvInTime;
    @Bind(R.id.tv_out_time)
    TextView tvOutTime;
    @Bind(R.id.note)
    LinearLayout note;
    @Bind(R.id.pay_cost_parking)
    TextView payCostParking;
    @Bind(R.id.tv_immediate_payment)
    TextView tvImmediatePayment;
    @Bind(R.id.ll_bottom_bar)
    LinearLayout llBottomBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_manager);
        // This call must follow setContentView, since binding looks the ids up in the content view
        // and every one of them is required.
        ButterKnife.bind(this);
        // initView runs after binding because productTitle is still null before it.
        initView();
    }

    private void initView() {
        productTitle.setText("停车管理");
    }

    @OnClick({R.id.titlebar_iv_left, R.id.tv_immediate_payment})
    public void onViewClicked(View view) {
        Intent intent;
        // Only the two bound ids reach this method, and any other id matches no case and does
        // nothing.
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.tv_immediate_payment:
                // This activity does not finish here, so it stays on the back stack beneath
                // PayWayActivity.
                intent = new Intent(this, PayWayActivity.class);
                intent.putExtra("extra_key", "wodetian");
                intent.putExtra("extra_key2", "parkingmanager");
                startActivity(intent);
                // Called right after startActivity so the slide animations replace the default
                // transition for this launch.
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
        }
    }
}
