/*
 * Reads a value back out of an Intent written by the encoder. The integer extra "value_type"
 * selects a DataType by ordinal, and that type decides which getter reads the "value" extra. JSON
 * payloads also need "class_name" to pick the Gson target class.
 */
package com.base.bus.ipc.decode;

import android.content.Intent;

import com.base.bus.ipc.DataType;
import com.google.gson.Gson;

public class ValueDecoder implements IDecoder {
    private Gson gson = new Gson();

    @Override
    public Object decode(Intent intent) throws DecodeException {
        // -1 marks an absent tag, which becomes a DecodeException instead of an array lookup.
        int ordinal = intent.getIntExtra("value_type", -1);
        if (ordinal < 0) throw new DecodeException("Index Error");
        DataType type = DataType.values()[ordinal];
        switch (type) {
            case STRING:
                return intent.getStringExtra("value");
            case INTEGER:
                // The numeric getters fall back to -1, and the boolean getter to false, when the
                // extra is missing, so a missing value decodes as that default.
                return intent.getIntExtra("value", -1);
            case BOOLEAN:
                return intent.getBooleanExtra("value", false);
            case LONG:
                return intent.getLongExtra("value", -1L);
            case FLOAT:
                return intent.getFloatExtra("value", -1.0f);
            case DOUBLE:
                return intent.getDoubleExtra("value", -1.0D);
            case PARCELABLE:
                return intent.getParcelableExtra("value");
            case SERIALIZABLE:
                return intent.getSerializableExtra("value");
            case BUNDLE:
                return intent.getBundleExtra("value");
            case JSON:
                try {
                    String json = intent.getStringExtra("value");
                    String className = intent.getStringExtra("class_name");
                    // Class.forName resolves the stored name; an unknown name, bad JSON or a null
                    // name all surface as a DecodeException wrapping the cause.
                    return gson.fromJson(json, Class.forName(className));
                } catch (Exception e) {
                    throw new DecodeException(e);
                }
            default:
                throw new DecodeException();
        }
    }
}
