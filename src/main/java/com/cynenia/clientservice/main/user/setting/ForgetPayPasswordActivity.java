/*
 * Lets the user set a new payment password by typing it twice on an on-screen keypad. When both
 * entries match, it sends the password with the user id through HttpManager. The keypad edits the
 * PayPasswordEditText, which calls onComplete when an entry is finished. onComplete keeps the
 * entries in map and uses isFirstSettingPayPsw to tell which one is arriving. The reply comes back
 * through onNext or onError, matched by method name, and a successful reply closes the screen.
 */
package com.cynenia.clientservice.main.user.setting;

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
import com.cynenia.clientservice.api.ForgetPayPswApi;
import com.cynenia.clientservice.bean.forgetPayPswE;
import com.cynenia.clientservice.view.paykeyboard.PayKeyBoardView;
import com.cynenia.clientservice.view.paykeyboard.PayPasswordEditText;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.util.HashMap;
import java.util.Map;

public class ForgetPayPasswordActivity extends BaseActivity implements PayPasswordEditText.OnTextInputListener, HttpOnNextListener {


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
    @Bind(R.id.et_input)
    PayPasswordEditText editText;
    /**
     * Holds the entries under the keys "first" and "second"; the comparison starts once its size
     * reaches two.
     */
    Map map = new HashMap();
    @Bind(R.id.key_board)
    PayKeyBoardView keyboardView;
    private ForgetPayPswApi forgetPayPswApi;
    /**
     * False while waiting for the first entry, true while waiting for the confirmation.
     */
    private boolean isFirstSettingPayPsw = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pay_psw);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        productTitle.setText("忘记支付密码");


        editText.setOnTextInputListener(this);
        // The keypad writes into the password box directly.
        keyboardView.setOnKeyListener(new PayKeyBoardView.OnKeyListener() {
            @Override
            public void onInput(String number) {
                editText.append(number);

            }

            @Override
            public void onDelete() {

                String allText = editText.getText().toString();
                // Delete drops the last character and does nothing on an empty box.
                if (allText.length() > 0) {
                    allText = allText.substring(0, allText.length() - 1);
                    editText.setText(allText);
                }

            }
        });
    }

    @OnClick({R.id.titlebar_iv_left, R.id.et_input})
    public void onViewClicked(View view) {
        // Only the back arrow has a case; clicks on the password box fall through.
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();

                break;
        }
    }

    @Override
    public void onIntercerpter(int code) {

    }

    @Override
    public void onComplete(String text) {
        // First entry: it is stored and the box is cleared for the confirmation. The map then
        // holds one key, so the comparison is skipped and the flag is set true at the end.
        if (!isFirstSettingPayPsw) {
            map.put("first", text);
            editText.setText("");
        }

        // Second entry: it is stored next to the first, so the map reaches two keys. For example,
        // 123456 followed by 123456 sends a request, while 123456 followed by 654321 shows the
        // mismatch message.
        if (isFirstSettingPayPsw) {
            map.put("second", text);
            isFirstSettingPayPsw = false;
        }
        if (map.size() >= 2) {
            String firstPsw = (String) map.get("first");
            String secondPsw = (String) map.get("second");
            if (firstPsw.equals(secondPsw)) {
                forgetPayPswE dto = new forgetPayPswE(secondPsw, getUserId_2());

                forgetPayPswApi = new ForgetPayPswApi<>();
                forgetPayPswApi.setDto(dto);
                if (httpManager == null)
                    httpManager = new HttpManager(this, this);
                showLoadingUtil();
                httpManager.doHttpDeal(forgetPayPswApi);


            } else {
                ShowMakeText(this, "支付密码不一致", Toast.LENGTH_SHORT);
                // A mismatch resets to the first-entry stage by clearing the entries, the box and
                // the flag. The return skips the flag being set true below.
                map.clear();
                editText.setText("");
                isFirstSettingPayPsw = false;

                return;
            }


        }
        // Reached after a first entry and after a sent request; in the latter case the map still
        // holds both keys.
        isFirstSettingPayPsw = true;
    }

    @Override
    public void onNext(String resulte, String mothed) {
        MyLog.e("", "得到的数据" + resulte);
        // Replies for other method names are ignored. A null or "[]" body leaves the screen open,
        // but the loading indicator is hidden in every case.
        if (forgetPayPswApi != null && forgetPayPswApi.getMothed().equals(mothed)) {
            if (resulte != null && !"[]".equals(resulte)) {
                ShowMakeText(mContext, "修改支付密码成功", Toast.LENGTH_SHORT);
                finish();
            }
        }
        hideLoadingUtil();

    }

    @Override
    public void onError(Throwable e, String mothed) {
        hideLoadingUtil();
        // The exception text is shown only for this screen's request, while the loading indicator
        // is hidden regardless.
        if (forgetPayPswApi != null && forgetPayPswApi.getMothed().equals(mothed)) {
            ShowMakeText(mContext, e.toString(), Toast.LENGTH_SHORT);
        }
    }
}
