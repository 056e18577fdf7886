/*
 * Shows the user's wallet balance and, when launched with extra_key1 equal to "2", walks the user
 * through choosing a payment password. httpManager is created in initView during onCreate and then
 * serves two requests whose replies share onNext and onError. One is the balance query sent on
 * every onResume; the other is the password update sent once two matching entries are typed. The
 * replies are told apart by comparing the callback's method name with each API object's
 * getMothed(). Clicks on the back icon, the balance row and the detail row are routed through
 * onViewClicked.
 */
package com.cynenia.clientservice.main.user;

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

import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.MyWalletApi;
import com.cynenia.clientservice.api.SettingPasswordApi;
import com.cynenia.clientservice.bean.PayPswE;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.UIAlertView;
import com.cynenia.clientservice.view.paykeyboard.PayDialogFragment;
import com.cynenia.clientservice.view.paykeyboard.PayPasswordEditText;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 *  我的钱包
 */
public class MyWalletActivity extends BaseActivity implements HttpOnNextListener {


    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.right_text)
    TextView rightText;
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
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_balance)
    TextView tvBalance;
    @Bind(R.id.layout_balance)
    RelativeLayout layoutBalance;

    /**
     * Holds the two password entries under the keys first and second between keyboard callbacks.
     * It is cleared when the two entries differ.
     */
    Map map = new HashMap();
    /**
     * False while waiting for the first entry and true while waiting for the confirmation.
     * onComplete flips it only at its very end, so a single call never fills both keys.
     */
    private boolean isFirstSettingPayPsw = false;
    private SettingPasswordApi settingPasswordApi;
    private MyWalletApi myWalletApi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Created here because onResume sends through httpManager, and onCreate always runs before
        // onResume.
        httpManager=new HttpManager(this,this);
        productTitle.setText("云谷钱包");

        String tag = getIntent().getStringExtra("extra_key1");
        if ("2".equals(tag)){
            UIAlertView confirmDialog = new UIAlertView(this,"温馨提示", "去设置支付密码", "取消", "确定", 0);
            confirmDialog.setClicklistener(new UIAlertView.ClickListenerInterface() {
                @Override
                public void doLeft() {
                    confirmDialog.dismiss();
                }

                @Override
                public void doRight(String string) {
                    confirmDialog.dismiss();
                    final PayDialogFragment payDialogFragment =  new PayDialogFragment();

                    Bundle  bundle = new Bundle();
                    bundle.putString("extra_key","请设置支付密码");
                    payDialogFragment.setArguments(bundle);
                    payDialogFragment.show(getSupportFragmentManager() ,"settingPayFragment");
                    payDialogFragment.setOnPswTextInputListener(new PayDialogFragment.OnPswTextInputListener() {
                        @Override
                        public void onComplete(String string, PayPasswordEditText payPasswordEditText) {
                            // Trace for two equal entries: the first call stores first, clears the
                            // boxes, retitles the dialog and ends with the flag true. The second
                            // call stores second, sees two keys, finds them equal, sends PayPswE
                            // and closes the dialog.
                            if (!isFirstSettingPayPsw){

                                map.put("first",string);
                                payPasswordEditText.setText("");
                                payDialogFragment.setTextTitleTips("确认支付密码");

                            }
                            if (isFirstSettingPayPsw){
                                map.put("second",string);
                                isFirstSettingPayPsw = false;
                            }
                            // A size of two only occurs on the confirmation call, since the first
                            // call stores one key and a mismatch empties the map.
                            if (map.size() >= 2 ){

                                String first = (String) map.get("first");
                                String second = (String) map.get("second");
                                if (first.equals(second)){

                                    settingPasswordApi = new SettingPasswordApi();
                                    PayPswE payPswE = new PayPswE(getUserId_2(),first,second);
                                    settingPasswordApi.setDto(payPswE);
                                    httpManager.doHttpDeal(settingPasswordApi);
                                    payDialogFragment.dismiss();

                                }else {
                                    // On a mismatch both entries are dropped and the flag is
                                    // reset. The early return skips the flag flip below, so the
                                    // next entry starts over as a first entry.
                                    ShowMakeText(MyWalletActivity.this, "支付密码不一致",  Toast.LENGTH_SHORT );
                                    map.clear();
                                    payPasswordEditText.setText("");
                                    isFirstSettingPayPsw = false;
                                    payDialogFragment.setTextTitleTips("请设置支付密码");

                                    return;
                                }

                            }
                            isFirstSettingPayPsw = true;
                        }
                    });
                }
            });
            confirmDialog.show();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
       // A new MyWalletApi is built on every resume, so the balance is fetched again after
       // returning from RechargeWalletActivity or WalletListActivity.
       myWalletApi = new MyWalletApi(getUserId_2());
        httpManager.doHttpDeal(myWalletApi);
    }

    @OnClick({R.id.titlebar_iv_left, R.id.layout_balance, R.id.layout_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.layout_detail:
                startActivity(new Intent(this,WalletListActivity.class));
                break;
            case R.id.layout_balance:
                startActivity(new Intent(this,RechargeWalletActivity.class));
                break;
        }
    }

    @Override
    public void onNext(String resulet, String mothead) {
        hideLoadingUtil();
        MyLog.e("","得到的数据"+resulet);
        // The reply is matched against myWalletApi first. If the method names differ, it is tried
        // against settingPasswordApi, which stays null until a password has been sent.
        if (myWalletApi!=null&&myWalletApi.getMothed().equals(mothead)){
            // A null reply or an empty JSON array leaves the balance text unchanged.
            if (resulet!=null&&!"[]".equals(resulet)){
                try {
                    JSONObject jsonObject = new JSONObject(resulet);
                    double money = jsonObject.getDouble("money");
                    // Keeps two decimals, so a money value of 12.5 shows as 12.50. A missing key
                    // or bad JSON throws into the catch, and the old text stays.
                    String format = String.format("%.2f", money);
                    tvBalance.setText(format);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else if (settingPasswordApi!=null&&settingPasswordApi.getMothed().equals(mothead)){
            ShowMakeText(this,"支付密码设置成功",Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onError(Throwable e, String mothead) {
        // Only failures of the password update are shown to the user; a failed balance query shows
        // nothing.
        if (settingPasswordApi!=null&&settingPasswordApi.getMothed().equals(mothead)) {
            ShowMakeText(this, e.toString(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onIntercerpter(int code) {
        // Sends the user to LoginActivity, passing along the code received here.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);
    }
}
