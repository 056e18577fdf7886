/*
 * Pairs a type string with a list of equipment configuration entries. Both are public fields that
 * also have plain getters and setters. The constructor stores the list reference as passed, so
 * changes made to that list elsewhere show up here too.
 */
package com.cynenia.clientservice.events;

import com.cynenia.clientservice.bean.EquipmentE;

import java.util.List;

public class ApplyEquipmentEvent {
    public String type;
    public List<EquipmentE.ConfigListBean> listBeans;

    public ApplyEquipmentEvent(String type, List<EquipmentE.ConfigListBean> listBeans) {
        this.type = type;
        this.listBeans = listBeans;
    }

    public List<EquipmentE.ConfigListBean> getListBeans() {
        return listBeans;
    }

    public void setListBeans(List<EquipmentE.ConfigListBean> listBeans) {
        this.listBeans = listBeans;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
