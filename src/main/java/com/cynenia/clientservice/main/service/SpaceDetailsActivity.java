/*
 * Shows one bookable space with a grid of time slots for a chosen day, lets the user pick a start
 * and an end slot, prices the span and submits a reservation. initView wires the grid and requests
 * today's slots through toadyselect, and the day tabs and the date picker send further requests
 * for other days. onNext routes each HTTP reply by method name: a details reply rebuilds the
 * shared list with morning and afternoon header rows and fills the room info and day tabs; a
 * submit reply opens the booking screen with the returned id. Taps on the grid change flags in
 * list and the chosen endpoints in mData, and currentTime holds the day in view, whose date part
 * becomes the booking date at submit.
 */
package com.cynenia.clientservice.main.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.MeetingRoomTimeAdapter;
import com.cynenia.clientservice.api.MeetingDetailsApi;
import com.cynenia.clientservice.api.ReserveMeetingSubmitApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.DayListBean;
import com.cynenia.clientservice.bean.MeetingTime;
import com.cynenia.clientservice.bean.ReserveMeetingE;
import com.cynenia.clientservice.utils.TimeStampUtils;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.RecyclerViewItemDecoration;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 场地/会议室详情
 */
public class SpaceDetailsActivity extends BaseActivity implements HttpOnNextListener {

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
    @Bind(R.id.iv_room_details_img)
    ImageView ivRoomDetailsImg;
    @Bind(R.id.tv_room_detials_name)
    TextView tvRoomDetialsName;
    @Bind(R.id.tv_room_detials_address)
    TextView tvRoomDetialsAddress;
    @Bind(R.id.tv_room_detials_money)
    TextView tvRoomDetialsMoney;
    @Bind(R.id.tv_today_time)
    TextView tvTodayTime;
    @Bind(R.id.tv_toady_text)
    TextView tvToadyText;
    @Bind(R.id.layout_today_time)
    LinearLayout layoutTodayTime;
    @Bind(R.id.tv_tomorrow_time)
    TextView tvTomorrowTime;
    @Bind(R.id.tv_tomorrow_text)
    TextView tvTomorrowText;
    @Bind(R.id.tv_after_tomorrow)
    TextView tvAfterTomorrow;
    @Bind(R.id.tv_after_tomorrow_text)
    TextView tvAfterTomorrowText;
    @Bind(R.id.rv_morning)
    RecyclerView rvMorning;
    @Bind(R.id.pay_cost_parking)
    TextView payCostParking;
    @Bind(R.id.tv_immediate_payment)
    TextView tvImmediatePayment;
    @Bind(R.id.ll_bottom_bar)
    LinearLayout llBottomBar;
    @Bind(R.id.scroll_view_room)
    ScrollView scrollView;
    @Bind(R.id.tv_select_more_time)
    TextView tvSelectMoreTime;
    @Bind(R.id.tv_select_more_time_text)
    TextView tvSelectMoreTimeText;

