/*
 * Shows the user's wallet balance, lets them pick one of six top-up amounts and a payment channel,
 * and starts a recharge. init sets up the header and the ordered amount checkbox list, then
 * getWalletData fills in the balance and amount labels from the server and preselects the first
 * amount, which sets id and mOrderFee. Tapping tv_recharge sends those values with paymentType and
 * sets mIsPay. The next PayEvent from EventBus, delivered only between register and unRegister,
 * then shows a result toast and, on success, reloads the wallet. Each onStart offers to set a
 * payment password while the login bean reports "2".
 */
package com.cynenia.clientservice.fresh.user.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.http.PayObserver;
import com.cynenia.clientservice.fresh.user.pay.PayEvent;
import com.cynenia.clientservice.fresh.user.setting.FreshPhoneKeyActivity;
import com.cynenia.clientservice.fresh.user.wallet.bean.Recharge;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.view.UIAlertView;
import com.cynenia.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is itself the click listener for the amount boxes, tv_recharge and ll_pay; the
 * channel views and ll_list are wired by the generated binder.
 */
public class FreshWalletActivity extends FreshBackActivity implements View.OnClickListener {

    /**
     * Position i in this list matches entry i of mList, which is how getWalletData labels the
     * boxes and selectAmount picks the fee.
     */
    private List<CheckBox> mCbList = new ArrayList<>();

