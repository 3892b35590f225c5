package com.health.exk.home.model

import android.text.TextUtils
import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.base.http.model.BaseViewModel
import com.blankj.utilcode.util.CollectionUtils
import com.health.commonlibrary.bean.ChineseMedICDEntity
import com.health.commonlibrary.bean.MedShopClinicDetailEntity
import com.health.commonlibrary.utils.handleExceptionError4AppWithResult
import com.health.exk.home.bean.Icd
import com.health.exk.home.bean.SubmitSuggestBean
import com.xk.calib.entity.CaSignData

class HomeViewModel : BaseViewModel() {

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
        val params = HashMap<String, Any>()
        // Blank strings, including whitespace-only ones, are left out of the request entirely
        // rather than sent as "".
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
        if (id.isNotBlank()) {
            // id is sent under the key "clinicId", not "id" as in the other update methods.
            params["clinicId"] = id
        }
        // The caller's Icd objects are changed in place: a blank icdName takes diseaseName, and id
        // is set to null. Any list passed in keeps these changes after the call.
        if (CollectionUtils.isNotEmpty(icds)) {
            icds.forEach {
                if (it.icdName.isNullOrBlank()) {
                    it.icdName = it.diseaseName
                }
                it.id = null
            }
            params["icds"] = icds
        }
        // temporary is always sent, including its default 0.
        params["temporary"] = temporary
        updateProposalV2(params) {
            invoke(it)
        }
    }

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
        // Unlike updateProposalV2WithParams, these text fields are always sent, even when empty.
        map["mainsuit"] = mainsuit
        map["presentillnessdesc"] = presentillnessdesc
        map["pastillnessdesc"] = pastillnessdesc
        map["familyillnesshistorydesc"] = familyillnesshistorydesc
        map["allergyhistorydesc"] = allergyhistorydesc
        if (!CollectionUtils.isEmpty(icds)) {
            map["icds"] = icds
        }
        // CollectionUtils.isEmpty is true for null as well as empty, so the !! below cannot throw.
        // The list is copied with toList.
        if (!CollectionUtils.isEmpty(tcmDiseases)) {
            map["tcmDiseases"] = tcmDiseases!!.toList()
        }
        if (!CollectionUtils.isEmpty(tcmSyndromes)) {
            map["tcmSyndromes"] = tcmSyndromes!!.toList()
        }
        map["assessmentcontent"] = assessmentcontent

        // Only an empty string is skipped here; a whitespace-only value is still sent.
        if (!TextUtils.isEmpty(handlingOpinions)) {
            map["handlingOpinions"] = handlingOpinions
        }
        map["temporary"] = temporary
        map["id"] = id
        val postData = BasePostData("/doctorapi/xk/inq/updateProposalV2", map)
        launchUI {
            // The callback runs only if the request in the first block finishes. The other two
            // blocks are empty, so on an error the caller is never called back.
            handleExceptionError(
                {
                    invoke(doctorPrescriptionApiService.updateProposalV2(postData))
                },
                {
                },
                {
                }
            )
        }
    }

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
        // A null or empty icds list is left out of the request.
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
            // The caller's list goes into the map as is, without a copy.
            map["tcmDiseases"] = tcmDiseases!!
        }
        if (CollectionUtils.isNotEmpty(tcmSyndromes)) {
            map["tcmSyndromes"] = tcmSyndromes!!
        }
        map["temporary"] = temporary
        map["id"] = id
        val postData = BasePostData("/doctorapi/xk/medicalClinic/updateClinic", map)
        launchUI {
            handleExceptionError4AppWithResult(
                {
                    invoke(medShopClinicRepository.newUpdateProposalV2(postData))
                },
                {
                },
                {
                }
            )
        }
    }

    fun findClinicDetailByInqId(
        clinicId: String,
        inqId: String,
        invoke: (SubmitSuggestBean) -> Unit
    ) {
        val map = HashMap<String, Any>()
        // The key is lowercase "clinicid", and inqId is sent as "serviceId".
        map["clinicid"] = clinicId
        map["serviceId"] = inqId
        val postData = BasePostData("/doctorapi/xk/inq/findClinicDetailByInqId", map)
        launchUI {
            handleExceptionError(
                {
                    invoke(doctorPrescriptionApiService.findClinicDetailByInqId(postData))
                },
                {
                },
                {
                },
            )
        }
    }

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
                    invoke(medShopClinicRepository.findClinicAndRxDetail(postData))
                },
                {
                },
                {
                },
            )
        }
    }

}
