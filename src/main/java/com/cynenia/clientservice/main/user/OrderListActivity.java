/*
 * Shows the user's orders in four tabs (all, paid, unpaid and completed) over a ViewPager, and
 * lets the user pick a year and month from a picker. The current tab index is kept in post,
 * updated by both page swipes and tab taps, and read when the date picker opens. A chosen month is
 * written onto the right-hand title text and broadcast on RxBus as an EventSelectTime tagged with
 * that index. A RestTimeEvent from the bus can reset that text to its placeholder. The bus
 * subscription is held in a field so onDestroy can release it.
 */
package com.cynenia.clientservice.main.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.OrderPagerAdapter;
import com.cynenia.clientservice.events.EventSelectTime;
import com.cynenia.clientservice.events.RestTimeEvent;
import com.cynenia.clientservice.main.user.fragment.AllOrderFragment;
import com.cynenia.clientservice.main.user.fragment.AlreadyPaidFragment;
import com.cynenia.clientservice.main.user.fragment.CompletedOrderFragment;
import com.cynenia.clientservice.main.user.fragment.UnPaidFragment;
import com.cynenia.clientservice.utils.RxBus;
import com.cynenia.clientservice.utils.TimeStampUtils;
import com.cynenia.library.app.baseui.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 *  订单列表
 */
public class OrderListActivity extends BaseActivity implements OnTabSelectListener {

    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.rl_qr_code)
    RelativeLayout rlQrCode;
    @Bind(R.id.tl_3)
    SlidingTabLayout slidingTab;
    @Bind(R.id.list_viewpager)
    ViewPager listViewpager;
    @Bind(R.id.right_text)
    TextView textView;
    /**
     * Tab titles in page order; each position must match the order in which fragments are added to
     * mFragments.
     */
    private final String[]mTitles  =  {"全部","已付款","未付款","已完成"};
    private List<Fragment> mFragments = new ArrayList<>();
    private String pagertype;
    /**
     * Index of the tab the date picker reports to. It stays 0 when no extra_key value matches.
     */
    private int post;
    private Subscription restTimeSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        initView();
        productTitle.setText("订单");
    }

    private void initView() {
        // Without a user id, only LoginActivity is started. The pager, tabs and date button are
        // left unset, and this activity stays open behind it.
        if (getUserId_2()==null){
            startActivity(new Intent(this,LoginActivity.class));
        }else {
            pagertype = getIntent().getStringExtra("extra_key");
            AllOrderFragment newInstance = AllOrderFragment.newInstance(null);
            AlreadyPaidFragment alreadyPaidFragment = AlreadyPaidFragment.newInstance(null);
            UnPaidFragment unPaidFragment = UnPaidFragment.newInstance(null);
            CompletedOrderFragment completedOrderFragment = CompletedOrderFragment.newInstance(null);
            // The adding order fixes each fragment's page index: 0 all, 1 paid, 2 unpaid, 3
            // completed.
            mFragments.add(newInstance);
            mFragments.add(alreadyPaidFragment);
            mFragments.add(unPaidFragment);
            mFragments.add(completedOrderFragment);
            OrderPagerAdapter adapter = new OrderPagerAdapter(getSupportFragmentManager(),mFragments,mTitles);
            listViewpager.setAdapter(adapter);
            slidingTab.setViewPager(listViewpager);
            slidingTab.setOnTabSelectListener(this);
            textView.setVisibility(View.VISIBLE);
            //0：全部 1：未付款 2：已付款 3：已完成

            if ("0".equals(pagertype)){
                listViewpager.setCurrentItem(0);
                post = 0;
                // 0:全部
            }else if ("2".equals(pagertype)){
                listViewpager.setCurrentItem(1);
                post = 1;
                // 1:已付款
            }else if ("1".equals(pagertype)){
                listViewpager.setCurrentItem(2);
                post = 2;
                // 2:未付款
            }else if ("3".equals(pagertype)){
                listViewpager.setCurrentItem(3);
                post = 3;
                // 3: 已完成
            }
            // Keeps post in step with swipes, which do not go through onTabSelect.
            listViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    post = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            textView.setText("日期");
            textView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The boolean array enables only the year and month wheels. post is read at
                    // click time, so the picker reports to the tab visible at that moment.
                    initTimePicker(mContext,new boolean[]{true, true, false, false, false, false},textView,post);
                }
            });

            restTimeSubscription = RxBus.getDefault().toObservable(RestTimeEvent.class).subscribe(new Action1<RestTimeEvent>() {
                @Override
                public void call(RestTimeEvent restTimeEvent) {
                    // Only an event whose type is "123" resets the label. The subscription is made
                    // once per activity and lasts until onDestroy.
                    if (restTimeEvent.type.equals("123")){
                        textView.setText("日期");
                    }
                }
            });
        }


    }

    @Override
    public void onTabSelect(int position) {
        // A tab tap resets the label to its placeholder; a swipe only updates post through the
        // page listener.
        post = position;
        textView.setText("日期");
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops bus events from reaching textView after the activity is gone. The
        // null check covers the path where no user id was found and nothing was subscribed.
        if (restTimeSubscription != null && !restTimeSubscription.isUnsubscribed()) {
            restTimeSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick(R.id.titlebar_iv_left)
    public void onViewClicked() {
        finish();
    }

    public void initTimePicker(Context context, final boolean[] type, final TextView textView, final int index) {
        Calendar c = Calendar.getInstance();// 当前日期
        Calendar maxNsw = Calendar.getInstance();
        // The upper bound is tomorrow. Adding one to the day of month relies on Calendar's lenient
        // rollover, so the last day of a month becomes the first day of the next.
        maxNsw.set(maxNsw.get(Calendar.YEAR), maxNsw.get(Calendar.MONTH), maxNsw.get(Calendar.DAY_OF_MONTH) + 1);
        Calendar minNsw = Calendar.getInstance();
        minNsw.set(2018, 11, 28);


        new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // v is the view passed to show below, here the title's date text, so the chosen
                // month is written back onto it.
                TextView btnp = (TextView) v;
                String date1 = TimeStampUtils.dateToString(date, "yyyy-MM");
                String date1Y = TimeStampUtils.dateToString(date, "yyyy");
                btnp.setText(date1);
                // The event carries the year alone, the year and month, and the tab index captured
                // when the picker was opened. A tab change while the picker is open therefore
                // still reports the old index.
                RxBus.getDefault().post(new EventSelectTime(date1Y,date1,index));
            }
        })
                .setType(type)
                .setLabel("年","月","","","","")
                .isCenterLabel(false)
                .setContentTextSize(21)
                .setDate(c)
                .setRangDate(null, maxNsw)
                .build()
                .show(textView);
    }
    /**
     * Picks a SimpleDateFormat pattern from which of the six picker wheels are enabled, matched as
     * an exact array. For example, {true, true, false, false, false, false} gives yyyy-MM.
     */
    public static String getTime(Date date, boolean[] type) {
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
        }else if (Arrays.equals(type, new boolean[]{true, true, false, false, false, false})) {
            format = new SimpleDateFormat("yyyy-MM");
        }
        return format.format(date);

    }

}
