/*
 * Sends the app's doctor-side requests and hands each response's data to a caller-supplied
 * callback. Each method builds a body, which is either a HashMap of fields or a ready entity or
 * list, and wraps it in BasePostData with an endpoint path. It then starts a coroutine with
 * launchUI and makes the call on the shared wyApi inside an exception-handling wrapper. The
 * failure and final lambdas passed to the wrapper are empty everywhere except
 * queryPersonChsByIdCard, whose failure lambda reports null. No state is kept between calls beyond
 * the shared wyApi.
 */
package com.health.commonlibrary.net

import com.base.http.entity.BasePostData
import com.base.http.model.BaseViewModel
import com.base.http.utils.ApiFactory
import com.health.commonlibrary.bean.CaCertInfo
import com.health.commonlibrary.bean.ClinicDetailEntity
import com.health.commonlibrary.bean.DrugstoreThirdpartyEntity
import com.health.commonlibrary.bean.MainSuitEntity
import com.health.commonlibrary.bean.MedShopClinicDetailEntity
import com.health.commonlibrary.bean.PersonChsInfoEntity
import com.health.commonlibrary.bean.QuickReplyEntity
import com.health.commonlibrary.bean.ReVisitEntity
import com.health.commonlibrary.bean.RecomNewsModel
import com.health.commonlibrary.bean.RecordList
import com.health.commonlibrary.bean.SpecialDrugEntity
import com.health.commonlibrary.utils.UserModel
import com.health.commonlibrary.utils.handleExceptionError4AppWithResult
import com.health.exk.home.bean.FollowUpEntity
import kotlin.jvm.JvmStatic

/**
 * Nothing here cancels, merges or orders requests, so calling a method twice sends two requests
 * and invokes the callback once for each that succeeds.
 */
class WyViewModel : BaseViewModel() {

    companion object {
        @JvmStatic
        var wyApi: WyApi = ApiFactory.getApi(WyApi::class.java)
    }

    /**
     * 根据accid获取医生信息
     */
    fun findDoctorByAccid(accid: String, function: (UserModel?) -> Unit) {
        // The accid is put into the body map and also passed on separately to
        // findDoctorByAccidRequest.
        val hashMap = HashMap<String, Any>()
        hashMap["accid"] = accid
        launchUI {
            // The first three methods use handleExceptionError, whose block ends with the
            // callback, while the rest use handleExceptionError4AppWithResult, whose block must
            // end by returning the response.
            handleExceptionError({
                // If the request throws, the exception skips function, so the callback is not
                // called. The failure lambda passed below is empty.
                findDoctorByAccidRequest(hashMap, accid) { function(it) }
            }, {}, {})
        }
    }

    /**
     * 根据问诊id获取问诊单详情
     */
    fun findClinicDetailByInqId(clinicId: String?, inqId: String, function: (ClinicDetailEntity?) -> Unit) {
        val hashMap = HashMap<String, Any>()
        // A null clinicId leaves the key out of the body instead of sending a null value, and the
        // inquiry id is always sent under serviceId.
        clinicId?.let { hashMap["clinicid"] = it }
        hashMap["serviceId"] = inqId
        launchUI {
            handleExceptionError({
                val result = wyApi.findClinicDetailByInqId(BasePostData("/doctorapi/xk/inq/findClinicDetailByInqId", hashMap))
                // result.data may itself be null, so callers must handle a null argument even when
                // the request succeeded.
                function(result.data)
            }, {}, {})
        }
    }

    /**
     * 获取问诊单主要诉求
     */
    fun findMainsuit(serviceId: String, function: (MainSuitEntity?) -> Unit) {
        val hashMap = HashMap<String, Any>()
        hashMap["serviceId"] = serviceId
        launchUI {
            handleExceptionError({
                val result = wyApi.findMainSuit(BasePostData("/doctorapi/xk/inq/findMainsuit", hashMap))
                // The callback runs only if findMainSuit returns without throwing; on an exception
                // the empty failure lambda means the caller hears nothing.
                function(result.data)
            }, {}, {})
        }
    }

