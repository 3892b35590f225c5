/*
 * Wraps the family-doctor server's endpoints as plain functions. Each request method builds a
 * BasePostData from an endpoint path and a body object, then sends it through HttpHelper to
 * DConstants.getBaseUrl() with the tag "Auth". Most of them map the reply with toBean and return
 * its `object` field, or the whole response, straight to the caller. The upload and download
 * methods instead go through OkGo directly with the stored token, and hand results back through
 * callbacks. Several signature and agreement calls first cancel "signResult"; getAgreement and
 * getSignResult also tag their own requests with that string.
 */
package net.cyvofen.familydoctor

import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.health.commonlibrary.bean.DoctorListItem
import com.health.commonlibrary.config.ComJsonBean
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.constants.DConstants
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.GsonUtils
import com.health.commonlibrary.utils.LogUtils
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.convert.FileConvert
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import net.cyvofen.familydoctor.covid.entity.FilePathEntity
import net.cyvofen.familydoctor.data.Agreement
import net.cyvofen.familydoctor.data.AgreementData
import net.cyvofen.familydoctor.data.ContractList
import net.cyvofen.familydoctor.data.DeptItem
import net.cyvofen.familydoctor.data.DeptItemListData
import net.cyvofen.familydoctor.data.DoctorListData
import net.cyvofen.familydoctor.data.DoctorTeamData
import net.cyvofen.familydoctor.data.DoctorTeamList
import net.cyvofen.familydoctor.data.FindSignatureResponse
import net.cyvofen.familydoctor.data.HospitalInfo
import net.cyvofen.familydoctor.data.HospitalInfoData
import net.cyvofen.familydoctor.data.HospitalList
import net.cyvofen.familydoctor.data.HospitalRecordItem
import net.cyvofen.familydoctor.data.IdData
import net.cyvofen.familydoctor.data.PackageInfo
import net.cyvofen.familydoctor.data.PackageInfoData
import net.cyvofen.familydoctor.data.PackageServiceListData
import net.cyvofen.familydoctor.data.PicFileData
import net.cyvofen.familydoctor.data.QRCodeData
import net.cyvofen.familydoctor.data.Record
import net.cyvofen.familydoctor.data.RecordDetailData
import net.cyvofen.familydoctor.data.RecordEntity
import net.cyvofen.familydoctor.data.RecordEntityResult
import net.cyvofen.familydoctor.data.RecordResult
import net.cyvofen.familydoctor.data.SaveCacheOrder
import net.cyvofen.familydoctor.data.SecondDeptData
import net.cyvofen.familydoctor.data.SecondDeptItem
import net.cyvofen.familydoctor.data.SignOrderDetail
import net.cyvofen.familydoctor.data.SignOrderInfoData
import net.cyvofen.familydoctor.data.UserInfoData
import net.cyvofen.familydoctor.data.UserInfoJsonData
import net.cyvofen.familydoctor.postdata.CancelData
import net.cyvofen.familydoctor.postdata.CheckRoomStatus
import net.cyvofen.familydoctor.postdata.ContractStatus
import net.cyvofen.familydoctor.postdata.DelSignatureData
import net.cyvofen.familydoctor.postdata.DoctorData
import net.cyvofen.familydoctor.postdata.DoctorIdData
import net.cyvofen.familydoctor.postdata.FindSignatureData
import net.cyvofen.familydoctor.postdata.GetAgreementData
import net.cyvofen.familydoctor.postdata.OrderTrimPostData
import net.cyvofen.familydoctor.postdata.PostHospitalInfo
import net.cyvofen.familydoctor.postdata.PostIdData
import net.cyvofen.familydoctor.postdata.PostIdWithTypeData
import net.cyvofen.familydoctor.postdata.RecordPostData
import net.cyvofen.familydoctor.postdata.SearchHospitalData
import net.cyvofen.familydoctor.postdata.ServicePackageData
import net.cyvofen.familydoctor.postdata.SignOrderCacheSaveData
import net.cyvofen.familydoctor.postdata.SignOrderInfo
import net.cyvofen.sunbase.BaseData
import net.cyvofen.sunbase.BasePostData
import net.cyvofen.sunbase.HttpHelper

