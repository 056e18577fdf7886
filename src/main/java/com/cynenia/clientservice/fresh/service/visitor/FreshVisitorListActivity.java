/*
 * Shows two tabbed visitor record lists, invitations and visits, each backed by a lazily loaded
 * holder inside a ViewPager with a tab indicator above it. Staff members also get an add button
 * that opens an empty invite form. Whenever the activity is restarted, both lists reload.
 */
package com.cynenia.clientservice.fresh.service.visitor;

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
import com.cynenia.clientservice.fresh.service.visitor.bean.VisitorUsersDetails;
import com.cynenia.clientservice.fresh.service.visitor.holder.InviteHolder;
import com.cynenia.clientservice.fresh.service.visitor.holder.VisitHolder;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.indicator.TabIndicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 功能描述: 访客邀约列表
 **/

public class FreshVisitorListActivity extends FreshBackActivity {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.vp_pager)
    ViewPager mVpPager;
    @Bind(R.id.iv_add)
    ImageView mIvAdd;
    @Bind(R.id.tab_title)
    MagicIndicator mTabTitle;
    /**
     * Index 0 is the InviteHolder and index 1 the VisitHolder. onRestart casts by these positions,
     * so the order in initView must match.
     */
    private List<LazyHolder> holders;


    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        List<String> titleList = new ArrayList<>();
        titleList.add("邀约记录");
        titleList.add("拜访记录");
        // The add button appears only when the logged-in member type equals the staff constant.
        // Any other type, including null, hides it.
        if (ConfigUtil.USER_STAFF.equals(ConfigUtil.getInstance().getLoginBean().getMemberType())) {
            mIvAdd.setVisibility(View.VISIBLE);
        } else {
            mIvAdd.setVisibility(View.GONE);
        }
        holders = new ArrayList<>();
        holders.add(new InviteHolder(this, this));
        holders.add(new VisitHolder(this, this));

        // Tab titles and holders are paired by position, so both lists need the same length and
        // order.
        LazyPagerAdapter mAdapter = new LazyPagerAdapter(titleList, holders);
        mVpPager.setAdapter(mAdapter);
        mVpPager.addOnPageChangeListener(new LazyChangeListener(holders));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two tabs evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new TabIndicator(titleList, mVpPager));
        mTabTitle.setNavigator(commonNavigator);
        mVpPager.addOnPageChangeListener(new LazyChangeListener(holders));
        // Keeps the indicator's selected tab in step with pager swipes and scrolling.
        ViewPagerHelper.bind(mTabTitle, mVpPager);
        mTvTitle.setText("访客邀约");
    }

    @OnClick(R.id.iv_add)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                // Type 0 with empty details opens the invite form unfilled, because only type 1
                // prefills it.
                Intent intent = FreshUtils.getVisitorInviteActivity(view.getContext(), 0, new VisitorUsersDetails());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getView() {
        return R.layout.fresh_activity_visitor_list;
    }

    @Override
    protected void onRestart() {
        // Reloads both tabs when returning, for example after a completed invitation. Each holder
        // gets fixed arguments, and the two calls differ only in the first value.
        super.onRestart();
        ((InviteHolder) holders.get(0)).findVisitorRecord("1", "10", "1");
        ((VisitHolder) holders.get(1)).findVisitorRecord("0", "10", "1");
    }
}
