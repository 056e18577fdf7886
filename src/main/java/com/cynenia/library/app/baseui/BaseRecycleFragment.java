/*
 * Fragment version of the paged list. onCreateView inflates the list layout and wires the
 * SwipeRefreshLayout. Both onActivityCreated and setUserVisibleHint lead to prepareLoading, which
 * calls getDatas() once the fragment is prepared and visible, and the results come back through
 * notifyDataChange. refreshMode decides whether a result replaces the list or is appended, each
 * gesture disables the other while it runs, and a page shorter than PAGE_SIZE ends paging. The
 * load-more callbacks are posted 100 ms later on the RecyclerView.
 */
package com.cynenia.library.app.baseui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cynenia.library.R;
import com.cynenia.library.adapter.baseadapter.QuickAdapter;
import com.cynenia.library.ui.EmptyViewLayout;
import com.cynenia.library.ui.OnLoadMoreListener;
import com.cynenia.library.ui.OnRcvItemChildClickListener;
import com.cynenia.library.ui.OnRcvItemClickListener;
import com.cynenia.library.ui.OnRcvRefreshListener;
import com.cynenia.library.ui.TitleBuilder;
import com.cynenia.library.utils.network.http.HttpManager;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView页面的baseFragment
 *
 * @param <T>
 */