    /**
     * 查询快捷回复列表
     */
    fun findQuickReplyPage(invoke: (RecordList<QuickReplyEntity>?) -> Unit) {
        val hashMap = HashMap<String, Any?>()
        // Page 1 with a page size of 10000, both sent as strings, loads the whole reply list in a
        // single request as long as it holds no more than 10000 entries.
        hashMap["pageNo"] = "1"
        hashMap["pageSize"] = "10000"
        // The body is built before launchUI, so it sits outside the exception handler and any
        // error while building it reaches the caller directly.
        val jsonObj = BasePostData("/doctorapi/xk/doctor/findQuickReplyPage", hashMap)
        launchUI {
            handleExceptionError4AppWithResult({
                val result = wyApi.findQuickReplyPage(jsonObj)
                invoke(result.data)
                // The whole response is the lambda's last expression and is handed to the wrapper
                // only after invoke has already received its data.
                result
            }, {}, {})
        }
    }

    /**
     * 删除快捷回复
     */
    fun delQuickReply(id: String, invoke: (String?) -> Unit) {
        val hashMap = HashMap<String, Any?>()
        // The id alone identifies which quick reply to remove, and the callback gets the server's
        // string data, not a success flag.
        hashMap["id"] = id
        val jsonObj = BasePostData("/doctorapi/xk/doctor/delQuickReply", hashMap)
        launchUI {
            handleExceptionError4AppWithResult({
                val result = wyApi.delQuickReply(jsonObj)
                invoke(result.data)
                result
            }, {}, {})
        }
    }

    /**
     * 添加快捷回复
     */
    fun insertQuickReply(content: String, invoke: (String?) -> Unit) {
        val hashMap = HashMap<String, Any?>()
        hashMap["content"] = content
        val jsonObj = BasePostData("/doctorapi/xk/doctor/insertQuickReply", hashMap)
        launchUI {
            handleExceptionError4AppWithResult({
                val result = wyApi.insertQuickReply(jsonObj)
                invoke(result.data)
                result
            }, {}, {})
        }
    }

    /**
     * 获取问诊单及处方详情
     */
    fun findClinicAndRxDetail(clinicId: String, invoke: (MedShopClinicDetailEntity?) -> Unit) {
        val hashMap = HashMap<String, Any?>()
        // The key here is clinicId in camel case, unlike the clinicid key used by
        // findClinicDetailByInqId.
        hashMap["clinicId"] = clinicId
        val jsonObj = BasePostData("/doctorapi/xk/medicalClinic/findClinicAndRxDetail", hashMap)
        launchUI {
            handleExceptionError4AppWithResult({
                val result = wyApi.findClinicAndRxDetail(jsonObj)
                invoke(result.data)
                result
            }, {}, {})
        }
    }

    /**
     * 查看患者自填信息
     */
    fun queryPatientSelfReportedById(clinicId: String, invoke: (FollowUpEntity?) -> Unit) {
        val hashMap = HashMap<String, Any>()
        hashMap["clinicId"] = clinicId
        // The method name and the endpoint path differ, and the body carries only the clinic id.
        val jsonObj = BasePostData("/doctorapi/xk/medicalClinic/queryClinicInfoById", hashMap)
        launchUI {
            handleExceptionError4AppWithResult({
                val result = wyApi.queryPatientSelfReportedById(jsonObj)
                invoke(result.data)
                result
            }, {}, {})
        }
    }

    /**
     * 获取医生文章收藏列表
     */
    fun findPageCollect(pageNo: Int, invoke: (RecordList<RecomNewsModel>?) -> Unit) {
        val hashMap = HashMap<String, Any>()
        hashMap["pageNo"] = pageNo //页码
        hashMap["pageSize"] = 20   //每页数量
        // enable 1 and isDelete 0 are sent as integers on every page. For example, pageNo 2 with a
        // pageSize of 20 asks for the second block of 20 collected articles.
        hashMap["enable"] = 1
        hashMap["isDelete"] = 0
        val jsonObj = BasePostData("/doctorapi/xk/doctorRecommend/findPageCollect", hashMap)
        launchUI {
            handleExceptionError4AppWithResult({
                val result = wyApi.findPageCollect(jsonObj)
                invoke(result.data)
                result
            }, {}, {})
        }
    }

