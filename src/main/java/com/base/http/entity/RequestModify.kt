/*
 * Carries a request uri, empty by default, with version 2.
 */
package com.base.http.entity

class RequestModify {
    var version = 2

    var uri: String = ""
}
