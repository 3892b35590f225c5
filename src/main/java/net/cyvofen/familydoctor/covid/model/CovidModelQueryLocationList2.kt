/*
 * Turns a location-list response into selectable entries and stores them in CovidState, replacing
 * any earlier selectEntities.
 */
package net.cyvofen.familydoctor.covid.model

import com.airbnb.mvrx.Async
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.utils.MavericksViewModelUtils
import net.cyvofen.familydoctor.covid.entity.CovidLocationEntity
import net.cyvofen.familydoctor.covid.select.SelectEntity
import net.cyvofen.familydoctor.covid.utils.Constants

internal object CovidModelQueryLocationList2 : Function2<CovidState, Async<HttpResultK<List<CovidLocationEntity>>>, CovidState> {
    override fun invoke(
        state: CovidState,
        result: Async<HttpResultK<List<CovidLocationEntity>>>
    ): CovidState {
        // Starts empty, so when filterSuccess yields null or its object is null, selectEntities
        // becomes an empty list.
        val locationList = arrayListOf<SelectEntity>()
        MavericksViewModelUtils.filterSuccess(result, {}, {}, {})?.`object`?.map {
            // Each location keeps its id and locationName and is tagged Constants.SELECT_ADDRESS.
            locationList.add(SelectEntity(it.id,it.locationName,Constants.SELECT_ADDRESS))
        }
        return state.copy(selectEntities = locationList)
    }
}
