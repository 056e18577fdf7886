/*
 * Pairs a member id with a list of names, set once by the constructor.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class BleMacE {
    private String memberId;
    private List<String> name;

    public BleMacE(String memberId, List<String> name) {
        this.memberId = memberId;
        this.name = name;
    }
}
