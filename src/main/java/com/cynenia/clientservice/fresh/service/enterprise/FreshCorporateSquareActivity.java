/*
 * Shows a pull-to-refresh list of enterprises under a banner header and a title header, loaded
 * page by page through the HTTP utility. The first page is requested at init and again on each
 * refresh. The first response builds the adapter with its headers and listeners, and later
 * first-page responses only replace its data. Further pages arrive through the adapter's load-more
 * listener and are appended. mPageNumber is shared by both paths: each first-page load resets it
 * to 1, each load-more increments it before requesting, and a failed load-more decrements it.
 */
package com.cynenia.clientservice.fresh.service.enterprise;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.home.holder.FreshBannerHolder;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.service.enterprise.adapter.BusinessRankAdapter;
import com.cynenia.clientservice.fresh.service.enterprise.bean.EnterpriseBean;
import com.cynenia.clientservice.fresh.service.enterprise.bean.EnterpriseInfo;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoSmartRefreshLayout;
import com.cynenia.clientservice.view.CustomizeRefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 类描述：企业广场
 */
public class FreshCorporateSquareActivity extends FreshBackActivity {

    /**
     * Items per request; a returned page shorter than this ends load-more.
     */
    private int mPageSize = 5;
    /**
     * One-based index of the page most recently requested.
     */
    private int mPageNumber = 1;

    @Bind(R.id.rc_list)
    RecyclerView mRcList;
    @Bind(R.id.sr_layout)
    AutoSmartRefreshLayout mSrLayout;
    private FreshBannerHolder mHolder;
    private BusinessRankAdapter mAdapter;
    @Bind(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected void init(Bundle savedInstanceState) {
        initData();
        initView();

    }

    private void initView() {
        mTvTitle.setText("企业广场");

        mSrLayout.setRefreshHeader(new CustomizeRefreshHeader(this));
        mSrLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The reload starts after 1000 ms, and the refresh indicator is finished right
                // after the request is sent, not when its response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    private void initData() {
        // Resetting restarts paging, so the next load-more asks for page 2.
        mPageNumber = 1;
        FreshHttpUtils.getInstance().getCorporateData(mPageSize, mPageNumber, new BaseObserver<EnterpriseBean>(this, this) {

            @Override
            protected void onHandleSuccess(EnterpriseBean bean) {
                setDate(bean);
            }
        });
    }

    private void setDate(EnterpriseBean bean) {
        // Only the first response builds the adapter, so headers and listeners are added once.
        // Banners come only from that first response, so refreshes leave them unchanged.
        if (mAdapter == null) {
            mAdapter = new BusinessRankAdapter(R.layout.fresh_item_business_rank, bean.getResult());
            mRcList.setLayoutManager(new LinearLayoutManager(this));
            //上拉加载更多
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    onLoadMore();
                }
            }, mRcList);
            //头部 banner
            mHolder = new FreshBannerHolder(bean.getBanners());
            // The banner view is added as the first header, above the title header inflated below.
            mHolder.init(mRcList);
            mAdapter.addHeaderView(mHolder.getView());
            mAdapter.getHeaderLayout().setBackgroundColor(getResources().getColor(R.color.def_bg_color));
            //头部title
            View view = LayoutInflater.from(this).inflate(R.layout.fresh_item_business_rank_title, mRcList, false);
            AutoUtils.autoSize(view);
            mAdapter.addHeaderView(view);

            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position is used as an index into the adapter's data list, whose items
                    // are cast to EnterpriseInfo.
                    EnterpriseInfo info = (EnterpriseInfo) adapter.getData().get(position);
                    FreshUtils.startBusinessDetailsActivity(view.getContext(),info.getId(), info.getName());
                }
            });
        } else {
            mAdapter.setNewData(bean.getResult());
        }

        // The adapter is set again on every first-page response, even when it already exists.
        mRcList.setAdapter(mAdapter);
    }

    private void onLoadMore() {
        // Example: after a refresh the counter is 1, so this requests page 2. If that request
        // fails, the counter returns to 1 and the retry asks for page 2 again.
        mPageNumber++;
        FreshHttpUtils.getInstance().getCorporateList(mPageSize, mPageNumber, new BaseObserver<EnterpriseBean>(this, null) {
            @Override
            protected void onHandleSuccess(EnterpriseBean bean) {
                mAdapter.addData(bean.getResult());
                // With mPageSize 5, a page of 3 items calls loadMoreEnd and paging stops. A full
                // page of 5 allows another request, and an empty page after it then ends paging.
                if (bean.getResult().size() < mPageSize) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            protected void onHandleErrorHint(String message) {
                super.onHandleErrorHint(message);
                // Undoing the increment makes the next attempt request the same page.
                mPageNumber--;
                mAdapter.loadMoreFail();
            }
        });
    }

    @Override
    protected int getView() {
        return R.layout.fresh_activity_corporate_square;
    }
}
