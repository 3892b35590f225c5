package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.base.http.model.BaseViewModel
import com.health.commonlibrary.bean.CaseImageBean
import com.health.commonlibrary.utils.handleExceptionError4AppWithResult
import com.health.exk.home.applysheet.entity.ApplySheetServiceProgress
import com.health.exk.home.applysheet.entity.ApplySheetServiceRecordEntity
import com.health.exk.home.applysheet.entity.ApplySheetWasteRecord

/**
 * Home-service screen requests for an application sheet's status, medical waste records, service
 * record and progress. Each call posts on launchUI and reports back through callbacks.
 */
class HomeViewModel : BaseViewModel() {

    /**
     * 更新申请单服务状态
     */
    fun updateApplySheetServiceStatusById(
        id: String,
        serviceStatus: String,
        address: String?,
        longitude: String?,
        latitude: String?,
        cancelType: String?,
        content: String?,
        qrContent: String?,
        verificationCode: String?,
        invoke: ((HttpResultK<*>) -> Unit)?,
        onError: (() -> Unit)?
    ) {
        val urlPath = "/doctorapi/xk/inquiry/inquiryHomeApplyMain/updateServiceStatusById"
        val params = HashMap<String, Any>().apply {
            // A numeric id is sent as a Long and anything else as the original string, e.g. "1024"
            // becomes 1024L and "A7" stays "A7".
            this["id"] = id.toLongOrNull() ?: id
            // The status goes out as an Int when it parses, e.g. "3" becomes 3; otherwise the raw
            // text is sent.
            this["serviceStatus"] = serviceStatus.toIntOrNull() ?: serviceStatus
            // Null optional fields are left out of the body rather than sent as null. The map is
            // HashMap<String, Any> and cannot hold null values.
            if (address != null) put("address", address)
            if (longitude != null) put("longitude", longitude)
            if (latitude != null) put("latitude", latitude)
            if (cancelType != null) put("cancelType", cancelType)
            if (content != null) this["content"] = content
            // The QR text travels under the key "orderQrCode", not "qrContent".
            if (qrContent != null) put("orderQrCode", qrContent)
            if (verificationCode != null) put("verificationCode", verificationCode)
        }
        val model = BasePostData(urlPath, params)
        launchUI {
            handleExceptionError4AppWithResult(
                {
                    val result: HttpResultK<Any> = apiService.post(model)
                    invoke?.invoke(result)
                },
                { onError?.invoke() },
                {},
                true
            )
        }
    }

    /**
     * 保存医废回收
     * @param applyMainId 申请单主键
     * @param latitude 纬度
     * @param longitude 经度
     * @param address 位置
     * @param medicalWasteType 医废分类主键
     * @param medicalWasteName 医废分类名称
     * @param remark 描述(无数据的地方传空字符串)
     */
    fun saveApplySheetWaste(
        applyMainId: String, latitude: String, longitude: String, address: String,
        medicalWasteName: String, medicalWasteType: String, remark: String,
        number: String, picture: CaseImageBean?,
        invoke: (HttpResultK<*>) -> Unit, onError: (() -> Unit)? = null
    ) {
        val urlPath = "/doctorapi/xk/inquiry/inquiryHomeApplyWaste/save"
        val params = HashMap<String, Any>().apply {
            this["applyMainId"] = applyMainId.toLongOrNull() ?: applyMainId
            this["latitude"] = latitude
            this["longitude"] = longitude
            // The address is sent under the key "position".
            this["position"] = address
            // An empty type is left out, while remark and number are always sent. That is why
            // callers pass "" where there is no data.
            if (!medicalWasteType.isNullOrEmpty()) this["medicalWasteType"] = medicalWasteType
            this["medicalWasteName"] = medicalWasteName
            this["remark"] = remark
            this["number"] = number
            // The picture bean is put into the body as an object, not as a string.
            if (picture != null) this["picture"] = picture
        }
        val model = BasePostData(urlPath, params)
        launchUI {
            handleExceptionError4AppWithResult(
                {
                    val result: HttpResultK<Any> = apiService.post(model)
                    invoke(result)
                },
                { onError?.invoke() },
                {},
                true
            )
        }
    }

    /**
     * 通过申请单主键查找医废回收信息
     * @param applyMainId 申请单主键
     */
    fun findApplySheetWasteListByApplyMainId(
        applyMainId: String,
        invoke: (List<ApplySheetWasteRecord>?) -> Unit, onError: (() -> Unit)? = null
    ) {
        val urlPath = "/doctorapi/xk/inquiry/inquiryHomeApplyWaste/findListByApplyMainId"
        val params = HashMap<String, Any>().apply {
            this["applyMainId"] = applyMainId.toLongOrNull() ?: applyMainId
        }
        val model = BasePostData(urlPath, params)
        launchUI {
            handleExceptionError4AppWithResult(
                {
                    val result: HttpResultK<List<ApplySheetWasteRecord>> = apiService.post(model)
                    // data may be null even on success, so callers must accept null on both paths.
                    invoke(result.data)
                },
                {
                    // On failure the caller first gets invoke(null), then onError, so a single
                    // invoke handler can clear its state.
                    invoke(null)
                    onError?.invoke()
                },
                {},
                false
            )
        }
    }

    /**
     * 通过申请单主键查找服务记录
     * @param applyMainId 申请单主键
     */
    fun findApplySheetServiceRecordByApplyMainId(
        applyMainId: String,
        invoke: (ApplySheetServiceRecordEntity?) -> Unit, onError: (() -> Unit)? = null
    ) {
        val urlPath = "/doctorapi/xk/inquiry/inquiryHomeServiceRecord/findOneByApplyMainId"
        val params = HashMap<String, Any>().apply {
            this["applyMainId"] = applyMainId.toLongOrNull() ?: applyMainId
        }
        val model = BasePostData(urlPath, params)
        launchUI {
            handleExceptionError4AppWithResult(
                {
                    val result: HttpResultK<ApplySheetServiceRecordEntity> = apiService.post(model)
                    invoke(result.data)
                },
                {
                    invoke(null)
                    onError?.invoke()
                },
                {},
                true
            )
        }
    }

    /**
     * 通过申请单主键查找服务进度
     * @param applyMainId 申请单主键
     */
    fun findApplySheetServiceProgressByApplyMainId(
        applyMainId: String,
        invoke: (List<ApplySheetServiceProgress>?) -> Unit,
        onError: (() -> Unit)? = null
    ) {
        val urlPath = "/doctorapi/xk/inquiry/inquiryHomeServiceProgress/findListByApplyMainId"
        val params = HashMap<String, Any>().apply {
            this["applyMainId"] = applyMainId.toLongOrNull() ?: applyMainId
        }
        val model = BasePostData(urlPath, params)
        launchUI {
            handleExceptionError4AppWithResult(
                {
                    val result: HttpResultK<List<ApplySheetServiceProgress>> = apiService.post(model)
                    invoke(result.data)
                },
                {
                    invoke(null)
                    onError?.invoke()
                },
                {},
                true
            )
        }
    }

}
