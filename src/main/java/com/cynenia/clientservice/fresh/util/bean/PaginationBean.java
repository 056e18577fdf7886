package com.cynenia.clientservice.fresh.util.bean;

import com.cynenia.clientservice.fresh.home.bean.BannerBean;
import java.util.List;

public class PaginationBean <T> {

    private List<T> top;
    private List<T> result;
    private List<BannerBean.BroadcastBean> broadcastList;

    public List<T> getTop() {
        return top;
    }

    public void setTop(List<T> top) {
        this.top = top;
    }

    public List<T> getResult() {
        return result;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }

    public List<BannerBean.BroadcastBean> getBroadcastList() {
        return broadcastList;
    }

    public void setBroadcastList(List<BannerBean.BroadcastBean> broadcastList) {
        this.broadcastList = broadcastList;
    }
}
