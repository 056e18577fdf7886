/*
 * Holder class whose only member is a nested AddressEntity with no members.
 */
package com.cynenia.clientservice.bean;

public class AddressE {
    public static class AddressEntity {
    }
}
