/*
 * Generic holder for one page of records of type T, plus an optional list of top records of the
 * same type and a list of broadcast banners. Each list is null when it has not been set.
 */
package com.cynenia.clientservice.fresh.util.bean;

import com.cynenia.clientservice.fresh.home.bean.BannerBean;

import java.util.List;

/**
 * 分页数据：result 为本页记录；top 为置顶记录（课程评价）；broadcastList 为轮播（场地预定）
 */
public class PaginationBean<T> {

    /**
     * The records of this page; callers should handle null as well as empty.
     */
    private List<T> result;
    private List<T> top;
    /**
     * Always of banner type, whatever T is.
     */
    private List<BannerBean.BroadcastBean> broadcastList;

    public List<T> getResult() {
        return result;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }

    public List<T> getTop() {
        return top;
    }

    public void setTop(List<T> top) {
        this.top = top;
    }

    public List<BannerBean.BroadcastBean> getBroadcastList() {
        return broadcastList;
    }

    public void setBroadcastList(List<BannerBean.BroadcastBean> broadcastList) {
        this.broadcastList = broadcastList;
    }
}
