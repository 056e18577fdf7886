/*
 * Payment screen for either an order or a membership recharge, both described by the OrderInfoBean
 * passed in the intent. The user taps one of three rows to pick cloud wallet, WeChat or Alipay;
 * mType indexes both the selection icons and the PAY_TYPE request names. The pay button either
 * runs the wallet path or hands off to WeChat or Alipay through PayObserver. The wallet path
 * checks that the wallet is open, a pay password is set, wallet info has loaded and the balance is
 * enough, then asks for the PIN, encodes it and sends it. The WeChat and Alipay result comes back
 * as a PayEvent over EventBus. Both paths end on the success screen for orders, or finish with
 * RESULT_OK when a vipId marks a recharge.
 */
package com.cynenia.clientservice.fresh.user.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.app.CrashHandler;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.http.HideHintObserver;
import com.cynenia.clientservice.fresh.http.PayObserver;
import com.cynenia.clientservice.fresh.login.bean.EncryptionBean;
import com.cynenia.clientservice.fresh.user.order.bean.OrderInfoBean;
import com.cynenia.clientservice.fresh.user.setting.FreshPhoneKeyActivity;
import com.cynenia.clientservice.fresh.user.wallet.bean.Wallet;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.utils.DES3Utils;
import com.cynenia.clientservice.view.UIAlertView;
import com.cynenia.clientservice.view.paykeyboard.PayDialogFragment;
import com.cynenia.clientservice.view.paykeyboard.PayPasswordEditText;
import com.cynenia.library.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:生鲜支付页面
 */

public class FreshPayActivity extends FreshBackActivity {

