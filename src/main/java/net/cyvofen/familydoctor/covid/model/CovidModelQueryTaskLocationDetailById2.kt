/*
 * Reducer storing the task location detail Async in CovidState.taskLocationDetail.
 */
package net.cyvofen.familydoctor.covid.model

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.base.http.entity.HttpResultK
import net.cyvofen.familydoctor.covid.entity.CovidDocTaskDetailEntity

internal object CovidModelQueryTaskLocationDetailById2 : Function2<CovidState, Async<HttpResultK<CovidDocTaskDetailEntity>>, CovidState> {
    override fun invoke(
        state: CovidState,
        result: Async<HttpResultK<CovidDocTaskDetailEntity>>
    ): CovidState {
        // Only on Success is the payload touched: isDocInfo is set to false on the response object
        // itself, so the stored Async carries the change, and a null object is skipped.
        if(result is Success){
            result.invoke().`object`?.isDocInfo = false
        }
        return state.copy(taskLocationDetail = result)
    }
}
