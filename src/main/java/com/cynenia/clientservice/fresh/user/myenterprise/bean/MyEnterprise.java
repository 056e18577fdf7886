/*
 * Holds one enterprise entry as five String properties with plain getters and setters: type, name,
 * image, identifier and employees.
 */
package com.cynenia.clientservice.fresh.user.myenterprise.bean;

public class MyEnterprise {

    private String type;
    private String name;
    private String img;
    private String id;
    /**
     * Employees is text, so a count must be parsed before any arithmetic, and a value that was
     * never set stays null.
     */
    private String employees;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmployees() {
        return employees;
    }

    public void setEmployees(String employees) {
        this.employees = employees;
    }
}