public class BaseRecycleFragment<T> extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    public HttpManager manager;
    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    protected QuickAdapter<T> adapter;
    protected String emptyValue = "暂无数据";
    protected int emptyImgRes = R.mipmap.tips_null;
    protected EmptyViewLayout emptyViewLayout;
    private OnRcvRefreshListener onRefreshListener;//下拉刷新接口
    private OnLoadMoreListener onLoadMoreListener;//加载更多接口
    private OnRcvItemClickListener onRcvItemClickListener;
    private OnRcvItemChildClickListener onRcvItemChildClickListener;
    private static final int TOTAL_COUNTER = 18;
    /**
     * A load-more page with fewer than 10 items ends paging.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Set to PAGE_SIZE after a refresh, and to the adapter's size after initAdapter or a load-more
     * page.
     */
    private int mCurrentCounter = 0;
    public RelativeLayout public_app_title_layout;
    public View root;
    public RefreshMode refreshMode = RefreshMode.RERRESH;
    public List<T> data = new ArrayList<>();
    public boolean isLoadMore = true;
    /**
     * Cleared only by a successful refresh; while it is true, full load-more pages fail.
     */
    public boolean isErr; //判断是否请求数据失败
    /*下拉刷新模式*/
    public enum RefreshMode {
        RERRESH, LOADMORE
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // root is kept in a field because initTitle builds the title bar on it.
        root = inflater.inflate(R.layout.public_fragment_recycle, null);
        mRecyclerView = (RecyclerView) root.findViewById(R.id.rv_list);
        mSwipeRefreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.swipeLayout);
        public_app_title_layout = (RelativeLayout) root.findViewById(R.id.public_app_title_layout);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        emptyViewLayout = new EmptyViewLayout(getActivity());
        // A View can have only one parent, so root is detached from any current parent before it
        // is returned.
        ViewGroup parent = (ViewGroup) root.getParent();
        if (parent != null) {
            parent.removeView(root);
        }
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initParams ends in prepareLoading, which reads adapter, so an override should call
        // initAdapter before super.initParams().
        initParams();
    }

    /**
     * 判断是否加载数据
     */
    public void prepareLoading() {
        // isPrepared, isVisible and isRefresh are inherited, and setUserVisibleHint sets
        // isVisible. Data loads when the fragment is prepared and visible, unless the adapter
        // already holds items and isRefresh is false; e.g. returning to a tab with 12 items
        // already shown and isRefresh false skips getDatas(). adapter must be set.
        if (isPrepared && isVisible) {//fragment可见,数据未加载,当已有缓存,并加载过数据,并在刷新状态不在加载
            if (!(adapter.getData().size() > 0 && !isRefresh))
                getDatas();
        }
    }

    /**
     * description:init data parameters
     */
    public void initParams() {
        prepareLoading();
    }


    /**
     * fragment加载数据
     */
    @Override
    protected void lazyLoad() {
        prepareLoading();
    }


    /**
     * 判断fragment是否显示
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Visibility is stored before lazyLoad so prepareLoading sees the new value; hiding the
        // fragment loads nothing.
        this.isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 初始化标题
     *
     * @param title
     */
    public void initTitle(String title, boolean hasBack) {
        // public_app_title_layout becomes visible only when a title is set; hasBack is passed on
        // to TitleBuilder.
        public_app_title_layout.setVisibility(View.VISIBLE);
        new TitleBuilder(root, hasBack)
                .setTitleText(title);
    }


    /**
     * 添加头布局
     *
     * @param layoutId
     */
    private void addHeadView(int layoutId) {
        // Inflated with the RecyclerView's parent for its layout params but not attached; adapter
        // must be set.
        View view = getActivity().getLayoutInflater().inflate(layoutId, (ViewGroup) mRecyclerView.getParent(), false);
        adapter.addHeaderView(view);
    }


    /**
     * 刷新数据
     *
     * @param data
     */
    public void notifyDataChange(List<T> data) {
        // PAGE_SIZE is 10 here. Example: a refresh of 10 items replaces the list and leaves load
        // more on, while 7 items end paging. A load-more page of 4 is appended and ends paging,
        // and a page of 10 is appended and completed unless isErr is set.
        mSwipeRefreshLayout.setRefreshing(false);
        if (refreshMode == RefreshMode.RERRESH) {
            if (data == null) {//如果是出现网络问题就返回没有网络的图片
                emptyViewLayout.setEmptyValue(getString(R.string.open_net));
                emptyViewLayout.setEmptyImgRes(R.mipmap.icon_network_null);
                adapter.setEmptyView(emptyViewLayout);
                return;
            }
            // An empty refresh shows the default empty view, then continues on to clear the list;
            // 0 is below PAGE_SIZE, so paging ends too.
            if (data.size() <= 0) {
                emptyViewLayout.setEmptyValue(emptyValue);
                emptyViewLayout.setEmptyImgRes(emptyImgRes);
                adapter.setEmptyView(emptyViewLayout);
            }
            this.data.clear();
            this.data.addAll(data);
            adapter.setNewData(data);
            isErr = false;
            mCurrentCounter = PAGE_SIZE;//获取数据以后，记录数据总数
            mSwipeRefreshLayout.setRefreshing(false);
            adapter.setEnableLoadMore(true);
            if (!isLoadMore || data.size() < PAGE_SIZE) {
                adapter.loadMoreEnd();
            }
        } else {
            if (data == null) {
                // null marks the page as failed in the adapter.
                adapter.loadMoreFail();
            } else {
                if (data.size() < PAGE_SIZE) {
                    this.data.addAll(data);
                    adapter.addData(data);
                    mCurrentCounter = adapter.getData().size();
                    adapter.loadMoreEnd();
                    mSwipeRefreshLayout.setEnabled(true);
                } else {
                    // Only a successful refresh clears isErr, so while it is set, every full page
                    // fails.
                    if (!isErr) {
                        this.data.addAll(data);
                        adapter.addData(data);
                        isErr = false;
                        mCurrentCounter = adapter.getData().size();
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreFail();
                    }
                    mSwipeRefreshLayout.setEnabled(true);
                }
            }
        }
    }

    /**
     * setOnRefreshListener
     *
     * @param listener
     */
    public void setOnRefreshListener(OnRcvRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    /**
     * 设置加载更多监听
     *
     * @param listener
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    @Override
    public void onLoadMoreRequested() {
        if (!isNetwork()) {
            showToast("请打开网络");
            // With no network, the failure is reported 100 ms later on the RecyclerView's queue
            // rather than inside this adapter callback, and refreshMode stays unchanged.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.loadMoreFail();
                }
            }, 100);
            return;
        }
        // refreshMode is set before the delayed call, so the result that comes back is appended.
        mSwipeRefreshLayout.setEnabled(false);
        refreshMode = RefreshMode.LOADMORE;
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (onLoadMoreListener != null)
                    onLoadMoreListener.onLoadMore();
            }
        }, 100);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // adapter must be set; load more stays off until notifyDataChange receives a non-null
        // list.
        adapter.setEnableLoadMore(false);
        refreshMode = RefreshMode.RERRESH;
        if (onRefreshListener != null)
            onRefreshListener.onRcvRefresh();
    }


    /**
     * 绑定适配器
     *
     * @param adapter
     */

    public void initAdapter(QuickAdapter<T> adapter) {
        this.adapter = adapter;
        // From now on the adapter calls onLoadMoreRequested at the end of the list, and
        // mCurrentCounter starts at the adapter's existing item count.
        this.adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(this.adapter);
        mCurrentCounter = this.adapter.getData().size();
    }


    /**
     * 点击事件
     *
     * @param onRcvItemClickListener
     */
    public void setOnRcvItemClickListener(final OnRcvItemClickListener onRcvItemClickListener) {
        this.onRcvItemClickListener = onRcvItemClickListener;
        // Each call adds another touch listener, so repeated calls deliver every click to each
        // listener registered so far.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                onRcvItemClickListener.onItemClick(view, i);
            }

        });
    }

    /**
     * 子事件
     *
     * @param onRcvItemChildClickListener
     */

    public void setOnRcvItemChildClickListener(final OnRcvItemChildClickListener onRcvItemChildClickListener) {
        this.onRcvItemChildClickListener = onRcvItemChildClickListener;
        // Repeated calls stack touch listeners here too.
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                onRcvItemChildClickListener.onItemChildClick(view, i);
            }
        });
    }


}
