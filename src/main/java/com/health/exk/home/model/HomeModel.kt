/*
 * Builds request bodies for a set of server endpoints, sends each through one shared HomeApi
 * service, and stores the reply in a HomeState field. Each public method fills a HashMap with
 * paging and filter values, pairs it with an endpoint path in BasePostData, and then calls
 * Mavericks execute. Execute runs the suspend call and passes each Async stage (Loading, then
 * Success or Fail) to a copy reducer. No method reads state, so calls can come in any order, but
 * methods that write the same field overwrite each other's results. The companion object both
 * builds the model for Mavericks and holds the API service.
 */
package com.health.exk.home.model

import android.text.TextUtils
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.base.http.HttpConstant
import com.base.http.ServerFactory
import com.base.http.entity.BasePostData
import com.health.commonlibrary.constants.DConstants

class HomeModel(initialState: HomeState) : MavericksViewModel<HomeState>(initialState) {

    /**
     * Sends an empty map, so the request carries only the path.
     */
    fun queryMenus() {
        val bodyData = BasePostData<HashMap<String, Any>>(
            "/doctorapi/xk/doctor/findDoctorAllMenuDtoListByDoctorIdV2",
            HashMap()
        )
        // The Async result lands in menus, the same field findAppDoctorMenuDtoListByDoctorIdV2
        // fills, so whichever reducer runs last decides what menus holds.
        suspend { homeApi.queryMenus(bodyData) }.execute { copy(menus = it) }
    }

    fun findAppDoctorMenuDtoListByDoctorIdV2(parentId: String) {
        val map = HashMap<String, Any>()
        // The parent id is sent under the key exactly as written, so the server must expect that
        // spelling.
        map["prentId"] = parentId
        val bodyData = BasePostData<HashMap<String, Any>>(
            "/doctorapi/xk/doctor/findAppDoctorMenuDtoListByDoctorIdV2",
            map
        )
        suspend { homeApi.queryMenus(bodyData) }.execute { copy(menus = it) }
    }

    /**
     * Both ids become path segments after DConstants.RECORD_VIDEO, with no body fields.
     */
    fun recordVideo(cid: String, inqId: String) {
        val bodyData = BasePostData<HashMap<String, Any>>(
            "${DConstants.RECORD_VIDEO}/$cid/$inqId",
            HashMap()
        )
        suspend { homeApi.recordVideo(bodyData) }.execute { copy(recordVideo = it) }
    }

    fun findInqPageV2(
        serviceType: String,
        pageNo: Int,
        appStatus: String = "",
        status: String = "",
        completeDateEnd: String = "",
        completeDateFrom: String = "",
        patientName: String = ""
    ) {
        // Page size is fixed at 10, and each optional filter is added only when non-blank, so an
        // empty default leaves the key out entirely.
        val map = HashMap<String, Any>()
        map["pageSize"] = 10
        map["pageNo"] = pageNo
        map["serviceType"] = serviceType
        if (completeDateEnd.isNotBlank())
            map["completeDateEnd"] = completeDateEnd
        if (completeDateFrom.isNotBlank())
            map["completeDateFrom"] = completeDateFrom
        if (patientName.isNotBlank())
            map["patientName"] = patientName
        if (appStatus.isNotBlank())
            map["appStatus"] = appStatus
        if (status.isNotBlank())
            map["status"] = status
        // With an end date given, the paged endpoint is queried instead of the V2 list
        val bodyData = BasePostData<HashMap<String, Any>>(
            if (completeDateEnd.isBlank()) "/doctorapi/xk/inq/findInqPageV2" else "/doctorapi/xk/inq/findInqPage",
            map
        )
        // This repeats the blank check used for the path so the endpoint and its reply type stay
        // paired; changing one without the other would send a V2 call to the wrong parser.
        if (completeDateEnd.isBlank()) {
            suspend { homeApi.findInqPageV2(bodyData) }.execute { copy(consulList = it) }
        } else {
            suspend { homeApi.findInqPage(bodyData) }.execute { copy(consulChildList = it) }
        }
    }

