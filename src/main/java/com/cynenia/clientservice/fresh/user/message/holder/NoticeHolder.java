/*
 * Shows paged comment notifications for one message type. onFirstShow requests page 1; each
 * successful first-page response builds a fresh MessageAdapter and attaches its load-more and
 * click listeners, and reaching the end of the list asks for the next page through loadMoreData.
 * Pull-to-refresh resets the page counter and repeats the first-page request after a one-second
 * delay. mPageNumber is shared by all three paths, and mAdapter stays null until the first
 * response arrives, so initEvent can only run after that.
 */
package com.cynenia.clientservice.fresh.user.message.holder;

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
import com.cynenia.clientservice.fresh.user.message.adapter.MessageAdapter;
import com.cynenia.clientservice.fresh.user.message.bean.MyMessage;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoSmartRefreshLayout;
import com.cynenia.clientservice.view.CustomizeRefreshHeader;
import com.cynenia.library.app.baseui.LoadNetworkListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 评论通知
 */
public class NoticeHolder extends LazyHolder {

    private Activity mActivity;
    /**
     * Message type sent with every request; it also decides whether tapping a row opens a detail
     * screen.
     */
    private String mType;
    private LoadNetworkListener mListener;

    private RecyclerView mView;
    private MessageAdapter mAdapter;

    /**
     * One-based index of the last page requested; refresh sets it back to 1 and load-more advances
     * it.
     */
    private  int mPageNumber = 1;
    private  int mPageSize = 10;
    private List<MyMessage.ResultBean> mList;

    public NoticeHolder(Activity activity, LoadNetworkListener listener, String type){
        this.mActivity = activity;
        this.mListener = listener;
        this.mType = type;
    }


    @Override
    protected int getLayout() {
        return R.layout.fresh_refresh_list_item;
    }

    @Override
    protected void init() {
        initView();
    }

    private void initView(){
        //1.设置下拉刷新

            final AutoSmartRefreshLayout autoRefreshLayout = (AutoSmartRefreshLayout) getView();
            mView = (RecyclerView) autoRefreshLayout.findViewById(R.id.rc_list);
            mView.setLayoutManager(new LinearLayoutManager(mContext));

            autoRefreshLayout.setRefreshHeader(new CustomizeRefreshHeader(mActivity));
            autoRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull final RefreshLayout refreshLayout) {

                    refreshLayout.getLayout().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Starting again from page 1 makes the refresh reload from the top,
                            // and the success callback rebuilds the adapter, dropping rows added
                            // by load-more.
                            mPageNumber = 1;
                            getMyMessage(mType,mPageSize,mPageNumber);
                            // finishRefresh runs right after the request is issued, not in its
                            // callback, so the header closes before the new rows arrive.
                            refreshLayout.finishRefresh();
                        }
                    }, 1000);
                }
            });
    }

    /**
     * Runs after each adapter is created in getMyMessage, because the listeners belong to the
     * adapter instance and a new one starts without them.
     */
    private void initEvent(){
        //上拉加载
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        },mView);

        //点击动态详情
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                MyMessage.ResultBean resultBean = (MyMessage.ResultBean) adapter.getData().get(position);
                onStartMessage(resultBean);

            }
        });
    }

    private void onStartMessage(MyMessage.ResultBean resultBean){
        // Only type "1" opens a detail screen, passing the message's typeId as the dynamic id;
        // taps on other types do nothing.
        if ("1".equals(mType)) {
            mActivity.startActivity(FreshUtils.getDynamicDetails(mActivity, resultBean.getTypeId()));
        }
    }
    @Override
    protected void onFirstShow() {
        getMyMessage(mType,mPageSize,mPageNumber);
    }



    private void getMyMessage(String type,int pageSize,int pageNumber){


        FreshHttpUtils.getInstance().getMyMessage(type, pageSize + "", pageNumber + "", new BaseObserver<MyMessage>(mActivity,mListener) {
            @Override
            protected void onHandleSuccess(MyMessage myMessage) {

                mList = myMessage.getResult();
                // Each first-page success builds a new adapter. With a page size of 10, a first
                // page of, say, 7 rows turns load-more off below, since no further page is
                // expected.
                mAdapter = new MessageAdapter(R.layout.fresh_item_comment_notice,mList);
                mView.setAdapter(mAdapter);
                mAdapter.setEmptyView(R.layout.item_record_empty,mView);
                initEvent();
                //判断是否为最后一页
                if (mList.size() <10) mAdapter.setEnableLoadMore(false);
            }
        });
    }

    private void loadMoreData(){

        // The counter is advanced before the request so the call fetches the next page; the error
        // path below undoes this.
        mPageNumber ++;
        FreshHttpUtils.getInstance().getMyMessage(mType,mPageSize+"",mPageNumber+"",new BaseObserver<MyMessage>(mActivity,mListener) {
            @Override
            protected void onHandleSuccess(MyMessage myMessage) {
                mAdapter.addData(myMessage.getResult());
                // A page of fewer than 5 rows ends loading: for example, 3 rows leads to
                // loadMoreEnd, while 5 or more leads to loadMoreComplete, which allows a further
                // request.
                int length = myMessage.getResult().size();
                if (length<5) mAdapter.loadMoreEnd(); else mAdapter.loadMoreComplete();
            }

            @Override
            protected void onHandleErrorHint(String msg) {
                super.onHandleErrorHint(msg);
                // The failed page was not loaded, so the next attempt asks for it again.
                mPageNumber --;
                // Marks the load as failed so the adapter can offer another attempt.
                mAdapter.loadMoreFail();
            }
        });
    }
}
