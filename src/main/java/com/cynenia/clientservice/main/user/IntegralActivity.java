/*
 * Shows the user's points balance and a paged history of point records. initView sends the first
 * FindIntegralApi request and sets up the RecyclerView. Responses arrive in onNext, which writes
 * the balance into tvUseIntegral and appends each page to the adapter. The adapter's load-more
 * callback bumps pageNumber and resends the same api object. onError rolls the page back after a
 * failed load-more, and onIntercerpter sends the user to LoginActivity. The api object, page
 * counter and isFetch flag are state shared across these callbacks.
 */
package com.cynenia.clientservice.main.user;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.IntegralAdapter;
import com.cynenia.clientservice.api.FindIntegralApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.UseIntegralBean;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.DividerItemDecoration;
import com.cynenia.clientservice.view.WaveView;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分
 */

public class IntegralActivity extends BaseActivity implements HttpOnNextListener, BaseQuickAdapter.RequestLoadMoreListener {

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
    @Bind(R.id.wave_view)
    WaveView waveView;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.rv_integral)
    RecyclerView mRvIntegral;
    @Bind(R.id.tv_use_integral)
    TextView tvUseIntegral;

    private FindIntegralApi findIntegral;

    /**
     * Backing list handed to the adapter; pages are appended through integralAdapter.addData, not
     * added here directly.
     */
    List<UseIntegralBean.IntegralListBean> mData = new ArrayList<>();
    private IntegralAdapter integralAdapter;
    /**
     * True until the first load-more. onError uses it to tell a failed first load, where the page
     * is kept, from a failed later page, where it is rolled back.
     */
    private boolean isFetch = true;
    /**
     * Rows in a full page; a response with fewer rows than this is treated as the last page.
     */
    private static final int PAGE_SIZE = 8;
    private int pageNumber = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        productTitle.setText("积分");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("积分规则");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        waveView.setOnWaveAnimationListener(new WaveView.OnWaveAnimationListener() {
            @Override
            public void OnWaveAnimation(float y) {

            }
        });
        showLoadingUtil();
        // The request carries the user id and site id. Its page number changes only through
        // setPagerNumber in onLoadMoreRequested, so the first response is whatever page the api
        // object starts with.
        findIntegral = new FindIntegralApi(getUserId_2(), MainApplication.getSiteId());

        httpManager = new HttpManager(this, this);
        httpManager.doHttpDeal(findIntegral);
        integralAdapter = new IntegralAdapter(R.layout.item_integral, mData);
        // 设置布局管理器
        mRvIntegral.setLayoutManager(new LinearLayoutManager(this));
        // 设置adapter
        mRvIntegral.setAdapter(integralAdapter);
        // 添加分割线
        mRvIntegral.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, 1));
        // Registering after setAdapter ties the load-more trigger to mRvIntegral, so scrolling to
        // the end calls onLoadMoreRequested.
        integralAdapter.setOnLoadMoreListener(this, mRvIntegral);

    }

    @OnClick({R.id.titlebar_iv_left, R.id.image, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.right_text:
                startActivity(IntegralRuleActivity.getIntent(this, IntegralRuleActivity.INTEGRAL));
                break;
            case R.id.image:

                break;
        }
    }

    @Override
    public void onNext(String result, String mothead) {
        MyLog.e("", "得到的数据" + result);
        // Only responses whose method matches findIntegral's are handled; any other result just
        // hides the loading view.
        if (findIntegral.getMothed().equals(mothead)) {
            // A null body or an empty JSON array skips parsing, and in that case neither
            // loadMoreEnd nor loadMoreComplete is called.
            if (result != null&&!"[]".equals(result)) {
                UseIntegralBean useIntegralBean = JsonBinder.paseJsonToObj(result, UseIntegralBean.class);
                if (null != useIntegralBean) {
                    tvUseIntegral.setText(useIntegralBean.getIntegralNum());
                }
                if (null != useIntegralBean && useIntegralBean.getIntegralList().size() > 0) {
                    // Example with PAGE_SIZE 8: a page of 5 rows is appended and loadMoreEnd marks
                    // the list finished. A page of exactly 8 is appended, and loadMoreComplete
                    // lets the next scroll request page pageNumber + 1.
                    if (useIntegralBean.getIntegralList().size() < PAGE_SIZE) {
                        integralAdapter.addData(useIntegralBean.getIntegralList());
                        integralAdapter.loadMoreEnd();
                    } else {

                        integralAdapter.addData(useIntegralBean.getIntegralList());
                        integralAdapter.loadMoreComplete();
                    }
                } else {
                    // A null bean or an empty record list also ends paging.
                    integralAdapter.loadMoreEnd();
                }
            }
        }
        hideLoadingUtil();

    }

    @Override
    public void onError(Throwable e, String errorMsg) {
        // Undoes the increment from onLoadMoreRequested so a retry asks for the same page. For
        // example, if page 3 fails, pageNumber returns to 2 and the next request bumps it back to
        // 3.
        if (!isFetch) {
            pageNumber--;
            integralAdapter.loadMoreFail();
        }
        hideLoadingUtil();
    }

    @Override
    public void onIntercerpter(int i) {
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, i);
    }

    /**
     * Increments before sending, so pageNumber names the page being requested; onError reverses
     * this on failure.
     */
    @Override//加载更多
    public void onLoadMoreRequested() {
        isFetch = false;
        pageNumber++;
        findIntegral.setPagerNumber(pageNumber);
        httpManager.doHttpDeal(findIntegral);
    }
}
