package com.health.exk.home.model

import android.text.TextUtils
import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.base.http.model.BaseViewModel
import com.health.commonlibrary.bean.CaseImageBean
import com.health.commonlibrary.utils.handleExceptionError4AppWithResult
import com.health.exk.home.bean.Icd
import com.health.exk.home.v2.entity.DoorCareOrderDetailEntity

class HomeViewModel : BaseViewModel() {

    /**
     * The API service is created on the first request, not when the view model is constructed.
     */
    private val service by lazy { HomeApiFactory.instance.apiService }

    fun insertMedicalWaste(
            appointmentRegistrationId: String,
            latitude: String,
            longitude: String,
            address: String,
            medicalWasteName: String,
            medicalWasteType: String,
            remark: String,
            number: String,
            picture: CaseImageBean?,
            invoke: (HttpResultK<*>) -> Unit) {
        val map = HashMap<String, Any>()
        map["appointmentRegistrationId"] = appointmentRegistrationId
        map["latitude"] = latitude
        map["longitude"] = longitude
        map["address"] = address
        // medicalWasteType is sent only when non-empty, while the other text fields are sent even
        // when empty.
        if (!TextUtils.isEmpty(medicalWasteType)) {
            map["medicalWasteType"] = medicalWasteType
        }
        map["medicalWasteName"] = medicalWasteName
        map["remark"] = remark
        map["number"] = number
        // The map holds non-null Any values, so a missing picture leaves the key out instead of
        // storing null.
        if (picture != null) {
            map["picture"] = picture
        }
        // The path is sent inside the post body along with the map, which is fully built before
        // the coroutine starts.
        val data = BasePostData("/doctorapi/doctor/service/insertMedicalWaste", map)
        launchUI {
            handleExceptionError4AppWithResult(
                    {
                        val result = service.insertMedicalWaste(data)
                        invoke(result)
                    },
                    { },
                    { }
            )
        }
    }

    /**
     * 提交评价
     *
     * serviceId	此服务id
     * starLevel	星级
     * evaluate	评价内容
     * appointmentRegistrationId 上门关怀id
     * memberId	(送给)老人 id
     * memberName  (送给)老人名称
     *
     */
    fun insertDoorCareEvaluate(
            starLevel: String,
            evaluate: String,
            serviceId: String,
            appointmentRegistrationId: String,
            memberId: String,
            memberName: String,
            invoke: (HttpResultK<*>) -> Unit) {
        val map = HashMap<String, Any>()
        map["starLevel"] = starLevel
        map["evaluate"] = evaluate
        map["serviceId"] = serviceId
        map["appointmentRegistrationId"] = appointmentRegistrationId
        map["memberId"] = memberId
        map["memberName"] = memberName
        val data = BasePostData("/doctorapi/doctor/service/insertDoorCareEvaluate", map)
        launchUI {
            handleExceptionError4AppWithResult(
                    {
                        val result = service.insertDoorCareEvaluate(data)
                        invoke(result)
                    },
                    { },
                    { }
            )
        }
    }

    /** 上门关怀单详情
     *  id	预约单id
     */
    fun queryById(id: String, invoke: (DoorCareOrderDetailEntity) -> Unit) {
        val map = HashMap<String, Any>()
        map["id"] = id
        val data = BasePostData("/doctorapi/doctor/service/queryById", map)
        launchUI {
            handleExceptionError4AppWithResult(
                    {
                        val result = service.queryById(data)
                        // The callback receives only the payload, not the HttpResultK wrapper that
                        // insertMedicalWaste passes on.
                        invoke(result.data)
                    },
                    { },
                    { }
            )
        }
    }

    fun delClinicRx(rxId: String, clinicId: String, invoke: (String) -> Unit) {
        val map = HashMap<String, Any>()
        map["rxId"] = rxId
        map["clinicId"] = clinicId
        val data = BasePostData("/doctorapi/xk/medicalClinic/rx/delClinicRx", map)
        launchUI {
            handleExceptionError4AppWithResult(
                    {
                        val result = service.delClinicRx(data)
                        invoke(result.data)
                    },
                    { },
                    { }
            )
        }
    }

    fun delExtendClinicRx(rxId: String, clinicId: String, invoke: (String) -> Unit) {
        val map = HashMap<String, Any>()
        map["rxId"] = rxId
        map["clinicId"] = clinicId
        // This uses the same keys as delClinicRx but a different endpoint, so the two deletions
        // cannot be swapped.
        val data = BasePostData("/doctorapi/net/rx/delClinicRx", map)
        launchUI {
            handleExceptionError4AppWithResult(
                    {
                        val result = service.delExtendClinicRx(data)
                        invoke(result.data)
                    },
                    { },
                    { }
            )
        }
    }

    fun findIcdPage(pageNo: Int, searchKey: String = "", key: String = "", batchNo: String, invoke: (List<Icd>) -> Unit) {
        val map = HashMap<String, Any>()
        // The page size is fixed at 10, so callers only pick the page through pageNo.
        map["pageSize"] = 10
        map["pageNo"] = pageNo
        if (!TextUtils.isEmpty(searchKey)) {
            map["searchKey"] = searchKey
        }
        if (!TextUtils.isEmpty(key)) {
            map["key"] = key
        }
        // batchNo has no default, but an empty string is still left out of the request, just like
        // the optional searchKey and key.
        if (!TextUtils.isEmpty(batchNo)) {
            map["batchNo"] = batchNo
        }

        val data = BasePostData("/doctorapi/xk/doctor/findicdpage", map)
        launchUI {
            handleExceptionError4AppWithResult(
                    {
                        val result = service.findIcdPage(data)
                        invoke(result.data)
                    },
                    { },
                    { }
            )
        }
    }
}
