/*
 * encrypt and decrypt are inverses of each other. Each call builds its own Cipher, and the class
 * keeps no state between calls.
 */
package com.health.commonlibrary.utils;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密：AES/ECB/PKCS5Padding，密钥为给定字符串的 UTF-8 字节（16/24/32 字节），密文以 Base64（无换行）传输。
 * 失败时 encrypt 返回 null、decrypt 返回 ""（EncryptUtils 的调用方把空结果当作解密失败）。
 */
public class AESEncrypt {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encrypt(String content, String key) {
        // Null input returns null, the same as a failure, so callers cannot tell the two cases
        // apart.
        if (content == null || key == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // A key whose UTF-8 length is not 16, 24 or 32 bytes makes init throw, and the catch
            // turns that into null.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] out = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e("AESEncrypt", "encrypt: " + e);
            return null;
        }
    }

    public static String decrypt(String content, String key) {
        if (content == null || key == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            // Invalid Base64 or a padding mismatch throws here and ends in the catch, which
            // returns "".
            byte[] out = cipher.doFinal(Base64.decode(content, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e("AESEncrypt", "decrypt: " + e);
            return "";
        }
    }
}
