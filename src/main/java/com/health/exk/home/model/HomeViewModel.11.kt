package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.base.http.model.BaseViewModel
import com.health.commonlibrary.bean.CaseImageBean
import com.health.commonlibrary.utils.handleExceptionError4AppWithResult
import com.health.exk.home.bean.MedPrescriptionCheckEntity
import com.health.exk.home.v2.entity.FindDoorCareOrder

/**
 * Each method builds its request parameters first, then sends them inside launchUI and hands the
 * result to the optional callback.
 */
class HomeViewModel : BaseViewModel() {

    fun findExtendClinicRxDetail(rxId: String, invoke: ((MedPrescriptionCheckEntity?) -> Unit)) {
        val params: HashMap<String, Any> = HashMap()
        params["rxId"] = rxId
        val data =
            BasePostData("/doctorapi/net/rxAudit/findRxAuditDetail", params)
        launchUI {
            handleExceptionError({
                invoke.invoke(
                    ApiStorage.commonServiceApi.interServerDrugInterface.findExtendClinicRxDetail<MedPrescriptionCheckEntity?>(
                        data.header,
                        data.params
                    ).getResponseData()
                )
            }, {

            }, {

            })
        }
    }

    /***
     *  查找上门服务患者
     *
     * @param type 服务类型
     *
     */
    fun findDoorCareOrders(
        pageNo: Int,
        serviceStatus: List<Any?>,
        startTime: String = "",
        endTime: String = "",
        searchKey: String = "",
        type: String = "",
        invoke: ((FindDoorCareOrder?) -> Unit)? = null
    ) {
        val map: HashMap<String, Any> = HashMap()
        map["startTime"] = startTime
        map["endTime"] = endTime
        map["pageNo"] = pageNo
        // The page size is fixed at 20, so callers move through results only with pageNo, starting
        // from whatever page numbering the endpoint expects.
        map["pageSize"] = 20
        map["serviceStatus"] = serviceStatus
        map["searchKey"] = searchKey
        // A blank or empty type leaves the "type" key out entirely, so no type filter is sent,
        // rather than sending an empty value.
        if (type.isNotBlank()) {
            map["type"] = type
        }
        val data = BasePostData("/doctorapi/doctor/service/findDoorCareOrders", map)
        launchUI {
            handleExceptionError4AppWithResult({
                apiStore({ ApiStorage.commonServiceApi.fetchServiceOrderList(it.header, it.params) },
                    data,
                    {
                        invoke?.invoke(it.getResponseData())
                    }, {
                        // The failure callback passes null, so a non-null invoke is called on both
                        // outcomes and must handle a null order.
                        invoke?.invoke(null)
                    })
            }, {

            }, {

            })
        }
    }

    /**
     *修改服务订单状态
     * @param qrContent 二维码
     * @param verificationCode 二维码生成的验证码
     */
    fun updateServiceStatusById(
        id: String,
        serviceId: String,
        serviceStatus: String,
        address: String? = null,
        longitude: String? = null,
        latitude: String? = null,
        cancelType: String? = null,
        content: String? = null,
        qrContent: String? = null,
        verificationCode: String? = null,
        onError: ((String) -> Unit)? = null,
        invoke: ((HttpResultK<*>) -> Unit)? = null
    ) {
        val map: HashMap<String, Any> = HashMap()
        map["id"] = id
        map["serviceId"] = serviceId
        map["serviceStatus"] = serviceStatus
        // Each optional field below is put into the map only when it is non-null, so null
        // arguments are omitted rather than sent as null values.
        address?.let {
            map["address"] = it
        }
        longitude?.let {
            map["longitude"] = it
        }
        latitude?.let {
            map["latitude"] = it
        }
        cancelType?.let {
            map["cancelType"] = it
        }
        content?.let {
            map["content"] = it
        }
        qrContent?.let {
            // The QR content goes out under the key "orderQrCode", not "qrContent", so renaming
            // the parameter does not change the request.
            map["orderQrCode"] = it
        }
        verificationCode?.let {
            map["verificationCode"] = it
        }
        val data = BasePostData("/doctorapi/doctor/service/updateServiceStatusById", map)
        launchUI {
            handleExceptionError4AppWithResult({
                apiStore({ ApiStorage.commonServiceApi.commonApi.fetchCommon(headers = it.header, params = it.params) },
                    data,
                    {
                        invoke?.invoke(it)
                    }, {

                    })
            }, {
                // The caller always receives a non-null string here, which is empty when the
                // exception has no message.
                onError?.invoke(it.message.orEmpty())
            }, {

            })
        }
    }

    /**
     * description: 门诊通知患者签知情同意书
     */
    fun updateAppointmentAgreeSignHosById(
        id: String,
        agreeSignHos: String? = null,
        invoke: ((HttpResultK<*>) -> Unit)? = null
    ) {
        val map: HashMap<String, Any> = HashMap()
        map["id"] = id
        // A null agreeSignHos sends only the id.
        agreeSignHos?.let {
            map["agreeSignHos"] = it
        }
        val data = BasePostData("/doctorapi/doctor/service/updateAppointmentAgreeSignHosById", map)
        launchUI {
            handleExceptionError4AppWithResult({
                apiStore({ ApiStorage.commonServiceApi.commonApi.fetchCommon(headers = it.header, params = it.params) },
                    data,
                    {
                        invoke?.invoke(it)
                    }, {

                    })
            }, {

            }, {

            })
        }
    }

    /**
     * description:保存服务效果
     * @param id 效果评估记录id
     */
    fun insertOrUpdateServiceEstimateRecord(
        appointmentRegistrationId: String,
        recordPhotos: List<CaseImageBean>,
        serviceEffectiveness: String,
        insertOrUpdate: Int,
        id: String? = null,
        invoke: ((HttpResultK<*>) -> Unit)? = null
    ) {
        //type：0新增 其他更新
        val url = if (insertOrUpdate == 0) { "/doctorapi/doctor/service/insertServiceEstimateRecord" }  else { "/doctorapi/doctor/service/updateServiceEstimateRecord" }
        // An insertOrUpdate of 0 picks the insert endpoint and any other value picks update; id is
        // added only when given, so an update call needs one.
        val map: HashMap<String, Any> = HashMap()
        id?.let { map["id"] = it }
        map["appointmentRegistrationId"] = appointmentRegistrationId
        map["recordPhotos"] = recordPhotos
        map["serviceEffectiveness"] = serviceEffectiveness

        val data = BasePostData(url, map)
        launchUI {
            handleExceptionError4AppWithResult({
                apiStore({ ApiStorage.commonServiceApi.commonApi.fetchCommon(headers = it.header, params = it.params) },
                    data,
                    {
                        invoke?.invoke(it)
                    }, {

                    })
            }, {

            }, {

            })
        }
    }

}
