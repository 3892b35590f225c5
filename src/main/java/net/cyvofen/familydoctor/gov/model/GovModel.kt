/*
 * Turns screen requests into POST calls and keeps their outcomes in GovState, as a Mavericks view
 * model. Each method builds a HashMap body and wraps it with an endpoint path in BasePostData. It
 * then runs the matching suspend call on the shared govApi through execute and copies the Async
 * result into one GovState field. Some methods also drive a StatusDialog and turn a response whose
 * isSuccess() is false into Fail. A few state fields are written by more than one method. Ids such
 * as hospitalId, orgCode and doctorId are read from PrefUtils at call time, so they must be stored
 * there first.
 */
package net.cyvofen.familydoctor.gov.model

import android.text.TextUtils
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.base.http.HttpConstant
import com.base.http.ServerFactory
import com.base.http.entity.BasePostData
import com.base.util.StatusDialog
import com.health.commonlibrary.bean.DoctorDetail
import com.health.commonlibrary.config.PrefUtils
import net.cyvofen.familydoctor.gov.entity.ApproverUser
import net.cyvofen.familydoctor.gov.entity.FileEntity

/**
 * Holds no state of its own; everything lives in the immutable GovState, and each reducer returns
 * a copy with one field replaced. Every public method returns at once and its outcome shows up
 * later in state. A second call while one is in flight is neither cancelled nor merged here, so
 * whichever reducer runs last sets the field.
 */
class GovModel(initialState: GovState) : MavericksViewModel<GovState>(initialState) {

    /**
     * This only delegates, so the result appears in xzgwMenuList.
     */
    fun queryMenus() {
        workTileSetting()
    }

    fun queryMedicalDisputePage(
        deptId: String,
        fromTime: String,
        toTime: String,
        pageNo: String,
        status: String
    ) {
        // Every filter is sent even when empty. pageNo stays a String while pageSize is the number
        // 20, so page 3 goes out as pageNo "3", pageSize 20.
        val map = HashMap<String, Any>()
        map["beComplainedDept"] = deptId
        map["fromTime"] = fromTime
        map["toTime"] = toTime
        map["pageNo"] = pageNo
        map["pageSize"] = 20
        map["status"] = status
        val data = BasePostData("/doctorapi/xk/medicalDispute/findPage", map)
        // Mavericks execute first stores Loading, then Success with the parsed body or Fail with
        // the thrown error. The body's own result code is not checked here, unlike the
        // dialog-driven methods below.
        suspend { govApi.queryMedicalDisputePage(data) }.execute {
            copy(queryMedicalDisputeEntity = it)
        }
    }

    fun createMedicalDispute(hashMap: HashMap<String, Any>) {
        // The id key decides insert versus update. A map without "id" goes to insertModel, while
        // {"id": "12", ...} goes to updateModel. A HashMap<String, Any> cannot hold a null value,
        // so null here means the key is absent.
        val path = if (hashMap["id"] == null) {
            "/doctorapi/xk/medicalDispute/insertModel"
        } else {
            "/doctorapi/xk/medicalDispute/updateModel"
        }
        val data = BasePostData(path, hashMap)
        // Insert and update both land in createMedicalDisputeEntity, so an observer cannot tell
        // from the field which path ran.
        suspend { govApi.createMedicalDispute(data) }.execute {
            copy(createMedicalDisputeEntity = it)
        }
    }

    fun queryHospitalPersons(interfacePath: String, hashMap: HashMap<String, Any>) {
        // Requests to this one path go through queryHospitalPersonsByName. Their result lands in
        // queryHospitalPersonsByName, and queryHospitalPersons is left unchanged, so
        // observers of this path must watch the other field.
        if (interfacePath == "/doctorapi/dailyPaper/findConfUser") {
            queryHospitalPersonsByName(interfacePath, hashMap)
            return
        }
        // Every other path is posted as given with the caller's map, and the result is stored in
        // queryHospitalPersons.
        val data = BasePostData(interfacePath, hashMap)
        suspend { govApi.queryHospitalPersons(data) }.execute {
            copy(queryHospitalPersons = it)
        }
    }

