/*
 * Records a tube operation response in completeTubes after replacing its payload with the status
 * given at construction.
 */
package net.cyvofen.familydoctor.covid.model

import com.airbnb.mvrx.Async
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.utils.MavericksViewModelUtils

internal class OperateTubesByTypeReducer(private val status: String) :
    Function2<CovidState, Async<HttpResultK<String>>, CovidState> {
    override fun invoke(
        state: CovidState,
        async: Async<HttpResultK<String>>
    ): CovidState {
        // When filterSuccess returns a result, its server string is overwritten, so completeTubes
        // reports the status passed in.
        MavericksViewModelUtils.filterSuccess(async, {}, {}, {})?.`object` = status
        return state.copy(completeTubes = async)
    }
}
