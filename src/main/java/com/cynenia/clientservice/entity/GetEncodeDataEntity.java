/*
 * Read-only pair of strings, modulus and exponent, both null until filled from outside the class.
 */
package com.cynenia.clientservice.entity;

public class GetEncodeDataEntity {
    private String modulus;
    private String exponent;

    public String getModulus() {
        return modulus;
    }

    public String getExponent() {
        return exponent;
    }
}
