package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.base.http.model.BaseViewModel
import com.health.commonlibrary.utils.TimeUtils
import com.health.commonlibrary.utils.handleExceptionError4AppWithResult
import com.health.exk.home.applysheet.entity.ApplySheetDispatchDoctor
import com.health.exk.home.bean.ApplySheetOrderPageResponseEntity
import com.health.exk.home.bean.ApplySheetOrderResponseEntity

/**
 * Each request reports through exactly one of its callbacks, except dispatch, whose success
 * callback is optional: invoke on success, onError on a failed result or an exception.
 */
class HomeViewModel : BaseViewModel() {

    // region 申请单

    /**
     * 查询申请单列表
     */
    fun findApplySheetOrderList(
        clinicId: String,
        invoke: (List<ApplySheetOrderResponseEntity>) -> Unit,
        onError: (() -> Unit)? = null
    ) {
        val trimmedId = clinicId.trim()
        val params = HashMap<String, Any>().apply {
            // A numeric id goes as Long and anything else as the trimmed string, e.g. " 1024 "
            // becomes 1024L and "abc" stays "abc".
            put("clinicId", trimmedId.toLongOrNull() ?: trimmedId)
        }
        val postData = BasePostData("/doctorapi/xk/inquiry/inquiryHomeApplyMain/findPage", params)
        launchUI {
            // request, error handler, finish handler, show toast
            handleExceptionError4AppWithResult(
                {
                    val result = apiService.findApplySheetOrderList(postData)
                    val data = result.data
                    // Success needs both the success flag and non-null data; a successful reply
                    // with null data still goes to onError.
                    if (result.isSuccess() && data != null) invoke(data) else onError?.invoke()
                },
                { onError?.invoke() },
                {},
                false
            )
        }
    }

    /**
     * 根据ID查询申请单
     */
    fun findApplySheetOrderById(
        id: String,
        invoke: (ApplySheetOrderResponseEntity) -> Unit,
        onError: (() -> Unit)? = null
    ) {
        val orderId = id.trim()
        val params = HashMap<String, Any>().apply {
            put("id", orderId.toLongOrNull() ?: orderId)
        }
        val postData = BasePostData("/doctorapi/xk/inquiry/inquiryHomeApplyMain/findById", params)
        launchUI {
            // The last argument is the toast flag from the comment above; it is true here and in
            // dispatch, and false in the list queries.
            handleExceptionError4AppWithResult(
                {
                    val result = apiService.findApplySheetOrderById(postData)
                    val data = result.data
                    if (result.isSuccess() && data != null) invoke(data) else onError?.invoke()
                },
                { onError?.invoke() },
                {},
                true
            )
        }
    }

    /**
     * App 端分页查询 : 通过服务状态和服务时间查询申请单
     */
    fun findApplySheetWorkbenchPage(
        pageNo: Int,
        sourceType: String,
        startTime: String = "",
        endTime: String = "",
        searchKey: String = "",
        serviceStatus: String = "",
        invoke: (ApplySheetOrderPageResponseEntity) -> Unit,
        onError: (() -> Unit)? = null
    ) {
        val params = HashMap<String, Any>().apply {
            put("pageNo", pageNo)
            // Page size is fixed at 20 here; the doctor list takes it as a parameter.
            put("pageSize", 20)
            put("sourceType", sourceType)
            // Blank times are left out of the request, and others are converted from PATTERN_10 to
            // PATTERN_11.
            if (startTime.isNotBlank()) {
                put(
                    "serviceTimeStart",
                    TimeUtils.convertDateString(startTime, TimeUtils.PATTERN_10, TimeUtils.PATTERN_11)
                )
            }
            if (endTime.isNotBlank()) {
                put(
                    "serviceTimeEnd",
                    TimeUtils.convertDateString(endTime, TimeUtils.PATTERN_10, TimeUtils.PATTERN_11)
                )
            }
            if (searchKey.isNotBlank()) {
                put("searchKey", searchKey)
            }
            if (serviceStatus.isNotBlank()) {
                // The status is sent under the key "serviceType", as Int when numeric, e.g. "2"
                // becomes 2, otherwise as the raw string.
                put("serviceType", serviceStatus.toIntOrNull() ?: serviceStatus)
            }
        }
        val postData = BasePostData("/doctorapi/xk/inquiry/inquiryHomeApplyMain/findWorkbenchPage", params)
        launchUI {
            handleExceptionError4AppWithResult(
                {
                    val result = apiService.findApplySheetWorkbenchPage(postData)
                    val data = result.data
                    if (result.isSuccess() && data != null) invoke(data) else onError?.invoke()
                },
                { onError?.invoke() },
                {},
                false
            )
        }
    }

    /**
     * 查询医生列表
     */
    fun findApplySheetDoctorList(
        hospitalId: Long,
        searchKey: String = "",
        pageNo: Int = 1,
        pageSize: Int = 50,
        invoke: (List<ApplySheetDispatchDoctor>) -> Unit,
        onError: (() -> Unit)? = null
    ) {
        val params = HashMap<String, Any>().apply {
            put("pageNo", pageNo)
            put("pageSize", pageSize)
            put("hospitalId", hospitalId)
            // searchKey is always sent, even when empty, unlike the workbench query which omits a
            // blank key.
            put("searchKey", searchKey)
        }
        val postData = BasePostData("/doctorapi/xk/inquiry/inquiryHomeApplyMain/getDoctorInfo", params)
        launchUI {
            handleExceptionError4AppWithResult(
                {
                    val result = apiService.findApplySheetDoctorList(postData)
                    val data = result.data
                    if (result.isSuccess() && data != null) invoke(data) else onError?.invoke()
                },
                { onError?.invoke() },
                {},
                false
            )
        }
    }

    /**
     * 分配医生
     */
    fun dispatchApplySheetOrder(
        id: String,
        doctor: ApplySheetDispatchDoctor,
        invoke: ((HttpResultK<*>) -> Unit)? = null,
        onError: (() -> Unit)? = null
    ) {
        val params = HashMap<String, Any>().apply {
            // The id is not trimmed here, so a padded id fails toLongOrNull and is sent as a
            // string.
            put("id", id.toLongOrNull() ?: id)
            put("serviceDoctorId", doctor.id.toLongOrNull() ?: doctor.id)
            put("serviceDoctorName", doctor.displayName)
            put("serviceDoctorPhone", doctor.displayPhone)
        }
        val postData = BasePostData("/doctorapi/xk/inquiry/inquiryHomeApplyMain/dispatch", params)
        launchUI {
            handleExceptionError4AppWithResult(
                {
                    val result = apiService.dispatchApplySheetOrder(postData)
                    // Only the success flag is checked, since dispatch needs no data from the
                    // reply.
                    if (result.isSuccess()) invoke?.invoke(result) else onError?.invoke()
                },
                { onError?.invoke() },
                {},
                true
            )
        }
    }

    // endregion 申请单
}
