/*
 * Wallet top-up screen. On creation it requests the face amounts for the current site and shows
 * them in a three-column grid. It records the amount tapped and the payment method picked in a
 * radio group, and sends an order request when the recharge button is pressed. Both requests share
 * one HttpManager and come back through onNext, which tells them apart by the API method name. A
 * successful order response is passed to the Alipay SDK on a new thread or to the WeChat API; the
 * screen closes on Alipay status 9000 or when a WxPayEvent arrives on the RxBus.
 */
package com.cynenia.clientservice.main.user;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.RechargeMoneyAdapter;
import com.cynenia.clientservice.api.PrePay;
import com.cynenia.clientservice.api.YGRechagerApi;
import com.cynenia.clientservice.api.YGWalletReChagerApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.RechagerMoneyE;
import com.cynenia.clientservice.bean.YGRechagerE;
import com.cynenia.clientservice.events.WxPayEvent;
import com.cynenia.clientservice.utils.PayResult;
import com.cynenia.clientservice.utils.RxBus;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.Api.BaseResultEntity;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

public class RechargeWalletActivity extends BaseActivity implements HttpOnNextListener {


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
    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.layout_top_logo)
    RelativeLayout layoutTopLogo;
    @Bind(R.id.tv_rechager_title)
    TextView tvRechagerTitle;
    @Bind(R.id.selcte_rechager_money)
    RecyclerView selcteRechagerMoney;
    @Bind(R.id.tv_select_payway)
    TextView tvSelectPayway;
    @Bind(R.id.tv_piggybank)
    RadioButton tvPiggybank;
    @Bind(R.id.tv_wx_pay)
    RadioButton tvWxPay;
    @Bind(R.id.single_rg)
    RadioGroup singleRg;
    @Bind(R.id.tv_text_total)
    TextView tvTextTotal;
    @Bind(R.id.tv_rechager_money)
    TextView tvRechagerMoney;
    @Bind(R.id.tv_moment_rechager)
    TextView tvMomentRechager;
    //选择的支付方式
    private String mPayWay;
    //充值的面值
    private List<YGRechagerE.FaceAmountListBean> faceAmountList;
    private RechargeMoneyAdapter rechargeMoneyAdapter;
    /**
     * Id of the selected face amount; it stays null until a grid item is tapped, and the recharge
     * click checks for that.
     */
    private String faceAmountId;
    /**
     * Integer amount of the selected face value; 0 means nothing has been selected yet.
     */
    private int rechargeFee;
    /**
     * This is created anew on each valid recharge click and is null before the first one, so
     * onNext null-checks it before comparing method names.
     */
    private YGWalletReChagerApi ygWalletReChagerApi;
    private YGRechagerApi ygRechagerApi;
    private PrePay mPrePay;
    /**
     * Held so that onDestroy can unsubscribe from WxPayEvent.
     */
    private Subscription wxPaySubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_wallet);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        productTitle.setText("充值");
        // httpManager is inherited from BaseActivity. This activity is passed as the listener, so
        // results of both requests reach onNext or onError here.
        httpManager = new HttpManager(this, this);
        ygRechagerApi = new YGRechagerApi(MainApplication.getSiteId());
        httpManager.doHttpDeal(ygRechagerApi);
        // faceAmountList is still null at this point; onNext replaces the adapter's data with
        // setNewData once the face-amount request returns.
        rechargeMoneyAdapter = new RechargeMoneyAdapter(R.layout.rv_recharge_item, faceAmountList);
        selcteRechagerMoney.setAdapter(rechargeMoneyAdapter);
        selcteRechagerMoney.setLayoutManager(new GridLayoutManager(this, 3));
        //item点击
        selcteRechagerMoney.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                rechargeMoneyAdapter.setItemPostion(position);
                // This reads from faceAmountList, the same list onNext gave the adapter, so grid
                // positions match list indexes. For example, a face amount of 50 becomes 50.0, is
                // formatted with two decimals and shown as ¥50.00元, while rechargeFee keeps the
                // int 50 for the order.
                YGRechagerE.FaceAmountListBean facAmountBean = faceAmountList.get(position);
                String select_money = String.format("%.2f", Double.valueOf(Double.valueOf(facAmountBean.getFaceAmount())));
                rechargeFee = facAmountBean.getFaceAmount();
                faceAmountId = facAmountBean.getId();
                tvRechagerMoney.setText("¥" + select_money + "元");
            }
        });
        //支付方式
        mPayWay = "alipay";
        singleRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.tv_piggybank) {
                    mPayWay = "alipay";
                }
                if (checkedId == R.id.tv_wx_pay) {
                    mPayWay = "wechat";
                }
            }
        });
        //微信支付事件
        wxPaySubscription = RxBus.getDefault().toObservable(WxPayEvent.class).subscribe(new Action1<WxPayEvent>() {
            @Override
            public void call(WxPayEvent wxPayEvent) {
                // WeChat payment results arrive as a WxPayEvent rather than through onNext, and
                // any such event closes this screen with the exit animation.
                finish();
                overridePendingTransition(0, R.anim.out_finish);
            }
        });
    }

    @OnClick({R.id.titlebar_iv_left, R.id.tv_moment_rechager})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.tv_moment_rechager:
                // Both selection fields are guarded: a rechargeFee of 0 or a missing id shows the
                // prompt and sends nothing.
                if (rechargeFee == 0 || faceAmountId == null) {
                    ShowMakeText(this, "请选择充值金额", Toast.LENGTH_SHORT);
                } else {
                    if (mPayWay != null && !"".equals(mPayWay)) {
                        // The fee is sent as its integer text, so 50 becomes "50", together with
                        // mPayWay, getUserId_2(), faceAmountId and MainApplication.siteId.
                        RechagerMoneyE rechagerMoney = new RechagerMoneyE(mPayWay, String.valueOf(rechargeFee), getUserId_2(), faceAmountId, MainApplication.siteId);
                        ygWalletReChagerApi = new YGWalletReChagerApi();
                        ygWalletReChagerApi.setDto(rechagerMoney);
                        httpManager.doHttpDeal(ygWalletReChagerApi);
                    }
                }
                break;
        }
    }

    @Override
    public void onNext(String resulte, String mothead) {
        hideLoadingUtil();
        MyLog.e("", "得到的数据" + resulte);
        // The face-amount request is checked first. ygRechagerApi is always set in initView before
        // any request is made, so only the order API needs the null check below.
        if (ygRechagerApi.getMothed().equals(mothead)) {
            // A null or "[]" body is ignored and leaves the grid as it was.
            if (resulte == null || "[]".equals(resulte)) {
            } else {
                YGRechagerE ygRechagerE = JsonBinder.paseJsonToObj(resulte, YGRechagerE.class);
                faceAmountList = ygRechagerE.getFaceAmountList();
                rechargeMoneyAdapter.setNewData(faceAmountList);
            }
        } else if (ygWalletReChagerApi != null) {
            if (ygWalletReChagerApi.getMothed().equals(mothead)) {
                if (resulte == null || "[]".equals(resulte)) {
                } else {
                    //判断请求是否成功
                    BaseResultEntity baseResultEntity = ygWalletReChagerApi.getBaseResulte();
                    // The body is parsed into PrePay before success is checked. Only a successful
                    // result goes on to a payment SDK; a failed one is dropped without any
                    // message.
                    final PrePay prePay = JsonBinder.paseJsonToObj(resulte, PrePay.class);
                    if (baseResultEntity.isSuccess()) {
                        // The branch follows mPayWay as it is when the response arrives, not as it
                        // was when the order was sent.
                        if (mPayWay.equals("alipay")) {
                            //调用支付宝sdk支付
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(RechargeWalletActivity.this);
                                    // payV2 takes the Alipay order string from the server response
                                    // and returns a map of result fields, which PayResult wraps.
                                    Map<String, String> result = alipay.payV2(prePay.getAlipayAppPay(), true);
                                    PayResult payResult = new PayResult(result);
                                    /**
                                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                                     */
                                    String resultStatus = payResult.getResultStatus();
                                    // resultStatus 9000 支付成功
                                    if (resultStatus.equals("9000")) {
                                        // Only status 9000 closes the screen; any other status
                                        // leaves it open.
                                        finish();
                                        overridePendingTransition(0, R.anim.out_finish);
                                    }
                                }
                            };
                            // 在子线程中调用
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else if (mPayWay.equals("wechat")) {
                            PrePay.WechatAppPayBean wechatAppPay = prePay.getWechatAppPay();
                            // Stops here when the response carries no WeChat payload.
                            if (prePay.getWechatAppPay() == null) {
                                return;
                            }
                            //客户端主动发起调用微信支付流程
                            PayReq req = new PayReq();
                            // convertTo copies the server's payment fields into the request. The
                            // app id is registered with wxApi before sendReq, and the outcome
                            // arrives later as a WxPayEvent.
                            wechatAppPay.convertTo(req);
                            //客户端向微信平台注册信息
                            MainApplication.wxApi.registerApp(wechatAppPay.getAppid());
                            //客户端发送调用微信支付信息
                            MainApplication.wxApi.sendReq(req);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onError(Throwable e, String mothead) {
        // A failure of either request hides the loader and shows the same network-failure toast;
        // the method name is not inspected.
        hideLoadingUtil();
        ShowMakeText(this, "网络请求失败", Toast.LENGTH_SHORT);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the RxBus from calling finish on this activity after it has been
        // destroyed.
        if (wxPaySubscription != null && !wxPaySubscription.isUnsubscribed()) {
            wxPaySubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onIntercerpter(int code) {
        // Hands the code from the base class's interception callback to LuncherActivityUtils,
        // which opens LoginActivity.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);
    }
}
