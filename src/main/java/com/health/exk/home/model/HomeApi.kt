/*
 * Declares a Retrofit service of suspend calls that the home screens use to reach the backend.
 * Every method POSTs to the same "/api" path with a single @Body of type BasePostData, so the URL
 * alone never tells two calls apart, and each reply is parsed into an HttpResultK envelope whose
 * type argument differs per method. The functions are suspend, so they must be called from a
 * coroutine. Retrofit resumes the caller with the parsed body, or throws HttpException for a
 * non-2xx status and IOException for a network failure, so each caller needs its own error
 * handling. Nothing here holds state, and no call depends on another having run first.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.bean.CreatePrescriptionEntity
import com.health.commonlibrary.bean.FindInqPageChildEntity
import com.health.commonlibrary.bean.FindInqPageEntity
import com.health.commonlibrary.bean.GovWorkTileEntity
import com.health.commonlibrary.bean.MedShopClinicDetailEntity
import com.health.commonlibrary.bean.MedShopClinicRecordEntity
import com.health.commonlibrary.bean.RecordList
import com.health.commonlibrary.bean.Rp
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
import com.health.exk.home.bean.DocAuthEntity
import com.health.exk.home.bean.DoctorSignCDZLEntity
import com.health.exk.home.bean.DoctorStatisticsPrescriptionPageEntity
import com.health.exk.home.bean.FindOftenDrugBean
import com.health.exk.home.bean.Icd
import com.health.exk.home.bean.KnowledgeInsideDetailObjectEntity
import com.health.exk.home.bean.KnowledgeInsideObjectEntity
import com.health.exk.home.bean.MedPrescriptionCheckEntity
import com.health.exk.home.bean.MedRxAuditEntity
import com.health.exk.home.bean.NursingRecordsEntity
import com.health.exk.home.bean.PersonChsInfoEntity
import com.health.exk.home.bean.Prescription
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
import com.xk.calib.entity.CaSignData
import com.xk.calib.entity.SignData

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

interface HomeApi {

    /**
     * 描述：查询TS院区的就诊记录
     */

    @POST("/api")
    suspend fun findMedicalRecordTS(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<MutableList<TSHospitalMedicalRecordEntity>>

    /**
     * 描述：根据就诊id查询GC院区的就诊记录
     */
    @POST("/api")
    suspend fun findMedicalRecordDetailsGC(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<MutableList<GCHospitalHistoryMedicalRecordMedEntity>>

    /**
     * 描述：根据就诊人id查询GC院区的就诊记录
     */
    @POST("/api")
    suspend fun findMedicalRecordGC(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<MutableList<GCHospitalMedicalRecordEntity>>

    /**
     * 描述：查询EF院区的门诊记录
     */
    @POST("/api")
    suspend fun findEsOutpatientPageEF(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<EFHospitalMedicalRecordEntity>

    /**
     * 描述：查询就诊记录详情
     */
    @POST("/api")
    suspend fun findDetailEF(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<EFHospitalMedicalRecordDetailEntity>

    /**
     * 描述：查询所有配置
     */
    @POST("/api")
    suspend fun getAllCareConfig(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<HomeCareAllConfigEntity>

    /**
     * The reply is parsed into HomeCareProtocolEntity by the converter registered on the Retrofit
     * instance. A field the server omits or renames surfaces as a conversion result, not as a
     * compile error here.
     */
    @POST("/api")
    suspend fun queryProtocolByHospitalId(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<HomeCareProtocolEntity>

    /**
     * Several calls in this interface return pages. Only the SeizeOrdersEntity result type
     * separates this one from them, so the caller must build the map this particular call expects.
     */
    @POST("/api")
    suspend fun findPage(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<SeizeOrdersEntity>

    /**
     * The result is star-projected, so a caller can inspect only the envelope. Any payload reads
     * as Any?, and nothing typed can be taken from a successful insert.
     */
    @POST("/api")
    suspend fun insertMedicalWaste(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<*>

    /**
     * 描述：就诊记录录入
     */
    @POST("/api")
    suspend fun insertVisit(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<*>

    /**
     * Like the other mutating calls typed HttpResultK<*>, success can be judged only from the
     * envelope, because no typed data comes back.
     */
    @POST("/api")
    suspend fun deleteVisit(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<*>


    /**
     *  描述：门诊处方撤回
     */
    @POST("/api")
    suspend fun withdrawalClinicRxV2(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<*>

    /**
     *  描述：处方接单
     */
    @POST("/api")
    suspend fun grabSheetV2(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<Any>

    /**
     *  描述：处方申请退款
     */
    @POST("/api")
    suspend fun applyRefund(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<Any>

    /**
     *  描述：重新开处方
     */
    @POST("/api")
    suspend fun againRx(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<*>

    /**
     *  描述：修改处方
     */
    @POST("/api")
    suspend fun updateProposalV2(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<List<CaSignData>>

    /**
     *  描述：修改处方
     */
    @POST("/api")
    suspend fun updateProposalV2WithMedShop(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<String>

    /**
     * Unlike most write calls in this interface, this one returns a typed UploadRxByChannelEntity.
     * Callers can therefore read the outcome fields directly instead of casting.
     */
    @POST("/api")
    suspend fun uploadRxByChannel(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<UploadRxByChannelEntity>

    /**
     *  描述：查询处方信息和检查报告
     */
    @POST("/api")
    suspend fun findClinicRxDetail(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<MedPrescriptionCheckEntity>


    /**
     * Declared with Any rather than *, so the payload can be read, but only as Any. A caller
     * wanting structured data has to cast it or convert it itself.
     */
    @POST("/api")
    suspend fun updateReservation(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<Any>

    /**
     *  描述：提交审方意见
     */
    @POST("/api")
    suspend fun commitFirstAudit(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<*>

    /**
     *  描述：审方列表
     */
    @POST("/api")
    suspend fun rxAuditFindPage(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<MedRxAuditEntity>


    /**
     * Returns a read-only List, while many neighbouring calls return MutableList. Callers that
     * need to add or remove entries locally must copy it first.
     */
    @POST("/api")
    suspend fun findMedicalWasteDict(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<List<MedicalWasteDict>>

    /**
     *  描述：服务订单列表
     */
    @POST("/api")
    suspend fun findDoorCareOrders(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<FindDoorCareOrder>

    /**
     *  描述：服务订单详情
     */
    @POST("/api")
    suspend fun queryById(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<DoorCareOrderDetailEntity>

    /**
     * The star-projected result gives back no typed record of the saved evaluation, so a screen
     * that shows it afterwards has to fetch it again through a query call.
     */
    @POST("/api")
    suspend fun insertDoorCareEvaluate(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<*>

    /**
     *  描述：查询在线处方流转
     */
    @POST("/api")
    suspend fun findNetdMedicalRecord(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<List<NetMedicalRecordEntity>>

    /**
     *  描述：检查患者当天是否开过方
     */
    @POST("/api")
    suspend fun findRxsByIdcard(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<RecordList<Rp>>

    /**
     *  描述：数据字典查询
     */
    @POST("/api")
    suspend fun findDictByType(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<MutableList<NationalityEntity>>

    /**
     *  描述：查询医院服务内容
     */
    @POST("/api")
    suspend fun findHospitalAgreementById(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<HomeCareAgreeEntity>

    /**
     * This update and insertServiceEstimateRecord below take the same body type. The interface
     * does not choose between them, so the caller decides which one to send.
     */
    @POST("/api")
    suspend fun updateServiceEstimateRecord(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<*>

    /**
     * It pairs with updateServiceEstimateRecord above. Both return only an untyped envelope, so
     * neither gives the caller the stored record back.
     */
    @POST("/api")
    suspend fun insertServiceEstimateRecord(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<*>

    /**
     * The reply is parsed as a single NursingRecordsEntity, not a list. One request yields at most
     * one such object.
     */
    @POST("/api")
    suspend fun selectEstimateRecordByRegistrationId(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<NursingRecordsEntity>

    /**
     * Also returns one object, here a DhtbhServiceEstimate. It reads a different entity from the
     * record fetched by selectEstimateRecordByRegistrationId just above, even though the two calls
     * are named alike.
     */
    @POST("/api")
    suspend fun selectServiceEstimateByRegistrationId(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<DhtbhServiceEstimate>

    /**
     * Like updateServiceEstimateRecord, this update returns only the envelope. Any change the
     * server makes to the stored estimate must be re-read with
     * selectServiceEstimateByRegistrationId.
     */
    @POST("/api")
    suspend fun updateServiceEstimate(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<*>

    /**
     * Success is readable only from the star-projected envelope. A status change can be confirmed
     * only by re-querying the record.
     */
    @POST("/api")
    suspend fun updateServiceStatusById(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<*>

    /**
     * It is the insert counterpart of updateServiceEstimate. Both share the HashMap body shape, so
     * the keys sent decide what the server stores.
     */
    @POST("/api")
    suspend fun insertServiceEstimate(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<*>

    /**
     * The reply is parsed into a single PersonChsInfoEntity. A caller that treats an absent person
     * as an error must check the envelope itself, because no exception is thrown for a 2xx reply.
     */
    @POST("/api")
    suspend fun queryPersonChsByIdCard(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<PersonChsInfoEntity>

    /**
     *  描述：药物复审
     */
    @POST("/api")
    suspend fun rxDrugReview(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<DrugReviewEntity>

    /**
     *  描述：送达记录接口
     */
    @POST("/api")
    suspend fun updateArticleSend(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<Any>

    /**
     * Returns a MutableList, so callers can reorder or filter the ReviewPrescriptionEntity items
     * in place without copying.
     */
    @POST("/api")
    suspend fun findRxByClinic(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<MutableList<ReviewPrescriptionEntity>>

    /**
     *  描述：计算天数
     */
    @POST("/api")
    suspend fun caclDaysOfMedicine(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<DrugDayEntity>


    /**
     * The reply is parsed as one DocAuthEntity per request, and nothing is cached here. Each call
     * reaches the server again.
     */
    @POST("/api")
    suspend fun findDoctorAuth(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<DocAuthEntity>

    /**
     *  描述：医生统计-问诊记录分页
     */
    @POST("/api")
    suspend fun findDoctorStatisticsInqClinicPage(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<RecordList<FindInqPageChildEntity>>

    /**
     *  描述：医生统计-问诊处方分页
     */
    @POST("/api")
    suspend fun findDoctorStatisticsInqRxPage(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<DoctorStatisticsPrescriptionPageEntity>

    /**
     *  描述：医生统计-药店处方分页
     */
    @POST("/api")
    suspend fun findDoctorStatisticsMedRxPage(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<DoctorStatisticsPrescriptionPageEntity>

    /**
     *  描述：门诊开方流程，选择用药
     */
    @POST("/api")
    suspend fun findDrugPage(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<RecordList<AddUseDrugBean>>

    /**
     * Returns MedShopClinicDetailEntity, which lives in the common library rather than in this
     * module's bean packages. Changes to that class therefore affect other modules that share it.
     */
    @POST("/api")
    suspend fun findClinicAndRxDetail(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<MedShopClinicDetailEntity>


    /**
     *  描述：最大用药天数
     */
    @POST("/api")
    suspend fun getMaxDaysOfMedication(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<MaxMedicationDaysEntity>

    /**
     * The reply is wrapped in RecordList, the same wrapper used by the other paged calls such as
     * findDrugPage and findIcdPage. Paging fields are read the same way across all of them.
     */
    @POST("/api")
    suspend fun findMedShopClinicRecordPage(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<RecordList<MedShopClinicRecordEntity>>

    /**
     *  描述：查询病种
     */
    @POST("/api")
    suspend fun findIcdPage(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<RecordList<Icd>>


    /**
     * 描述：开方插入问诊记录和处方
     */
    @POST("/api")
    suspend fun insertRx(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<SignData>


    /**
     * 描述：门诊开方插入问诊记录和处方
     */
    @POST("/api")
    suspend fun insertMedShopRx(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<SignData>

    /**
     * 根据处方信息更新定点问诊表处方信息和消单金额、更新接诊队列状态
     */
    @POST("/api")
    suspend fun updateClinicBillAndRx(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<SignData>

    /**
     * 描述：查询常用药方
     */
    @POST("/api")
    suspend fun findMedShopOftenDrugs(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<FindOftenDrugBean>

    /**
     * 描述：处方重新签名
     */
    @POST("/api")
    suspend fun medRxSignJobV2(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<SignData>


    /**
     * 描述：Ca签名结果
     */
    @POST("/api")
    suspend fun caSignJobResultV2(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<*>

/**
 * 描述：Ca签名结果
 */
@POST("/api")
suspend fun clinicSignJobResultV2(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<*>



    /**
     * This is the only method whose body wraps an ArrayList of maps rather than one map. Several
     * entries are sent in one request, and a single SignData comes back for the whole batch.
     */
    @POST("/api")
    suspend fun rxSignJobV2(@Body body: BasePostData<ArrayList<HashMap<String, Any>>>): HttpResultK<SignData>

    /**
     * It takes a single map again, unlike rxSignJobV2 just above. Its result is star-projected, so
     * only the envelope is inspectable.
     */
    @POST("/api")
    suspend fun rxSignJobResultV2(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<*>


    /**
     *  删除处方
     */
    @POST("/api")
    suspend fun deleteRx(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<*>

    /**
     * Returns a typed CreateOrderEntity, so the created order's data is available to the caller
     * straight from the reply.
     */
    @POST("/api")
    suspend fun createOrder(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<CreateOrderEntity>

    /**
     * The payload is parsed as a plain String, not an object. The converter must therefore be able
     * to read the reply's data field as a string.
     */
    @POST("/api")
    suspend fun recordVideo(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<String>


    /**
     *  删除处方
     */
    @POST("/api")
    suspend fun delClinicRx(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<String>

    /**
     *  删除处方
     */
    @POST("/api")
    suspend fun deleteByClinicId(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<String>


    /**
     *  问诊记录
     */
    @POST("/api")
    suspend fun findInqPage(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<RecordList<FindInqPageChildEntity>>

    /**
     *  问诊记录
     */
    @POST("/api")
    suspend fun findInqPageV2(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<MutableList<FindInqPageEntity>>

    /**
     * The reply is parsed as an AppointmentCenterEntity rather than a RecordList. Any paging data
     * is reached through that entity's own fields.
     */
    @POST("/api")
    suspend fun findAppointmentPage(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<AppointmentCenterEntity>

    /**
     * This detail call returns AppointmentTimeEntity, a different type from the page entity above.
     * A page item cannot be reused as the detail object.
     */
    @POST("/api")
    suspend fun findAppointmentDetail(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<AppointmentTimeEntity>

    /**
     * This is an update by id whose payload comes back as a String. Like recordVideo, it relies on
     * the converter reading the data field as text.
     */
    @POST("/api")
    suspend fun updateAppointmentRegistrationById(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<String>

    /**
     * The result is HttpResultK<Any>, so whatever the server returns for the save must be cast
     * before use.
     */
    @POST("/api")
    suspend fun saveInquiryHomeApplyMain(
        @Body body: BasePostData<HashMap<String, Any>>
    ): HttpResultK<Any>

    /**
     * Service items come back paged in a RecordList, like the other apply-sheet page calls that
     * use this wrapper.
     */
    @POST("/api")
    suspend fun findApplySheetServiceItemPage(
        @Body body: BasePostData<HashMap<String, Any>>
    ): HttpResultK<RecordList<ApplySheetServiceItem>>

    /**
     * Returns one EducationAnalysisEntity holding aggregate data, not a list of sent articles.
     * Those come from findDoctorArticleSendPage below.
     */
    @POST("/api")
    suspend fun findSendArticleNumber(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<EducationAnalysisEntity>

    /**
     * The page is parsed into EducationRecordsEntity rather than RecordList. Its paging fields are
     * read from that entity.
     */
    @POST("/api")
    suspend fun findDoctorArticleSendPage(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<EducationRecordsEntity>

    /**
     * Dispatching returns only an untyped envelope. The order's new state has to be re-read, for
     * example through findApplySheetOrderById.
     */
    @POST("/api")
    suspend fun dispatchApplySheetOrder(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<*>

    /**
     * Returns the region entries as a MutableList with no paging wrapper, so a single response
     * carries all of them.
     */
    @POST("/api")
    suspend fun findApplySheetRegionList(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<MutableList<ApplySheetRegionItem>>

    /**
     * 描述：申请清单列表
     */
    @POST("/api")
    suspend fun findApplySheetOrderPage(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<ApplySheetOrderPageResponseEntity>

    /**
     * 描述：申请单工作台
     */
    @POST("/api")
    suspend fun findApplySheetWorkbenchPage(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<ApplySheetOrderPageResponseEntity>

    /**
     * 描述：申请单详情
     */
    @POST("/api")
    suspend fun findApplySheetOrderById(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<ApplySheetOrderResponseEntity>

    /**
     * 描述：申请单服务记录
     */
    @POST("/api")
    suspend fun findApplySheetServiceRecordByApplyMainId(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<ApplySheetServiceRecordEntity>

    /**
     * 描述：申请单服务进度
     */
    @POST("/api")
    suspend fun findApplySheetServiceProgressByApplyMainId(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<MutableList<ApplySheetServiceProgress>>

    /**
     * 描述：申请单废弃物记录
     */
    @POST("/api")
    suspend fun findApplySheetWasteListByApplyMainId(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<MutableList<ApplySheetWasteRecord>>

    /**
     * 描述：申请单详情分派
     */
    @POST("/api")
    suspend fun findApplySheetDoctorPage(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<RecordList<ApplySheetDispatchDoctor>>

    /**
     * 描述：申请单详情保存服务记录
     */
    @POST("/api")
    suspend fun saveApplySheetServiceRecord(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<*>

    /**
     * 描述：申请单详情修改服务时间
     */
    @POST("/api")
    suspend fun updateApplySheetServiceRecord(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<*>

    /**
     * This status update returns a star-projected envelope, like saveApplySheetServiceRecord and
     * updateApplySheetServiceRecord around it.
     */
    @POST("/api")
    suspend fun updateApplySheetServiceStatusById(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<*>

    /**
     * 描述：申请单详情保存废弃物处置证明
     */
    @POST("/api")
    suspend fun saveApplySheetWaste(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<*>



    /**
     * 描述：疾病百科首页
     */
    @POST("/api")
    suspend fun queryKnowledgeInside(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<KnowledgeInsideObjectEntity>

    /**
     * 描述：病种详情
     */
    @POST("/api")
    suspend fun queryKnowledgeInsideDetail(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<KnowledgeInsideDetailObjectEntity>


    /**
     * 描述：获取 CDZL 医生电子签章列表
     */
    @POST("/api")
    suspend fun getDocSignCDZL(
        @Body body: BasePostData<HashMap<String, Any>>
    ): HttpResultK<MutableList<DoctorSignCDZLEntity>>

    /**
     * Returns a single HospitalSignature, whereas getDocSignCDZL above returns a list of
     * DoctorSignCDZLEntity.
     */
    @POST("/api")
    suspend fun findHospitalSignatureByDoctorId(
        @Body body: BasePostData<HashMap<String, Any>>
    ): HttpResultK<HospitalSignature>

    /**
     * 描述：获取医生的诊间处方列表
     */
    @POST("/api")
    suspend fun findClinicPageByDoctorId(
        @Body body: BasePostData<HashMap<String, Any>>
    ): HttpResultK<RecordList<Prescription>>

    /**
     * 描述：查询诊所信息列表
     */
    @POST("/api")
    suspend fun findClinicByDoctorId(
        @Body body: BasePostData<HashMap<String, Any>>
    ): HttpResultK<CreatePrescriptionEntity>

    /**
     * 描述：查询接诊上下文--定点问诊结果提交界面-->查询接诊上下文
     */
    @POST("/api")
    suspend fun findClinicDetailByInqId(
        @Body body: BasePostData<HashMap<String, Any>>
    ): HttpResultK<SubmitSuggestBean>

    /**
     * 描述：查询接诊上下文--定点问诊结果提交界面-->查询接诊上下文
     */
    @POST("/api")
    suspend fun findClinicDetailByInqIdFixResult(
        @Body body: BasePostData<HashMap<String, Any>>
    ): HttpResultK<ClinicDetailEntity>


    /**
     * This detail call returns a MutableList of DateDetailEntityItem, a different item type from
     * the DateEntityItem list that findDate returns below.
     */
    @POST("/api")
    suspend fun findDateDetails(
        @Body body: BasePostData<HashMap<String, Any>>
    ): HttpResultK<MutableList<DateDetailEntityItem>>


    /**
     * The reply is a MutableList of DateEntityItem with no paging wrapper, so a single response
     * holds all of its entries.
     */
    @POST("/api")
    suspend fun findDate(
        @Body body: BasePostData<HashMap<String, Any>>
    ): HttpResultK<MutableList<DateEntityItem>>

    /**
     * Menu entries come back as a MutableList of GovWorkTileEntity, a common-library type. Callers
     * may modify the list in place without copying it.
     */
    @POST("/api")
    suspend fun queryMenus(
        @Body body: BasePostData<HashMap<String, Any>>
    ): HttpResultK<MutableList<GovWorkTileEntity>>

}
