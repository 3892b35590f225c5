/*
 * Reducer that stores the add-collect-person request's Async state (loading, success or failure)
 * in CovidState.addCollectPerson.
 */
package net.cyvofen.familydoctor.covid.model

import com.airbnb.mvrx.Async
import com.base.http.entity.HttpResultK

object AddCollectPersonReducer :
    Function2<CovidState, Async<HttpResultK<String>>, CovidState> {
    override fun invoke(
        state: CovidState,
        it: Async<HttpResultK<String>>
    ) = state.copy(addCollectPerson = it)
}
