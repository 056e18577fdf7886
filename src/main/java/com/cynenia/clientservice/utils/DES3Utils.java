/*
 * RSA-encrypts a UTF-8 string with a public key built from hex modulus and exponent strings.
 */
package com.cynenia.clientservice.utils;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;

/**
 * 密码加密：用服务器 getEncodeData 给出的公钥（十六进制的 modulus 和 exponent）做 RSA 加密，
 * 结果为十六进制字符串，由服务器用私钥解开。
 */
public class DES3Utils {

    public static String encode(String plainText, String modulus, String exponent) throws Exception {
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                new RSAPublicKeySpec(new BigInteger(modulus, 16), new BigInteger(exponent, 16)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // Signum 1 makes the cipher bytes a positive number, so the hex string has no minus sign.
        return new BigInteger(1, cipher.doFinal(plainText.getBytes("UTF-8"))).toString(16);
    }
}
