/*
 * Shows the user's coupon cards as three pages: unused, used and expired. Each page is a
 * CardHolder held in a ViewPager, with a MagicIndicator tab strip above it. The holders and the
 * tab titles are added in the same order, so tab index i selects holder i. Page-change listeners
 * built from the holder list let each holder react when its page is selected.
 */
package com.cynenia.clientservice.fresh.user.card;

import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.base.adapter.LazyPagerAdapter;
import com.cynenia.clientservice.fresh.base.holder.LazyHolder;
import com.cynenia.clientservice.fresh.base.listener.LazyChangeListener;
import com.cynenia.clientservice.fresh.util.indicator.TabIndicator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FreshCardListActivity extends FreshBackActivity {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tab_title)
    MagicIndicator mTabTitle;
    @Bind(R.id.vp_pager)
    ViewPager mVpPager;

    /**
     * Each value is sent to the server as a page's type and selects a branch in CardAdapter's
     * switch.
     */
    public static final int CARD_UNUSED = 1;
    public static final int CARD_USED = 2;
    public static final int CARD_EXPIRED = 3;

    /**
     * Source retention means this annotation only guides lint checks on arguments such as
     * CardHolder's type; it is not kept at runtime.
     */
    @IntDef({CARD_UNUSED,CARD_USED,CARD_EXPIRED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CardType {
    }


    @Override
    protected int getView() {
        return R.layout.fresh_activity_card_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        mTvTitle.setText("我的卡券");
        List<LazyHolder> holderList = new ArrayList<>();
        // The activity is passed both as the Activity and as the LoadNetworkListener that handles
        // request feedback.
        CardHolder unusedHolder = new CardHolder(CARD_UNUSED, this, this);
        unusedHolder.setTitle("未使用");

        CardHolder usedHolder = new CardHolder(CARD_USED, this, this);
        usedHolder.setTitle("已使用");
        CardHolder expiredHolder = new CardHolder(CARD_EXPIRED, this, this);
        expiredHolder.setTitle("已过期");

        holderList.add(unusedHolder);
        holderList.add(usedHolder);
        holderList.add(expiredHolder);

        mVpPager.setAdapter(new LazyPagerAdapter(holderList));
        // With three pages, a limit of 2 keeps both other pages alive from any position, so no
        // holder is rebuilt once it has been created.
        mVpPager.setOffscreenPageLimit(2);
        mVpPager.addOnPageChangeListener(new LazyChangeListener(holderList));

        //获取标题适配器
        List<String> titles1 = new ArrayList<>();
        titles1.add("未使用");
        titles1.add("已使用");
        titles1.add("已过期");
        CommonNavigator commonNavigator2 = new CommonNavigator(this);
        commonNavigator2.setAdjustMode(true);
        commonNavigator2.setAdapter(new TabIndicator(titles1, mVpPager));

        mTabTitle.setNavigator(commonNavigator2);
        mVpPager.addOnPageChangeListener(new LazyChangeListener(holderList));
        // Forwards the pager's scroll and selection events to the tab strip so the highlighted tab
        // follows swipes.
        ViewPagerHelper.bind(mTabTitle, mVpPager);
    }
}
