/*
 * Shows two tabs of visit records, one fragment per tab, in a ViewPager driven by a sliding tab
 * strip. Members whose type is "1" can also open ByInvitationActivity to create an invitation.
 * onCreate inflates the layout and binds the views through ButterKnife before calling initView,
 * which needs those bound fields. When the invitation screen returns with the INVITATIONS code,
 * its result is passed on to the first fragment, the invitation record list.
 */
package com.cynenia.clientservice.main.service;

import android.content.Intent;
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
import com.cynenia.clientservice.main.service.fragment.InvitationFragment;
import com.cynenia.clientservice.main.service.fragment.InvitationsRecordFragment;
import com.cynenia.library.app.baseui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀约记录
 */

public class InvitationsActivity extends BaseActivity implements OnTabSelectListener {

    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.rl_search)
    LinearLayout rlSearch;
    @Bind(R.id.rl_qr_code)
    RelativeLayout rlQrCode;
    @Bind(R.id.slidingtab)
    SlidingTabLayout slidingtab;
    @Bind(R.id.vp_invitation)
    ViewPager vpInvitation;
    @Bind(R.id.et_search_goods)
    EditText etSearchGoods;
    @Bind(R.id.tv_search_goods)
    TextView tvSearchGoods;
    @Bind(R.id.layout_item_search_goods)
    LinearLayout layoutItemSearchGoods;
    /**
     * Built once in initView. Index 0 must stay the InvitationsRecordFragment, because
     * onActivityResult forwards results to fragments.get(0).
     */
    private List<Fragment> fragments;
    /**
     * Tab titles, matched by position to the fragments: first the invitation record tab, then the
     * visit record tab.
     */
    private final String[] mTitles = {"邀约记录", "拜访记录"};
    /**
     * Request code for ByInvitationActivity. onActivityResult forwards a result to the fragment
     * only when it carries this code.
     */
    public static final int INVITATIONS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        productTitle.setText("访客邀约");
        // Only member type "1" sees the right-hand invite action. For every other type it is GONE,
        // so its click case cannot fire. Putting the literal first keeps a null member type from
        // throwing.
        if ("1".equals(getMenberType())) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText("邀约");
        } else {
            rightText.setVisibility(View.GONE);
            rightText.setText("邀约");
        }
        // The null check stops the fragment list from being rebuilt if initView runs again on the
        // same instance.
        if (fragments == null) {
            fragments = new ArrayList<>();
            // The arguments "1" and "0" are passed to each fragment's newInstance exactly as
            // written.
            fragments.add(InvitationsRecordFragment.newInstance("1"));
            fragments.add(InvitationFragment.newInstance("0"));

        }
        // The adapter takes the fragment list and the titles together, so the two must have the
        // same length and order. setViewPager is called after the adapter is set so the tab strip
        // can read the pages.
        vpInvitation.setAdapter(new SquarePagerAdapter(getSupportFragmentManager(), fragments, mTitles));
        slidingtab.setViewPager(vpInvitation);
        slidingtab.setOnTabSelectListener(this);
    }



    @OnClick({R.id.titlebar_iv_left, R.id.product_title, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A tap on the title is accepted but runs no code.
            case R.id.product_title:
                break;
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.right_text://邀约
                // Started for a result, so that the return comes back through onActivityResult
                // under the INVITATIONS code.
                startActivityForResult(new Intent(this, ByInvitationActivity.class), INVITATIONS);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INVITATIONS) {
            // Only the first fragment is told. Any other request code goes to super alone.
            fragments.get(0).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Required by OnTabSelectListener. Selecting or reselecting a tab runs no code here.
     */
    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }
}
