/*
 * Shows one enterprise's details. Callers build the launch intent with getIntent(context, id,
 * name). initView reads those two extras and requests the details, and setData fills the bound
 * views from the response. initView writes to the bound fields directly, so binding must be done
 * before init is called. When the response has no business record, the business block is hidden
 * and its fields stay empty.
 */
package com.cynenia.clientservice.fresh.service.enterprise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.service.enterprise.bean.BusinessBean;
import com.cynenia.clientservice.fresh.service.enterprise.bean.EnterpriseDetailsBean;
import com.cynenia.clientservice.fresh.util.FreshUtils;

public class FreshBusinessDetailsActivity extends FreshBackActivity {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_img)
    ImageView mIvImg;
    @Bind(R.id.iv_logo)
    ImageView mIvLogo;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_industry)
    TextView mTvIndustry;
    @Bind(R.id.tv_scale)
    TextView mTvScale;
    @Bind(R.id.tv_description)
    TextView mTvDescription;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.tv_wechat)
    TextView mTvWechat;
    @Bind(R.id.tv_url)
    TextView mTvUrl;
    @Bind(R.id.tv_money)
    TextView mTvMoney;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_city)
    TextView mTvCity;
    @Bind(R.id.tv_tax)
    TextView mTvTax;
    @Bind(R.id.tv_register)
    TextView mTvRegister;
    @Bind(R.id.tv_operating)
    TextView mTvOperating;
    @Bind(R.id.ll_error)
    LinearLayout mLlError;

    /**
     * Keys for the intent extras. getIntent writes them and initView reads them back, so both
     * sides must use the same keys.
     */
    public static final String ID = "id";
    public static final String NAME = "name";

    @Override
    protected int getView() {
        return R.layout.fresh_activity_business_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        mTvTitle.setText("企业详情");
        Intent intent = getIntent();
        String id = intent.getStringExtra(ID);
        String name = intent.getStringExtra(NAME);
        // Both extras go into the request. The activity itself is passed as the context and as the
        // network listener.
        FreshHttpUtils.getInstance().getCorporateDetails(id, name, new BaseObserver<EnterpriseDetailsBean>(this, this) {
            @Override
            protected void onHandleSuccess(EnterpriseDetailsBean bean) {
                setData(bean);
            }
        });
    }

    private void setData(EnterpriseDetailsBean bean) {
        FreshUtils.loadImgNoAnimate(mIvImg, bean.getOrgPicture());
        FreshUtils.loadImgNoAnimate(mIvLogo, bean.getOrgLogo());

        mTvName.setText(bean.getName());
        mTvIndustry.setText(bean.getNature());
        mTvScale.setText(bean.getScale());
        // The description arrives as HTML and is parsed into styled text.
        mTvDescription.setText(Html.fromHtml(bean.getDescription()));
        // Both the address and the city show the name from bean.getCity(), so the response has to
        // include a city object.
        mTvAddress.setText(bean.getCity().getCname());
        mTvPhone.setText(bean.getPhone());
        mTvWechat.setText(bean.getWechat());
        mTvUrl.setText(bean.getOrgUrl());

        BusinessBean businessBean = bean.getBusinessBean();
        // Without a business record, the whole business block is hidden instead of showing empty
        // fields.
        if (businessBean == null) {
            mLlError.setVisibility(View.GONE);
        } else {
            mTvMoney.setText(businessBean.getMoney());
            String s = businessBean.getRegtime();
            // Only the part before the first "T" is kept: a value written as a date, then "T",
            // then a time shows just the date. A value with no "T" is shown whole.
            String[] split = s.split("T");
            String time = split[0];
            mTvTime.setText(time);
            mTvStatus.setText(businessBean.getState());
            mTvCity.setText(bean.getCity().getCname());
            mTvTax.setText(businessBean.getGongsh());
            mTvRegister.setText(businessBean.getAddress());
            mTvOperating.setText(businessBean.getFieldrange());
        }

    }

    /**
     * Builds the launch intent with the two extras that initView expects, so callers do not have
     * to know the key names.
     */
    public static Intent getIntent(Context context, String id, String name) {
        Intent intent = new Intent(context, FreshBusinessDetailsActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(NAME, name);
        return intent;
    }
}
