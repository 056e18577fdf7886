/*
 * Lazily loaded page that lists repair events of one type, fetched ten at a time. init starts a
 * request for page 1, and only when that succeeds does initView build the list, adapter,
 * pull-to-refresh and load-more handlers around the results. Pull-to-refresh waits one second and
 * re-runs the page-1 fetch, which rebuilds the view again, while scrolling to the end calls
 * loadMore, which appends the next page to the existing adapter. pageNumber is the cursor shared
 * by these two paths.
 */
package com.cynenia.clientservice.fresh.user.warranty;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.holder.LazyHolder;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.user.warranty.adapter.EventListAdapter;
import com.cynenia.clientservice.fresh.user.warranty.bean.WarrantyBean;
import com.cynenia.clientservice.fresh.util.auto.AutoSmartRefreshLayout;
import com.cynenia.clientservice.fresh.util.decoration.LineDecoration;
import com.cynenia.clientservice.view.CustomizeRefreshHeader;
import com.cynenia.library.app.baseui.LoadNetworkListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class EventListHolder extends LazyHolder {

    private Activity mActivity;

    /**
     * Rows of the current first page; replaced on each page-1 fetch and handed to a new adapter by
     * initView.
     */
    private List<WarrantyBean.ResultBean> mResultBeans;

    private LoadNetworkListener mListener;

    private EventListAdapter mAdapter;

    /**
     * Keeps the divider decoration from being added again each time initView runs after a refresh.
     */
    private boolean mDecorationAdded;
    /**
     * 页码
     */
    private int pageNumber = 1;
    private int pageSize = 10;

    /**
     * 1  紧急事件
     * 2  一般事件
     */
    private String type;

    public EventListHolder(Activity activity, LoadNetworkListener listener,String type) {
        mActivity = activity;
        mListener = listener;
        this.type = type;
    }
    @Override
    protected void init() {
        initData();
    }

    private void initView(){
        // The holder's root view is expected to be the refresh layout itself, so this cast fails
        // if the layout root changes.
        AutoSmartRefreshLayout refreshLayout = (AutoSmartRefreshLayout) getView();
        refreshLayout.setRefreshHeader(new CustomizeRefreshHeader(mActivity));
        RecyclerView mRecyclerView = refreshLayout.findViewById(R.id.rv_work_order);
        mAdapter = new EventListAdapter(mActivity,R.layout.fresh_item_event_list,mResultBeans);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(mActivity);
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setItemAnimator(animator);
        mRecyclerView.setAdapter(mAdapter);
        if (!mDecorationAdded) {
            mRecyclerView.addItemDecoration(new LineDecoration(mActivity,3));
            mDecorationAdded = true;
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The refresh runs after a one-second delay, and finishRefresh is called right
                // after the new request is sent, not when its response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        refreshLayout.finishRefresh();
                    }
                },1000);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        },mRecyclerView);
        mAdapter.setEmptyView(R.layout.item_record_empty,mRecyclerView);
    }

    private void initData(){
        // Resetting to page 1 means a following loadMore asks for page 2.
        pageNumber = 1;
        mResultBeans = new ArrayList<>();
        getOrderByPage(type,pageNumber,pageSize);
    }


    private void getOrderByPage(final String type, int pageNumber, int pageSize){
        FreshHttpUtils.getInstance().getOrderByPage(type, pageNumber, pageSize, new BaseObserver<WarrantyBean>(mActivity,mListener) {
            @Override
            protected void onHandleSuccess(WarrantyBean warrantyBean) {
                mResultBeans = warrantyBean.getResult();
               initView();
            }
        });
    }

    private void loadMore(){
        pageNumber ++;
        FreshHttpUtils.getInstance().getOrderByPage(type, pageNumber, pageSize, new BaseObserver<WarrantyBean>(mActivity,mListener) {
            @Override
            protected void onHandleSuccess(WarrantyBean warrantyBean) {
                mAdapter.addData(warrantyBean.getResult());
                // A short page marks the end of data: with pageSize 10, a page of 7 rows calls
                // loadMoreEnd, while exactly 10 rows leaves loading enabled.
                if (warrantyBean.getResult().size() < pageSize){
                    mAdapter.loadMoreEnd();
                }else {
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            protected void onHandleErrorHint(String error) {
                super.onHandleErrorHint(error);
                // Undoing the increment makes the next attempt retry the same page: if page 3
                // fails, pageNumber returns to 2 and the next load-more asks for 3 again.
                pageNumber --;
                mAdapter.loadMoreFail();
            }
        });
    }

    @Override
    protected void onFirstShow() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fresh_event_list;
    }
}
