/*
 * Shows a parking screen where the user types a plate number on a popup keyboard, sees the cars
 * bound to the account and can unbind one. onCreate binds the views and runs initView, which opens
 * the login screen and stops if no user id is known. onResume finishes that setup later and, on
 * every resume, asks the server for the car list. Responses arrive in onNext and are told apart by
 * each API's method name: the list response refills the adapter, and the delete response removes
 * the row whose index was stored in post. The plate listener keeps isComplete current, and the pay
 * button reads it.
 */
package com.cynenia.clientservice.main.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.CarListAdapter;
import com.cynenia.clientservice.api.DeleteCarApi;
import com.cynenia.clientservice.api.DeleteCartE;
import com.cynenia.clientservice.api.FindParkNumberApi;
import com.cynenia.clientservice.bean.CarE;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.DividerItemDecoration;
import com.cynenia.clientservice.view.SelectDialog;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;

import java.util.List;

/**
 * The activity is its own HttpOnNextListener, so every request it sends reports back to onNext or
 * onError here.
 */
public class ParkingActivity extends BaseActivity implements HttpOnNextListener {

    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.right_text)
    TextView rightText;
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
    @Bind(R.id.iv_location_icon)
    ImageView ivLocationIcon;
    @Bind(R.id.tv_location_text)
    TextView tvLocationText;
    @Bind(R.id.input_view)
    InputView inputView;
    @Bind(R.id.switch_car)
    TextView switchCar;
    @Bind(R.id.rv_car_list)
    RecyclerView RvCarList;
    @Bind(R.id.my_bind_car_number)
    TextView myBindCarNumber;
    @Bind(R.id.root_layout)
    LinearLayout rootLayout;
    private PopupKeyboard mPopupKeyboard;
    private String mCurrentNumber;
    /**
     * Passed once to the keyboard engine's setHideOKKey in initView and never changed afterwards.
     */
    private boolean mHideOKKey = false;
    /**
     * Lets the first field-selection event pass without opening the keyboard; every later
     * selection shows it.
     */
    private boolean isfirst = false;
    private FindParkNumberApi findParkNumberApi;
    private DeleteCarApi deleteCarApi;
    private CarListAdapter carListAdapter;
    private List<CarE.CarListBean> carList;
    /**
     * True only while the plate input reports all fields filled; it gates the pay button in
     * onViewClicked.
     */
    private boolean isComplete;
    /**
     * Adapter position of the car whose unbind request was sent last.
     */
    private int post;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Without a user id, the login screen is launched and setup stops, which leaves
        // mPopupKeyboard and carListAdapter null. onResume runs initView again once an id exists.
        if (getUserId_2() == null) {
            LuncherActivityUtils.luncher(mContext, LoginActivity.class);
            return;
        }
        productTitle.setText("停车管理");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("绑定车牌");
        mPopupKeyboard = new PopupKeyboard(this);
        // Attaching ties the popup keyboard to inputView, so key presses fill the plate fields and
        // the listeners below receive the changes.
        mPopupKeyboard.attach(inputView, this);
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(mHideOKKey);
        mPopupKeyboard.getController()
                .setDebugEnabled(true)
                .bindLockTypeProxy(new KeyboardInputController.ButtonProxyImpl(switchCar) {
                    @Override
                    public void onNumberTypeChanged(boolean isShowNumber) {
                        super.onNumberTypeChanged(isShowNumber);
                        if (isShowNumber) {
                            switchCar.setTextColor(getResources().getColor(android.R.color.holo_green_light));
                        } else {
                            switchCar.setTextColor(getResources().getColor(android.R.color.holo_green_light));
                        }
                    }
                }).addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String number, boolean isAutoCompleted) {
                // The second argument tells whether every field is filled, so isComplete follows
                // the plate through every key, delete and type change.
                if (isAutoCompleted) {
                    isComplete = isAutoCompleted;
                } else {
                    isComplete = false;
                }
            }

            @Override
            public void onCompleted(String number, boolean isAutoCompleted) {
                // The finished plate is kept, and the keyboard closes itself as soon as the input
                // reports completion.
                mCurrentNumber = number;
                if (mPopupKeyboard.isShown()) {
                    mPopupKeyboard.dismiss(ParkingActivity.this);
                }
            }
        });
        inputView.addOnFieldViewSelectedListener(new InputView.OnFieldViewSelectedListener() {
            @Override
            public void onSelectedAt(int i) {
                if (!isfirst) {
                    isfirst = true;
                } else {
                    mPopupKeyboard.show(ParkingActivity.this);
                }
            }
        });
        inputView.performLastPendingFieldView();
        RvCarList.setLayoutManager(new LinearLayoutManager(this));
        // The rows are supplied later through setNewData in onNext, which replaces whatever list
        // the adapter was built with.
        carListAdapter = new CarListAdapter(R.layout.rv_car_list, carList);
        RvCarList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, 2));
        // add Adapter
        RvCarList.setAdapter(carListAdapter);
        // add Item click
        carListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // getData returns the adapter's own list, the same one onNext shortens when the
                // unbind succeeds, so position indexes the same rows.
                final List<CarE.CarListBean> carList = adapter.getData();

                SelectDialog selectDialog = new SelectDialog(ParkingActivity.this, R.style.ActionSheetDialogStyle);
                selectDialog.setOnItemClickListener(new SelectDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int i) {
                        // only the third dialog entry unbinds the selected car
                        if (i == 2) {
                            // Remembered so the delete response in onNext knows which row to drop.
                            // Only the latest unbound position is kept.
                            post = position;
                            // Each unbind builds a fresh DeleteCarApi, so deleteCarApi always
                            // holds the latest request, and onNext and onError match responses
                            // against its method name.
                            DeleteCartE deleteCartE = new DeleteCartE(carList.get(position).getId());
                            deleteCarApi = new DeleteCarApi();
                            deleteCarApi.setDto(deleteCartE);
                            // httpManager is created in onResume, and the null check skips the
                            // request rather than failing when it is absent.
                            if (httpManager != null) {
                                httpManager.doHttpDeal(deleteCarApi);
                            }
                        }
                    }
                });
            }
        });

        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the root layout closes an open keyboard.
                if (mPopupKeyboard.isShown()) {
                    mPopupKeyboard.dismiss(ParkingActivity.this);
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // mPopupKeyboard is null when initView stopped early for a missing user id, which is why
        // it is checked before the keyboard is closed.
        if (mPopupKeyboard != null && mPopupKeyboard.isShown()) {
            mPopupKeyboard.dismiss(this);
        }
    }

    @OnClick({R.id.bt_pay_query, R.id.titlebar_iv_left, R.id.right_text, R.id.bt_pay_paking})
    public void onViewClicked(View view) {
        // All four bound views report here; bt_pay_query has no action.
        switch (view.getId()) {
            case R.id.bt_pay_query:
                break;
            case R.id.bt_pay_paking:
                // Example: with a plate field still empty, onChanged left isComplete false, so a
                // toast asks for the full plate instead of opening ParkingManagerActivity.
                if (isComplete) {
                    startActivity(new Intent(this,ParkingManagerActivity.class));
                }else {
                    Toast.makeText(this,"请填写完整的车牌号",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.right_text:
                // Returning from the bind screen passes through onResume, which reloads the list,
                // so a newly bound car appears.
                startActivity(new Intent(this, BindCarNumberActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Finishes the setup skipped in onCreate once the user has logged in.
        if (carListAdapter == null && getUserId_2() != null) {
            initView();
        }
        // Created once and kept, with this activity as the listener for onNext and onError.
        if (httpManager == null) {
            httpManager = new HttpManager(this, this);
        }
        // A new list request goes out on every resume. The stored FindParkNumberApi is what onNext
        // compares method names against.
        findParkNumberApi = new FindParkNumberApi(getUserId_2());
        httpManager.doHttpDeal(findParkNumberApi);
    }

    @Override
    public void onNext(String resulte, String mothead) {
        MyLog.e("", "得到的数据" + resulte);
        if (findParkNumberApi != null && findParkNumberApi.getMothed().equals(mothead)) {
            // A null body or an empty JSON array leaves the screen as it was.
            if (resulte == null || "[]".equals(resulte)) {
                return;
            }
            // 进行数据解析
            CarE carE = JsonBinder.paseJsonToObj(resulte, CarE.class);
            // carList now holds the parsed cars. An absent or empty list hides the RecyclerView
            // and shows the message that no plate is bound.
            carList = carE.getCarList();
            if (carList == null || carList.size() == 0) {
                RvCarList.setVisibility(View.GONE);
                myBindCarNumber.setText("您还没绑定车牌");
                return;
            }
            myBindCarNumber.setText("您绑定的车牌");
            RvCarList.setVisibility(View.VISIBLE);
            // setNewData makes the parsed list the adapter's data, and unbinding later removes
            // rows from that same list.
            carListAdapter.setNewData(carList);
        } else if (deleteCarApi != null && deleteCarApi.getMothed().equals(mothead)) {
            //解绑车辆成功
            carListAdapter.getData().remove(post);
            // The removal is announced and the rows after it are rebound. Example: with 4 rows and
            // post 1, the size becomes 3, and notifyItemRangeChanged(1, 2) refreshes positions 1
            // and 2.
            carListAdapter.notifyItemRemoved(post);
            carListAdapter.notifyItemRangeChanged(post, (carListAdapter.getData().size() - post));
            // Once the last car is gone, the list is hidden and the no-plate message is shown.
            if (carListAdapter.getData().size() > 0) {
                myBindCarNumber.setText("您绑定的车牌");
            } else {
                myBindCarNumber.setText("您还没绑定车牌");
                RvCarList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onIntercerpter(int status) {

    }

    @Override
    public void onError(Throwable e, String method) {
        // Only failed unbinds are reported to the user; a failed list request shows nothing.
        if (deleteCarApi != null && deleteCarApi.getMothed().equals(method)) {
            ShowMakeText(this, "解除车辆失败", Toast.LENGTH_SHORT);
        }
    }
}
