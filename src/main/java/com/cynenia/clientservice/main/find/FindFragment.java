/*
 * Hosts a pager with one or two child pages, chosen from the member type the first time the
 * fragment becomes visible. onFragmentFirstVisible builds the page list. initFragments then
 * attaches the list to the pager and tab strip, subscribes to PublishType events that switch tabs,
 * and wires the send button to the page of the current tab. The subscription made there is
 * released in onDestroyView, before the views are unbound.
 */
package com.cynenia.clientservice.main.find;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.events.PublishType;
import com.cynenia.clientservice.utils.RxBus;
import com.cynenia.clientservice.view.LazyFragment;
import com.cynenia.clientservice.view.NoScrollItemViewPager;
import com.cynenia.library.adapter.ViewPageTabAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 圈子Fragment
 */
public class FindFragment extends LazyFragment implements OnTabSelectListener {

    @Bind(R.id.vp_find)
    NoScrollItemViewPager vpFind;
    View view;
    @Bind(R.id.rc_list_message)
    SlidingTabLayout slidingTabLayout;
    @Bind(R.id.iv_send_topic)
    ImageView ivSendTopic;
    /**
     * Holds the pages in tab order: index 0 is the social page, and index 1 exists only when the
     * member type is "1".
     */
    private ArrayList<Fragment> framgentList=null;
    private FindSocialFragment findSocialFragment;
    private FindRequstFragment2 findActivityFragment;
    /**
     * Set in initCurrentFragments with one title per page when the member type is non-empty, and
     * handed to the adapter with the page list.
     */
    private String[] mTitle=null;
    /**
     * Read from the tab strip on each click or long click, so it reflects the tab shown at that
     * moment; -1 before the first one.
     */
    private int currentTab=-1;
    private Subscription publishSubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root params are not resolved against a
        // container.
        view = inflater.inflate(R.layout.fragment_find, null, false);
        ButterKnife.bind(this, view);
        return view;

    }

    public void initCurrentFragments() {
        framgentList = new ArrayList<>();
        findSocialFragment = new FindSocialFragment();
        framgentList.add(findSocialFragment);
        // Member type "1" shows the tab strip with two pages. Any other non-empty value hides the
        // strip and keeps only the social page. An empty value leaves the strip as laid out and
        // mTitle null.
        String menberType = getMenberType();
        if (!"".equals(menberType)){
            if ("1".equals(menberType)){
                slidingTabLayout.setVisibility(View.VISIBLE);
                mTitle=new String[]{"动态","需求"};
                findActivityFragment = new FindRequstFragment2();
                framgentList.add(findActivityFragment);
            }else {
                slidingTabLayout.setVisibility(View.GONE);
                mTitle=new String[]{"动态"};
            }
        }
        initFragments(framgentList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (publishSubscription != null) {
            publishSubscription.unsubscribe();
            publishSubscription = null;
        }
        // Unsubscribing before unbinding means no event can reach slidingTabLayout after it has
        // been set to null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onFragmentFirstVisible() {
        // Pages are created only on first visibility, so the pager stays empty until then.
        initCurrentFragments();
    }

    public void initFragments(List<Fragment> list) {
        // Member type "1" is the only case that passes true to setScroll, which is the same case
        // that builds two pages.
        if ("1".equals(getMenberType())){
            vpFind.setScroll(true);
        }else {
            vpFind.setScroll(false);
        }

        // Uses the child fragment manager because the pages are nested inside this fragment.
        ViewPageTabAdapter viewPageTabAdapter = new ViewPageTabAdapter(getChildFragmentManager(), list, mTitle);
        vpFind.setAdapter(viewPageTabAdapter);
        //此处调用SlidingTabLayout的setViewPager()方法，不用再调用ViewPager的setOnPageChangeListener()方法了
        slidingTabLayout.setViewPager(vpFind);
        slidingTabLayout.setOnTabSelectListener(this);
        // An event whose type is "1" selects tab 1, and any other type selects tab 0. The
        // subscription lasts until onDestroyView.
        publishSubscription = RxBus.getDefault().toObservable(PublishType.class).subscribe(new Action1<PublishType>() {
            @Override
            public void call(PublishType s) {
                if (s.type.equals("1")) {
                    slidingTabLayout.setCurrentTab(1);
                } else {
                    slidingTabLayout.setCurrentTab(0);
                }
            }
        });

        ivSendTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab 0 routes the action to the social page, and any other index routes it to the
                // request page.
                currentTab = slidingTabLayout.getCurrentTab();
                if (currentTab == 0) {
                    findSocialFragment.setCurrentFragment();
                } else {
                    findActivityFragment.setCurrentFragment();

                }
            }
        });

        ivSendTopic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                currentTab = slidingTabLayout.getCurrentTab();
                if (currentTab == 0) {
                    findSocialFragment.setSendText();
                } else {
                    findActivityFragment.setSendText();

                }
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides any loading indicator still showing when the fragment stops.
        hideLoadingUtil();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }



}
