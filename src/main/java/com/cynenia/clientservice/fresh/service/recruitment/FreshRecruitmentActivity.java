/*
 * Recruitment list screen with four tabs: all, full-time, part-time and internship. Each tab is a
 * lazy holder in a ViewPager, with a MagicIndicator tab bar kept in step with the pager. Holders
 * and titles are paired by index, so TITLE order must match mHolders order. A page-change listener
 * tells holders when they come into view, and the first holder is shown by hand. The post-job
 * button appears only for admins and opens the post-recruitment screen.
 */
package com.cynenia.clientservice.fresh.service.recruitment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.base.adapter.LazyPagerAdapter;
import com.cynenia.clientservice.fresh.base.holder.LazyHolder;
import com.cynenia.clientservice.fresh.base.listener.LazyChangeListener;
import com.cynenia.clientservice.fresh.service.recruitment.holder.AllHolder;
import com.cynenia.clientservice.fresh.service.recruitment.holder.FullTimeHolder;
import com.cynenia.clientservice.fresh.service.recruitment.holder.PartTimeHolder;
import com.cynenia.clientservice.fresh.service.recruitment.holder.PracticeHolder;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.indicator.TabIndicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FreshRecruitmentActivity extends FreshBackActivity {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tab_title)
    MagicIndicator mTabTitle;
    @Bind(R.id.vp_pager)
    ViewPager mVpPager;

    /**
     * Public, static and built by an anonymous subclass initializer, so it can still be changed at
     * runtime. Its four entries title mHolders by index.
     */
    public static final List<String> TITLE = new ArrayList<String>() {
        {
            add("全部");
            add("招全职");
            add("招兼职");
            add("招实习");
        }
    };
    private List<LazyHolder> mHolders;
    @Bind(R.id.tv_job)
    TextView mTvJob;

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initEvent();
    }


    private void initView() {
        mTvTitle.setText("招聘会");
        // Compares the stored flag with "1". For any other value the button keeps the visibility
        // its layout gives it, and a null flag would throw here.
        if (ConfigUtil.getInstance().getLoginBean().getIsAdmin().equals("1")) {
            mTvJob.setVisibility(View.VISIBLE);
        }
        mHolders = new ArrayList<>();
        AllHolder allHolder = new AllHolder(this, this);
        FullTimeHolder fullTimeHolder = new FullTimeHolder(this, this);
        PartTimeHolder partTimeHolder = new PartTimeHolder(this, this);
        PracticeHolder practiceHolder = new PracticeHolder(this, this);
        mHolders.add(allHolder);
        mHolders.add(fullTimeHolder);
        mHolders.add(partTimeHolder);
        mHolders.add(practiceHolder);
        // Tab i of the adapter uses TITLE at i and mHolders at i.
        LazyPagerAdapter lazyPagerAdapter = new LazyPagerAdapter(TITLE, mHolders);
        mVpPager.setAdapter(lazyPagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the four tabs evenly across the bar's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new TabIndicator(TITLE, mVpPager));
        mTabTitle.setNavigator(commonNavigator);
        // Page changes reach the holders through this listener, which lets each tab load only when
        // selected.
        mVpPager.addOnPageChangeListener(new LazyChangeListener(mHolders));
        // Keeps the tab bar's selection and scroll in step with the pager in both directions.
        ViewPagerHelper.bind(mTabTitle, mVpPager);
        // Adding a listener does not fire it for the page already showing, so the first tab is
        // shown directly.
        mHolders.get(0).isShow();
    }

    /**
     * Empty; the job button's click is wired by the view binder.
     */
    private void initEvent() {

    }

    /**
     * Called through the binder's debounced listener for the job button.
     */
    @OnClick({R.id.tv_job})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_job:
                FreshUtils.startPostRecruitmentActivity(view.getContext());
                break;
        }
    }

    @Override
    protected int getView() {
        return R.layout.fresh_activity_recruitment;
    }
}
