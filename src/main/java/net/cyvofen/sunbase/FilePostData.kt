/*
 * Mutable holder for a request URI and file payload, defaulting to POST and version 2.
 */
package net.cyvofen.sunbase

class FilePostData<T>(_uri: String, _file: T) {
    var uri: String = _uri
    var file: T = _file
    var method: String = "POST"
    var version: Int = 2
}
