/*
 * Shows a repair screen with two tabs, each an UrgencyRepairFragment created with the argument "0"
 * or "1", paged by a ViewPager under a SlidingTabLayout. onCreate sets the layout, binds the
 * annotated fields through ButterKnife and then calls initView, which needs those fields filled.
 * initView sets the title, builds the fragments and pager, links the tabs, and wires the floating
 * button to open ReportActivity. The title-bar back icon finishes the activity through
 * onViewClicked.
 */
package com.cynenia.clientservice.main.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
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
import com.cynenia.clientservice.main.service.fragment.UrgencyRepairFragment;
import com.cynenia.library.app.baseui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 物业维修页面
 */
public class BuildingRepairsActivity extends BaseActivity implements OnTabSelectListener {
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
    @Bind(R.id.slidingtab)
    SlidingTabLayout slidingtab;
    @Bind(R.id.vp_invitation)
    ViewPager vpbulid;
    @Bind(R.id.floatingActionButton)
    FloatingActionButton floatingActionButton;

    /**
     * Tab titles, matched by index to the two fragments built in initView; keep both lists the
     * same length and order.
     */
    private final String[] mTitles = {"紧急保修", "一般报修"};
    private List<Fragment> fragments;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_repairs);
        // Must follow setContentView, since binding looks up views in the set layout, and must
        // precede initView, which dereferences the bound fields.
        ButterKnife.bind(this);

        initView();


    }

    //初始化view
    private void initView() {
        productTitle.setText("物业维修");
        rightImg.setVisibility(View.VISIBLE);
        // The list is built once per instance; the argument strings passed to newInstance match
        // the tab positions 0 and 1.
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(UrgencyRepairFragment.newInstance("0"));
            fragments.add(UrgencyRepairFragment.newInstance("1"));
        }
        // The adapter is set before setViewPager because the tab layout reads its tabs from the
        // pager's adapter.
        vpbulid.setAdapter(new SquarePagerAdapter(getSupportFragmentManager(), fragments, mTitles));
        slidingtab.setViewPager(vpbulid);

        slidingtab.setOnTabSelectListener(this);

        // This listener is set in code rather than through @OnClick, so the binder leaves this
        // button without a click handler.
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BuildingRepairsActivity.this, ReportActivity.class);
                startActivity(intent);
            }
        });

        vpbulid.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Logs the selected page index, 0 or 1, at error level under the tag
                // onPageSelected.
                Log.e("onPageSelected", position + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Tab clicks already move the pager through setViewPager, so these callbacks need no body to
     * switch pages.
     */
    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    @OnClick({R.id.titlebar_iv_left, R.id.right_img})
    public void onViewClicked(View view) {
        // Both bound click views land here; the back icon closes this screen, and a click on
        // right_img is received but changes nothing.
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.right_img:
                break;
        }
    }
}
