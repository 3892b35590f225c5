package com.health.exk.home.model

import com.base.http.entity.HttpResultK
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.cancellation.CancellationException

/**
 * Requests whose answer goes to a callback instead of back to the caller: the whole answer as text
 * (SRequestStringCallback), its object as one bean (SRequestCallback) or as a list of beans
 * (SRequestListCacheCallback). A failed call reaches the callback's onError.
 */
object HttpHelper {

    suspend fun sRequest(data: Any, callback: SRequestStringCallback) {
        try {
            val result: HttpResultK<String?> =
                Gson().fromJson(post(data), object : TypeToken<HttpResultK<String?>>() {}.type)
            callback.onResponse(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            callback.onError(e.message)
        } finally {
            callback.onFinish()
        }
    }

    suspend fun <T> sRequest(data: Any, callback: SRequestCallback<T>, clazz: Class<T>) {
        try {
            val result = answer(data)
            if (result.success) {
                callback.onSuccess(Gson().fromJson(result.`object`, clazz))
            } else {
                callback.onError(result.message)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            callback.onError(e.message)
        }
    }

    suspend fun <T> sRequest(data: Any, callback: SRequestListCacheCallback<T>, clazz: Class<T>) {
        val result = try {
            answer(data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            callback.onError(e.message)
            return
        }
        if (!result.success) {
            callback.onError(result.message)
            return
        }
        val list = try {
            result.`object`?.asJsonArray?.map { Gson().fromJson(it, clazz) } ?: emptyList()
        } catch (e: RuntimeException) {
            callback.onJsonError(result.`object`?.toString())
            return
        }
        callback.onSuccess(list)
    }

    private suspend fun post(data: Any): String = HomeApiFactory.instance.apiService.postBody(data).string()

    private suspend fun answer(data: Any): HttpResultK<JsonElement?> =
        Gson().fromJson(post(data), object : TypeToken<HttpResultK<JsonElement?>>() {}.type)
            ?: throw JsonParseException("empty answer")
}

interface SRequestStringCallback {
    fun onResponse(response: HttpResultK<String?>?)

    fun onError(error: String?)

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
