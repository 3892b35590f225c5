/*
 * A Mavericks view model that turns each screen request into one POST call and stores the outcome
 * in one CovidState field. Every public method puts its arguments into a body (a HashMap, or a
 * CovidAddPersonRequestEntity), wraps it with an endpoint path in BasePostData and calls the
 * matching suspend method on the shared covidApi. Mavericks execute then writes the Async result
 * into state, either through a copy lambda or through a named reducer. The methods do not depend
 * on each other and need no call order, but repeating a call replaces the earlier value in the
 * same state field.
 */
package net.cyvofen.familydoctor.covid.model

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.base.http.HttpConstant
import com.base.http.ServerFactory
import com.base.http.entity.BasePostData
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.LogUtils
import net.cyvofen.familydoctor.covid.entity.CovidAddPersonRequestEntity
import net.cyvofen.familydoctor.covid.utils.Constants

/**
 * Holds no fields of its own: all data lives in CovidState, and each request method only starts
 * work whose results arrive later through state updates.
 */
class CovidModel(initialState: CovidState) : MavericksViewModel<CovidState>(initialState) {
    /**
     * Serves as the Mavericks factory, so Mavericks builds this view model through create rather
     * than a direct constructor call.
     */
    companion object : MavericksViewModelFactory<CovidModel, CovidState> {
        /**
         * Built once when the companion is first used and shared by every CovidModel instance, so
         * all requests go through one service pointed at HttpConstant.originUri.
         */
        internal val covidApi = ServerFactory.createService(
            CovidApi::class.java, HttpConstant.originUri
        )

        /**
         * Only defers to the interface's default, so the starting state is whatever Mavericks'
         * default mechanism supplies.
         */
        override fun initialState(context: ViewModelContext): CovidState? {
            return super.initialState(context)
        }

        /**
         * Always returns a new instance wrapping the state Mavericks passes in; it never returns
         * null despite the nullable type.
         */
        override fun create(viewModelContext: ViewModelContext, state: CovidState): CovidModel? {
            return CovidModel(state)
        }
    }

    fun queryTaskDetailById(taskId: String)  {
        LogUtils.d("afterGetTaskDetail ::taskDetail it queryTaskDetailById : " + taskId)
        val map = HashMap<String, Any>()
        map["taskId"] = taskId
        val data = BasePostData("/doctorapi/xk/doctor/collectTask/queryTaskDetailById", map)
        // execute first sets taskDetail to Loading and later to Success or Fail, so observers see
        // the whole lifecycle of the request.
        suspend { covidApi.queryTaskDetailById(data) }.execute { copy(taskDetail = it) }
    }

    fun queryTaskLocationDetailById(taskId:String){
        LogUtils.d("afterGetTaskDetail ::taskDetail it queryTaskLocationDetailById : " + taskId)
        val map = HashMap<String, Any>()
        // Unlike queryTaskDetailById, this endpoint takes the task id under the key "id".
        map["id"] = taskId
        val data = BasePostData("/doctorapi/xk/doctor/collectTask/queryTaskLocationDetailById", map)
        suspend { covidApi.queryTaskLocationDetailById(data) }.execute { copy(taskLocationDetail = it) }
    }

    fun getDoctorTaskRecordStatus(taskId: String) {
        val map = HashMap<String, Any>()
        map["taskId"] = taskId
        val data = BasePostData("/doctorapi/xk/doctor/collectTask/getDoctorTaskRecordStatus", map)
        suspend { covidApi.getDoctorTaskRecordStatus(data) }.execute { copy(docSignStatus = it) }
    }

    fun queryTaskList(pageNo: Int) {
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        // pageSize goes as the string "20" here, while queryBoxList and queryRoomByTaskLocationId
        // send the number 20; the page size is fixed, and callers only choose pageNo.
        map["pageSize"] = "20"
        // Sends the three status values as an array, so only tasks in those statuses are
        // requested.
        map["statusList"] = arrayOf(2, 3, 4)
        val data = BasePostData("/doctorapi/xk/doctor/collectTask/queryTaskList", map)
        suspend { covidApi.queryTaskList(data) }.execute { copy(taskList = it) }
    }

    fun queryLocationList(taskId: String, searchKey: String) {
        val map = HashMap<String, Any>()
        map["taskId"] = taskId
        map["searchKey"] = searchKey
        val data = BasePostData("/doctorapi/xk/doctor/collectTask/queryLocationList", map)
        // The Async result goes to the reducer object rather than to an inline copy, so that
        // object decides which state fields change.
        suspend { covidApi.queryLocationList(data) }.execute(reducer = CovidModelQueryLocationList2)
    }

    fun queryDoctorListByHospitalId(hospitalId: String, searchKey: String) {
        val map = HashMap<String, Any>()
        map["hospitalId"] = hospitalId
        map["searchKey"] = searchKey
        val data = BasePostData("/doctorapi/xk/doctor/collectTask/queryDoctorListByHospitalId", map)
        suspend { covidApi.queryDoctorListByHospitalId(data) }.execute(reducer = DoctorListStateUpdater)
    }

