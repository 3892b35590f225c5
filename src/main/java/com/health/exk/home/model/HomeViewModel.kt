/*
 * Turns screen requests for prescriptions, audits, clinic records, CA signing, appointments,
 * door-care services and apply sheets into server calls. Each public method fills a HashMap body,
 * pairs it with an endpoint path in BasePostData, and starts a coroutine through launchUI. Inside
 * that coroutine the work runs in one of the handleExceptionError variants, which take a request
 * block, an error block and a completion block. Results reach the caller only through the
 * callbacks passed in, so screens react asynchronously and never read a return value. The calls go
 * out through several clients: the lazily built homeApi, mModel and service, plus apiService,
 * repository, repo, ApiStorage and HttpHelper. Within this class, the only state kept between
 * calls is those lazy clients and the reStart flag, while PrefUtils supplies doctor, account-type
 * and pharmacist values at the moment each body is built.
 */
package com.health.exk.home.model

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.base.http.model.BaseViewModel
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.Utils
import com.health.commonlibrary.bean.CaseImageBean
import com.health.commonlibrary.bean.ChineseMedICDEntity
import com.health.commonlibrary.bean.FindInqPageChildEntity
import com.health.commonlibrary.bean.Icds
import com.health.commonlibrary.bean.InquiryServiceInsideDto
import com.health.commonlibrary.bean.MedShopClinicDetailEntity
import com.health.commonlibrary.bean.MedShopClinicRecordEntity
import com.health.commonlibrary.bean.Medin
import com.health.commonlibrary.bean.RecordList
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.constants.DConstants
import com.health.commonlibrary.utils.LogUtils
import com.health.commonlibrary.utils.TimeUtils
import com.health.commonlibrary.utils.handleExceptionError4App
import com.health.commonlibrary.utils.handleExceptionError4AppWithResult
import com.health.exk.home.applysheet.entity.ApplySheetDispatchDoctor
import com.health.exk.home.applysheet.entity.ApplySheetServiceProgress
import com.health.exk.home.applysheet.entity.ApplySheetServiceRecordEntity
import com.health.exk.home.applysheet.entity.ApplySheetWasteRecord
import com.health.exk.home.bean.AddUseDrugBean
import com.health.exk.home.bean.ApplySheetOrderPageResponseEntity
import com.health.exk.home.bean.ApplySheetOrderResponseEntity
import com.health.exk.home.bean.ApplySheetRegionItem
import com.health.exk.home.bean.ApplySheetServiceItem
import com.health.exk.home.bean.AppointmentCenterEntity
import com.health.exk.home.bean.AppointmentTimeEntity
import com.health.exk.home.bean.ClinicDetailEntity
import com.health.exk.home.bean.CreateOrderEntity
import com.health.exk.home.bean.DateDetailEntityItem
import com.health.exk.home.bean.DateEntityItem
import com.health.exk.home.bean.DoctorSignCDZLEntity
import com.health.exk.home.bean.DoctorStatisticsPrescriptionPageEntity
import com.health.exk.home.bean.FindOftenDrugBean
import com.health.exk.home.bean.GroupBillEntity
import com.health.exk.home.bean.Icd
import com.health.exk.home.bean.KnowledgeInsideDataEntity
import com.health.exk.home.bean.MedPrescriptionCheckEntity
import com.health.exk.home.bean.MedRxAuditEntity
import com.health.exk.home.bean.NursingRecordsEntity
import com.health.exk.home.bean.PersonChsInfoEntity
import com.health.exk.home.bean.PrescriptionBean
import com.health.exk.home.bean.Rp
import com.health.exk.home.bean.SeizeOrdersEntity
import com.health.exk.home.bean.SubmitSuggestBean
import com.health.exk.home.bean.UploadRxByChannelEntity
import com.health.exk.home.referral.bean.NationalityEntity
import com.health.exk.home.v2.entity.DhtbhServiceEstimate
import com.health.exk.home.v2.entity.DoorCareOrderDetailEntity
import com.health.exk.home.v2.entity.DrugDayEntity
import com.health.exk.home.v2.entity.DrugReviewEntity
import com.health.exk.home.v2.entity.EFHospitalMedicalRecordDetailEntity
import com.health.exk.home.v2.entity.EFHospitalMedicalRecordEntity
import com.health.exk.home.v2.entity.EducationAnalysisEntity
import com.health.exk.home.v2.entity.EducationRecordsEntity
import com.health.exk.home.v2.entity.FindDoorCareOrder
import com.health.exk.home.v2.entity.GCHospitalHistoryMedicalRecordMedEntity
import com.health.exk.home.v2.entity.GCHospitalMedicalRecordEntity
import com.health.exk.home.v2.entity.HomeCareAgreeEntity
import com.health.exk.home.v2.entity.HomeCareAllConfigEntity
import com.health.exk.home.v2.entity.HomeCareProtocolEntity
import com.health.exk.home.v2.entity.HospitalSignature
import com.health.exk.home.v2.entity.MaxMedicationDaysEntity
import com.health.exk.home.v2.entity.MedicalWasteDict
import com.health.exk.home.v2.entity.NetMedicalRecordEntity
import com.health.exk.home.v2.entity.ReviewPrescriptionEntity
import com.health.exk.home.v2.entity.TSHospitalMedicalRecordEntity
import com.health.exk.home.v2.utils.PrescriptionConstants
import com.xk.calib.entity.CaSignData
import com.xk.calib.entity.SignData
import java.util.HashMap
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class HomeViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The no-argument constructor lets the ViewModel be created without an Application in hand. It
     * falls back to the application object held by the blankj Utils, so both constructors end up
     * passing a real Application to BaseViewModel.
     */
    constructor() : this(Utils.getApp())
    /**
     * Constants private to this class: a region log tag, and the fixed knowledge-base id and name
     * pair that goes into every knowledge query body.
     */
    private companion object {
        @Deprecated("")
        const val APPLY_SHEET_REGION_LOG_TAG = "ApplySheetRegion"
        // Sent as kgBaseId, together with the name below, in every queryKnowledgeInside body. Both
        // values are fixed here, so callers only choose the page, the page size and the search
        // key.
        const val KNOWLEDGE_INSIDE_BASE_ID = "0001AA100000000HUKPT"
        const val KNOWLEDGE_INSIDE_BASE_NAME = "药物信息"
    }
    /**
     * Built by createHomeApi on first access and then reused for the ViewModel's lifetime.
     * Kotlin's default lazy mode synchronizes that first creation, so two threads touching it at
     * once still get a single instance.
     */
    val homeApi: HomeApi by lazy {
        createHomeApi()
    }
    /**
     * Observable flag that starts at false. It is a public var holding a MutableLiveData, and no
     * method in this class writes to it, so its value changes only through outside callers.
     */
    var reStart = MutableLiveData(false)

    /**
     * Normalizes the request dates used as minTime, maxTime, dateFrom and dateEnd by turning each
     * dot into a hyphen. A dotted year.month.day string therefore goes out as year-month-day, and
     * a string with no dots, or an empty string, passes through unchanged.
     */
    private fun formatRequestDate(date: String): String = date.replace('.', '-')

    /**
     * Fetches one page of clinic statistics for a menu and a time range. It shares the
     * findClinicPage endpoint with findMedShopClinicPageForStatistics, but it builds its body
     * through doctorStatisticsPageParams. As a result the page size is chosen by the caller and a
     * doctor id may be added, and the rows are parsed as FindInqPageChildEntity records.
     */
    fun findDoctorStatisticsInqClinicPage(
        menuId: Long,
        startTime: String,
        endTime: String,
        pageNo: Int,
        pageSize: Int,
        invoke: (RecordList<FindInqPageChildEntity>) -> Unit,
        onComplete: () -> Unit = {},
    ) {
        val data = BasePostData(
            "/doctorapi/xk/doctor/statistics/findClinicPage",
            doctorStatisticsPageParams(menuId, startTime, endTime, pageNo, pageSize),
        )
        // The error block is empty and onComplete sits in the completion slot, so on failure the
        // caller hears back only through onComplete. The trailing false fills the position that
        // findDrugPage passes by the name hasLoading.
        launchUI {
            handleExceptionError4AppWithResult(
                { findDoctorStatisticsInqClinicPageRequest(this@HomeViewModel, data, invoke) },
                { },
                { onComplete() },
                false,
            )
        }
    }

    /**
     * Posts to the same endpoint as findDoctorStatisticsInqClinicPage, but the map is built inline
     * rather than through doctorStatisticsPageParams. That means the page size is fixed at 10 and
     * no doctorId is ever added, and the rows come back as MedShopClinicRecordEntity.
     */
    fun findMedShopClinicPageForStatistics(
        menuId: Long,
        startTime: String,
        endTime: String,
        pageNo: Int,
        invoke: (RecordList<MedShopClinicRecordEntity>) -> Unit,
        onComplete: () -> Unit = {},
    ) {
        val data = BasePostData(
            "/doctorapi/xk/doctor/statistics/findClinicPage",
            hashMapOf<String, Any>(
                "menuId" to menuId,
                "pageSize" to 10,
                "pageNo" to pageNo,
                "startTime" to startTime,
                "endTime" to endTime,
            ),
        )
        launchUI {
            // The request object is constructed with this ViewModel, the body and the callback,
            // and is then invoked with the block's receiver as its argument, so it runs inside the
            // handler's scope.
            handleExceptionError4AppWithResult(
                { FindMedShopClinicPageForStatisticsRequest(this@HomeViewModel, data, invoke)(this) },
                { },
                { onComplete() },
                false,
            )
        }
    }

    /**
     * Prescription statistics for one menu. Here menuId may be null, and
     * doctorStatisticsPageParams adds it to the body only when it has a value.
     */
    fun findDoctorStatisticsMedRxPage(
        menuId: Long?,
        startTime: String,
        endTime: String,
        pageNo: Int,
        pageSize: Int,
        invoke: (DoctorStatisticsPrescriptionPageEntity) -> Unit,
        onComplete: () -> Unit = {},
    ) {
        val data = BasePostData(
            "/doctorapi/xk/doctor/statistics/medRxPage",
            doctorStatisticsPageParams(menuId, startTime, endTime, pageNo, pageSize),
        )
        launchUI {
            handleExceptionError4AppWithResult(
                { findDoctorStatisticsMedRxPageRequest(this@HomeViewModel, data, invoke) },
                { },
                { onComplete() },
                false,
            )
        }
    }

    /**
     * Inquiry prescription statistics never carry a menu. The builder gets a literal null, so the
     * body holds just the range, the paging and, when a positive id is stored, the doctor id.
     */
    fun findDoctorStatisticsInqRxPage(
        startTime: String,
        endTime: String,
        pageNo: Int,
        pageSize: Int,
        invoke: (DoctorStatisticsPrescriptionPageEntity) -> Unit,
        onComplete: () -> Unit = {},
    ) {
        val data = BasePostData(
            "/doctorapi/xk/doctor/statistics/inqRxPage",
            doctorStatisticsPageParams(null, startTime, endTime, pageNo, pageSize),
        )
        launchUI {
            handleExceptionError4AppWithResult(
                { findDoctorStatisticsInqRxPageRequest(this@HomeViewModel, data, invoke) },
                { },
                { onComplete() },
                false,
            )
        }
    }

    /**
     * Shared body builder for the statistics queries. Example: menuId null, pageNo 1, pageSize 20
     * and a stored doctor id of 0 give only startTime, endTime, pageNo and pageSize. With menuId 5
     * and a stored id of 7, both menuId and doctorId are added as well.
     */
    private fun doctorStatisticsPageParams(
        menuId: Long?,
        startTime: String,
        endTime: String,
        pageNo: Int,
        pageSize: Int,
    ) =
        hashMapOf<String, Any>(
            "startTime" to startTime,
            "endTime" to endTime,
            "pageNo" to pageNo,
            "pageSize" to pageSize,
        ).apply {
            // A null menu adds no key at all, rather than a null value, which keeps the map within
            // its non-null Any value type.
            menuId?.let { put("menuId", it) }
        }.apply {
            // Only a positive stored doctor id is sent
            PrefUtils.getInstance().doctorId?.takeIf { it > 0 }?.let { put("doctorId", it) }
        }
    /**
     * 処方箋リスト
     */
    fun findPage(
        searchKey: String,
        pageNo: Int,
        pageSize: Int,
        status: String,
        serviceType: String,
        provinceStatus: String? = null,
        sortStatus: String? = null,
        minTime: String? = null,
        maxTime: String? = null,
        invoke: (SeizeOrdersEntity) -> Unit
    ) {
        // Builds the prescription-record list query. searchKey, paging and status are sent as
        // given, even when empty. Each optional filter is added only when it is non-empty, and
        // sortOrder falls back to "0" when sortStatus is null or empty, so the body carries a
        // sortOrder in both cases. serviceType is accepted by this method but is not placed in the
        // body.
        val jsonObject = HashMap<String, Any>()
        jsonObject["searchKey"] = searchKey
        jsonObject["pageNo"] = pageNo
        jsonObject["pageSize"] = pageSize
        jsonObject["status"] = status
        // TextUtils.isEmpty treats null and "" alike, and that check is what makes the following
        // !! safe.
        if (!TextUtils.isEmpty(provinceStatus)) {
            jsonObject["provinceStatus"] = provinceStatus!!
        }
        if (!TextUtils.isEmpty(sortStatus)) {
            jsonObject["sortOrder"] = sortStatus!!
        } else {
            jsonObject["sortOrder"] = "0"
        }
        // Both times pass through formatRequestDate, so dotted dates go out hyphenated. A null or
        // empty time leaves its key out entirely, which differs from rxAuditFindPage, where an
        // empty string is still sent.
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
        // The record list and findPageForHistoryRecords share this endpoint. They differ in their
        // body fields and in whether loadData is asked to show a loading indicator.
        val data = BasePostData("/doctorapi/xk/rxRecord/findPage", jsonObject)
        // showLoading is false, so this list fetch stays quiet. loadData's result is parsed into
        // the SeizeOrdersEntity type that invoke expects. Both handler slots are empty, so a
        // failure produces no callback to the caller.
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
    /** The form MedAuditFragment calls: its page, size and billing dates are pageNo, pageSize, minTime and maxTime. */
    fun rxAuditFindPage(
        rxKinds: String?, page: Int, size: Int, type: String, rxStatus: String?, patientId: String?,
        billingBegin: String?, billingEnd: String?, serviceType: String?, invoke: (MedRxAuditEntity) -> Unit
    ) = rxAuditFindPage(
        pageNo = page, pageSize = size, type = type, rxStatus = rxStatus, minTime = billingBegin ?: "",
        maxTime = billingEnd ?: "", serviceType = serviceType, invoke = invoke
    )

    /**
     * Queries the medical-clinic audit list. Most optional fields here are checked only for null,
     * so their empty-string defaults are still sent. For example, a call that omits minTime sends
     * minTime as "", and patientName, rxStatus and auditStatus behave the same way. drugType,
     * provinceStatus and sortStatus are checked for emptiness instead.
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
        // source is derived from serviceType. Exactly "106" gives "0", and anything else,
        // including null or an empty string, gives "1", because TextUtils.equals compares null
        // safely.
        val source = if (TextUtils.equals(serviceType, "106")) {
            "0"
        } else {
            "1"
        }
        val jsonObject = HashMap<String, Any>()
        if (patientName != null) {
            jsonObject["patientName"] = patientName
        }
        jsonObject["pageNo"] = pageNo
        jsonObject["source"] = source
        jsonObject["pageSize"] = pageSize
        // The isEmpty check has already ruled out null, so the elvis fallback after drugType is
        // never taken. It exists only to satisfy the map's non-null value type.
        if (!TextUtils.isEmpty(drugType)) {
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
        // A null rxStatus or auditStatus is omitted, but the default "" passes this check and is
        // sent as an empty value.
        if (rxStatus != null) {
            jsonObject["rxStatus"] = rxStatus
        }
        if (auditStatus != null) {
            jsonObject["auditStatus"] = auditStatus
        }
        // Only null skips a time. An empty string is formatted to an empty string and still goes
        // into the body.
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
        // Extended audit list on the net endpoint. Unlike rxAuditFindPage, the body has no source,
        // drugType or serviceType. The times are sent as dateFrom and dateEnd, still hyphenated by
        // formatRequestDate, and the same null-only rule applies, so an empty date is sent as an
        // empty value.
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

        // Both audit lists parse into MedRxAuditEntity and call loadData with showLoading false;
        // they differ in the path and the body keys.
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
        // History list. Every field is sent unconditionally, so an empty name or time goes out as
        // an empty string. Both times must be non-null, because they are formatted before sending.
        val jsonObject = HashMap<String, Any>()
        jsonObject["name"] = name
        jsonObject["pageNo"] = pageNo
        jsonObject["pageSize"] = pageSize
        jsonObject["auditStatus"] = auditStatus
        jsonObject["minTime"] = formatRequestDate(minTime)
        jsonObject["maxTime"] = formatRequestDate(maxTime)
        // account type 2 also sends its pharmacist id
        if (PrefUtils.getInstance().type == 2) {
            val pharmacyId = PrefUtils.getInstance().pharmacistId
            jsonObject["pharmacyId"] = pharmacyId
        }
        // Same path as findPage, but this call asks loadData to show its loading indicator while
        // the page loads.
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
        // Creates or updates a clinic bill together with its prescription in one request.
        // groupBills is placed in the body as the list object itself, and the reply is parsed as
        // SignData and handed to invoke.
        val mutableMapOf = HashMap<String, Any>()
        mutableMapOf["caState"] = caState
        mutableMapOf["type"] = type
        mutableMapOf["groupBills"] = groupBills
        mutableMapOf["clinicId"] = clinicId
        val data = BasePostData("/doctorapi/online/rx/clinic/createClinicBillAndRxV2", mutableMapOf)
        launchUI {
            handleExceptionError({
                // showLoading is true here, so the submit shows a loading indicator. As in the
                // list calls, a failure gives no callback.
                invoke(loadData(data, showLoading = true))
            }, {}, {})
        }
    }


    /**
     * Appointment list query. All eight filters are sent as given, including empty strings.
     * request infers its result type from invoke's parameter, so the reply is parsed as
     * AppointmentCenterEntity.
     */
    fun findAppointmentPage(
        status: String,
        itemType: String,
        searchKey: String,
        pageNo: Int,
        pageSize: Int,
        checkType: String,
        completeDateFrom: String,
        completeDateEnd: String,
        invoke: (AppointmentCenterEntity) -> Unit
    ) {
        val params = hashMapOf<String, Any>().apply {
            this["status"] = status
            this["itemType"] = itemType
            this["searchKey"] = searchKey
            this["pageNo"] = pageNo
            this["pageSize"] = pageSize
            this["checkType"] = checkType
            this["completeDateFrom"] = completeDateFrom
            this["completeDateEnd"] = completeDateEnd
        }
        val data = BasePostData("/doctorapi/xk/appointment/findAppointmentPage", params)

        launchUI {
            handleExceptionError(
                { invoke(request(data)) },
                { },
                { }
            )
        }
    }

    /**
     * Single-key lookups like this one depend on request inferring the parse type from the
     * callback. Here that type is AppointmentTimeEntity.
     */
    fun findAppointmentDetail(id: String, invoke: (AppointmentTimeEntity) -> Unit) {
        val params = hashMapOf<String, Any>().apply {
            this["id"] = id
        }
        val data = BasePostData("/doctorapi/xk/appointment/findAppointmentDetail", params)

        launchUI {
            handleExceptionError(
                { invoke(request(data)) },
                { },
                { }
            )
        }
    }

    /**
     * Returns the available dates for one appointment item. The reply is parsed as a list because
     * invoke takes List<DateEntityItem>.
     */
    fun findDate(itemId: String, invoke: (List<DateEntityItem>) -> Unit) {
        val params = hashMapOf<String, Any>().apply {
            this["itemId"] = itemId
        }
        val data = BasePostData("/doctorapi/xk/appointment/findDate", params)

        launchUI {
            handleExceptionError(
                { invoke(request(data)) },
                { },
                { }
            )
        }
    }

    /**
     * Narrows findDate to one date: the item and date together select the time slots, which come
     * back as DateDetailEntityItem entries.
     */
    fun findDateDetails(itemId: String, date: String, invoke: (List<DateDetailEntityItem>) -> Unit) {
        val params = hashMapOf<String, Any>().apply {
            this["itemId"] = itemId
            this["date"] = date
        }
        val data = BasePostData("/doctorapi/xk/appointment/findDateDetails", params)

        launchUI {
            handleExceptionError(
                { invoke(request(data)) },
                { },
                { }
            )
        }
    }

    /**
     * The map is typed Any?, so a null id or checkType is stored as a null value instead of being
     * dropped from the body.
     */
    fun updateReservation(id: String?, checkType: String?, invoke: (Any) -> Unit) {
        val params = hashMapOf<String, Any?>().apply {
            this["id"] = id
            this["checkType"] = checkType
        }
        val data = BasePostData("/doctorapi/xk/appointment/updateReservation", params)

        launchUI {
            handleExceptionError(
                { invoke(request(data)) },
                { },
                { }
            )
        }
    }

    /**
     * Creates an order for an item resource. id may be null and is kept in the Any? map as null,
     * while itemId and itemResourceId must be present.
     */
    fun createOrder(id: String?, itemId: String, itemResourceId: String, invoke: (CreateOrderEntity) -> Unit) {
        val params = hashMapOf<String, Any?>().apply {
            this["id"] = id
            this["itemId"] = itemId
            this["itemResourceId"] = itemResourceId
        }
        val data = BasePostData("/doctorapi/xk/appointment/createOrder", params)
        launchUI {
            handleExceptionError(
                { invoke(request(data)) },
                { },
                { }
            )
        }
    }

    /**
     * The refund goes to the weixinapi path rather than doctorapi, using the order id and order
     * number exactly as given.
     */
    fun applyRefund(orderId: String, orderNumber: String, invoke: (Any) -> Unit) {
        val params = hashMapOf<String, Any>().apply {
            this["orderId"] = orderId
            this["orderNumber"] = orderNumber
        }
        val data = BasePostData("/weixinapi/applyRefund", params)
        launchUI {
            handleExceptionError(
                { invoke(request(data)) },
                { },
                { }
            )
        }
    }

    // Holds methods that post article-sending, prescription lookup and grab-sheet requests,
    // each launched on the UI scope and routed through the shared error handling.




    fun findSendArticleNumber(
        invoke: (EducationAnalysisEntity) -> Unit
    ) {
        // The body map is empty: the count needs only the endpoint, and the reply is parsed as
        // EducationAnalysisEntity.
        val basePostData = BasePostData("/doctorapi/xk/eduArticle/findSendArticleNumber", HashMap<String, Any>())
        launchUI {
            handleExceptionError(
                { doRequestFindSendArticleNumber(basePostData, invoke) },
                { },
                { }
            )
        }
    }

    /**
     * enable filters the sent-article page, and the paging values are sent unchanged. Results are
     * parsed as EducationRecordsEntity.
     */
    fun findDoctorArticleSendPage(
        enable: String,
        pageNo: Int,
        pageSize: Int,
        invoke: (
            EducationRecordsEntity
        ) -> Unit
    ) {
        val data = HashMap<String, Any>()
        data["enable"] = enable
        data["pageNo"] = pageNo
        data["pageSize"] = pageSize
        val basePostData = BasePostData("/doctorapi/xk/eduArticle/findDoctorArticleSendPage", data)
        launchUI {
            handleExceptionError(
                { findDoctorArticleSendPageRequest(basePostData, invoke) },
                { },
                { }
            )
        }
    }

    /**
     * Updates one sent article by its id. The helper receives the body and the callback, and the
     * callback's parameter type is left as Any.
     */
    fun updateArticleSend(id: String, invoke: (Any) -> Unit) {
        val data = HashMap<String, Any>()
        data["id"] = id
        val basePostData = BasePostData("/doctorapi/xk/eduArticle/updateArticleSend", data)
        launchUI {
            handleExceptionError(
                { updateArticleSendRequest(basePostData, invoke) },
                { },
                { }
            )
        }
    }



    fun findRxByClinic(
        clinicId: String,
        invoke: (
            List<ReviewPrescriptionEntity>
        ) -> Unit
    ) {
        val data = HashMap<String, Any>()
        data["clinicId"] = clinicId
        // The path comes from DConstants.FIND_RX_BY_CLINIC rather than a literal, and the reply is
        // parsed as a list of ReviewPrescriptionEntity.
        val basePostData = BasePostData(DConstants.FIND_RX_BY_CLINIC, data)
        launchUI {
            handleExceptionError(
                { doRequestFindRxByClinic(basePostData, invoke) },
                { },
                { }
            )
        }
    }



    /**
     * Claims a prescription by rxId on the rxRecord path. medGrabSheet and medExtendGrabSheet
     * below send the same one-key body to the medicalClinic and net audit paths.
     */
    fun grabSheetV2(
        rxId: String,
        invoke: (Any) -> Unit
    ) {
        val data = HashMap<String, Any>()
        data["rxId"] = rxId
        val basePostData = BasePostData("/doctorapi/xk/rxRecord/grabSheetV2", data)
        launchUI {
            handleExceptionError(
                { requestGrabSheetV2(basePostData, invoke) },
                { },
                { }
            )

        }
    }

    /**
     * Medical-clinic version of the claim. Its body is identical to grabSheetV2's, but it uses a
     * different path and request helper.
     */
    fun medGrabSheet(
        rxId: String,
        invoke: (Any) -> Unit
    ) {
        val data = HashMap<String, Any>()
        data["rxId"] = rxId
        val basePostData = BasePostData("/doctorapi/xk/medicalClinic/rxAudit/grabSheet", data)
        launchUI {
            handleExceptionError(
                { HomeViewModelMedGrabSheetRequest(basePostData, invoke) },
                { },
                { }
            )

        }
    }

    /**
     * Net-audit version of the claim, again with only rxId in the body.
     */
    fun medExtendGrabSheet(
        rxId: String,
        invoke: (Any) -> Unit
    ) {
        val data = HashMap<String, Any>()
        data["rxId"] = rxId
        val basePostData = BasePostData("/doctorapi/net/rxAudit/grabSheet", data)
        launchUI {
            handleExceptionError(
                { HomeViewModelMedExtendGrabSheetRequest(basePostData, invoke) },
                { },
                { }
            )
        }
    }
    /**
     * HomeExkModel is created on first use and then reused. The audit commits, the drug review and
     * the map-based proposal update go through it.
     */
    private val mModel by lazy { HomeExkModel() }


    /**
     * 一审信息
     */
    fun commitFirstAudit(status: Int, rxId: String, audit: String, reportType: String, firstReport: String, invoke: (HttpResultK<*>) -> Unit) {
        // status, rxId and the audit id are sent every time. reportType and firstReport are added
        // only when non-empty, so the default empty strings in the two med variants leave those
        // keys out.
        val list = HashMap<String, Any>()
        list["status"] = status
        list["rxId"] = rxId// 处方id
        list["id"] = audit// 审方id 既病历id
        if (reportType.isNotEmpty()) {
            list["reportType"] = reportType
        }
        if (firstReport.isNotEmpty()) {
            list["firstReport"] = firstReport
        }
        // First-pass audit for rxRecord prescriptions. The HttpResultK returned by mModel is
        // passed to invoke whole, without a success check in this block.
        val doctorQueryRd = BasePostData("/doctorapi/xk/rxRecord/commitFirstAudit", list)
        launchUI {
            handleExceptionError(
                { invoke(mModel.commitFirstAudit(doctorQueryRd)) },
                { },
                { }
            )
        }
    }
    /**
     * Builds the same body as commitFirstAudit but posts it to the medicalClinic audit path. Here
     * reportType and firstReport default to empty.
     */
    fun medCommitAudit(status: Int, rxId: String, audit: String, reportType: String = "", firstReport: String = "", invoke: (HttpResultK<*>) -> Unit) {
        val list = HashMap<String, Any>()
        list["status"] = status
        list["rxId"] = rxId// 处方id
        list["id"] = audit// 审方id 既病历id
        if (reportType.isNotEmpty()) {
            list["reportType"] = reportType
        }
        if (firstReport.isNotEmpty()) {
            list["firstReport"] = firstReport
        }
        val doctorQueryRd = BasePostData("/doctorapi/xk/medicalClinic/rxAudit/commitAudit", list)
        launchUI {
            handleExceptionError(
                { invoke(mModel.medCommitAudit(doctorQueryRd)) },
                { },
                { }
            )
        }
    }
    /**
     * The same body again, this time for the net audit path through mModel.medExtendCommitAudit.
     */
    fun medExtendCommitAudit(status: Int, rxId: String, audit: String, reportType: String = "", firstReport: String = "", invoke: (HttpResultK<*>) -> Unit) {
        val list = HashMap<String, Any>()
        list["status"] = status
        list["rxId"] = rxId// 处方id
        list["id"] = audit// 审方id 既病历id
        if (reportType.isNotEmpty()) {
            list["reportType"] = reportType
        }
        if (firstReport.isNotEmpty()) {
            list["firstReport"] = firstReport
        }
        val doctorQueryRd = BasePostData("/doctorapi/net/rxAudit/commitAudit", list)
        launchUI {
            handleExceptionError(
                { invoke(mModel.medExtendCommitAudit(doctorQueryRd)) },
                { },
                { }
            )
        }
    }

    /**
     * Sends a drug-review check for a prescription. The patient and prescription fields are sent
     * unconditionally. assessmentcontent is not a parameter; it is read from PrescriptionConstants
     * when the body is built, so the body carries whatever that holds at call time.
     */
    fun rxDrugReview(
        pid: String,
        gender: Int,
        icds: List<Icd>,
        clinicId: String,
        birth: String,
        groupBills: ArrayList<GroupBillEntity>,
        name: String,
        paytype: String,
        type: String,
        inqType: String,
        tcmDiseases: List<ChineseMedICDEntity>? = ArrayList(),
        tcmSyndromes: List<ChineseMedICDEntity>? = ArrayList(),
        num: String,
        useType: String,
        frequency: String,
        invoke: (DrugReviewEntity) -> Unit
    ) {
        val list = HashMap<String, Any>()
        list["pid"] = pid
        list["gender"] = gender
        list["icds"] = icds
        list["clinicId"] = clinicId
        list["birth"] = birth
        list["groupBills"] = groupBills
        list["name"] = name
        list["paytype"] = paytype
        if (!TextUtils.isEmpty(inqType)) {
            list["inqType"] = inqType
        }
        list["assessmentcontent"] = PrescriptionConstants.assessmentcontent
        list["type"] = type
        // tcmDiseases and tcmSyndromes default to empty lists and are left out when empty or null.
        // The CollectionUtils check is what makes the following !! safe.
        if (CollectionUtils.isNotEmpty(tcmDiseases)){
            list["tcmDiseases"] = tcmDiseases!!
        }
        if (CollectionUtils.isNotEmpty(tcmSyndromes)){
            list["tcmSyndromes"] = tcmSyndromes!!
        }
        if (!TextUtils.isEmpty(num)) {
            list["num"] = num
        }
        if (!TextUtils.isEmpty(useType)) {
            list["useType"] = useType
        }
        // frequency is posted under the key useFrequency. num and useType keep their own names.
        if (!TextUtils.isEmpty(frequency)){
            list["useFrequency"] = frequency
        }
        // The hlyy path is reached through mModel.rxDrugReview, and the reply is parsed as
        // DrugReviewEntity.
        val doctorQueryRd = BasePostData("/doctorapi/hlyy/rxDrugReview", list)
        launchUI {
            handleExceptionError(
                { invoke(mModel.rxDrugReview(doctorQueryRd)) },
                { },
                { }
            )
        }
    }

    /**
     * Posts a caller-built map unchanged. updateProposalV2WithParams funnels into this overload,
     * and the raw HttpResultK is relayed to invoke.
     */
    fun updateProposalV2(hashMap: HashMap<String, Any>, invoke: (HttpResultK<*>) -> Unit) {
        val doctorQueryRd = BasePostData("/doctorapi/xk/inq/updateProposalV2", hashMap)
        launchUI {
            handleExceptionError(
                 { invoke(mModel.updateProposalV2(doctorQueryRd)) },
                 { },
                 { }
            )
        }
    }


    /**
     * 给接口传参的构建：空白的参数不传
     *
     */
    fun updateProposalV2WithParams(
        mainsuit: String = "",
        presentillnessdesc: String = "",
        pastillnessdesc: String = "",
        allergyhistorydesc: String = "",
        familyillnesshistorydesc: String = "",
        assessmentcontent: String = "",
        handlingOpinions: String = "",
        temporary: Int = 0,
        id: String = "",
        icds: ArrayList<Icd> = ArrayList(),
        invoke: (HttpResultK<*>) -> Unit
    ) {
        // Each text field is sent only when it has a non-whitespace character, so "  " is dropped
        // just like "". temporary is the one field that is sent every time.
        val params = HashMap<String, Any>()
        if (mainsuit.isNotBlank()) {
            params["mainsuit"] = mainsuit
        }
        if (presentillnessdesc.isNotBlank()) {
            params["presentillnessdesc"] = presentillnessdesc
        }
        if (pastillnessdesc.isNotBlank()) {
            params["pastillnessdesc"] = pastillnessdesc
        }
        if (allergyhistorydesc.isNotBlank()) {
            params["allergyhistorydesc"] = allergyhistorydesc
        }
        if (familyillnesshistorydesc.isNotBlank()) {
            params["familyillnesshistorydesc"] = familyillnesshistorydesc
        }
        if (assessmentcontent.isNotBlank()) {
            params["assessmentcontent"] = assessmentcontent
        }
        if (handlingOpinions.isNotBlank()) {
            params["handlingOpinions"] = handlingOpinions
        }
        // The id parameter is sent under clinicId, not id.
        if (id.isNotBlank()) {
            params["clinicId"] = id
        }
        // Changes the ICD objects in the caller's list in place before sending: a blank icdName is
        // filled from diseaseName, and id is cleared. Example: an item with icdName null, a set
        // diseaseName and id 12 goes out with icdName equal to diseaseName and id null, and the
        // caller's list shows the same changes afterwards.
        if (CollectionUtils.isNotEmpty(icds)) {
            icds.forEach {
                if (it.icdName.isNullOrBlank()) {
                    it.icdName = it.diseaseName
                }
                it.id = null
            }
            params["icds"] = icds
        }
        params["temporary"] = temporary
        // Delegates to the map overload, which posts through mModel, and passes its result
        // straight on to invoke.
        updateProposalV2(params) {
            invoke(it)
        }
    }

    /**
     * Unlike updateProposalV2WithParams, this overload sends the five history texts and
     * assessmentcontent even when they are empty. It sends id as a Long under id, and its reply is
     * typed as a list of CaSignData results.
     */
    fun updateProposalV2(
        mainsuit: String,// 主诉
        presentillnessdesc: String,// 现病史
        pastillnessdesc: String,// 过往史
        familyillnesshistorydesc: String,// 家族史
        allergyhistorydesc: String,// 过敏史
        icds: ArrayList<Icd>,// ICD10
        assessmentcontent: String,// 诊断
        handlingOpinions: String,// 处置意见
        temporary: String,
        id: Long,
        tcmDiseases: List<ChineseMedICDEntity>?,//中医疾病
        tcmSyndromes: List<ChineseMedICDEntity>?,//中医证候
        invoke: (HttpResultK<List<CaSignData>>) -> Unit
    ) {
        val map = HashMap<String, Any>()
        map["mainsuit"] = mainsuit
        map["presentillnessdesc"] = presentillnessdesc
        map["pastillnessdesc"] = pastillnessdesc
        map["familyillnesshistorydesc"] = familyillnesshistorydesc
        map["allergyhistorydesc"] = allergyhistorydesc
        // The ICD list is sent as the caller's own list when non-empty. The two TCM lists are sent
        // as toList copies when non-empty.
        if (!CollectionUtils.isEmpty(icds)) {
            map["icds"] = icds
        }
        if (!CollectionUtils.isEmpty(tcmDiseases)) {
            map["tcmDiseases"] = tcmDiseases!!.toList()
        }
        if (!CollectionUtils.isEmpty(tcmSyndromes)) {
            map["tcmSyndromes"] = tcmSyndromes!!.toList()
        }
        map["assessmentcontent"] = assessmentcontent

        // handlingOpinions is the only text field here that is left out when empty.
        if (!TextUtils.isEmpty(handlingOpinions)) {
            map["handlingOpinions"] = handlingOpinions
        }
        // temporary is a String in this overload, while updateProposalV2WithParams sends it as an
        // Int.
        map["temporary"] = temporary
        map["id"] = id
        val postData = BasePostData("/doctorapi/xk/inq/updateProposalV2", map)
        launchUI {
            handleExceptionError(
                {
                    updateProposalV2ListCall(postData, invoke)
                },
                {
                },
                {
                }
            )
        }
    }

    /**
     * Medical-shop version with the same fields as updateProposalV2, but posted to
     * medicalClinic/updateClinic. Here icds may be null, the TCM lists are sent as passed rather
     * than copied, and the reply is a String result.
     */
    fun updateProposalV2WithMedShop(
        mainsuit: String,// 主诉
        presentillnessdesc: String,// 现病史
        pastillnessdesc: String,// 过往史
        familyillnesshistorydesc: String,// 家族史
        allergyhistorydesc: String,// 过敏史
        icds: List<Icd>?,// ICD10
        assessmentcontent: String,// 诊断
        handlingOpinions: String,// 处置意见
        temporary: String,
        id: Long,
        tcmDiseases: List<ChineseMedICDEntity>?,//中医疾病
        tcmSyndromes: List<ChineseMedICDEntity>?,//中医证候
        invoke: (HttpResultK<String>) -> Unit
    ) {
        val map = HashMap<String, Any>()
        map["mainsuit"] = mainsuit
        map["presentillnessdesc"] = presentillnessdesc
        map["pastillnessdesc"] = pastillnessdesc
        map["familyillnesshistorydesc"] = familyillnesshistorydesc
        map["allergyhistorydesc"] = allergyhistorydesc
        // takeIf lets icds through only when CollectionUtils finds it non-empty. A null or empty
        // list therefore leaves the key out, and run then stores the list itself.
        icds.takeIf {
            CollectionUtils.isNotEmpty(it)
        }?.run {
            map["icds"] = this
        }
        map["assessmentcontent"] = assessmentcontent

        if (!TextUtils.isEmpty(handlingOpinions)) {
            map["handlingOpinions"] = handlingOpinions
        }
        if (CollectionUtils.isNotEmpty(tcmDiseases)) {
            map["tcmDiseases"] = tcmDiseases!!
        }
        if (CollectionUtils.isNotEmpty(tcmSyndromes)) {
            map["tcmSyndromes"] = tcmSyndromes!!
        }
        map["temporary"] = temporary
        map["id"] = id
        val postData = BasePostData("/doctorapi/xk/medicalClinic/updateClinic", map)
        launchUI {
            // This call uses the AppWithResult handler with empty error and completion blocks, so
            // a failure gives no callback.
            handleExceptionError4AppWithResult(
                {
                    updateProposalV2WithMedShopCall(postData, invoke)
                },
                {
                },
                {
                }
            )
        }
    }

    /**
     * The clinic id is sent under the lower-case key clinicid and the inquiry id under serviceId.
     * findClinicDetailByInqIdFixResult uses the same path but names the second key inqId.
     */
    fun findClinicDetailByInqId(
        clinicId: String,
        inqId: String,
        invoke: (SubmitSuggestBean) -> Unit
    ) {
        val map = HashMap<String, Any>()
        map["clinicid"] = clinicId
        map["serviceId"] = inqId
        val postData = BasePostData("/doctorapi/xk/inq/findClinicDetailByInqId", map)
        launchUI {
            handleExceptionError(
                {
                    requestClinicDetailByInqId(postData, invoke)
                },
                {
                },
                {
                },
            )
        }
    }

    /**
     * Fetches a medical-shop clinic record together with its prescription details, keyed by
     * clinicId in camel case.
     */
    fun findMedShopClinicAndRxDetail(
        clinicId: String,
        invoke: (MedShopClinicDetailEntity) -> Unit
    ) {
        val map = HashMap<String, Any>()
        map["clinicId"] = clinicId
        val postData = BasePostData("/doctorapi/xk/medicalClinic/findClinicAndRxDetail", map)
        launchUI {
            handleExceptionError4AppWithResult(
                {
                    // Same request-object pattern as the statistics page call: the object is built
                    // with this ViewModel and invoked with the block's receiver.
                    FindMedShopClinicAndRxDetailRequest(this@HomeViewModel, postData, invoke)(this)
                },
                {
                },
                {
                },
            )
        }
    }


   /**
    * Fetches frequently used drugs for a clinic. Empty medins or icds lists, and an empty disease
    * code or name, are left out. medType and batchNo are sent even when empty.
    */
   fun findMedShopOftenDrugs(
      clinicId: String,
      medins: MutableList<Medin>,
      icds: MutableList<Icds>,
      medType: String,
      diseCodg: String,
      diseName: String,
      batchNo: String,
      mMenuServiceType: String,
      invoke: (FindOftenDrugBean) -> Unit
   ) {
      val data = HashMap<String, Any>()
      data["clinicId"] = clinicId
      if (CollectionUtils.isNotEmpty(medins)) data["medins"] = medins
      if (CollectionUtils.isNotEmpty(icds)) data["icds"] = icds
      data["medType"] = medType
      data["batchNo"] = batchNo

      if (!TextUtils.isEmpty(diseCodg)) data["diseCodg"] = diseCodg
      if (!TextUtils.isEmpty(diseName)) data["diseName"] = diseName

      val postData = BasePostData("/doctorapi/xk/medicalClinic/findOftenDrugs", data)
      launchUI {
         handleExceptionError4AppWithResult(
            {
               val result = api().findMedShopOftenDrugs(postData)
               // handleSuccessBusiness receives the raw result and the callback; it decides
               // whether invoke gets a parsed FindOftenDrugBean.
               handleSuccessBusiness(it = result, invoke = invoke)
            },
            { },
            { })
      }
   }

   /**
    * Looks up insurance and chronic-disease data for the clinic's patient. On success,
    * parseResultNotNull turns the reply into a PersonChsInfoEntity for invoke.
    */
   fun queryPersonChsByIdCard(clinicId: String, invoke: (PersonChsInfoEntity) -> Unit) {
      val data = HashMap<String, Any>()
      data["clinicId"] = clinicId
      val postData = BasePostData("/doctorapi/xk/medicalClinic/queryPersonChsByIdCard", data)
      launchUI {
         handleExceptionError(
            {
               val result = api().queryPersonChsByIdCard(postData)
               handleSuccessNoParse(result) {
                  invoke.invoke(parseResultNotNull<PersonChsInfoEntity>(it))
               }
            }, {
               // On failure the caller still gets an entity with empty lists
               invoke.invoke(
                  PersonChsInfoEntity(
                     chronicInfo = emptyMutableList(),
                     insuInfo = emptyMutableList()
                  )
               )
            }, { })
      }
   }

   //根据问诊id查询处方内容
   fun findClinicDetailByInqIdFixResult(
      clinicId: String,
      inqId: String,
      invoke: (ClinicDetailEntity?) -> Unit
   ) {
      val data = HashMap<String, Any>()
      data["clinicid"] = clinicId
      // A blank inqId is left out, so the lookup can run by clinic id alone. Unlike
      // findClinicDetailByInqId, the key is named inqId.
      if (inqId.isNotBlank()) data["inqId"] = inqId
      val postData = BasePostData("/doctorapi/xk/inq/findClinicDetailByInqId", data)
      launchUI {
         handleExceptionError(
            {
               val result = api().findClinicDetailByInqId(postData)
               handleSuccessNoParse(it = result) {
                  // The reply is parsed without a code check. Since invoke accepts
                  // ClinicDetailEntity?, the callback may receive null.
                  invoke.invoke(parseResultNoCheckCode(it))
               }
            },
            { },
            { })
      }
   }

   //插入一条就诊记录
   fun insertVisit(hfTime: String, formName: String, hfFormId: Long,clinicId: String, invoke: (HttpResultK<*>) -> Unit) {
      // Records a follow-up visit against a clinic. hfFormId goes out as a Long, and the
      // HttpResultK is passed to handleSuccessNoParse together with invoke.
      val data = HashMap<String, Any>()
      data["hfTime"] = hfTime
      data["formName"] = formName
      data["hfFormId"] = hfFormId
      data["clinicId"] = clinicId

      val postData = BasePostData("/doctorapi/xk/inq/insertVisit", data)
      launchUI {
         handleExceptionError(
            {
               val result = api().insertVisit(postData)
               handleSuccessNoParse(result, invoke)
            },
            { },
            { })
      }
   }

//删除一条就诊记录
   fun deleteVisit(id: String, invoke: (HttpResultK<*>) -> Unit) {
      // Removes one visit record by id, passing the result back the same way insertVisit does.
      val data = HashMap<String, Any>()
      data["id"] = id
      val postData = BasePostData("/doctorapi/xk/inq/deleteVisit", data)
      launchUI {
         handleExceptionError(
            {
               val result = api().deleteVisit(postData)
               handleSuccessNoParse(result, invoke)
            },
            { },
            { })
      }
   }

    /**
     * Creates or updates an inquiry prescription. Lists are added only when non-empty, strings
     * only when non-empty, useFunction only when not null, and type falls back to "0" when null.
     * Example: type null, num "" and useFunction false send type "0" and useFunction false, with
     * no num key.
     */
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
        invoke: (result: HttpResultK<SignData>) -> Unit
    ) {
        val params = HashMap<String, Any>()
        params["clinicId"] = clinicId
        if (CollectionUtils.isNotEmpty(rxIcdList)) {
            params["rxIcdList"] = rxIcdList!!
        }
        // Example: billList with two items and an empty medData sends those two items. When
        // medData is non-empty, its items take the billList key instead.
        if (CollectionUtils.isNotEmpty(billList)) {
            params["billList"] = billList!!
        }
        // When drug data is given it replaces the bill list
        if (CollectionUtils.isNotEmpty(medData)) {
            params["billList"] = medData!!
        }
        if (CollectionUtils.isNotEmpty(tcmDiseases)) {
            params["tcmDiseases"] = tcmDiseases!!
        }
        if (CollectionUtils.isNotEmpty(tcmSyndromes)) {
            params["tcmSyndromes"] = tcmSyndromes!!
        }
        params["status"] = status
        // An empty id leaves the key out. An empty doctorRejectReason is handled the same way.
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

        params["type"] = type ?: "0"

        val postUrl = "/doctorapi/xk/inq/insertRx"
        val postData = BasePostData(postUrl, params)
        launchUI {
            // The insertRx called here takes the built BasePostData and the callback, so it is a
            // different function from this one, not a recursive call.
            handleExceptionError(block = {
                insertRx(postData, invoke)
            }, error = {
            }, complete = {
            })
        }
    }


    /**
     * Submits a medical-shop prescription. The top level carries the message id, certificate id,
     * clinic id, the optional hlyyLevelCode and, when non-empty, the icds maps. The prescription
     * itself is nested under rp as a map with the number 0 as type, hospitalId and the bill list,
     * plus disease code, disease name and medType when they are present.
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
        invoke: (result: HttpResultK<SignData>) -> Unit
    ) {
        val params = HashMap<String, Any>()
        params["clinicId"] = clinicId
        params["msgId"] = msgId
        params["certificateId"] = certificateId
        if (!TextUtils.isEmpty(hlyyLevelCode)) {
            params["hlyyLevelCode"] = hlyyLevelCode ?: ""
        }
        if (CollectionUtils.isNotEmpty(icds)) {
            params["icds"] = icds
        }
        // rp is built as a separate map and stored as one value, so the server receives a nested
        // object. The map is typed Any?, so nullable entries in the bill list are allowed.
        val medRpMap = HashMap<String, Any?>()
        medRpMap["type"] = 0
        medRpMap["hospitalId"] = hospitalId
        medRpMap["billList"] = rp
        // diseCode and diseName are added only when not blank, so a whitespace-only code or name
        // is dropped.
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
        // A fresh BooleanRef, starting false, is made for each call and handed to both
        // requestMedShopRx and medShopRxScope. A value one of them sets in element is then visible
        // to the other.
        val isResponseHandled = Ref.BooleanRef()
        launchUI {
            // onRequestError is not called directly here. It goes into medShopRxScope, and the
            // function that call returns becomes the completion block.
            this@HomeViewModel.handleExceptionError4AppWithResult(
                block = {
                    requestMedShopRx(postData, invoke, isResponseHandled)
                },
                error = { },
                complete = medShopRxScope(isResponseHandled, onRequestError)
            )
        }
    }

    /**
     * Same overall shape as insertMedShopRx, but posted to insertClinicZyRxDetail. Every rp field
     * is sent even when empty, and type is the string "2" rather than the number 0. The disease
     * and syndrome lists go to the top level as tcmDiseases and tcmSyndromes even when empty.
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
        invoke: (result: HttpResultK<SignData>) -> Unit
    ) {
        val params = HashMap<String, Any>()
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
        // toList copies the caller's lists at the moment the body is built, so later edits to
        // medData, bbData or bzData do not reach this request.
        medRpMap["billList"] = medData.toList()
        params["rp"] = medRpMap
        params["tcmDiseases"] = bbData.toList()
        params["tcmSyndromes"] = bzData.toList()


        val postUrl = "/doctorapi/xk/medicalClinic/rx/insertClinicZyRxDetail"
        val postData = BasePostData(postUrl, params)
        // Same shared-flag arrangement as insertMedShopRx, with its own BooleanRef for each call,
        // handed here to requestMedShopChineseMedRx and medShopChineseMedRxScope.
        val isResponseHandled = Ref.BooleanRef()
        launchUI {
            this@HomeViewModel.handleExceptionError4AppWithResult(
                block = {
                    requestMedShopChineseMedRx(
                        postData,
                        invoke, isResponseHandled
                    )
                },
                error = { },
                complete = medShopChineseMedRxScope(isResponseHandled, onRequestError)
            )
        }
    }

    /**
     * Re-issues a prescription. Its id is sent under id, and the againRx called below takes
     * BasePostData, so it is a different function from this one.
     */
    fun againRx(rxId: String, invoke: (result: HttpResultK<*>) -> Unit) {
        val params = HashMap<String, Any>()
        params["id"] = rxId

        val http = "/doctorapi/xk/inq/againRx"
        val postData = BasePostData(http, params)
        launchUI {
            handleExceptionError(block = {
                againRx(postData, invoke)
            }, error = {
            }, complete = {
            })
        }
    }

    /**
     * Withdraws a clinic prescription through a request object that is built with this ViewModel
     * and invoked with the block's receiver.
     */
    fun withdrawalClinicRxV2(rxId:String, invoke: (HttpResultK<*>) -> Unit) {
        val requestBodyContent: HashMap<String, Any> = HashMap()
        requestBodyContent.put("rxId", rxId)
        val data = BasePostData(
            "/doctorapi/online/rx/clinic/withdrawalClinicRxV2",
            requestBodyContent
        )
        launchUI {
            handleExceptionError(
                { WithdrawalClinicRequest(this@HomeViewModel, data, invoke)(this) },
                { },
                { }
            )
        }
    }

    /**
     * Deletes an inquiry prescription. The prescription id is sent as id alongside clinicId, while
     * delClinicRx further down sends rxId to a medicalClinic path.
     */
    fun deleteRx(rxId:String,clinicId:String, invoke: (HttpResultK<*>) -> Unit) {
        val requestBodyContent: HashMap<String, Any> = HashMap()
        requestBodyContent.put("id", rxId)
        requestBodyContent.put("clinicId", clinicId)
        val data = BasePostData(
            "/doctorapi/xk/inq/deleteRx",
            requestBodyContent
        )
        launchUI {
            handleExceptionError(
                { deleteRxRequest(data, invoke) },
                { },
                { }
            )
        }
    }

    /**
     * Posts to the same insertRx path as insertRx, but first filters the ICD list down to the
     * selected entries. The status is a String here, and an empty rxId leaves id out.
     */
    fun insertRxWithParams(
        clinicId: String,
        rxIcdList: List<Icd>,
        billList: List<InquiryServiceInsideDto>,
        status: String,
        rxId: String,
        invoke: (HttpResultK<*>) -> Unit
    ) {
        val requestBodyContent: HashMap<String, Any> = HashMap()
        requestBodyContent.put("clinicId", clinicId)
//         Icd  选中 赋值 icdName  提交
        val rxIcdListNews: ArrayList<Icd> = ArrayList()
        // Every entry with a null or empty icdName gets diseaseName first, selected or not, so
        // unselected objects in the caller's list change too. Example: three ICDs with only the
        // second selected produce a one-item rxIcdList.
        for (item in rxIcdList) {
            if (item.icdName.isNullOrEmpty()) {
                item.icdName = item.diseaseName
            }
            if (item.isSelect) {
                rxIcdListNews.add(item)
            }

        }
        requestBodyContent.put("rxIcdList", rxIcdListNews)
        requestBodyContent.put("billList", billList)
        requestBodyContent.put("status", status)
        if (rxId.isNotEmpty()) requestBodyContent.put("id", rxId)
        val data = BasePostData(
            "/doctorapi/xk/inq/insertRx",
            requestBodyContent
        )
        launchUI {
            handleExceptionError(
                { InsertRxWithParamsRequest(this@HomeViewModel, data, invoke).request() },
                { },
                { }
            )
        }

    }
   /**
    * Reports CA sign job results for clinic records. The jobs list is sent as the caller's own
    * list, with nothing else in the body.
    */
   fun clinicSignJobResultV2(
        jobs: MutableList<CaSignData>,
       invoke: (HttpResultK<*>) -> Unit
    ) {
        val requestBodyContent: HashMap<String, Any> = HashMap()
        requestBodyContent["jobs"] = jobs
        val data = BasePostData("/doctorapi/xk/inq/ca/clinicSignJobResultV2", requestBodyContent)
        launchUI {
            handleExceptionError(
                {requestClinicSignJobResultV2(data,invoke)},
                { },
                { }
            )
        }
    }

    /**
     * 处方开具完成确认
     */
    fun rxSignJobResultV2(jobs: MutableList<CaSignData>, invoke: (HttpResultK<*>) -> Unit) {
        // Uses the DConstants.RX_SIGN_JOB_RESULT_V2 path, and the body holds only jobs, unlike
        // caSignJobResultV2, which adds type.
        val requestBodyContent: HashMap<String, Any> = HashMap()
        requestBodyContent["jobs"] = jobs
        val data = BasePostData(DConstants.RX_SIGN_JOB_RESULT_V2, requestBodyContent)
        launchUI {
            handleExceptionError(
                { signJobResultV2Request(data, invoke) },
                { },
                { }
            )
        }
    }

    /**
     *  处方CA签名，接口调用结果返回
     */
    fun caSignJobResultV2(
        jobs: MutableList<CaSignData>, type: Int, invoke: (HttpResultK<*>) -> Unit
    ) {
        // Sends jobs plus the numeric type to DConstants.CA_SIGN_JOB_RESULT_V2. The
        // caSignJobResultV2 called below takes BasePostData, so it is a different function.
        val requestBodyContent: HashMap<String, Any> = HashMap()
        requestBodyContent.put("jobs", jobs)
        requestBodyContent.put("type", type)
        val data = BasePostData(
            DConstants.CA_SIGN_JOB_RESULT_V2, requestBodyContent
        )
        launchUI {
            handleExceptionError(
                { caSignJobResultV2(data, invoke) },
                { },
                { }
            )
        }
    }
    /**
     *  接收尚未医嘱签名的处方信息，接口调用结果返回
     */
    fun medReceiveCaSignJobResultV2(
        jobs: MutableList<CaSignData>, type: Int, invoke: (HttpResultK<*>) -> Unit
    ) {
        // Same body shape as caSignJobResultV2, but sent to the path for prescriptions that were
        // received before their order signature.
        val requestBodyContent: HashMap<String, Any> = HashMap()
        requestBodyContent.put("jobs", jobs)
        requestBodyContent.put("type", type)
        val data = BasePostData(
            DConstants.MED_RECEIVE_CA_SIGN_JOB_RESULT_V2, requestBodyContent
        )
        launchUI {
            handleExceptionError(
                { medReceiveCaSignJobResultV2Request(data, invoke) },
                { },
                { }
            )
        }
    }

    // Each request builds a BasePostData body and runs it through launchUI and handleExceptionError.

    /**
     * 医生开药签名 (获取结果V2)
     */

    fun medCaSignJobResultV2(jobs: List<CaSignData>, type: Int, invoke: (HttpResultK<*>.() -> Unit)) {
        // hashMapOf builds jobs and type together. invoke has a receiver type, so the returned
        // HttpResultK becomes this inside the caller's lambda.
        val params: HashMap<String, Any> = hashMapOf("jobs" to jobs, "type" to type)
        val data = BasePostData(DConstants.MED_CA_SIGN_JOB_RESULT_V2, params)
        launchUI {
            handleExceptionError({
                invoke(apiService.medCaSignJobResultV2(data))
            }, {
            }, {
            })
        }
    }

    /**
     * 外延处方签名 (获取结果V2)
     */

    fun medExtendCaSignJobResultV2(jobs: List<CaSignData>, type: Int, invoke: (HttpResultK<*>.() -> Unit)) {
        // Identical to medCaSignJobResultV2 except for the endpoint constant and the apiService
        // method.
        val params: HashMap<String, Any> = hashMapOf("jobs" to jobs, "type" to type)
        val data = BasePostData(DConstants.MED_EXTEND_CA_SIGN_JOB_RESULT_V2, params)
        launchUI {
            handleExceptionError({
                invoke(apiService.medExtendCaSignJobResultV2(data))
            }, {
            }, {
            })
        }
    }

    /**
     * 门诊处方签名 V2
     */

    fun rxSignJobV2(status: Int, rxId: Long, id: Long, invoke: (HttpResultK<SignData>.() -> Unit)) {
        // Unlike the other sign calls, the body is a list holding one map, so a single job with
        // status, rxId and id is sent as a one-element list. The ids are Longs here.
        val params = arrayListOf<HashMap<String, Any>>()
        params.add(hashMapOf("status" to status, "rxId" to rxId, "id" to id))
        val data = BasePostData("/doctorapi/xk/ca/rxSignJobV2", params)
        launchUI {
            handleExceptionError({
                invoke(apiService.rxSignJobV2(data))
            }, {
            }, {
            })
        }
    }

    /**
     * 处方审核签名 V2接口
     */

    fun rxAuditSignJobV2(status: Int, rxId: String, id: String, invoke: (HttpResultK<SignData>.() -> Unit)) {
        // rxId and id are Strings here, while rxSignJobV2 takes Longs. The reply is typed as
        // SignData and becomes the receiver of invoke.
        val params: HashMap<String, Any> = hashMapOf("status" to status, "rxId" to rxId, "id" to id)
        val data = BasePostData("/doctorapi/xk/medicalClinic/rxAudit/ca/rxAuditSignJobV2", params)
        launchUI {
            handleExceptionError({
                invoke(apiService.rxAuditSignJobV2(data))
            }, {
            }, {
            })
        }
    }

    /**
     * 外延处方审核签名 V2接口
     */

    fun rxExtendAuditSignJobV2(status: Int, rxId: String, id: String, invoke: (HttpResultK<SignData>.() -> Unit)) {
        // Net-audit counterpart of rxAuditSignJobV2, with the same three-key body.
        val params: HashMap<String, Any> = hashMapOf("status" to status, "rxId" to rxId, "id" to id)
        val data = BasePostData("/doctorapi/net/rxAudit/ca/rxAuditSignJobV2", params)
        launchUI {
            handleExceptionError({
                invoke(apiService.rxExtendAuditSignJobV2(data))
            }, {
            }, {
            })
        }
    }

    /**
     * 查询诊所医生配置信息
     */

    fun findHospitalSignatureByDoctorId(doctorId: String, invoke: (HospitalSignature.() -> Unit)) {
        // The doctor's id is sent under the key id. The resulting HospitalSignature becomes the
        // receiver of invoke.
        val params: HashMap<String, Any> = hashMapOf("id" to doctorId)
        val data = BasePostData("/doctorapi/xk/doctor/findHospitalSignatureByDoctorId", params)
        launchUI {
            handleExceptionError({
                FindHospitalSignatureByDoctorIdRequest(this@HomeViewModel, data, invoke)(this)
            }, {
            }, {
            })
        }
    }

    fun findClinicRxDetail(rxId: String, invoke: (MedPrescriptionCheckEntity.() -> Unit)) {

        // Looks up one audit prescription by rxId. The detail is parsed as
        // MedPrescriptionCheckEntity and handed to invoke as its receiver.
        val params: HashMap<String, Any> = hashMapOf("rxId" to rxId)

        val data = BasePostData("/doctorapi/xk/medicalClinic/rxAudit/findClinicRxDetail", params)
        launchUI {
            handleExceptionError({
                requestClinicRxDetail(data, invoke)
            }, {
            }, {
            })
        }
    }

    /**
     * This call goes straight through ApiStorage's drug interface, not apiService, and sends the
     * header and params taken from BasePostData. getResponseData extracts the body, and invoke
     * accepts null for it.
     */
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
        // The page size is fixed at 20. startTime, endTime and searchKey are sent even when empty,
        // type is dropped when blank, and the serviceStatus list is sent as passed.
        val map: HashMap<String, Any> = HashMap()
        map["startTime"] = startTime
        map["endTime"] = endTime
        map["pageNo"] = pageNo
        map["pageSize"] = 20
        map["serviceStatus"] = serviceStatus
        map["searchKey"] = searchKey
        if (type.isNotBlank()) {
            map["type"] = type
        }
        val data = BasePostData("/doctorapi/doctor/service/findDoorCareOrders", map)
        launchUI {
            handleExceptionError4AppWithResult({
                // apiStore takes a call builder, the request data, a success lambda and a failure
                // lambda. invoke may therefore get null either from the failure lambda or from
                // getResponseData on success, and it is nullable itself, so a missing callback is
                // skipped.
                apiStore({ ApiStorage.commonServiceApi.fetchServiceOrderList(it.header, it.params) },
                    data,
                    {
                        invoke?.invoke(it.getResponseData())
                    }, {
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
        // Each optional value is added only when not null, so an empty string is still sent.
        val map: HashMap<String, Any> = HashMap()
        map["id"] = id
        map["serviceId"] = serviceId
        map["serviceStatus"] = serviceStatus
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
        // The QR content goes under orderQrCode, not under its parameter name.
        qrContent?.let {
            map["orderQrCode"] = it
        }
        verificationCode?.let {
            map["verificationCode"] = it
        }
        val data = BasePostData("/doctorapi/doctor/service/updateServiceStatusById", map)
        launchUI {
            handleExceptionError4AppWithResult({
                // On success the whole HttpResultK goes to invoke. apiStore's failure lambda is
                // empty, so only the handler's error slot reaches onError.
                apiStore({ ApiStorage.commonServiceApi.commonApi.fetchCommon(headers = it.header, params = it.params) },
                    data,
                    {
                        invoke?.invoke(it)
                    }, {

                    })
            }, {
                // The handler's error reaches onError as its message, and orEmpty turns a null
                // message into an empty string.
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
        // Only id is required. agreeSignHos is added when not null, and the whole result goes to
        // invoke on success.
        val map: HashMap<String, Any> = HashMap()
        map["id"] = id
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
        // id is added only when given. The photo list goes under recordPhotos, while
        // insertOrUpdateApplySheetServiceRecord uses recordsPhotos.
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


    /**
     * 上门拒绝 测评详情
     */
    fun insertOrUpdateServiceEstimate(
        healthAssessment: String,
        nursingNeedsAssessment: String,
        otherSpecialCircumstances: String,
        appointmentRegistrationId: String,
        insertOrUpdate: Int,
        id: String?,
        pastNursingTimes: String,
        pastSpecialCircumstances: String,
        pastOther: String,
        currentConsciousness: String,
        currentCommunication: String,
        currentSelfCare: String,
        currentExercise: String,
        currentEating: String,
        currentDefecation: String,
        currentEmotion: String,
        lastHospitalNameDept: String,
        lastHospitalDiagnosis: String,
        remoteResult: String,
        remoteReason: String,
        remoteRecordPerson: String,
        remoteRecordTime: String,
        onsiteTemperature: String,
        onsitePulse: String,
        onsiteRespiration: String,
        onsiteBp: String,
        onsiteResult: String,
        onsiteReason: String,
        onsiteRemoteIsTrue: String,
        onsiteRemoteFalseReason: String,
        signRelationship: String,
        signImage: String,
        tubeConditions: List<String>,
        invoke: ((HttpResultK<*>) -> Unit)?
    ) {
        // 0 inserts a new estimate, any other value updates an existing one
        val url = if (insertOrUpdate == 0) "/doctorapi/doctor/service/insertServiceEstimate"
        else "/doctorapi/doctor/service/updateServiceEstimate"
        // Most assessment fields are sent even when empty. id is added only when not null, and
        // healthAssessment, nursingNeedsAssessment, appointmentRegistrationId, signRelationship
        // and signImage only when non-empty.
        val map = HashMap<String, Any>()
        if (id != null) {
            map["id"] = id
        }
        if (!TextUtils.isEmpty(healthAssessment)) {
            map["healthAssessment"] = healthAssessment
        }
        if (!TextUtils.isEmpty(nursingNeedsAssessment)) {
            map["nursingNeedsAssessment"] = nursingNeedsAssessment
        }
        // otherSpecialCircumstances and the whole past, current, remote and on-site groups below
        // are sent unconditionally, so the server receives every key on each insert or update.
        map["otherSpecialCircumstances"] = otherSpecialCircumstances
        if (!TextUtils.isEmpty(appointmentRegistrationId)) {
            map["appointmentRegistrationId"] = appointmentRegistrationId
        }
        map["pastNursingTimes"] = pastNursingTimes
        map["pastSpecialCircumstances"] = pastSpecialCircumstances
        map["pastOther"] = pastOther
        map["currentConsciousness"] = currentConsciousness
        map["currentCommunication"] = currentCommunication
        map["currentSelfCare"] = currentSelfCare
        map["currentExercise"] = currentExercise
        map["currentEating"] = currentEating
        map["currentDefecation"] = currentDefecation
        map["currentEmotion"] = currentEmotion
        map["lastHospitalNameDept"] = lastHospitalNameDept
        map["lastHospitalDiagnosis"] = lastHospitalDiagnosis
        map["remoteResult"] = remoteResult
        map["remoteReason"] = remoteReason
        map["remoteRecordPerson"] = remoteRecordPerson
        map["remoteRecordTime"] = remoteRecordTime
        map["onsiteTemperature"] = onsiteTemperature
        map["onsitePulse"] = onsitePulse
        map["onsiteRespiration"] = onsiteRespiration
        map["onsiteBp"] = onsiteBp
        map["onsiteResult"] = onsiteResult
        map["onsiteReason"] = onsiteReason
        map["onsiteRemoteIsTrue"] = onsiteRemoteIsTrue
        map["onsiteRemoteFalseReason"] = onsiteRemoteFalseReason
        if (!TextUtils.isEmpty(signRelationship)) {
            map["signRelationship"] = signRelationship
        }
        if (!TextUtils.isEmpty(signImage)) {
            map["signImage"] = signImage
        }
        map["tubeConditions"] = tubeConditions
        val data = BasePostData(url, map)
        launchUI {
            handleExceptionError4AppWithResult({
                // The flag chooses the helper as well as the url. 0 calls
                // HomeServiceHttpUtils.insertOrUpdateServiceEstimate, and any other value calls
                // updateServiceEstimate, each on the IO dispatcher.
                val result = if (insertOrUpdate == 0) {
                    withContext(IO) { HomeServiceHttpUtils.insertOrUpdateServiceEstimate(data) }
                } else {
                    withContext(IO) { HomeServiceHttpUtils.updateServiceEstimate(data) }
                }
                // invoke runs on the Main dispatcher, and the result is then returned so the
                // handler sees it as well.
                withContext(Main) { invoke?.invoke(result) }
                result
            }, {
            }, {
            })
        }
    }

    /**
     * Reads the estimate for one registration. The request runs on IO, then invoke gets the
     * HttpResultK on Main, with no success check before the callback.
     */
    fun selectServiceEstimateByRegistrationId(
        appointmentRegistrationId: String,
        invoke: (HttpResultK<DhtbhServiceEstimate>) -> Unit
    ) {
        val map = HashMap<String, Any>()
        map["appointmentRegistrationId"] = appointmentRegistrationId
        val data = BasePostData("/doctorapi/doctor/service/selectServiceEstimateByRegistrationId", map)
        launchUI {
            handleExceptionError4AppWithResult({
                val result = withContext(IO) {
                    HomeServiceHttpUtils.selectServiceEstimateByRegistrationId(data)
                }
                withContext(Main) { invoke(result) }
                result
            }, {
            }, {
            })
        }
    }

    /**
     * The body is an empty map, and the whole care configuration comes from the server. The IO and
     * Main switching follows the same pattern as the neighbouring estimate calls.
     */
    fun getAllCareConfig(invoke: (HttpResultK<HomeCareAllConfigEntity>) -> Unit) {
        val map = HashMap<String, Any>()
        val data = BasePostData("/doctorapi/doctor/service/getAllCareConfig", map)
        launchUI {
            handleExceptionError4AppWithResult({
                val result = withContext(IO) {
                    HomeServiceHttpUtils.getAllCareConfig(data)
                }
                withContext(Main) { invoke(result) }
                result
            }, {
            }, {
            })
        }
    }

    /**
     * Reads the nursing estimate records for a registration. invoke receives the full HttpResultK,
     * so the caller checks success itself.
     */
    fun selectEstimateRecordByRegistrationId(
        appointmentRegistrationId: String,
        invoke: (HttpResultK<NursingRecordsEntity>) -> Unit
    ) {
        val map = HashMap<String, Any>()
        map["appointmentRegistrationId"] = appointmentRegistrationId
        val data = BasePostData("/doctorapi/doctor/service/selectEstimateRecordByRegistrationId", map)
        launchUI {
            handleExceptionError4AppWithResult({
                val result = withContext(IO) {
                    HomeServiceHttpUtils.selectEstimateRecordByRegistrationId(data)
                }
                withContext(Main) { invoke(result) }
                result
            }, {
            }, {
            })
        }
    }

    fun findMedicalWasteDict(invoke: (List<MedicalWasteDict>) -> Unit) {
        val data = BasePostData("/doctorapi/doctor/service/findMedicalWasteDict", HashMap<String, Any>())
        launchUI {
            handleExceptionError4AppWithResult({
                val result = withContext(IO) {
                    HomeServiceHttpUtils.findMedicalWasteDict(data)
                }
                // invoke runs only when the result's object is non-null, so a reply without a list
                // gives no callback. The block still returns the result.
                withContext(Main) { result.`object`?.let(invoke); result }
            }, {
            }, {
            })
        }
    }


    /**
     * apiService is fetched lazily from HomeApiFactory's instance. The medical-waste, evaluation,
     * door-care detail, both clinic-prescription deletes and the ICD page calls use it.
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
        // medicalWasteType is left out when empty, and picture when null. The location and the
        // other fields are sent as given.
        if (!TextUtils.isEmpty(medicalWasteType)) {
            map["medicalWasteType"] = medicalWasteType
        }
        map["medicalWasteName"] = medicalWasteName
        map["remark"] = remark
        map["number"] = number
        if (picture != null) {
            map["picture"] = picture
        }
        val data = BasePostData("/doctorapi/doctor/service/insertMedicalWaste", map)
        launchUI {
            handleExceptionError4AppWithResult(
                    {
                        // invoke receives the result whether or not it reports success, and the
                        // block then returns it to the handler.
                        val result = service.insertMedicalWaste(data)
                        invoke(result)
                        result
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
        // All six evaluation fields are sent unconditionally. The memberId and memberName passed
        // here are sent as given.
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
                        result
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
        // Looks up one door-care order by its appointment id.
        val map = HashMap<String, Any>()
        map["id"] = id
        val data = BasePostData("/doctorapi/doctor/service/queryById", map)
        launchUI {
            handleExceptionError4AppWithResult(
                    {
                        val result = service.queryById(data)
                        // invoke gets result.data directly, with no success check in this block.
                        invoke(result.data)
                        result
                    },
                    { },
                    { }
            )
        }
    }

    /**
     * Deletes a medical-clinic prescription, sending rxId and clinicId. invoke receives the String
     * data without a success check.
     */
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
                        result
                    },
                    { },
                    { }
            )
        }
    }

    /**
     * Same body as delClinicRx, posted to the net prescription path through delExtendClinicRx.
     */
    fun delExtendClinicRx(rxId: String, clinicId: String, invoke: (String) -> Unit) {
        val map = HashMap<String, Any>()
        map["rxId"] = rxId
        map["clinicId"] = clinicId
        val data = BasePostData("/doctorapi/net/rx/delClinicRx", map)
        launchUI {
            handleExceptionError4AppWithResult(
                    {
                        val result = service.delExtendClinicRx(data)
                        invoke(result.data)
                        result
                    },
                    { },
                    { }
            )
        }
    }

    /**
     * The page size is fixed at 10. searchKey, key and batchNo are each left out when empty, so a
     * call with only pageNo pages through the whole ICD list.
     */
    fun findIcdPage(pageNo: Int, searchKey: String = "", key: String = "", batchNo: String, invoke: (List<Icd>) -> Unit) {
        val map = HashMap<String, Any>()
        map["pageSize"] = 10
        map["pageNo"] = pageNo
        if (!TextUtils.isEmpty(searchKey)) {
            map["searchKey"] = searchKey
        }
        if (!TextUtils.isEmpty(key)) {
            map["key"] = key
        }
        if (!TextUtils.isEmpty(batchNo)) {
            map["batchNo"] = batchNo
        }

        val data = BasePostData("/doctorapi/xk/doctor/findicdpage", map)
        launchUI {
            handleExceptionError4AppWithResult(
                    {
                        val result = service.findIcdPage(data)
                        invoke(result.data)
                        result
                    },
                    { },
                    { }
            )
        }
    }

    /**
     * Fetches up to 999 drugs as a single first page, so the caller receives the whole list at
     * once when the hospital's catalogue fits within that size.
     */
    fun findDrugPage(searchKey: String, drugType: Int, hospitalId: String, hasLoading: Boolean, invoke: (List<AddUseDrugBean>) -> Unit){
        val map = hashMapOf<String,Any>().apply {
            if(!TextUtils.isEmpty(searchKey))
                put("searchKey", searchKey)
            put("hospitalId",hospitalId)
            put("pageSize",999)
            put("pageNo",1)
            put("drugType",drugType)
        }
        val postData = BasePostData("/doctorapi/xk/medicalClinic/rx/findDrugPage", map)
        launchUI {
            handleExceptionError4AppWithResult(
                block = {
                    val result = repository.post<Page<AddUseDrugBean>>(postData)
                    if (result.isSuccess) {
                        // invoke runs only for a successful result. Missing page data or records
                        // become an empty list, and the result is still returned to the handler.
                        invoke.invoke(result.getData()?.records?.toList()?: mutableListOf())
                    }
                    result
                },
                error = {},
                complete = {},
                hasLoading = hasLoading
            )
        }

    }

    /**
     * 药品
     * searchKey	可根据关键字进行搜索
     * type	药品类型
     * hospitalId	机构id
     *
     */
    fun findDrugPageV2(
        searchKey: String = "",
        drugType: Int = 0,
        hospitalId: String = "",
        hasLoading: Boolean = false,
        invoke: (List<AddUseDrugBean>) -> Unit
    ){
        // Same request shape as findDrugPage, but sent to findDrugPageV2. Every parameter has a
        // default here, and the drug type goes under the key type instead of drugType.
        val map = hashMapOf<String,Any>().apply {
            if(!TextUtils.isEmpty(searchKey))
                put("searchKey", searchKey)
            put("hospitalId",hospitalId)
            put("pageSize",999)
            put("pageNo",1)
            put("type",drugType)
        }
        // Success handling matches findDrugPage: a missing page or record list becomes an empty
        // list for invoke.
        val postData = BasePostData("/doctorapi/online/rx/clinic/findDrugPageV2", map)
        launchUI {
            handleExceptionError4AppWithResult(
                block = {
                    val result = repository.post<Page<AddUseDrugBean>>(postData)
                    if (result.isSuccess) {
                        invoke.invoke(result.getData()?.records?.toList()?: mutableListOf())
                    }
                    result
                },
                error = {},
                complete = {},
                hasLoading = hasLoading
            )
        }

    }

    /**
     * 提交电子处方
     */
    fun uploadRxByChannel(clinicId: String,rp: Rp, invoke: (UploadRxByChannelEntity) -> Unit){
        // Sends the whole Rp object under rp, next to clinicId.
        val map = hashMapOf<String,Any>().apply {
            put("clinicId", clinicId)
            put("rp", rp)
        }
        val postData = BasePostData("/doctorapi/xk/medicalClinic/rx/uploadRxByChannel", map)
        launchUI {
            handleExceptionError4AppWithResult(
                block = {
                    val result = repository.post<UploadRxByChannelEntity>(postData)
                    if (result.isSuccess) {
                        // A successful reply without data gives invoke a new default
                        // UploadRxByChannelEntity instead of null.
                        invoke.invoke(result.getData() ?: UploadRxByChannelEntity())
                    }
                    result
                },
                error = {},
                complete = {}
            )
        }

    }

    /**
     * 根据身份证号、时间查找所有历史就诊信息列表
     */
    fun findMedicalRecordGC(idCard: String, openTime: String, invoke: (List<GCHospitalMedicalRecordEntity>) -> Unit){
        // findMedicalRecordGC and findMedicalRecordTS post the same body to the same path. They
        // differ only in the entity type the reply is parsed into.
        val map = hashMapOf<String,Any>().apply {
            put("idCard", idCard)
            put("openTime", openTime)
        }
        val postData = BasePostData("/doctorapi/xk/medicalClinic/rxAudit/findMedicalRecord", map)
        launchUI {
            handleExceptionError4AppWithResult(
                block = {
                    val result = repository.post<List<GCHospitalMedicalRecordEntity?>>(postData)
                    if (result.isSuccess) {
                        // The list is parsed with nullable elements and cast to the non-null
                        // element type that invoke expects. Because of type erasure, the elements
                        // themselves are not checked by this cast.
                        invoke.invoke(result.getData() as List<GCHospitalMedicalRecordEntity>)
                    }
                    result
                },
                error = {},
                complete = {}
            )
        }

    }

    /**
     * 根据身份证号、时间查找所有历史就诊信息列表
     */
    fun findMedicalRecordTS(idCard: String, openTime: String, invoke: (List<TSHospitalMedicalRecordEntity>) -> Unit){
        val map = hashMapOf<String,Any>().apply {
            put("idCard", idCard)
            put("openTime", openTime)
        }
        val postData = BasePostData("/doctorapi/xk/medicalClinic/rxAudit/findMedicalRecord", map)
        launchUI {
            handleExceptionError4AppWithResult(
                block = {
                    val result = repository.post<List<TSHospitalMedicalRecordEntity?>>(postData)
                    if (result.isSuccess) {
                        // Same cast as the GC variant, for TSHospitalMedicalRecordEntity.
                        invoke.invoke(result.getData() as List<TSHospitalMedicalRecordEntity>)
                    }
                    result
                },
                error = {},
                complete = {}
            )
        }

    }

    /**
     * 根据身份证号、时间查找历史就诊信息
     */
    fun findEsOutpatientPageEF(idCard: String, openTime: String, invoke: (EFHospitalMedicalRecordEntity) -> Unit){
        // Requests up to 1000 outpatient records on the first page.
        val map = hashMapOf<String,Any>().apply {
            put("idCard", idCard)
            put("openTime", openTime)
            put("pageSize", 1000)
            put("pageNo", 1)
        }
        val postData = BasePostData("/doctorapi/xk/medicalClinic/rxAudit/findEsOutpatientPage", map)
        launchUI {
            handleExceptionError4AppWithResult(
                block = {
                    val result = repository.post<Page<EFHospitalMedicalRecordEntity>>(postData)
                    if (result.isSuccess) {
                        // Only the first record of the returned page is passed to invoke.
                        invoke.invoke(result.getData()?.records?.toList()?.get(0) as EFHospitalMedicalRecordEntity)
                    }
                    result
                },
                error = {},
                complete = {}
            )
        }

    }


    /**
     * The ID card is sent under the lower-case key idcard, unlike the idCard used by the
     * neighbouring record queries.
     */
    fun findNetdMedicalRecord(idCard: String, recordType: String, openTime: String, invoke: (List<NetMedicalRecordEntity>) -> Unit) {
        val map = hashMapOf<String, Any>()
        map.put("idcard", idCard)
        map.put("recordType", recordType)
        map.put("openTime", openTime)
        val data = BasePostData<HashMap<String, Any>>("/doctorapi/xk/medicalClinic/rxAudit/findNetdMedicalRecord", map)
        launchUI {
            handleExceptionError4AppWithResult({
                repo.findNetdMedicalRecord(data).apply {
                    // handleRemoteDataLoading is given the repository result and calls back with
                    // it, and invoke then receives that result's rec field.
                    handleRemoteDataLoading(this) { result ->
                        invoke(result.rec)
                    }
                }
            }, {},
                {})
        }
    }

    /**
     * 患者病史用药记录
     */
    fun findMedicalRecordDetailsGC(idCard: String, mzid: String, invoke: (List<GCHospitalHistoryMedicalRecordMedEntity>) -> Unit) {
        // Sends the ID card together with the visit number mzid. The medication records come back
        // through rec as a list.
        val map = hashMapOf<String, Any>()
        map.put("idCard", idCard)
        map.put("mzid", mzid)
        val data = BasePostData<HashMap<String, Any>>("/doctorapi/xk/medicalClinic/rxAudit/findMedicalRecordDetails", map)
        launchUI {
            handleExceptionError4AppWithResult({
                repo.findMedicalRecordDetailsGC(data).apply {
                    handleRemoteDataLoading(this) { result ->
                        invoke(result.rec)
                    }
                }
            }, {},
                {})
        }
    }

    /**
     * 患者病史用药记录
     */
    fun findDetailEF(idCard: String, outpatFromNo: String, invoke: (EFHospitalMedicalRecordDetailEntity) -> Unit) {
        // Sends the ID card with outpatFromNo to findDetail. The single detail entity comes back
        // through rec.
        val map = hashMapOf<String, Any>()
        map.put("idCard", idCard)
        map.put("outpatFromNo", outpatFromNo)
        val data = BasePostData<HashMap<String, Any>>("/doctorapi/xk/medicalClinic/rxAudit/findDetail", map)
        launchUI {
            handleExceptionError4AppWithResult({
                repo.findDetailEF(data).apply {
                    handleRemoteDataLoading(this) { result ->
                        invoke(result.rec)
                    }
                }
            }, {},
                {})
        }
    }

    fun getDocSignCDZL(rxId: String, serviceType: String, invoke: (List<DoctorSignCDZLEntity>) -> Unit) {
        PrefUtils.getInstance().getQDCode()
        val map = hashMapOf<String, Any>()
        map.put("rxId", rxId)
        // serviceType is sent under the key source. This call uses handleExceptionErrorNoLoading
        // instead of the handlers used elsewhere.
        map.put("source", serviceType)
        val data = BasePostData<HashMap<String, Any>>("/doctorapi/net/rxAudit/getDocSign", map)
        launchUI {
            handleExceptionErrorNoLoading({
                repo.getDocSignCDZL(data).apply {
                    handleRemoteDataLoading(this) { result ->
                        invoke(result.rec)
                    }
                }
            }, {}, {})
        }
    }

    /**
     * 计算药量天数
     * @ypsl：药品数量
     * @slgx： 每天几次
     * @dcjl： 每次剂量
     * @dcjldw：每次剂量单位
     * @yypl：用药频率
     */
    fun caclDaysOfMedicine(
        ypsl: String,
        slgx: String,
        dcjl: String,
        yypl: String,
        dcjldw: String,
        drugId: Long,
        invoke: (DrugDayEntity) -> Unit
    ) {
        // Every input is sent as given under its short key, with drugId as a Long. The day count
        // is worked out by the server, and the reply arrives as DrugDayEntity through rec.
        val map = hashMapOf<String, Any>()
        map.put("ypsl", ypsl)
        map.put("slgx", slgx)
        map.put("dcjl", dcjl)
        map.put("dcjldw", dcjldw)
        map.put("yypl", yypl)
        map.put("drugId", drugId)
        val data = BasePostData<HashMap<String, Any>>("/doctorapi/xk/medicalClinic/calculatorDaysOfMedication", map)
        launchUI {
            handleExceptionError4App({
                repo.caclDaysOfMedicine(data).apply {
                    handleRemoteDataLoading(this) { result ->
                        invoke(result.rec)
                    }
                }
            }, {},
                {}, false)
        }
    }

    fun getMaxDaysOfMedication(invoke: (MaxMedicationDaysEntity) -> Unit) {
        // The body is an empty map, and the maximum days come entirely from the server. As in
        // caclDaysOfMedicine, the handler gets false as its last argument.
        val data = BasePostData<HashMap<String, Any>>("/doctorapi/xk/medicalClinic/getMaxDaysOfMedication", hashMapOf())
        launchUI {
            handleExceptionError4App({
                repo.getMaxDaysOfMedication(data).apply {
                    handleRemoteDataLoading(this) { result ->
                        invoke(result.rec)
                    }
                }
            }, {},
                {}, false)
        }
    }



    /**
     * Looks up a hospital agreement by type, using a request object invoked with the block's
     * receiver. invoke accepts null.
     */
    fun findHospitalAgreementById(type: String, invoke: (HomeCareAgreeEntity?) -> Unit) {
        val body = HashMap<String, Any>()
        body["type"] = type
        val data = BasePostData("/doctorapi/hospitalAgreement/findHospitalAgreementById", body)
        launchUI {
            handleExceptionError4App({
                FindHospitalAgreementByIdRequest(this@HomeViewModel, data, invoke)(this)
            }, {
            }, {
            })
        }
    }

    /**
     * Fetches the care protocol for a hospital. queryProtocolByHospitalIdBlock receives the body
     * and the nullable-result callback.
     */
    fun queryProtocolByHospitalId(hospitalId: String, invoke: (HomeCareProtocolEntity?) -> Unit) {
        val body = HashMap<String, Any>()
        body["hospitalId"] = hospitalId
        val data = BasePostData("/doctorapi/doctor/service/queryProtocolByHospitalId", body)
        launchUI {
            handleExceptionError4App({
                queryProtocolByHospitalIdBlock(data, invoke)
            }, {
            }, {
            })
        }
    }

    /**
     * Loads a dictionary by its type. The entries are parsed as NationalityEntity.
     */
    fun findDictByType(dictType: String, invoke: (List<NationalityEntity>) -> Unit) {
        val body = HashMap<String, Any>()
        body["dictType"] = dictType
        val data = BasePostData("/doctorapi/online/rx/clinic/findDictByType", body)
        launchUI {
            handleExceptionError4App({
                findDictByTypeRequest(data, invoke)
            }, {
            }, {
            })
        }
    }

    fun queryKnowledgeInside(
        page: Int,
        pageSize: Int,
        key: String,
        invoke: (KnowledgeInsideDataEntity?) -> Unit
    ) {
        val body = HashMap<String, Any>()
        body["kgBaseId"] = KNOWLEDGE_INSIDE_BASE_ID
        body["kgBaseName"] = KNOWLEDGE_INSIDE_BASE_NAME
        body["pageSize"] = pageSize
        // The paging key here is page, not the pageNo used by the other list calls.
        body["page"] = page
        body["key"] = key
        val data = BasePostData("/doctorapi/xk/inside/query", body)
        launchUI {
            handleExceptionError4AppWithResult({
                // key is passed to the request helper as well as placed in the body.
                queryKnowledgeInsideRequest(data, key, invoke)
            }, {
            }, {
            })
        }
    }

    fun queryKnowledgeInsideDetail(id: String, invoke: (String?) -> Unit) {
        val body = HashMap<String, Any>()
        // method is the fixed value detail, and id picks the entry. invoke receives a String that
        // may be null.
        body["method"] = "detail"
        body["id"] = id
        val data = BasePostData("/doctorapi/xk/inside/queryDetail", body)
        launchUI {
            handleExceptionError4AppWithResult({
                queryKnowledgeInsideDetailRequest(data, invoke)
            }, {
            }, {
            })
        }
    }

    /**
     * The province, city, area and street lists all go through findApplySheetRegionList. Each
     * level sends only the id of the level above it, and the province list sends an empty body.
     */
    fun findApplySheetProvinceList(invoke: (List<ApplySheetRegionItem>) -> Unit) {
        findApplySheetRegionList("/doctorapi/province/findProvinceList", HashMap(), invoke)
    }

    fun findApplySheetCityList(provinceId: String, invoke: (List<ApplySheetRegionItem>) -> Unit) {
        findApplySheetRegionList(
            "/doctorapi/province/findCityList",
            hashMapOf("provinceId" to provinceId),
            invoke
        )
    }

    fun findApplySheetAreaList(cityId: String, invoke: (List<ApplySheetRegionItem>) -> Unit) {
        findApplySheetRegionList(
            "/doctorapi/province/findAreaList",
            hashMapOf("cityId" to cityId),
            invoke
        )
    }

    /**
     * The street path is findStreetsList, with a trailing s, while the other three paths use a
     * singular noun before List.
     */
    fun findApplySheetStreetList(areaId: String, invoke: (List<ApplySheetRegionItem>) -> Unit) {
        findApplySheetRegionList(
            "/doctorapi/province/findStreetsList",
            hashMapOf("areaId" to areaId),
            invoke
        )
    }

    fun findApplySheetServiceItemList(
        itemName: String,
        pageNo: Int,
        pageSize: Int,
        invoke: (RecordList<ApplySheetServiceItem>) -> Unit,
        onError: (() -> Unit)? = null
    ) {
        val body = HashMap<String, Any>()
        body["pageNo"] = pageNo
        body["pageSize"] = pageSize
        // A blank name means no filter, so the key is left out of the request
        if (itemName.isNotBlank()) {
            body["itemName"] = itemName
        }
        val data = BasePostData(
            "/doctorapi/xk/inquiry/inquiryHomeApplyServiceItem/findOperateServiceItemChargePage",
            body
        )
        launchUI {
            handleExceptionError4AppWithResult({
                // The ViewModel, the body and both callbacks are handed to
                // requestApplySheetServiceItemList. The handler's error slot also calls onError,
                // and the trailing false fills the hasLoading position.
                requestApplySheetServiceItemList(this@HomeViewModel, data, invoke, onError)
            }, {
                onError?.invoke()
            }, {
            }, false)
        }
    }

    // region 申请单

    /**
     * 查询申请单列表
     */
    fun findApplySheetOrderList(
        clinicId: String,
        invoke: (List<ApplySheetOrderResponseEntity>) -> Unit,
        onError: (() -> Unit)? = null
    ) {
        // The id is trimmed and sent as a Long when it parses, otherwise as the trimmed text.
        // Example: " 123 " goes out as 123, and "A12" stays "A12".
        val trimmedId = clinicId.trim()
        val params = HashMap<String, Any>().apply {
            put("clinicId", trimmedId.toLongOrNull() ?: trimmedId)
        }
        val postData = BasePostData("/doctorapi/xk/inquiry/inquiryHomeApplyMain/findPage", params)
        launchUI {
            // request, error handler, finish handler, show toast
            handleExceptionError4AppWithResult(
                {
                    val result = apiService.findApplySheetOrderList(postData)
                    val data = result.data
                    // invoke runs only when the result is a success and carries data. Otherwise
                    // onError is called, and the handler's error slot calls onError too.
                    if (result.isSuccess() && data != null) invoke(data) else onError?.invoke()
                    result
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
        // Same parse-then-check pattern as the order list, except that this single-order lookup
        // passes true in the hasLoading position.
        launchUI {
            handleExceptionError4AppWithResult(
                {
                    val result = apiService.findApplySheetOrderById(postData)
                    val data = result.data
                    if (result.isSuccess() && data != null) invoke(data) else onError?.invoke()
                    result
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
        // The page size is fixed at 20, and blank filters are left out. Both times are converted
        // from TimeUtils.PATTERN_10 to PATTERN_11 by convertDateString before sending.
        val params = HashMap<String, Any>().apply {
            put("pageNo", pageNo)
            put("pageSize", 20)
            put("sourceType", sourceType)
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
                // serviceStatus is sent under serviceType, as an Int when it parses and otherwise
                // as the original text. Example: "3" becomes 3, and "a" stays "a".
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
                    result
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
        // pageSize defaults to 50, and hospitalId is a Long. searchKey is sent even when empty,
        // unlike the blank-skipping workbench filters.
        val params = HashMap<String, Any>().apply {
            put("pageNo", pageNo)
            put("pageSize", pageSize)
            put("hospitalId", hospitalId)
            put("searchKey", searchKey)
        }
        val postData = BasePostData("/doctorapi/xk/inquiry/inquiryHomeApplyMain/getDoctorInfo", params)
        launchUI {
            handleExceptionError4AppWithResult(
                {
                    val result = apiService.findApplySheetDoctorList(postData)
                    val data = result.data
                    if (result.isSuccess() && data != null) invoke(data) else onError?.invoke()
                    result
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
        // Both ids become Longs when they parse. The doctor's display name and phone are sent as
        // the entity provides them.
        val params = HashMap<String, Any>().apply {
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
                    // invoke receives the result only on success, and onError runs otherwise, as
                    // well as from the handler's error slot.
                    if (result.isSuccess()) invoke?.invoke(result) else onError?.invoke()
                    result
                },
                { onError?.invoke() },
                {},
                true
            )
        }
    }

    // endregion 申请单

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
        // Same optional-value handling as updateServiceStatusById, but id and serviceStatus are
        // sent as numbers when they parse, and there is no serviceId.
        val urlPath = "/doctorapi/xk/inquiry/inquiryHomeApplyMain/updateServiceStatusById"
        val params = HashMap<String, Any>().apply {
            this["id"] = id.toLongOrNull() ?: id
            this["serviceStatus"] = serviceStatus.toIntOrNull() ?: serviceStatus
            if (address != null) put("address", address)
            if (longitude != null) put("longitude", longitude)
            if (latitude != null) put("latitude", latitude)
            if (cancelType != null) put("cancelType", cancelType)
            if (content != null) this["content"] = content
            // The QR content goes under orderQrCode here too.
            if (qrContent != null) put("orderQrCode", qrContent)
            if (verificationCode != null) put("verificationCode", verificationCode)
        }
        val model = BasePostData(urlPath, params)
        launchUI {
            handleExceptionError4AppWithResult(
                {
                    // invoke receives the result with no success check. onError runs only from the
                    // handler's error slot.
                    val result: HttpResultK<Any> = apiService.post(model)
                    invoke?.invoke(result)
                    result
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
            // The location text is stored under position here, while insertMedicalWaste uses
            // address.
            this["position"] = address
            // On a non-null String, isNullOrEmpty works as an emptiness check, so an empty waste
            // type is left out.
            if (!medicalWasteType.isNullOrEmpty()) this["medicalWasteType"] = medicalWasteType
            this["medicalWasteName"] = medicalWasteName
            this["remark"] = remark
            this["number"] = number
            if (picture != null) this["picture"] = picture
        }
        val model = BasePostData(urlPath, params)
        launchUI {
            handleExceptionError4AppWithResult(
                {
                    val result: HttpResultK<Any> = apiService.post(model)
                    invoke(result)
                    result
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
                    // result.data may be null and is passed on as it is. On a handler error,
                    // invoke gets null first and then onError runs.
                    invoke(result.data)
                    result
                },
                {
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
        // Looks up the single service record for an apply sheet. applyMainId is sent as a Long
        // when it parses.
        val urlPath = "/doctorapi/xk/inquiry/inquiryHomeServiceRecord/findOneByApplyMainId"
        val params = HashMap<String, Any>().apply {
            this["applyMainId"] = applyMainId.toLongOrNull() ?: applyMainId
        }
        val model = BasePostData(urlPath, params)
        launchUI {
            handleExceptionError4AppWithResult(
                {
                    val result: HttpResultK<ApplySheetServiceRecordEntity> = apiService.post(model)
                    // Same null-then-onError error path as the waste list, with true in the
                    // hasLoading position.
                    invoke(result.data)
                    result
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
        // Loads the service progress list for an apply sheet. Both the data and the error handling
        // match the waste list lookup.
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
                    result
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


    fun insertOrUpdateApplySheetServiceRecord(applyMainId:String, recordPhotos:List<CaseImageBean>,serviceEffectiveness:String,
                                              insertOrUpdate: Int,id:String?,invoke: ((HttpResultK<*>) -> Unit)?,onError: (() -> Unit)?){
        // insertOrUpdate 0 selects save, and any other value selects update.
        val requestType = if (insertOrUpdate == 0)
            "/doctorapi/xk/inquiry/inquiryHomeServiceRecord/save" else
            "/doctorapi/xk/inquiry/inquiryHomeServiceRecord/update"
        val requestData: HashMap<String, Any> = HashMap()
        id?.let {
            // A given id is sent as a Long when it parses, otherwise as the text. A null id adds
            // no key.
            requestData["id"] = it.toLongOrNull() ?:it}
        requestData["applyMainId"] = applyMainId.toLongOrNull() ?: applyMainId
        // The photos go under recordsPhotos, while insertOrUpdateServiceEstimateRecord uses
        // recordPhotos.
        requestData["recordsPhotos"] = recordPhotos

        requestData["serviceEffectiveness"] = serviceEffectiveness
         val basePostData: BasePostData<HashMap<String, Any>> = BasePostData(requestType, requestData)
        launchUI {
            handleExceptionError4AppWithResult(
                {
                    HttpHelper.sRequest(basePostData, object : SRequestStringCallback{
                        override fun onResponse(response: HttpResultK<String?>?) {
                            // The server's msg is replaced with the insertOrUpdate flag as text
                            // before invoke runs. A save therefore gives the caller msg "0", and
                            // an update called with flag 1 gives msg "1".
                            response?.msg = insertOrUpdate.toString()
                            invoke?.invoke(response as HttpResultK<*>)
                        }

                        // Errors reported to the callback are logged with their text and then
                        // passed on to onError.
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

    /**
     * Builds an apply-sheet order from patient details, the appointment window, an ICD list and
     * service items. Both lists are sent as plain maps rather than as the entity objects.
     */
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
        // timeEnd is left out when empty, while timeStart and appointmentTime are sent as given.
        if (!TextUtils.isEmpty(timeEnd)) {
            requestData["timeEnd"] = timeEnd
        }
        // Each ICD takes a non-blank icdName, or else a non-blank diseaseName, plus a non-blank
        // icdCode. Entries with neither a name nor a code are dropped. Example: icdName "",
        // diseaseName "X" and code null give icdName "X" and icdCode "".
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
        // serviceItemName and serviceName both take item.serviceName. Ids that are null or not
        // numeric become 0L.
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
                {
                    HttpHelper.sRequest(basePostData, object : SRequestStringCallback {
                        override fun onResponse(response: HttpResultK<String?>?) {
                            // The String-typed response is cast to HttpResultK<Any> for invoke,
                            // without a success check.
                            invoke(response as HttpResultK<Any>)
                        }

                        // onComplete is wired to this onFinish and also to the handler's error and
                        // completion slots.
                        override fun onFinish() {
                            onComplete?.invoke()
                        }

                        // Errors from the callback are only logged, and invoke is not called for
                        // them.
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
     * Shared by the four region lookups. The request and each outcome are logged under the literal
     * tag ApplySheetRegion, the reply is parsed as a list of ApplySheetRegionItem, and invoke runs
     * only from onSuccess.
     */
    private fun findApplySheetRegionList(uri: String, body: HashMap<String, Any?>, invoke: (List<ApplySheetRegionItem>) -> Unit) {
        val basePostData = BasePostData(uri, body)
        LogUtils.dTag("ApplySheetRegion", "request uri=$uri body=$body")
        launchUI {
            handleExceptionError4AppWithResult(
                {
                    HttpHelper.sRequest(basePostData, object : SRequestListCacheCallback<ApplySheetRegionItem> {
                        override fun onSuccess(data: List<ApplySheetRegionItem>) {
                            // Logs the uri and the row count, then passes the parsed list to
                            // invoke.
                            LogUtils.dTag("ApplySheetRegion", "success uri=$uri count=${data.size}")
                            invoke(data)
                        }

                        // A reply that cannot be parsed is logged with its body and produces no
                        // callback. The same holds for onError.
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

    /**
     * Loads prescriptions for an ID card one page at a time. The Rp named in full here is the
     * commonlibrary one, not the home bean Rp that uploadRxByChannel takes.
     */
    fun findRxsByIdcard(
        idCard: String,
        pageNo: Int,
        invoke: (List<com.health.commonlibrary.bean.Rp>) -> Unit
    ) {
        val requestUri = "/doctorapi/xk/medicalClinic/rx/findRxsByIdcard"
        val body = HashMap<String, Any?>().apply {
            // The ID card is sent under the lower-case key idcard, and the body map allows null
            // values.
            put("idcard", idCard)
            put("pageNo", pageNo)
        }
        val basePostData = BasePostData(requestUri, body)
        launchUI {
            handleExceptionError4AppWithResult(
                {
                    HttpHelper.sRequest(basePostData, object : SRequestCallback<PrescriptionBean>() {
                        override fun onSuccess(data: PrescriptionBean?) {
                            // A null response, or a null list inside it, gives invoke an empty
                            // list. Errors are only logged.
                            invoke(data?.data ?: emptyList())
                        }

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


}
