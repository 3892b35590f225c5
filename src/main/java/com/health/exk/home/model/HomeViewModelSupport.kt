package com.health.exk.home.model

import com.base.http.entity.HttpResultK
import com.base.util.StatusDialog
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/*
 * The request plumbing that HomeViewModel's methods call on themselves: the two services, the
 * generic requests that read the answer as the type the callback takes, and the answer checks.
 */

fun HomeViewModel.api(): HomeApi = homeApi

val HomeViewModel.repo: HomeApi get() = homeApi

val HomeViewModel.apiService: HomeApiService get() = HomeApiFactory.instance.apiService

val HomeViewModel.repository: HomeApiService get() = HomeApiFactory.instance.apiService

/**
 * Posts data and returns the answer's object. A failed answer shows its message, and a failed or
 * empty one throws, so the caller's callback is not reached.
 */
suspend inline fun <reified T> HomeViewModel.request(data: Any): T {
    val result = apiService.post<T>(data)
    val value = result.`object`
    if (!result.success) ToastUtils.showShort(result.message)
    if (!result.success || value == null) throw IllegalStateException(result.message)
    return value
}

/**
 * request, keeping the loading dialog of handleExceptionError only where showLoading asks for it.
 */
suspend inline fun <reified T> HomeViewModel.loadData(data: Any, showLoading: Boolean): T {
    if (!showLoading) StatusDialog.statusLoadingDismiss()
    return request(data)
}

/** A successful answer's object goes to invoke; a failed one shows its message. Returns the answer. */
fun <T> HomeViewModel.handleSuccessBusiness(it: HttpResultK<T>, invoke: (T) -> Unit): HttpResultK<T> {
    val value = it.`object`
    if (it.success) {
        if (value != null) invoke(value)
    } else {
        ToastUtils.showShort(it.message)
    }
    return it
}

/** A successful answer goes to invoke whole; a failed one shows its message. */
fun <R : HttpResultK<*>> HomeViewModel.handleSuccessNoParse(it: R, invoke: (R) -> Unit) {
    if (it.success) invoke(it) else ToastUtils.showShort(it.message)
}

/** The answer's object read as T, whatever its code. */
inline fun <reified T> HomeViewModel.parseResultNoCheckCode(it: HttpResultK<*>): T? =
    Gson().let { gson -> gson.fromJson<T>(gson.toJsonTree(it.`object`), object : TypeToken<T>() {}.type) }

/** The answer's object read as T; an empty one throws. */
inline fun <reified T> HomeViewModel.parseResultNotNull(it: HttpResultK<*>): T =
    parseResultNoCheckCode<T>(it) ?: throw IllegalStateException(it.message)

fun <T> HomeViewModel.emptyMutableList(): MutableList<T> = mutableListOf()

/** A successful answer goes to onLoaded, which reads its object as rec; a failed one shows its message. */
fun <T> HomeViewModel.handleRemoteDataLoading(result: HttpResultK<T>, onLoaded: (HttpResultK<T>) -> Unit) {
    if (result.success) onLoaded(result) else ToastUtils.showShort(result.message)
}

val <T> HttpResultK<T>.rec: T get() = getResponseData()

@Suppress("UNCHECKED_CAST")
fun <T> HttpResultK<T>.getResponseData(): T = `object` as T

/** The answer's message, under the name that the callbacks use. */
var HttpResultK<*>.msg: String?
    get() = message
    set(value) {
        message = value
    }