    /**
     * Endpoints the user has tapped in the slot grid, oldest first. It holds one or two items, and
     * a tap while it holds two restarts it with the tapped slot.
     */
    private List<DayListBean> mData = new ArrayList<>();  //选取的时间列表
    /**
     * After each details reply this is the same list object the adapter shows (assigned in onNext
     * and passed to setNewData), so flag changes made here appear after notifyDataSetChanged. It
     * also contains the morning and afternoon header rows, which have item type 1.
     */
    private List<DayListBean> list = new ArrayList<>();     //时间数据列表
    /**
     * Position of the afternoon header before the morning header is inserted at 0, so its final
     * grid position is ispostion + 1; it is -1 when the day has no 12:30 slot.
     */
    private int ispostion = -1;
    /**
     * Hourly price taken from the room info of the last details reply; the tap handler derives the
     * shown fee from it.
     */
    private int tollAmountUnit;     //价格  元/小时
    private MeetingRoomTimeAdapter meetingRoomAdapter;
    private MeetingDetailsApi meetingDetailsApi;
    private String spaceId;
    private ReserveMeetingSubmitApi submitApi;
    private RequestOptions options;
    /**
     * Last parsed details reply; timeList entries 0 to 2 give the dates of the three day tabs.
     */
    private MeetingTime info;
    /**
     * Day whose slots are shown: a full timestamp for today or for a picked date, or a timeList
     * entry for the next two days.
     */
    private String currentTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meetingroom_detais);
        // Binding must follow setContentView, since the binder looks the views up in the content
        // view, and precede initView, which uses them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        productTitle.setText("场地详情");
        // The space id arrives under extra_key and is sent with every details request and with the
        // reservation.
        spaceId = getIntent().getStringExtra("extra_key");
        // httpManager and the adapter must exist before toadyselect("0") below, which calls
        // notifyDataSetChanged on the adapter and sends the first details request.
        httpManager = new HttpManager(this, this);
        // 上下午时间间隔
        meetingRoomAdapter = new MeetingRoomTimeAdapter(list);
        //今天的会议室
        toadyselect("0");
        // Four columns; vertical scrolling is turned off so the grid does not scroll on its own
        // and the enclosing ScrollView moves the whole page.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvMorning.setLayoutManager(gridLayoutManager);
        rvMorning.addItemDecoration(new RecyclerViewItemDecoration(1));
        rvMorning.setAdapter(meetingRoomAdapter);
        rvMorning.setNestedScrollingEnabled(false);
        rvMorning.setHasFixedSize(true);
        // Each tap runs a three-tap cycle: the first tap picks a start slot, the second fills the
        // range between the two, and a third starts over at the tapped slot. The fee is recomputed
        // from the flagged slots after each tap.
        rvMorning.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("onCheckedChanged", "111111");
                // position is a grid position, which indexes list directly because the adapter
                // holds the same list.
                DayListBean dayListBean = list.get(position);
                // Header rows, taken slots (status false) and slots marked later are ignored,
                // leaving flags and mData as they were.
                if (dayListBean.getItemType() == 1) {
                    return;
                }
                if (!dayListBean.isStatus()) {      //已经被预约  不操作
                    return;
                }else if (dayListBean.isLater()){
                    return;
                }
                if (dayListBean.isFlag()) {
                    dayListBean.setFlag(true);
                }else {
                    dayListBean.setFlag(true);
                }
                if (mData.size() > 1) {
                    //如果数目大于1，先取消所有时间点
                    for (int i = 0; i < list.size(); i++) {
                        if (!list.get(i).isFlag()) {
                            list.get(i).setFlag(false);
                        }
                    }
                    // mData restarts with the tapped slot as the new start, and the loop below
                    // leaves only slots with its index flagged.
                    mData.clear();
                    mData.add(dayListBean);
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getIndex() == dayListBean.getIndex()) {
                            list.get(i).setFlag(true);
                        } else {
                            list.get(i).setFlag(false);
                        }
                    }
                } else {
                    mData.add(dayListBean);
                }

                if (mData.size() > 1) {
                    //取第一个值
                    int int_01 = mData.get(0).getIndex();
                    //后面某个值
                    int int_02 = mData.get(1).getIndex();

                    // Indexes were set before the morning header was inserted at position 0, so a
                    // slot's grid position is its index + 1. Example: endpoints with index 2 and 5
                    // flag positions 3 through 6, that is both ends and every slot between them
                    // that is free and not later; the branch picks the loop direction so the
                    // smaller index comes first.
                    if ((int_02 + 1) > (int_01 + 1)) {
                        for (int i = int_01 + 1; i <= int_02 + 1; i++) {
                            if (list.get(i).isStatus()){
                                if (!list.get(i).isLater()){
                                    list.get(i).setFlag(true);
                                }
                            }
                        }
                    } else {
                        for (int i = int_02 + 1; i <= int_01 + 1; i++) {
                            if (list.get(i).isStatus()){
                                if (!list.get(i).isLater()){
                                    list.get(i).setFlag(true);
                                }
                            }
                        }
                    }
                } else {
                    // With a single endpoint there is no span yet, so the fee reads zero.
                    payCostParking.setText("0.00");
                }
                if (mData.size() > 1) {
                    // Collects the flagged slots that are free, not later and not headers, in grid
                    // order, so the first and last are the ends of the span.
                    List<DayListBean> mDate = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isFlag() && list.get(i).isStatus()) {
                            if (list.get(i).getItemType() == 1) {
                            } else if (!list.get(i).isLater()){
                                mDate.add(list.get(i));
                            }
                        }
                    }
                    if (mDate.size() > 1) {
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        // n selected slots bound n - 1 gaps, and each gap is priced at half the
                        // hourly rate. Example: 4 slots with tollAmountUnit 100 give 3 × 100 × 0.5
                        // = 150, shown as 150.00.
                        double isTime = mDate.size() - 1;
                        double total = tollAmountUnit * isTime * 0.5;
                        payCostParking.setText(decimalFormat.format(total));
                        Log.e("count", isTime + "");
                        Log.e("total", total + "");
                    }
                }

                Log.e("list", list.toString());
                Log.e("list", new Gson().toJson(list));
                // The adapter holds list itself, so this one notify redraws every flag change made
                // above.
                meetingRoomAdapter.notifyDataSetChanged();
            }
        });

        // The banner image is shown while the room picture loads and when it fails; onNext applies
        // these options to each Glide load.
        options = new RequestOptions()
                .error(R.mipmap.home_bg_banner)
                .placeholder(R.mipmap.home_bg_banner);
    }

    /**
     * Resets the page to the top every time the window gains or loses focus, including when this
     * screen comes back to the front.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        scrollView.scrollTo(0, 0);
    }

    /**
     * Single handler for the six views the binder wires; it branches on the id of the clicked
     * view.
     */
    @OnClick({R.id.titlebar_iv_left, R.id.tv_immediate_payment, R.id.layout_today_time, R.id.layout_tomorrow_time, R.id.layout_after_tomorrow, R.id.layout_select_more_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.tv_immediate_payment:
                // Builds the same selection as the grid tap handler: flagged, free, not-later,
                // non-header slots in grid order.
                List<DayListBean> mDate = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isFlag() && list.get(i).isStatus()) {
                        if (list.get(i).getItemType() == 1) {
                        } else if (!list.get(i).isLater()){
                            mDate.add(list.get(i));
                        }
                    }
                }
                // A booking needs at least two such slots. The first slot's time is the start and
                // the last slot's time is the end, each with seconds appended, so 09:00 becomes
                // 09:00:00.
                if (mDate.size() > 1) {
                    String currentSysTime = currentTime;
                    try {
                        showLoadingUtil();
                        //size 大于1   开始时间   结束时间
                        String start_time = mDate.get(0).getTime() + ":00";
                        String fixEndTime = mDate.get(mDate.size() - 1).getTime() + ":00";
                        // Only the date part of currentTime is passed, for both date arguments
                        // of the reservation, as the room booking sends it.
                        currentSysTime = TimeStampUtils.stringToString4(currentSysTime, "yyyy-MM-dd");
                        ReserveMeetingE e = new ReserveMeetingE(spaceId, currentSysTime, currentSysTime,
                                start_time, fixEndTime, MainApplication.getSiteId(), getUserId_2());
                        // The request is kept in submitApi so onNext can recognize its reply by
                        // method name.
                        submitApi = new ReserveMeetingSubmitApi(e);
                        httpManager.doHttpDeal(submitApi);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else {
                    ShowMakeText(SpaceDetailsActivity.this,"请选择会议室时间",Toast.LENGTH_SHORT);
                }
                break;
            case R.id.layout_today_time:
                toadyselect("0");
                break;
            case R.id.layout_tomorrow_time:
                toadyselect("1");
                break;
            case R.id.layout_after_tomorrow:
                toadyselect("2");
                break;
            // Highlights only the more-dates tab and opens a picker for all six date-time fields;
            // slots are not reloaded until a date is confirmed.
            case R.id.layout_select_more_time:
                tvTodayTime.setTextColor(Color.parseColor("#272727"));
                tvToadyText.setTextColor(Color.parseColor("#272727"));
                tvTomorrowTime.setTextColor(Color.parseColor("#272727"));
                tvTomorrowText.setTextColor(Color.parseColor("#272727"));
                tvAfterTomorrow.setTextColor(Color.parseColor("#272727"));
                tvAfterTomorrowText.setTextColor(Color.parseColor("#272727"));
                tvSelectMoreTime.setTextColor(Color.parseColor("#F1C98E"));
                tvSelectMoreTimeText.setTextColor(Color.parseColor("#F1C98E"));
                initTimePicker(this, new boolean[]{true, true, true, true, true, true}, tvSelectMoreTimeText);
                break;
        }
    }

    /**
     * Switches the day tab: "0" is today, and "1" and "2" are the next two days from the last
     * reply's timeList. It highlights the chosen tab, sets currentTime, clears the grid and
     * requests that day's slots; any other code changes no tab and reloads the day in currentTime
     * with midnight appended.
     */
    public void toadyselect(String toady) {
        // The later days' dates come from a details reply, so their tabs do nothing before one.
        if ((toady.equals("1") || toady.equals("2")) && info == null) {
            return;
        }
        if (toady.equals("0")) {
            tvTodayTime.setTextColor(Color.parseColor("#F1C98E"));
            tvToadyText.setTextColor(Color.parseColor("#F1C98E"));
            currentTime = TimeStampUtils.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss");
            tvTomorrowTime.setTextColor(Color.parseColor("#272727"));
            tvTomorrowText.setTextColor(Color.parseColor("#272727"));
            tvAfterTomorrow.setTextColor(Color.parseColor("#272727"));
            tvAfterTomorrowText.setTextColor(Color.parseColor("#272727"));
            tvSelectMoreTime.setTextColor(Color.parseColor("#272727"));
            tvSelectMoreTimeText.setTextColor(Color.parseColor("#272727"));
        } else if (toady.equals("1")) {
            tvTodayTime.setTextColor(Color.parseColor("#272727"));
            tvToadyText.setTextColor(Color.parseColor("#272727"));
            tvTomorrowTime.setTextColor(Color.parseColor("#F1C98E"));
            tvTomorrowText.setTextColor(Color.parseColor("#F1C98E"));
            // timeList must hold at least three entries, with entries 1 and 2 being the two later
            // days.
            currentTime = info.getTimeList().get(1);
            tvAfterTomorrow.setTextColor(Color.parseColor("#272727"));
            tvAfterTomorrowText.setTextColor(Color.parseColor("#272727"));
            tvSelectMoreTime.setTextColor(Color.parseColor("#272727"));
            tvSelectMoreTimeText.setTextColor(Color.parseColor("#272727"));
        } else if (toady.equals("2")) {
            tvTodayTime.setTextColor(Color.parseColor("#272727"));
            tvToadyText.setTextColor(Color.parseColor("#272727"));
            tvTomorrowTime.setTextColor(Color.parseColor("#272727"));
            tvTomorrowText.setTextColor(Color.parseColor("#272727"));
            tvAfterTomorrow.setTextColor(Color.parseColor("#F1C98E"));
            tvAfterTomorrowText.setTextColor(Color.parseColor("#F1C98E"));
            currentTime = info.getTimeList().get(2);
            tvSelectMoreTime.setTextColor(Color.parseColor("#272727"));
            tvSelectMoreTimeText.setTextColor(Color.parseColor("#272727"));
        }
        // This empties the list the adapter holds and redraws the grid empty until a new list
        // arrives through setNewData.
        list.clear();
        meetingRoomAdapter.notifyDataSetChanged();
        String time = "";
        //如果是查询的是今天的会议室  时间是当前 时分秒    否则   默认 时分秒
        if (toady.equals("0")) {
            Calendar calendar = Calendar.getInstance();
            Date date = calendar.getTime();
            time = TimeStampUtils.dateToString(date, "HH:mm:ss");
            time = currentTime;
        } else {
            // Later days send the timeList value with " 00:00:00" appended as the query time,
            // while today sends the full timestamp stored above.
            time = currentTime + " 00:00:00";
        }
        // Storing the request lets onNext route its reply by method name.
        meetingDetailsApi = new MeetingDetailsApi(spaceId, time);
        httpManager.doHttpDeal(meetingDetailsApi);
    }

    /**
     * A details reply rebuilds the grid, room info and day tabs, and a submit reply opens the
     * booking screen; the loading indicator is hidden at the end in every case.
     */
    @Override
    public void onNext(String result, String method) {
        MyLog.e("", "得到的数据" + result);
        if (meetingDetailsApi != null && meetingDetailsApi.getMothed().equals(method)) {
            // A null or "[]" reply leaves the current grid, room info and tab dates as they are.
            if (result != null && !"[]".equals(result)) {
                info = JsonBinder.paseJsonToObj(result, MeetingTime.class);
                // list now points at the reply's day list, and the adapter keeps showing its old
                // list until setNewData below; the endpoints and the afternoon marker are reset
                // for the new day.
                list = info.getDayList();
                mData.clear();
                ispostion = -1;
                tollAmountUnit = info.getRoomList().getTollAmountUnit();
                tvRoomDetialsName.setText(info.getRoomList().getFloorNum());
                tvRoomDetialsAddress.setText(info.getRoomList().getSiteName());
                tvRoomDetialsMoney.setText(info.getRoomList().getTollAmountUnit() + "/小时");
                Glide.with(this)
                        .load(info.getRoomList().getImg())
                        .apply(options)
                        .transition(new DrawableTransitionOptions().crossFade(100))
                        .into(ivRoomDetailsImg);

                // Inserts the afternoon header just before the 12:30 slot and steps past it so
                // that slot is still reset; each slot gets flag false, item type 2 and its current
                // position as index. Example: if 12:30 is the 8th slot (i = 7), the header goes to
                // 7, ispostion becomes 7 and the 12:30 slot gets index 8.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getTime().equals("12:30")) {
                        DayListBean dayListBean_02 = new DayListBean();
                        dayListBean_02.setDateText("下午");
                        dayListBean_02.setTimeText(info.getAfternoon());
                        dayListBean_02.setItemType(1);
                        list.add(i, dayListBean_02);
                        ispostion = i;
                        i++;
                    }
                    list.get(i).setFlag(false);
                    list.get(i).setIndex(i);
                    list.get(i).setItemType(2);
                }
                DayListBean dayListBean_01 = new DayListBean();
                dayListBean_01.setDateText("上午");
                dayListBean_01.setTimeText(info.getMorning());
                dayListBean_01.setItemType(1);
                // Inserting the morning header at 0 shifts every row by one, so each slot's index
                // is one less than its grid position; the tap handler relies on this.
                list.add(0, dayListBean_01);

                // Headers span all four columns and slots span one. With no 12:30 slot, ispostion
                // is -1, so the afternoon test also falls on position 0, the morning header.
                meetingRoomAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                        if (position == 0) {
                            //上午标签
                            return 4;
                        }
                        if (position == ispostion + 1) {
                            //下午标签
                            return 4;
                        } else {
                            return 1;
                        }
                    }
                });
                meetingRoomAdapter.setNewData(list);
                try {
                    // The three tabs show timeList entries 0 to 2 as MM-dd; a ParseException is
                    // printed and leaves the remaining tab texts unchanged.
                    String toadyTime = TimeStampUtils.stringToString2(info.getTimeList().get(0), "MM-dd");
                    tvTodayTime.setText(toadyTime);
                    String tApplyStartTime = TimeStampUtils.stringToString2(info.getTimeList().get(1), "MM-dd");
                    tvTomorrowTime.setText(tApplyStartTime);
                    String pattamime = TimeStampUtils.stringToString2(info.getTimeList().get(2), "MM-dd");
                    tvAfterTomorrow.setText(pattamime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        } else if (submitApi != null && submitApi.getMothed().equals(method)) {
            // A submit reply must be a JSON object with meetingRoomApplyId, which is passed under
            // extra_key to MeetingRoomSingeActivity. A reply without it throws JSONException,
            // which is printed, and no screen opens.
            try {
                hideLoadingUtil();
                JSONObject object = new JSONObject(result);
                String meetingRoomApplyId = object.getString("meetingRoomApplyId");
                Log.e("meetingRoomApplyId", meetingRoomApplyId + "");
                Intent intent = new Intent(SpaceDetailsActivity.this, MeetingRoomSingeActivity.class);
                intent.putExtra("extra_key", meetingRoomApplyId);
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        hideLoadingUtil();
    }

    @Override
    public void onError(Throwable e, String method) {
        // A failure of either request hides the loading indicator and shows the same timeout
        // message; the grid and selection stay as they were.
        hideLoadingUtil();
        ShowMakeText(SpaceDetailsActivity.this, "网络超时", Toast.LENGTH_SHORT);
    }

    /**
     * Opens LoginActivity, passing on the request code given to this callback.
     */
    @Override
    public void onIntercerpter(int requetionCode) {
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, requetionCode);
    }


    /**
     * 日期选择器
     */
    public void initTimePicker(Context mContext, boolean[] type, TextView textView) {
        //时间选择器
        Calendar calendar = Calendar.getInstance();
        //可选范围：明天起
        Calendar startDate = Calendar.getInstance();
        // The earliest pickable day is tomorrow; Calendar is lenient by default, so day + 1 on the
        // last day of a month rolls into the next month.
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH) + 1);
        Calendar endDate = Calendar.getInstance();
        // The latest date is one year from now.
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) + 1);

        // On confirm, the chosen date is shown as MM-dd in v, the view passed to show, the plain
        // tab label is hidden, and that day's slots are requested with the full yyyy-MM-dd
        // HH:mm:ss timestamp from getTime.
        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvSelectMoreTime.setVisibility(View.GONE);
                ((TextView) v).setText(TimeStampUtils.dateToString(date, "MM-dd"));
                String alltime = getTime(date, type);
                showLoadingUtil();
                Log.e("alltime", alltime);
                // A new api object replaces the old one so that onNext matches this response.
                // currentTime follows the picked date.
                currentTime = alltime;
                meetingDetailsApi = new MeetingDetailsApi(spaceId, alltime);
                httpManager.doHttpDeal(meetingDetailsApi);
            }
        })
                .setType(type)
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setContentTextSize(21)
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .build();
        pvTime.show(textView);
    }

    /**
     * Picks a SimpleDateFormat pattern from the picker's six field flags (year, month, day, hour,
     * minute, second), and type must match one of the six listed patterns. Example: all true gives
     * yyyy-MM-dd HH:mm:ss, and true for year, month and day only gives yyyy-MM-dd.
     */
    public static String getTime(Date date, boolean[] type) {//根据显示类型选择日期格式
        SimpleDateFormat format = null;
        if (Arrays.equals(type, new boolean[]{true, true, true, true, true, true})) {
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        } else if (Arrays.equals(type, new boolean[]{true, true, true, true, true, false})) {
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        } else if (Arrays.equals(type, new boolean[]{true, true, true, false, false, false})) {
            format = new SimpleDateFormat("yyyy-MM-dd");
        } else if (Arrays.equals(type, new boolean[]{false, false, false, true, true, false})) {
            format = new SimpleDateFormat("HH:mm");
        } else if (Arrays.equals(type, new boolean[]{false, true, true, true, true, false})) {
            format = new SimpleDateFormat("MM-dd HH:mm");
        } else if (Arrays.equals(type, new boolean[]{true, true, false, false, false, false})) {
            format = new SimpleDateFormat("yyyy-MM");
        }
        return format.format(date);
    }


}
