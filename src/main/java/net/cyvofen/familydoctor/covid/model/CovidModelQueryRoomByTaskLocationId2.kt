/*
 * Reducer that stores the room query's Async result, whatever its stage (loading, success or
 * failure), in CovidState.persons without unpacking it.
 */
package net.cyvofen.familydoctor.covid.model

import com.airbnb.mvrx.Async
import com.base.http.entity.HttpResultK
import net.cyvofen.familydoctor.covid.entity.CovidPersonEntity
import net.cyvofen.familydoctor.covid.entity.Records

internal object CovidModelQueryRoomByTaskLocationId2 : Function2<CovidState, Async<HttpResultK<Records<CovidPersonEntity>>>, CovidState> {
    override fun invoke(
        state: CovidState,
        result: Async<HttpResultK<Records<CovidPersonEntity>>>
    ): CovidState {
        return state.copy(persons = result)
    }
}
