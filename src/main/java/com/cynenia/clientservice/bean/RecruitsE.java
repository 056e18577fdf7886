/*
 * Bundles the fields of a job request (member, contact, type id, salary, years, place, education
 * and description), set once through the constructor and exposed by no getters or setters.
 */
package com.cynenia.clientservice.bean;

public class RecruitsE {
    private String memberId;
    private String phone;
    private String email;
    private String typeId;
    private String salary;
    private String workingYears;
    private String workplace;
    private String education;
    /**
     * Filled from the constructor's last argument. Every argument is a String, so two of them
     * swapped by mistake still compile.
     */
    private String describe;

    public RecruitsE(String memberId, String phone, String email, String typeId, String salary, String workingYears, String workplace, String education, String describe) {
        this.memberId = memberId;
        this.phone = phone;
        this.email = email;
        this.typeId = typeId;
        this.salary = salary;
        this.workingYears = workingYears;
        this.workplace = workplace;
        this.education = education;
        this.describe = describe;
    }
}
