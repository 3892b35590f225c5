// Stand-in for com.ejlchina:okhttps-gson (not served here; okhttps 2.5.0 itself is): its JSON convertor over Gson.
package com.ejlchina.okhttps.gson;

import com.ejlchina.okhttps.Array;
import com.ejlchina.okhttps.Mapper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Set;

/** A JSON object; a missing or null member reads as null, false or 0. */
public class GsonMapper implements Mapper {
    private final JsonObject json;

    public GsonMapper(JsonObject json) {
        this.json = json != null ? json : new JsonObject();
    }

    private JsonElement get(String key) {
        JsonElement e = json.get(key);
        return e == null || e.isJsonNull() ? null : e;
    }

    @Override
    public int size() { return json.size(); }

    @Override
    public boolean isEmpty() { return json.size() == 0; }

    @Override
    public Mapper getMapper(String key) {
        JsonElement e = get(key);
        return e != null && e.isJsonObject() ? new GsonMapper(e.getAsJsonObject()) : null;
    }

    @Override
    public Array getArray(String key) {
        JsonElement e = get(key);
        return e != null && e.isJsonArray() ? new GsonArray(e.getAsJsonArray()) : null;
    }

    @Override
    public boolean getBool(String key) { JsonElement e = get(key); return e != null && e.getAsBoolean(); }

    @Override
    public int getInt(String key) { JsonElement e = get(key); return e == null ? 0 : e.getAsInt(); }

    @Override
    public long getLong(String key) { JsonElement e = get(key); return e == null ? 0 : e.getAsLong(); }

    @Override
    public float getFloat(String key) { JsonElement e = get(key); return e == null ? 0 : e.getAsFloat(); }

    @Override
    public double getDouble(String key) { JsonElement e = get(key); return e == null ? 0 : e.getAsDouble(); }

    @Override
    public String getString(String key) {
        JsonElement e = get(key);
        return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    @Override
    public boolean has(String key) { return json.has(key); }

    @Override
    public Set<String> keySet() { return json.keySet(); }

    @Override
    public String toString() { return json.toString(); }
}
