/*
 * Carries a single visit id, fixed at construction, with no accessors.
 */
package com.cynenia.clientservice.bean;

public class ConfirmVisitE {
    private String visitId;

    public ConfirmVisitE(String visitId) {
        this.visitId = visitId;
    }
}
