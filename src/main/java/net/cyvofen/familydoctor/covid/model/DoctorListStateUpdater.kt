/*
 * Turns the doctor-list response into selectable person options. Successful data is unwrapped, and
 * each non-null doctor becomes a SelectEntity of the check-person type, built from its id and
 * name. The resulting list replaces CovidState.selectEntities.
 */
package net.cyvofen.familydoctor.covid.model

import com.airbnb.mvrx.Async
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.bean.DoctorListItem
import com.health.commonlibrary.utils.MavericksViewModelUtils
import net.cyvofen.familydoctor.covid.select.SelectEntity
import net.cyvofen.familydoctor.covid.utils.Constants

object DoctorListStateUpdater :
    Function2<CovidState, Async<HttpResultK<List<DoctorListItem>>>, CovidState> {
    override fun invoke(
        state: CovidState,
        asyncResponse: Async<HttpResultK<List<DoctorListItem>>>
    ): CovidState {
        val tmp: ArrayList<SelectEntity> = arrayListOf()
        // If this is null or holds no list, tmp stays empty and any earlier options are cleared.
        val data = MavericksViewModelUtils.filterSuccess(asyncResponse, { }, { }, { })
        data?.let {
            it.`object`?.let { list ->
                list.forEach { item ->
                    if (item == null) return@forEach
                    tmp.add(
                        SelectEntity(
                            id = item.id,
                            name = item.name,
                            type = Constants.SELECT_CHECK_PERSON
                        )
                    )
                }
            }
        }
        // CollectConfigStateUpdater also writes selectEntities, so whichever of the two reducers
        // runs last decides the options.
        return state.copy(
            selectEntities = tmp
        )
    }
}
