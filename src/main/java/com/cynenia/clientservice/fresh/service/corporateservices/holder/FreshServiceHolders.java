/*
 * Lazy-loaded page that lists the enterprises of one type id, with pull-to-refresh, paged loading,
 * dialing and a detail screen. init fetches page 1 and sets up the RecyclerView with
 * FreshServiceAdapter. Refresh resets the page counter and replaces the data, while load-more
 * advances the counter and appends the next page. The callbacks share mList and mPageNumber: the
 * click handlers read a row's phone number or id from mList, and a full fetch replaces mList with
 * the server's list.
 */
package com.cynenia.clientservice.fresh.service.corporateservices.holder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.holder.LazyHolder;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.service.corporateservices.adapter.FreshServiceAdapter;
import com.cynenia.clientservice.fresh.service.corporateservices.bean.EnterpriseByEnterpriseType;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoSmartRefreshLayout;
import com.cynenia.clientservice.fresh.util.decoration.EmptyDecoration;
import com.cynenia.clientservice.view.CustomizeRefreshHeader;
import com.cynenia.library.app.baseui.LoadNetworkListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FreshServiceHolders extends LazyHolder {

    private Activity mActivity;
    //第几页
    private int mPageNumber = 1;
    //每页显示几条
    private int mPageSize = 10;
    private FreshServiceAdapter mAdapter;
    private List<EnterpriseByEnterpriseType.ResultBean> mList;
    private RecyclerView view;
    private LoadNetworkListener mListener;
    /**
     * Enterprise type id given at construction. Every request sends it together with the page size
     * and the page number.
     */
    private String mTypeId;
    private AutoSmartRefreshLayout mSrLayout;

    public FreshServiceHolders(Activity activity, LoadNetworkListener listener, String id) {
        mActivity = activity;
        mListener = listener;
        mTypeId = id;
    }

    @Override
    protected void init() {
        // The request starts before the list is set up. Its success callback uses mAdapter and
        // view, which the lines below assign within this same call.
        getEnterpriseByEnterpriseType(mTypeId, mPageSize, mPageNumber);
        // The holder's root view is cast to AutoSmartRefreshLayout and rv_view is looked up inside
        // it, so the root view must be of that type.
        mSrLayout = (AutoSmartRefreshLayout) getView();
        view = mSrLayout.findViewById(R.id.rv_view);
        view.setLayoutManager(new LinearLayoutManager(mContext));
        view.addItemDecoration(new EmptyDecoration(4));
        // Starts empty. The first successful response replaces it, and setNewData points the
        // adapter at the new list.
        mList = new ArrayList<>();
        mAdapter = new FreshServiceAdapter(mActivity, R.layout.fresh_item_business_rank, mList);

        view.setAdapter(mAdapter);

        //自定义头部
        mSrLayout.setRefreshHeader(new CustomizeRefreshHeader(mActivity));
        //刷新数据
        mSrLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {

                // The reload runs after a 1000 ms delay posted on the layout. finishRefresh is
                // called right after the request is issued, so the header closes without waiting
                // for the response.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Back to page 1, so the next load-more asks for page 2.
                        mPageNumber = 1;
                        getEnterpriseByEnterpriseType(mTypeId, mPageSize, mPageNumber);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);

            }
        });
        //item加合作留言
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_advisory) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call. Here position indexes mList, which is the same list the adapter
                    // holds after setNewData, and addData appends to it as well.
                    intent.setData(Uri.parse("tel:" + mList.get(position).getPhone()));
                    view.getContext().startActivity(intent);
                }
            }
        });

        //加载更多
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, view);

        //item点击进入公司详情
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the company detail screen for the clicked row's id.
                FreshUtils.startServiceDetailsActivity(mActivity, mList.get(position).getId());
            }
        });
    }

    /**
     * Replaces the whole list with one page of results. Load-more is enabled only when the page
     * came back full: with pageSize 10, ten results enable it and seven disable it. The empty view
     * is set after the data, so it appears when the result list is empty.
     */
    private void getEnterpriseByEnterpriseType(String typeId, final int pageSize, int pageNum) {
        FreshHttpUtils.getInstance().getEnterpriseByEnterpriseType(typeId, pageSize + "", pageNum + "", new BaseObserver<EnterpriseByEnterpriseType>(mActivity, mListener) {
            @Override
            protected void onHandleSuccess(EnterpriseByEnterpriseType enterpriseByEnterpriseType) {
                mList = enterpriseByEnterpriseType.getResult();
                mAdapter.setNewData(mList);
                mAdapter.setEnableLoadMore(mList.size() >= pageSize);
                mAdapter.setEmptyView(R.layout.item_record_empty, view);
            }
        });
    }

    private void loadMoreData() {
        // The counter advances before the request is sent. onHandleErrorHint rolls it back, so a
        // failed page is asked for again on the next load-more.
        mPageNumber++;
        // A null listener is passed here, unlike the first load, so this request does not report
        // through mListener.
        FreshHttpUtils.getInstance().getEnterpriseByEnterpriseType(mTypeId, mPageSize + "", mPageNumber + "", new BaseObserver<EnterpriseByEnterpriseType>(mActivity, null) {
            @Override
            protected void onHandleSuccess(EnterpriseByEnterpriseType enterpriseByEnterpriseType) {
                mAdapter.addData(enterpriseByEnterpriseType.getResult());
                // Loading ends when fewer than 5 items arrive, while the first fetch compares
                // against mPageSize. For example, a page of 7 items keeps load-more open for
                // another request.
                if (enterpriseByEnterpriseType.getResult().size() < 5) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            protected void onHandleErrorHint(String str) {
                super.onHandleErrorHint(str);
                mPageNumber--;
                mAdapter.loadMoreFail();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fresh_item_visitor_invitation;
    }

    @Override
    protected void onFirstShow() {

    }
}