    /**
     * 获取电子签名证书信息
     */
    fun getCertInfo(cert: String, invoke: (CaCertInfo?) -> Unit) {
        val hashMap = HashMap<String, Any?>()
        // The certificate string is sent unchanged as the only field, and the parsed CaCertInfo is
        // handed to the callback.
        hashMap["cert"] = cert
        val jsonObj = BasePostData("/doctorapi/xk/ca/getCertInfo", hashMap)
        launchUI {
            handleExceptionError4AppWithResult({
                val result = wyApi.getCertInfo(jsonObj)
                invoke(result.data)
                result
            }, {}, {})
        }
    }

    /**
     * 根据certificateId查询证明信息
     */
    fun findCertificate(certificateId: String, invoke: (ReVisitEntity?) -> Unit) {
        val hashMap = HashMap<String, Any?>()
        hashMap["certificateId"] = certificateId
        val jsonObj = BasePostData("/doctorapi/xk/medicalClinic/findCertificate", hashMap)
        launchUI {
            handleExceptionError4AppWithResult({
                val result = wyApi.findCertificate(jsonObj)
                invoke(result.data)
                result
            }, {}, {})
        }
    }

    /**
     * 查询患者Chs人员信息
     */
    fun queryPersonChsByIdCard(clinicId: String, invoke: (PersonChsInfoEntity?) -> Unit) {
        val hashMap = HashMap<String, Any>()
        hashMap["clinicId"] = clinicId
        val jsonObj = BasePostData("/doctorapi/xk/medicalClinic/queryPersonChsByIdCard", hashMap)
        launchUI {
            // Because failure also calls invoke(null), this is the only method whose caller always
            // gets a callback, but null then means either a failed request or a response without
            // data.
            handleExceptionError4AppWithResult({
                val result = wyApi.queryPersonChsByIdCard(jsonObj)
                invoke(result.data)
                result
            }, {
                // 失败时回调null
                invoke(null)
            }, {})
        }
    }

    /**
     * 新增-特殊药品关怀表
     */
    fun addSpecialDrugs(entity: SpecialDrugEntity, invoke: (String?) -> Unit) {
        // The entity itself becomes the body, with no wrapping map, and the type argument fixes
        // BasePostData's payload type to SpecialDrugEntity.
        val jsonObj = BasePostData<SpecialDrugEntity>("/doctorapi/xk/specialDrugs/add", entity)
        launchUI {
            handleExceptionError4AppWithResult({
                val result = wyApi.addSpecialDrugs(jsonObj)
                invoke(result.data)
                result
            }, {}, {})
        }
    }

    /**
     * 查询-特殊药品关怀表
     */
    fun getSpecialDrugs(entity: SpecialDrugEntity, invoke: (RecordList<SpecialDrugEntity>?) -> Unit) {
        // The same entity type serves as the query for the page endpoint, and the matches come
        // back as a RecordList.
        val jsonObj = BasePostData<SpecialDrugEntity>("/doctorapi/xk/specialDrugs/page", entity)
        launchUI {
            handleExceptionError4AppWithResult({
                val result = wyApi.getSpecialDrugs(jsonObj)
                invoke(result.data)
                result
            }, {}, {})
        }
    }

    /**
     * 编辑-特殊药品关怀表
     */
    fun refreshSpecialDrugs(entity: SpecialDrugEntity, invoke: (String?) -> Unit) {
        val jsonObj = BasePostData<SpecialDrugEntity>("/doctorapi/xk/specialDrugs/refresh", entity)
        launchUI {
            handleExceptionError4AppWithResult({
                val result = wyApi.refreshSpecialDrugs(jsonObj)
                invoke(result.data)
                result
            }, {}, {})
        }
    }

    /**
     * 删除-特殊药品关怀表
     */
    fun deleteByHisIdSpecialDrugs(entity: SpecialDrugEntity, invoke: (String?) -> Unit) {
        // Deletion sends the full entity to the deleteByHisId endpoint.
        val jsonObj = BasePostData<SpecialDrugEntity>("/doctorapi/xk/specialDrugs/deleteByHisId", entity)
        launchUI {
            handleExceptionError4AppWithResult({
                val result = wyApi.deleteByHisIdSpecialDrugs(jsonObj)
                invoke(result.data)
                result
            }, {}, {})
        }
    }