/**
 * Holds no fields of its own, and each call reads the base URL from DConstants when it runs, so a
 * changed base URL applies from the next request on.
 */
object Repository {
    /**
     * A null doctorId returns an empty mutable list without sending a request, while a reply whose
     * `object` is null still comes back as null.
     */
    fun getTeamList(doctorId: Long?): List<DoctorTeamData>? {
        if (doctorId == null) return mutableListOf()
        // Same endpoint as getTeamListById; only the body class differs, DoctorIdData here and
        // PostIdData there.
        val data = BasePostData("/doctorapi/xk/fdsManage/getDoctorTeamInfo", DoctorIdData(doctorId))
        // The `as` cast throws ClassCastException if toBean hands back another type, so a
        // mismatched reply surfaces as an exception from the method rather than as null.
        val list = HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(data).tag("Auth").
                post().getResult().body.toBean<DoctorTeamList>(DoctorTeamList::class.java) as DoctorTeamList
        return list.`object`
    }

    /**
     * Unlike the team lookups, a null id here gives null rather than an empty list.
     */
    fun getServicePackageInfo(id: Long?): PackageInfo? {
        if (id == null) return null
        val data = BasePostData("/doctorapi/xk/fdsManage/getKbafFdsServicePackageDetailsById", PostIdData(id))
        val data1 = HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(data).tag("Auth")
                .post().getResult().body.toBean<PackageInfoData>(PackageInfoData::class.java) as PackageInfoData
        return data1.`object`
    }

    /**
     * Posts the room id and hands nothing back to the caller.
     */
    fun chekRoomStatus(id: Int) {
        val data = BasePostData("/doctorapi/xk/fdsManage/findFdsRoomStatus", CheckRoomStatus(id))
        HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(data).tag("Auth")
                .post().getResult().toString()
    }

    /**
     * Queries the team endpoint by team id; a null teamId short-circuits to an empty list with no
     * request.
     */
    fun getTeamListById(teamId: Long?): List<DoctorTeamData>? {
        if (teamId == null) return mutableListOf()
        val data = BasePostData("/doctorapi/xk/fdsManage/getDoctorTeamInfo", PostIdData(teamId))
        val list = HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(data).tag("Auth").post()
                .getResult().body.toBean<DoctorTeamList>(DoctorTeamList::class.java) as DoctorTeamList
        return list.`object`
    }

    /**
     * Thin wrapper that reorders its arguments for getFdsMemberContractStatusList, which takes
     * status first and teamId second.
     */
    fun getWaitingResidentList(teamId: Int?, status: List<Int>, pageNo: Int, pageSize: Int, searchKey: String, doctorId: Int?): List<Record>? {
        return getFdsMemberContractStatusList(status, teamId, pageNo, pageSize, searchKey, doctorId)
    }

    /**
     * Sends a default-constructed SearchHospitalData, so this method sets no filter fields itself.
     */
    fun getHospitalList(): List<HospitalRecordItem>? {
        val data = BasePostData("/doctorapi/xk/doctor/findHospitalList", SearchHospitalData())
        val list = HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(data).tag("Auth").
                post().getResult().body.toBean<HospitalList>(HospitalList::class.java) as HospitalList
        // Safe call: a reply with a null `object` yields null, not an empty list.
        return list.`object`?.records
    }

    /**
     * orderRenewFlag picks the endpoint: true posts to extendSaveContractInfoTemp for a renewal,
     * false to saveContractInfoTemp.
     */
    fun saveCacheSignOrder(data: SignOrderCacheSaveData, orderRenewFlag: Boolean, error: (String) -> Unit): String? {
        val urlEx = if (orderRenewFlag) "/doctorapi/xk/fdsManage/extendSaveContractInfoTemp" else "/doctorapi/xk/fdsManage/saveContractInfoTemp"
        val jsonData = BasePostData(urlEx, data)
        val order = HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(jsonData).tag("Auth").post()
                .getResult().body.toBean<SaveCacheOrder>(SaveCacheOrder::class.java) as SaveCacheOrder
        // On an unsuccessful reply the error lambda gets the message, or "" when the message is
        // null. The method does not stop there and still returns whatever `object` holds.
        if (!order.success)
            error(order.message?: "")
        return order.`object`
    }

