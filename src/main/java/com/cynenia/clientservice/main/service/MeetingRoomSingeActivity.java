/*
 * Shows one meeting-room booking and lets the user add equipment and place the order. onCreate
 * binds views, and initView requests the booking detail for the id passed in the intent. onNext
 * fills the screen from that reply and keeps it in info, which the later price sums depend on.
 * Equipment selections arrive as bus events and rebuild listId and totalMoney. The pay button
 * sends both, together with the room price, as an order, and the order reply opens the payment
 * screen, whose OK result returns to home.
 */
package com.cynenia.clientservice.main.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.SelectEquipmentAdapter;
import com.cynenia.clientservice.api.MeetingRoomSingleAip;
import com.cynenia.clientservice.api.SubmitRoomOrderApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.EquipmentE;
import com.cynenia.clientservice.bean.MeetingRoomOrderE;
import com.cynenia.clientservice.bean.MeetingRoomSingleE;
import com.cynenia.clientservice.events.ApplyEquipmentEvent;
import com.cynenia.clientservice.fresh.home.FreshHomeActivity;
import com.cynenia.clientservice.main.product.PayWayActivity;
import com.cynenia.clientservice.utils.RxBus;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.RecyclerViewItemDecoration;
import com.cynenia.clientservice.view.SelfRecyclerView;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 会议室单个对象
 */

