/*
 * Holds the screen state for a set of government-office features as one immutable Mavericks state,
 * with one Async slot per server request, such as menus, disputes, daily papers, documents, files,
 * leave approvals, satisfaction rates, calendars and meetings. Each slot starts as Uninitialized
 * and holds the whole HttpResultK reply once it succeeds. Changes go through copies of this data
 * class, so each request's slot can be replaced on its own. The nested Async extension lets a copy
 * step pick a new state from a result, or keep the current one while nothing has settled.
 */
package net.cyvofen.familydoctor.gov.model

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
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

/**
 * Every property has a default, so GovState() builds an initial state with all requests
 * Uninitialized. Two slots may hold the same type but stay separate, for example satisRateEntity
 * and satisQuestionRateEntity. The member extension invoke can only be called where a GovState is
 * the receiver. Inside it, the bare invoke() call takes no arguments, so it calls Async's own
 * value accessor, not this two-argument function. Success passes the full HttpResultK to onSuccess
 * without checking any status inside it. Uninitialized and Loading both fall to the else branch
 * and return this same instance.
 */
data class GovState(
    val govMenus: Async<HttpResultK<List<GovMenu>>> = Uninitialized,
    val queryMedicalDisputeEntity: Async<HttpResultK<GovMedicalDisputeEntity>> = Uninitialized,
    val createMedicalDisputeEntity: Async<HttpResultK<String>> = Uninitialized,
    val createDepartmentSuggestion: Async<HttpResultK<String>> = Uninitialized,
    val createHospitalSuggestion: Async<HttpResultK<String>> = Uninitialized,
    val queryHospitalPersons: Async<HttpResultK<DocListEntity>> = Uninitialized,
    val queryHospitalPersonsByName: Async<HttpResultK<List<DoctorDetail>>> = Uninitialized,
    val findDetailById: Async<HttpResultK<Record>> = Uninitialized,
    val delDetailById: Async<HttpResultK<String>> = Uninitialized,
    val findReportUser: Async<HttpResultK<List<ReportUpper>>> = Uninitialized,
    val saveDailyPaper: Async<HttpResultK<String>> = Uninitialized,
    val queryDailyPaper: Async<HttpResultK<GovDailyRecordEntity>> = Uninitialized,
    val queryDailyPaperById: Async<HttpResultK<ReportDetail>> = Uninitialized,
    val getDocumentFindPage: Async<HttpResultK<GovAdminDocumentsEntity>> = Uninitialized,

    val findDeptListByHospitalId: Async<HttpResultK<List<GovDeptMultiSelectEntity>>> = Uninitialized,

    val addFolder: Async<HttpResultK<String>> = Uninitialized,
    val fileRecord: Async<HttpResultK<FileRecordEntity>> = Uninitialized,
    val hisFileRecord: Async<HttpResultK<List<FileEntity>>> = Uninitialized,
    val fileDetail: Async<HttpResultK<FileEntity>> = Uninitialized,
    val adminDocumentOperation: Async<HttpResultK<String>> = Uninitialized,
    val adminDocumentRollback: Async<HttpResultK<String>> = Uninitialized,
    val adminDocumentReceive: Async<HttpResultK<String>> = Uninitialized,
    val adminDocumentDetail: Async<HttpResultK<GovAdminDocumentDetailEntity>> = Uninitialized,
    val workNotifyEntity: Async<HttpResultK<GovWorkNotifyEntity>> = Uninitialized,
    val chartEntity: Async<HttpResultK<ChartEntity>> = Uninitialized,
    val removeDocumentById: Async<HttpResultK<String>> = Uninitialized,
    val fileOperation: Async<HttpResultK<String>> = Uninitialized,
    val searchFile: Async<HttpResultK<List<FileEntity>>> = Uninitialized,

    val xzgwMenuList: Async<HttpResultK<List<GovWorkTileEntity>>> = Uninitialized,
    val leaveTypeList: Async<HttpResultK<List<LeaveTypeEntity>>> = Uninitialized,
    val approvalEntity: Async<HttpResultK<ApprovalEntity>> = Uninitialized,

    val saveApprove4Leave: Async<HttpResultK<String>> = Uninitialized,
    val findApprove4Leave: Async<HttpResultK<RecordPageEntity<GovLeaveEntity>>> = Uninitialized,
    val hospitalDoctorList: Async<HttpResultK<List<HospitalMailListEntity>>> = Uninitialized,

    val satisRateEntity: Async<HttpResultK<List<SatisRateEntity>>> = Uninitialized,
    val satisQuestionRateEntity: Async<HttpResultK<List<SatisRateEntity>>> = Uninitialized,

    val calendarScheme: Async<HttpResultK<List<CalendarSchemeEntity>>> = Uninitialized,
    val calendarCalendarSave: Async<HttpResultK<String>> = Uninitialized,
    val scheduleMessage: Async<HttpResultK<List<CalendarScheduleEntity>>> = Uninitialized,

    val meetScheduleEntity: Async<HttpResultK<MeetScheduleEntity>> = Uninitialized,
    val meetScheduleListEntity: Async<HttpResultK<RecordPageEntity<GovMeetingEntity>>> = Uninitialized,
) : MavericksState {
    /**
     * For the reducers of GovModel.execute: the reply goes to onSuccess and an error to onFailure;
     * while the request is still running the state stays as it is.
     */
    fun <T> Async<T>.invoke(onSuccess: (T) -> GovState, onFailure: (Throwable) -> GovState): GovState =
        when (this) {
            is Success -> onSuccess(invoke())
            is Fail -> onFailure(error)
            else -> this@GovState
        }
}