    /**
     * A null data returns "" without a request, whereas a reply lacking `object` returns null, so
     * the two cases can be told apart.
     */
    fun commitSignOrder(data: SignOrderCacheSaveData?): String? {
        if (data == null) return ""
        val jsonData = BasePostData("/doctorapi/xk/fdsManage/saveContractInfoCommit", data)
        val order = HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(jsonData).tag("Auth").post()
                .getResult().body.toBean<SaveCacheOrder>(SaveCacheOrder::class.java) as SaveCacheOrder
        Gson().toJson(jsonData)
        LogUtils.d("commitSignOrder result : $order")
        return order.`object`
    }

    /**
     * Posts to removeContract; the matching removeContractCommit endpoint is used by
     * commitTerimOrder.
     */
    fun commitTerimCacheOrder(data: OrderTrimPostData?): String? {
        if (data == null) return ""
        val jsonData = BasePostData("/doctorapi/xk/fdsManage/removeContract", data)
        val order = HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(jsonData).tag("Auth").post()
                .getResult().body.toBean<SaveCacheOrder>(SaveCacheOrder::class.java) as SaveCacheOrder
        Gson().toJson(jsonData)
        return order.`object`
    }

    /**
     * Returns the whole SaveCacheOrder so the caller can read success and message as well as
     * `object`; a null data gives null with no request.
     */
    fun commitTerimOrder(data: OrderTrimPostData?): SaveCacheOrder? {
        if (data == null) return null
        val jsonData = BasePostData("/doctorapi/xk/fdsManage/removeContractCommit", data)
        val order = HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(jsonData).tag("Auth").post()
                .getResult().body.toBean<SaveCacheOrder>(SaveCacheOrder::class.java) as SaveCacheOrder
        return order
    }

    /**
     * ehrId is set on the SignOrderInfo after construction via apply, so it travels alongside the
     * order id; either may be null.
     */
    fun getSignOrderInfo(id: String?, ehrId: String?): SignOrderInfoData? {
        Log.e("getSignOrderInfo", "id: $id ")
        val jsonData =
                BasePostData("/doctorapi/xk/fdsManage/getFdsPersonContractDetail", SignOrderInfo(id).apply { this.ehrId = ehrId })
        // Besides "Auth", this request carries the extra tag "SignOrderInfo", the same kind of
        // string that HttpHelper.http.cancel receives elsewhere in this object.
        val order = HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(jsonData).tag("Auth")
                .tag("SignOrderInfo").post().getResult().body.toBean<SignOrderDetail>(SignOrderDetail::class.java) as SignOrderDetail
        return order.`object`
    }

    /**
     * Uses fixed filters, packagestatus 1 and nature 2. The list is copied to a mutable one, and a
     * null list stays null through the safe call.
     */
    fun getBaseServicePackage(pageIndex: Int, pageSize: Int): List<Record>? {
        val baseServicePackage = getDhtbfFdsServicePackageDto(1, 2, pageIndex, pageSize)
        return baseServicePackage?.toMutableList()
    }

    fun getDhtbfFdsServicePackageDto(packagestatus: Int, nature: Int, pageIndex: Int, pageSize: Int): List<Record>? {
        // ServicePackageData takes nature first and packagestatus last, an order that differs from
        // this method's own parameters.
        val jsonData = BasePostData("/doctorapi/xk/fdsManage/getDhtbfFdsServicePackageDto",
                ServicePackageData(nature, pageIndex, pageSize, packagestatus))
        val list = HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(jsonData).tag("Auth").
                post().getResult().body.toBean<PackageServiceListData>(PackageServiceListData::class.java) as PackageServiceListData
        return list.`object`?.records
    }

