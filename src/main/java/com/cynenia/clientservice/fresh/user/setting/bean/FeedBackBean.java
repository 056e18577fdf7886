/*
 * Holds one feedback type option as plain properties: a checked flag, type name, type and id.
 */
package com.cynenia.clientservice.fresh.user.setting.bean;

public class FeedBackBean {

    /**
     * A mutable flag that defaults to false; it is not derived from the other fields.
     */
    private boolean checked;
    private String typeName;
    private String type;
    private String id;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
