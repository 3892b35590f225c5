/*
 * Gson type adapter that turns JSON of unknown shape into plain collections and scalars by
 * recursive descent, and writes values back through a default Gson.
 */
package com.base.http.utils

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads any JSON into plain values, keeping whole numbers whole (Long, not Gson's Double):
 * objects become HashMaps (in order), arrays ArrayLists.
 */
class DataTypeAdapter : TypeAdapter<Any?>() {

    /**
     * Peeks at the next token without consuming it; each branch then consumes exactly one complete
     * value, and arrays and objects recurse for their members.
     */
    override fun read(reader: JsonReader): Any? = when (reader.peek()) {
        JsonToken.BEGIN_ARRAY -> ArrayList<Any?>().apply {
            reader.beginArray()
            while (reader.hasNext()) add(read(reader))
            reader.endArray()
        }
        JsonToken.BEGIN_OBJECT -> LinkedHashMap<String, Any?>().apply {
            reader.beginObject()
            while (reader.hasNext()) put(reader.nextName(), read(reader))
            reader.endObject()
        }
        JsonToken.STRING -> reader.nextString()
        JsonToken.NUMBER -> {
            // The number is read as its literal text so it can be tried as a Long first: "42"
            // gives 42L, while "4.2", "1e3" or a value past the Long range fail toLongOrNull and
            // become a Double.
            val text = reader.nextString()
            text.toLongOrNull() ?: text.toDouble()
        }
        JsonToken.BOOLEAN -> reader.nextBoolean()
        else -> {
            // Only a JSON null is left for a well-formed value; nextNull throws on any other
            // token.
            reader.nextNull()
            null
        }
    }

    override fun write(writer: JsonWriter, value: Any?) {
        // A new Gson is used for each value, keyed on its runtime class, so maps and lists are
        // written with Gson's default rules.
        if (value == null) writer.nullValue() else Gson().toJson(value, value.javaClass, writer)
    }
}
