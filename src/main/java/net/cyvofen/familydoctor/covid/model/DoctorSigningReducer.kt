/*
 * Reducer that stores the doctor-signing call's Async string result in CovidState.doctorSigning;
 * each call replaces the previous value.
 */
package net.cyvofen.familydoctor.covid.model

import com.airbnb.mvrx.Async
import com.base.http.entity.HttpResultK

object DoctorSigningReducer :
    Function2<CovidState, Async<HttpResultK<String>>, CovidState> {
    override fun invoke(
        state: CovidState,
        it: Async<HttpResultK<String>>
    ) = state.copy(doctorSigning = it)
}
