package com.cynenia.clientservice.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic on numbers given as strings, so prices add up without double
 * rounding errors.
 */
public class DecimalUtil {

    /** v1 + v2, e.g. "12.5" + "0.3" gives "12.8". */
    public static String add(String v1, String v2) {
        return new BigDecimal(v1).add(new BigDecimal(v2)).toPlainString();
    }

    /** v1 * v2, e.g. "12.5" * "2" gives "25.0". */
    public static String multiply(String v1, String v2) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).toPlainString();
    }
}
