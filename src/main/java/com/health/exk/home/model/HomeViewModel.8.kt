package com.health.exk.home.model

import android.text.TextUtils
import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.base.http.model.BaseViewModel
import com.blankj.utilcode.util.CollectionUtils
import com.health.commonlibrary.bean.ChineseMedICDEntity
import com.health.commonlibrary.bean.InquiryServiceInsideDto
import com.health.commonlibrary.utils.handleExceptionError4AppWithResult
import com.health.exk.home.bean.AddUseDrugBean
import com.health.exk.home.bean.Icd
import com.xk.calib.entity.SignData

/**
 * The insert and againRx calls post through launchUI. None of them returns a value; results reach
 * the caller only through invoke.
 */
class HomeViewModel : BaseViewModel() {

    fun insertRx(
        clinicId: String,
        rxIcdList: List<Icd>?,
        billList: List<InquiryServiceInsideDto>?,
        status: Int,
        id: String,
        doctorRejectReason: String,
        type: String?,
        num: String?,
        useFrequency: String?,
        useFunction: Boolean?,
        useType: String?,
        tcmDiseases: List<ChineseMedICDEntity>?,
        tcmSyndromes: List<ChineseMedICDEntity>?,
        medData: List<AddUseDrugBean>?,
        invoke: (result: HttpResultK<SignData?>) -> Unit
    ) {
        // Null or empty lists and strings are left out of the body rather than sent empty.
        // clinicId, status and type are always present.
        val params = HashMap<String, Any?>()
        params["clinicId"] = clinicId
        if (CollectionUtils.isNotEmpty(rxIcdList)) {
            params["rxIcdList"] = rxIcdList!!
        }
        if (CollectionUtils.isNotEmpty(billList)) {
            params["billList"] = billList!!
        }
        // When drug data is given it replaces the bill list
        if (CollectionUtils.isNotEmpty(medData)) {
            // If medData is null or empty, any billList set above is kept.
            params["billList"] = medData!!
        }
        if (CollectionUtils.isNotEmpty(tcmDiseases)) {
            params["tcmDiseases"] = tcmDiseases!!
        }
        if (CollectionUtils.isNotEmpty(tcmSyndromes)) {
            params["tcmSyndromes"] = tcmSyndromes!!
        }
        params["status"] = status
        if (id.isNotEmpty()) {
            params["id"] = id
        }
        if (doctorRejectReason.isNotEmpty()) {
            params["doctorRejectReason"] = doctorRejectReason
        }
        if (!TextUtils.isEmpty(num)) {
            params["num"] = num!!
        }
        if (!TextUtils.isEmpty(useFrequency)) {
            params["useFrequency"] = useFrequency!!
        }
        if (!TextUtils.isEmpty(useType)) {
            params["useType"] = useType!!
        }
        if (useFunction != null) {
            params["useFunction"] = useFunction
        }

        // A null type is sent as "0", so the key is never missing.
        params["type"] = type ?: "0"

        val postUrl = "/doctorapi/xk/inq/insertRx"
        val postData = BasePostData(postUrl, params)
        launchUI {
            handleExceptionError(request = {
                insertRxRequest(postData, invoke)
            }, onError = {
            }, onFinally = {
            })
        }
    }


