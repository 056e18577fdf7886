/*
 * Shows a coupon screen with three swipeable pages, one each for unused, used and expired coupons,
 * under a sliding tab strip. onCreate inflates the layout and binds the view fields, then builds
 * the pages in initView, which needs those fields already bound. The back icon in the title bar
 * closes the screen.
 */
package com.cynenia.clientservice.main.user;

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
import com.cynenia.clientservice.adapter.CouponPagerAdapter;
import com.cynenia.clientservice.main.user.fragment.AlreadyUsedCouponFragment;
import com.cynenia.clientservice.main.user.fragment.CouponFragment;
import com.cynenia.clientservice.main.user.fragment.ExpiredCouponFragment;
import com.cynenia.library.app.baseui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity implements OnTabSelectListener{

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
    @Bind(R.id.tl_4)
    SlidingTabLayout slidingTab;
    @Bind(R.id.vp_card)
    ViewPager vpCard;

    private List<Fragment> fragments;
    /**
     * Tab titles in page order: unused, used, expired. Index i labels fragments.get(i), so the two
     * must keep the same length and order.
     */
    private final String[] mTitles = {
            "未使用", "已使用", "已过期"
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        productTitle.setText("卡券");
        // Pages are created only while the list is still null, so a repeat call to initView reuses
        // the same three fragments instead of adding three more.
        if (fragments==null) {
            fragments = new ArrayList<>();
            fragments.add(CouponFragment.newInstance("0"));
            fragments.add(AlreadyUsedCouponFragment.newInstance("0"));
            fragments.add(ExpiredCouponFragment.newInstance("0"));

        }
        // The adapter must be set before setViewPager, because the tab strip reads its tab count
        // and titles from the pager's adapter and rejects a pager that has none.
        vpCard.setAdapter(new CouponPagerAdapter(getSupportFragmentManager(),fragments,mTitles));
        slidingTab.setViewPager(vpCard);
        slidingTab.setOnTabSelectListener(this);
    }

    @OnClick(R.id.titlebar_iv_left)
    public void onViewClicked(View view) {
        // Only the back icon is wired to this handler, so the single case finishes the activity.
        switch (view.getId()) {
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
