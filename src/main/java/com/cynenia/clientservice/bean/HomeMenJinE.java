/*
 * Read-only record with name, ddCode, uuId and uuIds strings, the same fields OpenE carries apart
 * from its description.
 */
package com.cynenia.clientservice.bean;

public class HomeMenJinE {
    private String name;
    private String ddCode;
    private String uuId;
    private String uuIds;

    public String getName() {
        return name;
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
