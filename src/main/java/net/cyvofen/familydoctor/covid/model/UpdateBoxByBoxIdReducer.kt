/*
 * Puts a box update call's Async state, carrying a String result, into CovidState's updateBoxInfo
 * slot.
 */
package net.cyvofen.familydoctor.covid.model

import com.airbnb.mvrx.Async
import com.base.http.entity.HttpResultK

internal object UpdateBoxByBoxIdReducer :
    Function2<CovidState, Async<HttpResultK<String>>, CovidState> {
    override fun invoke(p1: CovidState, p2: Async<HttpResultK<String>>) =
        p1.copy(updateBoxInfo = p2)
}