    fun queryHospitalPersonsByName(interfacePath: String, hashMap: HashMap<String, Any>) {
        val data = BasePostData(interfacePath, hashMap)
        suspend { govApi.queryHospitalPersonsByName(data) }.execute {
            copy(queryHospitalPersonsByName = it)
        }
    }

    fun createDepartmentSuggestion(id: String, deptOpinion: String) {
        val map = HashMap<String, Any>()
        map["id"] = id
        map["deptOpinion"] = deptOpinion
        // The opinion is attached to the dispute record by its id, and the outcome goes to
        // createDepartmentSuggestion.
        val data = BasePostData("/doctorapi/xk/medicalDispute/insertDetpFeedback", map)
        suspend { govApi.createDepartmentSuggestion(data) }.execute {
            copy(createDepartmentSuggestion = it)
        }
    }


    fun createHospitalSuggestion(id: String, orgOpinion: String) {
        val map = HashMap<String, Any>()
        map["id"] = id
        map["orgOpinion"] = orgOpinion
        // Same shape as createDepartmentSuggestion, but the text is sent under orgOpinion to a
        // different path and the result goes to createHospitalSuggestion.
        val data = BasePostData("/doctorapi/xk/medicalDispute/insertOrgFeedback", map)
        suspend { govApi.createHospitalSuggestion(data) }.execute {
            copy(createHospitalSuggestion = it)
        }
    }

    fun findComplaintDetailById(id: String) {
        val map = HashMap<String, Any>()
        map["id"] = id
        val data = BasePostData("/doctorapi/xk/medicalDispute/findById", map)
        // The GovApi method is findComplaintDescById and the state field is findDetailById, so the
        // three names do not match.
        suspend { govApi.findComplaintDescById(data) }.execute {
            copy(findDetailById = it)
        }
    }

    fun delComplaintDetailById(id: String) {
        val map = HashMap<String, Any>()
        map["id"] = id
        // The delete outcome is kept in delDetailById. Nothing here refreshes any list field
        // afterwards.
        val data = BasePostData("/doctorapi/xk/medicalDispute/delModel", map)
        suspend { govApi.delComplaintDetailById(data) }.execute {
            copy(delDetailById = it)
        }
    }

    fun findReportUser(){
        // The body is an empty map, and no value from the caller or PrefUtils is added.
        val map = HashMap<String, Any>()
        val data = BasePostData("/doctorapi/dailyPaper/findReportUser", map)
        suspend { govApi.findReportUser(data) }.execute {
            copy(findReportUser = it)
        }
    }

    fun saveDailyPaper(hashMap: HashMap<String, Any>){
        // Uses the same id rule as createMedicalDispute: no "id" key saves a new record, any id
        // updates one. Both outcomes go to saveDailyPaper.
        val path = if(hashMap["id"] == null){
            "/doctorapi/dailyPaper/saveDailyPaper"
        }else{
            "/doctorapi/dailyPaper/updateDailyPaper"
        }
        val data = BasePostData(path, hashMap)
        suspend { govApi.saveDailyPaper(data) }.execute {
            copy(saveDailyPaper = it)
        }
    }

    fun queryDailyPaper(findType: String,
                        pageNo: Int = 1,
                        userId: String = "",
                        startTime:String = "",
                        endTime:String = ""){
        val map = HashMap<String, Any>()
        map["findType"] = findType
        // Each optional filter is added only when non-empty. For example, queryDailyPaper("1")
        // sends only findType "1", pageNo 1 and pageSize 20.
        if(userId.isNotEmpty()){
            map["userId"] = userId
        }
        if(startTime.isNotEmpty()){
            map["startTime"] = startTime
        }
        if(endTime.isNotEmpty()){
            map["endTime"] = endTime
        }
        // pageNo goes out as an Int here, unlike the String pageNo in queryMedicalDisputePage.
        map["pageNo"] = pageNo
        map["pageSize"] = 20
        val data = BasePostData("/doctorapi/dailyPaper/findDailyPaper", map)
        suspend { govApi.queryDailyPaper(data) }.execute {
            copy(queryDailyPaper = it)
        }
    }

