/*
 * Shows enterprise services as a paged grid of support categories in a ViewPager with a dot
 * indicator, with a two-column recommendation list below it. onCreate binds the views and then
 * calls initView, which starts the HTTP request and builds the pager from the still-empty category
 * list. It then calls initService, which sets up the recommendation grid. When onNext receives
 * this API's response, it replaces both lists, rebuilds the pager and passes the recommendations
 * to the header adapter. Category clicks open BusinessCategoryActivity and recommendation clicks
 * open EnterpriseDetailsActivty, each with the item's id under "extra_key".
 */
package com.cynenia.clientservice.main.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.CagegoryViewPagerAdapter;
import com.cynenia.clientservice.adapter.EnterpriseHeaderAdapter;
import com.cynenia.clientservice.adapter.EnterpriseServiceItemAdapter;
import com.cynenia.clientservice.api.EnterpriseServiceApi;
import com.cynenia.clientservice.bean.EnterpriseServiceE;
import com.cynenia.clientservice.bean.EnterpriseSupportBean;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.IndicatorView;
import com.cynenia.clientservice.view.MyGridLayoutManager;
import com.cynenia.clientservice.view.SelfRecyclerView;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业服务界面
 */
public class EnterpriseServiceActivity extends BaseActivity implements EnterpriseServiceItemAdapter.ItemViewListener, EnterpriseHeaderAdapter.ItemViewOnClick, HttpOnNextListener {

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
    @Bind(R.id.vp_service_entrance)
    ViewPager vpServiceEntrance;
    @Bind(R.id.main_home_entrance_indicator)
    IndicatorView mainHomeEntranceIndicator;
    @Bind(R.id.rv_service)
    SelfRecyclerView rvService;
    @Bind(R.id.layout_entrance)
    LinearLayout enterpriseEntranceLayout;
    @Bind(R.id.more_service)
    TextView mMoreService;

