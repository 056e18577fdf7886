/*
 * Holds an id, a name and a list of Country children; getPickerViewText returns the same name as
 * getName, so both give identical text.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class CityBean {
    private String id;
    private String name;
    private List<Country> childList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Country> getChildList() {
        return childList;
    }

    public String getPickerViewText() {
        return name;
    }
}
