/*
 * Shows one category of coupon cards as a lazily built page with pull-to-refresh and paged
 * load-more. init sends the first-page request and builds the refresh layout, RecyclerView and
 * CardAdapter. A refresh resets mPageNumber to 1 and replaces the adapter's data. Load-more
 * advances mPageNumber and appends rows. Both paths share mPageNumber and the same type, page size
 * and listener when they call the coupon-card request.
 */
package com.cynenia.clientservice.fresh.user.card;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.holder.LazyHolder;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoSmartRefreshLayout;
import com.cynenia.clientservice.fresh.util.decoration.EmptyDecoration;
import com.cynenia.clientservice.view.CustomizeRefreshHeader;
import com.cynenia.library.app.baseui.LoadNetworkListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CardHolder extends LazyHolder {

    private RecyclerView view;
    private CardAdapter mAdapter;
    private List<CouponcardBean.ResultBean> mList;
    /**
     * Sent as the page size on every request; the end-of-list check in loadMoreData uses its own
     * threshold.
     */
    private int mPageSize = 10;
    /**
     * One-based page counter shared by refresh, which resets it, and load-more, which moves it
     * forward and back.
     */
    private int mPageNumber = 1;
    private LoadNetworkListener mListener;
    private Activity mActivity;
    private int mType;
    private AutoSmartRefreshLayout mSrLayout;

    /**
     * The listener is passed to every BaseObserver this holder creates, so request feedback goes
     * to the activity that owns the holder.
     */
    public CardHolder(@FreshCardListActivity.CardType int mType, Activity mActivity, LoadNetworkListener mListener) {
        this.mType = mType;
        this.mActivity = mActivity;
        this.mListener = mListener;
    }

    @Override
    protected void onFirstShow() {

    }

    @Override
    protected void init() {
        // The type goes out as its decimal string, so CARD_USED is sent as "2" for the first page.
        findMyCouponcard(""+mType,mPageSize,mPageNumber);
        // The layout from getLayout must have an AutoSmartRefreshLayout root, or this cast throws.
        mSrLayout = (AutoSmartRefreshLayout) getView();
        view = (RecyclerView) mSrLayout.findViewById(R.id.rc_list);
        view.setLayoutManager(new LinearLayoutManager(mContext));
        view.addItemDecoration(new EmptyDecoration(4));
        mList = new ArrayList<>();
        mAdapter = new CardAdapter(R.layout.fresh_item_card, mList,mType);
        view.setAdapter(mAdapter);
        // This layout is shown instead of rows while the adapter's data is empty.
        mAdapter.setEmptyView(R.layout.item_record_empty, view);
        mSrLayout.setRefreshHeader(new CustomizeRefreshHeader(mActivity));
        mSrLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The reload is sent after a one-second delay, and finishRefresh runs as soon as
                // the request is sent, not when its response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPageNumber = 1;
                        findMyCouponcard(""+ mType,mPageSize,mPageNumber);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        // Passing the RecyclerView lets the adapter call this listener when the list scrolls near
        // its last row.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, view);
    }

    /**
     * 获取卡券列表
     */
    private void findMyCouponcard(String type, int pageSize, int pageNumber){
        FreshHttpUtils.getInstance().findMyCouponcard(
                type,
                ""+pageSize,
                ""+pageNumber,
                new BaseObserver<CouponcardBean>(mActivity,mListener) {
                    @Override
                    protected void onHandleSuccess(CouponcardBean bean) {
                        // The first page replaces the whole list, so rows added by earlier
                        // load-more calls are dropped.
                        mList = bean.getResult();
                        mAdapter.setNewData(mList);

                    }
                });
    }
    private void loadMoreData() {
        // Advanced before the request is sent, and stepped back if the request fails.
        mPageNumber++;
        FreshHttpUtils.getInstance().findMyCouponcard(
                ""+ mType,
                ""+mPageSize,
                ""+mPageNumber,
                new BaseObserver<CouponcardBean>(mActivity,mListener) {
                    @Override
                    protected void onHandleSuccess(CouponcardBean bean) {
                        mAdapter.addData(bean.getResult());
                        // A page shorter than 5 rows stops further load-more. With a page size of
                        // 10, a page of 7 rows calls loadMoreComplete and allows another request,
                        // while a page of 3 calls loadMoreEnd.
                        if (bean.getResult().size() < 5) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onHandleErrorHint(String message) {
                        super.onHandleErrorHint(message);
                        mPageNumber--;
                        // Puts the load-more footer in its failed state after the page number has
                        // been stepped back.
                        mAdapter.loadMoreFail();
                    }
                });
    }



    @Override
    protected int getLayout() {
        // Inflated as this holder's view; init looks up rc_list inside it.
        return R.layout.fresh_refresh_list_item;
    }
}
