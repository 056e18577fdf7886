/*
 * Shows the attendance screen: a title bar over a tab strip and a pager holding an attendance page
 * and a record page. onCreate sets the layout, binds the views and only then runs initView, which
 * builds the two fragments, hands them to a pager adapter with matching titles and links the tab
 * strip to the pager. The back icon closes the screen, and tab callbacks are received but do
 * nothing.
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
import com.cynenia.clientservice.adapter.SquarePagerAdapter;
import com.cynenia.clientservice.main.user.fragment.AttendRecordFragment;
import com.cynenia.clientservice.main.user.fragment.AttendanceFragment;
import com.cynenia.library.app.baseui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AttendanceActivity extends BaseActivity implements  OnTabSelectListener {

        @Bind(R.id.home_nac_layout)
        View homeNacLayout;
        @Bind(R.id.titlebar_iv_left)
        ImageView titlebarIvLeft;
        @Bind(R.id.product_title)
        TextView productTitle;
        @Bind(R.id.right_img)
        ImageView rightImg;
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
        private List<Fragment> fragments;
        /**
         * Tab titles, indexed the same as fragments: index 0 labels AttendanceFragment and index 1
         * labels AttendRecordFragment.
         */
        private final String[] mTitles = {"考勤", "记录"};

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_attendance);
                // Must run after setContentView and before initView, because initView dereferences
                // the bound views.
                ButterKnife.bind(this);
                initView();
        }

        private void initView() {
                productTitle.setText("我的考勤");
                // The fragments are built only while the list is still null, so a repeated
                // initView call reuses the same two instances.
                if (fragments == null) {
                        fragments = new ArrayList<>();
                        fragments.add(AttendanceFragment.newInstance("0"));
                        fragments.add(AttendRecordFragment.newInstance("0"));
                }
                //加载适配器
                vpInvitation.setAdapter(new SquarePagerAdapter(getSupportFragmentManager(), fragments, mTitles));
                //绑定
                slidingtab.setViewPager(vpInvitation);
                // Registering this activity routes tab clicks to onTabSelect and onTabReselect.
                slidingtab.setOnTabSelectListener(this);
        }


        @OnClick({R.id.titlebar_iv_left, R.id.product_title})
        public void onViewClicked(View view) {
                // Dispatches on the clicked view's id: the back icon finishes the activity, while
                // the title and any other id do nothing.
                switch (view.getId()) {
                        case R.id.titlebar_iv_left:
                                this.finish();
                                break;
                        case R.id.product_title:
                                break;
                        default:
                                break;
                }
        }
        /**
         * Page switching comes from the tab strip's link to the pager, so no extra handling is
         * done on selection.
         */
        @Override
        public void onTabSelect(int position) {
        }

        @Override
        public void onTabReselect(int position) {

        }
}
