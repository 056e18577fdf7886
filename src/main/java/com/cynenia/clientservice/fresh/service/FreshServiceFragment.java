/*
 * Fragment for the services home page. onCreateView inflates and binds the layout, then wires
 * pull-to-refresh and a scroll listener. initNetWork fetches the service info. Each successful
 * response rebuilds mLlHome from scratch as a fixed stack of holders: title, search, banner,
 * feature grid, companies, banner, enterprises, banner. The title's height is captured in mHeight
 * once it is drawn, and the floating mLlSearch bar shows only while the scroll offset is past that
 * height.
 */
package com.cynenia.clientservice.fresh.service;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBaseFragment;
import com.cynenia.clientservice.fresh.base.holder.BaseHolder;
import com.cynenia.clientservice.fresh.home.bean.FreshServiceBean;
import com.cynenia.clientservice.fresh.home.holder.EnterpriseHolder;
import com.cynenia.clientservice.fresh.home.holder.FeatureHolder;
import com.cynenia.clientservice.fresh.home.holder.FreshBannerHolder;
import com.cynenia.clientservice.fresh.home.holder.SearchHolder;
import com.cynenia.clientservice.fresh.home.holder.ServiceCompanyHolder;
import com.cynenia.clientservice.fresh.home.holder.ServiceTitleHolder;
import com.cynenia.clientservice.fresh.home.search.FreshSearchActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoNestedScrollView;
import com.cynenia.clientservice.fresh.util.auto.AutoSmartRefreshLayout;
import com.cynenia.clientservice.view.CustomizeRefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class FreshServiceFragment extends FreshBaseFragment {


    @Bind(R.id.ll_home)
    LinearLayout mLlHome;
    @Bind(R.id.sr_refresh)
    AutoSmartRefreshLayout mSrRefresh;
    @Bind(R.id.ns_scroll)
    AutoNestedScrollView mNcScroll;
    @Bind(R.id.ll_search)
    LinearLayout mLlSearch;
    /**
     * Title height in pixels; 0 means not yet measured. Until it is measured, any scroll above 0
     * shows the floating search bar.
     */
    private int mHeight;
    /**
     * The title's draw listener, kept so that the next rebuild removes it before adding its own.
     */
    private ViewTreeObserver.OnDrawListener mDrawListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fresh_fragment_service, null);
        ButterKnife.bind(this, view);
        initEvent();
        return view;
    }

    @Override
    protected void initNetWork() {
        initData();
    }

    private void initEvent() {
        mSrRefresh.setRefreshHeader(new CustomizeRefreshHeader(getContext()));
        mSrRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
                // After a 1000 ms delay, initData only starts the request, so finishRefresh closes
                // the indicator without waiting for the response.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        mNcScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // For example, with mHeight 120, a scrollY of 121 shows the bar and a scrollY of
                // 120 hides it.
                mLlSearch.setVisibility(scrollY > mHeight ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void initData() {
        // A successful response always leads to a full rebuild through initView.
        FreshHttpUtils.getInstance().getServiceInfo(new BaseObserver<FreshServiceBean>(getActivity(), this) {
            @Override
            protected void onHandleSuccess(FreshServiceBean freshServiceBean) {
                initView(freshServiceBean);
            }
        });
    }

    private void initView(FreshServiceBean freshServiceBean) {
        // Reset so the new title view's draw listener measures its height again.
        mHeight = 0;

        // Children whose tag is a BaseHolder get clear() called before every view is dropped;
        // other children are removed without it.
        int childCount = mLlHome.getChildCount();
        for (int i = 0; i < childCount; i++) {
            Object tag = mLlHome.getChildAt(i).getTag();
            if (tag instanceof BaseHolder) {
                ((BaseHolder) tag).clear();
            }
        }
        mLlHome.removeAllViews();

        // The title goes first, so mHeight measures the topmost item, and scrolling past it
        // reveals the floating search bar.
        ServiceTitleHolder serviceTitleHolder = new ServiceTitleHolder("公司服务", R.layout.fresh_holder_service_bar);
        serviceTitleHolder.init(getActivity(), mLlHome);
        final View titleView = serviceTitleHolder.getView();
        mLlHome.addView(titleView);
        // Keeps the first nonzero height only. The previous rebuild's listener is removed, and this
        // one stays registered, so later draws leave mHeight unchanged.
        titleView.getViewTreeObserver().removeOnDrawListener(mDrawListener);
        mDrawListener = new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                if (mHeight == 0) {
                    mHeight = titleView.getHeight();
                }
            }
        };
        titleView.getViewTreeObserver().addOnDrawListener(mDrawListener);


        SearchHolder searchHolder = new SearchHolder();
        searchHolder.init(getActivity(), mLlHome);
        View view1 = searchHolder.getView();
        // Tapping the inline search view opens the same search screen as startSearchActivity.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSearchActivity();
            }
        });
        mLlHome.addView(view1);

        // Holders are appended in order, so this sequence is the vertical order on screen. Banners
        // 1 and 3 both show broadcas4 data, and banner 2 shows broadcas5.
        FreshBannerHolder freshBannerHolder1 = new FreshBannerHolder(freshServiceBean.getBroadcas4().getBroadcas());
        freshBannerHolder1.init(getContext(), mLlHome);
        View view = freshBannerHolder1.getView();
        mLlHome.addView(view);

        FeatureHolder featureHolder = new FeatureHolder(freshServiceBean.getFestival().getFestival());
        featureHolder.init(getContext(), mLlHome);
        View view3 = featureHolder.getView();
        mLlHome.addView(view3);

        ServiceCompanyHolder serviceCompanyHolder = new ServiceCompanyHolder(freshServiceBean.getService().getService());
        serviceCompanyHolder.init(getContext(), mLlHome);
        mLlHome.addView(serviceCompanyHolder.getView());

        FreshBannerHolder freshBannerHolder2 = new FreshBannerHolder(freshServiceBean.getBroadcas5().getBroadcas());
        freshBannerHolder2.init(getContext(), mLlHome);
        mLlHome.addView(freshBannerHolder2.getView());

        // getCompany() is passed directly, unlike the other sections, which unwrap a nested list
        // first.
        EnterpriseHolder holder = new EnterpriseHolder(freshServiceBean.getCompany());
        holder.init(getContext(), mLlHome);
        mLlHome.addView(holder.getView());

        FreshBannerHolder freshBannerHolder3 = new FreshBannerHolder(freshServiceBean.getBroadcas4().getBroadcas());
        freshBannerHolder3.init(getContext(), mLlHome);
        mLlHome.addView(freshBannerHolder3.getView());
    }

    /**
     * Opens the search screen in SERVICE mode.
     */
    public void startSearchActivity() {
        FreshUtils.startHomeSearchActivity(getActivity(), FreshSearchActivity.SERVICE);
    }

}
