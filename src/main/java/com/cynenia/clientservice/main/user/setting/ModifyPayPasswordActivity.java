/*
 * Changes the payment password. The user types the old and new password, each must be exactly six
 * characters long, and confirm sends both with the user id through a fresh HttpManager. A
 * checkbox, tapped directly or through its row, switches both fields between plain digits and the
 * new-password field's start-up input type. onIntercerpter sends the user to LoginActivity with
 * the code it receives.
 */
package com.cynenia.clientservice.main.user.setting;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.ModifyPayPwdApi;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

public class ModifyPayPasswordActivity extends BaseActivity implements HttpOnNextListener {


    @Bind(R.id.product_title)
    TextView mTvTitle;
    @Bind(R.id.et_old_pwd)
    EditText mEtOldPwd;
    @Bind(R.id.et_new_pwd)
    EditText mEtNewPwd;
    @Bind(R.id.rb_show)
    CheckBox mRbShow;
    @Bind(R.id.ll_show)
    LinearLayout mLlShow;
    /**
     * Holds the new-password field's input type from the layout, which is used to restore the
     * hidden state for both fields.
     */
    private int mNumberPassword;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pay_password);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        mTvTitle.setText("修改支付密码");
        mLlShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggle fires the checkbox's change listener, so tapping the row runs
                // onChickClicked too.
                mRbShow.toggle();
            }
        });
        // Captured before any checkbox change, so it holds the layout's type rather than
        // TYPE_CLASS_NUMBER.
        mNumberPassword = mEtNewPwd.getInputType();
    }

    @OnClick({R.id.titlebar_iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                onBackPressed();
                break;

        }
    }

    @OnCheckedChanged({R.id.rb_show})
    public void onChickClicked(CompoundButton button, boolean chicked) {
        // Checked shows plain digits. Unchecked restores the captured type, and the old-password
        // field also takes the new field's type.
        mEtOldPwd.setInputType(chicked ? InputType.TYPE_CLASS_NUMBER : mNumberPassword);
        // Puts the cursor back at the end of the text after the type change.
        mEtOldPwd.setSelection(mEtOldPwd.getText().toString().length());
        mEtNewPwd.setInputType(chicked ? InputType.TYPE_CLASS_NUMBER : mNumberPassword);
        mEtNewPwd.setSelection(mEtNewPwd.getText().toString().length());

    }

    /**
     * 确定修改密码
     * @param view
     */
    @OnClick(R.id.bt_confirm)
    public void onConfirmClicked(View view) {
        String oldPwd = mEtOldPwd.getText().toString();
        String newPwd = mEtNewPwd.getText().toString();
        // Collects failures so both length messages can show before returning. For example, an old
        // password of "12345" with a new one of "123456" gives one message and sends no request.
        boolean isTrue = false;
        if (oldPwd.length() != 6) {
            isTrue = true;
            ShowMakeText(this, "请确旧支付密码长度无误", Toast.LENGTH_SHORT);
        }
        if (newPwd.length() != 6) {
            isTrue = true;
            ShowMakeText(this, "请确新支付密码长度无误", Toast.LENGTH_SHORT);
        }
        if (isTrue) {
            return;
        }
        // A new manager is created on each tap, and the request starts before the loading
        // indicator appears.
        HttpManager httpManager = new HttpManager(this, this);
        ModifyPayPwdApi modifyPayPwdApi = new ModifyPayPwdApi(oldPwd, newPwd, getUserId_2());
        httpManager.doHttpDeal(modifyPayPwdApi);
        showLoadingUtil();
    }

    @Override
    public void onNext(String resulte, String mothed) {
        hideLoadingUtil();
        // No method-name check is made here; any non-null reply other than "[]" counts as success.
        if (resulte != null && !"[]".equals(resulte)) {
            ShowMakeText(mContext, "修改支付密码成功", Toast.LENGTH_SHORT);
            finish();
        }
    }

    @Override
    public void onError(Throwable e, String mothed) {
        hideLoadingUtil();
        ShowMakeText(mContext, "修改支付密码失败,请确认密码再进行重试", Toast.LENGTH_SHORT);
    }

    @Override
    public void onIntercerpter(int code) {
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);

    }
}
