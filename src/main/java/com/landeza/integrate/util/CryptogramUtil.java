/*
 * Hashes text or bytes with a JDK MessageDigest and returns the digest as lowercase hex, two
 * characters per byte.
 */
package com.landeza.integrate.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CryptogramUtil {

    /**
     * MD5，小写十六进制。
     */
    public static String encryptMD5(String text) {
        return digest("MD5", text.getBytes(StandardCharsets.UTF_8));
    }

    static String digest(String algorithm, byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(data)) {
                // %02x prints a negative byte as its unsigned value, so 0x0a gives 0a and (byte)
                // -1 gives ff; an MD5 digest thus yields 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
