/*
 * Displays one parking order handed over through intent extras: plate, price, total hours, the
 * entry-to-leave time range and the location. init reads every extra once and writes it into the
 * bound text views. The id is read and stored in a field, and the payment button's handler
 * switches on the clicked view's id.
 */
package com.cynenia.clientservice.fresh.service.car;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * package: com.cynenia.clientservice.fresh.service.car
 * description：缴费
 */
public class FreshCarPaymentActivity extends FreshBackActivity {

    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_orderPrice)
    TextView tvOrderPrice;
    @Bind(R.id.tv_parkingTime)
    TextView tvParkingTime;
    @Bind(R.id.tv_totalLength)
    TextView tvTotalLength;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    private String carNumber;
    private long leaveTime;
    private long entryTime;
    private int orderPrice;
    private String parkingTime;
    private String location;
    private String id;


    @Override
    protected int getView() {
        return R.layout.fresh_activity_car_payment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        carNumber = intent.getStringExtra("carNumber");
        // A missing time defaults to 0, the epoch, and is formatted like any other timestamp.
        leaveTime = intent.getLongExtra("leaveTime", 0);
        entryTime = intent.getLongExtra("entryTime", 0);
        // The price is an int shown with a trailing currency sign, so 15 becomes "15 ￥".
        orderPrice = intent.getIntExtra("orderPrice", 0);
        parkingTime = intent.getStringExtra("parkingTime");
        location = intent.getStringExtra("location");
        id = intent.getStringExtra("id");
        tvNumber.setText(carNumber);
        tvOrderPrice.setText(orderPrice + " ￥");
        // parkingTime arrives as a string and is shown with an hours suffix, so "2.5" becomes
        // "2.5小时".
        tvTotalLength.setText(parkingTime + "小时");
        // Uses the device's default time zone and minute precision. Each millisecond timestamp is
        // formatted separately and the two are joined with a hyphen, entry first.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        tvParkingTime.setText(formatter.format(new Date(entryTime)) + "-" + formatter.format(new Date(leaveTime)));
        tvLocation.setText(location);
    }

    @OnClick(R.id.tv_payment)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_payment:
                break;
        }
    }
}
