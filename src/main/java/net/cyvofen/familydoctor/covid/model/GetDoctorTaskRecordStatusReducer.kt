/*
 * Stores the doctor task status response in docSignStatus, first flagging a successful payload as
 * doctor info.
 */
package net.cyvofen.familydoctor.covid.model

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.base.http.entity.HttpResultK
import net.cyvofen.familydoctor.covid.entity.CovidDocTaskDetailEntity

internal object GetDoctorTaskRecordStatusReducer :
    Function2<CovidState, Async<HttpResultK<CovidDocTaskDetailEntity>>, CovidState> {
    override fun invoke(
        state: CovidState,
        async: Async<HttpResultK<CovidDocTaskDetailEntity>>
    ): CovidState {
        // The flag is set on the payload object itself, so the Async stored just below already
        // carries it; other stages pass through unchanged.
        if (async is Success) {
            async().`object`?.isDocInfo = true
        }
        return state.copy(docSignStatus = async)
    }
}
