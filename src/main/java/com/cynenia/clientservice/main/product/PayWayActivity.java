/*
 * Lets the user pick how to pay an order received as JSON in the launching intent: Alipay, WeChat,
 * or the in-app wallet with a payment password. onCreate binds views and creates httpManager with
 * this activity as listener; initView parses the order, requests the wallet balance when the
 * wallet is open, and wires the radio group, pay button, back arrow and an RxBus subscription for
 * WeChat results. The pay button calls SubimtOrder, which posts the payment request; onNext then
 * tells the payment response from the balance response by method name. mPayWay1 holds the chosen
 * method, and type decides which screen follows a successful payment.
 */
package com.cynenia.clientservice.main.product;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.MyWalletApi;
import com.cynenia.clientservice.api.PayWayApi;
import com.cynenia.clientservice.api.PrePay;
import com.cynenia.clientservice.api.SubmitPayInfoBean;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.orderInfoBean;
import com.cynenia.clientservice.events.WxPayEvent;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.main.user.OrderListActivity;
import com.cynenia.clientservice.utils.PayResult;
import com.cynenia.clientservice.utils.RxBus;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.paykeyboard.PayDialogFragment;
import com.cynenia.clientservice.view.paykeyboard.PayPasswordEditText;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.network.Api.BaseResultEntity;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.text.DecimalFormat;
import java.util.Map;

