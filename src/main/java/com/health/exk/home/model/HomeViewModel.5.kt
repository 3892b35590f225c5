package com.health.exk.home.model

import android.text.TextUtils
import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.base.http.model.BaseViewModel
import com.blankj.utilcode.util.CollectionUtils
import com.health.commonlibrary.bean.ChineseMedICDEntity
import com.health.exk.home.bean.GroupBillEntity
import com.health.exk.home.bean.Icd
import com.health.exk.home.v2.entity.DrugReviewEntity
import com.health.exk.home.v2.utils.PrescriptionConstants

class HomeViewModel : BaseViewModel() {
    private val mModel by lazy { HomeExkModel() }

    private companion object

    /**
     * 一审信息
     */
    fun commitFirstAudit(status: Int, rxId: String, audit: String, reportType: String, firstReport: String, invoke: (HttpResultK<*>) -> Unit) {
        val list = HashMap<String, Any>()
        list["status"] = status
        list["rxId"] = rxId// 处方id
        list["id"] = audit// 审方id 既病历id
        // An empty reportType or firstReport is left out of the body, while status, rxId and id
        // are always sent.
        if (reportType.isNotEmpty()) {
            list["reportType"] = reportType
        }
        if (firstReport.isNotEmpty()) {
            list["firstReport"] = firstReport
        }
        val doctorQueryRd = BasePostData("/doctorapi/xk/rxRecord/commitFirstAudit", list)
        launchUI {
            // invoke is called only from the first block, with the request's result. The other two
            // blocks do nothing.
            handleExceptionError(
                { invoke(mModel.commitFirstAudit(doctorQueryRd)) },
                { },
                { }
            )
        }
    }
    /**
     * The body is built the same way as in commitFirstAudit, and only the endpoint and model call
     * differ. The defaults let callers omit reportType and firstReport.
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
     * The body is built the same way again and posted to the net rxAudit endpoint.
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
        // Empty strings are dropped rather than sent, the same as num, useType and frequency
        // below.
        if (!TextUtils.isEmpty(inqType)) {
            list["inqType"] = inqType
        }
        // This is added to every drug-review request, whatever the arguments are.
        list["assessmentcontent"] = PrescriptionConstants.assessmentcontent
        list["type"] = type
        if (CollectionUtils.isNotEmpty(tcmDiseases)){
            // CollectionUtils.isNotEmpty is false for null, so the !! here cannot throw, and a
            // null or empty list is left out of the body.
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
        if (!TextUtils.isEmpty(frequency)){
            // The frequency argument goes out under the key "useFrequency", not "frequency".
            list["useFrequency"] = frequency
        }
        val doctorQueryRd = BasePostData("/doctorapi/hlyy/rxDrugReview", list)
        launchUI {
            handleExceptionError(
                { invoke(mModel.rxDrugReview(doctorQueryRd)) },
                { },
                { }
            )
        }
    }

    fun updateProposalV2(hashMap: HashMap<String, Any>, invoke: (HttpResultK<*>) -> Unit) {
        // The caller's map is posted as the body, with no keys added or checked.
        val doctorQueryRd = BasePostData("/doctorapi/xk/inq/updateProposalV2", hashMap)
        launchUI {
            handleExceptionError(
                 { invoke(mModel.updateProposalV2(doctorQueryRd)) },
                 { },
                 { }
            )
        }
    }

}
