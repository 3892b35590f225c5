/*
 * A reducer that puts the box-list request's Async into CovidState.boxList unchanged, replacing
 * any earlier value, so views can tell loading, failure and success apart.
 */
package net.cyvofen.familydoctor.covid.model

import com.airbnb.mvrx.Async
import com.base.http.entity.HttpResultK
import net.cyvofen.familydoctor.covid.entity.Boxs
import net.cyvofen.familydoctor.covid.entity.CovidBoxEntity

object BoxListStateUpdater :
    Function2<CovidState, Async<HttpResultK<Boxs<CovidBoxEntity>>>, CovidState> {
    override fun invoke(
        state: CovidState, asyncResponse: Async<HttpResultK<Boxs<CovidBoxEntity>>>
    ): CovidState {
        return state.copy(boxList = asyncResponse)
    }
}
