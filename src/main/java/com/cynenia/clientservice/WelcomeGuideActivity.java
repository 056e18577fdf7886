/*
 * First-run guide that shows full-screen image pages in a ViewPager, with a row of dot indicators
 * and a start button that appears only on the last page. onCreate must call initView,
 * initViewPager and addPoints in that order: the pager needs the inflated layout, and the dots are
 * counted from the page list. onPageSelected recolors the dots and shows or hides the button as
 * pages change. Pressing the button stores ISLOGIN as true, which makes SplashActivity skip this
 * guide on later launches, and then opens LoginActivity.
 */
package com.cynenia.clientservice;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynenia.clientservice.adapter.GuidePageAdapter;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.Constants;
import com.cynenia.library.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Function：欢迎页面
 */
public class WelcomeGuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private ViewPager vp;
    private List<View> viewList;//图片资源的集合
    /**
     * The page count comes from this array, and onPageSelected uses its length to find the last
     * page, so both must stay in step.
     */
    private int[] imageIdArray = {R.mipmap.ic_launcher, R.mipmap.ic_launcher, R.mipmap.ic_launcher, R.mipmap.ic_launcher};//图片资源的数组
    LinearLayout welcomeViewPoints;
    private View view;
    private TextView ib_start;
    private ImageView[] pointImgViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initViewPager();
        addPoints();
    }

    private void initView() {
        // On API 21 and up the layout draws under a transparent status bar; on 19 and 20 a
        // translucency helper is used; older versions keep the default bar.
        if (Build.VERSION.SDK_INT >= 21) {
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            getWindow().getDecorView().setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            setTranslucentStatus(android.R.color.transparent);
        } else if (Build.VERSION.SDK_INT >= 19) {
            applyKitKatTranslucency();
        }
        // Inflated by hand so the dot container can be looked up on this view; the other lookups
        // go through the activity after setContentView.
        view = LayoutInflater.from(this).inflate(R.layout.activity_guide, null);
        setContentView(view);
        welcomeViewPoints = (LinearLayout) view.findViewById(R.id.welcome_viewPoints);
        ib_start = (TextView) findViewById(R.id.guide_ib_start);
        vp = (ViewPager) findViewById(R.id.guide_vp);
        ib_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.getInstance(WelcomeGuideActivity.this);
                SPUtils.put(Constants.ISLOGIN, true);
                startActivity(LoginActivity.class);
                // Finishing takes the guide off the back stack, so Back from the login screen does
                // not return here.
                finish();
            }
        });
    }

    private void addPoints() {
        // One dot per page. Dot 0 starts in the theme color to match the pager's starting page 0;
        // the rest are gray.
        pointImgViews = new ImageView[viewList.size()];
        for (int i = 0; i < viewList.size(); i++) {
            ImageView iv = new ImageView(WelcomeGuideActivity.this);
            // These sizes are raw pixels, not dp, so the dots look smaller on denser screens.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(25, 25);
            iv.setLayoutParams(lp);
            iv.setPadding(4, 0, 4, 0);
            pointImgViews[i] = iv;
            if (i == 0) {
                pointImgViews[i].setImageDrawable(getResources().getDrawable(R.drawable.circle_app_theme));
            } else {
                pointImgViews[i].setImageDrawable(getResources().getDrawable(R.drawable.circle_app_gray));
            }
            welcomeViewPoints.addView(pointImgViews[i]);
        }
    }


    private void initViewPager() {
        viewList = new ArrayList<>();

        // One params object is shared by all pages so that each page fills the pager.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        for (int i = 0; i < imageIdArray.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(layoutParams);
            // Images are set as backgrounds, so they stretch to fill the page.
            imageView.setBackgroundResource(imageIdArray[i]);
            viewList.add(imageView);
        }
        vp.setAdapter(new GuidePageAdapter(viewList));//数据适配器
        vp.addOnPageChangeListener(this);//页面变化时的监听器

    }

    /**
     * @param position             当前页面，及你点击滑动的页面
     * @param positionOffset       当前页面偏移的百分比
     * @param positionOffsetPixels 当前页面偏移的像素位置
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Example: with four images, the button is visible only at position 3 and hidden at
        // positions 0 to 2.
        if (position == imageIdArray.length - 1) {
            ib_start.setVisibility(View.VISIBLE);
        } else {
            ib_start.setVisibility(View.GONE);
        }

        // Every dot is reset to gray, then the dot at position turns the theme color, so exactly
        // one dot is highlighted.
        for (int i = 0; i < pointImgViews.length; i++) {
            pointImgViews[i].setImageDrawable(getResources().getDrawable(R.drawable.circle_app_gray));
            if (position == i) {
                pointImgViews[i].setImageDrawable(getResources().getDrawable(R.drawable.circle_app_theme));// 设置当前滑动的位置所对应的小点状态
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