    fun getDailyPaperInfoById(id: String){
        val map = HashMap<String, Any>()
        map["id"] = id
        val data = BasePostData("/doctorapi/dailyPaper/getDailyPaperInfoById", map)
        suspend { govApi.getDailyPaperInfoById(data) }.execute {
            copy(queryDailyPaperById = it)
        }
    }

    fun getDocumentFindPage(hashMap: HashMap<String, Any>){
        // The caller's map is posted unchanged, so paging and filters are entirely the caller's
        // job; no pageSize is added.
        val data = BasePostData("/doctorapi/xk/document/findPage", hashMap)
        suspend { govApi.getDocumentFindPage(data) }.execute {
            copy(getDocumentFindPage = it)
        }
    }

    fun findDeptListByHospitalId(){
        // The dialog is created before the request and captured by the reducer, which is where it
        // is dismissed.
        val dialog = StatusDialog.loading()
        val map = HashMap<String, Any>()
        // hospitalId is read from PrefUtils when the call is made, not when the view model is
        // created.
        map["hospitalId"] = PrefUtils.getInstance().hospitalId
        val data = BasePostData("/doctorapi/xk/doctorHospital/findDeptListByHospitalId", map)
        suspend { govApi.findDeptListByHospitalId(data) }.execute {
            // Each branch dismisses the dialog before returning the new state. A body whose
            // isSuccess() is false becomes Fail carrying resultMsg, so observers see a business
            // error the same way as a network error.
            it.invoke(
                onSuccess = { deptTypeListGroup ->
                    if (deptTypeListGroup.isSuccess()) {
                        dialog.dismiss()
                        copy(findDeptListByHospitalId = Success(deptTypeListGroup))
                    } else {
                        // resultMsg is written into the dialog's text just before it is dismissed.
                        dialog.tipTextView.text = deptTypeListGroup.resultMsg
                        dialog.dismiss()
                        copy(findDeptListByHospitalId = Fail(Throwable(deptTypeListGroup.resultMsg)))
                    }
                },
                onFailure = {
                    dialog.tipTextView.text = "网络无响应"
                    dialog.dismiss()
                    copy(findDeptListByHospitalId = Fail(it))
                }
            )
        }
    }

    fun addFolder(pid: String,
                  fileName: String,
                  path: String){
        // By default the parent id is sent under "pid", and this is switched to "id" for the
        // rename path below.
        var key = "pid"
        val dialog = StatusDialog.loading()
        // Renaming a folder addresses it by its own id rather than its parent id
        if(path == "/doctorapi/xk/file/updateFolder"){
            key = "id"
        }
        // The dialog is shown before the request and dismissed in every branch of the reducer.
        dialog.show()
        val map = HashMap<String, Any>()
        // An empty or null pid is sent as "0". For example, addFolder("", "Docs", path) posts
        // {"pid": "0", "fileName": "Docs"} for a create, or {"id": "0", ...} on the update path.
        if(TextUtils.isEmpty(pid)){
            map[key] = "0"
        }else{
            map[key] = pid
        }
        map["fileName"] = fileName
        val data = BasePostData(path, map)
        // Outcomes follow the same three-way split as findDeptListByHospitalId: Success, Fail with
        // resultMsg, or Fail with the thrown error.
        suspend { govApi.addFolder(data) }.execute {
            it.invoke(
                onSuccess = { foldRsp ->
                    when (foldRsp.isSuccess()) {
                        true -> {
                            dialog.dismiss()
                            copy(addFolder = Success(foldRsp))
                        }
                        false -> {
                            dialog.tipTextView.text = foldRsp.resultMsg
                            dialog.dismiss()
                            copy(addFolder =  Fail(Throwable(foldRsp.resultMsg)))
                        }
                    }
                },
                onFailure = {
                    dialog.tipTextView.text = "网络无响应"
                    dialog.dismiss()
                    copy(addFolder = Fail(it))
                }
            )
        }
    }

