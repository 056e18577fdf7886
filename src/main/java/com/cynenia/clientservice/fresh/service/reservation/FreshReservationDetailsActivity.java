/*
 * Lets a user book a room for a range of hours on a chosen date. The bookable slots for the
 * selected date are loaded from the server and shown in a four-column grid, grouped under morning
 * and afternoon headers. Slot taps move through a small state machine held in mFirstEntity and
 * mLastEntity, which decides the checked range and drives the hour count and running price. Extra
 * devices picked in a bottom dialog add their prices to the total. On confirm, the range, date,
 * room and devices are packed into an order object for the confirm-order screen, and a date change
 * reloads slots and resets the selection.
 */
package com.cynenia.clientservice.fresh.service.reservation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.service.reservation.adapter.TimeAdapter;
import com.cynenia.clientservice.fresh.service.reservation.bean.BookingTimeBean;
import com.cynenia.clientservice.fresh.service.reservation.entity.TimeEntity;
import com.cynenia.clientservice.fresh.user.order.bean.OrderBookingVenueBean;
import com.cynenia.clientservice.fresh.user.order.bean.OrderDeviceBean;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.view.FreshMultBottomDialog;
import com.cynenia.library.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @ClassName: FreshReservationDetailsActivity
 * @Description: 预定列表
 */
