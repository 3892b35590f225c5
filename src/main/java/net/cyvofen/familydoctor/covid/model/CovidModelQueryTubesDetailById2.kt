/*
 * Reducer that puts the tubes detail Async, at any stage, into CovidState.tubesDetail, leaving
 * every other state field as it was through copy.
 */
package net.cyvofen.familydoctor.covid.model

import com.airbnb.mvrx.Async
import com.base.http.entity.HttpResultK
import net.cyvofen.familydoctor.covid.entity.TubesDetail

internal object CovidModelQueryTubesDetailById2 : Function2<CovidState, Async<HttpResultK<TubesDetail>>, CovidState>{
    override fun invoke(
        state: CovidState,
        result: Async<HttpResultK<TubesDetail>>
    ): CovidState {
        return state.copy(tubesDetail = result)
    }
}