    fun queryFileManager(pid: String,
                         searchKey: String,
                         pageNo: String,
                         path: String){
        val map = HashMap<String, Any>()
        // An empty pid becomes "0", as in addFolder.
        if(TextUtils.isEmpty(pid)){
            map["pid"] = "0"
        }else{
            map["pid"] = pid
        }
        // searchKey and pageNo are sent only when non-empty. No pageSize is added, so the server's
        // default applies.
        if(TextUtils.isEmpty(searchKey).not()){
            map["searchKey"] = searchKey
        }
        if(TextUtils.isEmpty(pageNo).not()){
            map["pageNo"] = pageNo
        }
        // Built for the non-history branch; queryHisPage builds its own request from the same map.
        val data = BasePostData(path, map)
        // For this path the result is stored in hisFileRecord instead of
        // fileRecord. queryHisPage builds its own BasePostData from the same map and
        // path.
        if(path == "/doctorapi/xk/file/findHisPage"){
            queryHisPage(map,path)
        }else{
            // All paths other than findHisPage store their result in fileRecord.
            suspend { govApi.queryFileManager(data) }.execute {
                copy(fileRecord = it)
            }
        }
    }

    fun queryHisPage(hashMap: HashMap<String, Any>,path: String){
        // Can also be called directly with any map and path, and the result still lands in
        // hisFileRecord.
        val data = BasePostData(path, hashMap)
        suspend { govApi.queryHisPage(data) }.execute {
            copy(hisFileRecord = it)
        }
    }

    fun queryFileDetailById(id: String){
        // Uses the same dialog and Success/Fail split as findDeptListByHospitalId, storing the
        // outcome in fileDetail.
        val dialog = StatusDialog.loading()
        val map = HashMap<String, Any>()
        map["id"] = id
        val data = BasePostData("/doctorapi/xk/file/queryDetailById", map)
        suspend { govApi.queryFileDetailById(data) }.execute {
            it.invoke(
                onSuccess = { fileDetailRsp ->
                    if (fileDetailRsp.isSuccess()) {
                        dialog.dismiss()
                        copy(fileDetail = Success(fileDetailRsp))
                    } else {
                        dialog.tipTextView.text = fileDetailRsp.resultMsg
                        dialog.dismiss()
                        copy(fileDetail = Fail(Throwable(fileDetailRsp.resultMsg)))
                    }
                },
                onFailure = {
                    dialog.tipTextView.text = "网络无响应"
                    dialog.dismiss()
                    copy(fileDetail = Fail(it))
                }
            )
        }
    }

    fun adminDocumentOperation(deptTypeList: List<String>?,
                               doctorList: List<DoctorDetail>?,
                               fileList: List<FileEntity>?,
                               title: String,
                               content:String,
                               status:String,
                               id: String = ""
    ){
        val dialog = StatusDialog.loading()
        val map = HashMap<String, Any>()
        // A null deptTypeList or fileList leaves its key out of the body entirely.
        deptTypeList?.let {
            map["deptTypeList"] = it
        }
        // doctorList is always present: null is replaced by an empty list, so the server always
        // receives the key.
        map["doctorList"] = doctorList ?: ArrayList<DoctorDetail>()
        fileList?.let {
            map["fileList"] = it
        }
        // status and id are sent only when non-empty. The same addDocument path is used whether or
        // not an id is included.
        if(TextUtils.isEmpty(status).not()){
            map["status"] = status
        }
        if(TextUtils.isEmpty(id).not()){
            map["id"] = id
        }
        // hospitalId comes from PrefUtils, and title and content are always sent, even when empty.
        map["hospitalId"] = PrefUtils.getInstance().hospitalId
        map["content"] = content
        map["title"] = title
        val data = BasePostData("/doctorapi/xk/document/addDocument", map)
        // As with the other dialog-driven calls, isSuccess() false is stored as
        // Fail(Throwable(resultMsg)) in adminDocumentOperation.
        suspend { govApi.adminDocumentOperation(data) }.execute {
            it.invoke(
                onSuccess = { adminDocumentRsp ->
                    if (adminDocumentRsp.isSuccess()) {
                        dialog.dismiss()
                        copy(adminDocumentOperation = Success(adminDocumentRsp))
                    } else {
                        dialog.tipTextView.text = adminDocumentRsp.resultMsg
                        dialog.dismiss()
                        copy(adminDocumentOperation = Fail(Throwable(adminDocumentRsp.resultMsg)))
                    }
                },
                onFailure = {
                    dialog.tipTextView.text = "网络无响应"
                    dialog.dismiss()
                    copy(adminDocumentOperation = Fail(it))
                }
            )
        }
    }

