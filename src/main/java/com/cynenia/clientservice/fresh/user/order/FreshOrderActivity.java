/*
 * Lists orders of one category in four swipeable tabs. The category code arrives in the intent
 * under TYPE, sets the title, and is handed to each of the four tab holders. The holders are shown
 * through a lazy pager adapter kept in step with a tab indicator. Tapping the title offers the
 * three categories and reopens this screen with the chosen one. Any successful returned result
 * reloads the tab on screen.
 */
package com.cynenia.clientservice.fresh.user.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.base.adapter.LazyPagerAdapter;
import com.cynenia.clientservice.fresh.base.holder.LazyHolder;
import com.cynenia.clientservice.fresh.base.listener.LazyChangeListener;
import com.cynenia.clientservice.fresh.user.order.holder.AllHolder;
import com.cynenia.clientservice.fresh.user.order.holder.CompletedHolder;
import com.cynenia.clientservice.fresh.user.order.holder.OrderHolder;
import com.cynenia.clientservice.fresh.user.order.holder.PaidHolder;
import com.cynenia.clientservice.fresh.user.order.holder.WaitHolder;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.indicator.TabIndicator;
import com.cynenia.clientservice.fresh.util.view.FreshSingleBottomDialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FreshOrderActivity extends FreshBackActivity {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tab_title)
    MagicIndicator mTabTitle;
    @Bind(R.id.vp_pager)
    ViewPager mVpPager;
    @Bind(R.id.iv_triangle)
    ImageView mIvTriangle;
    /**
     * Tab holders in tab order: all, awaiting payment, paid, completed. Each index matches both
     * the pager position and the tab label built in initData.
     */
    private List<LazyHolder> mList;
    /**
     * Category codes carried under TYPE. The title dialog's positions 0, 1 and 2 map to these as
     * pos+1.
     */
    public static final String MEETING = "1";
    public static final String SITE = "2";
    public static final String OTHER = "3";
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrderType {
    }

    public static final String TYPE = "type";
    private String mType;

    @Override
    protected int getView() {
        return R.layout.fresh_activity_order_all;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // If the launcher omits the extra this is null, and the String switch in initView throws a
        // NullPointerException. Any code other than the three leaves the title as the layout sets
        // it.
        mType = getIntent().getStringExtra(TYPE);
        initView();
        initData();
    }

    private void initView() {
        mIvTriangle.setVisibility(View.VISIBLE);
        switch (mType) {
            case MEETING:
                mTvTitle.setText("会议室订单");
                break;
            case SITE:
                mTvTitle.setText("场地订单");
                break;
            case OTHER:
                mTvTitle.setText("其他订单");
                break;
        }
    }

    private void initData() {
        // Every holder receives the same category code before being added to the list.
        OrderHolder allHolder = new AllHolder(this, this);
        allHolder.setType(mType);
        OrderHolder waitHolder = new WaitHolder(this, this);
        waitHolder.setType(mType);
        OrderHolder paidHolder = new PaidHolder(this, this);
        paidHolder.setType(mType);
        OrderHolder completedHolder = new CompletedHolder(this, this);
        completedHolder.setType(mType);
        mList = new ArrayList<>();
        mList.add(allHolder);
        mList.add(waitHolder);
        mList.add(paidHolder);
        mList.add(completedHolder);

        // The adapter and the change listener share mList, so a holder's list position is its tab
        // index.
        mVpPager.setAdapter(new LazyPagerAdapter(mList));
        mVpPager.addOnPageChangeListener(new LazyChangeListener(mList));

        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("待付款");
        list.add("已付款");
        list.add("已完成");

        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        // TabIndicator receives the pager so tapping a label can select its page; adjust mode
        // spreads the four tabs across the width.
        navigator.setAdapter(new TabIndicator(list, mVpPager));

        mTabTitle.setNavigator(navigator);
        mVpPager.addOnPageChangeListener(new LazyChangeListener(mList));
        // Keeps the indicator's selection and scroll position in step with pager swipes.
        ViewPagerHelper.bind(mTabTitle, mVpPager);
        // Page-change listeners are not called for the page shown at start, so the first tab is
        // told it is visible directly.
        mList.get(0).isShow();
    }

    @OnClick(R.id.tv_title)
    public void onViewClicked() {
        FreshSingleBottomDialog dialog = new FreshSingleBottomDialog(this);

        ArrayList<String> list = new ArrayList<>();
        list.add("会议室订单");
        list.add("场地订单");
        list.add("其他订单");
        dialog.setData(list, new FreshSingleBottomDialog.BottomClickListener() {
            @Override
            public void onClick(String type, int pos) {
                // Position 0 becomes "1" (MEETING), 1 becomes "2" (SITE) and 2 becomes "3"
                // (OTHER). A new instance is started for that category, and this one closes
                // instead of updating in place.
                FreshUtils.startOrderActivity(FreshOrderActivity.this, (pos+1) + "");
                finish();
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted, and only the current tab's holder reloads. The cast holds
        // because every entry added to mList is an OrderHolder.
        if (resultCode == RESULT_OK) {
            OrderHolder lazyHolder = (OrderHolder) mList.get(mVpPager.getCurrentItem());
            lazyHolder.initData();
        }
    }

    /**
     * Launch intent carrying the category code under TYPE, which init reads back. Pass MEETING,
     * SITE or OTHER to get a title.
     */
    public static Intent getIntent(Context context, String type) {
        Intent intent = new Intent(context, FreshOrderActivity.class);
        intent.putExtra(FreshOrderActivity.TYPE, type);
        return intent;
    }
}
