/*
 * Holds an enterprise entry's id, name, img, manageScope and type as Strings with plain getters
 * and setters. The same five names appear on EnterpriseByEnterpriseType.ResultBean, which adds a
 * phone string, but the two types are unrelated, so converting between them needs a field-by-field
 * copy.
 */
package com.cynenia.clientservice.fresh.service.enterprise.bean;

public class EnterpriseInfo {

    private String id;
    private String name;
    private String img;
    private String manageScope;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getManageScope() {
        return manageScope;
    }

    public void setManageScope(String manageScope) {
        this.manageScope = manageScope;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
