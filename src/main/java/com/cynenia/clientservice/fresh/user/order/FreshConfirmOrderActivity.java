/*
 * Shows a venue booking passed in by the caller, totals its price and submits it as an order. init
 * reads the booking parcel from the launching intent, fills the venue, time and price views, and
 * adds one row per device. It keeps the ids, dates and total that the order request needs, then
 * asks the server for an address to use as the default recipient. A chooser started for result can
 * replace the recipient. The confirm button sends the order only once a recipient id is set and
 * opens payment on success.
 */
package com.cynenia.clientservice.fresh.user.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.http.HideHintObserver;
import com.cynenia.clientservice.fresh.user.order.bean.OrderBookingVenueBean;
import com.cynenia.clientservice.fresh.user.order.bean.OrderDeviceBean;
import com.cynenia.clientservice.fresh.user.order.bean.OrderInfoBean;
import com.cynenia.clientservice.fresh.user.setting.location.bean.NationalAddress;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.library.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FreshConfirmOrderActivity extends FreshBackActivity {
    /**
     * Request code for the recipient chooser; onActivityResult only accepts results carrying this
     * code.
     */
    public static final int REQUEST_CODE = 0x01;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_order_name)
    TextView mTvOrderName;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.iv_img)
    ImageView mIvImg;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.tv_site_money)
    TextView mTvSiteMoney;
    @Bind(R.id.ll_device)
    LinearLayout mLlDevice;
    @Bind(R.id.tv_order_money)
    TextView mTvOrderMoney;
    @Bind(R.id.tv_actual_money)
    TextView mTvActualMoney;
    @Bind(R.id.et_msg)
    EditText mEtMsg;
    @Bind(R.id.tv_money)
    TextView mTvMoney;
    /**
     * Intent extra key under which getIntent stores the booking and initView reads it back.
     */
    public static final String BEAN = "bean";

    @Override
    protected int getView() {
        return R.layout.fresh_activity_confirm_order;
    }

    /**
     * Booking fields are copied from the parcel in initView and sent unchanged by onCreateOrder.
     * mSumMoney holds the two-decimal total as text, and mDevices holds the device ids in display
     * order.
     */
    private String mId;
    private String mDate;
    private String mStartTime;
    private String mEndTime;
    private String mSumMoney;
    private List<String> mDevices = new ArrayList<>();
    /**
     * Recipient address id. It stays null until the default address request or the chooser
     * supplies one, and onCreateOrder refuses to submit while it is empty.
     */
    private String mLocationId;

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData();
    }

    private void initView() {
        mTvTitle.setText("确认订单");
        // The intent must carry the booking under BEAN; without it getParcelableExtra returns null
        // and the next line throws.
        OrderBookingVenueBean bean = getIntent().getParcelableExtra(BEAN);
        mId = bean.getId();
        mDate = bean.getDate();
        mStartTime = bean.getStartTime();
        mEndTime = bean.getEndTime();

        FreshUtils.loadRoundedImg(mIvImg, bean.getImg());
        mTvOrderName.setText(bean.getName());
        mTvAddress.setText(bean.getAddress());
        mTvTime.setText("预约时间：" + mStartTime + "-" + mEndTime);
        // The venue price is hourly rate times hours, computed in BigDecimal. For a rate of 50 and
        // 3 hours, site is 150 and sum starts at 150.
        BigDecimal one = new BigDecimal(bean.getHourMoney());
        BigDecimal sum = new BigDecimal("0");
        BigDecimal site = one.multiply(new BigDecimal(bean.getHour()));
        sum = sum.add(site);

        // Display copy rounded half up to two places, so 150 shows as ¥150.00 and 12.345 as
        // ¥12.35; sum keeps the unrounded value.
        BigDecimal money = site.setScale(2, BigDecimal.ROUND_HALF_UP);
        String format = "¥" + money.toString();
        mTvSiteMoney.setText(format);
        //设备
        List<OrderDeviceBean> list = bean.getDeviceBeans();
        sum.add(money);
        // Each device gets an inflated row in mLlDevice, its price is added to the running total
        // and its id is collected for the order. An empty list leaves the total at the venue
        // price.
        for (int i = 0; i < list.size(); i++) {
            // Inflated against the parent for layout params but not attached, because addView
            // below attaches it.
            View inflate = LayoutInflater.from(this).inflate(R.layout.fresh_item_confirm_order_drvice, mLlDevice, false);

            TextView tv_name = (TextView) inflate.findViewById(R.id.tv_name);
            OrderDeviceBean deviceBean = list.get(i);
            tv_name.setText(deviceBean.getName());
            TextView tv_money = (TextView) inflate.findViewById(R.id.tv_money);
            tv_money.setText("¥" + deviceBean.getMoney());
            //addView
            mLlDevice.addView(inflate);
            sum = sum.add(new BigDecimal(deviceBean.getMoney()));
            mDevices.add(deviceBean.getId());
        }

        // The total is rounded once, after all parts are added. A venue price of 150 plus devices
        // of 20 and 15.5 makes all three price fields read ¥ 185.50.
        BigDecimal scale = sum.setScale(2, BigDecimal.ROUND_HALF_UP);
        mSumMoney = scale.toString();
        mTvOrderMoney.setText("¥ " + mSumMoney);
        mTvActualMoney.setText("¥ " + mSumMoney);
        mTvMoney.setText("¥ " + mSumMoney);
    }

    private void initData() {
        // Both arguments are the string "1". Only the first entry of the result becomes the
        // default recipient, and an error is handled like an empty result.
        FreshHttpUtils.getInstance().findOrderAddressByPage("1", "1", new HideHintObserver<NationalAddress>(this) {
            @Override
            protected void onHandleSuccess(NationalAddress nationalAddress) {
                setLocation(nationalAddress);
            }

            @Override
            protected void onHandleErrorHint(String errorHint) {
                setLocation(null);
            }
        });
    }

    private void setLocation(NationalAddress nationalAddress) {
        // A null or empty response leaves mLocationId as it was and shows a prompt to pick a
        // recipient instead.
        if (nationalAddress != null && nationalAddress.getResult() != null && nationalAddress.getResult().size() != 0) {
            NationalAddress.ResultBean resultBean = nationalAddress.getResult().get(0);
            mTvName.setText("收货人:  " + resultBean.getName());
            mTvPhone.setText(resultBean.getPhone());
            mLocationId = resultBean.getId();
        } else
            mTvName.setText("请点击选择收货人");
    }

    @OnClick({R.id.rl_people, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_people:
                startActivityForResult(FreshUtils.getLocationActivity(view.getContext()), REQUEST_CODE);
                break;
            case R.id.tv_confirm:
                onCreateOrder();
                break;
        }
    }

    private void onCreateOrder() {
        // Without a recipient id the order is not sent, and a toast asks the user to choose one.
        if (TextUtils.isEmpty(mLocationId)) {
            ToastUtils.showToast(this, "请选择收货人");
            return;
        }
        String msg = mEtMsg.getText().toString();
        // Sends the booking read in initView with the total shown, the device ids, the typed
        // message and the recipient; on success the returned order goes to the payment screen.
        FreshHttpUtils.getInstance().onCreateBookingVenueOrder(mDate, mStartTime, mEndTime, mSumMoney, mDevices, mId, msg, mLocationId, new BaseObserver<OrderInfoBean>(this, this) {
            @Override
            protected void onHandleSuccess(OrderInfoBean orderInfoBean) {
                FreshUtils.startPayActivity(FreshConfirmOrderActivity.this, orderInfoBean);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results are ignored. An accepted result replaces the recipient
        // id, name and phone from the extras "id", "name" and "phone".
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            mLocationId = data.getStringExtra("id");
            String stringExtra = data.getStringExtra("name");
            mTvName.setText("收货人:  " + stringExtra);
            String phone = data.getStringExtra("phone");
            mTvPhone.setText(phone);
        }
    }

    /**
     * Builds the launch intent this screen expects, putting the booking under BEAN as a
     * parcelable.
     */
    public static Intent getIntent(Context context, OrderBookingVenueBean bean) {
        Intent intent = new Intent(context, FreshConfirmOrderActivity.class);
        intent.putExtra(BEAN, bean);
        return intent;
    }
}
