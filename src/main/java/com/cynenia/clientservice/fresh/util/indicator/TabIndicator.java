/*
 * Supplies the tab strip for a MagicIndicator CommonNavigator: one color-changing title per string
 * in the list, plus one underline indicator. Tapping a title moves the attached ViewPager to that
 * page when a pager was given; with the list-only constructor taps do nothing. Text size and
 * horizontal padding are scaled from design sizes through AutoUtils.
 */
package com.cynenia.clientservice.fresh.util.indicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;

import com.cynenia.clientservice.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * <p>Title: TabIndicator </p>
 */
public class TabIndicator extends CommonNavigatorAdapter{
    /**
     * Tab labels; the list size is the tab count and entry i is the text of tab i.
     */
    private List<String> mList;
    private ViewPager mPager;
    /**
     * Horizontal padding per side, in design units scaled by AutoUtils; stays 0 unless the
     * three-argument constructor is used.
     */
    private int mPadding;

    public TabIndicator(List<String> mList, ViewPager mPager) {
        this.mList = mList;
        this.mPager = mPager;
    }
    public TabIndicator(List<String> mList, ViewPager mPager, int padding) {
        this.mList = mList;
        this.mPager = mPager;
        this.mPadding=padding;
    }

    /**
     * With no pager given, mPager stays null and title clicks are ignored.
     */
    public TabIndicator(List<String> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        ColorTransitionPagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
        // 设置正常状态下字体颜色
        pagerTitleView.setNormalColor(context.getResources().getColor(R.color.def_text_context));
        // 设置选中状态下字体颜色
        pagerTitleView.setSelectedColor(context.getResources().getColor(R.color.def_text_feature));
        // 设置内容
        pagerTitleView.setText(mList.get(position));
        // The unit is raw pixels because getPercentWidthSize already converts the design width of
        // 40 into screen pixels.
        pagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(40));
        // Equal left and right padding of mPadding, no top padding, and a bottom gap of 48 design
        // units under the text.
        pagerTitleView.setPadding(AutoUtils.getPercentWidthSize(mPadding),
                0,
                AutoUtils.getPercentWidthSize(mPadding),
                AutoUtils.getPercentWidthSize(48));

        // 设置点击事件
        pagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needed for the list-only constructor, where no pager exists.
                if (mPager!=null){
                    mPager.setCurrentItem(position);
                }

            }
        });
        // 最后别忘了把标签返回
        return pagerTitleView;
    }


    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the indicator's own set width rather than the title
        // width; none is set here, so the library default applies.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // 设置Y轴偏移参数
        indicator.setYOffset(UIUtil.dip2px(context, 8));
        // Same color as the selected title text, so the underline matches the active tab.
        indicator.setColors(context.getResources().getColor(R.color.def_text_feature));
        // 最后别忘了把指针标签返回
        return indicator;
    }
}
