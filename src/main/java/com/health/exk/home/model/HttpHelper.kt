/*
 * Each sRequest posts through HomeApiService.postBody and reads the raw text with read into an
 * answer whose object is a JsonElement. It then hands that object to its callback shape. An empty
 * or unreadable body throws from read before any callback is reached.
 */
package com.health.exk.home.model

import com.base.http.entity.HttpResultK
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

/**
 * Requests whose answer goes to a callback: the whole answer with its object as text
 * (SRequestStringCallback), its object as one bean (SRequestCallback) or as a list of beans
 * (SRequestListCacheCallback). A failed answer, or one that can't be read, reaches the callback's
 * onError; a failed call throws to the caller. Each returns the answer.
 */
object HttpHelper {

    suspend fun sRequest(data: Any, callback: SRequestStringCallback): HttpResultK<*> {
        try {
            val text = post(data)
            // read runs outside the inner try, so an empty or unreadable answer throws to the
            // caller (after onFinish) instead of reaching onError.
            val result = read(text)
            try {
                val tree = JsonParser.parseString(text).asJsonObject
                val value = tree.get("object")
                // Only an array or object is replaced by its JSON text, so {"object":{"a":1}}
                // becomes {"object":"{\"a\":1}"}; a primitive is left for Gson to read as text,
                // and a null object stays null.
                if (value != null && !value.isJsonNull && !value.isJsonPrimitive) {
                    tree.addProperty("object", value.toString())
                }
                val answer: HttpResultK<String?> =
                    Gson().fromJson(tree, object : TypeToken<HttpResultK<String?>>() {}.type)
                callback.onResponse(answer)
            } catch (e: RuntimeException) {
                callback.onError(e.message)
            }
            // Returns read's answer, not the string-object copy given to onResponse.
            return result
        } finally {
            callback.onFinish()
        }
    }

    suspend fun <T> sRequest(data: Any, callback: SRequestCallback<T>, clazz: Class<T>): HttpResultK<*> {
        val result = read(post(data))
        // A failed answer stops here; the object is never parsed.
        if (!result.success) {
            callback.onError(result.message)
            return result
        }
        val bean = try {
            // A null object reaches onSuccess as null, which is why onSuccess takes T?.
            Gson().fromJson(result.`object`, clazz)
        } catch (e: RuntimeException) {
            callback.onError(e.message)
            return result
        }
        callback.onSuccess(bean)
        return result
    }

    suspend fun <T> sRequest(data: Any, callback: SRequestListCacheCallback<T>, clazz: Class<T>): HttpResultK<*> {
        val result = read(post(data))
        if (!result.success) {
            callback.onError(result.message)
            return result
        }
        val list = try {
            // When read leaves object null the list is empty; a non-array object or an element
            // Gson can't read as clazz goes to onJsonError with the object's text.
            result.`object`?.asJsonArray?.map { Gson().fromJson(it, clazz) } ?: emptyList()
        } catch (e: RuntimeException) {
            callback.onJsonError(result.`object`?.toString())
            return result
        }
        callback.onSuccess(list)
        return result
    }

    private suspend fun post(data: Any): String = HomeApiFactory.instance.apiService.postBody(data).string()

    /**
     * Gson returns null for empty text, so that case becomes a JsonParseException rather than a
     * null answer.
     */
    private fun read(text: String): HttpResultK<JsonElement?> =
        Gson().fromJson(text, object : TypeToken<HttpResultK<JsonElement?>>() {}.type)
            ?: throw JsonParseException("empty answer")
}

interface SRequestStringCallback {
    fun onResponse(response: HttpResultK<String?>?)

    fun onError(error: String?)

    /**
     * Does nothing unless overridden; sRequest calls it once per request, even when the post
     * throws.
     */
    fun onFinish() {}
}

abstract class SRequestCallback<T> {
    abstract fun onSuccess(data: T?)

    abstract fun onError(error: String?)
}

interface SRequestListCacheCallback<T> {
    fun onSuccess(data: List<T>)

    fun onJsonError(body: String?)

    fun onError(error: String?)
}
