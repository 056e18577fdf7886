/*
 * Lists business travel services grouped by enterprise type under a banner. A single request
 * returns both the type list and the banner broadcasts. Its success callback stores them, derives
 * one tab title per type in the same order, and then builds the screen. Each type gets its own
 * lazy page holder built from the type id, the tab indicator and pager are kept in step, and an
 * optional type name from the launching intent picks the starting tab.
 */
package com.cynenia.clientservice.fresh.service.corporateservices;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.base.adapter.LazyPagerAdapter;
import com.cynenia.clientservice.fresh.base.holder.LazyHolder;
import com.cynenia.clientservice.fresh.base.listener.LazyChangeListener;
import com.cynenia.clientservice.fresh.home.bean.BannerBean;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.service.corporateservices.bean.EnterpriseInfoBroadcast;
import com.cynenia.clientservice.fresh.service.corporateservices.holder.FreshServiceHolders;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.indicator.TabIndicator;
import com.cynenia.clientservice.view.banner.BGABanner;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 商旅服务列表
 */

public class FreshServiceListActivity extends FreshBackActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.bn_banner)
    BGABanner mBanner;

    /**
     * Type list, banner items and titles stay null until the request succeeds, so initView must
     * not run before that.
     */
    private List<EnterpriseInfoBroadcast.EnterpriseTypeBean> mTypeBeans;
    private List<BannerBean.BroadcastBean> mList;
    private List<LazyHolder> mHolders;
    @Bind(R.id.tab_title)
    MagicIndicator mTabTitle;
    @Bind(R.id.vp_pager)
    ViewPager mVpPager;
    /**
     * Parallel to mTypeBeans: title i names the page whose holder was built from type i.
     */
    private List<String> title;
    private String mtype;

    @Override
    protected int getView() {
        return R.layout.fresh_activity_service_list;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        getEnterpriseInfoBroadcast();
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Optional type name used at the end of initView to choose the starting tab; if it is
        // empty or absent, the first tab stays selected.
        mtype = getIntent().getStringExtra("type");
        mBanner.setData(mList, null);
        mBanner.setBackgroundColor(getResources().getColor(R.color.white));
        mBanner.setAdapter(new BGABanner.Adapter<ImageView, BannerBean.BroadcastBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable BannerBean.BroadcastBean model, int position) {
                // Placeholder and error both show the default banner image, the picture is
                // center-cropped, and it fades in over 100 milliseconds.
                Glide.with(itemView.getContext())
                        .load(model.getImg())
                        .apply(new RequestOptions().placeholder(R.mipmap.bg_banner).error(R.mipmap.bg_banner).centerCrop())
                        .transition(new DrawableTransitionOptions().crossFade(100))
                        .into(itemView);
            }
        });
        mBanner.setDelegate(new BGABanner.Delegate<ImageView, BannerBean.BroadcastBean>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable BannerBean.BroadcastBean model, int position) {
                FreshUtils.startBroadcastDetails(itemView.getContext(), model);
            }
        });

        /*设置ViewPager*/
        mHolders = new ArrayList<>();
        FreshServiceHolders freshServiceHolder;
        // One holder per type in list order, so with three types the pager has three pages and
        // page 1 is backed by the holder built from the second type's id.
        for (int i = 0; i < mTypeBeans.size(); i++) {
            freshServiceHolder = new FreshServiceHolders(this, this, mTypeBeans.get(i).getId());
            mHolders.add(freshServiceHolder);
        }
        LazyPagerAdapter lazyAdapter = new LazyPagerAdapter(title, mHolders);
        mVpPager.setAdapter(lazyAdapter);
        mVpPager.addOnPageChangeListener(new LazyChangeListener(mHolders));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, the tabs keep their own widths instead of being spread evenly
        // across the indicator.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new TabIndicator(title, mVpPager, 45));
        mTabTitle.setNavigator(commonNavigator);
        mVpPager.addOnPageChangeListener(new LazyChangeListener(mHolders));
        // Binding forwards the pager's scroll and selection events to the indicator, so the
        // highlighted tab follows the page.
        ViewPagerHelper.bind(mTabTitle, mVpPager);
        mTvTitle.setText("服务");


        // The match is an exact, case-sensitive comparison with the type names. The loop does not
        // stop at the first hit, so if two types share the name the later page is selected, and
        // with no match the pager stays on page 0.
        if (!TextUtils.isEmpty(mtype)) {
            for (int i = 0; i < mTypeBeans.size(); i++) {
                if (mTypeBeans.get(i).getTypeName().equals(mtype)) {
                    mVpPager.setCurrentItem(i);
                }
            }
        }
    }


    /**
     * 请求企业类型列表和banner广播
     */
    private void getEnterpriseInfoBroadcast() {
        FreshHttpUtils.getInstance().getEnterpriseInfoBroadcast(new BaseObserver<EnterpriseInfoBroadcast>(this, this) {
            @Override
            protected void onHandleSuccess(EnterpriseInfoBroadcast infoBroadcast) {
                mTypeBeans = infoBroadcast.getEnterpriseType();
                mList = infoBroadcast.getBroadcast();
                // Titles are rebuilt from the same type list, keeping their order aligned with the
                // holders that initView creates.
                title = new ArrayList<>();
                for (int i = 0; i < infoBroadcast.getEnterpriseType().size(); i++) {
                    title.add(infoBroadcast.getEnterpriseType().get(i).getTypeName());
                }
                initView();
            }
        });
    }

}
