/*
 * Declares the Retrofit service behind the government-affairs screens. Each suspend method POSTs a
 * parameter map, wrapped in BasePostData, to the same "/api" path, and the JSON response is parsed
 * into an HttpResultK of the type in its signature. Because the URL never changes, two methods
 * differ only in the body the caller sends and in how the reply is parsed. Calls must run inside a
 * coroutine, on a client built at runtime the way GovViewModel builds one through ServerFactory.
 * Methods returning HttpResultK<String> give back only a string, not structured data.
 */
package net.cyvofen.familydoctor.gov.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.base.http.entity.RecordPageEntity
import com.health.commonlibrary.bean.DoctorDetail
import com.health.commonlibrary.bean.GovMenu
import com.health.commonlibrary.bean.GovWorkTileEntity

import net.cyvofen.familydoctor.gov.entity.ApprovalEntity
import net.cyvofen.familydoctor.gov.entity.CalendarScheduleEntity
import net.cyvofen.familydoctor.gov.entity.CalendarSchemeEntity
import net.cyvofen.familydoctor.gov.entity.DocListEntity
import net.cyvofen.familydoctor.gov.entity.FileEntity
import net.cyvofen.familydoctor.gov.entity.FileRecordEntity
import net.cyvofen.familydoctor.gov.entity.GovAdminDocumentDetailEntity
import net.cyvofen.familydoctor.gov.entity.GovAdminDocumentsEntity
import net.cyvofen.familydoctor.gov.entity.GovDailyRecordEntity
import net.cyvofen.familydoctor.gov.entity.GovDeptMultiSelectEntity
import net.cyvofen.familydoctor.gov.entity.GovLeaveEntity
import net.cyvofen.familydoctor.gov.entity.GovMedicalDisputeEntity
import net.cyvofen.familydoctor.gov.entity.GovMeetingEntity
import net.cyvofen.familydoctor.gov.entity.GovWorkNotifyEntity
import net.cyvofen.familydoctor.gov.entity.HospitalMailListEntity
import net.cyvofen.familydoctor.gov.entity.LeaveTypeEntity
import net.cyvofen.familydoctor.gov.entity.MeetScheduleEntity
import net.cyvofen.familydoctor.gov.entity.Record
import net.cyvofen.familydoctor.gov.entity.ReportDetail
import net.cyvofen.familydoctor.gov.entity.ReportUpper
import net.cyvofen.familydoctor.gov.entity.SatisRateEntity
import net.cyvofen.familydoctor.hospitaldatamanage.entity.ChartEntity

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * No method takes a path or query parameter, so all inputs travel in the HashMap body. Its values
 * are typed Any, so nothing checks keys or value types at compile time.
 */
