/*
 * Parses the Base64 X.509 key on every call, builds an RSA cipher in encrypt mode, and returns the
 * ciphertext as Base64 with no line breaks.
 */
package com.landeza.integrate.util;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 用 ZY 服务器的公钥加密（RSA/PKCS1，Base64）；空文本得到空串。
 */
public class RSAUtils {

    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCxB+f/dND7zUgNLCQY8aGXlVsZarf39vAuULn3hMl7LJYZivXWwknzyr2x/6h5K4sZJmubF6ikc05PRCW1tQGFABWfcYHdTpXP81UsU+RLJ3rw5oKlBzyx+cvLPTkDhZiLVJxGZF8UEnm/4tOvmcxosAORN38Z9ngZw2N9ABuZKwIDAQAB";

    public static String rsaEncode(String text) {
        // TextUtils.isEmpty is also true for null, so null input gives an empty string too.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT))));
            // PKCS#1 padding caps the input at the key's modulus length in bytes minus 11. Longer
            // UTF-8 text fails in doFinal and comes out as IllegalStateException.
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
