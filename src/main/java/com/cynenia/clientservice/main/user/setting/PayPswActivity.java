/*
 * Screen for the payment password: it shows its title and routes taps on three views (back arrow,
 * change password, forgot password) to their actions. The forgot path first checks the wallet
 * status and, when it equals "2", shows a short toast instead of opening face verification.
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
import com.cynenia.clientservice.main.facecollection.FaceDetectExpActivity;
import com.cynenia.library.app.baseui.BaseActivity;

/**
 * 描    述：支付密码
 */
public class PayPswActivity extends BaseActivity {
    /**
     * Each bound id must exist in activity_pay_psw, since binding fails on any missing one.
     */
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
    @Bind(R.id.layout_modify_paypsw)
    LinearLayout layoutModifyPaypsw;
    @Bind(R.id.layout_forget_pay_psw)
    LinearLayout layoutForgetPayPsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind searches the content just
        // set; initView then relies on productTitle already being bound.
        setContentView(R.layout.activity_pay_psw);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        productTitle.setText("支付密码");
    }

    @OnClick({R.id.layout_forget_pay_psw, R.id.layout_modify_paypsw, R.id.titlebar_iv_left})
    public void onViewClicked(View view) {
        // Ids not listed in the cases are ignored.
        switch (view.getId()) {
            case R.id.layout_forget_pay_psw:
                // Comparing from the literal side means a null status does not throw and simply
                // falls through to face verification.
                if ("2".equals(getWalletStatus())) {
                    ShowMakeText(mContext, "请先开通钱包", Toast.LENGTH_SHORT);
                    return;
                }
                Intent intent = new Intent(PayPswActivity.this, FaceDetectExpActivity.class);
                // The started screen receives "forgetPassword" under the key "faceVerification".
                intent.putExtra("faceVerification", "forgetPassword");
                startActivity(intent);
                break;
            case R.id.layout_modify_paypsw:
                // Uses the class-taking startActivity from the base class here, unlike the
                // explicit Intent built for the forgot path.
                startActivity(ModifyPayPasswordActivity.class);
                break;
            case R.id.titlebar_iv_left:
                // The back arrow only closes this screen; nothing is returned to the caller.
                finish();
                break;
        }
    }
}
