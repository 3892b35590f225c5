/*
 * Turns a hospital-list response into selectable options: each non-null record of a successful
 * result becomes a SelectEntity tagged as an organisation choice, and the result replaces the
 * state's selectEntities.
 */
package net.cyvofen.familydoctor.covid.model

import com.airbnb.mvrx.Async
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.utils.MavericksViewModelUtils
import net.cyvofen.familydoctor.covid.entity.Records
import net.cyvofen.familydoctor.covid.select.SelectEntity
import net.cyvofen.familydoctor.covid.utils.Constants
import net.cyvofen.familydoctor.data.HospitalRecordItem

internal object FindHospitalListReducer :
    Function2<CovidState, Async<HttpResultK<Records<HospitalRecordItem>>>, CovidState> {
    override fun invoke(
        state: CovidState, async: Async<HttpResultK<Records<HospitalRecordItem>>>
    ): CovidState {
        // A new list is built on each call, so if filterSuccess yields null or no records,
        // selectEntities becomes empty rather than keeping earlier entries.
        return state.copy(selectEntities = ArrayList<SelectEntity>().apply {
            MavericksViewModelUtils.filterSuccess(async,
                {}, {}, {}
            )?.`object`?.records?.forEach {
                // Null records are skipped.
                it?.let { r ->
                    add(
                        SelectEntity(
                            r.id, r.orgName, Constants.SELECT_ORG
                        )
                    )
                }
            }
        })
    }
}
