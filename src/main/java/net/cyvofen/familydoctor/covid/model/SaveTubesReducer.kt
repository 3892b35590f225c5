/*
 * Puts a tube save call's Async state into CovidState's saveTubes slot.
 */
package net.cyvofen.familydoctor.covid.model

import com.airbnb.mvrx.Async
import com.base.http.entity.HttpResultK

import net.cyvofen.familydoctor.covid.entity.TubesId

internal object SaveTubesReducer :
    Function2<CovidState, Async<HttpResultK<TubesId>>, CovidState> {
    /**
     * State is copied, not changed in place.
     */
    override fun invoke(p1: CovidState, p2: Async<HttpResultK<TubesId>>) =
        p1.copy(saveTubes = p2)
}
