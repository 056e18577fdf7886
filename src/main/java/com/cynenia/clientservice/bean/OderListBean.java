/*
 * Wraps one list of OrderStoreBean entries. The getter returns the stored list itself, which is
 * null until it is set.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class OderListBean {
        private List<OrderStoreBean> order;

    public List<OrderStoreBean> getOrder() {
        return order;
    }

    public void setOrder(List<OrderStoreBean> order) {
        this.order = order;
    }
}