    fun findInqPage(
        appStatus: String,
        serviceType: String,
        pageNo: Int,
        status: String = "",
        completeDateEnd: String = "",
        completeDateFrom: String = "",
        patientName: String = "",
        searchKey: String = ""
    ) {
        val map = HashMap<String, Any>()
        // Page size is 500 here, against 10 in findInqPageV2.
        map["pageSize"] = 500
        map["pageNo"] = pageNo
        map["serviceType"] = serviceType
        // Both searchKey and patientName write "patientName", and patientName is written later, so
        // it wins when both are set. For example, searchKey "a" with patientName "b" sends "b".
        if (searchKey.isNotBlank())
            map["patientName"] = searchKey
        if (completeDateEnd.isNotBlank())
            map["completeDateEnd"] = completeDateEnd
        if (completeDateFrom.isNotBlank())
            map["completeDateFrom"] = completeDateFrom
        if (patientName.isNotBlank())
            map["patientName"] = patientName
        if (appStatus.isNotBlank())
            map["appStatus"] = appStatus
        if (status.isNotBlank())
            map["status"] = status
        val bodyData = BasePostData<HashMap<String, Any>>(
            "/doctorapi/xk/inq/findInqPage",
            map
        )
        suspend { homeApi.findInqPage(bodyData) }.execute { copy(consulChildList = it) }
    }

    /**
     * serviceType comes after a defaulted parameter, so callers that skip searchKey must pass
     * serviceType by name.
     */
    fun findMedicalClinicPage(
        status: String,
        pageNo: Int,
        searchKey: String = "",
        serviceType: String
    ) {
        val map = HashMap<String, Any>()
        // Only the exact string "148" selects source 1 with page size 500; any other value,
        // including an empty string, gives source 0 and page size 10000.
        if (TextUtils.equals(serviceType, "148")) {
            map["source"] = 1
            map["pageSize"] = 500
        } else {
            map["source"] = 0
            map["pageSize"] = 10000
        }
        map["pageNo"] = pageNo
        if (status.isNotBlank())
            map["status"] = status
        if (searchKey.isNotBlank())
            map["searchKey"] = searchKey
        val bodyData = BasePostData<HashMap<String, Any>>(
            "/doctorapi/xk/medicalClinic/findClinicPage",
            map
        )
        suspend { homeApi.findMedShopClinicRecordPage(bodyData) }
            .execute { copy(medShopClinicRecords = it) }
    }

    fun findClinicByDoctorId(status: String = "", searchKey: String = "") {
        val map = HashMap<String, Any>()
        // Unlike the other filters, status is always sent, even when blank.
        map["status"] = status
        if (searchKey.isNotBlank())
            map["searchKey"] = searchKey
        val bodyData = BasePostData<HashMap<String, Any>>(
            "/doctorapi/online/rx/clinic/findClinicByDoctorId",
            map
        )
        suspend { homeApi.findClinicByDoctorId(bodyData) }.execute { copy(createPrescriptionEntity = it) }
    }

    fun deleteByClinicId(clinicId: String = "") {
        val map = HashMap<String, Any>()
        // With the default, an empty clinicId is still sent.
        map["clinicId"] = clinicId
        val bodyData = BasePostData<HashMap<String, Any>>(
            "/doctorapi/online/rx/clinic/deleteByClinicId",
            map
        )
        suspend { homeApi.deleteByClinicId(bodyData) }
            .execute { copy(stringEntity = it) }
    }

    fun findClinicPageByDoctorId(
        status: String = "",
        pageNo: Int,
        startTime: String = "",
        endTime: String = "",
        memberName: String = ""
    ) {
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        // Page size is fixed at 10, and filters are added only when non-blank.
        map["pageSize"] = 10
        if (status.isNotBlank())
            map["status"] = status
        if (startTime.isNotBlank())
            map["startTime"] = startTime
        if (endTime.isNotBlank())
            map["endTime"] = endTime
        if (memberName.isNotBlank())
            map["memberName"] = memberName
        val bodyData = BasePostData<HashMap<String, Any>>(
            "/doctorapi/online/rx/clinic/findClinicPageByDoctorId",
            map
        )
        suspend { homeApi.findClinicPageByDoctorId(bodyData) }
            .execute { copy(prescriptionRecords = it) }
    }

    fun findDoctorAuth() {
        val bodyData = BasePostData<HashMap<String, Any>>(
            DConstants.FIND_DOCTOR_AUTH,
            HashMap()
        )
        suspend { homeApi.findDoctorAuth(bodyData) }.execute { copy(docAuthEntity = it) }
    }

    companion object :
        MavericksViewModelFactory<HomeModel, HomeState> {

        /**
         * This is created once when the companion object is first accessed, and every HomeModel
         * instance shares it.
         */
        @JvmStatic
        private val homeApi =
            ServerFactory.createService(
                HomeApi::class.java,
                HttpConstant.originUri
            )


        /**
         * Mavericks calls this to build the model, passing the state it has already resolved; the
         * state is handed on unchanged.
         */
        override fun create(viewModelContext: ViewModelContext, state: HomeState): HomeModel? {
            return HomeModel(state)
        }

    }

}
