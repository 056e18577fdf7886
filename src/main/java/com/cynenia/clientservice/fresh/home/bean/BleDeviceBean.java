/*
 * Holds one device record of five String fields with plain getters and setters and no logic; each
 * field stays null until set.
 */
package com.cynenia.clientservice.fresh.home.bean;

public class BleDeviceBean {

    private String name;
    private String description;
    private String ddCode;
    private String uuId;
    /**
     * A separate field from uuId; this class neither splits it nor relates the two.
     */
    private String uuIds;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDdCode() {
        return ddCode;
    }

    public void setDdCode(String ddCode) {
        this.ddCode = ddCode;
    }

    public String getUuId() {
        return uuId;
    }

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }

    public String getUuIds() {
        return uuIds;
    }

    public void setUuIds(String uuIds) {
        this.uuIds = uuIds;
    }
}
