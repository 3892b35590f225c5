package net.cyvofen.familydoctor.covid.model

import com.airbnb.mvrx.Async
import com.base.http.entity.HttpResultK

/**
 * Whichever of the two requests finished last leaves its Async in updateBoxByBoxId.
 */
internal object UpdateOrDeleteAppointmentReducer :
    Function2<CovidState, Async<HttpResultK<String>>, CovidState> {
    // Shares the state slot used by the box update request.
    override fun invoke(p1: CovidState, p2: Async<HttpResultK<String>>) =
        p1.copy(updateOrDeleteAppointment = p2)
}
