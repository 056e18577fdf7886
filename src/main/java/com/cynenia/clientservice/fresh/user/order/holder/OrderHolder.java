/*
 * Provides a lazily created tab page that lists orders for the status code a subclass returns,
 * with pull-to-refresh and paged load-more. init builds the refresh layout, list and adapter, then
 * wires the click handlers. The first show and each refresh call initData, which resets to page 1,
 * while load-more moves mPageNumber forward. Both paths go through onNetWork, which replaces the
 * rows for page 1 and appends them for later pages. Row taps open the order details. The row's two
 * buttons cancel the order or act on its status: pay, ask for a refund, or view the refund
 * feedback.
 */
package com.cynenia.clientservice.fresh.user.order.holder;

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
import com.cynenia.clientservice.fresh.user.order.adapter.OrderAdapter;
import com.cynenia.clientservice.fresh.user.order.bean.OrderInfoBean;
import com.cynenia.clientservice.fresh.user.order.bean.OrderListBean;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.bean.PaginationBean;
import com.cynenia.clientservice.fresh.util.decoration.EmptyDecoration;
import com.cynenia.clientservice.view.CustomizeRefreshHeader;
import com.cynenia.library.app.baseui.LoadNetworkListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public abstract class OrderHolder extends LazyHolder {

    /**
     * 分页 - 一页多少条
     */
    protected int mPageSize = 5;

    /**
     * 分页 - 页数
     */
    protected int mPageNumber = 1;

    /**
     * adapter.
     */
    private OrderAdapter mAdapter;

    /**
     * 订单类型.
     */
    private String mType;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
        mIsOne = false;
    }

    /**
     * activity.
     */
    protected Activity mActivity;

    /**
     * listener.
     */
    protected LoadNetworkListener mListener;

    public OrderHolder(Activity activity, LoadNetworkListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    @Override
    protected void init() {
        initView();
        initEvent();
    }

    private void initView() {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) getView(R.id.sm_refresh);
        smartRefreshLayout.setRefreshHeader(new CustomizeRefreshHeader(mActivity));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Waits 1000 ms, then reloads page 1. finishRefresh runs right after initData
                // returns.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        // 布局管理器.
        RecyclerView recyclerView = (RecyclerView) getView(R.id.rc_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Adds 12 units of vertical spacing between order rows.
        recyclerView.addItemDecoration(new EmptyDecoration(12, EmptyDecoration.VERTICAL));
        // 设置适配器.
        List<OrderListBean> list = new ArrayList<>();
        // Starts empty. Page 1 results replace these rows through setNewData.
        mAdapter = new OrderAdapter(R.layout.fresh_item_order, list);
        recyclerView.setAdapter(mAdapter);

        // The adapter calls this when the list is scrolled to its end, as long as load-more has
        // not been ended.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        }, recyclerView);

        // 缺省页.
        mAdapter.setEmptyView(R.layout.item_record_empty, recyclerView);
    }

    private void initEvent() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, so the tapped row maps directly
                // to its order id.
                OrderListBean bean = (OrderListBean) adapter.getData().get(position);
                FreshUtils.startOrderDetailsActivity(view.getContext(), bean.getId());
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderListBean bean = (OrderListBean) adapter.getData().get(position);
                // Only the tv_cancel and tv_confirm children are handled; taps on any other child
                // do nothing.
                if (view.getId() == R.id.tv_cancel) {
                    onClickLeft(bean);
                } else if (view.getId() == R.id.tv_confirm) {
                    onClickRight(bean);
                }
            }
        });
    }

    /**
     * 取消订单.
     */
    private void onClickLeft(final OrderListBean bean) {
        FreshHttpUtils.getInstance().cancelOrder(bean.getId(),
                new BaseObserver<Object>(mActivity, mListener) {
                    @Override
                    protected void onHandleSuccess(Object data) {
                        // On success, updates the row in place to status "2" and redraws the list,
                        // rather than reloading from the server.
                        bean.setStatus("2");
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * 状态处理.
     */
    private void onClickRight(OrderListBean bean) {
        // Dispatches on the order's status string. Status "2" and any other status not listed fall
        // through without action.
        switch (bean.getStatus()) {
            case "0":   // 待付款.
                // 提交/付款.
                OrderInfoBean orderInfoBean = new OrderInfoBean();
                // Pays the preferential price for this single order, so the list holds just its
                // one order number; vipId and ruleId stay unset.
                orderInfoBean.setTotalPrice(bean.getPreferentialPrice());
                List<String> stringList = new ArrayList<>();
                stringList.add(bean.getOrderNumber());
                orderInfoBean.setOrderNumberList(stringList);
                orderInfoBean.setId(bean.getId());
                FreshUtils.startPayActivity(mActivity, orderInfoBean);
                break;
            case "1":   // 已付款.
                // 申请退款.
                mActivity.startActivityForResult(FreshUtils.getOrderRefund(mActivity,
                        bean.getId(), bean.getPreferentialPrice()), 1);
                break;
            // Statuses "3" and "4" both open the refund details page.
            case "3":
            case "4":
                // 查看退款反馈.
                FreshUtils.startOrderRefundDetails(mActivity, bean.getId());
                break;
            default:
                break;
        }
    }

    public void initData() {
        // 第一页.
        mPageNumber = 1;
        onNetWork();
    }

    private void onLoadMore() {
        // 页数累加.
        mPageNumber++;
        onNetWork();
    }

    private void onNetWork() {
        // Captures the page this request is for, so the callbacks still know it after later calls
        // have changed mPageNumber.
        final int pageNumber = mPageNumber;
        FreshHttpUtils.getInstance().getOrderList(getOrderStatus(), getType(), mPageSize,
                mPageNumber, new BaseObserver<PaginationBean<OrderListBean>>(mActivity,
                        mPageNumber == 1 ? mListener : null) {
                    @Override
                    protected void onHandleSuccess(PaginationBean<OrderListBean> bean) {
                        List<OrderListBean> list = bean.getResult();

                        // Example with mPageSize 5: if page 2 returns 3 rows, they are appended
                        // and loadMoreEnd stops paging. If it returns 5, loadMoreComplete lets
                        // another load follow. A null result also ends paging.
                        if (pageNumber != 1) {
                            if (list != null) {
                                mAdapter.addData(list);
                            }
                            if (list == null || list.size() < mPageSize) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        } else {
                            // Page 1 replaces all rows, which also resets the adapter's load-more
                            // state.
                            mAdapter.setNewData(list);
                        }
                    }

                    @Override
                    protected void onHandleErrorHint(String text) {
                        if (!"3".equals(getType())) {
                            super.onHandleErrorHint(text);
                        }
                        if (pageNumber != 1) {
                            // Rolls the page back only if no later call has moved it since this
                            // request started. For example, if page 3 fails, mPageNumber returns
                            // to 2 and the next load-more asks for page 3 again. Page-1 failures
                            // leave the rows unchanged.
                            if (mPageNumber == pageNumber) {
                                mPageNumber--;
                            }
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public String getTitle() {
        String result = "";
        // Maps the subclass status to a tab title, for example "5" gives 已完成. Any code not listed
        // gives an empty title.
        switch (getOrderStatus()) {
            case "":
                result = "全部";
                break;
            case "0":
                result = "待付款";
                break;
            case "1":
                result = "已付款";
                break;
            case "5":
                result = "已完成";
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    protected int getLayout() {
        return R.layout.fresh_refresh_list_item;
    }

    @Override
    protected void onFirstShow() {
        // Loads page 1 the first time the tab is shown, rather than at construction.
        initData();
    }

    /**
     * 获取状态.
     */
    protected abstract String getOrderStatus();
}
