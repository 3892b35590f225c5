package com.health.exk.home.model

import android.text.TextUtils
import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.base.http.model.BaseViewModel
import com.health.commonlibrary.bean.CaseImageBean
import com.health.commonlibrary.bean.Rp
import com.health.commonlibrary.utils.LogUtils
import com.health.commonlibrary.utils.handleExceptionError4AppWithResult
import com.health.exk.home.bean.ApplySheetRegionItem
import com.health.exk.home.bean.ApplySheetServiceItem
import com.health.exk.home.bean.Icd
import com.health.exk.home.bean.PrescriptionBean

class HomeViewModel:BaseViewModel() {

    /**
     * onError is called both when the request reports an error and from the exception handler's
     * failure branch.
     */
    fun insertOrUpdateApplySheetServiceRecord(applyMainId:String, recordPhotos:List<CaseImageBean>,serviceEffectiveness:String,
                                              insertOrUpdate: Int,id:String?,invoke: ((HttpResultK<*>) -> Unit)?,onError: (() -> Unit)?){
        // Only 0 selects save. Every other value selects update.
        val requestType = if (insertOrUpdate == 0)
            "/doctorapi/xk/inquiry/inquiryHomeServiceRecord/save" else
            "/doctorapi/xk/inquiry/inquiryHomeServiceRecord/update"
        val requestData: HashMap<String, Any> = HashMap()
        // A null id leaves the key out entirely. A numeric id is sent as a Long; any other id is
        // sent as the original string.
        id?.let {
            requestData["id"] = it.toLongOrNull() ?:it}
        // Same rule as id: "123" is sent as 123L, while "abc" stays the string "abc".
        requestData["applyMainId"] = applyMainId.toLongOrNull() ?: applyMainId
        requestData["recordsPhotos"] = recordPhotos

        requestData["serviceEffectiveness"] = serviceEffectiveness
         val basePostData: BasePostData<HashMap<String, Any>> = BasePostData(requestType, requestData)
        launchUI {
            handleExceptionError4AppWithResult(
                this@HomeViewModel,
                {
                    HttpHelper.sRequest(basePostData, object : SRequestStringCallback{
                        override fun onResponse(response: HttpResultK<String?>?) {
                            // The server's msg is replaced with the insertOrUpdate flag, so the
                            // callback can tell a save from an update; the original msg text is
                            // lost here.
                            response?.msg = insertOrUpdate.toString()
                            invoke?.invoke(response as HttpResultK<*>)
                        }

                        override fun onError(error: String?) {
                            LogUtils.dTag("insertOrUpdateApplySheetServiceRecordRequest","error--->>>>$error")
                            onError?.invoke()
                        }

                    })
                },
                { onError?.invoke() },
                { },
                true
            )
        }
    }

