/*
 * Puts the ID-card image lookup response into personDetail as is, replacing any person loaded by
 * another request.
 */
package net.cyvofen.familydoctor.covid.model

import com.airbnb.mvrx.Async
import com.base.http.entity.HttpResultK
import net.cyvofen.familydoctor.covid.entity.CovidPersonEntity

internal object GetMsgByIdCardImgReducer :
    Function2<CovidState, Async<HttpResultK<CovidPersonEntity>>, CovidState> {
    override fun invoke(
        state: CovidState, async: Async<HttpResultK<CovidPersonEntity>>
    ): CovidState = state.copy(personDetail = async)
}
