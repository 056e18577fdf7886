/*
 * Shows a two-tab screen titled with a fixed film label. Each tab is a NewFilmFragment held in a
 * ViewPager that a SlidingTabLayout drives. onCreate sets the layout and binds the views. initView
 * then builds the fragment list, passes it with the tab titles to the pager adapter, and links the
 * tab strip to the pager. The back arrow closes the screen.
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
import com.cynenia.clientservice.main.service.fragment.NewFilmFragment;
import com.cynenia.library.app.baseui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CinemaDtailsActivity extends BaseActivity implements OnTabSelectListener {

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
    ViewPager vpInvitation;
    /**
     * Tab titles are matched to pages by index: title 0 goes with the fragment made from "0", and
     * title 1 with the one made from "1".
     */
    private final String[] mTitles = {"正在上映", "即将上映"};
    private List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation);
        // Binding has to follow setContentView so the ids resolve against this layout, and it has
        // to come before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        productTitle.setText("电影");
        // The null check keeps a repeated initView call from adding a second pair of fragments to
        // the list.
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(NewFilmFragment.newInstance("0"));
            fragments.add(NewFilmFragment.newInstance("1"));
        }
        vpInvitation.setAdapter(new SquarePagerAdapter(getSupportFragmentManager(), fragments, mTitles));
        // The adapter is set first because the tab strip reads the page count and titles from the
        // pager's adapter when it is attached.
        slidingtab.setViewPager(vpInvitation);
        slidingtab.setOnTabSelectListener(this);
    }

    /**
     * Selecting a tab needs no extra work here, because setViewPager already connects the strip to
     * page changes.
     */
    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }



    @OnClick({R.id.titlebar_iv_left, R.id.product_title, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.product_title:
                break;
            case R.id.titlebar_iv_left:
                finish();
                break;
        }
    }
}