    public static final String BEAN = "bean";
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_money)
    TextView mTvMoney;
    @Bind(R.id.iv_yun_select)
    ImageView mIvYunSelect;
    @Bind(R.id.rl_yun)
    RelativeLayout mRlYun;
    @Bind(R.id.iv_wei_select)
    ImageView mIvWeiSelect;
    @Bind(R.id.iv_ali_select)
    ImageView mIvAliSelect;
    @Bind(R.id.tv_pay)
    TextView mTvPay;
    private OrderInfoBean mBean;
    /**
     * Starts at WEI, so a pay tap with no row tapped goes down the WeChat path.
     */
    private int mType = 1;
    /**
     * Filled in init in YUN, WEI, ALI order so that mType doubles as the index of the highlighted
     * icon.
     */
    private ImageView[] mSelect = new ImageView[3];
    public static final int YUN = 0;
    public static final int WEI = 1;
    public static final int ALI = 2;
    /**
     * Indexed by mType, for example ALI = 2 selects "alipay" for the request.
     */
    public static final String[] PAY_TYPE = {"qbPay", "wechat", "alipay"};
    /**
     * Set only when a WeChat or Alipay payment starts here and cleared on the first event, so
     * stray or repeated PayEvents are ignored.
     */
    private boolean mIsPay;
    private PayDialogFragment mDialogFragment;
    private boolean mOpen;
    /**
     * Null until the first wallet info response arrives.
     */
    private Wallet mWallet;
    /**
     * Fetched on first PIN entry and reused for later attempts.
     */
    private EncryptionBean mEncryptionBean;

    @Override
    protected int getView() {
        return R.layout.fresh_activity_pay;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mTvTitle.setText("付款");
        // The bean must be present, because the lines below dereference it at once.
        mBean = getIntent().getParcelableExtra(BEAN);
        mSelect[0] = mIvYunSelect;
        mSelect[1] = mIvWeiSelect;
        mSelect[2] = mIvAliSelect;
        mTvMoney.setText("¥" + mBean.getTotalPrice());
        mTvPay.setText("支付金额(" + "¥" + mBean.getTotalPrice() + "）");
    }

    @Override
    protected void register() {
        super.register();
        // Paired with unRegister so onPayEvent receives events only while the base class keeps
        // this screen registered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void unRegister() {
        super.unRegister();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-run on every start, so the balance and the open flag are refreshed when the user
        // comes back from another screen.
        checkWallet();
    }

    private void checkWallet() {
        // The request is asynchronous; until it answers, mWallet keeps its previous value, which
        // may still be null.
        FreshHttpUtils.getInstance().getWalletInfo(new HideHintObserver<Wallet>(this) {
            @Override
            protected void onHandleSuccess(Wallet wallet) {
                mWallet = wallet;
            }
        });

        // mOpen comes from the stored login data at once, not from the wallet response above; only
        // "1" counts as open.
        if ("1".equals(ConfigUtil.getInstance().getLoginBean().getWalletStatus())) {
            mOpen = true;
        } else {
            mOpen = false;
        }
    }

    @OnClick({R.id.rl_yun, R.id.rl_wei, R.id.rl_ali})
    public void onViewClicked(View view) {
        // Clear the old highlight before mType changes, otherwise two icons would show as
        // selected.
        mSelect[mType].setImageResource(R.mipmap.pay_normal);
        switch (view.getId()) {
            case R.id.rl_yun:
                mType = YUN;
                break;
            case R.id.rl_wei:
                mType = WEI;
                break;
            case R.id.rl_ali:
                mType = ALI;
                break;
        }
        mSelect[mType].setImageResource(R.mipmap.pay_success);
    }

    @OnClick(R.id.tv_pay)
    public void onViewClicked() {
        // The wallet checks run in order and each failure stops the payment.
        if (mType == YUN) {//云钱包支付

            if (!mOpen) {//未开通
                onHintCertification();
            } else {
                // onCheckedPwd already shows the prompt on failure, so this only returns.
                if (!onCheckedPwd()) {//如果没有设置支付密码
                    return;
                }

                // Starts a new fetch and returns; the user must tap pay again once the info has
                // arrived.
                if (mWallet == null) {//钱包信息尚未返回
                    checkWallet();
                    return;
                }

                // Both amounts are strings parsed as doubles; for example a balance of "20.00"
                // against a total of "25.5" gives 20.0 < 25.5, so the toast shows and nothing is
                // charged.
                if (Double.valueOf(mWallet.getMoney()) < Double.valueOf(mBean.getTotalPrice())) {
                    ToastUtils.showToast(this, "余额不足请充值", Toast.LENGTH_SHORT);
                    return;
                }

                // Each tap builds a new PIN dialog, and its completion listener feeds the entered
                // password into getEncryption.
                mDialogFragment = new PayDialogFragment();
                mDialogFragment.show(getSupportFragmentManager(), "payFragment");
                Bundle bundle = new Bundle();
                bundle.putString("extra_key", "请输入支付密码");
                mDialogFragment.setArguments(bundle);
                mDialogFragment.setOnPswTextInputListener(new PayDialogFragment.OnPswTextInputListener() {
                    @Override
                    public void onComplete(String result, PayPasswordEditText pswWidget) {
                        getEncryption(result);
                    }
                });
            }
        } else {//微信或支付宝
            // Set before the request so the PayEvent that reports its outcome is accepted.
            mIsPay = true;
            onAliWeXinPay();
        }
    }

    private boolean onCheckedPwd() {
        // Any value other than "1", including null, counts as no password set.
        final boolean hasPassword = "1".equals(ConfigUtil.getInstance().getLoginBean().getIsPayPassword());
        if (!hasPassword) {//未设置支付密码
            final UIAlertView confirmDialog = new UIAlertView(this, "温馨提示", "去设置支付密码", "取消", "确定", 0);
            confirmDialog.setClicklistener(new UIAlertView.ClickListenerInterface() {
                @Override
                public void doLeft() {
                    confirmDialog.dismiss();
                }

                @Override
                public void doRight(String nickName) {
                    // Opens the phone key screen in set-pay-password mode.
                    startActivity(FreshUtils.getPhoneKeyActivity(FreshPayActivity.this, FreshPhoneKeyActivity.SETTING_PAY_PASSWORD));
                    confirmDialog.dismiss();
                }
            });
            confirmDialog.show();
        }
        return hasPassword;
    }

    private void onHintCertification() {
        final UIAlertView confirmDialog = new UIAlertView(this, "温馨提示", "去身份认证", "取消", "确定", 0);
        confirmDialog.setClicklistener(new UIAlertView.ClickListenerInterface() {
            @Override
            public void doLeft() {
                confirmDialog.dismiss();
            }

            @Override
            public void doRight(String nickName) {
                confirmDialog.dismiss();
                FreshUtils.startAuthenticationActivity(FreshPayActivity.this);
            }
        });
        confirmDialog.show();
    }

    /**
     * The first call fetches the modulus and exponent and caches them; later calls encode straight
     * away. If encoding throws, the trace is printed and no payment request is sent.
     */
    private void getEncryption(final String result) {
        if (mEncryptionBean == null) {
            FreshHttpUtils.getInstance().getEncryption(new HideHintObserver<EncryptionBean>(this) {
                @Override
                protected void onHandleSuccess(EncryptionBean encryptionBean) {
                    mEncryptionBean = encryptionBean;
                    try {
                        onYunPay(DES3Utils.encode(result, mEncryptionBean.getModulus(), mEncryptionBean.getExponent()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            try {
                onYunPay(DES3Utils.encode(result, mEncryptionBean.getModulus(), mEncryptionBean.getExponent()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 支付宝、微信支付
     */
    private void onAliWeXinPay() {
        // An empty vipId means an order payment, sent with the order number list and total;
        // otherwise it is a membership recharge, sent with vipId and ruleId. PAY_TYPE[mType] names
        // the channel either way.
        if (TextUtils.isEmpty(mBean.getVipId())) {
            FreshHttpUtils.getInstance().payType(mBean.getOrderNumberList(), PAY_TYPE[mType], mBean.getTotalPrice(), new PayObserver(this, this));
        } else {

            FreshHttpUtils.getInstance().onRechargeMember(PAY_TYPE[mType], mBean.getVipId(), mBean.getRuleId(), new PayObserver(this, this));
        }
    }

    /**
     * 云钱包支付
     */
    private void onYunPay(String result) {
        // Same order-versus-recharge split as onAliWeXinPay, carrying the encoded password instead
        // of a channel name.
        if (TextUtils.isEmpty(mBean.getVipId())) {
            FreshHttpUtils.getInstance().yunPay(mBean.getOrderNumberList(), mBean.getTotalPrice(), result, new BaseObserver<Object>(this, this) {
                @Override
                protected void onHandleSuccess(Object obj) {
                    FreshUtils.startPaySuccessActivity(FreshPayActivity.this, mBean);
                }
            });
        } else {
            FreshHttpUtils.getInstance().onRechargeMemberYun(result, mBean.getVipId(), mBean.getRuleId(), new BaseObserver<Object>(this,this) {
                @Override
                protected void onHandleSuccess(Object obj) {
                    onRechargeSuccess();
                }
            });
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        // Events are handled only while a WeChat or Alipay payment started here is pending.
        if (mIsPay) {
            mIsPay = false;
            if (event.isSuccess()) {
                // An order goes on to the success screen, while a recharge just closes with a
                // result.
                if (TextUtils.isEmpty(mBean.getVipId())) {
                    CrashHandler.getInstance().onKeepHomeExit();
                    FreshUtils.startPaySuccessActivity(this, mBean);
                } else {
                    onRechargeSuccess();
                }
            } else {
                ToastUtils.showToast(this, "支付失败");
            }
        }
    }

    /**
     * RESULT_OK lets the screen that started this one for a result see that the recharge went
     * through.
     */
    private void onRechargeSuccess() {
        ToastUtils.showToast(this, "支付成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Puts the bean under BEAN, the key init reads back.
     */
    public static Intent getIntent(Context context, OrderInfoBean bean) {
        Intent intent = new Intent(context, FreshPayActivity.class);
        intent.putExtra(BEAN, bean);
        return intent;
    }
}
