/*
 * Shows the user's refunded meeting orders as a paged list with pull-to-refresh, load-more and a
 * details link on each row. init requests the first page. A refresh resets the page counter to 1
 * and replaces the list, while load-more fetches the next page and appends it. mPageNumber is the
 * shared state: it records the last page shown, and only a successful load-more moves it forward.
 */
package com.cynenia.clientservice.fresh.user.myrefund;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.user.myrefund.adapter.MyRefundAdapter;
import com.cynenia.clientservice.fresh.user.myrefund.bean.RefundMeetingOrder;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoSmartRefreshLayout;
import com.cynenia.clientservice.fresh.util.decoration.EmptyDecoration;
import com.cynenia.clientservice.view.CustomizeRefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyRefundActivity extends FreshBackActivity {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.rv_refund)
    RecyclerView mRvRefund;
    @Bind(R.id.ar_refresh)
    AutoSmartRefreshLayout mSrLayout;
    /**
     * Starts empty so the adapter has a list before the first response. Each first-page response
     * replaces this reference with the server's list.
     */
    private List<RefundMeetingOrder.ResultBean> mList = new ArrayList<>();
    private MyRefundAdapter mAdapter;
    /**
     * Rows asked for per request, sent as the string "10".
     */
    private int mPageSize = 10;
    /**
     * Last page loaded. It is 1 after the first load or a refresh, and loadMoreData asks for this
     * value plus one.
     */
    private int mPageNumber = 1;

    @Override
    protected int getView() {
        return R.layout.fresh_activity_myrefund;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findRefundMeetingOrderByPage(mPageSize, mPageNumber);
        initView();
    }

    private void initView() {
        mTvTitle.setText("退款");
        mRvRefund.setLayoutManager(new LinearLayoutManager(this));
        mRvRefund.addItemDecoration(new EmptyDecoration(4));
        mAdapter = new MyRefundAdapter(R.layout.fresh_item_myrefund, mList);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the details view leads anywhere. The adapter registers just that child for
                // clicks, so it is the one child view whose clicks arrive here.
                if (view.getId() == R.id.tv_details) {
                    // The row's order id is what the refund details screen is opened with.
                    RefundMeetingOrder.ResultBean bean = (RefundMeetingOrder.ResultBean) adapter.getData().get(position);
                    FreshUtils.startOrderRefundDetails(view.getContext(), bean.getId());
                }
            }
        });
        mRvRefund.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.item_record_empty, mRvRefund);
        // Bound to mRvRefund, so the adapter calls loadMoreData when the list is scrolled to its
        // end.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, mRvRefund);
        //下来刷新
        mSrLayout.setRefreshHeader(new CustomizeRefreshHeader(this));
        mSrLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resets to page 1 so a later load-more asks for page 2 again. The header
                        // closes right after the request is sent, not when the response returns.
                        mPageNumber = 1;
                        findRefundMeetingOrderByPage(mPageSize, mPageNumber);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    //退款
    private void findRefundMeetingOrderByPage(int size, int number) {
        // Size and page number travel as decimal strings. This handler replaces the whole list
        // with the response rather than appending, which suits both the first load and a refresh.
        FreshHttpUtils.getInstance().findRefundMeetingOrderByPage("" + size, "" + number, new BaseObserver<RefundMeetingOrder>(this, this) {
            @Override
            protected void onHandleSuccess(RefundMeetingOrder order) {
                mList = order.getResult();
                mAdapter.setNewData(mList);
            }
        });
    }

    private void loadMoreData() {
        // The page is advanced only once the request succeeds, so a retry asks for the same page.
        final int page = mPageNumber + 1;
        // Uses the same page size as the first load, so with 10 rows per page, page 2 covers rows
        // 11 to 20.
        FreshHttpUtils.getInstance().findRefundMeetingOrderByPage("" + mPageSize, "" + page, new BaseObserver<RefundMeetingOrder>(MyRefundActivity.this, MyRefundActivity.this) {
            @Override
            protected void onHandleSuccess(RefundMeetingOrder order) {
                mPageNumber = page;
                // Appends the new rows below those already shown.
                mAdapter.addData(order.getResult());
                // Fewer than 5 rows ends loading for good, and 5 or more keeps it open. For
                // example, a page of 3 rows calls loadMoreEnd, while a full page of 10 calls
                // loadMoreComplete so another page can be requested.
                if (order.getResult().size() < 5) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            protected void onHandleErrorHint(String msg) {
                // Keeps the parent's error hint, then marks this load as failed in the adapter.
                // mPageNumber is left as it was.
                super.onHandleErrorHint(msg);
                mAdapter.loadMoreFail();
            }
        });
    }
}
