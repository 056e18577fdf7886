/*
 * Wraps the result list of StationBean entries; the list is null until set.
 */
package com.cynenia.clientservice.fresh.home.bean;

import java.util.List;

public class StationBaseBean {

    private List<StationBean> result;

    public List<StationBean> getResult() {
        return result;
    }

    public void setResult(List<StationBean> result) {
        this.result = result;
    }
}
