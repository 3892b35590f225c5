/*
 * Declares the network calls a Retrofit instance turns into HTTP POST requests for clinical
 * lookups, special drugs, quick replies, third-party drugstores, certificates and patient records.
 * Each method is a suspend function, so it must be called from a coroutine, and the call suspends
 * until the response arrives. Every request body is wrapped in BasePostData, carrying either a
 * loosely typed HashMap of fields or a typed entity or list. Every response is wrapped in
 * HttpResultK. Many methods share one path, so the URL alone does not tell these requests apart.
 */
package com.health.commonlibrary.net

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.bean.CaCertInfo
import com.health.commonlibrary.bean.ClinicDetailEntity
import com.health.commonlibrary.bean.DocBaseInfoEntity
import com.health.commonlibrary.bean.DrugstoreThirdpartyEntity
import com.health.commonlibrary.bean.MainSuitEntity
import com.health.commonlibrary.bean.MedShopClinicDetailEntity
import com.health.commonlibrary.bean.PersonChsInfoEntity
import com.health.commonlibrary.bean.QuickReplyEntity
import com.health.commonlibrary.bean.ReVisitEntity
import com.health.commonlibrary.bean.RecomNewsModel
import com.health.commonlibrary.bean.RecordList
import com.health.commonlibrary.bean.SpecialDrugEntity
import com.health.exk.home.bean.FollowUpEntity
import retrofit2.http.Body
import retrofit2.http.POST

interface WyApi {


    /**
     * 查询 主诉
     */
    @POST("/")
    suspend fun findMainSuit(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<MainSuitEntity>


    /**
     * 根据诊断Id查询诊断详情
     */
    @POST("/")
    suspend fun findClinicDetailByInqId(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<ClinicDetailEntity>


    /**
     * 根据登录账号查询医生信息
     */
    @POST("/")
    suspend fun findDoctorByAccid(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<DocBaseInfoEntity>

    /**
     * 查询收藏分页
     */
    @POST("/api")
    suspend fun findPageCollect(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<RecordList<RecomNewsModel>>


    /**
     * 添加专项药品
     */
    @POST("/api")
    suspend fun addSpecialDrugs(@Body body: BasePostData<SpecialDrugEntity>): HttpResultK<String>

    /**
     * 获取专项药品
     */
    @POST("/api")
    suspend fun getSpecialDrugs(@Body body: BasePostData<SpecialDrugEntity>): HttpResultK<RecordList<SpecialDrugEntity>>


    /**
     * 从his拉取专项药品
     */
    @POST("/api")
    suspend fun refreshSpecialDrugs(@Body body: BasePostData<SpecialDrugEntity>): HttpResultK<String?>

    /**
     * 根据hisId删除专项药品
     */
    @POST("/api")
    suspend fun deleteByHisIdSpecialDrugs(@Body body: BasePostData<SpecialDrugEntity>): HttpResultK<String?>

    /**
     * 查询证书
     */
    @POST("/api")
    suspend fun findCertificate(@Body body: BasePostData<HashMap<String, Any?>>): HttpResultK<ReVisitEntity>



    /**
     * 查询快捷回复分页
     */
    @POST("/api")
    suspend fun findQuickReplyPage(@Body body: BasePostData<HashMap<String, Any?>>): HttpResultK<RecordList<QuickReplyEntity>>


    /**
     * 删除快捷回复
     */
    @POST("/api")
    suspend fun insertQuickReply(@Body body: BasePostData<HashMap<String, Any?>>): HttpResultK<String>

    /**
     * Posts to the same "/api" path as insertQuickReply, with the same HashMap body type and the
     * same HttpResultK<String> result. At the type level the two calls are interchangeable: only
     * the method chosen and the keys the caller puts in the map separate them. Because the map
     * takes Any? values, a null field reaches the JSON converter, which decides whether the field
     * is written or dropped.
     */
    @POST("/api")
    suspend fun delQuickReply(@Body body: BasePostData<HashMap<String, Any?>>): HttpResultK<String>


    /**
     * 批量添加专项药品
     */
    @POST("/api")
    suspend fun batchAddSpecialDrugs(@Body body: BasePostData<List<SpecialDrugEntity>>): HttpResultK<Map<String, Int>>


    /**
     * 查询处方和药品详情
     */
    @POST("/api")
    suspend fun findClinicAndRxDetail(@Body body: BasePostData<HashMap<String, Any?>>): HttpResultK<MedShopClinicDetailEntity>


    /**
     * 获取第三方药店
     */
    @POST("/api")
    suspend fun listDrugstoreThirdparty(@Body body: BasePostData<DrugstoreThirdpartyEntity>): HttpResultK<RecordList<DrugstoreThirdpartyEntity>>


    /**
     * 删除第三方药店
     */
    @POST("/api")
    suspend fun deleteDrugstoreThirdparty(@Body body: BasePostData<DrugstoreThirdpartyEntity>): HttpResultK<Any>

    /**
     * 批量添加第三方药店
     */
    @POST("/api")
    suspend fun batchAddDrugstoreThirdparty(@Body body: BasePostData<List<DrugstoreThirdpartyEntity>>): HttpResultK<Map<String, Int>>


    /**
     * 更新第三方药店
     */
    @POST("/api")
    suspend fun updateDrugstoreThirdparty(@Body body: BasePostData<DrugstoreThirdpartyEntity>): HttpResultK<Any>


    /**
     * 添加第三方药店
     */
    @POST("/api")
    suspend fun addDrugstoreThirdparty(@Body body: BasePostData<DrugstoreThirdpartyEntity>): HttpResultK<Any>


    /**
     * 获取证书信息
     */
    @POST("/api")
    suspend fun getCertInfo(@Body body: BasePostData<HashMap<String, Any?>>): HttpResultK<CaCertInfo>


    /**
     * 根据Id查询患者自述信息
     */
    @POST("/api")
    suspend fun queryPatientSelfReportedById(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<FollowUpEntity>



    /**
     * 根据身份证号查询患者信息
     */
    @POST("/api")
    suspend fun queryPersonChsByIdCard(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<PersonChsInfoEntity>

}
