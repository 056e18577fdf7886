/*
 * Hosts three lazily loaded friend tabs in a ViewPager, with a tab indicator kept in step with it.
 * Views are bound in onCreateView. The pages, their holders and the indicator are created when the
 * base class calls initNetWork. Each holder gets this fragment as its load listener. onDestroyView
 * clears every holder before unbinding the views.
 */
package com.cynenia.clientservice.fresh.friend;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBaseFragment;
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

public class FreshFriendFragment extends FreshBaseFragment {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tab_title)
    MagicIndicator mTabTitle;
    @Bind(R.id.vp_pager)
    ViewPager mVpPager;
    @Bind(R.id.ll_root)
    LinearLayout mLlRoot;

    /**
     * Tab titles by index; the order must match the order in which holders are added to mHolders,
     * since the pager adapter and indicator pair them by position.
     */
    public static final List<String> TITLE = new ArrayList<String>() {{
        add("动态");
        add("合作");
        add("人脉");
    }};
    private List<LazyHolder> mHolders;
    private LazyPagerAdapter mPagerAdapter;


    @Override
    protected void initNetWork() {
        initView();
    }

    private void initView() {
        mHolders = new ArrayList<>();
        SocialHolder social = new SocialHolder(getActivity(), FreshFriendFragment.this);
        mHolders.add(social);

        TeamHolder team = new TeamHolder(getActivity(), FreshFriendFragment.this);
        mHolders.add(team);

        PeopleHolder people = new PeopleHolder(getActivity(), FreshFriendFragment.this);
        mHolders.add(people);

        mPagerAdapter = new LazyPagerAdapter(TITLE, mHolders);
        mVpPager.setAdapter(mPagerAdapter);

        // With three pages, a limit of 2 keeps both other pages alive from any tab, so holders are
        // not torn down when switching.
        mVpPager.setOffscreenPageLimit(2);
        mVpPager.setOnPageChangeListener(new LazyChangeListener(mHolders));

        CommonNavigator navigator = new CommonNavigator(getActivity());
        navigator.setAdjustMode(true);
        navigator.setAdapter(new TabIndicator(TITLE, mVpPager));
        mTabTitle.setNavigator(navigator);
        mVpPager.addOnPageChangeListener(new LazyChangeListener(mHolders));
        // Keeps the indicator's selection and scroll in step with the pager.
        ViewPagerHelper.bind(mTabTitle, mVpPager);
        // No page-change event fires for the initial page, so the first holder is told directly
        // that it is showing.
        mHolders.get(0).isShow();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root layout params are not applied.
        View view = inflater.inflate(R.layout.fresh_fragment_friend, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mHolders is still null if initNetWork never ran before the view was destroyed.
        if (mHolders != null) {
            for (LazyHolder holder : mHolders) {
                // Clearing lets each holder release what it registered, such as FriendHolder's
                // event bus subscription.
                holder.clear();
            }
        }
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.ll_add, R.id.ll_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add:   //发布动态
                FreshUtils.startDynamicTypeActivity(getContext());
                break;

            case R.id.ll_notice:    //消息通知
                FreshUtils.startMessageListActivity(getContext());
                break;
        }
    }
}