    /**
     * Private backing call for getWaitingResidentList. ContractStatus receives pageSize before
     * pageNo, and null in the slot that getPersonContractListByEhrid fills with the ehrId.
     */
    private fun getFdsMemberContractStatusList(status: List<Int>, teamId: Int?, pageNo: Int, pageSize: Int, searchKey: String, doctorId: Int?): List<Record>? {
        val json = BasePostData("/doctorapi/xk/fdsManage/getFdsMemberContractStatusList",
                ContractStatus(pageSize, pageNo, teamId, status, searchKey, null, doctorId))
        val recordList = HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(json).tag("Auth").
                post().getResult().body.toBean<ContractList>(ContractList::class.java) as ContractList
        return recordList.`object`?.records
    }

    /**
     * Always asks for page 1 with a page size of 1000, sending the numbers as Int and status as
     * the caller's string. Rows beyond the first 1000 are not fetched by this call.
     */
    fun getFdsContractStatusList(status: String, searchKey: String): List<Record>? {
        val map = HashMap<String, Any>()
        map["pageNo"] = 1
        map["pageSize"] = 1000
        map["searchKey"] = searchKey
        map["status"] = status

        // Same endpoint as getPersonContractListByEhrid and getPersonContractList, each parsing
        // into a different response class: ContractList, RecordResult and RecordEntityResult.
        val jsonData = BasePostData("/doctorapi/xk/fdsManage/getFdsPersonContractList", map)
        val data1 =
                HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(jsonData).tag("Auth")
                        .post().getResult().body.toBean<ContractList>(ContractList::class.java) as ContractList
        return data1.`object`?.records
    }

    fun getPersonContractListByEhrid(ehrId: String): List<Record>? {
        // Filters only by ehrId, using page 1 and a page size of 10000, so one request covers the
        // person's contracts up to that count.
        val jsonData = BasePostData("/doctorapi/xk/fdsManage/getFdsPersonContractList",
                ContractStatus(10000, 1, null, null, null, ehrId, null))

        val data1 =
                HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(jsonData).tag("Auth")
                        .post().getResult().body.toBean<RecordResult>(RecordResult::class.java) as RecordResult
        return data1.`object`?.records
    }

    /**
     * Status is fixed to "1", and unlike getFdsContractStatusList the paging values are sent as
     * strings, e.g. pageNo 2 becomes "2".
     */
    fun getPersonContractList(docId: String, pageNo: Int, pageSize: Int): List<RecordEntity>? {
        val map = HashMap<String, Any>()
        map["doctorId"] = docId
        map["status"] = "1"
        map["pageNo"] = pageNo.toString()
        map["pageSize"] = pageSize.toString()

        val jsonData = BasePostData("/doctorapi/xk/fdsManage/getFdsPersonContractList", map)
        val data1 =
                HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(jsonData).tag("Auth")
                        .post().getResult().body.toBean<RecordEntityResult>(RecordEntityResult::class.java) as RecordEntityResult
        return data1.`object`?.records
    }

    /**
     * Wraps the contract id in a CancelData and returns the server's BaseData so the caller can
     * inspect the outcome.
     */
    fun cancleContract(id: Int): BaseData {
        val data = CancelData()
        data.contractId = id
        val jsonData = BasePostData("/doctorapi/xk/fdsManage/cancleContract", data)
        val data1 = HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(jsonData).tag("Auth").
                post().getResult().body.toBean<BaseData>(BaseData::class.java) as BaseData
        return data1
    }

    /**
     * Posts to the remove variant of the cancel endpoint; no reply data is returned to the caller.
     */
    fun cancleContractRemove(id: Int): Unit {
        val data = CancelData()
        data.contractId = id
        val jsonData = BasePostData("/doctorapi/xk/fdsManage/cancleContractRemove", data)
        HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(jsonData).tag("Auth").
                post().getResult().body.toString()
        return
    }

    /**
     * PostHospitalInfo carries the hospital id, and the first-level department list comes back
     * directly as `object`, not under records.
     */
    fun getWxOneDeptPageList(id: Int): List<DeptItem>? {
        val jsonData = BasePostData("/doctorapi/xk/doctor/findWxOneDeptPageList",PostHospitalInfo(id))
        val list = HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(jsonData).tag("Auth").
                post().getResult().body.toBean<DeptItemListData>(DeptItemListData::class.java) as DeptItemListData
        return list.`object`
    }

