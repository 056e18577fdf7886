/*
 * Shows the current site's meeting rooms in a two-column grid and opens a room's detail screen
 * when one is tapped. onCreate inflates the layout, binds the views, then initView sends a single
 * page-1 room query through HttpManager, which reports back through this activity's
 * HttpOnNextListener methods. onNext accepts only the reply to that query, parses the JSON into
 * MeetingRoomE, and replaces both the list field and the adapter's data. The item click handler
 * reads the same list field, so the two must stay in step. onIntercerpter sends the user to the
 * login screen with the code it receives.
 */
package com.cynenia.clientservice.main.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.MeetingRoomAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.SelectMeetingRoomsApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.MeetingRoomE;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.RecyclerViewItemDecoration;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：会议室预定
 */

public class MeetingRoomReservationActivity extends BaseActivity implements HttpOnNextListener {
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.rv_meeting_room)
    RecyclerView rvMeetingRoom;
    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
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
    /**
     * The click handler indexes this list by grid position, so it must stay the same list the
     * adapter shows; onNext reassigns it and passes it to setNewData together.
     */
    private List<MeetingRoomE.RoomListBean> list = new ArrayList<>();
    private MeetingRoomAdapter meetingRoomAdapter;

    private SelectMeetingRoomsApi selectMeetingRoomsApi;
    /**
     * Passed to the room query; nothing in this class changes it, so only page 1 is ever
     * requested.
     */
    private int pageNumber = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meetingroom_reservation);
        // Must run after setContentView so the bound views exist; initView then uses them right
        // away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        productTitle.setText("会议室预定");

        // httpManager is not declared here, so it comes from BaseActivity; the activity is passed
        // both as context and as the listener that receives onNext, onError and onIntercerpter.
        httpManager = new HttpManager(this, this);
        selectMeetingRoomsApi = new SelectMeetingRoomsApi(pageNumber, MainApplication.getSiteId(), "1", null);
        httpManager.doHttpDeal(selectMeetingRoomsApi);

        meetingRoomAdapter = new MeetingRoomAdapter(R.layout.rv_meeting_room_item, list);
        // A span count of 2 lays the rooms out two per row.
        rvMeetingRoom.setLayoutManager(new GridLayoutManager(this, 2));
        rvMeetingRoom.addItemDecoration(new RecyclerViewItemDecoration(5));
        rvMeetingRoom.setAdapter(meetingRoomAdapter);
        rvMeetingRoom.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MeetingRoomReservationActivity.this, MeetingRoomDetailsActivity.class);
                // position comes from the grid and indexes list directly; the room id travels
                // under "extra_key", so the detail screen must read it under that same key.
                intent.putExtra("extra_key", list.get(position).getRoomId());
                startActivity(intent);
            }
        });
    }

    /**
     * Both ids are routed here by the binder; the product_title case does nothing, so tapping the
     * title has no effect.
     */
    @OnClick({R.id.titlebar_iv_left, R.id.product_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.product_title:
                break;
        }
    }

    @Override
    public void onNext(String result, String mothed) {
        MyLog.e("", "得到的数据" + result);
        // The null check covers replies before the query exists, and the method-name match ignores
        // replies meant for other requests on the shared listener.
        if (selectMeetingRoomsApi != null && selectMeetingRoomsApi.getMothed().equals(mothed)) {
            // A null reply or a literal "[]" is skipped, so the grid keeps whatever it showed
            // before, which is empty on the first load.
            if (result != null && !"[]".equals(result)) {
                MeetingRoomE beanList = JsonBinder.paseJsonToObj(result, MeetingRoomE.class);
                // The list is replaced, not appended to: a reply with 3 rooms after one with 5
                // leaves exactly 3 in the grid.
                list = beanList.getRoomList();
                meetingRoomAdapter.setNewData(list);
            }
        }
    }

    @Override
    public void onIntercerpter(int code) {
        // mContext is inherited from BaseActivity; the code is handed on to the login launch
        // unchanged.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);
    }

    @Override
    public void onError(Throwable e, String mothed) {

    }
}
