/*
 * Wraps a nullable payload vo with its uri, method POST and version 2.
 */
package com.base.http.entity

class VOBasePostData<T>(uri: String, vo: T?) {
    var method: String = "POST"
    var version: Int = 2
    var uri: String
    var vo: T?

    init {
        this.vo = vo
        this.uri = uri
    }
}
