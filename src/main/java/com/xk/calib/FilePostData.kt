/*
 * Same shape as BasePostData, but the payload sits in a nullable file field.
 */
package com.xk.calib

class FilePostData<T>(uri: String, file: T) {
    var uri: String
    var method = "POST"
    var version = 2
    var file: T? = null

    init {
        this.uri=uri
        this.file = file
    }
}
