/*
 * Builds a PersonalApi service bound to HttpConstant.originUri through ServerFactory.
 */
package com.health.exk.personal.model

import com.base.http.HttpConstant
import com.base.http.ServerFactory

fun createPersonalApi(): PersonalApi {
    return ServerFactory.createService(
        PersonalApi::class.java,
        HttpConstant.originUri
    )
}
