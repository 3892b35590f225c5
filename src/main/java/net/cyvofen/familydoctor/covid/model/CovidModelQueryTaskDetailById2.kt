/*
 * Reducer that copies CovidState with taskDetail set to the given Async result, so every request
 * stage, including failures, replaces the previous value.
 */
package net.cyvofen.familydoctor.covid.model

import com.airbnb.mvrx.Async
import com.base.http.entity.HttpResultK
import net.cyvofen.familydoctor.covid.entity.CovidTaskDetailEntity

internal object CovidModelQueryTaskDetailById2 : Function2<CovidState, Async<HttpResultK<CovidTaskDetailEntity>>, CovidState> {
    override fun invoke(
        state: CovidState,
        result: Async<HttpResultK<CovidTaskDetailEntity>>
    ): CovidState {
        return state.copy(taskDetail = result)
    }
}
