/*
 * One tab of the news pager: a pull-to-refresh list of articles from a single category, loaded
 * page by page. Nothing loads until onFirstShow, which calls initData to fetch page 1. The first
 * successful response builds the list view around the returned items, and later responses replace
 * them. Scrolling to the end calls loadMore to append the next page, and pulling down reloads from
 * page 1. Tapping an article opens its detail page in a web screen, using a URL built from item
 * and device values.
 */
package com.cynenia.clientservice.fresh.service.news;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.holder.LazyHolder;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.http.subscribe.NetWorkUtil;
import com.cynenia.clientservice.fresh.service.news.adapter.TodayNewsAdapter;
import com.cynenia.clientservice.fresh.service.news.bean.NewsInfo;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoSmartRefreshLayout;
import com.cynenia.clientservice.fresh.util.decoration.LineDecoration;
import com.cynenia.clientservice.view.CustomizeRefreshHeader;
import com.cynenia.library.app.baseui.LoadNetworkListener;
import com.cynenia.library.utils.network.ServerConfig;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TodayNewsHolder extends LazyHolder {

    private List<NewsInfo.ResultBean> news_list;
    /**
     * 1-based page index, set back to 1 by initData and advanced by loadMore.
     */
    private int pageNumber = 1;
    /**
     * Also serves as the end test: a page with fewer items than this is taken as the last.
     */
    private int pageSize = 10;

    private TodayNewsAdapter todayNewAdapter;
    private Activity mActivity;
    private LoadNetworkListener mListener;
    private String type, isToday;

    public TodayNewsHolder(Activity activity, LoadNetworkListener listener, String newsType, String typeTitle) {
        mActivity = activity;
        mListener = listener;
        type = newsType;
        // Only a tab whose title is exactly this text sends isToday "0"; every other tab sends an
        // empty value.
        if (typeTitle.equals("今日资讯")) {
            isToday = "0";
        } else {
            isToday = "";
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fresh_news_holder;
    }

    @Override
    protected void init() {
    }

    private void initView() {

        // The holder's root view must be an AutoSmartRefreshLayout, or this cast throws.
        AutoSmartRefreshLayout refreshLayout = (AutoSmartRefreshLayout) getView();
        refreshLayout.setRefreshHeader(new CustomizeRefreshHeader(mActivity));
        RecyclerView rvOfficial = (RecyclerView) refreshLayout.findViewById(R.id.rv_today_news);
        todayNewAdapter = new TodayNewsAdapter(R.layout.fresh_today_news_item, news_list);
        rvOfficial.setLayoutManager(new LinearLayoutManager(mActivity));
        rvOfficial.setItemAnimator(new DefaultItemAnimator());
        rvOfficial.setAdapter(todayNewAdapter);
        todayNewAdapter.setEmptyView(R.layout.item_record_empty, rvOfficial);
        rvOfficial.addItemDecoration(new LineDecoration(mActivity, 3));
        todayNewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ConfigUtil instance = ConfigUtil.getInstance();
                String id = ((NewsInfo.ResultBean) adapter.getItem(position)).getId();
                String phoneType = "Android";
                String phoneVersion = instance.getOnlyId();
                String netWork = NetWorkUtil.getInstance().getNetworkType();
                String memberId = instance.getUserId();
                String organizationId = FreshHttpUtils.ORGANIZATION_ID;
                FreshHttpUtils.getInstance();
                String siteId = instance.getStationId();
                // Query values are joined to the server base and path. For item id 42, the query
                // starts "?id=42&phoneType=Android&phoneVersion=" followed by the value from
                // getOnlyId.
                String url = ServerConfig.url("http://203.0.113.10:8110") + "/v2/html5/getNewsDetails" +
                        "?id=" + id + "&phoneType=" + phoneType + "" + "&phoneVersion=" + phoneVersion +
                        "&netWork=" + netWork + "" + "&memberId=" + memberId + "&organizationId=" + organizationId +
                        "&siteId=" + siteId;
                mActivity.startActivity(FreshUtils.getWeb(mActivity, url, 2));
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout) {

                // The reload starts after 1000 ms, and finishRefresh is called as soon as the
                // request is sent, not when its response arrives.
                refreshlayout.getLayout().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        initData();
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        todayNewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rvOfficial);
    }

    private void initData() {
        pageNumber = 1;
        news_list = new ArrayList<>();
        // The page number and size go out as strings, with an empty search key.
        getNewsByType(pageNumber + "", pageSize + "", type, "", isToday);
    }

    private void loadMore() {
        // The page is advanced before the request is sent; the error handler steps it back, so a
        // retry asks for the same page.
        pageNumber++;
        FreshHttpUtils.getInstance().getNewsByType(pageNumber + "", pageSize + "", type, "", isToday, new BaseObserver<NewsInfo>(mActivity, mListener) {

            @Override
            protected void onHandleSuccess(NewsInfo newsInfo) {
                todayNewAdapter.addData(newsInfo.getResult());
                // With pageSize 10, a page of 7 items calls loadMoreEnd and stops further load
                // requests, while a full page of 10 calls loadMoreComplete to allow the next one.
                if (newsInfo.getResult().size() < pageSize) {
                    todayNewAdapter.loadMoreEnd();
                } else {
                    todayNewAdapter.loadMoreComplete();
                }

            }

            @Override
            protected void onHandleErrorHint(String errorCode) {
                super.onHandleErrorHint(errorCode);
                pageNumber--;
                todayNewAdapter.loadMoreFail();
            }
        });
    }

    /**
     * Loading is lazy: the first request is made only when the tab is first shown, not when the
     * holder is created.
     */
    @Override
    protected void onFirstShow() {
        initData();
    }

    private void getNewsByType(String pageNumber, String pageSize, String newsType, String searchKey, String isToday) {
        FreshHttpUtils.getInstance().getNewsByType(pageNumber, pageSize, newsType, searchKey, isToday, new BaseObserver<NewsInfo>(mActivity, mListener) {

            @Override
            protected void onHandleSuccess(NewsInfo newsInfo) {

                news_list = newsInfo.getResult();
                // A null adapter marks the first successful load, so initView runs once per holder
                // and builds the list with these items. Later loads, such as a refresh, replace
                // the adapter data instead.
                if (todayNewAdapter == null) {
                    initView();
                } else {
                    todayNewAdapter.setNewData(news_list);
                }
            }
        });
    }
}