    fun adminDocumentRollback(id: String){
        val dialog = StatusDialog.loading()
        val map = HashMap<String, Any>()
        map["id"] = id
        // Posts only the record id. The outcome goes to adminDocumentRollback through the same
        // success and failure handling.
        val data = BasePostData("/doctorapi/xk/document/rollback", map)
        suspend { govApi.adminDocumentRollback(data) }.execute {
            it.invoke(
                onSuccess = { adminDocumentRsp ->
                    if (adminDocumentRsp.isSuccess()) {
                        dialog.dismiss()
                        copy(adminDocumentRollback = Success(adminDocumentRsp))
                    } else {
                        dialog.tipTextView.text = adminDocumentRsp.resultMsg
                        dialog.dismiss()
                        copy(adminDocumentRollback = Fail(Throwable(adminDocumentRsp.resultMsg)))
                    }
                },
                onFailure = {
                    dialog.tipTextView.text = "网络无响应"
                    dialog.dismiss()
                    copy(adminDocumentRollback = Fail(it))
                }
            )
        }
    }

    fun adminDocumentReceive(id: String){
        val dialog = StatusDialog.loading()
        val map = HashMap<String, Any>()
        // The id parameter is sent under the key adId, not id.
        map["adId"] = id
        val data = BasePostData("/doctorapi/xk/document/received", map)
        suspend { govApi.adminDocumentReceive(data) }.execute {
            it.invoke(
                onSuccess = { adminDocumentRsp ->
                    if (adminDocumentRsp.isSuccess()) {
                        dialog.dismiss()
                        copy(adminDocumentReceive = Success(adminDocumentRsp))
                    } else {
                        dialog.tipTextView.text = adminDocumentRsp.resultMsg
                        dialog.dismiss()
                        copy(adminDocumentReceive = Fail(Throwable(adminDocumentRsp.resultMsg)))
                    }
                },
                onFailure = {
                    dialog.tipTextView.text = "网络无响应"
                    dialog.dismiss()
                    copy(adminDocumentReceive = Fail(it))
                }
            )
        }
    }

    fun adminDocumentQueryDetailById(id: String){
        val map = HashMap<String, Any>()
        map["id"] = id
        val data = BasePostData("/doctorapi/xk/document/queryDetailById", map)
        // The body is stored as-is in adminDocumentDetail, without the dialog or any result-code
        // check.
        suspend { govApi.adminDocumentQueryDetailById(data) }.execute {
            copy(adminDocumentDetail = it)
        }
    }

    fun addFile(id: String){
        val map = HashMap<String, Any>()
        map["id"] = id
        val data = BasePostData("/doctorapi/xk/document/addFile", map)
        // Shares the fileOperation field with filePermission, so an observer of that field sees
        // both calls' outcomes.
        suspend { govApi.addFile(data) }.execute {
            copy(fileOperation = it)
        }
    }

    fun findNotice(pageNo: Int){
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        // The page size is fixed at 10 here, not 20 as in the other paged queries.
        map["pageSize"] = 10
        val data = BasePostData("/doctorapi/oa/notice/findNotice", map)
        suspend { govApi.findNotice(data) }.execute {
            copy(workNotifyEntity = it)
        }
    }

