/*
 * Reducer that copies the box-closing call's Async result into CovidState.closeBox; all other
 * state fields stay the same.
 */
package net.cyvofen.familydoctor.covid.model

import com.airbnb.mvrx.Async
import com.base.http.entity.HttpResultK

object CloseBoxByBoxIdReducer :
    Function2<CovidState, Async<HttpResultK<String>>, CovidState> {
    override fun invoke(
        state: CovidState,
        it: Async<HttpResultK<String>>
    ) = state.copy(closeBox = it)
}
