/*
 * Shows the user's collections as two swipeable pages, goods and stores, with a sliding tab strip
 * above them. A back icon closes the screen. onCreate binds the views, and then intitView builds
 * the two fragments, hands them to the pager adapter with the titles, and attaches the tab strip
 * to the pager.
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
import com.cynenia.clientservice.main.user.fragment.MyGoodsCollectionFragment;
import com.cynenia.clientservice.main.user.fragment.MyStoreCollectionFragment;
import com.cynenia.library.app.baseui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity implements OnTabSelectListener {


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


    @Bind(R.id.slidingtab_my_collection)
    SlidingTabLayout slidingtabMyCollection;
    @Bind(R.id.vp_collection)
    ViewPager vpCollection;


    /**
     * These are the tab titles, goods then stores. Their order must match the order of the
     * fragments list.
     */
    private final String[] mTitles = {
            "商品", "商铺"
    };
    private List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(this);
        intitView();


    }

    private void intitView() {
        productTitle.setText("收藏");

        // The list is built only while it is null, so a second call reuses the same fragments.
        // Both fragments are created with the argument "0".
        if (fragments == null) {
            fragments = new ArrayList<>();
            MyGoodsCollectionFragment myGoodsCollectionFragment = MyGoodsCollectionFragment.newInstance("0");
            MyStoreCollectionFragment myStoreCollectionFragment = MyStoreCollectionFragment.newInstance("0");
            fragments.add(myGoodsCollectionFragment);
            fragments.add(myStoreCollectionFragment);
        }
        // The adapter is set before setViewPager because the tab strip builds its tabs from the
        // pager's adapter.
        vpCollection.setAdapter(new CouponPagerAdapter(getSupportFragmentManager(), fragments, mTitles));
        slidingtabMyCollection.setViewPager(vpCollection);
        // This activity is registered as the tab listener, but both callbacks are empty, so the
        // pager alone handles tab selection.
        slidingtabMyCollection.setOnTabSelectListener(this);
    }

    @OnClick({R.id.titlebar_iv_left, R.id.product_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            // Tapping the title does nothing.
            case R.id.product_title:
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