    fun queryMedication(type: String, queryType: String){
        val map = HashMap<String, Any>()
        map["type"] = type
        map["queryType"] = queryType
        // orgCode is read from PrefUtils at call time, alongside the caller's type and queryType.
        map["orgCode"] = PrefUtils.getInstance().orgCode
        val data = BasePostData("/doctorapi/xk/medication/queryMedication", map)
        suspend { govApi.queryMedication(data) }.execute {
            copy(chartEntity = it)
        }
    }

    fun removeDocumentById(path: String, id: String = "", fileId: String = ""){
        val map = HashMap<String, Any>()
        // Each id is added only when non-empty. With both empty the body is an empty map. The
        // caller supplies the path, and all results go to removeDocumentById.
        if(TextUtils.isEmpty(id).not()){
            map["id"] = id
        }
        if(TextUtils.isEmpty(fileId).not()){
            map["fileId"] = fileId
        }
        val data = BasePostData(path, map)
        suspend { govApi.removeDocumentById(data) }.execute {
            copy(removeDocumentById = it)
        }
    }

    fun filePermission(fileId: String, doctorIdList: List<String>?, operateType: String){
        val map = HashMap<String, Any>()
        if(TextUtils.isEmpty(fileId).not()){
            map["fileId"] = fileId
        }
        if(TextUtils.isEmpty(operateType).not()){
            map["operateType"] = operateType
        }
        // A non-null list is sent even when empty. Only null leaves out doctorIdList, while empty
        // strings leave out fileId and operateType.
        if(doctorIdList != null){
            map["doctorIdList"] = doctorIdList
        }
        val data = BasePostData("/doctorapi/xk/file/openFile", map)
        // The result goes to fileOperation, the same field addFile writes.
        suspend { govApi.filePermission(data) }.execute {
            copy(fileOperation = it)
        }
    }

    fun searchFile(searchKey: String){
        val map = HashMap<String, Any>()
        if(TextUtils.isEmpty(searchKey).not()){
            map["searchKey"] = searchKey
        }
        // userId is always taken from PrefUtils doctorId, and searchKey is sent only when
        // non-empty.
        map["userId"] = PrefUtils.getInstance().doctorId
        val data =  BasePostData("/doctorapi/xk/file/search", map)
        suspend { govApi.searchFile(data) }.execute {
            copy(searchFile = it)
        }
    }

    fun workTileSetting(){
        val map = HashMap<String, Any>()
        // The body is an empty map, and the result goes to xzgwMenuList.
        val data =  BasePostData("/doctorapi/xk/doctor/findXzgwMenuListByDoctorId", map)
        suspend { govApi.findXzgwMenuListByDoctorId(data) }.execute {
            copy(xzgwMenuList = it)
        }
    }

    fun findAppDoctorMenuDtoListByDoctorIdV2(parentId: String){
        val map = HashMap<String, Any>()
        // parentId is sent under the key prentId, and the result is stored in govMenus.
        map["prentId"] = parentId
        val data = BasePostData("/doctorapi/xk/doctor/findAppDoctorMenuDtoListByDoctorIdV2", map)
        suspend { govApi.queryMenus(data) }.execute {
            copy(govMenus = it)
        }
    }

    fun findDictionDtoByParentType(parentType: String){
        val map = HashMap<String, Any>()
        map["parentType"] = parentType
        val data = BasePostData("/doctorapi/operateDiction/findDictionDtoByparentType", map)
        suspend { govApi.findDictionDtoByParentType(data) }.execute {
            // Every parentType writes to leaveTypeList, so two calls with different parentType
            // values overwrite each other.
            copy(leaveTypeList = it)
        }
    }