    /**
     * Posts a prescription whose fields sit in a nested "rp" map. Here that map's type is the
     * number 0, not a string.
     */
    fun insertMedShopRx(
        msgId: String,
        certificateId: String,
        clinicId: String,
        rp: List<InquiryServiceInsideDto?>,
        hospitalId: String,
        icds: List<HashMap<String?, String?>?>,
        code: String = "",
        name: String = "",
        medType: String? = "",
        hlyyLevelCode: String? = "",
        onRequestError: () -> Unit = {},
        invoke: (result: HttpResultK<SignData?>) -> Unit
    ) {
        val params = HashMap<String, Any?>()
        params["clinicId"] = clinicId
        params["msgId"] = msgId
        params["certificateId"] = certificateId
        if (!TextUtils.isEmpty(hlyyLevelCode)) {
            params["hlyyLevelCode"] = hlyyLevelCode ?: ""
        }
        if (CollectionUtils.isNotEmpty(icds)) {
            params["icds"] = icds
        }
        val medRpMap = HashMap<String, Any?>()
        medRpMap["type"] = 0
        medRpMap["hospitalId"] = hospitalId
        medRpMap["billList"] = rp
        // isBlank drops whitespace-only codes and names, while medType is checked with isEmpty, so
        // a whitespace medType is still sent.
        if (!code.isBlank()) {
            medRpMap["diseCode"] = code
        }
        if (!name.isBlank()) {
            medRpMap["diseName"] = name
        }
        if (!TextUtils.isEmpty(medType)) {
            medRpMap["medType"] = medType ?: ""
        }
        params["rp"] = medRpMap


        val postUrl = "/doctorapi/xk/medicalClinic/rx/insertClinicRxDetail"
        val postData = BasePostData(postUrl, params)
        // Set only after the request block returns without throwing, so onFinally calls
        // onRequestError only when the request failed or was cancelled. onError stays empty, which
        // makes onRequestError the caller's only failure signal.
        var isResponseHandled = false
        launchUI {
            this@HomeViewModel.handleExceptionError4AppWithResult(
                request = {
                    insertMedShopRxRequest(postData, invoke)
                    isResponseHandled = true
                },
                onError = { },
                onFinally = { if (!isResponseHandled) onRequestError() }
            )
        }
    }

    /**
     * Unlike insertMedShopRx, every rp field is sent even when empty, and tcmDiseases and
     * tcmSyndromes are sent even as empty lists.
     */
    fun insertMedShopChineseMedRx(
        msgId: String,
        certificateId: String,
        clinicId: String,
        hospitalId: String,
        diseCode: String = "",
        diseName: String = "",
        medType: String = "",
        medNum: String = "",
        medWay: String = "",
        medFrequency: String = "",
        medData: List<AddUseDrugBean?> = ArrayList(),
        bbData: List<ChineseMedICDEntity> = ArrayList(),
        bzData: List<ChineseMedICDEntity> = ArrayList(),
        hlyyLevelCode: String? = "",
        onRequestError: () -> Unit = {},
        invoke: (result: HttpResultK<SignData?>) -> Unit
    ) {
        val params = HashMap<String, Any?>()
        params["clinicId"] = clinicId
        params["msgId"] = msgId
        params["certificateId"] = certificateId
        if (!TextUtils.isEmpty(hlyyLevelCode)) {
            params["hlyyLevelCode"] = hlyyLevelCode ?: ""
        }
        val medRpMap = HashMap<String, Any?>()
        medRpMap["medType"] = medType
        medRpMap["diseCode"] = diseCode
        medRpMap["diseName"] = diseName
        medRpMap["hospitalId"] = hospitalId
        medRpMap["type"] = "2" // 中药处方
        medRpMap["num"] = medNum
        medRpMap["useType"] = medWay
        medRpMap["useFrequency"] = medFrequency
        // toList takes a copy, so later changes to the caller's list do not alter the posted body.
        medRpMap["billList"] = medData.toList()
        params["rp"] = medRpMap
        params["tcmDiseases"] = bbData.toList()
        params["tcmSyndromes"] = bzData.toList()


        val postUrl = "/doctorapi/xk/medicalClinic/rx/insertClinicZyRxDetail"
        val postData = BasePostData(postUrl, params)
        // Same flag as in insertMedShopRx: onRequestError runs only if the request block did not
        // complete.
        var isResponseHandled = false
        launchUI {
            this@HomeViewModel.handleExceptionError4AppWithResult(
                request = {
                    insertMedShopChineseMedRxRequest(
                        postData,
                        invoke
                    )
                    isResponseHandled = true
                },
                onError = { },
                onFinally = { if (!isResponseHandled) onRequestError() }
            )
        }
    }

    /**
     * Posts only the prescription id. Failures are swallowed, and invoke is not called for them.
     */
    fun againRx(rxId: String, invoke: (result: HttpResultK<*>) -> Unit) {
        val params = HashMap<String, Any?>()
        params["id"] = rxId

        val http = "/doctorapi/xk/inq/againRx"
        val postData = BasePostData(http, params)
        launchUI {
            handleExceptionError(request = {
                againRxRequest(postData, invoke)
            }, onError = {
            }, onFinally = {
            })
        }
    }
}