    /**
     * firstType is sent as parentDictType on the same hospital-id body, and the second-level items
     * are read from the reply's records.
     */
    fun getWxSecondDeptPageList(id: Int, firstType: String): List<SecondDeptItem>? {
        val jsonData = BasePostData("/doctorapi/xk/doctor/findWxSpecialDeptPageList",PostHospitalInfo(id).apply { parentDictType = firstType })
        val list = HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(jsonData).tag("Auth").
                post().getResult().body.toBean<SecondDeptData>(SecondDeptData::class.java) as SecondDeptData
        return list.`object`?.records
    }

    /**
     * Same hospital-id body, but firstType goes into deptType instead, and the doctors are read
     * from object.doctorList.
     */
    fun getDoctorListFromDept(id: Int, firstType: String): List<DoctorListItem>? {
        val jsonData = BasePostData("/doctorapi/xk/doctorRemoteConsult/findDoctorListByHospitalidAndDeptType",
                PostHospitalInfo(id).apply { deptType = firstType })
        val list = HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(jsonData).tag("Auth").
                post().getResult().body.toBean<DoctorListData>(DoctorListData::class.java) as DoctorListData
        return list.`object`?.doctorList
    }

    /**
     * Looks up a doctor by string id and returns the UserInfoData in `object`, or null when the
     * reply has none.
     */
    fun getDoctorInfo(id: String): UserInfoData? {
        val jsonData = BasePostData("/doctorapi/xk/transfer/findDoctorBaseInfo", DoctorData(id))
        val data = HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(jsonData).tag("Auth").
                post().getResult().body.toBean<UserInfoJsonData>(UserInfoJsonData::class.java) as UserInfoJsonData
        return data.`object`
    }

    /**
     * A null id in data means a new record and goes to record/save, while any id routes to
     * record/update, e.g. id 42 posts to record/update. The IdData reply is returned whole.
     */
    fun recordSave(data: RecordPostData): IdData {
        val jsonData = BasePostData((if (data.id == null) "/doctorapi/xk/fdsManage/record/save" else "/doctorapi/xk/fdsManage/record/update"), data)
        val idData = HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(jsonData).tag("Auth").
                post().getResult().body.toBean<IdData>(IdData::class.java) as IdData
        return idData
    }

    /**
     * The Int id is widened to Long because PostIdData takes a Long, as getServicePackageInfo also
     * passes.
     */
    fun findRecordDetail(id: Int): RecordPostData? {
        val data = BasePostData("/doctorapi/xk/fdsManage/record/findRecordDetail", PostIdData(id.toLong()))
        val detail =  HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(data).tag("Auth").
                post().getResult().body.toBean<RecordDetailData>(RecordDetailData::class.java) as RecordDetailData
        return detail.`object`
    }

    /**
     * removeReason defaults to "" so ordinary sends need only id and type; the QRCodeData reply is
     * returned whole.
     */
    fun pushSignData(id: Int, type: Int, removeReason: String = ""): QRCodeData {
        val jsonData = BasePostData("/doctorapi/xk/fdsManage/sendSignature", PostIdWithTypeData(id, type, removeReason))
        val data = HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(jsonData).tag("Auth")
                .post().getResult().body.toBean<QRCodeData>(QRCodeData::class.java) as QRCodeData
        return data
    }

    /**
     * businessId and businessType go as a plain map, and the request is additionally tagged
     * "findSignature".
     */
    fun findSignature(businessId:String, businessType:String) : FindSignatureResponse {
        val params = HashMap<String, Any>()
        params["businessId"] = businessId
        params["businessType"] = businessType
        val jsonData = BasePostData("/doctorapi/xk/fdsManage/findSignature", params)
        val findSignatureData = HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(jsonData).tag("Auth")
                .tag("findSignature").post().getResult().body.toBean<FindSignatureResponse>(FindSignatureResponse::class.java) as FindSignatureResponse
        return findSignatureData
    }

