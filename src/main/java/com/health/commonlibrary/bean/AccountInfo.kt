package com.health.commonlibrary.bean

import java.io.Serializable

/**
 * Holds one saved login account; it implements Serializable so the whole object can be passed or
 * stored, and every field defaults to empty or zero.
 */
data class AccountInfo(
    var phone: String = "",
    var password: String = "",
    var name: String = "",
    var avatar: String = "",
    var env: String = "",
    var hospitalName: String = "",
    var lastLoginTime: Long = 0L,
    var accessToken: String = "",
    var expiresIn: Long = 0L,
    var doctorId: Long = 0L,
    var hospitalId: Long = 0L,
    var type: Int = 0,
    var accid: String = "",
    var wyToken: String = "",
    var caAppId: String = "",
    var caServer: String = "",
    var loginEnv: String = "",
    var qdCode: String = "",
    var qdName: String = "",
    var ossUrl: String = "",
    var serverUrl: String = "",
    var doctorRoutes: String = "",
    var msspId: String = ""
) : Serializable {
    /**
     * Joins phone and env with an underscore, so the same phone in two environments gives two
     * keys, e.g. "123_test" and "123_prod".
     */
    val uniqueKey: String get() = "${phone}_${env}"
    /**
     * Falls back to the phone number when name is empty.
     */
    val displayName: String get() = if (name.isNotEmpty()) name else phone
    /**
     * Includes only non-empty parts, so hospital "A" with env "test" gives "A · test", either one
     * alone gives no separator, and both empty give "".
     */
    val subtitle: String
        get() = buildList {
            if (hospitalName.isNotEmpty()) add(hospitalName)
            if (env.isNotEmpty()) add(env)
        }.joinToString(" · ")
}
