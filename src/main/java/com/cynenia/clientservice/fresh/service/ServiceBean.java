package com.cynenia.clientservice.fresh.service;

import com.cynenia.clientservice.fresh.home.bean.FeatureBean;
import java.util.List;

public class ServiceBean {

    private String name;
    private List<FeatureBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<FeatureBean> getList() {
        return list;
    }

    public void setList(List<FeatureBean> list) {
        this.list = list;
    }
}
