package com.jalvabex.work.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class CheckStringUtils {

    /** A mainland mobile number: 11 digits starting with 1 and then 3 to 9. */
    public static boolean isMobileNumber(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * Encrypts text with the server's RSA public key (Constant.PUBLIC_KEY, Base64 X.509) using
     * RSA/ECB/PKCS1Padding, and returns the cipher text in Base64.
     */
    public static String encryptByPublicKey(Context context, String text) throws Exception {
        byte[] keyBytes = Base64.decode(Constant.PUBLIC_KEY, Base64.DEFAULT);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
