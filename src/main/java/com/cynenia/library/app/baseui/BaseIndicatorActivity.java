/*
 * Activity that pairs a ViewPager of fragments with a MagicIndicator tab strip whose titles come
 * from a channel array. onCreate sets the layout and finds both views. A subclass then calls
 * initFragments, which stores the fragments and titles, attaches the pager adapter and builds the
 * navigator. The navigator's adapter reads the titles from mDataList. ViewPagerHelper.bind makes
 * page scrolling move the strip, and tapping a title moves the pager.
 */
package com.cynenia.library.app.baseui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextPaint;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.cynenia.library.R;
import com.cynenia.library.adapter.IndicatorTabAdapter;
import com.cynenia.library.utils.network.utils.ScreenUtils;
import com.cynenia.library.view.ScaleTransitionPagerTitleView;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * @Description: 自定义IndicatorActivity 已经实现ViewPager切换和滑动下方的IndcatorActivity的联系
 */

public class BaseIndicatorActivity extends BaseActivity {
    public ViewPager mViewPager;
    public MagicIndicator magicIndicator;
    public String[] Channels;
    public List<String> mDataList;
    public CommonNavigator commonNavigator;
    public List<BaseFragment> fragments;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_activity_indicator);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);

        // Called after both view fields are assigned.
        super.initialize();

    }


    /**
     * 初始化数据
     *
     * @param fragments
     * @param Channels
     */
    public void initFragments(List<BaseFragment> fragments, String[] Channels) {
        this.fragments = fragments;
        this.Channels = Channels;
        // Arrays.asList gives a fixed-size list backed by the Channels array, so changing an entry
        // in the array also changes the title list.
        mDataList = Arrays.asList(Channels);
        mViewPager.setAdapter(new IndicatorTabAdapter(getSupportFragmentManager(), Channels, fragments));
        // A limit equal to the fragment count keeps every page's fragment alive once it is
        // created, so switching tabs does not recreate them.
        mViewPager.setOffscreenPageLimit(fragments.size());
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator = new CommonNavigator(this);
        initTabWidth(commonNavigator);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // A null list gives zero tabs.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(Color.parseColor("#616161"));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.app_theme_color));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moving the pager also moves the strip's selection through the binding
                        // made at the end of initMagicIndicator.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                // The indicator line sits 39 dp down and is drawn with a height of 0 dp.
                indicator.setYOffset(UIUtil.dip2px(context, 39));
                indicator.setLineHeight(UIUtil.dip2px(context, 0));
                indicator.setColors(getResources().getColor(R.color.app_theme_color));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Equal weights, so in adjust mode every title gets the same share of the width.
                return 1.0f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }


    /**
     * 标题总宽度小于屏幕宽度时，让标题平分屏幕
     */
    public void initTabWidth(CommonNavigator navigator) {
        int width = 0;
        StringBuffer buffer = new StringBuffer();
        for (String name : Channels) {
            buffer.append(name);
        }
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(UIUtil.dip2px(this, 16));
        // Only the text size affects measureText; the color does not.
        paint.setColor(Color.WHITE);
        width = (int) paint.measureText(buffer.toString());
        int screenWidth = ScreenUtils.getScreenWidth(this);
        float allWidth = width + ScreenUtils.dip2px(this, 30.0f) * Channels.length;
        if (allWidth < screenWidth) {
            navigator.setAdjustMode(true);
        }

    }

}
