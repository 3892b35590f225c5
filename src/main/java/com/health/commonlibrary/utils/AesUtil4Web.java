package com.health.commonlibrary.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Encrypts what the app hands to its web pages (user identity for the H5 services), with the same
 * AES as the API; a null key means the web key (EncryptUtils.key_3).
 */
public class AesUtil4Web {

    public static String webEncrypt(String content, String key) {
        return AESEncrypt.encrypt(content, key == null ? EncryptUtils.key_3 : key);
    }

    /** As webEncrypt, URL-encoded to go in a page address. */
    public static String webEncryptApp(String content, String key) {
        String encrypted = webEncrypt(content, key);
        if (encrypted == null) {
            return "";
        }
        try {
            return URLEncoder.encode(encrypted, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return encrypted;
        }
    }
}
