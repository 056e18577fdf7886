/*
 * Holds an id and a name; there is no getName, so getPickerViewText is the only reader of the
 * name.
 */
package com.cynenia.clientservice.bean;

public class Country {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPickerViewText() {
        return name;
    }
}
