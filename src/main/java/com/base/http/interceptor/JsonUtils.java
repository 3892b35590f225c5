package com.base.http.interceptor;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Walks a Gson tree recursively and handles every object that has a primitive entry keyed
 * fieldName. The value is copied as a string into fieldName + "1", the original is replaced by a
 * fixed marker string, and the object is logged. Non-matching entries and array elements are
 * searched recursively. A matching key whose value is an object or array is neither searched nor
 * changed.
 */
class JsonUtils {
    //    思路：1、函数的第一个参数为需要处理的 JSON 数据，
//需要保留一个标记来记录被插入过新字段的 JSON 元素
//    2、这个函数的主要功能是在一个 基于 JSON 数据中，找到指定的项，并拷贝出一个新的不为空的数据项。
//同时给老的元素打上标记
    public static void insertNewField(JsonElement element, String fieldName) {
        String newFieldName = fieldName + "1";

        if (element.isJsonObject()) {
            JsonObject jsonObject = element.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                if (entry.getKey().equals(fieldName)) {
                    // 获取原字段名称及字段值
                    JsonElement value = entry.getValue();
                    if (value.isJsonPrimitive()) {
                        jsonObject.addProperty(newFieldName, value.getAsString());
                        // 更新老字段的值
                        jsonObject.remove(fieldName);
                        // Removing and re-adding the key moves fieldName to the end of the
                        // object's insertion order.
                        jsonObject.addProperty(fieldName, "需要脱敏");
                        LogUtils.e("DataNotNullInterceptor element : " + element.toString());
                        // This return ends only the current object's loop, so its later entries
                        // are skipped while enclosing objects and arrays continue. It also stops
                        // iteration over an entry set that was just modified.
                        return;
                    }
                } else {
                    insertNewField(entry.getValue(), fieldName);
                }
            }
        } else if (element.isJsonArray()) {
            JsonArray jsonArray = element.getAsJsonArray();
            for (JsonElement childElement : jsonArray) {
                insertNewField(childElement, fieldName);
            }
        }
    }
}
