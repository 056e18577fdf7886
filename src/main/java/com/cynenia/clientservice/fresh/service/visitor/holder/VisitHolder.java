/*
 * Shows visitor records of type "0" in a pull-to-refresh list and applies pass or refuse decisions
 * to them. init registers the holder on the default EventBus, requests page 1 at size 10, and
 * wires the adapter and listeners; clear unregisters it. Refresh resets the page counter and
 * replaces the data. Load-more increments the counter and appends, and rolls the counter back on
 * failure. A MessageEvent on the bus sends a confirm or refuse call for its record; on success the
 * handler updates that record's audit value and redraws its row.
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
import com.cynenia.clientservice.fresh.service.visitor.adapter.VisitAdapter;
import com.cynenia.clientservice.fresh.service.visitor.bean.MessageEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisitHolder extends LazyHolder {

    private Activity mActivity;
    private AutoSmartRefreshLayout mSrLayout;
    /**
     * Number of the last page requested; refresh sets it back to 1, and load-more increments it
     * before requesting and decrements it again if the request fails.
     */
    private int mPageNumber =1;
    private LoadNetworkListener mListener;

    private RecyclerView view;
    private  List<VisitorRecord> list;
    private  VisitAdapter visitAdapter;


    @Override
    protected int getLayout() {
        return R.layout.fresh_item_visitor_invitation;
    }

    public VisitHolder(Activity mActivity, LoadNetworkListener listener){
        this.mActivity = mActivity;
        this.mListener = listener;
    }

    @Override
    protected void onFirstShow() {

    }

    @Override
    protected void init() {
        // This registration is undone in clear; greenrobot EventBus rejects registering the same
        // subscriber again while it is still registered.
        EventBus.getDefault().register(this);
        // Page 1 at size 10 for type "0" is requested before the adapter below is created; its
        // response goes through visitAdapter when it arrives.
        findVisitorRecord("0","10",mPageNumber+"");
        mSrLayout = (AutoSmartRefreshLayout) getView();
        view = (RecyclerView) mSrLayout.findViewById(R.id.rv_view);
        view.setLayoutManager(new LinearLayoutManager(mContext));
        view.addItemDecoration(new EmptyDecoration(4));

        list = new ArrayList<>();
        visitAdapter = new VisitAdapter(mActivity,R.layout.fresh_item_visitor_list_item,list);

        view.setAdapter(visitAdapter);
        visitAdapter.setEmptyView(R.layout.item_record_empty,view);

        mSrLayout.setRefreshHeader(new CustomizeRefreshHeader(mActivity));
        mSrLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The reload runs after 1000 ms, and finishRefresh is called as soon as the
                // request is sent rather than when the data comes back.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After this reset the next load-more asks for page 2, which follows the
                        // 10 records that page 1 holds at the same size.
                        mPageNumber = 1;
                        findVisitorRecord("0","10","1");

                        refreshLayout.finishRefresh();

                    }
                }, 1000);
            }
        });
        visitAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        },view);
        visitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                VisitorRecord item = (VisitorRecord) adapter.getData().get(i);
             FreshUtils.startVisitorUserActivity(mActivity,item.getVisitorId(),0);
            }
        });

    }

    /**
     * Replaces the adapter data wholesale; used for the first load and for each refresh, with
     * errors handled only by BaseObserver.
     */
    public void findVisitorRecord(String type,String pageSize,String pageNum){
        FreshHttpUtils.getInstance().findVisitorRecord(type,pageSize,pageNum,new BaseObserver<List<VisitorRecord>>(mActivity, mListener) {
            @Override
            protected void onHandleSuccess(List<VisitorRecord> visitorRecords) {
                visitAdapter.setNewData(visitorRecords);
            }
        });
    }
    private void loadMoreData() {
        // Incremented before the request so that the next page is asked for: after page 1, this
        // sends page 2 with size 10.
        mPageNumber++;
        FreshHttpUtils.getInstance().findVisitorRecord("0", "10", mPageNumber + "", new BaseObserver<List<VisitorRecord>>(mActivity, mListener) {
            @Override
            protected void onHandleSuccess(List<VisitorRecord> orderList) {
                visitAdapter.addData(orderList);
                // A page shorter than the requested 10 ends load-more through loadMoreEnd. A full
                // page keeps it enabled through loadMoreComplete.
                if (orderList.size() < 10) {
                    visitAdapter.loadMoreEnd();
                } else {
                    visitAdapter.loadMoreComplete();
                }
            }

            @Override
            protected void onHandleErrorHint(String errorMsg) {
                super.onHandleErrorHint(errorMsg);
                // Undoing the increment makes a retry request the same page; without it a failed
                // page 3 would be skipped and the next try would ask for page 4.
                mPageNumber--;
                visitAdapter.loadMoreFail();
            }
        });
    }
    @Override
    public void clear() {
        super.clear();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; the pass flag picks between the confirm and refuse requests
     * for the same record.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent){
        if (messageEvent.isPass()){

            confirmVisit(messageEvent.getRecord());
        }else {

            refuseVisit(messageEvent.getRecord());
        }
    }

    private void confirmVisit(final VisitorRecord item){

        FreshHttpUtils.getInstance().confirmVisit(item.getVisitorId(),new BaseObserver<String>(mActivity, mListener) {
            @Override
            protected void onHandleSuccess(String s) {
                // The audit value is changed on the event's record object itself; its row is then
                // found with indexOf, which compares by equals against the adapter's list, and
                // redrawn.
                item.setAudit("1");
                int positon = visitAdapter.getData().indexOf(item);
                visitAdapter.notifyItemChanged(positon);
            }
        });


    }
    private void refuseVisit(final VisitorRecord item){

        FreshHttpUtils.getInstance().refuseVisit(item.getVisitorId(),new BaseObserver<String>(mActivity, mListener) {
            @Override
            protected void onHandleSuccess(String s) {
                // A refusal stores "2" where a confirmation stores "1", then redraws the row the
                // same way.
                item.setAudit("2");
                int positon = visitAdapter.getData().indexOf(item);
                visitAdapter.notifyItemChanged(positon);
            }
        });


    }

}
