/*
 * Stores the person-info response in personDetail unchanged, at whatever loading, success or
 * failure stage it is.
 */
package net.cyvofen.familydoctor.covid.model

import com.airbnb.mvrx.Async
import com.base.http.entity.HttpResultK
import net.cyvofen.familydoctor.covid.entity.CovidPersonEntity

/**
 * Two other reducers also write personDetail, so whichever one runs last sets the person shown.
 */
internal object FindVmcardGetPersonInfoReducer :
    Function2<CovidState, Async<HttpResultK<CovidPersonEntity>>, CovidState> {
    override fun invoke(
        state: CovidState, async: Async<HttpResultK<CovidPersonEntity>>
    ): CovidState = state.copy(personDetail = async)
}
