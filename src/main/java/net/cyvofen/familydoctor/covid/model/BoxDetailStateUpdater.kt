/*
 * A reducer that stores the box-detail request's Async exactly as given, so the loading and
 * failure stages reach CovidState as well as the finished result.
 */
package net.cyvofen.familydoctor.covid.model

import com.airbnb.mvrx.Async
import com.base.http.entity.HttpResultK
import net.cyvofen.familydoctor.covid.entity.BoxDetail

object BoxDetailStateUpdater :
    Function2<CovidState, Async<HttpResultK<BoxDetail>>, CovidState> {
    override fun invoke(
        state: CovidState,
        asyncResponse: Async<HttpResultK<BoxDetail>>
    ): CovidState {
        return state.copy(
            boxDetail = asyncResponse
        )
    }

}
