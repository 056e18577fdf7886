/*
 * Shows one meeting room's bookable time slots for a chosen day, lets the user pick a range of
 * them, prices that range and submits a reservation. Choosing a day (today, tomorrow, the day
 * after, or a date from the picker) sets currentTime and sends a MeetingDetailsApi request. onNext
 * turns the reply into info and list, inserts morning and afternoon header rows and hands list to
 * the grid adapter. Grid taps keep up to two anchor slots in mData, flag the eligible slots
 * between them and show the price. The payment button sends a ReserveMeetingSubmitApi for the
 * flagged slots, and its reply opens MeetingRoomSingeActivity; the tomorrow and day-after tabs do
 * nothing until a first reply has filled info.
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
 * Registers itself as the listener of its own HttpManager. Replies to both the details request and
 * the booking request arrive in onNext, and failures of either arrive in onError.
 */
public class MeetingRoomDetailsActivity extends BaseActivity implements HttpOnNextListener {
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
     * Built in initView over the list while it is still empty; each parsed details reply swaps in
     * a new list through setNewData.
     */
    private MeetingRoomTimeAdapter meetingRoomAdapter;
    private MeetingRoomTimeAdapter meetingRoomAdapterafter;
    /**
     * Unit price from the latest details reply. The grid click handler charges half of it for each
     * step between selected slots.
     */
    private int tollAmountUnit;
    private RequestOptions options;
    /**
     * The most recent details request, replaced on every day change and picker selection. onNext
     * matches a reply to it by comparing getMothed with the method name it receives.
     */
    private MeetingDetailsApi meetingDetailsApi;
    private String roomId;
    /**
     * Set only when a booking is submitted and null until then, so no reply can be taken for a
     * booking reply before one is sent.
     */
    private ReserveMeetingSubmitApi submit;
    /**
     * The day currently shown. The today tab stores the present time as yyyy-MM-dd HH:mm:ss, the
     * other tabs store their timeList entry, and the picker stores the picked timestamp. The
     * payment branch derives the booking date from it.
     */
    private String currentTime;
    /**
     * Anchors of the current selection. It grows to two with consecutive clicks, drops back to one
     * on the next click, and is emptied whenever a details reply is parsed. Clicking the same slot
     * twice adds the same bean twice.
     */
    private List<DayListBean> mData = new ArrayList<>();
    private List<DayListBean> currentlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_meetingroom_detais);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Must run after ButterKnife.bind, since it writes to bound views and toadyselect recolours
     * them. The adapter is created before toadyselect because toadyselect notifies it.
     */
    private void initView() {
        productTitle.setText("会议室详情");
        // Room id from the launching intent; it goes into every details and booking request.
        roomId = getIntent().getStringExtra("extra_key");
        httpManager = new HttpManager(this, this);
        meetingRoomAdapter = new MeetingRoomTimeAdapter(list);

        // Loads today at start. Today is the only day tab that works before info has been filled
        // by a reply.
        toadyselect("0");
        // Four columns, with vertical scrolling turned off so the outer ScrollView scrolls the
        // whole page. Header rows widen to all four columns through the span lookup set in onNext.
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


        rvMorning.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("onCheckedChanged", "111111");

                // list is the same object the adapter was given by setNewData, so position counts
                // the header rows too.
                DayListBean dayListBean = list.get(position);


                // Header rows, unavailable slots and slots marked later are ignored.
                if (dayListBean.getItemType() == 1 || !dayListBean.isStatus() || dayListBean.isLater()) {

                } else {


                    // The clicked slot ends up flagged whichever branch runs.
                    if (dayListBean.isFlag()) {
                        dayListBean.setFlag(true);
                    } else {
                        dayListBean.setFlag(true);

                    }

                    // With two anchors already held, this click starts a new selection. Every slot
                    // whose index differs from the clicked one is unflagged, and the clicked slot
                    // becomes the only anchor.
                    if (mData.size() > 1) {
                        for (int j = 0; j < list.size(); j++) {
                            if (!list.get(j).isFlag()) {
                                list.get(j).setFlag(false);
                            }
                        }
                        mData.clear();
                        mData.add(dayListBean);
                        for (int j = 0; j < list.size(); j++) {

                            if (list.get(j).getIndex() == dayListBean.getIndex()) {
                                list.get(j).setFlag(true);
                            } else {
                                list.get(j).setFlag(false);
                            }
                        }
                    } else {
                        mData.add(dayListBean);
                    }


                    // Slot indices are positions from before the morning header was inserted, so
                    // index + 1 is the list position. Example: anchors with index 3 and 6 flag
                    // list positions 4 to 7, skipping unavailable or later slots. Any header row
                    // in that span is kept out of the price below by its item type.
                    if (mData.size() > 1) {

                        int position1 = mData.get(0).getIndex();
                        int position2 = mData.get(1).getIndex();


                        // Either click order works, because the loop always runs from the smaller
                        // list position to the larger.
                        if (position2 + 1 > position1 + 1) {
                            for (int i = position1 + 1; i <= position2 + 1; i++) {
                                if (list.get(i).isStatus() && !list.get(i).isLater())
                                    list.get(i).setFlag(true);

                            }

                        } else {
                            for (int i = position2 + 1; i <= position1 + 1; i++) {
                                if (list.get(i).isStatus() && !list.get(i).isLater())
                                    list.get(i).setFlag(true);
                            }
                        }
                    } else {
                        // A single anchor is not a range yet, so the shown price is reset.
                        payCostParking.setText("0.00");
                    }


                    if (mData.size() > 1) {

                        List<DayListBean> mDate2 = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {

                            // Counts only flagged, available, non-header slots that are not later,
                            // so unavailable slots inside the range cost nothing.
                            if (list.get(i).isFlag() && list.get(i).isStatus() && (list.get(i).getItemType() != 1) && !list.get(i).isLater()) {
                                mDate2.add(list.get(i));
                            }

                        }
                        if (mDate2.size() > 1) {
                            DecimalFormat df = new DecimalFormat("0.00");//格式化小数
                            // The price is one step per gap between counted slots, at half of
                            // tollAmountUnit each. Example: 5 counted slots with tollAmountUnit 60
                            // give 4 * 60 * 0.5 = 120.00. With fewer than two counted slots, the
                            // previous price text stays.
                            double count = mDate2.size() - 1;
                            double total = count * tollAmountUnit * 0.5;

                            payCostParking.setText(df.format(total));
                            Log.e("count", "" + count);
                            Log.e("total", "" + total);

                        }
                    }
                    Log.e("list", list.toString());
                    // The JSON dump of list is written only to the log.
                    Gson gson = new Gson();
                    String json = gson.toJson(list);
                    Log.e("list", json);
                    // Redraws every item so flag changes anywhere in the range become visible.
                    meetingRoomAdapter.notifyDataSetChanged();
                }

            }
        });


        // The same drawable is the placeholder while the room image loads and the fallback on
        // failure; onNext applies these options.
        options = new RequestOptions()
                .error(R.mipmap.home_bg_banner)
                .placeholder(R.mipmap.home_bg_banner);

    }


    /**
     * Every focus change, gained or lost, scrolls the page back to the top.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        scrollView.scrollTo(0, 0);
    }

    /**
     * Handles the six views routed by the binder, telling them apart by id.
     */
    @OnClick({R.id.layout_today_time, R.id.layout_tomorrow_time, R.id.layout_after_tomorrow, R.id.tv_immediate_payment, R.id.titlebar_iv_left, R.id.layout_select_more_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_after_tomorrow:
                toadyselect("2");
                break;

            case R.id.layout_select_more_time:
                // The picker entry becomes the highlighted tab, and the three day tabs return to
                // the plain colour before the picker opens.
                tvTodayTime.setTextColor(Color.parseColor("#272727"));
                tvToadyText.setTextColor(Color.parseColor("#272727"));
                tvTomorrowTime.setTextColor(Color.parseColor("#272727"));
                tvTomorrowText.setTextColor(Color.parseColor("#272727"));
                tvAfterTomorrow.setTextColor(Color.parseColor("#272727"));
                tvAfterTomorrowText.setTextColor(Color.parseColor("#272727"));
                tvSelectMoreTime.setTextColor(Color.parseColor("#00BEBE"));
                tvSelectMoreTimeText.setTextColor(Color.parseColor("#00BEBE"));

                // All six picker fields are enabled, which getTime turns into a yyyy-MM-dd
                // HH:mm:ss string.
                initTimePicker(this, new boolean[]{true, true, true, true, true, true}, tvSelectMoreTimeText);
                break;

            case R.id.layout_today_time:
                toadyselect("0");

                break;
            case R.id.layout_tomorrow_time:
                toadyselect("1");
                break;
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.tv_immediate_payment:
                // Collects the slots to book, in list order.
                List<DayListBean> mDate3 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {

                    // Flagged slots are marked unavailable and later before the request is sent,
                    // so the grid stops offering them. The marks are undone below when fewer than
                    // two are found.
                    if (list.get(i).isFlag() && list.get(i).isStatus() && (list.get(i).getItemType() != 1) && !list.get(i).isLater()) {
                        list.get(i).setStatus(false);
                        list.get(i).setLater(true);
                        mDate3.add(list.get(i));
                    }

                }
                // At least two eligible slots are needed, in line with the price rule that needs
                // two slots for one step.
                if (mDate3.size() > 1) {
                    String currentTime2 = currentTime;

                    try {
                        showLoadingUtil();
                        // Start and end are the first and last collected slots in list order, with
                        // seconds appended; for example, 09:00 becomes 09:00:00.
                        String startTime = mDate3.get(0).getTime() + ":00";
                        String endTime = mDate3.get(mDate3.size() - 1).getTime() + ":00";
                        // The same date is used as both start and end date, so a booking never
                        // spans days.
                        String currnetDate = TimeStampUtils.stringToString4(currentTime2, "yyyy-MM-dd");
                        ReserveMeetingE reserveMeetingE = new ReserveMeetingE(roomId, currnetDate, currnetDate, startTime, endTime, MainApplication.getSiteId(), getUserId_2());
                        // Kept in submit so onNext can recognise the booking reply.
                        submit = new ReserveMeetingSubmitApi(reserveMeetingE);
                        httpManager.doHttpDeal(submit);
                        // Redraws so the slots just marked unavailable are no longer offered.
                        meetingRoomAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Undoes the marks set above, since no request is sent.
                    for (DayListBean bean : mDate3) {
                        bean.setStatus(true);
                        bean.setLater(false);
                    }
                    ShowMakeText(this, "请选择会议室时间", Toast.LENGTH_SHORT);
                }
                break;
        }
    }

    /**
     * day is "0", "1" or "2" for today, tomorrow and the day after. It highlights that tab, sets
     * currentTime, empties the grid and requests that day's details; onNext rebuilds the grid from
     * the reply.
     */
    public void toadyselect(String day) {
        // Tomorrow and the day after read their dates from info's timeList, which exists only
        // after a first details reply. Until then, those taps do nothing.
        if (!day.equals("0") && info == null) {
            return;
        }
        if (day.equals("0")) {
            tvTodayTime.setTextColor(Color.parseColor("#00BEBE"));
            tvToadyText.setTextColor(Color.parseColor("#00BEBE"));

            Date date = new Date();
            // Today is requested with the present time, not midnight.
            currentTime = TimeStampUtils.dateToString(date, "yyyy-MM-dd HH:mm:ss");


            tvTomorrowTime.setTextColor(Color.parseColor("#272727"));
            tvTomorrowText.setTextColor(Color.parseColor("#272727"));

            tvAfterTomorrow.setTextColor(Color.parseColor("#272727"));
            tvAfterTomorrowText.setTextColor(Color.parseColor("#272727"));


            tvSelectMoreTime.setTextColor(Color.parseColor("#272727"));
            tvSelectMoreTimeText.setTextColor(Color.parseColor("#272727"));

        } else if (day.equals("1")) {
            tvTodayTime.setTextColor(Color.parseColor("#272727"));
            tvToadyText.setTextColor(Color.parseColor("#272727"));

            tvTomorrowTime.setTextColor(Color.parseColor("#00BEBE"));
            tvTomorrowText.setTextColor(Color.parseColor("#00BEBE"));
            // timeList index 1 is tomorrow, and index 2 (below) is the day after; onNext shows the
            // same entries as the tab labels.
            currentTime = info.getTimeList().get(1);

            tvAfterTomorrow.setTextColor(Color.parseColor("#272727"));
            tvAfterTomorrowText.setTextColor(Color.parseColor("#272727"));

            tvSelectMoreTime.setTextColor(Color.parseColor("#272727"));
            tvSelectMoreTimeText.setTextColor(Color.parseColor("#272727"));

        } else if (day.equals("2")) {

            tvTodayTime.setTextColor(Color.parseColor("#272727"));
            tvToadyText.setTextColor(Color.parseColor("#272727"));

            tvTomorrowTime.setTextColor(Color.parseColor("#272727"));
            tvTomorrowText.setTextColor(Color.parseColor("#272727"));

            tvAfterTomorrow.setTextColor(Color.parseColor("#00BEBE"));
            tvAfterTomorrowText.setTextColor(Color.parseColor("#00BEBE"));
            currentTime = info.getTimeList().get(2);

            tvSelectMoreTime.setTextColor(Color.parseColor("#272727"));
            tvSelectMoreTimeText.setTextColor(Color.parseColor("#272727"));

        }
        // The grid is emptied straight away, and it stays empty if the reply is null or "[]" or
        // the request fails.
        list.clear();
        meetingRoomAdapter.notifyDataSetChanged();
        String times = "";
        // Today's currentTime already has a time part. The other tabs append midnight, so a
        // yyyy-MM-dd entry becomes yyyy-MM-dd 00:00:00.
        if (day.equals("0")) {
            times = currentTime;
        } else {
            times = currentTime + " 00:00:00";
        }
        meetingDetailsApi = new MeetingDetailsApi(roomId, times);
        httpManager.doHttpDeal(meetingDetailsApi);
    }

    private List<DayListBean> list = new ArrayList<>();

    private MeetingTime info;

    @Override
    public void onNext(String resulte, String mothead) {
        // A reply is routed by the method name it carries: first against the details request, then
        // against the booking request.
        if (meetingDetailsApi != null && meetingDetailsApi.getMothed().equals(mothead)) {
            if (resulte != null && !("[]").equals(resulte)) {
                info = JsonBinder.paseJsonToObj(resulte, MeetingTime.class);
                list = info.getDayList();
                // Anchors from the previous day are dropped, since their indices refer to the old
                // list.
                mData.clear();
                tollAmountUnit = info.getRoomList().getTollAmountUnit();
                tvRoomDetialsName.setText(info.getRoomList().getFloorNum());
                tvRoomDetialsAddress.setText(info.getRoomList().getSiteName());
                tvRoomDetialsMoney.setText(info.getRoomList().getTollAmountUnit() + "/小时");
                // Loads the room image with the placeholder and error options from initView,
                // cross-fading over 100 ms.
                Glide.with(this).load(info.getRoomList().getImg()).apply(options).transition(new DrawableTransitionOptions().crossFade(100)).into(ivRoomDetailsImg);
                ispostion = -1;
                // Walks the slots while inserting the afternoon header before the "12:30" slot.
                // list.size() is read on every pass, so the slot pushed back by the insert is
                // still visited. Example: if "12:30" sits at 9, the header takes 9, ispostion
                // becomes 9, and the slot now at 10 gets index 10.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getTime().equals("12:30")) {
                        DayListBean afternoonBean=new DayListBean();
                        afternoonBean.setDateText("下午");
                        afternoonBean.setTimeText(info.getAfternoon());
                        afternoonBean.setItemType(1);
                        list.add(i,afternoonBean);
                        // This position is taken before the morning header shifts everything by
                        // one, hence ispostion + 1 in the span lookup. Without a "12:30" slot it
                        // stays -1, which points the lookup at position 0, the morning header.
                        ispostion=i;
                        // Steps past the new header so the lines below work on the "12:30" slot
                        // itself.
                        i++;
                    }
                    list.get(i).setFlag(false);
                    // index is the position at this point, before the morning header is added. The
                    // click handler relies on index + 1 being the final position.
                    list.get(i).setIndex(i);
                    // Type 2 marks a bookable slot row. Headers are type 1, which the click and
                    // payment code skip.
                    list.get(i).setItemType(2);
                }

                DayListBean morningBean=new DayListBean();
                morningBean.setDateText("上午");
                morningBean.setTimeText(info.getMorning());
                morningBean.setItemType(1);
                // Inserted last, so every slot moves down one position.
                list.add(0,morningBean);
                //上午、下午标题行占满整行
                meetingRoomAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                        // 4 equals the GridLayoutManager column count, so a header row fills its
                        // whole line.
                        if (position==0){
                            return 4;
                        }else if (position==ispostion+1){
                            return 4;
                        }else {
                            return 1;
                        }
                    }
                });

                // From here on, the click handler and the adapter share this list object.
                meetingRoomAdapter.setNewData(list);


                try {
                    // The tab labels show timeList entries 0 to 2 as MM-dd. A parse failure is
                    // only logged and leaves the earlier labels in place.
                    String beforeToday = info.getTimeList().get(0);
                    String today = TimeStampUtils.stringToString2(beforeToday, "MM-dd");
                    tvTodayTime.setText(today);
                    String tomorrowTime = info.getTimeList().get(1);
                    String tomorrow = TimeStampUtils.stringToString2(tomorrowTime, "MM-dd");
                    tvTomorrowTime.setText(tomorrow);
                    String afterTomorrow = info.getTimeList().get(2);
                    String afterTomorrowTime = TimeStampUtils.stringToString2(afterTomorrow, "MM-dd");
                    tvAfterTomorrow.setText(afterTomorrowTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }

        } else if (submit != null && submit.getMothed().equals(mothead)) {
            // Booking reply: the new apply id is read from the JSON and passed to
            // MeetingRoomSingeActivity under "extra_key".
            try {
                hideLoadingUtil();
                JSONObject jsonObject = new JSONObject(resulte);
                // getString throws JSONException when the key is absent; that is logged, and the
                // next screen is not opened.
                String meetingRoomApplyId = jsonObject.getString("meetingRoomApplyId");
                Log.e("meetingRoomApplyId", "" + meetingRoomApplyId);
                Intent intent = new Intent(this, MeetingRoomSingeActivity.class);
                intent.putExtra("extra_key", meetingRoomApplyId);
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Runs for every reply, including details replies that follow a picker selection, which
        // turned the loading indicator on.
        hideLoadingUtil();

    }

    /**
     * Reset to -1 by each parsed details reply before the slot scan.
     */
    private int ispostion=-1;
    /**
     * Opens a date picker limited to the range from tomorrow to one year ahead. Picking a date
     * requests details for that exact timestamp and shows its MM-dd in textView.
     */
    public void initTimePicker(Context context, boolean[] type, TextView textView) {
        Calendar startDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Adding one to the day relies on Calendar's lenient mode, so the last day of a month
        // rolls over to the first of the next.
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE) + 1);
        // The latest day offered is one year from now.
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) + 1);
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The tab's upper text is hidden, and v, the view passed to show, receives the
                // picked MM-dd.
                tvSelectMoreTime.setVisibility(View.GONE);
                ((TextView) v).setText(TimeStampUtils.dateToString(date, "MM-dd"));
                // With all six fields enabled, the request carries the full picked time rather
                // than the midnight that the day tabs send.
                String allTime = getTime(date, type);
                currentTime = allTime;
                showLoadingUtil();
                Log.e("alltime", allTime);
                meetingDetailsApi = new MeetingDetailsApi(roomId, allTime);
                httpManager.doHttpDeal(meetingDetailsApi);

            }
        })

                .setType(type)//设置选择显示的项数
                .setLabel("年", "月", "日", "", "", "")//设置标签文字
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setContentTextSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .build();
        // The picker hands textView back to onTimeSelect as v.
        pvTime.show(textView);
    }

    /**
     * Chooses a SimpleDateFormat pattern from which of the six picker fields are enabled. Each
     * pattern is checked separately, and at most one can match.
     */
    public static String getTime(Date date, boolean[] type) {
        SimpleDateFormat format = null;
        if (Arrays.equals(type, new boolean[]{true, true, true, true, true, true})) {
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        if (Arrays.equals(type, new boolean[]{true, true, true, true, true, false})) {
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        }
        if (Arrays.equals(type, new boolean[]{true, true, true, false, false, false})) {
            format = new SimpleDateFormat("yyyy-MM-dd");
        }
        if (Arrays.equals(type, new boolean[]{false, false, false, true, true, false})) {
            format = new SimpleDateFormat("HH:mm");
        }
        if (Arrays.equals(type, new boolean[]{false, true, true, true, true, false})) {
            format = new SimpleDateFormat("MM-dd HH:mm");
        }
        if (Arrays.equals(type, new boolean[]{true, true, false, false, false, false})) {
            format = new SimpleDateFormat("yyyy-MM");
        }
        // Any other flag pattern leaves format null, and this line throws NullPointerException;
        // the only caller passes all six enabled.
        return format.format(date);
    }


    /**
     * Both requests end here on failure. The loading indicator is hidden and the same message is
     * shown whichever one failed.
     */
    @Override
    public void onError(Throwable e, String mothead) {
        hideLoadingUtil();
        ShowMakeText(this, "网络超时", Toast.LENGTH_SHORT);
    }

    /**
     * Passes the response's user state code, together with LoginActivity, to LuncherActivityUtils.
     */
    @Override
    public void onIntercerpter(int responseUserStateCode) {
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, responseUserStateCode);

    }

}
