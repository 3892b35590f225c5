/*
 * Same as AddCollectPersonReducer: it copies the given Async result into
 * CovidState.addCollectPerson and leaves every other field unchanged.
 */
package net.cyvofen.familydoctor.covid.model

import com.airbnb.mvrx.Async
import com.base.http.entity.HttpResultK

object AddCollectPersonReducer2 :
    Function2<CovidState, Async<HttpResultK<String>>, CovidState> {
    override fun invoke(
        state: CovidState,
        it: Async<HttpResultK<String>>
    ) = state.copy(addCollectPerson = it)
}
