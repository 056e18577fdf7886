// Stands in for FastBle's HexUtil (com.clj.fastble), which is not served: hex text to bytes.
package com.clj.fastble.utils;

public class HexUtil {

    /**
     * Each pair of hex digits becomes one byte, e.g. "0A1b" gives {0x0A, 0x1B}; null or empty text
     * gives null.
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.isEmpty()) {
            return null;
        }
        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hexString.charAt(2 * i), 16);
            int low = Character.digit(hexString.charAt(2 * i + 1), 16);
            bytes[i] = (byte) (high << 4 | low);
        }
        return bytes;
    }
}