    /**
     * Calls HttpHelper.http.cancel with "signResult", the same string it then tags its own request
     * with. It posts to pushSignData's sendSignature endpoint with an empty reason, and the reply
     * is not returned.
     */
    fun getSignResult(id: Int, type: Int) {
        HttpHelper.http.cancel("signResult")
        val jsonData = BasePostData("/doctorapi/xk/fdsManage/sendSignature", PostIdWithTypeData(id, type, ""))
        HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(jsonData).tag("Auth").tag("signResult")
                .post().getResult().body.toString()
        return
    }

    /**
     * Cancels "signResult" and then reuses that tag for its own request, so getAgreement and
     * getSignResult are each subject to the other's cancel call.
     */
    fun getAgreement(id: Int, type: Int): Agreement? {
        HttpHelper.http.cancel("signResult")
        val jsonData = BasePostData("/doctorapi/xk/fdsContract/findHospitalAgreement", GetAgreementData(id, type))
        val result = HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(jsonData).tag("Auth")
                .tag("signResult").post().getResult().body.toBean<AgreementData>(AgreementData::class.java) as AgreementData
        return result.`object`
    }

    /**
     * Cancels "signResult" first but does not tag its own request with it. The order id is sent as
     * a string inside SignOrderInfo, and the BaseData reply is returned.
     */
    fun signOrderRenew(id: Int): BaseData {
        HttpHelper.http.cancel("signResult")
        val jsonData = BasePostData("/doctorapi/xk/fdsManage/extendContractDirect", SignOrderInfo(id.toString()))
        return HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(jsonData).tag("Auth")
                .post().getResult().body.toBean<BaseData>(BaseData::class.java) as BaseData
    }

    /**
     * Same cancel-first step; PostHospitalInfo here carries the hospital id for a single lookup.
     */
    fun findHospitalInfoById(id: Int): HospitalInfo? {
        HttpHelper.http.cancel("signResult")
        val jsonData = BasePostData("/doctorapi/xk/fdsManage/findHospitalInfoById", PostHospitalInfo(id))
        val result = HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(jsonData).tag("Auth")
                .post().getResult().body.toBean<HospitalInfoData>(HospitalInfoData::class.java) as HospitalInfoData
        return result.`object`
    }

    /**
     * Returns the string form of the reply body instead of a parsed object, leaving parsing to the
     * caller; patientSign travels inside FindSignatureData.
     */
    fun saveSignature(businessId:String, businessType:String, patientSign:String): String {
        HttpHelper.http.cancel("signResult")
        val jsonData = BasePostData("/doctorapi/xk/fdsManage/saveSignature", FindSignatureData(businessId, businessType, patientSign))
        return HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(jsonData).tag("Auth")
                .post().getResult().body.toString()
    }

    /**
     * Mirrors saveSignature without the signature data and likewise returns the reply body as a
     * string.
     */
    fun delSignature(businessId:String, businessType:String): String {
        HttpHelper.http.cancel("signResult")
        val jsonData = BasePostData("/doctorapi/xk/fdsManage/delSignature", DelSignatureData(businessId, businessType))
        return HttpHelper.http.async(DConstants.getBaseUrl()).setBodyPara(jsonData).tag("Auth")
                .post().getResult().body.toString()
    }

