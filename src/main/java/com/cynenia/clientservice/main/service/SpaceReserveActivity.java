/*
 * Shows a two-column grid of bookable spaces for the current site and opens a details screen for
 * the tapped one. onCreate inflates the layout and binds views, then initView sets the title,
 * sends one list request and attaches the adapter and click handler. The response comes back
 * through onNext, which replaces the shared list field and hands it to the adapter; the item click
 * handler reads that same field, so positions index the latest list. onIntercerpter sends the user
 * to the login screen with the code it receives.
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

public class SpaceReserveActivity extends BaseActivity implements HttpOnNextListener {
    @Bind(R.id.layout_item_search_goods)
    LinearLayout layoutItemSearchGoods;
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
    @Bind(R.id.rl_qr_code)
    RelativeLayout rlQrCode;
    @Bind(R.id.rv_meeting_room)
    RecyclerView rvMeetingRoom;
    /**
     * Page number used by the list request; it starts at 1 and nothing in this class changes it.
     */
    private int pageNumber=1;
    private MeetingRoomAdapter sapceAdapter;
    private SelectMeetingRoomsApi selectSpaceRoomsApi;
    private List<MeetingRoomE.RoomListBean> list=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meetingroom_reservation);
        // Binding must follow setContentView, because the binder looks the ids up in the inflated
        // content.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        productTitle.setText("场地预定");
        httpManager = new HttpManager(this, this);

        // Requests page pageNumber for the site from MainApplication.getSiteId(); onNext later
        // matches the response by this object's method name.
        selectSpaceRoomsApi =new SelectMeetingRoomsApi(pageNumber, MainApplication.getSiteId(), "2",null);
        httpManager.doHttpDeal(selectSpaceRoomsApi);

        // The adapter starts on the empty list field and is filled only when onNext calls
        // setNewData.
        sapceAdapter = new MeetingRoomAdapter(R.layout.rv_meeting_room_item, list);
        rvMeetingRoom.setLayoutManager(new GridLayoutManager(SpaceReserveActivity.this,2));
        rvMeetingRoom.addItemDecoration(new RecyclerViewItemDecoration(5));
        rvMeetingRoom.setAdapter(sapceAdapter);

        //点击事件
        rvMeetingRoom.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(SpaceReserveActivity.this,SpaceDetailsActivity.class);
                // Reads the current list field, so tapping position 3 sends the roomId of the
                // fourth room in the latest response under the key extra_key.
                intent.putExtra("extra_key",list.get(position).getRoomId());
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.titlebar_iv_left, R.id.product_title})
    public void onViewClicked(View view) {
        // Only the back icon does anything: a tap on the title reaches this method but matches no
        // case.
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
        }
    }

    @Override
    public void onNext(String resulte, String mothead) {
        MyLog.e("", "得到的数据" + resulte);
        // Responses for any other request method are ignored here; a null body, or one that is
        // exactly [], leaves the grid unchanged.
        if (selectSpaceRoomsApi != null && selectSpaceRoomsApi.getMothed().equals(mothead)) {

            if (resulte != null && !"[]".equals(resulte)) {
                MeetingRoomE m=JsonBinder.paseJsonToObj(resulte, MeetingRoomE.class);

                // The parsed room list replaces the field rather than being appended to it, so
                // each response shows only its own rooms.
                list = m.getRoomList();
                MyLog.e("","得到的数据 listsize=="+list.size());
                for (MeetingRoomE.RoomListBean bean:list){
                    MyLog.e("","得到的数据 list=="+bean.getFloorNum()+"--"+bean.getImg()+"--"+bean.getRoomId()+"--"+bean.getSiteName()+"--"+bean.getTollAmountUnit());
                    }
                sapceAdapter.setNewData(list);

            }

        }

    }

    @Override
    public void onIntercerpter(int code) {
        LuncherActivityUtils.luncher(mContext, LoginActivity.class,code);
    }

    @Override
    public void onError(Throwable e, String mothead) {

    }
}
