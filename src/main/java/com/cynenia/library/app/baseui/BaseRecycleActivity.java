/*
 * Base for a paged list screen with pull-to-refresh. onCreate wires a SwipeRefreshLayout and a
 * RecyclerView, and a subclass supplies a QuickAdapter through initAdapter and registers refresh
 * and load-more listeners. Those listeners fetch data and hand it back through notifyDataChange.
 * refreshMode carries state between the two: onRefresh sets RERRESH and onLoadMoreRequested sets
 * LOADMORE, so the next notifyDataChange either replaces the list or appends to it. Each gesture
 * switches the other off while it runs, and a page shorter than PAGE_SIZE ends paging.
 */
package com.cynenia.library.app.baseui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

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

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView页面的baseActivity
 *
 * @param <T>
 */

public abstract class BaseRecycleActivity<T> extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Null until initAdapter; notifyDataChange and onLoadMoreRequested call it without a null
     * check, so it must be set first.
     */
    public QuickAdapter<T> adapter;
    /**
     * When false, every successful refresh calls loadMoreEnd, so the list never pages.
     */
    public boolean isLoadMore = true;
    /**
     * Cleared only by a successful refresh; while it is true, a full load-more page is reported as
     * failed instead of appended.
     */
    public boolean isErr; //判断是否请求数据失败
    public RefreshMode refreshMode = RefreshMode.RERRESH;
    /**
     * Kept in step with the adapter: replaced on refresh, appended on load more.
     */
    public List<T> data = new ArrayList<>();
    public TitleBuilder titleBuilder;
    public ImageView titlebar_iv_right;
    protected String emptyValue = "暂无数据";
    protected int emptyImgRes = 0;
    protected EmptyViewLayout emptyViewLayout;
    /**
     * A page of this many items or more means another page may follow; fewer ends paging.
     */
    private static final int PAGE_SIZE = 15;
    private OnRcvRefreshListener onRefreshListener;//下拉刷新接口
    private OnLoadMoreListener onLoadMoreListener;//加载更多接口

    private OnRcvItemClickListener onRcvItemClickListener;
    private OnRcvItemChildClickListener onRcvItemChildClickListener;

    /**
     * When false, a null or empty refresh leaves both the list and the adapter untouched.
     */
    public boolean isNeedEmtpy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_activity_recycle);
        // Views are bound and initialize() runs before the lookups below, and initParams comes
        // last, so an override can already use mRecyclerView and mSwipeRefreshLayout.
        ButterKnife.bind(this);
        super.initialize();
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_list);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        emptyViewLayout = new EmptyViewLayout(this);
        initParams();
    }

    /**
     * description:init data parameters
     */
    public void initParams() {

    }

    /**
     * 带右文字初始化
     *
     * @param title
     * @param rightStr
     */
    public void initTitle(String title, String rightStr, final Class<? extends Activity> className) {

        // The right text opens className through the startActivity(Class) helper; unlike the other
        // overloads, this one does not keep its builder in titleBuilder.
        new TitleBuilder(this)
                .setLeftImage()
                .setTitleText(title)
                .setRightText(rightStr)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(className);
                    }
                });
    }

    /**
     * 仅仅含有标题
     *
     * @param title
     */
    @Override
    public void initTitle(String title) {
        titleBuilder = new TitleBuilder(this)
                .setLeftImage()
                .setTitleText(title)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    /**
     * 仅仅含有右图片按钮
     *
     * @param title
     */
    public void initTitle(String title, int rightRec) {
        titleBuilder = new TitleBuilder(this)
                .setLeftImage()
                .setRightImage(rightRec)
                .setTitleText(title)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    public void initTitle(String title, String rightText, View.OnClickListener onClick) {
        // Only this overload fills titlebar_iv_right.
        titlebar_iv_right = (ImageView) findViewById(R.id.titlebar_iv_right);
        titleBuilder = new TitleBuilder(this)
                .setLeftImage()
                .setRightText(rightText)
                .setRightImage()
                .setRightClickListener(onClick)
                .setTitleText(title)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }


    /**
     * 仅仅含有右图片按钮
     *
     * @param title
     */
    public void initTitle(String title, int rightRec, View.OnClickListener onClick) {
        // This overload sets no back image or left click handler.
        titleBuilder = new TitleBuilder(this)
                .setTitleText(title)
                .setRightImage(rightRec)
                .setRightImageClick(onClick);
    }

    /**
     * 添加头布局
     *
     * @param layoutId
     */
    public View addHeadView(int layoutId) {
        // Inflated against the RecyclerView's parent for its layout params but not attached; if no
        // adapter is set yet, the view is returned without being added as a header.
        View view = getLayoutInflater().inflate(layoutId, (ViewGroup) mRecyclerView.getParent(), false);
        if (adapter != null)
            adapter.addHeaderView(view);
        return view;
    }

    /**
     * 刷新数据
     *
     * @param data
     */
    public void notifyDataChange(List<T> data) {
        // Reads the refreshMode set by onRefresh or onLoadMoreRequested. Example with PAGE_SIZE
        // 15: a refresh of 10 items replaces the list and ends paging, while 15 items leave load
        // more on. A load-more page of 0 ends paging, 1 to 14 items are appended and completed,
        // and 15 or more are appended unless isErr is set.
        mSwipeRefreshLayout.setRefreshing(false);
        if (refreshMode == RefreshMode.RERRESH) {
            // A null list shows the open_net text with the network image, but only when
            // isNeedEmtpy is set.
            if (data == null) {
                if (isNeedEmtpy) {
                    emptyViewLayout.setEmptyValue(getString(R.string.open_net));
                    emptyViewLayout.setEmptyImgRes(R.mipmap.icon_network_null);
                    adapter.setEmptyView(emptyViewLayout);
                }
                // Turns back on the load more that onRefresh switched off.
                adapter.setEnableLoadMore(true);
                return;
            }
            // After an empty refresh, load more stays off as onRefresh left it.
            if (data.size() <= 0) {
                if (isNeedEmtpy) {
                    this.data.clear();
                    this.data.addAll(data);
                    adapter.setNewData(data);
                }
                return;
            }
            this.data.clear();
            this.data.addAll(data);
            adapter.setNewData(data);
            isErr = false;
            adapter.setEnableLoadMore(true);
            if (!isLoadMore || data.size() < PAGE_SIZE) {
                adapter.loadMoreEnd();
            }
        } else {
            // Turns back on the pull-to-refresh that onLoadMoreRequested switched off.
            mSwipeRefreshLayout.setEnabled(true);
            // null marks this page as failed in the adapter.
            if (data == null) {
                adapter.loadMoreFail();
            } else {
                if (data.size() < PAGE_SIZE) {
                    if (data.size() == 0) {
                        adapter.loadMoreEnd();
                    } else {
                        this.data.addAll(data);
                        adapter.addData(data);
                        adapter.loadMoreComplete();
                    }
                } else {
                    // Only a successful refresh clears isErr, so once it is set, every full page
                    // fails until the next refresh.
                    if (!isErr) {
                        this.data.addAll(data);
                        adapter.addData(data);
                        isErr = false;
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreFail();
                    }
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
        // When isNetwork() is false, the page fails at once and refreshMode keeps its previous
        // value.
        if (!isNetwork()) {
            showToast("请打开网络");
            adapter.loadMoreFail();
            return;
        }
        // Pull-to-refresh stays disabled until notifyDataChange handles this page, so a refresh
        // cannot start in the middle of a page.
        mSwipeRefreshLayout.setEnabled(false);
        refreshMode = RefreshMode.LOADMORE;
        if (onLoadMoreListener != null)
            onLoadMoreListener.onLoadMore();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Load more is disabled before the listener runs, so a page request cannot overlap the
        // refresh.
        if (adapter != null)
            adapter.setEnableLoadMore(false);
        refreshMode = RefreshMode.RERRESH;
        if (onRefreshListener != null) {
            onRefreshListener.onRcvRefresh();
            // When there is no adapter yet, the swipe gesture is disabled after the listener
            // returns.
            if (adapter != null) {
                adapter.setEnableLoadMore(false);
                refreshMode = RefreshMode.RERRESH;
            } else
                mSwipeRefreshLayout.setEnabled(false);
        }
    }


    /**
     * 绑定适配器
     *
     * @param adapter
     */
    public void initAdapter(QuickAdapter<T> adapter) {
        this.adapter = adapter;
        // Registering this activity makes the adapter call onLoadMoreRequested when the end of the
        // list is reached.
        this.adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(this.adapter);
    }

    /**
     * 点击事件
     *
     * @param onRcvItemClickListener
     */
    public void setOnRcvItemClickListener(final OnRcvItemClickListener onRcvItemClickListener) {
        this.onRcvItemClickListener = onRcvItemClickListener;
        // Each call adds another touch listener and earlier ones stay, so calling it twice
        // delivers each click to both.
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
        // As with item clicks, repeated calls stack touch listeners.
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                onRcvItemChildClickListener.onItemChildClick(view, i);
            }
        });
    }

    /*下拉刷新模式*/
    public enum RefreshMode {
        /**
         * In notifyDataChange, RERRESH replaces the list and LOADMORE appends to it.
         */
        RERRESH, LOADMORE
    }
}
