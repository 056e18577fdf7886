/*
 * Lets the user type a licence plate on a popup keyboard and save it for the current user and
 * site. intView attaches the PopupKeyboard to the InputView and registers listeners that keep
 * isComplete and mCurrentNumber current and close the keyboard when the plate is finished. The
 * bind button sends a SaveParkApi request only while isComplete is true. onNext closes the screen
 * when the save returns a non-empty result.
 */
package com.cynenia.clientservice.main.service;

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
import com.cynenia.clientservice.api.SaveParkApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.SaveParkE;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;

public class BindCarNumberActivity extends BaseActivity implements HttpOnNextListener {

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
    @Bind(R.id.input_view)
    InputView inputView;
    @Bind(R.id.switch_car)
    TextView switchCar;
    @Bind(R.id.bt_bind_paking)
    TextView btBindPaking;
    /**
     * 当前号码
     */
    private String mCurrentNumber;
    /**
     * 键盘控制器
     */
    private PopupKeyboard mPopupKeyboard;
    /**
     * Read once, in intView, when the keyboard engine is configured. With false the OK key stays
     * visible.
     */
    private boolean mHideOKKey = false;
    private boolean isfirst = false;
    /**
     * Whether the plate shown is complete, as the keyboard last reported it.
     */
    private boolean isComplete;
    private SaveParkApi saveParkApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before ButterKnife.bind, because bind throws on any required
        // view it cannot find.
        setContentView(R.layout.activity_bind_car);
        ButterKnife.bind(this);
        intView();
    }

    private void intView() {
        productTitle.setText("绑定车牌");

        //初始化键盘
        mPopupKeyboard = new PopupKeyboard(this);
        // 附加到输入框
        mPopupKeyboard.attach(inputView, this);
        // 是否隐藏OK键
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(mHideOKKey);

        // The controller is configured by chaining calls: the lock-type proxy drives the switchCar
        // button, and the input listener tracks the typed plate.
        mPopupKeyboard.getController()
                .setDebugEnabled(true)
                .bindLockTypeProxy(new KeyboardInputController.ButtonProxyImpl(switchCar) {
                    @Override
                    public void onNumberTypeChanged(boolean numberType) {
                        super.onNumberTypeChanged(numberType);
                        // Both branches set the same holo green colour, so the text colour is the
                        // same whichever number type is chosen.
                        if (numberType) {
                            switchCar.setTextColor(getResources().getColor(android.R.color.holo_green_light));
                        } else {

                            switchCar.setTextColor(getResources().getColor(android.R.color.holo_green_light));
                        }
                    }
                })
                .addOnInputChangedListener(new OnInputChangedListener() {
                    @Override
                    public void onChanged(String number, boolean isCompleted) {
                        // Each report is stored, so an edit that shortens the plate clears the flag.
                        isComplete = isCompleted;

                    }

                    @Override
                    public void onCompleted(String number, boolean isNormalPlateNumber) {
                        // mCurrentNumber is only written here, not in onChanged. The save branch
                        // still stays gated, because an edit after completion drops isComplete to
                        // false until the plate is completed again.
                        mCurrentNumber = number;
                        if (mPopupKeyboard.isShown()) {
                            mPopupKeyboard.dismiss(BindCarNumberActivity.this);
                        }
                    }
                });

        //输入框监听
        inputView.addOnFieldViewSelectedListener(new InputView.OnFieldViewSelectedListener() {
            @Override
            public void onSelectedAt(int index) {
                // Any field the user selects reopens the keyboard, including after onCompleted has
                // dismissed it.
                mPopupKeyboard.show(BindCarNumberActivity.this);
            }
        });
        // 默认选择最后的尾部
        inputView.performLastPendingFieldView();
    }

    @OnClick({R.id.bt_bind_paking, R.id.titlebar_iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_bind_paking:
                // Saving is allowed only while the keyboard reports the plate complete. Otherwise a
                // toast asks for the full number.
                if (isComplete) {
                    // The user id comes from the inherited getUserId_2, and the site id from
                    // MainApplication. The plate is the last completed number.
                    SaveParkE saveParkE = new SaveParkE(getUserId_2(), mCurrentNumber, MainApplication.getSiteId());
                    saveParkApi = new SaveParkApi();
                    saveParkApi.setDto(saveParkE);
                    // A fresh HttpManager and SaveParkApi are made on each accepted tap, so every
                    // tap sends its own request.
                    httpManager = new HttpManager(this, this);
                    httpManager.doHttpDeal(saveParkApi);
                } else {
                    ShowMakeText(this, "请填写完整的车牌号码", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.titlebar_iv_left:
                finish();
                break;
        }
    }

    @Override
    public void onNext(String result, String method) {
        // Logs the raw response before any check.
        MyLog.e("", "得到的数据" + result);
        if (saveParkApi != null && saveParkApi.getMothed().equals(method)) {
            // Any non-null result other than "[]" is treated as a successful save and closes the
            // screen. A null or "[]" result leaves it open.
            if (result != null && !"[]".equals(result)) {
                finish();
            }
        }
    }

    @Override
    public void onError(Throwable e, String method) {

    }

    @Override
    public void onIntercerpter(int code) {

    }
}
