/*
 * Security settings screen that sets its title and sends taps to the change-phone, change-password
 * or payment-password screens, or closes itself on the back arrow. Opening the payment-password
 * screen is blocked with a short toast when the wallet status equals "2". PayPswActivity applies
 * the same check to its forgot-password entry.
 */
package com.cynenia.clientservice.main.user.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.library.app.baseui.BaseActivity;

/**
 * 描    述：安全设置
 */
public class SecurityActivity extends BaseActivity {
    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.right_img)
    ImageView rightImg;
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
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.call_phone)
    TextView callPhone;
    @Bind(R.id.layout_modify_phone)
    LinearLayout layoutModifyPhone;
    @Bind(R.id.layout_modify_psw)
    LinearLayout layoutModifyPsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, and the title is set after bind because productTitle
        // stays null until then.
        setContentView(R.layout.activity_security);
        ButterKnife.bind(this);
        productTitle.setText("安全设置");
    }

    /**
     * These four ids must match the views the binder attaches listeners to; any other id reaching
     * this method falls through the switch unhandled.
     */
    @OnClick({R.id.titlebar_iv_left, R.id.layout_modify_phone, R.id.layout_modify_psw,R.id.layout_setup_pay_psw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.layout_modify_phone:
                startActivity(new Intent(SecurityActivity.this, ModifyPhoneActivity.class));
                break;
            case R.id.layout_modify_psw:
                startActivity(new Intent(SecurityActivity.this, ModifyUserPswActivity.class));
                break;
            case R.id.layout_setup_pay_psw:
                // Comparing from the literal side keeps a null status from throwing; null is
                // treated like any status other than "2" and proceeds.
                if ("2".equals(getWalletStatus())) {
                    ShowMakeText(mContext, "请先开通钱包", Toast.LENGTH_SHORT);
                    return;
                }
                // Passing this is equivalent to SecurityActivity.this here, since the call is not
                // inside an inner class.
                startActivity(new Intent(this, PayPswActivity.class));
                break;
        }
    }
}
