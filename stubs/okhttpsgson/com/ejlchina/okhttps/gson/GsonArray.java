// Stand-in for com.ejlchina:okhttps-gson (not served here; okhttps 2.5.0 itself is): its JSON convertor over Gson.
package com.ejlchina.okhttps.gson;

import com.ejlchina.okhttps.Array;
import com.ejlchina.okhttps.Mapper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/** A JSON array; an index past the end or a null element reads as null, false or 0. */
public class GsonArray implements Array {
    private final JsonArray json;

    public GsonArray(JsonArray json) {
        this.json = json != null ? json : new JsonArray();
    }

    private JsonElement get(int index) {
        if (index < 0 || index >= json.size()) return null;
        JsonElement e = json.get(index);
        return e.isJsonNull() ? null : e;
    }

    @Override
    public int size() { return json.size(); }

    @Override
    public boolean isEmpty() { return json.size() == 0; }

    @Override
    public Mapper getMapper(int index) {
        JsonElement e = get(index);
        return e != null && e.isJsonObject() ? new GsonMapper(e.getAsJsonObject()) : null;
    }

    @Override
    public Array getArray(int index) {
        JsonElement e = get(index);
        return e != null && e.isJsonArray() ? new GsonArray(e.getAsJsonArray()) : null;
    }

    @Override
    public boolean getBool(int index) { JsonElement e = get(index); return e != null && e.getAsBoolean(); }

    @Override
    public int getInt(int index) { JsonElement e = get(index); return e == null ? 0 : e.getAsInt(); }

    @Override
    public long getLong(int index) { JsonElement e = get(index); return e == null ? 0 : e.getAsLong(); }

    @Override
    public float getFloat(int index) { JsonElement e = get(index); return e == null ? 0 : e.getAsFloat(); }

    @Override
    public double getDouble(int index) { JsonElement e = get(index); return e == null ? 0 : e.getAsDouble(); }

    @Override
    public String getString(int index) {
        JsonElement e = get(index);
        return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    @Override
    public String toString() { return json.toString(); }
}
