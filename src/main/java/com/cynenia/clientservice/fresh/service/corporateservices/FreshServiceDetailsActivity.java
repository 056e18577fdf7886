/*
 * Shows the details of one business travel service: on start it requests the record for the id
 * passed in the launching intent, and only when that request succeeds does it store the result and
 * build the screen. The screen has a title, an image, an HTML description and advantage text, plus
 * three lists fed by the record: detail items in a vertical list, airlines with a dial button in
 * another vertical list, and cases in a three-column grid. The phone advisory row opens the dialer
 * with the record's phone number.
 */
package com.cynenia.clientservice.fresh.service.corporateservices;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.service.corporateservices.adapter.FreshAirlinesAdapter;
import com.cynenia.clientservice.fresh.service.corporateservices.adapter.FreshCaseAdapter;
import com.cynenia.clientservice.fresh.service.corporateservices.adapter.FreshDetailAdapter;
import com.cynenia.clientservice.fresh.service.corporateservices.bean.EnterpriseInfoDetails;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.decoration.EmptyDecoration;

import java.util.List;

/**
 * 商旅服务详情
 */

public class FreshServiceDetailsActivity extends FreshBackActivity implements View.OnClickListener {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_img)
    ImageView mIvImg;
    @Bind(R.id.tv_introduction)
    TextView mTvIntroduction;
    @Bind(R.id.rv_content)
    RecyclerView mRvContent;
    @Bind(R.id.tv_advantage)
    TextView mTvAdvantage;
    @Bind(R.id.rv_expert)
    RecyclerView mRvExpert;
    @Bind(R.id.rv_case)
    RecyclerView mRvCase;
    @Bind(R.id.ll_advisory_phone)
    LinearLayout mLlAdvisoryPhone;
    @Bind(R.id.ll_advisory_online)
    LinearLayout mLlAdvisoryOnline;

    /**
     * Stays null until the request succeeds; every method that reads it runs only from initView or
     * from listeners that initView installs.
     */
    private EnterpriseInfoDetails mInfoDetails;
    private FreshCaseAdapter mCaseAdapter;
    private FreshAirlinesAdapter mAirlinesAdapter;
    private FreshDetailAdapter mDetailAdapter;
    /**
     * These lists are the same ones handed to the adapters, so an adapter position indexes them
     * directly, as the airline dial handler does.
     */
    private List<EnterpriseInfoDetails.AirlinesBean> mAirlinesBeans;
    private List<EnterpriseInfoDetails.DetailBean> mDetailBeans;
    private List<EnterpriseInfoDetails.RecordBean> mRecordBeans;

    @Override
    protected int getView() {
        return R.layout.fresh_activity_service_details;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // The id extra selects which record to fetch; until the response arrives the bound views
        // keep their layout defaults.
        getEnterpriseInfoDetails(getIntent().getStringExtra("id"));
    }


    /**
     * 初始化数据
     */
    private void initView() {
        mTvTitle.setText(mInfoDetails.getName());
        FreshUtils.loadImgNoAnimate(mIvImg, mInfoDetails.getImg());
        // The description is parsed as HTML, so tags in it render as formatting instead of showing
        // as text.
        mTvIntroduction.setText(Html.fromHtml(mInfoDetails.getDescribes()));
        mTvAdvantage.setText(mInfoDetails.getAdvantage());
        mRecordBeans = mInfoDetails.getRecord();
        mAirlinesBeans = mInfoDetails.getAirlines();
        mDetailBeans = mInfoDetails.getDetail();

        /*初始化RecyclerView*/
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new EmptyDecoration(4));
        mRvExpert.setLayoutManager(new LinearLayoutManager(this));
        mRvExpert.addItemDecoration(new EmptyDecoration(4));
        // Cases are laid out three per row, so seven records fill rows of three, three and one.
        mRvCase.setLayoutManager(new GridLayoutManager(this, 3));
        mRvCase.addItemDecoration(new EmptyDecoration(10));

        mCaseAdapter = new FreshCaseAdapter(R.layout.fresh_item_case, mRecordBeans);
        mAirlinesAdapter = new FreshAirlinesAdapter(R.layout.fresh_item_airlines, mAirlinesBeans);
        mDetailAdapter = new FreshDetailAdapter(R.layout.fresh_item_content, mDetailBeans);

        mRvContent.setAdapter(mDetailAdapter);
        mRvExpert.setAdapter(mAirlinesAdapter);
        mRvCase.setAdapter(mCaseAdapter);

        mAirlinesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only the phone icon in an airline row reacts; other child views fall
                    // through. ACTION_DIAL opens the dialer with the airline's number filled in
                    // and leaves placing the call to the user, so no call permission is needed.
                    case R.id.iv_phone:
                        Intent phone = new Intent(Intent.ACTION_DIAL);
                        phone.setData(Uri.parse("tel:" + mAirlinesBeans.get(position).getAirlinesPhone()));
                        view.getContext().startActivity(phone);
                        break;
                }
            }
        });

        // Both advisory rows are wired only here, after mInfoDetails is set, which is why onClick
        // can read the phone number without a null check.
        mLlAdvisoryPhone.setOnClickListener(this);
        mLlAdvisoryOnline.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_advisory_phone:
                Intent phone = new Intent(Intent.ACTION_DIAL);
                phone.setData(Uri.parse("tel:" + mInfoDetails.getPhone()));
                startActivity(phone);
                break;
            case R.id.ll_advisory_online:
                break;
        }
    }

    /**
     * 请求商旅服务详情
     */
    private void getEnterpriseInfoDetails(String id) {
        // The success callback stores the record before calling initView, because initView reads
        // every field from it.
        FreshHttpUtils.getInstance().getEnterpriseInfoDetails(id, new BaseObserver<EnterpriseInfoDetails>(this, this) {
            @Override
            protected void onHandleSuccess(EnterpriseInfoDetails infoDetails) {
                mInfoDetails = infoDetails;
                initView();
            }
        });
    }
}
