/*
 * Holds one wonum string behind a plain getter and setter; the field is package-visible, so code
 * in the same package can also set it directly.
 */
package com.cynenia.clientservice.fresh.user.warranty.bean;

public class Codegenerator {

   String wonum;

    public String getWonum() {
        return wonum;
    }

    public void setWonum(String wonum) {
        this.wonum = wonum;
    }
}
