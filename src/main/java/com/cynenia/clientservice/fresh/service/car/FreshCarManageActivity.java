/*
 * Shows the car plate screen in one of two modes, chosen by an int intent extra. Query mode shows
 * the location, the address and a right-hand link to the add-car screen, and its main button only
 * shows a notice. Add mode retitles the screen and turns the main button into a plate binding
 * request. A popup plate keyboard attached to the InputView keeps mCarNumber current and enables
 * the main button once a plate is complete. The switch re-applies the keyboard's lock type to the
 * current number, and the static getIntent builds a launching intent that carries the mode extra.
 */
package com.cynenia.clientservice.fresh.service.car;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.service.car.bean.ParkingInfo;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;
import com.suke.widget.SwitchButton;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * package: com.cynenia.clientservice.fresh.service.car
 * description：车辆管理
 */
public class FreshCarManageActivity extends FreshBackActivity {

    @Bind(R.id.iv_location)
    ImageView mIvLocation;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.tv_payment)
    TextView tvPayment;
    @Bind(R.id.ip_car)
    InputView mIpCar;
    @Bind(R.id.sb_new)
    SwitchButton mSbNew;
    @Bind(R.id.tv_right)
    TextView mTvRight;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * Latest number reported by the keyboard's change callback, whether complete or not; it is
     * null until the first change.
     */
    private String mCarNumber;
    private PopupKeyboard mPopupKeyboard;
    /**
     * Mode flag; it is read on every main-button click to choose between the notice and the
     * binding request.
     */
    private boolean isQuery;
    public final static String TYPE = "type";

    @Override
    protected int getView() {
        return R.layout.fresh_activity_car_manage;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        // A missing extra counts as CAR_QUERY. An extra of 0 (CAR_ADD) gives add mode, and so does
        // any value other than 1.
        isQuery = getIntent().getIntExtra(TYPE, CAR_QUERY) == CAR_QUERY;
        mIvLocation.setVisibility(isQuery ? View.VISIBLE : View.GONE);
        mTvAddress.setVisibility(isQuery ? View.VISIBLE : View.GONE);
        mTvRight.setVisibility(isQuery ? View.VISIBLE : View.GONE);
        if (isQuery) {
            tvTitle.setText("停车管理");
            mTvRight.setText("绑定车牌");
            mTvRight.setTextColor(getResources().getColor(R.color.def_text_context));
            // Removes the background so the right-hand link shows as plain text in the query-mode
            // title bar.
            mTvRight.setBackground(null);
            tvPayment.setText("查缴停车费");
        } else {
            tvTitle.setText("绑定车牌");
            tvPayment.setText("绑定车牌");
        }
        // Must run after the bound fields exist, because the keyboard attaches to mIpCar and its
        // callbacks touch tvPayment.
        initKeyboard();
    }

    private void initKeyboard() {
        mPopupKeyboard = new PopupKeyboard(this);
        mPopupKeyboard.attach(mIpCar, this);

        // 显示OK键
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(false);
        // 设置输入回调：输入变化时记录车牌号，未输完时禁用按钮，输入完成后启用按钮
        mPopupKeyboard.getController().setDebugEnabled(true)
                .addOnInputChangedListener(new OnInputChangedListener() {
                    @Override
                    public void onChanged(String number, boolean isCompleted) {
                        mCarNumber = number;
                        // Only disabling happens here, and enabling is left to onCompleted. Any
                        // edit that leaves the plate incomplete disables the button until a
                        // complete plate is reported again.
                        if (!isCompleted) {
                            tvPayment.setEnabled(false);
                        }
                    }

                    @Override
                    public void onCompleted(String number, boolean isAutoCompleted) {
                        tvPayment.setEnabled(true);
                    }
                });
        mIpCar.addOnFieldViewSelectedListener(new InputView.OnFieldViewSelectedListener() {
            @Override
            public void onSelectedAt(int index) {
                // Selecting any field opens the keyboard; show is skipped while the keyboard is
                // already visible.
                if (!mPopupKeyboard.isShown()) mPopupKeyboard.show(FreshCarManageActivity.this);
            }
        });
        mIpCar.performLastPendingFieldView();

        /*
         * 车牌类型切换
         */
        mSbNew.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Passes the last recorded number so the controller can apply the new lock type to
                // the text already typed.
                mPopupKeyboard.getController().updateNumberLockType(mCarNumber, isChecked);
            }
        });
    }

    @OnClick({R.id.tv_right, R.id.tv_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                FreshUtils.startCarAddActivity(view.getContext());
                break;
            case R.id.tv_payment:
                // Query mode only shows a notice here.
                if (isQuery)
                    Toast.makeText(this, "敬请期待", Toast.LENGTH_SHORT).show();
                else
                    bandCarNumber(mIpCar.getNumber().substring(1, mIpCar.getNumber().length()), mIpCar.getNumber());
                break;
            default:
                break;
        }
    }

    /**
     * 停车信息及停车费查询
     *
     * @param number 车牌
     */
    private void getParkingInformation(String number) {
        // On success, opens the payment screen with the fields of the returned parking record.
        FreshHttpUtils.getInstance().getParkingInformation(number, new BaseObserver<ParkingInfo>(this, this) {
            @Override
            protected void onHandleSuccess(ParkingInfo parkingInfo) {
                FreshUtils.startCarPaymentActivity(FreshCarManageActivity.this, parkingInfo.getCarNumber(),
                        parkingInfo.getLeaveTime(), parkingInfo.getEntryTime(), parkingInfo.getOrderPrice(),
                        parkingInfo.getParkingTime(), parkingInfo.getId(), parkingInfo.getLocation());
            }
        });
    }

    /**
     * 车辆绑定（车牌号）
     *
     * @param carLicense 去掉首字符的车牌号
     * @param carNumber  车牌号
     */
    private void bandCarNumber(String carLicense, String carNumber) {
        FreshHttpUtils.getInstance().bandCarNumber(carLicense, carNumber, new BaseObserver<String>(this, this) {
            @Override
            protected void onHandleSuccess(String s) {
                // Shows the server's reply text, then closes the screen so the user returns to the
                // previous one.
                Toast.makeText(FreshCarManageActivity.this, s, Toast.LENGTH_SHORT).show();
                FreshCarManageActivity.this.finish();
            }
        });
    }


    /**
     * Values of the TYPE extra; CAR_QUERY is also the fallback when the extra is absent.
     */
    public static final int CAR_ADD = 0;
    public static final int CAR_QUERY = 1;

    /**
     * Marks which ints the type parameter expects; with SOURCE retention the annotation leaves
     * nothing at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    //注解申明
    public @interface CarManageType {
    }

    /**
     * This static overload takes parameters, so the no-argument getIntent() used in initView still
     * returns the launching intent.
     */
    public static Intent getIntent(Context context, @CarManageType int type) {
        Intent intent = new Intent(context, FreshCarManageActivity.class);
        intent.putExtra(TYPE, type);
        return intent;
    }
}
