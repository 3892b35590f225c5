/*
 * Request envelope pairing a uri with a typed body; method defaults to "POST" and version to 2.
 */
package net.cyvofen.sunbase

class BasePostData<T>(var uri: String, var body: T) {
    var method = "POST"
    var version = 2
}
