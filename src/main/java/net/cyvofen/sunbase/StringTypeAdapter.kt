/*
 * read peeks at the next token without consuming it and picks a branch. A null is consumed and
 * yields an empty string, and a boolean yields its text. write turns a null into an empty string
 * value.
 */
package net.cyvofen.sunbase

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/** Strings from any JSON value, a null giving "" both ways. */
class StringTypeAdapter : TypeAdapter<String>() {

    override fun read(reader: JsonReader): String = when (reader.peek()) {
        JsonToken.NULL -> {
            reader.nextNull()
            ""
        }
        // Any other token goes to nextString, so a number such as 1.5 arrives as "1.5".
        JsonToken.BOOLEAN -> reader.nextBoolean().toString()
        else -> reader.nextString()
    }

    override fun write(writer: JsonWriter, value: String?) {
        writer.value(value ?: "")
    }
}