    /**
     * Sends files as multipart through OkGo rather than HttpHelper. The endpoint path, including
     * keyCode, travels inside the "api" form field built by ComJsonBean, while the request URL is
     * only the base URL.
     */
    fun uploadFile(keyCode: String, ossList :List<PicFileData>, files: List<File>, fileListCallBack: (MutableList<PicFileData>) -> Unit) {

        val bean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/uploadBatch/$keyCode")
        // Authorization carries the stored token, and the other two headers are set the same way
        // in every OkGo call in this object.
        OkGo.post<String>(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().token)
                .headers("DOCTOR-USER-APP", null)
                .headers("FORM-ENCODE", "")
                .params("api", bean.toString())
                .addFileParams("file", files)
                .isMultipart(true) // 强制使用multipart/form-data表单传递文件
                .execute(object : StringCallback() {
                    // Parses the reply generically: code 1 reads the "object" array as
                    // PicFileData, and 401 triggers AppUtils.reLogin. Exceptions are printed, so
                    // the callback runs only on code 1.
                    override fun onSuccess(response: Response<String>) {
                        try {
                            val rootJsonObject = GsonUtils.getRootJsonObject(response.body())
                            val code = GsonUtils.getKeyValue(rootJsonObject, "code").asInt
                            when (code) {
                                1 -> {
                                    val jsonArray = GsonUtils.getJsonArray(rootJsonObject, "object")
                                    val list = Gson().fromJson<ArrayList<PicFileData>>(jsonArray, object : TypeToken<ArrayList<PicFileData>>() {

                                    }.type)
                                    // Puts ossList ahead of the new entries: with ossList [a, b]
                                    // and uploaded [c], the callback receives [a, b, c].
                                    list.addAll(0, ossList)
                                    fileListCallBack.invoke(list)
                                }
                                401 -> {
                                    AppUtils.reLogin()
                                }
                                else -> {
                                    GsonUtils.getKeyValue(rootJsonObject, "message").asString
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                    }
                })
    }

    /**
     * Single-file variant whose endpoint path also rides in the api field; the reply is parsed as
     * HttpResultK<FilePathEntity>.
     */
    fun uploadTubesRecordFile(keyCode: String, file: File, fileListCallBack: (filePath: String) -> Unit) {
        val bean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/collectSample/uploadCollectRoomPic/$keyCode")
        OkGo.post<String>(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().token)
                .headers("DOCTOR-USER-APP", null)
                .headers("FORM-ENCODE", "")
                .params("api", bean.toString())
                .params("file", file)
                .isMultipart(true) // 强制使用multipart/form-data表单传递文件
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            LogUtils.d("rsponse : $response body : ${response.body()}")
                            // If the body is not valid JSON of this shape, fromJson throws and the
                            // catch below prints it, so the callback is not called.
                            val result= Gson().fromJson<HttpResultK<FilePathEntity>>(response.body().toString(), object : TypeToken<HttpResultK<FilePathEntity>>() {}.type)
                            when (result.code) {
                                1 -> {
                                    // A success reply without a filePath passes "" to the
                                    // callback, so callers receive a string on every success.
                                    fileListCallBack(result.`object`?.filePath?:"")
                                }
                                401 -> {
                                    AppUtils.reLogin()
                                }
                                else -> {
                                    // Other codes show the server message as a short toast and do
                                    // not call the callback.
                                    ToastUtils.showShort(result.message)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                    }
                })
    }


    /**
     * Creates the download directory when missing, so the converter has a folder to write into
     * under DConstants.getDownloadPath(); results reach the caller through the supplied
     * FileCallback.
     */
    fun downloadFile(url: String, fileCallback: FileCallback) {
        val file = File(DConstants.getDownloadPath())
        if (!file.exists()) {
            file.mkdirs()
        }
        // Sends the same three headers as the upload calls, but to the full url given by the
        // caller rather than to the base URL.
        OkGo.get<File>(url)
                .headers("Authorization", PrefUtils.getInstance().token)
                .headers("DOCTOR-USER-APP", null)
                .headers("FORM-ENCODE", "")
                .converter(FileConvert(DConstants.getDownloadPath(), ""))
                .execute(fileCallback)
    }

    /**
     * Nothing here adds an api field or files; everything in the form comes from the caller's
     * params. Reply handling matches uploadTubesRecordFile: code 1 passes filePath or "", 401
     * re-logs in, and other codes toast the message.
     */
    fun uploadFile(params: HttpParams, fileListCallBack: (filePath:String) -> Unit) {

        OkGo.post<String>(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().token)
                .headers("DOCTOR-USER-APP", null)
                .headers("FORM-ENCODE", "")
                .params(params)
                .isMultipart(true) // 强制使用multipart/form-data表单传递文件
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            LogUtils.d("rsponse : $response body : ${response.body()}")
                            val result= Gson().fromJson<HttpResultK<FilePathEntity>>(response.body().toString(), object : TypeToken<HttpResultK<FilePathEntity>>() {}.type)
                            when (result.code) {
                                1 -> {
                                    fileListCallBack.invoke(result.`object`?.filePath?:"")
                                }
                                401 -> {
                                    AppUtils.reLogin()
                                }
                                else -> {
                                    ToastUtils.showShort(result.message)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                    }
                })
    }
}