    fun findConfByUserAndDay(startTime: String, endTime: String, applyType: String){
        val map = HashMap<String, Any>()
        map["startTime"] = startTime
        map["endTime"] = endTime
        // All three values are sent even when empty, and the result goes to approvalEntity.
        map["applyType"] = applyType
        val data = BasePostData("/doctorapi/approveConf/findConfByUserAndDay", map)
        suspend { govApi.findConfByUserAndDay(data) }.execute {
            copy(approvalEntity = it)
        }
    }

    fun saveApplyForLeave(data: HashMap<String, Any>,
                          reason: String,
                          ccUserList: List<ApproverUser>,
                          approverUserList: List<ApproverUser>,){
        val map = HashMap<String, Any>()
        // Here data still refers to the parameter. It is nested whole under "data" before the
        // local val data is declared.
        map["data"] = data
        map["reason"] = reason
        map["ccUserList"] = ccUserList
        map["approverUserList"] = approverUserList
        // From this line on, data names the request and shadows the parameter, so any use of the
        // parameter must come above.
        val data = BasePostData("/doctorapi/applyforLeave/saveApplyforLeave", map)
        suspend { govApi.saveApplyForLeave(data) }.execute {
            copy(saveApprove4Leave = it)
        }
    }

    fun findApplyforLeave(status: String,
                          startTime: String,
                          endTime: String,
                          pageNo: Int,
                          requestPath: String
                          ){
        // startTime and endTime are always sent, even when empty, but status is dropped when
        // empty. The caller picks requestPath, and every path writes to findApprove4Leave.
        val map = HashMap<String, Any>()
        // pageNo is always sent, but no pageSize is added.
        map["pageNo"] = pageNo
        if(TextUtils.isEmpty(status).not()){
            map["status"] = status
        }
        map["startTime"] = startTime
        map["endTime"] = endTime
        val data = BasePostData(requestPath, map)
        suspend { govApi.findApplyforLeave(data) }.execute {
            copy(findApprove4Leave = it)
        }
    }

    fun saveApplyforOut(data: HashMap<String, Any>,
                        reason: String,
                        ccUserList: List<ApproverUser>,
                        approverUserList: List<ApproverUser>,){
        // Builds the same body shape as saveApplyForLeave, with the map parameter nested under
        // "data".
        val map = HashMap<String, Any>()
        map["data"] = data
        map["reason"] = reason
        map["ccUserList"] = ccUserList
        map["approverUserList"] = approverUserList
        val data = BasePostData("/doctorapi/applyforOut/saveApplyforOut", map)
        suspend { govApi.saveApplyforOut(data) }.execute {
            // Writes to saveApprove4Leave, the same field used by saveApplyForLeave and
            // deleteScheduleDetailById.
            copy(saveApprove4Leave = it)
        }
    }

    fun findDoctorListByHospitalId() {
        val map = HashMap<String, Any>()
        // hospitalId comes from PrefUtils, and the result goes to hospitalDoctorList.
        map["hospitalId"] = PrefUtils.getInstance().hospitalId
        val data = BasePostData("/doctorapi/xk/doctor/friend/findDoctorListByHospitalId", map)
        suspend { govApi.findDoctorListByHospitalId(data) }.execute {
            copy(hospitalDoctorList = it)
        }
    }

    fun getHospitalSatisRateList(timeSpan: String){
        val map = HashMap<String, Any>()
        map["timeSpan"] = timeSpan
        val data = BasePostData("/doctorapi/xk/satisfaction/getHospitalSatisRateList", map)
        // timeSpan is posted unchanged, and the result goes to satisRateEntity.
        suspend { govApi.getHospitalSatisRateList(data) }.execute {
            copy(satisRateEntity = it)
        }
    }

    fun getHospitalSatisRateQuestionnaire(timeSpan: String){
        val map = HashMap<String, Any>()
        map["timeSpan"] = timeSpan
        val data = BasePostData("/doctorapi/xk/satisfaction/getHospitalSatisRateQuestionnaire", map)
        // Takes the same timeSpan body as getHospitalSatisRateList but stores into
        // satisQuestionRateEntity.
        suspend { govApi.getHospitalSatisRateQuestionnaire(data) }.execute {
            copy(satisQuestionRateEntity = it)
        }
    }

