/*
 * Builds a three-page message screen for private messages, comments and notices, with a tab bar
 * above a ViewPager. Each page is a holder object. The same holder list drives both the pager
 * adapter and the page-change listener. A navigator built from matching titles is tied to the
 * pager, so the tabs and pages stay in step.
 */
package com.cynenia.clientservice.fresh.user.message;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.base.adapter.LazyPagerAdapter;
import com.cynenia.clientservice.fresh.base.holder.LazyHolder;
import com.cynenia.clientservice.fresh.base.listener.LazyChangeListener;
import com.cynenia.clientservice.fresh.user.message.holder.MsgHolder;
import com.cynenia.clientservice.fresh.user.message.holder.NoticeHolder;
import com.cynenia.clientservice.fresh.util.indicator.TabIndicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FreshMessageListActivity extends FreshBackActivity {

    @Bind(R.id.tab_title)
    MagicIndicator mTabTitle;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.vp_pager)
    ViewPager mVpPager;

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        mTvTitle.setText("消息");
        List<LazyHolder> pages = new ArrayList<>();

        MsgHolder msgHolder = new MsgHolder();
        msgHolder.setTitle("私信");
        // The comment page and the notice page use the same holder class, told apart by the type
        // string "1" or "2".
        NoticeHolder commentHolder = new NoticeHolder(this,this,"1");
        commentHolder.setTitle("评论");
        NoticeHolder noticeHolder = new NoticeHolder(this,this,"2");
        noticeHolder.setTitle("通知");

        // The order of these adds sets page positions 0 to 2. It must match the titles list below,
        // because tab i selects page i.
        pages.add(msgHolder);
        pages.add(commentHolder);
        pages.add(noticeHolder);

        // 设置viewPage
        mVpPager.setAdapter(new LazyPagerAdapter(pages));
        mVpPager.addOnPageChangeListener(new LazyChangeListener(pages));
        // A limit of 2 keeps both other pages alive while any one of the three is shown.
        mVpPager.setOffscreenPageLimit(2);

        // 设置顶部tab
        List<String> titles = new ArrayList<>();
        titles.add("私信");
        titles.add("评论");
        titles.add("通知");

        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the three tabs across the full width of the bar.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new TabIndicator(titles, mVpPager));
        mTabTitle.setNavigator(navigator);
        mVpPager.addOnPageChangeListener(new LazyChangeListener(pages));
        // ViewPagerHelper passes the pager's scroll and selection events to the indicator, so the
        // highlighted tab follows each swipe.
        ViewPagerHelper.bind(mTabTitle, mVpPager);
    }

    @Override
    protected int getView() {
        return R.layout.fresh_activity_message_list;
    }
}
