/*
 * Shows either the points rules or the sign-in rules, chosen by an int passed in the "extra_key"
 * extra. Callers build the intent with the static getIntent. onCreate picks the matching title and
 * api from mType, and onNext parses the reply into the bean for that same type and renders its
 * HTML text.
 */
package com.cynenia.clientservice.main.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.FindIntegralRuleApi;
import com.cynenia.clientservice.api.FindSignRuleApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.IntegralRuleBean;
import com.cynenia.clientservice.bean.SignRuleBean;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 积分规则&&签到规则
 */

public class IntegralRuleActivity extends BaseActivity implements HttpOnNextListener {
    @Bind(R.id.product_title)
    TextView mProductTitle;
    @Bind(R.id.tv_rule_one)
    TextView mTvRuleOne;
    @Bind(R.id.tv_rule_two)
    TextView mTvRuleTwo;
    public static final int INTEGRAL = 1;//积分
    public static final int SIGN = 2;//签到
    private int mType;
    private ApiBean mApiBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_rule);
        ButterKnife.bind(this);
        // A missing extra falls back to INTEGRAL. Any value other than INTEGRAL, not just SIGN,
        // takes the sign-in path here and in onNext.
        mType = getIntent().getIntExtra("extra_key", INTEGRAL);
        mProductTitle.setText(mType == INTEGRAL ? "积分规则" : "签到规则");
        httpManager = new HttpManager(this, this);

        mApiBean = mType == INTEGRAL ? new FindIntegralRuleApi(MainApplication.getSiteId()) : new FindSignRuleApi(MainApplication.getSiteId());

        httpManager.doHttpDeal(mApiBean);
        // The loading view is shown after the request is dispatched; onNext and onError both hide
        // it.
        showLoadingUtil();
    }

    @OnClick(R.id.titlebar_iv_left)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * SOURCE retention means the annotation exists only for lint checks on getIntent's type
     * argument and is gone at runtime.
     */
    @IntDef({INTEGRAL, SIGN})
    @Retention(RetentionPolicy.SOURCE)
    private @interface RuleType {
    }


    @Override
    public void onNext(String result, String mothead) {
        hideLoadingUtil();
        // Branches on mType rather than on the method name, so the reply is parsed with the bean
        // that matches the api chosen in onCreate.
        if (mType == INTEGRAL) {
            IntegralRuleBean rule = JsonBinder.paseJsonToObj(result, IntegralRuleBean.class);
            // Html.fromHtml turns the markup in the rule strings into styled text for the
            // TextViews.
            mTvRuleOne.setText(Html.fromHtml(rule.getExpenseRule()));
            mTvRuleTwo.setText(Html.fromHtml(rule.getRechargeRule()));
        } else {
            SignRuleBean rule = JsonBinder.paseJsonToObj(result, SignRuleBean.class);
            mTvRuleOne.setText(Html.fromHtml(rule.getDescribe()));
            // The sign-in rules have a single text, so the second view is hidden rather than left
            // blank.
            mTvRuleTwo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable e, String errorMsg) {
        hideLoadingUtil();
    }

    @Override
    public void onIntercerpter(int i) {
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, i);
    }

    public static Intent getIntent(Context mContext, @RuleType int type) {
        Intent intent = new Intent(mContext, IntegralRuleActivity.class);
        intent.putExtra("extra_key", type);
        return intent;
    }
}
