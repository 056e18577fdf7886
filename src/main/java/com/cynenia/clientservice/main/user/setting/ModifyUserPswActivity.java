/*
 * Changes the account password from the old and new values the user types. On start it asks the
 * server for a modulus and exponent and keeps them. On submit it checks that both fields are
 * filled and differ, encodes each password with those two values, and sends them with the user id
 * in one request. The key reply and the change reply both come back through onNext, told apart by
 * method name, and a change reply opens the login screen. A checkbox switches both password fields
 * between masked and plain text.
 */
package com.cynenia.clientservice.main.user.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.GetEncodeDataApi;
import com.cynenia.clientservice.api.ModifyPswApi;
import com.cynenia.clientservice.bean.ModifyPswE;
import com.cynenia.clientservice.entity.GetEncodeDataEntity;
import com.cynenia.clientservice.utils.DES3Utils;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

/**
 * 功能：修改密码
 */

public class ModifyUserPswActivity extends BaseActivity implements HttpOnNextListener {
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
    @Bind(R.id.tv_psw_title)
    TextView tvPswTitle;
    @Bind(R.id.tv_psw_text)
    EditText tvPswText;
    @Bind(R.id.tv_new_psw_title)
    TextView tvNewPswTitle;
    @Bind(R.id.tv_new_psw_text)
    EditText tvNewPswText;
    @Bind(R.id.tv_goto_psw)
    TextView tvGotoPsw;
    @Bind(R.id.cb_show_hide_psw)
    CheckBox cbShowHidePsw;

    /**
     * Created on each submit; onNext compares its method name to spot the change reply.
     */
    private ModifyPswApi modifyPswApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modyfiy_psw);
        ButterKnife.bind(this);
        initView();

    }

    /**
     * The key request is sent once from initView and is not repeated on this screen.
     */
    private GetEncodeDataApi getEncodeDataApi;
    /**
     * Stays null until the key reply arrives, and submit refuses to encode without it.
     */
    private GetEncodeDataEntity getEncodeDataEntity;

    private void initView() {
        productTitle.setText("修改密码");
        // The manager must exist before the key request is sent two lines below.
        httpManager = new HttpManager(this, this);
        getEncodeDataApi = new GetEncodeDataApi();
        httpManager.doHttpDeal(getEncodeDataApi);

        // Checked shows both passwords as typed, and unchecked masks them again.
        cbShowHidePsw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvNewPswText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    tvPswText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    tvNewPswText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    tvPswText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    @OnClick({R.id.titlebar_iv_left, R.id.tv_goto_psw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.tv_goto_psw:
                // Checks run in order (old filled, new filled, then different), and the first
                // failing one shows its message and stops.
                if ("".equals(tvPswText.getText().toString())) {
                    ShowMakeText(ModifyUserPswActivity.this, "请填写旧密码", Toast.LENGTH_SHORT);
                    return;
                }
                if ("".equals(tvNewPswText.getText().toString())) {
                    ShowMakeText(ModifyUserPswActivity.this, "请填写新密码", Toast.LENGTH_SHORT);
                    return;
                }
                // Compared as plain text before encoding, so identical entries are not sent to the
                // server.
                if (tvPswText.getText().toString().equals(tvNewPswText.getText().toString())) {
                    ShowMakeText(ModifyUserPswActivity.this.mContext, "新密码不能与旧密码相同", Toast.LENGTH_SHORT);
                    return;
                }
                // These stay empty if encoding fails, and the request below is still sent with
                // them.
                String oldPsw = "";
                String newPsw = "";

                try {
                    // Blocks submit when the keys never arrived or both came back empty; one empty
                    // value alone does not stop it.
                    if (getEncodeDataEntity == null || ("".equals(getEncodeDataEntity.getModulus()) && "".equals(getEncodeDataEntity.getExponent()))) {
                        ShowMakeText(ModifyUserPswActivity.this, "请关闭APP重进", Toast.LENGTH_SHORT);
                        return;
                    }
                    oldPsw = DES3Utils.encode(tvPswText.getText().toString(),
                            getEncodeDataEntity.getModulus(), getEncodeDataEntity.getExponent());
                    newPsw = DES3Utils.encode(tvNewPswText.getText().toString(),
                            getEncodeDataEntity.getModulus(), getEncodeDataEntity.getExponent());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                modifyPswApi = new ModifyPswApi();
                // The request carries the user id from getUserId_2 together with both encoded
                // passwords.
                ModifyPswE modifyPswE = new ModifyPswE(getUserId_2(), oldPsw, newPsw);
                modifyPswApi.setDto(modifyPswE);
                httpManager.doHttpDeal(modifyPswApi);

                break;
        }
    }


    @Override
    public void onNext(String result, String mothed) {
        MyLog.e("", "得到的数据" + result);
        // The key reply is recognised by the literal name "GetEncodeDataApi" rather than by a
        // request object's getMothed.
        if ("GetEncodeDataApi".equals(mothed)) {
            // A null reply or an empty JSON array leaves the keys unset, so a later submit asks
            // the user to restart the app.
            if (result != null && !"[]".equals(result)) {
                getEncodeDataEntity = JsonBinder.paseJsonToObj(result, GetEncodeDataEntity.class);
            }
        } else if (modifyPswApi != null && modifyPswApi.getMothed().equals(mothed)) {

            /**
             * 转到登录页面
             */
            startActivity(new Intent(ModifyUserPswActivity.this, LoginActivity.class));
        }
    }

    /**
     * Every failed request, including the key request, shows the same change-failed message.
     */
    @Override
    public void onError(Throwable r, String mothed) {
        r.printStackTrace();
        ShowMakeText(ModifyUserPswActivity.this, "修改密码失败", Toast.LENGTH_SHORT);
    }

    /**
     * Intercept codes are ignored on this screen.
     */
    @Override
    public void onIntercerpter(int code) {

    }
}