    fun findHospitalList(searchKey: String) {
        val map = HashMap<String, Any>()
        map["searchKey"] = searchKey
        val data = BasePostData("/doctorapi/xk/doctor/findHospitalList", map)
        suspend { covidApi.findHospitalList(data) }.execute(reducer = FindHospitalListReducer)
    }

    fun doctorSigning(taskLocationId: String, taskId: String, collectId: String, status: String) {
        val map = HashMap<String, Any>()
        map["taskLocationId"] = taskLocationId
        map["taskId"] = taskId
        map["collectId"] = collectId
        map["status"] = status
        val data = BasePostData("/doctorapi/xk/doctor/collectTask/doctorSigning", map)
        suspend { covidApi.doctorSigning(data) }.execute { copy(doctorSigning = it) }
    }

    fun queryBoxList(taskLocationId: String, taskId: String, pageNo: Int) {
        val map = HashMap<String, Any>()
        map["taskLocationId"] = taskLocationId
        map["taskId"] = taskId
        map["pageNo"] = pageNo
        map["pageSize"] = 20
        val data = BasePostData("/doctorapi/xk/doctor/collectSample/queryBoxList", map)
        suspend { covidApi.queryBoxList(data) }.execute { copy(boxList = it) }
    }

    fun createCode(type: Int) {
        val map = HashMap<String, Any>()
        // The type sent to the server is derived in two steps. If type equals CODE_SIMPLE_CHANGE,
        // it becomes CODE_SIMPLE; any other value passes through unchanged.
        val i = if(type == Constants.CODE_SIMPLE_CHANGE.toInt()){
            Constants.CODE_SIMPLE.toInt()
        }else{
            type
        }
        // The second check compares the original type, not i, so a type equal to
        // CODE_SIMPLE_BOX_CHANGE becomes CODE_SIMPLE_BOX whatever the first step produced; any
        // type matching neither constant is sent as given.
        val i1 = if(type == Constants.CODE_SIMPLE_BOX_CHANGE.toInt()){
            Constants.CODE_SIMPLE_BOX.toInt()
        }else{
            i
        }
        map["type"] = i1
        val data = BasePostData("/doctorapi/xk/doctor/collectSample/createCode", map)
        suspend { covidApi.createCode(data) }.execute { copy(createCode = it) }
    }

    fun saveBox(boxCode: String, taskId: String, taskLocationId: String, boxContainNum: String) {
        val map = HashMap<String, Any>()
        map["boxCode"] = boxCode
        map["taskId"] = taskId
        map["taskLocationId"] = taskLocationId
        // The box capacity is sent under maxNum as the raw string, whereas saveTubes converts its
        // maxNum to an Int.
        map["maxNum"] = boxContainNum
        val data = BasePostData("/doctorapi/xk/doctor/collectSample/saveBox", map)
        suspend { covidApi.saveBox(data) }.execute { copy(saveBox = it) }
    }

    fun queryBoxDetailById(boxId: String) {
        val map = HashMap<String, Any>()
        map["boxId"] = boxId
        val data = BasePostData("/doctorapi/xk/doctor/collectSample/queryBoxDetailById", map)
        suspend { covidApi.queryBoxDetailById(data) }.execute { copy(boxDetail = it) }
    }

    fun saveTubes(tubesCode: String, boxId: String, taskId: String, taskLocationId: String, maxNum: String) {
        val map = HashMap<String, Any>()
        map["boxId"] = boxId
        map["tubesCode"] = tubesCode
        map["taskId"] = taskId
        map["taskLocationId"] = taskLocationId
        // toInt throws NumberFormatException for text that is not a whole number, and it runs
        // before the request is built, so bad input fails on the caller's thread instead of
        // producing a Fail state.
        map["maxNum"] = maxNum.toInt()
        val data = BasePostData("/doctorapi/xk/doctor/collectSample/saveTubes", map)
        suspend { covidApi.saveTubes(data) }.execute { copy(saveTubes = it) }
    }

    /**
     * Sends an empty body, so the endpoint path alone selects the data.
     */
    fun queryCollectConfig() {
        val map = HashMap<String, Any>()
        val data = BasePostData("/doctorapi/xk/doctor/collectSample/queryCollectConfig", map)
        // The result goes through CollectConfigStateUpdater, which controls how the configuration
        // lands in state.
        suspend { covidApi.queryCollectConfig(data) }.execute(reducer = CollectConfigStateUpdater)
    }

    fun queryTubesDetailById(tubesId: String) {
        val map = HashMap<String, Any>()
        map["id"] = tubesId
        val data = BasePostData("/doctorapi/xk/doctor/collectSample/queryTubesDetailById", map)
        suspend { covidApi.queryTubesDetailById(data) }.execute { copy(tubesDetail = it) }
    }

    fun closeBoxByBoxId(boxId: String) {
        val map = HashMap<String, Any>()
        map["id"] = boxId
        val data = BasePostData("/doctorapi/xk/doctor/collectSample/closeBoxByBoxId", map)
        suspend { covidApi.closeBoxByBoxId(data) }.execute { copy(closeBox = it) }
    }

