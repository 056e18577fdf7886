package com.cynenia.clientservice.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.library.ui.OnListLoadMoreListener;
import com.cynenia.library.ui.OnListRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Ties a paged list together: the refresh layout's pull-down and pull-up reach the screen's
 * onRefresh and onLoadMore, and each page the screen gets back goes in through setData (a new
 * list replaces the rows, a further page is appended). A page shorter than the page size ends
 * the loading of more.
 */
public class ListDataImpl<T> {

    private Context context;
    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private OnListRefreshListener onListRefreshListener;
    private OnListLoadMoreListener onListLoadMoreListener;
    private int pageNumber = 1;
    private int pageSize = 8;

    public ListDataImpl(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter, SmartRefreshLayout refreshLayout) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.refreshLayout = refreshLayout;
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                if (onListRefreshListener != null) {
                    onListRefreshListener.onRefresh();
                } else {
                    layout.finishRefresh();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                if (onListLoadMoreListener != null) {
                    onListLoadMoreListener.onLoadMore();
                } else {
                    layout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Page number of the first page and the page size the screen asks for.
     */
    public void setPsAndPn(int pageNumber, int pageSize) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    public void setOnListRefreshListener(OnListRefreshListener onListRefreshListener) {
        this.onListRefreshListener = onListRefreshListener;
    }

    public void setOnListLoadMoreListener(OnListLoadMoreListener onListLoadMoreListener) {
        this.onListLoadMoreListener = onListLoadMoreListener;
    }

    /**
     * @param data      the page that came back (null counts as empty)
     * @param isNewData true for the first page of a new list: it replaces the rows
     */
    @SuppressWarnings("unchecked")
    public void setData(List<T> data, boolean isNewData) {
        List<T> page = data == null ? new ArrayList<T>() : data;
        if (isNewData) {
            adapter.setNewData(new ArrayList<>(page));
            refreshLayout.finishRefresh();
            refreshLayout.setNoMoreData(false);
        } else {
            adapter.addData(page);
        }
        if (page.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }
}