public class MeetingRoomSingeActivity extends BaseActivity implements HttpOnNextListener {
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
    @Bind(R.id.layout_re_title)
    RelativeLayout layoutReTitle;
    @Bind(R.id.tv_text_zhichishebei)
    TextView tvTextZhichishebei;
    @Bind(R.id.layout_shebei)
    RelativeLayout layoutShebei;
    @Bind(R.id.layout_user_shebei_time)
    LinearLayout layoutUserShebeiTime;
    @Bind(R.id.layout_extar_info)
    LinearLayout layoutExtarInfo;
    @Bind(R.id.tv_education_note)
    EditText tvEducationNote;
    @Bind(R.id.layout_note)
    LinearLayout layoutNote;
    @Bind(R.id.layout_ll)
    RelativeLayout layoutLl;
    @Bind(R.id.scroll_view_meeting)
    ScrollView scrollViewMeeting;
    @Bind(R.id.pay_cost_parking)
    TextView payCostParking;
    @Bind(R.id.tv_immediate_payment)
    TextView tvImmediatePayment;
    @Bind(R.id.ll_bottom_bar)
    LinearLayout llBottomBar;
    @Bind(R.id.re_container)
    RelativeLayout reContainer;
    @Bind(R.id.use_meeting_room_time)
    TextView mUserMeetingRoomTime;
    @Bind(R.id.tv_Address)
    TextView mRoomAddress;
    @Bind(R.id.application_equipment)
    TextView ApplyEquipment;
    /**
     * Booking id taken from the intent; it is used for the detail request, passed on to the
     * equipment screen and put into the order.
     */
    private String meetingRoomApplyId;
    /**
     * Kept so that onNext can match replies to the detail request by its method name.
     */
    private MeetingRoomSingleAip meetingRoomSingleAip;
    @Bind(R.id.rv_list_select_equi)
    SelfRecyclerView rvSelectEqui;
    private SelectEquipmentAdapter adapter;
    /**
     * The last equipment selection from the bus; only a non-empty event assigns it.
     */
    private List<EquipmentE.ConfigListBean> listBeans;
    /**
     * Booking detail parsed in onNext; its total price and comment time feed both the shown total
     * and the order.
     */
    private MeetingRoomSingleE info;
    /**
     * Created on each pay press; onNext compares replies with its method name to recognise the
     * order response.
     */
    private SubmitRoomOrderApi submitRoomOrderApi;
    private static final int PAY_CODE = 1;
    /**
     * Config ids of the chosen equipment; while it is empty, pressing pay shows a prompt instead
     * of sending an order.
     */
    private List<String> listId = new ArrayList<>();
    /**
     * Sum of the equipment charges only; the room's own price is added whenever the total is shown
     * or sent.
     */
    private double totalMoney = 0;
    private Subscription equipmentSubscription;
    @Bind(R.id.tv_meeting_title)
    TextView tvMeetingTitle;
    @Bind(R.id.rl_qr_code)
    RelativeLayout rlQrCode;
    private LinearLayout linearLayout;
    @Bind(R.id.tv_money)
    TextView tvMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_roon_singe);
        // Binding must follow setContentView, because the generated binder looks up each required
        // view in the inflated layout; initView then relies on those fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        productTitle.setText("预定详情");
        // getStringExtra returns null when the extra is absent; the id is used as it is for the
        // request and for the equipment screen.
        meetingRoomApplyId = getIntent().getStringExtra("extra_key");
        // This activity is both the context and the listener, so every reply from this manager,
        // detail or order, comes back through onNext.
        httpManager = new HttpManager(this, this);
        meetingRoomSingleAip = new MeetingRoomSingleAip(meetingRoomApplyId);
        httpManager.doHttpDeal(meetingRoomSingleAip);
        ApplyEquipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MeetingRoomSingeActivity.this, ApplicationEquipmentActivity.class);
                intent.putExtra("extra_key", meetingRoomApplyId);
                startActivity(intent);
            }
        });
        // Four columns, with vertical scrolling turned off so that the grid takes its full height
        // inside the surrounding ScrollView instead of scrolling on its own.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        adapter = new SelectEquipmentAdapter(R.layout.select_equipment_item, listBeans);
        rvSelectEqui.setLayoutManager(layoutManager);
        rvSelectEqui.addItemDecoration(new RecyclerViewItemDecoration(1));
        rvSelectEqui.setAdapter(adapter);
        rvSelectEqui.setNestedScrollingEnabled(false);
        rvSelectEqui.setHasFixedSize(true);
        // Listens for equipment events posted on the bus; the Subscription is kept so that
        // onDestroy can end it.
        equipmentSubscription = RxBus.getDefault().toObservable(ApplyEquipmentEvent.class).subscribe(new Action1<ApplyEquipmentEvent>() {
            @Override
            public void call(ApplyEquipmentEvent applyEquipmentEvent) {
                if ("equipment".equals(applyEquipmentEvent.getType())) {
                    listBeans = applyEquipmentEvent.getListBeans();
                    // A null or empty selection is ignored, so the previous list, ids and total
                    // stay as they were.
                    if (listBeans != null && listBeans.size() > 0) {
                        adapter.setNewData(listBeans);
                        // the event carries the full selection, so start over
                        listId.clear();
                        totalMoney = 0;
                        for (int i = 0; i < listBeans.size(); i++) {
                            listId.add(listBeans.get(i).getConfigId());
                            // Each item's charge is its toll standard times its count. For
                            // example, 50 × 2 = 100 and 30 × 1 = 30 give a totalMoney of 130.
                            double configCount = listBeans.get(i).getTollStandard() * Double.valueOf(listBeans.get(i).getConfigCount());
                            totalMoney = totalMoney + configCount;
                        }
                        DecimalFormat df = new DecimalFormat("0.0");
                        // Shown with one decimal: with a room total price of 200, the sum 330 is
                        // displayed as 330.0.
                        String format = df.format(totalMoney + info.getTotalPrice());
                        payCostParking.setText(format);
                    }
                }
            }
        });

    }

    @OnClick({R.id.titlebar_iv_left, R.id.tv_immediate_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            /**立即预定**/
            case R.id.tv_immediate_payment:
                // A null user id means nobody is logged in, so the login screen opens and no order
                // is built.
                if (getUserId_2() == null) {
                    LuncherActivityUtils.luncher(mContext, LoginActivity.class);
                    return;
                }
                // At least one equipment item must be chosen before an order can be sent.
                if (listId != null && listId.size() > 0) {
                    DecimalFormat df = new DecimalFormat("0.00");
                    // The order amount uses two decimals, so the same 130 + 200 is sent as 330.00,
                    // while the screen shows 330.0.
                    String s = df.format(totalMoney + info.getTotalPrice());
                    MeetingRoomOrderE meetingRoomOrderE = new MeetingRoomOrderE(meetingRoomApplyId, MainApplication.getSiteId(), s, info.getCommentTime(), getUserId_2(), listId);
                    submitRoomOrderApi = new SubmitRoomOrderApi();
                    submitRoomOrderApi.setDto(meetingRoomOrderE);
                    httpManager.doHttpDeal(submitRoomOrderApi);
                } else {
                    ShowMakeText(this, "请点选择设备", Toast.LENGTH_SHORT);
                }
                break;
        }
    }

    @Override
    public void onNext(String result, String mothed) {
        MyLog.e("", "得到的数据" + result);
        // Replies are routed by comparing the method name with each API object; an API that has
        // not been created yet is skipped by its null check.
        if (meetingRoomSingleAip != null && meetingRoomSingleAip.getMothed().equals(mothed)) {
            // A null reply or a literal empty JSON array counts as no booking and leaves the
            // screen and info unchanged.
            if (result != null && !"[]".equals(result)) {
                info = JsonBinder.paseJsonToObj(result, MeetingRoomSingleE.class);
                tvMeetingTitle.setText(info.getRoomName());
                mRoomAddress.setText(info.getAddress() + info.getFloorNum());
                tvMoney.setText(info.getMoney()+"/小时");
                DecimalFormat df = new DecimalFormat("0.00");
                String s = df.format(info.getTotalPrice());
                payCostParking.setText(s);
                // Builds the time line from the start date, week day, start and end times, with
                // the comment time in brackets.
                mUserMeetingRoomTime.setText(info.getStartDate() + "日 " + info.getStartWeek() + " " + info.getStartTime() + "-" + info.getEndTime() + "(" + info.getCommentTime() + "/小时)");
            }
        } else if (submitRoomOrderApi != null && submitRoomOrderApi.getMothed().equals(mothed)) {
            // The order reply is passed unparsed to the payment screen, with a second extra
            // marking it as a room order.
            Intent intent = new Intent(this, PayWayActivity.class);
            intent.putExtra("extra_key2", "orderRoom");
            intent.putExtra("extra_key", result);
            startActivityForResult(intent, PAY_CODE);
        }
    }

    @Override
    public void onError(Throwable e, String erromessage) {

    }

    @Override
    public void onIntercerpter(int code) {
        // Passes the code reported by the HTTP layer on to the login screen.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the screen started with PAY_CODE counts; any other result
        // leaves the user on this screen.
        if (requestCode == PAY_CODE && resultCode == RESULT_OK) {
            Toast.makeText(this, "预定成功", Toast.LENGTH_LONG).show();
            startActivity(FreshHomeActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        // Ending the subscription before super.onDestroy stops bus events from updating this
        // screen's views after it is gone, and releases the listener's hold on the activity.
        if (equipmentSubscription != null && !equipmentSubscription.isUnsubscribed()) {
            equipmentSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
