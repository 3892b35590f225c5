package com.health.exk.home.model

import android.text.TextUtils
import com.base.http.entity.BasePostData
import com.base.http.model.BaseViewModel
import com.health.commonlibrary.config.PrefUtils
import com.health.exk.home.bean.GroupBillEntity
import com.health.exk.home.bean.MedRxAuditEntity
import com.health.exk.home.bean.SeizeOrdersEntity
import com.xk.calib.entity.SignData

class HomeViewModel : BaseViewModel() {
    /**
     * 処方箋リスト
     */
    fun findPage(
        searchKey: String,
        pageNo: Int,
        pageSize: Int,
        status: String,
        serviceType: String,
        provinceStatus: String?,
        sortStatus: String?,
        minTime: String?,
        maxTime: String?,
        invoke: (SeizeOrdersEntity) -> Unit
    ) {
        // serviceType is not added to this request body.
        val jsonObject = HashMap<String, Any>()
        jsonObject["searchKey"] = searchKey
        jsonObject["pageNo"] = pageNo
        jsonObject["pageSize"] = pageSize
        jsonObject["status"] = status
        // TextUtils.isEmpty is true for null, so the !! below cannot throw.
        if (!TextUtils.isEmpty(provinceStatus)) {
            jsonObject["provinceStatus"] = provinceStatus!!
        }
        // Null or empty sortStatus is sent as sortOrder "0". The request key is sortOrder, not
        // sortStatus.
        if (!TextUtils.isEmpty(sortStatus)) {
            jsonObject["sortOrder"] = sortStatus!!
        } else {
            jsonObject["sortOrder"] = "0"
        }
        if (!TextUtils.isEmpty(minTime)) {
            jsonObject["minTime"] = formatRequestDate(minTime!!)
        }
        if (!TextUtils.isEmpty(maxTime)) {
            jsonObject["maxTime"] = formatRequestDate(maxTime!!)
        }
        // account type 2 also sends its pharmacist id
        if (PrefUtils.getInstance().type == 2) {
            val pharmacyId = PrefUtils.getInstance().pharmacistId
            jsonObject["pharmacyId"] = pharmacyId
        }
        val data = BasePostData("/doctorapi/xk/rxRecord/findPage", jsonObject)
        // The callback runs only if loadData returns. Both error handlers are empty, so a failed
        // request never reaches invoke and the caller gets no signal.
        launchUI {
            handleExceptionError({
                invoke(loadData(data, showLoading = false))
            }, {}, {})
        }
    }

    /**
     * 動態処方箋リスト
     *
     */
    fun rxAuditFindPage(
        patientName: String? = "",
        pageNo: Int,
        pageSize: Int,
        type: String,
        rxStatus: String? = "",
        auditStatus: String? = "",
        minTime: String? = "",
        maxTime: String? = "",
        drugType: String? = "",
        serviceType: String? = "",
        provinceStatus: String? = "",
        sortStatus: String? = "",
        invoke: (MedRxAuditEntity) -> Unit
    ) {
        // Only an exact "106" gives source "0". Null, empty or any other service type gives "1".
        val source = if (TextUtils.equals(serviceType, "106")) {
            "0"
        } else {
            "1"
        }
        val jsonObject = HashMap<String, Any>()
        // An empty name is still sent. Only null drops the key.
        if (patientName != null) {
            jsonObject["patientName"] = patientName
        }
        jsonObject["pageNo"] = pageNo
        jsonObject["source"] = source
        jsonObject["pageSize"] = pageSize
        if (!TextUtils.isEmpty(drugType)) {
            // The elvis never applies because isEmpty already rejected null.
            jsonObject["drugType"] = drugType ?: ""
        }
        if (!TextUtils.isEmpty(provinceStatus)) {
            jsonObject["provinceStatus"] = provinceStatus!!
        }
        if (!TextUtils.isEmpty(sortStatus)) {
            jsonObject["sortOrder"] = sortStatus!!
        } else {
            jsonObject["sortOrder"] = "0"
        }
        jsonObject["type"] = type
        if (rxStatus != null) {
            jsonObject["rxStatus"] = rxStatus
        }
        if (auditStatus != null) {
            jsonObject["auditStatus"] = auditStatus
        }
        // Null checks here, not emptiness checks, so the "" defaults are still formatted and sent.
        // Only an explicit null leaves these keys out.
        if (minTime != null) {
            jsonObject["minTime"] = formatRequestDate(minTime)
        }
        if (maxTime != null) {
            jsonObject["maxTime"] = formatRequestDate(maxTime)
        }

        val data = BasePostData("/doctorapi/xk/medicalClinic/rxAudit/findPage", jsonObject)
        launchUI {
            handleExceptionError({
                invoke(loadData(data, showLoading = false))
            }, {}, {})
        }
    }

