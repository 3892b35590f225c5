/*
 * Collects key and value pairs into one JsonObject, storing each value according to its type.
 * append returns the builder so calls can be chained, and get returns the same object, not a copy.
 */
package com.health.commonlibrary.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Builds the "body" JsonObject of a request envelope (ComJsonBean) key by key.
 */
public class JsonObjectBuilder {

    private final JsonObject jsonObject = new JsonObject();

    public JsonObjectBuilder append(String key, Object value) {
        // A null value is stored as JSON null, because Gson's add turns null into JsonNull.
        if (value == null || value instanceof JsonElement) {
            jsonObject.add(key, (JsonElement) value);
        } else if (value instanceof Number) {
            jsonObject.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            jsonObject.addProperty(key, (Boolean) value);
        } else if (value instanceof Character) {
            jsonObject.addProperty(key, (Character) value);
        } else if (value instanceof CharSequence) {
            jsonObject.addProperty(key, value.toString());
        } else {
            // Any other object, such as a bean or list, is converted with the shared Gson.
            // Appending the same key again replaces its earlier value.
            jsonObject.add(key, GsonUtils.gson.toJsonTree(value));
        }
        return this;
    }

    public JsonObject get() {
        return jsonObject;
    }

    @Override
    public String toString() {
        return jsonObject.toString();
    }
}
