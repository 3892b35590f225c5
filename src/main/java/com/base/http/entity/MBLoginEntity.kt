/*
 * Holds a login reply: status code, message, permission list and token.
 */
package com.base.http.entity

data class MBLoginEntity(
    val code: Int,
    val execTime: String,
    val msg: String,
    val permissions: MutableList<String>,
    val token: String
){
    /**
     * True only when code is 200; any other code, such as 401, gives false.
     */
    val isSuccess: Boolean
        get() = (code == 200)

    override fun toString(): String {
        return "MBLoginEntity(code=$code, execTime='$execTime', msg='$msg', permissions=$permissions, token='$token')"
    }
}
