/*
 * Queries goods by category, search term or status filters, one page of 15 at a time. The
 * constructor sets the first query, and the setters rewrite the query fields before each
 * getObservable. getObservable sends all seven values in a fixed order.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * description：积分商品，分类商品查询，此外还有搜索，点击不同tab切换接口， 点击分类进入商品列表 ， rcv下拉，rcv下一页，菜单栏 点击 查询   数据都一样没关系
 */
public class FindCategoryApi extends ApiBean {
    private String siteId;
    private String id;
    private String name;
    /**
     * Page size stays 15 for every request; only pageNumber changes through the setters.
     */
    private int pageSize = 15;
    private int pageNumber = 1;
    private String status1;
    private String status2;

    /*status1	String
    status2	String
    status1有值则为2，status2则为2*/

    public FindCategoryApi(String id, String siteId, String status1, String status2) {
        this.siteId = siteId;
        this.id = id;
        this.status1 = status1;
        this.status2 = status2;
        // name is cleared so a category query never carries a search term.
        this.name = null;
        super.initSet("FindCategoryApi");
    }

    //点击菜单都类目
    public void setCategoryId(String id, String siteId, int pagenumber, String status1, String status2) {
        // setCategoryId, setLoadMore, setRcvRefresh and setSort have the same body. Each one
        // replaces id, siteId, the page and both status values and clears name, so the four differ
        // only in which screen action calls them.
        this.id = id;
        this.siteId = siteId;
        this.pageNumber = pagenumber;
        this.status1 = status1;
        this.status2 = status2;
        this.name = null;
    }
    //加载更多

    public void setLoadMore(String id, String siteId, int pagenumber, String status1, String status2) {
        this.id = id;
        this.siteId = siteId;
        this.pageNumber = pagenumber;
        this.status1 = status1;
        this.status2 = status2;
        this.name = null;
    }

    //rcv 下拉刷新
    public void setRcvRefresh(String id, String siteId, int pagenumber, String status1, String status2) {
        this.id = id;
        this.siteId = siteId;
        this.pageNumber = pagenumber;
        this.status1 = status1;
        this.status2 = status2;
        this.name = null;
    }

    //分类
    public void setSort(String id, String siteId, int pagenumber, String status1, String status2) {
        this.id = id;
        this.siteId = siteId;
        this.pageNumber = pagenumber;
        this.status1 = status1;
        this.status2 = status2;
        this.name = null;
    }

    //搜索
    public void setSearchData(String id, int pagenumber, String name) {
        // Search keeps the current siteId, sets the term and clears both status filters; this is
        // the reverse of the other setters, which clear name.
        this.id = id;
        this.name = name;
        this.pageNumber = pagenumber;
        this.status1 = null;
        this.status2 = null;

    }

    @Override
    public Observable getObservable(HttpService retrofit) {
        return retrofit.findCategory(pageSize, pageNumber, id, siteId, status1, status2, name);
    }

}
