/*
 * Mutable holder for a request URI and value payload, defaulting to POST and version 2.
 */
package net.cyvofen.sunbase

class VOBasePostData<T>(_uri: String, _vo: T) {
    var uri: String = _uri
    var vo: T = _vo
    var method: String = "POST"
    var version: Int = 2
}