    /**
     * Number of categories on one pager page; with the three-column grid built per page, a full
     * page is two rows of three.
     */
    public static final int ENTERPRISE_SERVICE_PAGE_SIZE = 6;
    private EnterpriseServiceApi enterpriseServiceApi;
    private List<EnterpriseSupportBean> homeEntrances;
    /**
     * Starts empty, so the first pager build has zero pages; onNext replaces the whole list with
     * the parsed one.
     */
    private List<EnterpriseServiceE.GetSupportBean> getSupportBeans = new ArrayList<>();
    /**
     * itemOnClick indexes this field with the clicked position, so it has to hold the same list
     * that was last handed to the header adapter.
     */
    private List<EnterpriseServiceE.RecommentListBean> recommentListBeans = new ArrayList<>();
    private EnterpriseHeaderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_service);
        // Views must be bound before initView, which writes to productTitle and sizes the pager
        // views.
        ButterKnife.bind(this);
        initView();
        // onNext calls adapter.setData, and the adapter is only created here.
        initService();
    }

    private void initService() {
        // Two spans per row; scrolling is turned off on the grid's own layout manager.
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(this, 2);
        gridLayoutManager.setScrollEnabled(false);
        rvService.setLayoutManager(gridLayoutManager);
        // Inflated against rvService with attachToRoot false, so it gets RecyclerView layout
        // params without being added; the adapter receives it as its header view.
        View view = LayoutInflater.from(this).inflate(R.layout.item_enterprise_text_image, rvService, false);
        adapter = new EnterpriseHeaderAdapter(this, view, recommentListBeans);
        rvService.setAdapter(adapter);
        adapter.setItemViewOnClick(this);
        // The header takes the full span count (2) and every other item takes 1, so
        // recommendations sit two per row under a full-width header.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.isHeader(position) ? gridLayoutManager.getSpanCount() : 1;
            }
        });
    }


    private void initData() {
    }

    private void initView() {
        // The activity is passed both as context and as listener, so results come back through
        // onNext, onError and onIntercerpter.
        httpManager = new HttpManager(this, this);
        enterpriseServiceApi = new EnterpriseServiceApi();
        httpManager.doHttpDeal(enterpriseServiceApi);
        productTitle.setText("企业服务");
        // No response has arrived yet at this point, so getSupportBeans is empty and the pager is
        // built with no pages; onNext rebuilds it.
        initTopBanner();
        mMoreService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EnterpriseServiceActivity.this, AllEnterpriseServiceActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initTopBanner() {
        //设置轮播的高度为屏幕宽度的一半
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , (int) (ScreenUtil.getScreenWidth(this) / 2f));
        // The container is 70 px taller than the pager to leave room for the indicator; for a 1080
        // px wide screen, the pager is 540 px and the container is 610 px.
        LinearLayout.LayoutParams indicatorLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , (int) (ScreenUtil.getScreenWidth(this) / 2f + 70f));
        enterpriseEntranceLayout.setLayoutParams(indicatorLayoutParams);
        vpServiceEntrance.setLayoutParams(layoutParams);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Rounds up so a partial last page still gets its own page; for example, 13 categories
        // give ceil(13 / 6) = 3 pages, and 0 categories give 0 pages.
        int pageCount = (int) Math.ceil(getSupportBeans.size() * 1.0 / ENTERPRISE_SERVICE_PAGE_SIZE);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            RecyclerView recyclerView = (RecyclerView) layoutInflater.inflate(R.layout.item_enterprise_service_vp, vpServiceEntrance, false);
            recyclerView.setLayoutParams(layoutParams);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            // Each page adapter receives the whole category list together with its page index and
            // the page size, rather than a pre-cut sublist.
            EnterpriseServiceItemAdapter adapter = new EnterpriseServiceItemAdapter(this, getSupportBeans, i, ENTERPRISE_SERVICE_PAGE_SIZE);
            adapter.setItemViewListener(this);
            recyclerView.setAdapter(adapter);
            views.add(recyclerView);
        }
        CagegoryViewPagerAdapter pagerAdapter = new CagegoryViewPagerAdapter(views);
        // Setting a new adapter replaces the pages from any earlier build, so repeated calls do
        // not stack pages.
        vpServiceEntrance.setAdapter(pagerAdapter);
        // The dot count is taken from the adapter just set, so it always matches the current
        // number of pages.
        mainHomeEntranceIndicator.setIndicatorCount(vpServiceEntrance.getAdapter().getCount());
        mainHomeEntranceIndicator.setCurrentIndicator(vpServiceEntrance.getCurrentItem());
        // Each call to this method adds one more listener; every listener only moves the indicator
        // to the selected page.
        vpServiceEntrance.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mainHomeEntranceIndicator.setCurrentIndicator(position);
            }
        });
    }


    @OnClick(R.id.titlebar_iv_left)
    public void onViewClicked() {
        // Reached through the ViewBinder's debounced listener on the back arrow.
        finish();
    }

    @Override
    public void setViewOnClick(View v, int position) {
        Logger.e(System.currentTimeMillis() + "");
        Intent intent = new Intent(this, BusinessCategoryActivity.class);
        // The position is used directly as an index into getSupportBeans, and the category's
        // typeId is passed to the next screen.
        intent.putExtra("extra_key", getSupportBeans.get(position).getTypeId());
        startActivity(intent);
    }

    @Override
    public void itemOnClick(View view, int position) {
        // Looks up the clicked recommendation by position in the list that onNext last stored.
        EnterpriseServiceE.RecommentListBean recommentListBean = recommentListBeans.get(position);
        Intent intent = new Intent(this, EnterpriseDetailsActivty.class);
        intent.putExtra("extra_key", recommentListBean.getEnId());
        startActivity(intent);
    }

    @Override
    public void onNext(String resulte, String mothead) {
        // Guards against a callback arriving before initView has created the API object.
        if (null != enterpriseServiceApi) {
            // Only responses for this API's method with a non-null body that is not an empty JSON
            // array are parsed; anything else leaves the screen unchanged.
            if (enterpriseServiceApi.getMothed().equals(mothead) && resulte != null && !"[]".equals(resulte)) {
                EnterpriseServiceE enterpriseServiceE = JsonBinder.paseJsonToObj(resulte, EnterpriseServiceE.class);
                // Both lists are replaced with the parsed ones, and the pager is then rebuilt from
                // scratch.
                getSupportBeans = enterpriseServiceE.getGetSupport();
                recommentListBeans = enterpriseServiceE.getRecommentList();
                initTopBanner();
                adapter.setData(recommentListBeans);
            }
        }
    }

    /**
     * Failed requests are ignored, so the screen keeps whatever it was last showing.
     */
    @Override
    public void onError(Throwable e, String mothead) {

    }

    @Override
    public void onIntercerpter(int code) {
        // Passes the intercepted code on to LoginActivity through the shared launcher helper.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);
    }
}