interface GovApi {
    /**
     * A Retrofit suspend method throws HttpException on a non-2xx response instead of returning.
     * Network failures surface as IOException. Callers of this method and of every method below
     * must handle both.
     */
    @POST("/api")
    suspend fun findReportUser(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<List<ReportUpper>>

    @POST("/api")
    suspend fun findDeptListByHospitalId(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<List<GovDeptMultiSelectEntity>>

    @POST("/api")
    suspend fun findDoctorListByHospitalId(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<List<HospitalMailListEntity>>

    @POST("/api")
    suspend fun getHospitalSatisRateList(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<List<SatisRateEntity>>

    /**
     * This method and createHospitalSuggestion have the same signature, so only the caller's body
     * tells the two requests apart.
     */
    @POST("/api")
    suspend fun createDepartmentSuggestion(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<String>

    @POST("/api")
    suspend fun createHospitalSuggestion(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<String>

    /**
     * Receive, rollback and operation return only a string each. A caller that needs the
     * document's new state must fetch it again with adminDocumentQueryDetailById.
     */
    @POST("/api")
    suspend fun adminDocumentReceive(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<String>

    @POST("/api")
    suspend fun adminDocumentRollback(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<String>

    @POST("/api")
    suspend fun adminDocumentOperation(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<String>

    @POST("/api")
    suspend fun adminDocumentQueryDetailById(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<GovAdminDocumentDetailEntity>

    @POST("/api")
    suspend fun createMedicalDispute(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<String>

    @POST("/api")
    suspend fun queryFileDetailById(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<FileEntity>

    @POST("/api")
    suspend fun getHospitalSatisRateQuestionnaire(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<List<SatisRateEntity>>

    /**
     * searchFile and queryHisPage return bare lists, but this method returns a
     * GovAdminDocumentsEntity wrapper. Any paging data therefore lives in that type, not in the
     * list.
     */
    @POST("/api")
    suspend fun getDocumentFindPage(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<GovAdminDocumentsEntity>

    @POST("/api")
    suspend fun searchFile(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<List<FileEntity>>

    /**
     * This method returns a flat DoctorDetail list, while queryHospitalPersons returns a
     * DocListEntity wrapper, so the two results need different handling.
     */
    @POST("/api")
    suspend fun queryHospitalPersonsByName(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<List<DoctorDetail>>

    @POST("/api")
    suspend fun queryHospitalPersons(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<DocListEntity>

    @POST("/api")
    suspend fun filePermission(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<String>

    @POST("/api")
    suspend fun queryFileManager(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<FileRecordEntity>

    /**
     * removeDocumentById, addFolder and addFile report only a string result. The caller must
     * reload a list such as queryFileManager's to see the change.
     */
    @POST("/api")
    suspend fun removeDocumentById(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<String>

    @POST("/api")
    suspend fun addFolder(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<String>

    @POST("/api")
    suspend fun addFile(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<String>

    @POST("/api")
    suspend fun queryHisPage(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<List<FileEntity>>

    /**
     * GovMenu and GovWorkTileEntity come from the common library, so changing those beans affects
     * this service and any other code that uses them.
     */
    @POST("/api")
    suspend fun queryMenus(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<List<GovMenu>>

    @POST("/api")
    suspend fun calendar(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<List<CalendarSchemeEntity>>

    @POST("/api")
    suspend fun saveCalendarSchedule(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<String>

    /**
     * findScheduleList and findApplyforLeave wrap their rows in the shared generic
     * RecordPageEntity. queryMedicalDisputePage and queryDailyPaper instead return this module's
     * own wrapper types.
     */
    @POST("/api")
    suspend fun findScheduleList(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<RecordPageEntity<GovMeetingEntity>>

    @POST("/api")
    suspend fun deleteScheduleDetailById(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<String>

    @POST("/api")
    suspend fun findScheduleDetailById(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<MeetScheduleEntity>

    @POST("/api")
    suspend fun findConfByUserAndDay(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<ApprovalEntity>

    @POST("/api")
    suspend fun findApplyforLeave(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<RecordPageEntity<GovLeaveEntity>>

    @POST("/api")
    suspend fun scheduleManage(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<List<CalendarScheduleEntity>>

    /**
     * Whatever parent type the body asks for, the result is always parsed as a list of
     * LeaveTypeEntity.
     */
    @POST("/api")
    suspend fun findDictionDtoByParentType(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<List<LeaveTypeEntity>>

    @POST("/api")
    suspend fun saveApplyforOut(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<String>

    @POST("/api")
    suspend fun saveApplyForLeave(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<String>

    @POST("/api")
    suspend fun queryMedicalDisputePage(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<GovMedicalDisputeEntity>

    @POST("/api")
    suspend fun delComplaintDetailById(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<String>

    @POST("/api")
    suspend fun findComplaintDescById(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<Record>

    @POST("/api")
    suspend fun saveDailyPaper(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<String>

    @POST("/api")
    suspend fun queryDailyPaper(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<GovDailyRecordEntity>

    @POST("/api")
    suspend fun getDailyPaperInfoById(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<ReportDetail>

    @POST("/api")
    suspend fun findNotice(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<GovWorkNotifyEntity>

    /**
     * The result is parsed into ChartEntity from the hospitaldatamanage package, so changes to
     * that type also change how this response is read.
     */
    @POST("/api")
    suspend fun queryMedication(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<ChartEntity>

    @POST("/api")
    suspend fun findXzgwMenuListByDoctorId(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<List<GovWorkTileEntity>>
}
