/*
 * Shows visitor records of type "1" in a pull-to-refresh list inside a LazyHolder. init sends the
 * first request, then wires the RecyclerView, adapter, refresh header and listeners, and every
 * response is applied to the shared inviteAdapter. Refresh reloads page 1 at size 10 through
 * findVisitorRecord, which replaces the adapter data. Load-more appends pages of 5, with the page
 * number worked out from how many records the adapter already holds. Tapping a row opens the
 * visitor screen for that record.
 */
package com.cynenia.clientservice.fresh.service.visitor.holder;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.holder.LazyHolder;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.service.visitor.adapter.InviteAdapter;
import com.cynenia.clientservice.fresh.service.visitor.bean.VisitorRecord;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoSmartRefreshLayout;
import com.cynenia.clientservice.fresh.util.decoration.EmptyDecoration;
import com.cynenia.clientservice.view.CustomizeRefreshHeader;
import com.cynenia.library.app.baseui.LoadNetworkListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class InviteHolder extends LazyHolder {

    private Activity mActivity;
    private AutoSmartRefreshLayout mSrLayout;
    /**
     * Read by the first request in init; before each load-more it is overwritten from the
     * adapter's record count, so no step here increments it.
     */
    private int mPageNumber =1;
    private LoadNetworkListener mListener;

    private RecyclerView view;
    private  List<VisitorRecord> list;
    private  InviteAdapter inviteAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fresh_item_visitor_invitation;
    }

    public InviteHolder(Activity mActivity,LoadNetworkListener listener){
        this.mActivity = mActivity;
        this.mListener = listener;
    }

    @Override
    protected void onFirstShow() {

    }

    @Override
    protected void init() {
        // The first page (type "1", size 10, page 1) is requested before the adapter is created;
        // the response is applied through inviteAdapter whenever it arrives.
        findVisitorRecord("1","10",mPageNumber+"");
        mSrLayout = (AutoSmartRefreshLayout) getView();
        view = (RecyclerView) mSrLayout.findViewById(R.id.rv_view);
        view.setLayoutManager(new LinearLayoutManager(mContext));
        view.addItemDecoration(new EmptyDecoration(4));

        list = new ArrayList<>();
        inviteAdapter = new InviteAdapter(mActivity,R.layout.fresh_item_visitor_list_item,list);

        view.setAdapter(inviteAdapter);
        inviteAdapter.setEmptyView(R.layout.item_record_empty,view);

        mSrLayout.setRefreshHeader(new CustomizeRefreshHeader(mActivity));
        mSrLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The reload waits 1000 ms on the layout's handler, and finishRefresh is called
                // right after the request is sent, not when its response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The counter is reset here; the next load-more derives its page from the
                        // records loaded so far.
                        mPageNumber = 1;
                        findVisitorRecord("1","10","1");

                        refreshLayout.finishRefresh();

                    }
                }, 1000);
            }
        });
        inviteAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        },view);

        inviteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The tapped position indexes the adapter's current data; the record's visitor id
                // is passed on with 1, while VisitHolder passes 0.
                VisitorRecord item = (VisitorRecord) adapter.getData().get(i);
              FreshUtils.startVisitorUserActivity(mActivity,item.getVisitorId(),1);
            }
        });

    }

    /**
     * Replaces all adapter data with the response through setNewData; failure handling is left to
     * BaseObserver, since only success is overridden.
     */
    public void findVisitorRecord(String type,String pageSize,String pageNum){
        FreshHttpUtils.getInstance().findVisitorRecord(type,pageSize,pageNum,new BaseObserver<List<VisitorRecord>>(mActivity, mListener) {
            @Override
            protected void onHandleSuccess(List<VisitorRecord> visitorRecords) {
                inviteAdapter.setNewData(visitorRecords);
            }
        });
    }

    private void loadMoreData() {
        // The page size here is 5 while refresh loads 10, so the page comes from the record count:
        // 10 records give 10 / 5 + 1 = 3, and 12 records also give 3 through integer division.
        mPageNumber = inviteAdapter.getData().size() / 5 + 1;
        FreshHttpUtils.getInstance().findVisitorRecord("1", "5", mPageNumber + "", new BaseObserver<List<VisitorRecord>>(mActivity, mListener) {
            @Override
            protected void onHandleSuccess(List<VisitorRecord> orderList) {
                inviteAdapter.addData(orderList);
                // A page shorter than 5 ends load-more with loadMoreEnd; a full page keeps it
                // enabled.
                if (orderList.size() < 5) {
                    inviteAdapter.loadMoreEnd();
                } else {
                    inviteAdapter.loadMoreComplete();
                }
            }

            @Override
            protected void onHandleErrorHint(String errorMsg) {
                super.onHandleErrorHint(errorMsg);
                // No page rollback is needed on failure, because the next attempt recomputes the
                // page from the unchanged record count.
                inviteAdapter.loadMoreFail();
            }
        });
    }

}