    fun saveApplySheetOrder(
        inqId: Long,
        memberId: Long,
        memberName: String,
        memberPhone: String,
        memberIdcard: String,
        sex: Int,
        age: Int,
        appointmentTime: String,
        timeStart: String,
        timeEnd: String,
        clinicId: String,
        address: String,
        icdList: List<Icd>,
        items: List<ApplySheetServiceItem>,
        invoke: (HttpResultK<Any>) -> Unit,
        onComplete: (() -> Unit)? = null
    ) {
        val requestType = "/doctorapi/xk/inquiry/inquiryHomeApplyMain/save"
        val requestData: HashMap<String, Any> = HashMap()
        requestData["inqId"] = inqId
        requestData["memberId"] = memberId
        requestData["memberName"] = memberName
        requestData["memberPhone"] = memberPhone
        requestData["memberIdcard"] = memberIdcard
        requestData["sex"] = sex
        requestData["age"] = age
        requestData["clinicId"] = clinicId
        requestData["address"] = address
        requestData["appointmentTime"] = appointmentTime
        requestData["timeStart"] = timeStart
        // An empty timeEnd leaves the key out rather than sending "".
        if (!TextUtils.isEmpty(timeEnd)) {
            requestData["timeEnd"] = timeEnd
        }
        // Blank names count as absent, so icdName falls back to diseaseName. An entry is dropped
        // only when both name and code are blank; a missing side is sent as an empty string.
        val icdList1 = icdList.mapNotNull { item ->
            val name = item.icdName?.takeIf { it.isNotBlank() } ?: item.diseaseName?.takeIf { it.isNotBlank() }
            val code = item.icdCode?.takeIf { it.isNotBlank() }
            if (name.isNullOrBlank() && code.isNullOrBlank()) {
                null
            } else {
                hashMapOf<String, Any?>(
                    "icdName" to name.orEmpty(),
                    "icdCode" to code.orEmpty()
                )
            }
        }
        requestData["icdList"] = icdList1
        // Ids that do not parse as Long are sent as 0. Both serviceItemName and serviceName take
        // item.serviceName.
        val serviceItemList = items.map { item ->
            hashMapOf<String, Any?>(
                "serviceItemId" to (item.serviceItemId?.toLongOrNull() ?: 0L),
                "serviceItemName" to item.serviceName,
                "serviceId" to (item.serviceId?.toLongOrNull() ?: 0L),
                "serviceName" to item.serviceName,
                "price" to item.price,
                "serviceSpecs" to item.serviceSpecs
            )
        }
        requestData["serviceItemList"] = serviceItemList

        val basePostData = BasePostData(requestType, requestData)
        launchUI {
            handleExceptionError4AppWithResult(
                this@HomeViewModel,
                {
                    HttpHelper.sRequest(basePostData, object : SRequestStringCallback {
                        override fun onResponse(response: HttpResultK<String?>?) {
                            invoke(response as HttpResultK<Any>)
                        }

                        // onComplete also runs from both exception-handler branches below.
                        override fun onFinish() {
                            onComplete?.invoke()
                        }

                        // Request errors are only logged here. invoke is not called for them.
                        override fun onError(error: String?) {
                            LogUtils.dTag("HomeViewModel", "saveApplySheetOrder --->>> $error")
                        }
                    })
                },
                { onComplete?.invoke() },
                { onComplete?.invoke() }
            )
        }
    }

    /**
     * invoke runs only on success. JSON and request errors are logged and never reach the caller.
     */
    private fun findApplySheetRegionList(uri: String, body: HashMap<String, Any?>, invoke: (List<ApplySheetRegionItem>) -> Unit) {
        val basePostData = BasePostData(uri, body)
        LogUtils.dTag("ApplySheetRegion", "request uri=$uri body=$body")
        launchUI {
            handleExceptionError4AppWithResult(
                this@HomeViewModel,
                {
                    HttpHelper.sRequest(basePostData, object : SRequestListCacheCallback<ApplySheetRegionItem> {
                        override fun onSuccess(data: List<ApplySheetRegionItem>) {
                            LogUtils.dTag("ApplySheetRegion", "success uri=$uri count=${data.size}")
                            invoke(data)
                        }

                        override fun onJsonError(body: String?) {
                            LogUtils.dTag("ApplySheetRegion", "jsonError uri=$uri body=$body")
                        }

                        override fun onError(error: String?) {
                            LogUtils.dTag("ApplySheetRegion", "error uri=$uri error=$error")
                        }
                    }, ApplySheetRegionItem::class.java)
                },
                { },
                { }
            )
        }
    }

    fun findRxsByIdcard(
        idCard: String,
        pageNo: Int,
        invoke: (List<Rp>) -> Unit
    ) {
        val requestUri = "/doctorapi/xk/medicalClinic/rx/findRxsByIdcard"
        val body = HashMap<String, Any?>().apply {
            put("idcard", idCard)
            put("pageNo", pageNo)
        }
        val basePostData = BasePostData(requestUri, body)
        launchUI {
            handleExceptionError4AppWithResult(
                this@HomeViewModel,
                {
                    HttpHelper.sRequest(basePostData, object : SRequestCallback<PrescriptionBean>() {
                        override fun onSuccess(data: PrescriptionBean?) {
                            // A null response or null list becomes an empty list, so invoke always
                            // receives a non-null list.
                            invoke(data?.data ?: emptyList())
                        }

                        // Errors are only logged, so invoke is not called and the caller gets no
                        // result.
                        override fun onError(error: String?) {
                            LogUtils.dTag("HomeViewModel","findRxsByIdcard error-->>> $error")
                        }
                    }, PrescriptionBean::class.java)
                },
                { },
                { }
            )
        }
    }

    private companion object

}
