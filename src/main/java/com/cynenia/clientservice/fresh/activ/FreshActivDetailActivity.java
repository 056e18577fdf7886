/*
 * Shows one activity's details, loaded by the title and id from the intent, and lets the user sign
 * up for it. init reads the extras and builds the views, then starts the detail request and
 * attaches the sign-up listener. The request's success callback stores the response and only then
 * calls initData, which fills the texts, the avatar row and the button state. A successful sign-up
 * fetches the details again, so the count, avatars and button all reflect the new registration.
 */
package com.cynenia.clientservice.fresh.activ;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.activ.adapter.FreshActivityDetailAvatarAdapter;
import com.cynenia.clientservice.fresh.activ.bean.ActivDetailInfo;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.util.FreshUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FreshActivDetailActivity extends FreshBackActivity implements View.OnClickListener {

    @Bind(R.id.ac_detail_rv)
    RecyclerView ac_detail_rv;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.ac_detail_more)
    TextView ac_detail_more;
    @Bind(R.id.tv_num_of_a)
    TextView tv_num_of_a;
    @Bind(R.id.tv_detail)
    TextView tv_detail;
    @Bind(R.id.ac_detail_img)
    ImageView ac_detail_img;
    @Bind(R.id.ac_detail_time_tv)
    TextView ac_detail_time_tv;
    @Bind(R.id.ac_detail_position_tv)
    TextView ac_detail_position_tv;
    @Bind(R.id.ac_detail_crowd_tv)
    TextView ac_detail_crowd_tv;
    @Bind(R.id.ac_detail_publication_tv)
    TextView ac_detail_publication_tv;
    @Bind(R.id.tv_sign_up)
    TextView tv_sign_up;
    @Bind(R.id.ac_detail_center_layout)
    RelativeLayout mLayout;

    private FreshActivityDetailAvatarAdapter freshActivityDetailAvatarAdapter;
    /**
     * Replaced by the apply list of each response; initData calls size() on it, so every response
     * must include that list.
     */
    private List<ActivDetailInfo.ApplyListBean> registered_list;
    private ActivDetailInfo mActivDetailInfo;
    private String activeTitle;
    private String id;

    @Override
    protected int getView() {
        return R.layout.fresh_activ_detail_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        // activeTitle and id are filled only by initView, so initView must run first or the
        // request is sent with null values.
        findActiveDetailsById(activeTitle, id);
        initEvent();
    }

    private void initView() {
        activeTitle = getIntent().getStringExtra("activeTitle");
        id = getIntent().getStringExtra("id");
        tv_title.setText(activeTitle);
        // TextView.setWidth takes pixels, so this width does not scale with screen density.
        tv_title.setWidth(500);
        iv_right.setVisibility(View.GONE);
        // registered_list is still null here; the avatars arrive later through setNewData in
        // initData.
        freshActivityDetailAvatarAdapter = new FreshActivityDetailAvatarAdapter(R.layout.fresh_avatar_item, registered_list);
        ac_detail_rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ac_detail_rv.setItemAnimator(new DefaultItemAnimator());
        ac_detail_rv.setAdapter(freshActivityDetailAvatarAdapter);
    }

    private void initEvent() {
        tv_sign_up.setOnClickListener(this);

    }

    private void initData() {
        // A null or empty image URL falls back to the bundled banner image; both branches pass the
        // same corner argument of 12.
        if (mActivDetailInfo.getActiveImgDetails() == null || mActivDetailInfo.getActiveImgDetails().equals("")) {
            FreshUtils.loadRoundedImg(ac_detail_img, R.mipmap.bg_banner, 12);
        } else {
            FreshUtils.loadRoundedImg(ac_detail_img, mActivDetailInfo.getActiveImgDetails(), 12);
        }
        // Start and end times are epoch milliseconds, shown as year-month-day only, in the
        // device's default time zone.
        Date st = new Date(mActivDetailInfo.getStartTime());
        Date et = new Date(mActivDetailInfo.getEndTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        ac_detail_time_tv.setText("活动起止时间：" + sdf.format(st) + "至" + sdf.format(et));
        ac_detail_position_tv.setText("精彩活动位置：" + mActivDetailInfo.getActiveAddress());
        ac_detail_crowd_tv.setText("活动报名剩余名额：" + mActivDetailInfo.getResidueNum() + "人");
        ac_detail_publication_tv.setText("活动主办方·发布：" + mActivDetailInfo.getSponsor());
        tv_detail.setText(Html.fromHtml(mActivDetailInfo.getActiveMessage()));
        // The count covers every registrant, even when the avatar row is cut to five.
        tv_num_of_a.setText(registered_list.size() + "人报名");
        List<ActivDetailInfo.ApplyListBean> tempList = new ArrayList<>();
        // More than four registrants shows the more label and keeps exactly the first five
        // avatars: 7 registrants show 5, 5 show all 5 with the label visible, 4 show all 4 with it
        // hidden.
        if (registered_list.size() > 4) {
            ac_detail_more.setVisibility(View.VISIBLE);
            for (int i = 0; i < 5; i++) {
                tempList.add(registered_list.get(i));

            }
        } else {
            ac_detail_more.setVisibility(View.GONE);
            // Shares the field's list object rather than copying it.
            tempList = registered_list;
        }
        freshActivityDetailAvatarAdapter.setNewData(tempList);
        // The end-time check comes first, so an ended activity reads as ended even if the user had
        // applied; an open, unapplied one keeps the layout's default text.
        if (System.currentTimeMillis() > mActivDetailInfo.getEndTime()) {
            tv_sign_up.setText("活动已结束");
            tv_sign_up.setEnabled(false);
        } else {
            if (!mActivDetailInfo.isIsApply()) {
                tv_sign_up.setEnabled(true);
            } else {
                tv_sign_up.setText("已报名");
                tv_sign_up.setEnabled(false);
            }
        }

        // Attached here, after the first load, so mActivDetailInfo is already set whenever onClick
        // reads its apply list.
        mLayout.setOnClickListener(this);
    }

    /**
     * One handler serves both the sign-up text and the center layout, told apart by view id.
     */
    @Override
    @OnClick(R.id.tv_sign_up)
    public void onClick(View v) {

        int i = v.getId();
        if (i == R.id.ac_detail_center_layout) {
            // Passes the full apply list, not the trimmed avatar list, along with a fixed title
            // and a true flag.
            FreshUtils.startPeopleNumDetailActivity(this, mActivDetailInfo.getApplyList(), "报名详情", true);

        } else if (i == R.id.tv_sign_up) {
            // A disabled view receives no clicks, so once initData marks the button as applied or
            // ended, this branch is no longer reached.
            saveActiveApply(activeTitle, id);

        }
    }

    private void findActiveDetailsById(final String activeTitle, final String id) {
        // Each success overwrites the stored details and the registrant list before initData
        // redraws the screen, so repeated calls replace the earlier state.
        FreshHttpUtils.getInstance().findActiveDetailsById(activeTitle, id, new BaseObserver<ActivDetailInfo>(this, this) {
            @Override
            protected void onHandleSuccess(ActivDetailInfo activDetailInfo) {
                mActivDetailInfo = activDetailInfo;
                registered_list = activDetailInfo.getApplyList();
                initData();
            }
        });
    }

    private void saveActiveApply(final String activeTitle, final String id) {
        FreshHttpUtils.getInstance().saveActiveApply(activeTitle, id, new BaseObserver<String>(this, this) {
            @Override
            protected void onHandleSuccess(String s) {
                // Refetches instead of updating locally, so the count, avatars, remaining places
                // and button state all come from the server after applying.
                findActiveDetailsById(activeTitle, id);
            }
        });
    }

}
