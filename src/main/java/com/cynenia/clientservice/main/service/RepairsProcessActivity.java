/*
 * Shows a repair workflow screen: a sliding tab strip over a ViewPager whose four pages are
 * fragments, each created with the argument "0". onCreate sets the layout, binds the views through
 * the generated binder, and then builds the pager in initView. Binding must come before initView,
 * because initView writes to the bound title, pager and tab strip. The back icon closes the
 * screen.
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
import com.cynenia.clientservice.main.service.fragment.DistributeFragment;
import com.cynenia.clientservice.main.service.fragment.ExecuteFragment;
import com.cynenia.clientservice.main.service.fragment.ReportFragment;
import com.cynenia.clientservice.main.service.fragment.VerificationFragment;
import com.cynenia.library.app.baseui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class RepairsProcessActivity extends BaseActivity implements OnTabSelectListener{

    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.right_img)
    ImageView rightImg;
    @Bind(R.id.et_search_goods)
    EditText etSearchGoods;
    @Bind(R.id.rl_search)
    LinearLayout rlSearch;
    @Bind(R.id.tv_search_goods)
    TextView tvSearchGoods;
    @Bind(R.id.layout_item_search_goods)
    LinearLayout layoutItemSearchGoods;
    @Bind(R.id.rl_qr_code)
    RelativeLayout rlQrCode;
    @Bind(R.id.tab_process)
    SlidingTabLayout tabProcess;
    @Bind(R.id.vp_process)
    ViewPager vpProcess;
    /**
     * Holds one title per page. The order must match the order in which initView adds the
     * fragments, index 0 to 3.
     */
    private final String[] mTitles = {
            "提报", "分派", "执行", "验收"
    };
    /**
     * Built in initView and kept for the life of the activity.
     */
    private List<Fragment> fragments;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repairs_process);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        productTitle.setText("物业维修");
        // The null check keeps an existing list instead of creating the four fragments again if
        // initView runs a second time on the same instance.
        if (fragments==null){
            fragments = new ArrayList<>();
            fragments.add(ReportFragment.newInstance("0"));
            fragments.add(DistributeFragment.newInstance("0"));
            fragments.add(ExecuteFragment.newInstance("0"));
            fragments.add(VerificationFragment.newInstance("0"));
        }
        // The adapter receives the same fragments list and title array, so page i shows
        // fragments.get(i) under mTitles[i].
        vpProcess.setAdapter(new SquarePagerAdapter(getSupportFragmentManager(),fragments,mTitles));
        // The adapter is set first because the tab strip takes its tabs from the pager's adapter.
        tabProcess.setViewPager(vpProcess);
        tabProcess.setOnTabSelectListener(this);
    }
    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    @OnClick({R.id.titlebar_iv_left, R.id.product_title})
    public void onViewClicked(View view) {
        // Only the back icon acts. A click on the title matches its case and does nothing.
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.product_title:
                break;
        }
    }
}
