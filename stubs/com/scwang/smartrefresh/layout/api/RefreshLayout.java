// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout), written from the app's calls.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** A layout that refreshes its content when pulled down and loads more when pulled up. */
public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setRefreshHeader(RefreshHeader header);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** While set, no load more is started. */
    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    /** Ends the running load more and sets the no-more-data state. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    /** Starts a refresh as a pull would; false when one cannot start now. */
    boolean autoRefresh();

    /** Starts a load more as a pull up would; false when one cannot start now. */
    boolean autoLoadMore();

    ViewGroup getLayout();
}