    /**
     * 動態処方箋リスト(拡張）
     */
    fun rxExtendAuditFindPage(
        patientName: String? = "",
        pageNo: Int,
        pageSize: Int,
        type: String,
        rxStatus: String? = "",
        auditStatus: String? = "",
        minTime: String? = "",
        maxTime: String? = "",
        provinceStatus: String? = "",
        sortStatus: String? = "",
        invoke: (MedRxAuditEntity) -> Unit
    ) {
        val jsonObject = HashMap<String, Any>()
        if (patientName != null) {
            jsonObject["patientName"] = patientName
        }
        jsonObject["pageNo"] = pageNo
        jsonObject["pageSize"] = pageSize
        jsonObject["type"] = type
        if (rxStatus != null) {
            jsonObject["rxStatus"] = rxStatus
        }
        if (auditStatus != null) {
            jsonObject["auditStatus"] = auditStatus
        }
        // This endpoint takes the range as dateFrom/dateEnd, not minTime/maxTime. Empty defaults
        // are still sent because only null is skipped.
        if (minTime != null) {
            jsonObject["dateFrom"] = formatRequestDate(minTime)
        }
        if (maxTime != null) {
            jsonObject["dateEnd"] = formatRequestDate(maxTime)
        }
        if (!TextUtils.isEmpty(provinceStatus)) {
            jsonObject["provinceStatus"] = provinceStatus!!
        }
        if (!TextUtils.isEmpty(sortStatus)) {
            jsonObject["sortOrder"] = sortStatus!!
        } else {
            jsonObject["sortOrder"] = "0"
        }

        // The body has no source or drugType, unlike rxAuditFindPage.
        val data = BasePostData("/doctorapi/net/rxAudit/findPage", jsonObject)
        launchUI {
            handleExceptionError({
                invoke(loadData(data, showLoading = false))
            }, {}, {})
        }

    }

    /**
     * 履歴リスト
     */
    fun findPageForHistoryRecords(
        name: String,
        pageNo: Int,
        pageSize: Int,
        auditStatus: String,
        minTime: String,
        maxTime: String,
        invoke: (SeizeOrdersEntity) -> Unit
    ) {
        val jsonObject = HashMap<String, Any>()
        jsonObject["name"] = name
        jsonObject["pageNo"] = pageNo
        jsonObject["pageSize"] = pageSize
        jsonObject["auditStatus"] = auditStatus
        // Both bounds are always formatted and sent, even when empty.
        jsonObject["minTime"] = formatRequestDate(minTime)
        jsonObject["maxTime"] = formatRequestDate(maxTime)
        // account type 2 also sends its pharmacist id
        if (PrefUtils.getInstance().type == 2) {
            val pharmacyId = PrefUtils.getInstance().pharmacistId
            jsonObject["pharmacyId"] = pharmacyId
        }
        // This is the same endpoint as findPage, but the search text goes under "name" instead of
        // "searchKey", no sortOrder is sent, and a loading indicator is shown.
        val data = BasePostData("/doctorapi/xk/rxRecord/findPage", jsonObject)
        launchUI {
            handleExceptionError({
                invoke(loadData(data, showLoading = true))
            }, {}, {})
        }
    }

    /**
     * クリニックの請求と処方箋の作成・更新
     */
    fun updateClinicBillAndRx(
        groupBills: ArrayList<GroupBillEntity>,
        clinicId: String,
        caState: String,
        type: String,
        invoke: (SignData) -> Unit
    ) {
        val mutableMapOf = HashMap<String, Any>()
        mutableMapOf["caState"] = caState
        mutableMapOf["type"] = type
        // The whole bill list goes in one request. The response is read as SignData.
        mutableMapOf["groupBills"] = groupBills
        mutableMapOf["clinicId"] = clinicId
        val data = BasePostData("/doctorapi/online/rx/clinic/createClinicBillAndRxV2", mutableMapOf)
        launchUI {
            handleExceptionError({
                invoke(loadData(data, showLoading = true))
            }, {}, {})
        }
    }

}