import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class PayWayActivity extends BaseActivity implements HttpOnNextListener {

    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.rl_qr_code)
    RelativeLayout rlQrCode;
    @Bind(R.id.single_rg)
    RadioGroup mSingleRg;
    @Bind(R.id.tv_piggybank)
    RadioButton tvPiggybank;
    @Bind(R.id.tv_wx_pay)
    RadioButton tvWxPay;
    @Bind(R.id.tv_cash_pay)
    RadioButton tvCashPay;
    @Bind(R.id.pay_order_way)
    Button payOrderWay;

    /**
     * Raw order JSON from the "extra_key" intent extra, parsed into infodata.
     */
    private String mOrderResult;
    private orderInfoBean infodata;
    private PayWayApi mPayWay;
    /**
     * Chosen method: "alipay", "wechat" or "qbPay". It is sent to the server in SubimtOrder and
     * picks the branch in onNext.
     */
    private String mPayWay1;
    /**
     * From the "extra_key2" extra; "confirmOrder" and "orderlist" open those screens after
     * payment, while other values set RESULT_OK for the caller.
     */
    private String type;
    @Bind(R.id.must_money)
    TextView mustMoney;
    private PayDialogFragment payDialogFragment;
    private MyWalletApi myWalletApi;
    /**
     * Wallet balance parsed in onNext; it stays 0.0 until that response arrives, so the wallet
     * balance check at click time compares the order total against 0.0 before then.
     */
    private double money;
    /**
     * Password typed in the pay dialog; it stays null unless the wallet path has run.
     */
    private String qbpayPsw;
    private Subscription wxPaySubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pay_way);
        ButterKnife.bind(this);
        // Passing this as listener routes every request's outcome back to onNext, onError or
        // onIntercerpter.
        httpManager = new HttpManager(this,this);

        initView();
    }

    private void initView() {
        productTitle.setText("支付");
        type = getIntent().getStringExtra("extra_key2");
        mOrderResult = getIntent().getStringExtra("extra_key");
        infodata = JsonBinder.paseJsonToObj(mOrderResult, orderInfoBean.class);

        // Wallet status "1" means the wallet is open; the balance request's reply fills the wallet
        // UI later in onNext.
        if ("1".equals(getWalletStatus())) {
            //已开通
            myWalletApi = new MyWalletApi(getUserId_2());
            httpManager.doHttpDeal(myWalletApi);
            mPayWay1 = "qbPay";
        } else {
            //未开通
            tvCashPay.setText("云谷钱包(未开通)");
            tvCashPay.setChecked(false);
            tvCashPay.setClickable(false);
            mPayWay1 = "alipay";
            tvPiggybank.setChecked(true);
            mustMoney.setText("需支付: " + infodata.getDdzje());
            payOrderWay.setText("支付宝：" + infodata.getDdzje() + "元");
        }


        // Maps the checked radio id to the method string and relabels the pay button with the
        // order total.
        mSingleRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.tv_piggybank) {
                    mPayWay1 = "alipay";
                    payOrderWay.setText("支付宝支付：" + infodata.getDdzje() + "元");

                }

                if (i == R.id.tv_wx_pay) {
                    mPayWay1 = "wechat";
                    payOrderWay.setText("微信支付：" + infodata.getDdzje() + "元");

                }
                if (i == R.id.tv_cash_pay) {
                    mPayWay1 = "qbPay";
                    payOrderWay.setText("云谷钱包支付：" + infodata.getDdzje() + "元");
                }
            }
        });

        payOrderWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPayWay1 != null) {
                    if (mPayWay1.equals("qbPay")) {
                        //输入密码
                        if (money < infodata.getDdzje()) {
                            ShowMakeText(mContext, "余额不足请充值", 0);
                        } else {
                            payDialogFragment = new PayDialogFragment();
                            payDialogFragment.show(PayWayActivity.this.getSupportFragmentManager(), "payFragment");
                            Bundle bundle = new Bundle();
                            bundle.putString("extra_key", "请输入支付密码");
                            payDialogFragment.setArguments(bundle);
                            // The password is submitted only after entry completes, so SubimtOrder
                            // reads the freshly stored qbpayPsw.
                            payDialogFragment.setOnPswTextInputListener(new PayDialogFragment.OnPswTextInputListener() {
                                @Override
                                public void onComplete(String textpsw, PayPasswordEditText editText) {
                                    qbpayPsw = textpsw;
                                    SubimtOrder();
                                }
                            });
                        }
                    } else {
                        SubimtOrder();
                    }
                } else {
                    ShowMakeText(PayWayActivity.this.mContext, "暂未开通", 0);
                }
            }
        });

        titlebarIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the home screen with an exit animation and closes this screen.
                FreshUtils.getHome(PayWayActivity.this);
                overridePendingTransition(0, R.anim.out_finish);
                finish();

            }
        });

        // Receives the WeChat payment outcome posted on RxBus. Result 0 navigates according to
        // type, and -2 navigates only for "confirmOrder" or "orderlist". Every event ends with
        // finish at the bottom.
        wxPaySubscription = RxBus.getDefault().toObservable(WxPayEvent.class).subscribe(new Action1<WxPayEvent>() {
            @Override
            public void call(WxPayEvent wxPayEvent) {
                if (wxPayEvent.result == 0) {
                    if ("confirmOrder".equals(type)) {
                        Intent intent = new Intent(PayWayActivity.this, ProductCategoryActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    } else if ("orderlist".equals(type)) {
                        Intent intent = new Intent(PayWayActivity.this, OrderListActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    } else if ("parkingmanager".equals(type)) {

                        //返回首页的第一页
                        FreshUtils.getHome(PayWayActivity.this);
                        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

                    } else {
                        setResult(RESULT_OK);
                        finish();
                    }
                } else if (wxPayEvent.result == -2) {
                    if ("confirmOrder".equals(type)) {
                        Intent intent = new Intent(PayWayActivity.this, ProductCategoryActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    } else if ("orderlist".equals(type)) {
                        Intent intent = new Intent(PayWayActivity.this, OrderListActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    }
                }

                finish();

            }
        });

    }

    public void SubimtOrder() {
        // Payload holds the order numbers, method, total as a string, user id, wallet password
        // (null off the wallet path) and site id. It is serialized with Gson and sent through
        // PayWayApi. The loading indicator stays up until onNext or onError hides it.
        SubmitPayInfoBean submitPayInfoBean = new SubmitPayInfoBean(infodata.getOrderNumberList(), mPayWay1, String.valueOf(infodata.getDdzje()), getUserId_2(),qbpayPsw,MainApplication.siteId);
        Log.e("submitPayInfoBean", infodata.getOrderNumberList().toString());
        Gson gson = new Gson();
        String json = gson.toJson(submitPayInfoBean);
        mPayWay = new PayWayApi(json);
        httpManager.doHttpDeal(mPayWay);
        showLoadingUtil();
    }

    @Override
    public void onNext(String resulte, String mothed) {
        hideLoadingUtil();
        // Responses are matched by method name, so the payment reply and the wallet-balance reply,
        // which share this callback, are handled separately.
        if (mPayWay != null && mPayWay.getMothed().equals(mothed)) {
            // An empty reply (null or "[]") is ignored after the loading indicator has been
            // hidden.
            if (resulte == null || "[]".equals(resulte)) {
                return;
            }
            BaseResultEntity baseResulte = mPayWay.getBaseResulte();
            // The prepay data is parsed before the success check; it is only used once baseResulte
            // reports success.
            final PrePay mPrePay = JsonBinder.paseJsonToObj(resulte, PrePay.class);
            if (baseResulte.isSuccess()) {
                if (mPayWay1.equals("alipay")) {
                    // payV2 is called with true and returns a result map. Only resultStatus "9000"
                    // leads on to navigation and finish; any other status leaves the screen open.
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(PayWayActivity.this);
                            Map<String, String> result = alipay.payV2(mPrePay.getAlipayAppPay(), true);
                            PayResult payResult = new PayResult(result);
                            String resultStatus = payResult.getResultStatus();
                            if (resultStatus.equals("9000")) {
                                if ("confirmOrder".equals(type)) {
                                    Intent intent = new Intent(PayWayActivity.this, ProductCategoryActivity.class);
                                    startActivity(intent);
                                } else if ("orderlist".equals(type)) {
                                    Intent intent = new Intent(PayWayActivity.this, OrderListActivity.class);
                                    startActivity(intent);
                                } else {
                                    setResult(RESULT_OK);
                                }
                                finish();
                                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                            }
                        }
                    };

                    // 支付宝支付在后台线程中调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else if (mPayWay1.equals("wechat")) {
                    // The server's WeChat parameters are copied into a PayReq and sent after
                    // registering their app id; the outcome arrives later through the WxPayEvent
                    // subscription.
                    PrePay.WechatAppPayBean wechatAppPay = mPrePay.getWechatAppPay();
                    if (mPrePay.getWechatAppPay() == null) {
                        return;
                    }
                    PayReq req = new PayReq();
                    wechatAppPay.convertTo(req);
                    MainApplication.wxApi.registerApp(wechatAppPay.getAppid());
                    MainApplication.wxApi.sendReq(req);
                } else if (mPayWay1.equals("qbPay")) {
                    // For the wallet, server success means the payment is done. The password
                    // dialog is dismissed and navigation follows type, but only if the dialog was
                    // created.
                    if (payDialogFragment != null) {
                        payDialogFragment.dismiss();
                        if ("confirmOrder".equals(type)) {
                            Intent intent = new Intent(PayWayActivity.this, ProductCategoryActivity.class);
                            startActivity(intent);
                        } else if ("orderlist".equals(type)) {
                            Intent intent = new Intent(PayWayActivity.this, OrderListActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                        } else {
                            setResult(RESULT_OK);
                        }
                        finish();
                    }
                }
            }
        } else if (myWalletApi != null && myWalletApi.getMothed().equals(mothed)) {
            try {

                // The balance reply is a JSON object with a "money" field. It is shown with two
                // decimals, so 12.5 appears as "12.50". A parse failure is caught and printed,
                // leaving the UI as it was.
                JSONObject jsonObject = new JSONObject(resulte);

                DecimalFormat df = new DecimalFormat("0.00");
                money = jsonObject.getDouble("money");
                // Checking the wallet option makes it the default once a balance is known.
                tvCashPay.setChecked(true);
                mustMoney.setText("需支付: " + infodata.getDdzje());
                tvCashPay.setText("云谷钱包(余额：" + df.format(money) + ")");
                payOrderWay.setText("云谷钱包支付：" + infodata.getDdzje() + "元");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed. If the pay dialog was ever created, it is dismissed, navigation
        // follows type and this screen finishes; otherwise only the home screen is opened and this
        // activity is not finished here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            overridePendingTransition(0, R.anim.out_finish);
            if (payDialogFragment != null) {
                payDialogFragment.dismiss();
                if ("confirmOrder".equals(type)) {
                    startActivity(new Intent(PayWayActivity.this, ProductCategoryActivity.class));
                } else if ("orderlist".equals(type)) {
                    startActivity(new Intent(PayWayActivity.this, OrderListActivity.class));
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
                finish();
            } else {
                FreshUtils.getHome(this);
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onError(Throwable e, String mothed) {
        hideLoadingUtil();
        // The payment-failed toast appears only when the error belongs to the payment request and
        // its base result reports success.
        if (mPayWay != null && mPayWay.getMothed().equals(mothed) && mPayWay.getBaseResulte().isSuccess()) {
            ShowMakeText(mContext, "支付失败", 0);
        }
        // Any error while a pay dialog exists shows the wrong-password toast and clears the typed
        // digits so the user can retry.
        if (payDialogFragment != null) {
            ShowMakeText(this, "支付密码错误", 0);
            payDialogFragment.cleanPassWord();

        }
    }

    @Override
    public void onIntercerpter(int code) {

        hideLoadingUtil();
        // The intercept code is passed through when launching LoginActivity.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);

    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops RxBus from delivering later WeChat events to this destroyed
        // activity.
        if (wxPaySubscription != null) {
            wxPaySubscription.unsubscribe();
        }
        super.onDestroy();
    }

}
