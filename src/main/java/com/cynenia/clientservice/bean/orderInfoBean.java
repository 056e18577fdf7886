/*
 * Pairs a numeric total called ddzje with a list of order number strings, and prints both through
 * toString.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class orderInfoBean  {
    private double ddzje;
    private List<String> orderNumberList;

    public double getDdzje() {
        return ddzje;
    }

    public void setDdzje(double ddzje) {
        this.ddzje = ddzje;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean; it is null
     * until setOrderNumberList is called.
     */
    public List<String> getOrderNumberList() {
        return orderNumberList;
    }

    public void setOrderNumberList(List<String> orderNumberList) {
        this.orderNumberList = orderNumberList;
    }

    @Override
    public String toString() {
        // For example, ddzje 12.5 with list [A1, B2] prints as orderInfoBean{ddzje=12.5,
        // orderNumberList=[A1, B2]}.
        return "orderInfoBean{" +
                "ddzje=" + ddzje +
                ", orderNumberList=" + orderNumberList +
                '}';
    }
}
