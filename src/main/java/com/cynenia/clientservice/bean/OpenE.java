/*
 * Read-only record of name, description, ddCode, uuId and uuIds strings; it repeats the fields of
 * HomeMenJinE and adds a description.
 */
package com.cynenia.clientservice.bean;

public class OpenE {
    private String name;
    private String description;
    private String ddCode;
    private String uuId;
    private String uuIds;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getDdCode() {
        return ddCode;
    }

    public String getUuId() {
        return uuId;
    }

    public String getUuIds() {
        return uuIds;
    }
}