    fun calendar(startTime: String){
        val map = HashMap<String, Any>()
        map["startTime"] = startTime
        val data = BasePostData("/doctorapi/schedule/calendar", map)
        // startTime is the only field sent, and the result goes to calendarScheme.
        suspend { govApi.calendar(data) }.execute {
            copy(calendarScheme = it)
        }
    }

    fun saveCalendarSchedule(hashMap: HashMap<String, Any>
        ,path:String
    ) {
        // The dialog is set so a touch outside it does not cancel it. It is dismissed only by the
        // reducer.
        val dialog = StatusDialog.loading()
        dialog.setCanceledOnTouchOutside(false)
        // The caller supplies both the path and the whole body, so create and edit are chosen by
        // the caller. Both land in calendarCalendarSave.
        val data = BasePostData(path, hashMap)
        suspend { govApi.saveCalendarSchedule(data) }.execute {
            it.invoke(
                onSuccess = { scheduleAddResp ->
                    if (scheduleAddResp.isSuccess()) {
                        dialog.dismiss()
                        copy(calendarCalendarSave = Success(scheduleAddResp))
                    } else {
                        dialog.tipTextView.text = scheduleAddResp.resultMsg
                        dialog.dismiss()
                        copy(
                            calendarCalendarSave = Fail(
                                Throwable(
                                    scheduleAddResp.resultMsg
                                )
                            )
                        )
                    }
                },
                onFailure = {
                    dialog.tipTextView.text = "网络无响应"
                    dialog.dismiss()
                    copy(calendarCalendarSave = Fail(it))
                }
            )
        }
    }

    fun scheduleManage(startTime: String){
        val map = HashMap<String, Any>()
        map["startTime"] = startTime
        val data = BasePostData("/doctorapi/schedule/scheduleManage", map)
        // startTime is the only field sent, and the result goes to scheduleMessage.
        suspend { govApi.scheduleManage(data) }.execute {
            copy(scheduleMessage = it)
        }
    }

    fun findScheduleDetailById(id: String) {
        val map = HashMap<String, Any>()
        map["id"] = id
        val data = BasePostData("/doctorapi/schedule/findById", map)
        // The result goes to meetScheduleEntity.
        suspend { govApi.findScheduleDetailById(data) }.execute {
            copy(meetScheduleEntity = it)
        }
    }

    fun deleteScheduleDetailById(id: String) {
        val map = HashMap<String, Any>()
        map["id"] = id
        val data = BasePostData("/doctorapi/schedule/deleteSchedule", map)
        suspend { govApi.deleteScheduleDetailById(data) }.execute {
            // The delete outcome is stored in saveApprove4Leave, so it overwrites any leave or
            // outing save result still held there.
            copy(saveApprove4Leave = it)
        }
    }

    fun findScheduleList(findType: String,
                         startTime: String,
                         endTime: String,
                         userId: String = "",
                         pageNo: Int){
        val map = HashMap<String, Any>()
        // findType, both times, pageNo and pageSize 20 are always sent. userId is added only when
        // non-empty.
        map["findType"] = findType
        map["startTime"] = startTime
        map["endTime"] = endTime
        map["pageNo"] = pageNo
        map["pageSize"] = 20
        if(TextUtils.isEmpty(userId).not()){
            map["userId"] = userId
        }
        val data = BasePostData("/doctorapi/schedule/findSchedule", map)
        suspend { govApi.findScheduleList(data) }.execute {
            copy(meetScheduleListEntity = it)
        }
    }

    /**
     * Mavericks uses this factory to build the view model from its initial or restored GovState.
     */
    companion object : MavericksViewModelFactory<GovModel, GovState> {
        override fun create(viewModelContext: ViewModelContext, state: GovState): GovModel {
            return GovModel(state)
        }

        @JvmStatic
        val govApi: GovApi = ServerFactory.createService(GovApi::class.java, HttpConstant.originUri)
    }
}
