/*
 * Two-tab screen showing the user's own enterprises and the enterprises they follow. Each tab is a
 * MyEnterpriseholder, identified by its title string. The pager adapter, the tab navigator and the
 * page-change listeners all share one TITLE list and one holder list, so their indices must line
 * up.
 */
package com.cynenia.clientservice.fresh.user.myenterprise;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.base.adapter.LazyPagerAdapter;
import com.cynenia.clientservice.fresh.base.holder.LazyHolder;
import com.cynenia.clientservice.fresh.base.listener.LazyChangeListener;
import com.cynenia.clientservice.fresh.user.myenterprise.holder.MyEnterpriseholder;
import com.cynenia.clientservice.fresh.util.indicator.TabIndicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FreshMyEnterpriseActivity extends FreshBackActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tab_title)
    MagicIndicator mTabTitle;
    @Bind(R.id.vp_pager)
    ViewPager mVpPager;
    @Bind(R.id.rl_bar)
    RelativeLayout mRlBar;

    /**
     * Tab titles. Each index matches the holder at the same index in mHolders.
     */
    private List<String> TITLE;
    private List<LazyHolder> mHolders;
    private LazyPagerAdapter pagerAdapter;

    @Override
    protected int getView() {
        return R.layout.fresh_activity_myenterprise;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        mTvTitle.setText("我的企业");

        TITLE = new ArrayList<>();
        TITLE.add("我的企业");
        TITLE.add("关注的企业");

        mHolders = new ArrayList<>();
        // Each holder gets its tab's title. The title is the only value here that tells the two
        // pages apart.
        mHolders.add(new MyEnterpriseholder(this, this,TITLE.get(0)));
        mHolders.add(new MyEnterpriseholder(this, this,TITLE.get(1)));

        pagerAdapter = new LazyPagerAdapter(TITLE,mHolders);

        mVpPager.setAdapter(pagerAdapter);
        // With two pages and a limit of 1, the neighbouring page is kept alive, so both holders
        // stay in memory once created.
        mVpPager.setOffscreenPageLimit(1);
        mVpPager.setOnPageChangeListener(new LazyChangeListener(mHolders));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        // Adjust mode spreads the tabs across the indicator's width. TabIndicator builds one tab
        // per TITLE entry.
        commonNavigator.setAdapter(new TabIndicator(TITLE,mVpPager));
        mTabTitle.setNavigator(commonNavigator);
        mVpPager.addOnPageChangeListener(new LazyChangeListener(mHolders));
        // ViewPagerHelper forwards the pager's scroll and selection events to the MagicIndicator,
        // so the highlighted tab follows swipes.
        ViewPagerHelper.bind(mTabTitle, mVpPager);
    }
}
