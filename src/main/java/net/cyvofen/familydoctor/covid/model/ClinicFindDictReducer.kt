/*
 * Reducer that logs each Async dictionary result and stores it in CovidState.dictDetail.
 */
package net.cyvofen.familydoctor.covid.model

import com.airbnb.mvrx.Async
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.utils.LogUtils

import net.cyvofen.familydoctor.covid.entity.DictDetail

object ClinicFindDictReducer :
    Function2<CovidState, Async<HttpResultK<DictDetail>>, CovidState> {
    override fun invoke(
        state: CovidState,
        it: Async<HttpResultK<DictDetail>>
    ): CovidState {
        // This runs on every state change, so loading and failure states are logged as well as
        // success.
        LogUtils.d("clinicFindDict it : $it")
        return state.copy(dictDetail = it)
    }
}
