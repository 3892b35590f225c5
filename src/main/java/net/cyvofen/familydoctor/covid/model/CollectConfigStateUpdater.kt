/*
 * Turns the collect-config response into selectable check options. Successful data is unwrapped,
 * and each non-null entry becomes a SelectEntity of the check-model type, built from its id and
 * dictValue. The resulting list replaces CovidState.selectEntities.
 */
package net.cyvofen.familydoctor.covid.model

import com.airbnb.mvrx.Async
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.utils.MavericksViewModelUtils
import net.cyvofen.familydoctor.covid.entity.CollectConfigEntity
import net.cyvofen.familydoctor.covid.select.SelectEntity
import net.cyvofen.familydoctor.covid.utils.Constants

object CollectConfigStateUpdater :
    Function2<CovidState, Async<HttpResultK<List<CollectConfigEntity>>>, CovidState> {
    override fun invoke(
        state: CovidState,
        asyncResponse: Async<HttpResultK<List<CollectConfigEntity>>>
    ): CovidState {
        val tmp: ArrayList<SelectEntity> = arrayListOf()
        // A null result here, like a null object list, leaves tmp empty, so the state receives an
        // empty selection list.
        val data = MavericksViewModelUtils.filterSuccess(asyncResponse, { }, { }, { })
        data?.let {
            it.`object`?.let { list ->
                list.forEach { item ->
                    if (item == null) return@forEach
                    tmp.add(
                        SelectEntity(
                            id = item.id,
                            name = item.dictValue,
                            type = Constants.SELECT_CHECK_MODEL
                        )
                    )
                }
            }
        }
        return state.copy(
            selectEntities = tmp
        )
    }
}
