/*
 * Pairs a uri with a generic body, defaulting method to POST and version 2.
 */
package com.xk.calib

class BasePostData<T>(uri: String ,body: T ) {
    var uri: String
    var method = "POST"
    var version = 2
    var body: T? = null
    init {
        this.uri=uri
        this.body=body
    }
}