    @Bind(R.id.iv_left)
    ImageView mIvLeft;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_money)
    TextView mTvMoney;
    @Bind(R.id.rl_bar)
    RelativeLayout mRlBar;
    @Bind(R.id.cb_one)
    CheckBox mCbOne;
    @Bind(R.id.cb_two)
    CheckBox mCbTwo;
    @Bind(R.id.cb_three)
    CheckBox mCbThree;
    @Bind(R.id.cb_four)
    CheckBox mCbFour;
    @Bind(R.id.cb_fives)
    CheckBox mCbFives;
    @Bind(R.id.cb_six)
    CheckBox mCbSix;
    @Bind(R.id.cb_wx)
    CheckBox mCbWx;
    @Bind(R.id.cb_zfb)
    CheckBox mCbZfb;
    @Bind(R.id.tv_recharge)
    TextView mTvRecharge;
    @Bind(R.id.ll_pay)
    LinearLayout mLlPay;


    /**
     * The channel sent with a recharge if the user never taps a channel view; onViewClicked
     * switches it between "wechat" and "alipay".
     */
    private String paymentType = "wechat";
    private Map<String, String> mMap = new HashMap<>();
    private boolean mIsFirstPayPsw = false;
    /**
     * mOrderFee and id are set only by selectAmount, so they stay null until the first wallet load
     * succeeds.
     */
    private String mOrderFee;
    private String id;
    private List<Recharge.FaceAmountListBean> mList;
    /**
     * True from rechargePayType until the next PayEvent, so pay events that this screen did not
     * start are ignored.
     */
    private boolean mIsPay;

    @Override
    protected int getView() {
        return R.layout.fresh_activity_wallet;

    }


    @Override
    protected boolean isFull() {
        return false;
    }

    @Override
    protected int getFullTitleColor() {
        return R.color.def_bg_black;
    }

    @Override
    protected void register() {
        super.register();
        // Registering makes onPayEvent receive PayEvent posts until unRegister removes the
        // subscription.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void unRegister() {
        super.unRegister();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so the toast and the reload can touch
     * views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        // The flag is cleared before the result is handled, so only one event is acted on per
        // recharge.
        if (mIsPay) {
            mIsPay = false;
            if (event.isSuccess()) {
                // A successful payment reloads the balance, which also resets the selection to the
                // first amount.
                getWalletData();
                ToastUtils.showToast(this, "支付成功");

            } else
                ToastUtils.showToast(this, "支付失败");

        }
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // initView must run first because the success callback of getWalletData indexes mCbList,
        // which initView fills.
        initView();
        getWalletData();

    }

    @OnClick(R.id.ll_list)
    public void onViewClicked() {
        //现金流水
        FreshUtils.startWalletListActivity(this);
    }

    private void initView() {
        FreshUtils.loadImgNoAnimate(mIvLeft, R.mipmap.tool_back_white);
        mTvTitle.setText("云谷钱包");
        mTvTitle.setTextColor(getResources().getColor(R.color.white));
        mRlBar.setBackgroundColor(getResources().getColor(R.color.def_text_context));


        // The order added here fixes the indexes 0 to 5 used by onClick and selectAmount.
        mCbList.add(mCbOne);
        mCbList.add(mCbTwo);
        mCbList.add(mCbThree);
        mCbList.add(mCbFour);
        mCbList.add(mCbFives);
        mCbList.add(mCbSix);


        // These two use onClick below; the amount boxes get the same listener only after their
        // data has loaded.
        mTvRecharge.setOnClickListener(this);
        mLlPay.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checking in onStart rather than init lets the prompt show again on each return to this
        // screen while the stored value is still "2".
        checkPayPwd();
    }

    private void checkPayPwd() {
        //判断是否设置支付密码

        String isPayPwd = ConfigUtil.getInstance().getLoginBean().getIsPayPassword();

        // Putting the constant first keeps the comparison false when getIsPayPassword returns
        // null.
        if ("2".equals(isPayPwd)) {

            UIAlertView confirmDialog = new UIAlertView(this, "温馨提示",
                    "去设置支付密码", "取消", "确定", 0);
            confirmDialog.setClicklistener(new UIAlertView.ClickListenerInterface() {
                @Override
                public void doLeft() {
                    confirmDialog.dismiss();
                }

                @Override
                public void doRight(String message) {
                    // Opens the phone-key screen in its set-pay-password mode, then closes the
                    // dialog.
                    startActivity(FreshUtils.getPhoneKeyActivity(FreshWalletActivity.this, FreshPhoneKeyActivity.SETTING_PAY_PASSWORD));
                    confirmDialog.dismiss();
                }
            });
            confirmDialog.show();
        }
    }

    private void getWalletData() {

        FreshHttpUtils.getInstance().getWalletData(new BaseObserver<Recharge>(this, this) {
            @Override
            protected void onHandleSuccess(Recharge recharge) {
                // Concatenating with "" makes a String, so setText shows the text whatever
                // getMoney returns.
                mTvMoney.setText(recharge.getMoney() + "");

                mList = recharge.getFaceAmountList();

                // Entry i labels checkbox i and turns on its click listener; boxes past the end of
                // the list keep their layout text and get no listener from here.
                for (int i = 0; i < mList.size(); i++) {
                    mCbList.get(i).setText(mList.get(i).getFaceAmount() + "");
                    mCbList.get(i).setOnClickListener(FreshWalletActivity.this);

                }


                // Preselecting the first amount makes sure id and mOrderFee are set before the
                // user can recharge.
                selectAmount(0);

            }
        });

    }

    @Override
    public void onClick(View v) {
        // Each amount checkbox id maps to its index in mCbList, for example cb_three to 2.
        switch (v.getId()) {
            case R.id.cb_one:
                selectAmount(0);
                break;
            case R.id.cb_two:
                selectAmount(1);
                break;
            case R.id.cb_three:
                selectAmount(2);
                break;
            case R.id.cb_four:
                selectAmount(3);
                break;
            case R.id.cb_fives:
                selectAmount(4);
                break;
            case R.id.cb_six:
                selectAmount(5);
                break;
            case R.id.tv_recharge:
                // Sends the amount currently selected and the channel that is current.
                rechargePayType(id, paymentType, mOrderFee);
                break;
            case R.id.ll_pay:
                FreshUtils.startSafetyActivity(v.getContext());
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.cb_wx, R.id.cb_zfb, R.id.rl_wechat, R.id.rl_alipay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_wx:
            case R.id.rl_wechat:
                // The two channel boxes are kept mutually exclusive by hand, and paymentType
                // follows whichever one is checked.
                mCbWx.setChecked(true);
                mCbZfb.setChecked(false);
                paymentType = "wechat";
                break;
            case R.id.cb_zfb:
            case R.id.rl_alipay:
                mCbWx.setChecked(false);
                mCbZfb.setChecked(true);
                paymentType = "alipay";
                break;
            default:
                break;
        }

    }


    /**
     * Works like a radio group: only the box at index is checked, and its fee and id are copied
     * from mList. For example, index 2 checks cb_three and sets mOrderFee to the third entry's
     * face amount as a string.
     */
    private void selectAmount(int index) {
        for (int i = 0; i < mCbList.size(); i++) {
            if (i == index) {
                mCbList.get(i).setChecked(true);
                mOrderFee = mList.get(index).getFaceAmount() + "";
                id = mList.get(index).getId();
            } else
                mCbList.get(i).setChecked(false);
        }

    }

    private void rechargePayType(String id, String paymentType, String orderFee) {
        // Set before the request is sent, so a PayEvent arriving afterwards is accepted by
        // onPayEvent.
        mIsPay = true;
        FreshHttpUtils.getInstance().rechargePayType(id, paymentType, orderFee, new PayObserver(this, this));
    }
}
