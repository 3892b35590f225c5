/*
 * Reducer that puts the Async BoxCode result into CovidState.createCode, so anything observing
 * createCode sees each Async stage.
 */
package net.cyvofen.familydoctor.covid.model

import com.airbnb.mvrx.Async
import com.base.http.entity.HttpResultK

import net.cyvofen.familydoctor.covid.entity.BoxCode

object CreateCodeReducer :
    Function2<CovidState, Async<HttpResultK<BoxCode>>, CovidState> {
    override fun invoke(
        state: CovidState,
        it: Async<HttpResultK<BoxCode>>
    ) = state.copy(createCode = it)
}
