/*
 * A province with an id, a name and a list of CityBean children, read through getters only.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class ProvinceBean {
    private String id;
    private String name;
    private List<CityBean> childList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getChildList() {
        return childList;
    }

    /**
     * Returns the same name field as getName.
     */
    public String getPickerViewText() {
        return name;
    }
}
