package com.base.http.entity

/** The reply of the MB server ({code, msg, data}); its requests skip DataNotNullInterceptor. */
class HttpResultMBK<T>(val code: Int = 0, val msg: String? = null, val data: T? = null) {
    fun isOriginSuccess(): Boolean = code == 200
}
