/*
 * Pairs an id string with a typeName string, and because the id is a String, comparisons use
 * equals and the id can be null until set.
 */
package com.cynenia.clientservice.fresh.service.news.bean;

public class NewsType {

    private String id;
    private String typeName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
