// Stands in for the maker's unserved library com.appbox.baseutils.
package com.appbox.baseutils;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    private static final AesUtils INSTANCE = new AesUtils();
    private static final SecretKeySpec KEY = new SecretKeySpec("qsdjStandInKey16".getBytes(StandardCharsets.US_ASCII), "AES");

    public static AesUtils getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    private byte[] run(int mode, byte[] in) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, KEY);
            return cipher.doFinal(in);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encrypt(String text) {
        return Base64.getEncoder().encodeToString(INSTANCE.run(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String base64) {
        return new String(INSTANCE.run(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }
}
