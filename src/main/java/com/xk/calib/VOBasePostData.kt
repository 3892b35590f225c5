/*
 * Like BasePostData, except the generic payload is stored in a vo field.
 */
package com.xk.calib

class VOBasePostData<T>(uri: String ,vo: T ) {
    var uri: String
    var method = "POST"
    var version = 2
    var vo: T? = null
    init {
        this.uri=uri
        this.vo=vo
    }
}
