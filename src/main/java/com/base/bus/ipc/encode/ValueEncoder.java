/*
 * Writes one value into an Intent as a "value" extra plus a "value_type" ordinal tag that
 * ValueDecoder uses to read it back. The instanceof chain picks the first matching kind. Anything
 * that is not a String, boxed primitive, Bundle, Parcelable or Serializable is turned into JSON by
 * Gson, and its class name is stored so it can be decoded.
 */
package com.base.bus.ipc.encode;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.base.bus.ipc.DataType;
import com.google.gson.Gson;

import java.io.Serializable;

public class ValueEncoder implements IEncoder {
    private Gson gson = new Gson();

    @Override
    public void encode(Intent intent, Object value) throws EncodeException {
        // Order matters here. String and the boxed numbers are also Serializable, and Bundle is
        // also Parcelable, so the specific checks must come first or these values would be tagged
        // with the broader type.
        if (value instanceof String) {
            intent.putExtra("value_type", DataType.STRING.ordinal());
            intent.putExtra("value", (String) value);
        } else if (value instanceof Integer) {
            intent.putExtra("value_type", DataType.INTEGER.ordinal());
            intent.putExtra("value", ((Integer) value).intValue());
        } else if (value instanceof Boolean) {
            intent.putExtra("value_type", DataType.BOOLEAN.ordinal());
            intent.putExtra("value", ((Boolean) value).booleanValue());
        } else if (value instanceof Long) {
            intent.putExtra("value_type", DataType.LONG.ordinal());
            intent.putExtra("value", ((Long) value).longValue());
        } else if (value instanceof Float) {
            intent.putExtra("value_type", DataType.FLOAT.ordinal());
            intent.putExtra("value", ((Float) value).floatValue());
        } else if (value instanceof Double) {
            intent.putExtra("value_type", DataType.DOUBLE.ordinal());
            intent.putExtra("value", ((Double) value).doubleValue());
        } else if (value instanceof Bundle) {
            intent.putExtra("value_type", DataType.BUNDLE.ordinal());
            intent.putExtra("value", (Bundle) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra("value_type", DataType.PARCELABLE.ordinal());
            intent.putExtra("value", (Parcelable) value);
        } else if (value instanceof Serializable) {
            intent.putExtra("value_type", DataType.SERIALIZABLE.ordinal());
            intent.putExtra("value", (Serializable) value);
        } else {
            try {
                String json = gson.toJson(value);
                intent.putExtra("value_type", DataType.JSON.ordinal());
                intent.putExtra("value", json);
                // A null value reaches this branch. Gson writes "null", and the type and value
                // extras are set before getClass throws, which becomes an EncodeException.
                intent.putExtra("class_name", value.getClass().getCanonicalName());
            } catch (Exception e) {
                throw new EncodeException(e);
            }
        }
    }
}
