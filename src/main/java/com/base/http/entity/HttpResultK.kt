package com.base.http.entity

/**
 * The reply envelope of the Retrofit APIs: HttpResult ({code, message, success, encryption, object},
 * originStatus set by DataNotNullInterceptor), with the payload also under its JSON name.
 */
open class HttpResultK<T> : HttpResult<T>() {
    var `object`: T?
        get() = data
        set(value) {
            data = value
        }
}
