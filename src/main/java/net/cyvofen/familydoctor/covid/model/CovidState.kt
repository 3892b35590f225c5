/*
 * Holds the immutable screen state for the COVID sampling screens as a Mavericks state: one Async
 * slot per server request, each wrapping an HttpResultK of that request's response type, plus a
 * plain list of SelectEntity values. Every Async field starts as Uninitialized, so a new state
 * shows that no request has run yet. All fields are val, so each change is made by copying the
 * state with a new value.
 */
package net.cyvofen.familydoctor.covid.model

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.base.http.entity.HttpResultK
import net.cyvofen.familydoctor.covid.entity.BoxCode
import net.cyvofen.familydoctor.covid.entity.BoxDetail
import net.cyvofen.familydoctor.covid.entity.BoxId
import net.cyvofen.familydoctor.covid.entity.Boxs
import net.cyvofen.familydoctor.covid.entity.CovidBoxEntity
import net.cyvofen.familydoctor.covid.entity.CovidDocTaskDetailEntity
import net.cyvofen.familydoctor.covid.entity.CovidPersonEntity
import net.cyvofen.familydoctor.covid.entity.CovidTaskDetailEntity
import net.cyvofen.familydoctor.covid.entity.CovidTaskRecord
import net.cyvofen.familydoctor.covid.entity.DictDetail
import net.cyvofen.familydoctor.covid.entity.Records
import net.cyvofen.familydoctor.covid.entity.TubesDetail
import net.cyvofen.familydoctor.covid.entity.TubesId
import net.cyvofen.familydoctor.covid.select.SelectEntity

/**
 * Each request has its own field, so progress on one request never overwrites another. For
 * example, taskLocationDetail and docSignStatus carry the same CovidDocTaskDetailEntity type but
 * are tracked apart. Actions such as closeBox or completeTubes return only a String result.
 * selectEntities is not Async and defaults to an empty list, so it holds data directly rather than
 * the status of a request.
 */
data class CovidState(val taskList: Async<HttpResultK<Records<CovidTaskRecord>>> = Uninitialized,
                      val taskDetail: Async<HttpResultK<CovidTaskDetailEntity>> = Uninitialized,
                      val taskLocationDetail: Async<HttpResultK<CovidDocTaskDetailEntity>> = Uninitialized,
                      val docSignStatus: Async<HttpResultK<CovidDocTaskDetailEntity>> = Uninitialized,
                      val doctorSigning: Async<HttpResultK<String>> = Uninitialized,
                      val boxList: Async<HttpResultK<Boxs<CovidBoxEntity>>> = Uninitialized,
                      val selectEntities: List<SelectEntity> = emptyList(),
                      val createCode: Async<HttpResultK<BoxCode>> = Uninitialized,
                      val saveBox: Async<HttpResultK<BoxId>> = Uninitialized,
                      val boxDetail: Async<HttpResultK<BoxDetail>> = Uninitialized,
                      val saveTubes: Async<HttpResultK<TubesId>> = Uninitialized,
                      val tubesDetail: Async<HttpResultK<TubesDetail>> = Uninitialized,
                      val closeBox: Async<HttpResultK<String>> = Uninitialized,
                      val completeTubes: Async<HttpResultK<String>> = Uninitialized,
                      val persons: Async<HttpResultK<Records<CovidPersonEntity>>> = Uninitialized,
                      val dictDetail: Async<HttpResultK<DictDetail>> = Uninitialized,
                      val personDetail: Async<HttpResultK<CovidPersonEntity>> = Uninitialized,
                      val updateBoxInfo: Async<HttpResultK<String>> = Uninitialized,
                      val addCollectPerson: Async<HttpResultK<String>> = Uninitialized,
                      val addCollectPersonByCode: Async<HttpResultK<String>> = Uninitialized,
                      val updateOrDeleteAppointment: Async<HttpResultK<String>> = Uninitialized) :
        MavericksState