    fun operateTubesByType(tubesId: String, status: String, tubesCode: String = "") {
        val map = HashMap<String, Any>()
        map["id"] = tubesId
        map["status"] = status
        // The key is only added when a code is given, so with the default "" the server receives
        // no tubesCode field at all.
        if (tubesCode.isNotEmpty()){
            map["tubesCode"] = tubesCode
        }
        val data = BasePostData("/doctorapi/xk/doctor/collectSample/operateTubesByType", map)
        // The reducer is created with this call's status, so how the result is applied can depend
        // on which operation was asked for.
        suspend { covidApi.operateTubesByType(data) }.execute(reducer = OperateTubesByTypeReducer(status))
    }

    fun queryRoomByTaskLocationId(addressId: String, taskId: String, searchKey: String = "", type: Int, pageNo: Int) {
        val map = HashMap<String, Any>()
        map["id"] = addressId
        map["taskId"] = taskId
        // Unlike tubesCode in operateTubesByType, searchKey is always sent, even when it is the
        // empty default.
        map["searchKey"] = searchKey
        map["type"] = type
        map["pageNo"] = pageNo
        map["pageSize"] = 20
        val data = BasePostData("/doctorapi/xk/doctor/collectTask/queryRoomByTaskLocationId", map)
        // Each page overwrites persons, so keeping earlier pages for paging is up to the observer.
        suspend { covidApi.queryRoomByTaskLocationId(data) }.execute { copy(persons = it) }
    }

    fun updateBoxByBoxId(boxId: String, boxCode: String, boxContainNum: String) {
        val map = HashMap<String, Any>()
        map["id"] = boxId
        map["boxCode"] = boxCode
        // Uses the same maxNum string convention as saveBox.
        map["maxNum"] = boxContainNum
        val data = BasePostData("/doctorapi/xk/doctor/collectSample/updateBoxByBoxId", map)
        suspend { covidApi.updateBoxByBoxId(data) }.execute { copy(updateBoxInfo = it) }
    }

    fun clinicFindDict() {
        val map = HashMap<String, Any>()
        // This endpoint lives under a different path prefix from the collection calls, but it
        // still goes through the same covidApi.
        val data = BasePostData("/doctorapi/online/rx/clinic/findDict", map)
        suspend { covidApi.clinicFindDict(data) }.execute { copy(dictDetail = it) }
    }

    fun addCollectPerson(entity: CovidAddPersonRequestEntity) {
        // The entity itself is the request body, so its fields define the payload instead of a
        // map.
        val data = BasePostData("/doctorapi/xk/doctor/collectSample/addCollectPerson", entity)
        suspend { covidApi.addCollectPerson(data) }.execute { copy(addCollectPerson = it) }
    }

    /**
     * Posts to the same path as the entity overload but calls qrCodeCollectPerson and fills
     * addCollectPersonByCode, so observers can tell a code-based add from a form-based one.
     */
    fun addCollectPerson(appointmentCode: String) {
        val map = HashMap<String, Any>()
        map["appointmentCode"] = appointmentCode
        val data = BasePostData("/doctorapi/xk/doctor/collectSample/addCollectPerson", map)
        suspend { covidApi.qrCodeCollectPerson(data) }.execute { copy(addCollectPersonByCode = it) }
    }

    fun queryAppointmentById(personId: String) {
        val map = HashMap<String, Any>()
        map["id"] = personId
        val data = BasePostData("/doctorapi/xk/doctor/collectSample/queryAppointmentById", map)
        suspend { covidApi.queryAppointmentById(data) }.execute { copy(personDetail = it) }
    }

    fun updateOrDeleteAppointment(entity: CovidAddPersonRequestEntity, change: String) {
        // change is appended as the last path segment, so the caller's string alone decides which
        // operation the server performs on the same entity body.
        val data = BasePostData("/doctorapi/xk/doctor/collectSample/updateOrDeleteAppointment/$change", entity)
        suspend { covidApi.updateOrDeleteAppointment(data) }.execute { copy(updateOrDeleteAppointment = it) }
    }

    fun getMsgByIdCardImg(url: String) {
        val map = HashMap<String, Any>()
        map["url"] = url
        val data = BasePostData("/doctorapi/xk/doctor/collectSample/getMsgByIdCardImg", map)
        // personDetail is also filled by queryAppointmentById and findVmcardGetPersonInfo. When
        // more than one of these is in flight, whichever finishes last sets the value.
        suspend { covidApi.getMsgByIdCardImg(data) }.execute { copy(personDetail = it) }
    }

    fun findVmcardGetPersonInfo(erhcCrdNo: String) {
        val map = HashMap<String, Any>()
        map["erhcCrdNo"] = erhcCrdNo
        // The hospital id is read from stored preferences each time this runs rather than passed
        // in, so it reflects the current stored value.
        val hospitalId = PrefUtils.getInstance().hospitalId
        map["hospitalId"] = hospitalId
        val data = BasePostData("/doctorapi/xk/doctor/collectTask/findVmcardGetPersonInfo", map)
        suspend { covidApi.findVmcardGetPersonInfo(data) }.execute { copy(personDetail = it) }
    }

}
