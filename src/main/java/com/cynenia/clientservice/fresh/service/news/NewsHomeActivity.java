/*
 * Home screen for news that builds one tab per news category fetched from the server. init only
 * sets the header title and sends the category request. When that request succeeds, the category
 * names are collected into TITLE, initView creates a TodayNewsHolder per category along with the
 * pager adapter and the tab indicator, and initEvent attaches the back handler. Until that
 * response arrives, the pager has no adapter and the back area has no click listener.
 */
package com.cynenia.clientservice.fresh.service.news;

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
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.service.news.bean.NewsType;
import com.cynenia.clientservice.fresh.util.indicator.TabIndicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class NewsHomeActivity extends FreshBackActivity implements View.OnClickListener {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    //tab
    @Bind(R.id.tab_title)
    MagicIndicator mTabTitle;
    @Bind(R.id.vp_pager)
    ViewPager vp_pager;
    @Bind(R.id.rl_left)
    RelativeLayout rl_left;

    private LazyPagerAdapter pagerAdapter;
    private List<LazyHolder> mHolders;
    /**
     * Tab labels in the same order as listType, so tab i and holder i refer to the same category.
     */
    private List<String> TITLE;
    private List<NewsType> listType;


    @Override
    protected void init(Bundle savedInstanceState) {
        initData();
    }

    private void initView() {
        iv_right.setVisibility(View.GONE);

        mHolders = new ArrayList<>();
        for (int i = 0; i < listType.size(); i++) {
            String newType;
            // A category id of "0" is sent as an empty type; for ids "0" and "5", the holders get
            // "" and "5".
            if (listType.get(i).getId().equals("0")) {
                newType = "";
            } else {
                newType = listType.get(i).getId();
            }
            TodayNewsHolder newHolder = new TodayNewsHolder(NewsHomeActivity.this, this, newType, listType.get(i).getTypeName());
            mHolders.add(newHolder);
        }

        pagerAdapter = new LazyPagerAdapter(TITLE, mHolders);
        vp_pager.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the current one alive, so their holders are not
        // rebuilt when swiping back.
        vp_pager.setOffscreenPageLimit(2);
        vp_pager.addOnPageChangeListener(new LazyChangeListener(mHolders));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);
        TabIndicator tabIndicator = new TabIndicator(TITLE, vp_pager, 60);
        commonNavigator.setAdapter(tabIndicator);
        mTabTitle.setNavigator(commonNavigator);

        ViewPagerHelper.bind(mTabTitle, vp_pager);
        // The first page is selected without any page change, so the change listener is not
        // triggered for it and its holder is told directly that it is shown.
        mHolders.get(0).isShow();
    }

    private void initEvent() {
        rl_left.setOnClickListener(NewsHomeActivity.this);
    }

    private void initData() {
        tv_title.setText("资讯");
        getNewsType();
    }

    private void getNewsType() {
        FreshHttpUtils.getInstance().getNewsType(new BaseObserver<List<NewsType>>(NewsHomeActivity.this, this) {
            @Override
            protected void onHandleSuccess(List<NewsType> newsType) {
                // TITLE is rebuilt from scratch on every successful response, before the views are
                // created from it.
                TITLE = new ArrayList<>();
                listType = newsType;
                for (int i = 0; i < listType.size(); i++) {
                    TITLE.add(listType.get(i).getTypeName());
                }
                initView();
                initEvent();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_left) {
            finish();
        }
    }

    @Override
    protected int getView() {
        return R.layout.fresh_activity_news;
    }
}
