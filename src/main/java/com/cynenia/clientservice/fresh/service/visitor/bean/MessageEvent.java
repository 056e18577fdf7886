/*
 * Carries a visitor record and a pass flag; VisitHolder's subscriber confirms that record's visit
 * when the flag is true and refuses it otherwise.
 */
package com.cynenia.clientservice.fresh.service.visitor.bean;

public class MessageEvent {
    private boolean pass;

    private VisitorRecord record;

    public VisitorRecord getRecord() {
        return record;
    }

    public void setRecord(VisitorRecord record) {
        this.record = record;
    }

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }
}
