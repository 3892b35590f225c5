/*
 * Reducer for the task list request: the Async wrapping Records of CovidTaskRecord goes straight
 * into CovidState.taskList, and all other state fields carry over through copy.
 */
package net.cyvofen.familydoctor.covid.model

import com.airbnb.mvrx.Async
import com.base.http.entity.HttpResultK
import net.cyvofen.familydoctor.covid.entity.CovidTaskRecord
import net.cyvofen.familydoctor.covid.entity.Records

internal object CovidModelQueryTaskList2 : Function2<CovidState, Async<HttpResultK<Records<CovidTaskRecord>>>, CovidState> {
    override fun invoke(
        state: CovidState,
        result: Async<HttpResultK<Records<CovidTaskRecord>>>
    ): CovidState {
        return state.copy(taskList = result)
    }
}
