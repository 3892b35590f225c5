/*
 * Puts a box save call's Async state into CovidState's saveBox slot.
 */
package net.cyvofen.familydoctor.covid.model

import com.airbnb.mvrx.Async
import com.base.http.entity.HttpResultK

import net.cyvofen.familydoctor.covid.entity.BoxId

internal object SaveBoxReducer :
    Function2<CovidState, Async<HttpResultK<BoxId>>, CovidState> {
    /**
     * State is copied, not changed in place.
     */
    override fun invoke(p1: CovidState, p2: Async<HttpResultK<BoxId>>) =
        p1.copy(saveBox = p2)
}
