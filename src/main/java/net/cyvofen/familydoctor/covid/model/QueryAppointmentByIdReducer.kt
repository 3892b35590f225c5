/*
 * Stores the appointment lookup response in personDetail unchanged, so it shares that slot with
 * the person-info and ID-card reducers.
 */
package net.cyvofen.familydoctor.covid.model

import com.airbnb.mvrx.Async
import com.base.http.entity.HttpResultK
import net.cyvofen.familydoctor.covid.entity.CovidPersonEntity

internal object QueryAppointmentByIdReducer :
    Function2<CovidState, Async<HttpResultK<CovidPersonEntity>>, CovidState> {
    override fun invoke(
        state: CovidState,
        async: Async<HttpResultK<CovidPersonEntity>>
    ): CovidState = state.copy(personDetail = async)
}