public class FreshReservationDetailsActivity extends FreshBackActivity {
    /**
     * Intent extra key for the room id. getIntent writes it, and initView reads it back into mId,
     * which the slot request and the order both use.
     */
    public static final String ID = "id";
    private String mId;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.rc_list)
    RecyclerView mRcList;
    @Bind(R.id.tv_name_one)
    TextView mTvNameOne;
    @Bind(R.id.tv_date_one)
    TextView mTvDateOne;
    @Bind(R.id.view_line_one)
    View mViewLineOne;
    @Bind(R.id.tv_name_two)
    TextView mTvNameTwo;
    @Bind(R.id.tv_date_two)
    TextView mTvDateTwo;
    @Bind(R.id.view_line_two)
    View mViewLineTwo;
    @Bind(R.id.tv_name_three)
    TextView mTvNameThree;
    @Bind(R.id.tv_date_three)
    TextView mTvDateThree;
    @Bind(R.id.view_line_three)
    View mViewLineThree;
    @Bind(R.id.tv_name_four)
    TextView mTvNameFour;
    @Bind(R.id.tv_date_four)
    TextView mTvDateFour;
    @Bind(R.id.view_line_four)
    View mViewLineFour;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.tv_sum_time)
    TextView mTvSumTime;
    @Bind(R.id.tv_sum_money)
    TextView mTvSumMoney;
    @Bind(R.id.iv_img)
    ImageView mIvImg;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_money)
    TextView mTvMoney;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.tv_device)
    TextView mTvDevice;
    /**
     * Parallel arrays indexed by tab position 0–3 and filled in initTime, so onChangeTime can
     * restyle a tab's title, date and underline through a single index.
     */
    private TextView[] mTitle = new TextView[4];
    private TextView[] mTime = new TextView[4];
    private View[] mLine = new View[4];

    /**
     * Epoch millis of the chosen date, copied from the selected tab's tag. Only its yyyy-MM-dd
     * part is sent to the server and written into the order.
     */
    private long mSelectedTime;
    private int mIndex = 0;

    private TimeAdapter mAdapter;
    // 开始
    private TimeEntity mFirstEntity;
    // 结束
    private TimeEntity mLastEntity;
    private BookingTimeBean mBean;
    private List<BookingTimeBean.MeetingConfigBean> mConfig;
    private String mPrice;
    private int mHour;
    /**
     * Indices into mConfig of the devices picked in the dialog. They are cleared whenever new slot
     * data arrives.
     */
    private List<Integer> mPosition = new ArrayList<>();

    @Override
    protected int getView() {
        return R.layout.fresh_activity_reservation_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Order matters here: initView sets mId and initTime sets mSelectedTime, and setData needs
        // both to build its request.
        initView();
        initTime();
        setData();
    }

    private void initView() {
        mId = getIntent().getStringExtra(ID);
        mTvTitle.setText("工位预定");
    }

    private void initTime() {
        Calendar calendar = Calendar.getInstance();
        mTime[0] = mTvDateOne;
        mTime[1] = mTvDateTwo;
        mTime[2] = mTvDateThree;
        mTime[3] = mTvDateFour;

        // Only the first three tabs get a preset date: today, tomorrow and the day after, each
        // tagged with its millis. The fourth tab's text and tag are set later by the picker in
        // onClickTime.
        for (int i = 0; i < mTime.length - 1; i++) {
            String time = FreshUtils.getFormatTime("MM月dd日", calendar.getTimeInMillis());
            if (i == 0) {
                mSelectedTime = calendar.getTimeInMillis();
            }

            mTime[i].setText(time);
            mTime[i].setTag(calendar.getTimeInMillis());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        mTitle[0] = mTvNameOne;
        mTitle[1] = mTvNameTwo;
        mTitle[2] = mTvNameThree;
        mTitle[3] = mTvNameFour;

        mLine[0] = mViewLineOne;
        mLine[1] = mViewLineTwo;
        mLine[2] = mViewLineThree;
        mLine[3] = mViewLineFour;
    }

    private void setData() {
        mFirstEntity = null;
        mLastEntity = null;
        showLoadingUtil();
        String time = FreshUtils.getFormatTime("yyyy-MM-dd", mSelectedTime);
        // On success the loading indicator is hidden at the end of setData(bean). On error it is
        // hidden here, after the base handling.
        FreshHttpUtils.getInstance().onBookingTime(mId, time, new BaseObserver<BookingTimeBean>(this, null) {
            @Override
            protected void onHandleSuccess(BookingTimeBean bookingTimeBean) {
                setData(bookingTimeBean);
            }

            @Override
            protected void onHandleErrorHint(String msg) {
                super.onHandleErrorHint(msg);
                hideLoadingUtil();
            }
        });
    }

    /**
     * Rebuilds the slot list and resets the summary to zero hours and zero money with no devices
     * chosen. mPrice is set here, and updateTimeAndMoney and setDeviceList parse it as a
     * BigDecimal on every tap.
     */
    private void setData(BookingTimeBean bean) {
        initAdapterData(bean);
        mBean = bean;
        mTvName.setText(bean.getMeetingRoomName());
        mTvAddress.setText(bean.getMeetingAddress());
        mTvMoney.setText(bean.getPrice() + "¥/小时");
        mTvTime.setText("使用时间0小时");
        mTvSumMoney.setText("¥ 0.00");
        FreshUtils.loadRoundedImg(mIvImg, bean.getImg());
        mConfig = bean.getMeetingConfig();
        mPosition.clear();
        mTvDevice.setText("");
        mPrice = bean.getPrice();
        hideLoadingUtil();
    }

    private void initAdapterData(BookingTimeBean bean) {
        List<BookingTimeBean.TimeListBean> timeList = bean.getTimeList();
        List<TimeEntity> timeEntities = new ArrayList<>();
        List<TimeEntity> entities0 = new ArrayList<>();
        List<TimeEntity> entities1 = new ArrayList<>();
        // Slots are split by their whe flag: "0" goes to the first group and any other value to
        // the second. Server order is kept within each group.
        for (int i = 0; i < timeList.size(); i++) {
            BookingTimeBean.TimeListBean timeListBean = timeList.get(i);
            // 1：时段条目
            TimeEntity entity = new TimeEntity(TimeEntity.TIME_CONTENT);
            entity.setBean(timeListBean);
            if ("0".equals(timeListBean.getWhe())) {
                entities0.add(entity);
            } else {
                entities1.add(entity);
            }
        }

        // A group gets a header only if it has slots. The header text spans the first and last
        // slot times; for example, slot times 09:00 and 12:00 give "上午   09:00-12:00". The header
        // is inserted at index 0, so it sits above its group.
        if (entities0.size() != 0) {
            // 0：标题条目
            TimeEntity timeEntity = new TimeEntity(TimeEntity.TIME_TITLE);
            timeEntity.setTitle("上午   " + entities0.get(0).getBean().getTime()
                    + "-" + entities0.get(entities0.size() - 1).getBean().getTime());
            entities0.add(0, timeEntity);
            timeEntities.addAll(entities0);
        }


        if (entities1.size() != 0) {
            TimeEntity timeEntity = new TimeEntity(TimeEntity.TIME_TITLE);
            timeEntity.setTitle("下午   " + entities1.get(0).getBean().getTime()
                    + "-" + entities1.get(entities1.size() - 1).getBean().getTime());
            entities1.add(0, timeEntity);
            timeEntities.addAll(entities1);
        }
        // The grid, span lookup and click listener are set up once, on the first load. Later loads
        // only swap the data with setNewData, and the lookup keeps working because it reads
        // mAdapter's current data.
        if (mAdapter == null) {

            final GridLayoutManager manager = new GridLayoutManager(this, 4);
            mRcList.setLayoutManager(manager);
            mAdapter = new TimeAdapter(timeEntities);
            mRcList.setAdapter(mAdapter);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = mAdapter.getData().get(position).getItemType();
                    // Headers fill all four columns, so each group starts on a new row, while each
                    // slot takes one column.
                    if (type == TimeEntity.TIME_TITLE) {
                        return 4;
                    }
                    return 1;
                }
            });
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.cb_time:
                            TimeEntity entity = mAdapter.getData().get(position);

                            onUpdate(entity);
                            break;
                    }
                }
            });
        } else {
            mAdapter.setNewData(timeEntities);
        }

    }

    /**
     * Handles three states. With no start yet, the tap sets it. With a start but no end, the range
     * between the two taps is checked. With both set, everything is cleared and the tap becomes
     * the new start. The adapter is refreshed once at the end in all three cases.
     */
    private void onUpdate(TimeEntity entity) {
        if (mFirstEntity == null) {
            mFirstEntity = entity;
            mFirstEntity.setChecked(true);
        } else if (mLastEntity == null) {
            // 选中两次点击之间的时段，遇到不可用的时段则从本次点击重新开始
            List<TimeEntity> data = mAdapter.getData();
            // The indices are swapped so the loop always walks from the lower position to the
            // higher, whichever tap came first. For example, a start at 6 and a tap at 2 walk
            // 2..6.
            int start = data.indexOf(entity);
            int end = data.indexOf(mFirstEntity);
            int temp;
            if (start > end) {
                temp = end;
                end = start;
                start = temp;
            }

            int count = 0;
            for (int i = start; i <= end; i++) {
                TimeEntity timeEntity = data.get(i);
                // Headers never get a bean in initAdapterData, so only slots are counted. For
                // example, a range of four slots gives count 4, which updateTimeAndMoney turns
                // into 3 hours.
                if (timeEntity.getBean() != null) {
                    count++;
                }
                // A disabled slot inside the range aborts it. Slots this loop already checked are
                // unchecked, the old start is dropped, and the tapped slot becomes the new start
                // with zero hours.
                if (!timeEntity.isEnabled()) {
                    for (int j = start; j < i; j++) {
                        data.get(j).setChecked(false);
                    }
                    mFirstEntity.setChecked(false);
                    mFirstEntity = entity;
                    mFirstEntity.setChecked(true);
                    mLastEntity = null;
                    updateTimeAndMoney(0);
                    break;
                }
                timeEntity.setChecked(true);
                updateTimeAndMoney(count);
                mLastEntity = entity;
            }
        } else {
            // Third tap: clear every check, then treat this tap like a first tap.
            List<TimeEntity> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setChecked(false);
            }
            mLastEntity = null;
            mFirstEntity = entity;
            mFirstEntity.setChecked(true);
            updateTimeAndMoney(0);
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * count is the number of checked slots, and hours are the gaps between them: 4 slots give 3
     * hours, while 0 or 1 give 0. Total = price × hours rounded half-up to cents, e.g. price 25.5
     * × 3 = 76.50. Prices of the chosen devices are then added by setDeviceList.
     */
    private void updateTimeAndMoney(int count) {
        if (count > 0) count--;
        mHour = count;
        mTvTime.setText("使用时间" + count + "小时");

        BigDecimal multiply = new BigDecimal(mPrice).multiply(new BigDecimal(mHour));
        String decimal = multiply.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        mTvSumMoney.setText("¥ " + decimal);
        setDeviceList(mConfig, mPosition);
    }

    /**
     * Tabs 0–2 switch straight to their preset dates. Tab 3 opens the date picker first, which
     * calls onChangeTime(3) once a date is picked.
     */
    @OnClick({R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.ll_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_one:
                onChangeTime(0);
                break;
            case R.id.ll_two:
                onChangeTime(1);
                break;
            case R.id.ll_three:
                onChangeTime(2);
                break;
            case R.id.ll_four:
                onClickTime(view);
                break;
        }
    }

    @OnClick(R.id.rl_device)
    public void onViewClicked() {
        // Devices can be chosen only after a full range is set, and with no configured devices the
        // tap does nothing. Each dialog row shows description/price, and the chosen indices
        // replace mPosition before the total is recomputed.
        if (mLastEntity == null || mFirstEntity == null) {
            ToastUtils.showToast(this, "请先选择时间");
            return;
        }
        if (mConfig == null || mConfig.size() == 0) {
            return;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mConfig.size(); i++) {
            BookingTimeBean.MeetingConfigBean configBean = mConfig.get(i);
            list.add(configBean.getConfigDesc() + "/" + configBean.getPrice() + "¥");
        }

        FreshMultBottomDialog dialog = new FreshMultBottomDialog(this);
        dialog.setData(list, new FreshMultBottomDialog.BottomClickListener() {
            @Override
            public void onClick(List<String> names, List<Integer> position) {
                mPosition = position;
                setDeviceList(mConfig, position);
            }
        });
        dialog.show();
    }

    @OnClick(R.id.tv_sum_confirm)
    public void onConfirm() {
        // Both endpoints are required. A range aborted by a disabled slot leaves mLastEntity null,
        // so it cannot be confirmed.
        if (mLastEntity == null || mFirstEntity == null) {
            ToastUtils.showToast(this, "请先选择时间");
            return;
        }
        OrderBookingVenueBean bean = new OrderBookingVenueBean();
        bean.setImg(mBean.getImg());
        bean.setName(mBean.getMeetingRoomName());
        bean.setAddress(mBean.getMeetingAddress());

        List<TimeEntity> data = mAdapter.getData();
        // Whichever endpoint sits earlier in the list gives the start time, and the later one
        // gives the end time. For example, a first tap at index 6 and a second at 2 give start =
        // index 2's time and end = index 6's time. When both endpoints are the same entity, both
        // times come from it.
        int start = data.indexOf(mLastEntity);
        int end = data.indexOf(mFirstEntity);
        BookingTimeBean.TimeListBean bean1 = mFirstEntity.getBean();
        BookingTimeBean.TimeListBean bean2 = mLastEntity.getBean();
        bean.setStartTime(start > end ? bean1.getTime() : bean2.getTime());
        bean.setEndTime(start < end ? bean1.getTime() : bean2.getTime());
        bean.setHourMoney(mBean.getPrice());
        bean.setHour(mHour);
        bean.setDate(FreshUtils.getFormatTime("yyyy-MM-dd", mSelectedTime));
        bean.setId(mId);
        List<OrderDeviceBean> deviceBeans = new ArrayList<>();
        for (int i = 0; i < mPosition.size(); i++) {
            OrderDeviceBean deviceBean = new OrderDeviceBean();
            BookingTimeBean.MeetingConfigBean configBean = mConfig.get(mPosition.get(i));
            deviceBean.setName(configBean.getConfigDesc());
            deviceBean.setMoney(configBean.getPrice());
            deviceBean.setId(configBean.getId());
            deviceBeans.add(deviceBean);
        }
        bean.setDeviceBeans(deviceBeans);
        FreshUtils.startConfirmOrderActivity(this, bean);
    }

    /**
     * Recomputes the total from scratch as price × mHour, plus each selected device's price added
     * once regardless of hours. For example, price 25.5, 3 hours and one device at 10 give 86.50.
     * It also lists the devices as description/price separated by spaces, or an empty string when
     * none are chosen.
     */
    private void setDeviceList(List<BookingTimeBean.MeetingConfigBean> configBeans, List<Integer> position) {
        StringBuilder build = new StringBuilder();

        BigDecimal multiply = new BigDecimal(mPrice).multiply(new BigDecimal(mHour));
        if (position.size() > 0) {
            for (int i = 0; i < position.size(); i++) {
                BookingTimeBean.MeetingConfigBean configBean = configBeans.get(position.get(i));
                build.append(configBean.getConfigDesc());
                build.append("/");
                build.append(configBean.getPrice());
                build.append("¥");
                build.append("   ");

                multiply = multiply.add(new BigDecimal(configBean.getPrice()));
            }
        }


        String decimal = multiply.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        mTvSumMoney.setText("¥ " + decimal);
        mTvDevice.setText(build.toString());
    }

    /**
     * Opens a year-month-day picker that starts on the day after the selected date. Its allowed
     * range runs from three to seven days after today, which is past the three preset tabs.
     */
    public void onClickTime(View view) {
        Calendar other = Calendar.getInstance();
        Calendar one = Calendar.getInstance();
        Calendar two = Calendar.getInstance();
        two.add(Calendar.DAY_OF_MONTH, 3);
        other.add(Calendar.DAY_OF_MONTH, 7);
        one.setTimeInMillis(mSelectedTime);
        one.add(Calendar.DAY_OF_MONTH, 1);
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long time = date.getTime();
                mTime[3].setText(FreshUtils.getFormatTime("MM月dd日", time));
                mTime[3].setTag(time);
                onChangeTime(3);
            }
        });


        builder.setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setContentTextSize(21)
                .setDate(one)
                .setRangDate(two, other).build()
                .show(view);
    }

    /**
     * Restyles only when the tab changes: the old tab is dimmed and its underline hidden, and the
     * new one is highlighted. Data reloads only when the tab's tagged time differs from
     * mSelectedTime, so tapping the current tab again does nothing.
     */
    private void onChangeTime(int position) {
        if (mIndex != position) {
            mTitle[mIndex].setTextColor(getResources().getColor(R.color.def_text_context));
            mTime[mIndex].setTextColor(getResources().getColor(R.color.def_text_context));
            mLine[mIndex].setVisibility(View.INVISIBLE);

            mTitle[position].setTextColor(getResources().getColor(R.color.def_text_feature));
            mTime[position].setTextColor(getResources().getColor(R.color.def_text_feature));
            mLine[position].setVisibility(View.VISIBLE);
            mIndex = position;
        }
        long time = (long) mTime[mIndex].getTag();
        if (mSelectedTime != time) {
            mSelectedTime = time;
            setData();
        }
    }

    /**
     * Builds the launch intent carrying the room id under ID. Without that extra, getStringExtra
     * leaves mId null.
     */
    public static Intent getIntent(Context context, String id) {
        Intent intent = new Intent(context, FreshReservationDetailsActivity.class);
        intent.putExtra(ID, id);
        return intent;
    }

}
