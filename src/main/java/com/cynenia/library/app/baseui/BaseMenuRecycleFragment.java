/*
 * List fragment that combines SwipeRefreshLayout pull-to-refresh with the load-more feature of a
 * BaseQuickAdapter. A subclass calls initAdapter after the view exists and registers refresh and
 * load-more listeners. onRefresh and onLoadMoreRequested set refreshMode and call those listeners,
 * and the fetched list is then passed to notifyDataChange. That method uses refreshMode to either
 * replace the items or append a page, and it re-enables the control the request had disabled. The
 * first load is lazy: prepareLoading fetches only when isPrepared and isVisible are true and the
 * list is empty or a refresh is pending.
 */
package com.cynenia.library.app.baseui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.cynenia.library.ui.SwipeMenuRecyclerView;
import com.cynenia.library.ui.TitleBuilder;
import com.cynenia.library.utils.network.http.HttpManager;
import com.melnykov.fab.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:自定义的封装 recycleview 和 swiperefreshLayout 结合的实现下拉刷新和加载更多的实现
 */

public class BaseMenuRecycleFragment<T> extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    public SwipeMenuRecyclerView mRecyclerView;
    protected QuickAdapter<T> adapter;
    protected EmptyViewLayout emptyViewLayout;
    protected String emptyValue = "暂无数据";
    protected int emptyImgRes = R.mipmap.tips_null;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    private OnRcvRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private OnRcvItemClickListener onRcvItemClickListener;
    private OnRcvItemChildClickListener onRcvItemChildClickListener;

    /**
     * Loaded-item count: PAGE_SIZE after a refresh, and the adapter's item count after initAdapter
     * or after a page is appended.
     */
    private int mCurrentCounter = 0;
    private static final int TOTAL_COUNTER = 18;
    /**
     * A page with fewer items than this is treated as the last one, on both the refresh and the
     * load-more path of notifyDataChange.
     */
    private static final int PAGE_SIZE = 10;

    public View root;
    public FloatingActionButton fab;

    /**
     * A separate field that hides the inherited BaseFragment.manager inside this class and its
     * subclasses.
     */
    public HttpManager manager;
    public boolean isErr;
    public EditText etSearch;
    public ImageView ivSearch;
    public RelativeLayout public_app_title_layout,public_app_title_search;

    /**
     * 区分当前是下拉刷新还是加载更多
     */
    public RefreshMode refreshMode = RefreshMode.RERRESH;


    /**
     * 保存数据，便于知道现在有多少条数据，可根据这个也可以进行添加数据
     */
    public List<T> data = new ArrayList<>();

    /**
     * When false, every refresh result ends load-more at once, whatever its size.
     */
    public boolean isLoadMore = true;// 默认加载更多 为 true


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent; the parent check below detaches root if it is already in a
        // group before it is returned.
        root = inflater.inflate(R.layout.public_fragment_menu_recycle, null);
        mRecyclerView = (SwipeMenuRecyclerView) root.findViewById(R.id.rv_menulist);
        mSwipeRefreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.swipeLayout);

        public_app_title_layout=(RelativeLayout)root.findViewById(R.id.public_app_title_layout);
        public_app_title_search=(RelativeLayout)root.findViewById(R.id.public_app_title_search);
        etSearch=(EditText)root.findViewById(R.id.et_search);
        ivSearch=(ImageView) root.findViewById(R.id.iv_search);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        emptyViewLayout = new EmptyViewLayout(getActivity());
        fab = (FloatingActionButton) root.findViewById(R.id.fab);
        // Ties the button to the list so it reacts to the list's scrolling, then makes it visible.
        fab.attachToRecyclerView(mRecyclerView);
        fab.show();

        ViewGroup parent = (ViewGroup) root.getParent();
        if (parent != null) {
            parent.removeView(root);
        }
        return root;
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If isPrepared and isVisible are both true at this point, initAdapter must already have
        // run, because prepareLoading reads adapter.getData().
        initParams();
    }

    /**
     * 判断fragment已经被初始化，视图也是可见情况下，数据集合有值，就不用在加载
     */
    public void prepareLoading() {
        if (!isPrepared || !isVisible) {
            return;
        }
        // Fetches when the list has no items or isRefresh is true; otherwise the items already
        // shown are kept. For example, returning to a tab that holds 10 items with isRefresh false
        // does not call getDatas.
        if (adapter.getData().size() <= 0 || isRefresh) {
            getDatas();
        }
    }

    public void initParams() {
        /**
         * 是否准备好
         */
        prepareLoading();
    }

    @Override
    protected void lazyLoad() {
        /**
         * 是否准备好
         */
        prepareLoading();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Same order as in BaseFragment: the flag is set first, then lazyLoad, which here runs
        // prepareLoading.
        this.isVisible = isVisibleToUser;
        if (isVisible) {
            lazyLoad();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    public void initTitle(String title, boolean isBack) {
        TitleBuilder builder = new TitleBuilder(root, isBack);
        builder.setTitleText(title);
    }


    private void addHeadView(int layout) {
        // Inflated against the list's parent to get layout params, but not attached to it; the
        // adapter takes ownership as a header.
        View header = getActivity().getLayoutInflater().inflate(layout, (ViewGroup) mRecyclerView.getParent(), false);
        adapter.addHeaderView(header);
    }


    public void notifyDataChange(List<T> list) {
        // Stops the refresh spinner before the result is applied, whichever mode produced it.
        mSwipeRefreshLayout.setRefreshing(false);
        //下拉刷新
        if (refreshMode == RefreshMode.RERRESH) {
            // A null list means the request failed: the network empty view is shown and the
            // current items are left untouched.
            if (list == null) {
                emptyViewLayout.setEmptyValue(getString(R.string.open_net));
                emptyViewLayout.setEmptyImgRes(R.mipmap.icon_network_null);
                adapter.setEmptyView(emptyViewLayout);
                adapter.setEnableLoadMore(true);
                return;
            }
            // An empty result still goes on below, so the old items are cleared and the empty view
            // becomes visible.
            if (list.size() <= 0) {
                emptyViewLayout.setEmptyValue(emptyValue);
                emptyViewLayout.setEmptyImgRes(emptyImgRes);
                adapter.setEmptyView(emptyViewLayout);
            }
            // data keeps its own copy of the items, while the adapter is given the list itself.
            data.clear();
            data.addAll(list);
            adapter.setNewData(list);
            isErr = false;
            mCurrentCounter = PAGE_SIZE;
            mSwipeRefreshLayout.setRefreshing(false);
            adapter.setEnableLoadMore(true);
            //不允许加载更多或不足一页时结束加载更多
            if (!isLoadMore || list.size() < PAGE_SIZE) {
                adapter.loadMoreEnd();
            }
        }

        else {
        //加载更多
            if (list == null) {
                // On a failed page the adapter shows its failure state, and pull-to-refresh, which
                // onLoadMoreRequested turned off, is turned back on.
                adapter.loadMoreFail();
                mSwipeRefreshLayout.setEnabled(true);
                return;
            }
            // A short page is appended and marked as the last one.
            if (list.size() < PAGE_SIZE) {
                data.addAll(list);
                adapter.addData(list);
                mCurrentCounter = adapter.getData().size();
                adapter.loadMoreEnd();
                mSwipeRefreshLayout.setEnabled(true);
            } else {
                // A full page is appended and load-more stays open; while isErr is true the page
                // is dropped and reported as failed instead.
                if (!isErr) {
                    data.addAll(list);
                    adapter.addData(list);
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


    public void setOnRefreshListener(OnRcvRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }


    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }


    @Override
    public void onLoadMoreRequested() {
        // With no network the adapter is told to fail after 100 ms, and refreshMode is left as it
        // was.
        if (!isNetwork()) {
            showToast("请打开网络");
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.loadMoreFail();
                }
            },100);
        } else {
            // Pull-to-refresh is turned off so a refresh cannot start during a page load; only
            // notifyDataChange in load-more mode turns it back on.
            mSwipeRefreshLayout.setEnabled(false);
            refreshMode = RefreshMode.LOADMORE;
            // The listener runs 100 ms later on the list's message queue; its page reaches the
            // list only through notifyDataChange.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                }
            }, 100);
        }
    }

    /**
     * 下拉刷新的操作，第一页开始加载数据
     */
    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // Set before the listener runs so the result it delivers is treated as a first page;
        // notifyDataChange's refresh branch turns load-more back on.
        refreshMode = RefreshMode.RERRESH;
        if (onRefreshListener != null) {
            onRefreshListener.onRcvRefresh();
        }
    }



    /**
     * Call after onCreateView, which creates mRecyclerView; this registers the fragment for
     * load-more callbacks and starts the counter at the adapter's current size.
     */
    public void initAdapter(QuickAdapter<T> adapter) {
        this.adapter = adapter;
        this.adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(this.adapter);
        mCurrentCounter =  this.adapter.getData().size();
    }



    /**
     * Chooses the notifyDataChange branch: RERRESH replaces the items and LOADMORE appends them.
     */
    public enum RefreshMode {
        RERRESH,
        LOADMORE
    }


    public void setOnRcvItemClickListener(final OnRcvItemClickListener onRcvItemClickListener) {
        this.onRcvItemClickListener = onRcvItemClickListener;
        // Each call adds another touch listener without removing earlier ones, so calling twice
        // fires both; the parameter captured here is invoked, not the field.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                onRcvItemClickListener.onItemClick(view, position);
            }
        });
    }

    public void setOnRcvItemChildClickListener(final OnRcvItemChildClickListener onRcvItemChildClickListener) {
        this.onRcvItemChildClickListener = onRcvItemChildClickListener;
        // Works like setOnRcvItemClickListener, but for clicks on an item's child views.
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onRcvItemChildClickListener.onItemChildClick(view, position);
            }
        });
    }



}
