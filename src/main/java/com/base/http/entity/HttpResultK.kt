package com.base.http.entity

/**
 * The reply envelope of the Retrofit APIs: HttpResult ({code, message, success, encryption, object}),
 * with the payload also under its JSON name. isSuccess: code 200 with its object; isOriginSuccess:
 * the server answered 200, with or without an object (DataNotNullInterceptor keeps its code in
 * originStatus when it marks a reply that came without one).
 */
open class HttpResultK<T> : HttpResult<T>() {
    var `object`: T?
        get() = data
        set(value) {
            data = value
        }

    override fun isOriginSuccess(): Boolean = code == 200 || originStatus == 200
}
