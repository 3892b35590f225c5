/*
 * Wraps one shared Gson for the envelope responses. It parses a string to a root JsonObject or
 * JsonArray, picks a member by key, and turns members into beans or lists of beans, with the
 * reverse conversions too. JsonObjectBuilder also reads the gson field, so a change to it applies
 * there as well.
 */
package com.health.commonlibrary.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson helpers for the envelope responses ({code, message, object}) and bean conversion.
 */
public class GsonUtils {

    /**
     * Public and not final; replacing it changes conversion everywhere it is read.
     */
    public static Gson gson = new Gson();

    public static JsonObject getRootJsonObject(String json) {
        // Throws when the text is not JSON, or is JSON but not an object.
        return JsonParser.parseString(json).getAsJsonObject();
    }

    public static JsonArray getRootJsonArray(String json) {
        return JsonParser.parseString(json).getAsJsonArray();
    }

    /** The value under key, or null when the key is absent. */
    public static JsonElement getKeyValue(JsonElement json, String key) {
        return json.getAsJsonObject().get(key);
    }

    public static JsonObject getJsonObject(JsonElement json, String key) {
        // Returns null when key is absent, and throws ClassCastException when the member is
        // present but not an object.
        return json.getAsJsonObject().getAsJsonObject(key);
    }

    public static JsonArray getJsonArray(JsonElement json, String key) {
        return json.getAsJsonObject().getAsJsonArray(key);
    }

    public static <T> T JsonObjectToBean(JsonElement json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> ArrayList<T> JsonArrayToListBean(JsonElement array, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<>();
        // A missing member (null) and an explicit JSON null both give an empty list rather than
        // null.
        if (array == null || array.isJsonNull()) {
            return list;
        }
        for (JsonElement element : array.getAsJsonArray()) {
            list.add(gson.fromJson(element, clazz));
        }
        return list;
    }

    public static <T> T toBean(JsonElement json, String key, Class<T> clazz) {
        // When key is absent, getKeyValue gives null, Gson returns null for a null element, and so
        // the result is null.
        return gson.fromJson(getKeyValue(json, key), clazz);
    }

    public static <T> ArrayList<T> toList(JsonElement json, String key, Class<T> clazz) {
        return JsonArrayToListBean(getKeyValue(json, key), clazz);
    }

    public static JsonArray ListToJsonArray(List<?> list) {
        return gson.toJsonTree(list).getAsJsonArray();
    }

    public static JsonObject beanToJsonObject(Object bean) {
        return gson.toJsonTree(bean).getAsJsonObject();
    }

    public static String toJsonString(Object object) {
        return gson.toJson(object);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static Type getListType(Type type) {
        // Example: getListType(Foo.class) gives the type List<Foo>, for passing to
        // fromJson(String, Type) with a JSON array.
        return TypeToken.getParameterized(List.class, type).getType();
    }
}
