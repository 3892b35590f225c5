/*
 * Wraps AESEncrypt behind one process-wide switch, isEncrypt. When the switch is false, the en,
 * de, enData, deObject and deArray methods pass data through, and en, de and enData return their
 * input unchanged. When it is true, they encrypt or decrypt with either a caller-supplied key or
 * the random id stored in PrefUtils. The WithoutIsEncrypt variants ignore the switch and always
 * call AESEncrypt. The enData methods put ciphertext as the value of a "data" field in a JSON
 * object string, and deObject and deArray decrypt such a string value from a Gson object and parse
 * it.
 */
package com.health.commonlibrary.utils;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.health.commonlibrary.config.PrefUtils;

/**
 * 加解密操作
 */
public class EncryptUtils {

    /**
     * Public, static and not final, so any class may reassign these fields.
     */
    public static String key_2 = "KEY2_PLACEHOLDER";
    public static String key_3 = "KEY3_PLACEHOLDER";
    /**
     * Read on every call, so changing it affects all later calls from every caller. With the
     * default false, output equals input.
     */
    public static boolean isEncrypt = false;// 是否加密

    /**
     * A constant label that no method in this class reads.
     */
    public static String FORM_ENCODE = "FORM-ENCODE";

    /**
     * 加密
     *
     * @param string 待加密字符串
     * @return 加密的字符串
     */
    public static String en(String string, String key) {
        Log.d("EncryptUtils", "en");
        if (!isEncrypt){
            return string;
        }
        String enc = AESEncrypt.encrypt(string, key);
        return enc;
    }
    /**
     * Encrypts with key regardless of isEncrypt.
     */
    public static String enWithoutIsEncrypt(String string, String key) {
        Log.d("EncryptUtils", "en");
        String enc = AESEncrypt.encrypt(string, key);
        return enc;
    }

    /**
     * Keys with the PrefUtils random id, so the result depends on the value stored there at call
     * time.
     */
    @Deprecated
    public static String en(String string) {
        Log.d("EncryptUtils", "en");
        if (!isEncrypt){
            return string;
        }
        String enc = AESEncrypt.encrypt(string, PrefUtils.getInstance().getRandmId());
        return enc;
    }

    /**
     * 加密
     *
     * @param data 待加密数据
     * @return 加密的json字符串
     */
    public static String enData(String data) {
        if (!isEncrypt){
            return data;
        }
        // With isEncrypt true and ciphertext "abc", this returns {"data":"abc"}. With it false,
        // the raw data is returned without the wrapper, so receivers get a different shape
        // depending on the switch.
        String dataStr ="{\"data\":\"" + EncryptUtils.en(data) + "\"}";
        return dataStr;
    }

    public static String enData(String data, String key) {
        if (!isEncrypt){
            return data;
        }
        String dataStr ="{\"data\":\"" + EncryptUtils.en(data, key) + "\"}";
        return dataStr;
    }

    /**
     * Always encrypts and wraps, whatever isEncrypt holds.
     */
    public static String enDataWithoutIsEncrypt(String data, String key) {
        String dataStr ="{\"data\":\"" + EncryptUtils.enWithoutIsEncrypt(data, key) + "\"}";
        return dataStr;
    }

    /**
     * 解密
     *
     * @param data 解密的数据
     * @return 解密的字符串
     */
    public static String deWithoutIsEncrypt(String data, String key) {
        // Decrypts with key regardless of isEncrypt.
        Log.d("EncryptUtils", "de");
        String dec = AESEncrypt.decrypt(data, key);
        return dec;
    }
    public static String de(String data, String key) {
        Log.d("EncryptUtils", "de");
        if (!isEncrypt){
            return data;
        }
        String dec = AESEncrypt.decrypt(data, key);
        return dec;
    }

    /**
     * 解密
     *
     * @param data 解密的数据
     * @return 解密的字符串
     */
    public static String de(String data) {
        if (!isEncrypt){
            return data;
        }
        String dec = AESEncrypt.decrypt(data, PrefUtils.getInstance().getRandmId());
        return dec;
    }

    /**
     * 对Json解密，输出JsonObject
     *
     * @param inJson 解密的JsonObject
     * @param key    JsonObject对应的key
     * @return 解密的JsonObject
     */
    public static JsonObject deObject(JsonObject inJson, String key) {
        JsonObject outJson;
        // When off, the value under key is already a JSON object. When on, it must be a string
        // holding ciphertext, because getAsString throws on an object or array.
        if (!isEncrypt) {
            outJson = GsonUtils.getJsonObject(inJson, key);
        } else {
            JsonElement dataJson = GsonUtils.getKeyValue(inJson, key);
            outJson = GsonUtils.getRootJsonObject(de(dataJson.getAsString(), PrefUtils.getInstance().getRandmId()));
        }
        return outJson;
    }

    /**
     * 对Json解密，输出JsonArray
     *
     * @param inJson 解密的JsonObject
     * @param key    JsonArray对应的key
     * @return 解密的JsonArray
     */
    public static JsonArray deArray(JsonObject inJson, String key) {
        JsonArray outArray;
        if (!isEncrypt) {
            outArray = GsonUtils.getJsonArray(inJson, key);
        } else {
            JsonElement dataJson = GsonUtils.getKeyValue(inJson, key);
            // de(String) keys with the PrefUtils random id, the same key deObject passes
            // explicitly.
            outArray = GsonUtils.getRootJsonArray(de(dataJson.getAsString()));
        }
        return outArray;
    }
}
