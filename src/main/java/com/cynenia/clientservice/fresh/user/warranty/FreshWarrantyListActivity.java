/*
 * Shows the user's repair requests as two swipeable tabs, urgent and general, each backed by a
 * lazily loaded event list for type 1 and type 2. The tab titles, holders and pager adapter are
 * built from the same ordered lists, so tab position, title and event type stay aligned. The add
 * button in the title bar opens the warranty screen.
 */
package com.cynenia.clientservice.fresh.user.warranty;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.base.adapter.LazyPagerAdapter;
import com.cynenia.clientservice.fresh.base.holder.LazyHolder;
import com.cynenia.clientservice.fresh.base.listener.LazyChangeListener;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.indicator.TabIndicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FreshWarrantyListActivity extends FreshBackActivity {


    @Bind(R.id.tab_title)
    MagicIndicator mTabTitle;
    @Bind(R.id.vp_pager)
    ViewPager mViewPager;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_add)
    ImageView mIvAdd;
    @Bind(R.id.title_bar)
    RelativeLayout mRlTitleBar;
    private LazyPagerAdapter pagerAdapter;
    private List<LazyHolder> mHolders;
    /**
     * Tab titles in page order; position 0 is the urgent tab and position 1 the general tab,
     * matching the holders built in initView.
     */
    private List<String> TITLE = new ArrayList<>();

    @Override
    protected int getView() {
        return R.layout.fresh_activity_warranty_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView(){
        TITLE.add("紧急事件");
        TITLE.add("一般事件");
        mTvTitle.setText("我的报修");
        mHolders = new ArrayList<>();
        // The activity is passed both as context and as the network-loading listener for the
        // holder's requests.
        EventListHolder holder = new EventListHolder(FreshWarrantyListActivity.this, FreshWarrantyListActivity.this,"1");
        mHolders.add(holder);
        EventListHolder holder1 = new EventListHolder(FreshWarrantyListActivity.this, FreshWarrantyListActivity.this,"2");
        mHolders.add(holder1);
        pagerAdapter = new LazyPagerAdapter(TITLE,mHolders);
        mViewPager.setAdapter(pagerAdapter);
        // With a limit of 1 the neighbouring page stays alive, so with two tabs both lists are
        // kept once created.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.addOnPageChangeListener(new LazyChangeListener(mHolders));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        TabIndicator adapter = new TabIndicator(TITLE,mViewPager);
        commonNavigator.setAdapter(adapter);
        mTabTitle.setNavigator(commonNavigator);
        mViewPager.addOnPageChangeListener(new LazyChangeListener(mHolders));
        // Links the indicator to the pager so the indicator follows the pager's scrolling and
        // selection.
        ViewPagerHelper.bind(mTabTitle, mViewPager);
        mViewPager.setCurrentItem(0);
        mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FreshUtils.startWarrantyActivity(FreshWarrantyListActivity.this);
            }
        });
    }
}
