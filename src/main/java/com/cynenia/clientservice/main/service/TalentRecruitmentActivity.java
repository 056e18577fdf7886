/*
 * Recruitment screen that shows two fragments in a swipeable pager with a sliding tab strip above
 * it. onCreate sets the layout, binds the annotated fields and then builds the pages in initView.
 * The tab titles come from mTitles, whose order matches the order in which fragments are added.
 * Clicking the title bar's back icon closes the screen.
 */
package com.cynenia.clientservice.main.service;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.SquarePagerAdapter;
import com.cynenia.clientservice.main.service.fragment.TalentRecruitmentFragment;
import com.cynenia.clientservice.main.service.fragment.TalentRequstFragment;
import com.cynenia.library.app.baseui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工招聘
 * */
public class TalentRecruitmentActivity extends BaseActivity implements OnTabSelectListener {

    /**
     * Bound fields stay package-visible because the binder class assigns them directly, and each
     * id must exist in activity_talent_recruitment.
     */
    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.et_search_goods)
    EditText etSearchGoods;
    @Bind(R.id.tv_search_goods)
    TextView tvSearchGoods;
    @Bind(R.id.layout_item_search_goods)
    LinearLayout layoutItemSearchGoods;
    @Bind(R.id.rl_qr_code)
    RelativeLayout rlQrCode;
    @Bind(R.id.slidingtab_recruit)
    SlidingTabLayout slidingtabRecruit;
    @Bind(R.id.rl_search)
    LinearLayout rlSearch;
    @Bind(R.id.vp_recruit)
    ViewPager vpRecruit;
    private List<Fragment> fragments; //页面列表
    /**
     * Index 0 titles the first fragment and index 1 the second, so adding a page means adding a
     * title at the same position.
     */
    private final String[] mTitles = { "人才库", "人才需求"}; //标签标题

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talent_recruitment);
        // Binding has to come after setContentView, because the views are looked up in the content
        // just set, and before initView, which uses them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        productTitle.setText("招聘");
        //人才库
        if (fragments == null){
            fragments = new ArrayList<>();
            fragments.add(TalentRecruitmentFragment.newInstance("0"));
            fragments.add(TalentRequstFragment.newInstance("1"));
        }


        SquarePagerAdapter squarePagerAdapter = new SquarePagerAdapter(getSupportFragmentManager(),
                fragments, mTitles);

        vpRecruit.setAdapter(squarePagerAdapter);
        // The adapter is set before the tab strip is attached, so the strip has pages and titles
        // to build its tabs from.
        slidingtabRecruit.setViewPager(vpRecruit);
        slidingtabRecruit.setOnTabSelectListener(this);

    }

    @OnClick({R.id.right_text, R.id.titlebar_iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back icon finishes the activity, which returns to the screen that started it.
            case R.id.titlebar_iv_left:
                finish();
                break;
        }
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }
}
