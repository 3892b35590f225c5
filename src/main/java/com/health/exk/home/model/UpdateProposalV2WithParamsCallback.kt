/*
 * Wraps a result lambda in a named Function1 class.
 */
package com.health.exk.home.model

import com.base.http.entity.HttpResultK

class UpdateProposalV2WithParamsCallback(private val invoke: (HttpResultK<*>) -> Unit) :
    Function1<HttpResultK<*>, Unit> {
    override fun invoke(it: HttpResultK<*>) {
        // invoke.invoke calls the constructor property, not this method, so it does not recurse.
        invoke.invoke(it)
    }
}