    /**
     * 批量新增-特殊药品关怀表
     */
    fun batchAddSpecialDrugs(list: List<SpecialDrugEntity>, invoke: (Map<String, Int>?) -> Unit) {
        // The list is sent as one body, and the callback receives a map of string keys to integer
        // values.
        val jsonObj = BasePostData<List<SpecialDrugEntity>>("/doctorapi/xk/specialDrugs/batchAdd", list)
        launchUI {
            handleExceptionError4AppWithResult({
                val result = wyApi.batchAddSpecialDrugs(jsonObj)
                invoke(result.data)
                result
            }, {}, {})
        }
    }

    /**
     * 新增-第三方平台配置表
     */
    fun addDrugstoreThirdparty(entity: DrugstoreThirdpartyEntity, invoke: (Boolean?) -> Unit) {
        val jsonObj = BasePostData<DrugstoreThirdpartyEntity>("/doctorapi/xk/drugstoreThirdparty/add", entity)
        launchUI {
            handleExceptionError4AppWithResult({
                // invoke is handed straight to addDrugstoreThirdpartyRequest, and whatever that
                // call returns becomes the block's result for the wrapper.
                addDrugstoreThirdpartyRequest(jsonObj, invoke)
            }, {}, {})
        }
    }

    /**
     * 批量新增-第三方平台配置表
     */
    fun batchAddDrugstoreThirdparty(list: List<DrugstoreThirdpartyEntity>, invoke: (Map<String, Int>?) -> Unit) {
        val jsonObj = BasePostData<List<DrugstoreThirdpartyEntity>>("/doctorapi/xk/drugstoreThirdparty/batchAdd", list)
        launchUI {
            handleExceptionError4AppWithResult({
                val result = wyApi.batchAddDrugstoreThirdparty(jsonObj)
                invoke(result.data)
                result
            }, {}, {})
        }
    }

    /**
     * 删除-第三方平台配置表
     */
    fun deleteDrugstoreThirdparty(entity: DrugstoreThirdpartyEntity, invoke: (Boolean?) -> Unit) {
        val jsonObj = BasePostData<DrugstoreThirdpartyEntity>("/doctorapi/xk/drugstoreThirdparty/delete", entity)
        launchUI {
            handleExceptionError4AppWithResult({
                // Wrapping invoke in a new lambda behaves the same as passing it directly, as
                // updateDrugstoreThirdparty does.
                deleteDrugstoreThirdpartyRequest(jsonObj) { invoke(it) }
            }, {}, {})
        }
    }

    /**
     * 编辑-第三方平台配置表
     */
    fun updateDrugstoreThirdparty(entity: DrugstoreThirdpartyEntity, invoke: (Boolean?) -> Unit) {
        val jsonObj = BasePostData<DrugstoreThirdpartyEntity>("/doctorapi/xk/drugstoreThirdparty/update", entity)
        launchUI {
            handleExceptionError4AppWithResult({
                // The Boolean callback goes unchanged to updateDrugstoreThirdpartyRequest, so when
                // and with what value it fires is decided there.
                updateDrugstoreThirdpartyRequest(jsonObj, invoke)
            }, {}, {})
        }
    }

    /**
     * 查询-第三方平台配置表
     */
    fun listDrugstoreThirdparty(entity: DrugstoreThirdpartyEntity, invoke: (RecordList<DrugstoreThirdpartyEntity>?) -> Unit) {
        // The entity acts as the filter for the list endpoint, and the callback gets a RecordList
        // even though this endpoint is named list rather than page.
        val jsonObj = BasePostData<DrugstoreThirdpartyEntity>("/doctorapi/xk/drugstoreThirdparty/list", entity)
        launchUI {
            handleExceptionError4AppWithResult({
                val result = wyApi.listDrugstoreThirdparty(jsonObj)
                invoke(result.data)
                result
            }, {}, {})
        }
    }
}
