package com.health.exk.home.model

import android.text.TextUtils
import com.base.http.entity.BasePostData
import com.base.http.model.BaseViewModel
import com.health.commonlibrary.utils.handleExceptionError4AppWithResult
import com.health.exk.home.bean.AddUseDrugBean
import com.health.exk.home.bean.Rp
import com.health.exk.home.bean.UploadRxByChannelEntity
import com.health.exk.home.v2.entity.EFHospitalMedicalRecordEntity
import com.health.exk.home.v2.entity.GCHospitalMedicalRecordEntity
import com.health.exk.home.v2.entity.TSHospitalMedicalRecordEntity

class HomeViewModel : BaseViewModel() {

    /**
     * Posts to the xk clinic drug list and passes only the first page of results to invoke.
     * hasLoading is forwarded to control the loading indicator.
     */
    fun findDrugPage(searchKey: String, drugType: Int, hospitalId: String, hasLoading: Boolean, invoke: (List<AddUseDrugBean>) -> Unit){
        val map = hashMapOf<String,Any>().apply {
            // An empty searchKey is left out of the request entirely, so the server sees no search
            // filter.
            if(!TextUtils.isEmpty(searchKey))
                put("searchKey", searchKey)
            put("hospitalId",hospitalId)
            // A single page of up to 999 records is requested; anything past that is never
            // fetched, because pageNo stays at 1.
            put("pageSize",999)
            put("pageNo",1)
            put("drugType",drugType)
        }
        val postData = BasePostData("/doctorapi/xk/medicalClinic/rx/findDrugPage", map)
        launchUI {
            handleExceptionError4AppWithResult(
                resultBlock = {
                    val result = repository.post<Page<AddUseDrugBean>>(postData)
                    if (result.isSuccess) {
                        // On success, a null body or null records list reaches the callback as an
                        // empty list. On failure, the callback is never called.
                        invoke.invoke(result.getData()?.records?.toList()?: mutableListOf())
                    }
                },
                result = {},
                resultStart = {},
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
        val map = hashMapOf<String,Any>().apply {
            // An empty searchKey is left out of the request entirely rather than sent as an empty
            // string.
            if(!TextUtils.isEmpty(searchKey))
                put("searchKey", searchKey)
            put("hospitalId",hospitalId)
            put("pageSize",999)
            put("pageNo",1)
            // Unlike findDrugPage, this endpoint takes the drug type under the key "type" rather
            // than "drugType"; the keys are not interchangeable.
            put("type",drugType)
        }
        val postData = BasePostData("/doctorapi/online/rx/clinic/findDrugPageV2", map)
        launchUI {
            handleExceptionError4AppWithResult(
                resultBlock = {
                    val result = repository.post<Page<AddUseDrugBean>>(postData)
                    if (result.isSuccess) {
                        invoke.invoke(result.getData()?.records?.toList()?: mutableListOf())
                    }
                },
                result = {},
                resultStart = {},
                hasLoading = hasLoading
            )
        }

    }

    /**
     * 提交电子处方
     */
    fun uploadRxByChannel(clinicId: String,rp: Rp, invoke: (UploadRxByChannelEntity) -> Unit){
        val map = hashMapOf<String,Any>().apply {
            put("clinicId", clinicId)
            put("rp", rp)
        }
        val postData = BasePostData("/doctorapi/xk/medicalClinic/rx/uploadRxByChannel", map)
        launchUI {
            handleExceptionError4AppWithResult(
                resultBlock = {
                    val result = repository.post<UploadRxByChannelEntity>(postData)
                    if (result.isSuccess) {
                        // A null body is swapped for a default entity, so on success the callback
                        // always gets a non-null value.
                        invoke.invoke(result.getData() ?: UploadRxByChannelEntity())
                    }
                },
                result = {},
                resultStart = {}
            )
        }

    }

    /**
     * 根据身份证号、时间查找所有历史就诊信息列表
     */
    fun findMedicalRecordGC(idCard: String, openTime: String, invoke: (List<GCHospitalMedicalRecordEntity>) -> Unit){
        val map = hashMapOf<String,Any>().apply {
            put("idCard", idCard)
            put("openTime", openTime)
        }
        // Same endpoint and parameters as findMedicalRecordTS; only the entity type the response
        // is parsed into differs.
        val postData = BasePostData("/doctorapi/xk/medicalClinic/rxAudit/findMedicalRecord", map)
        launchUI {
            handleExceptionError4AppWithResult(
                resultBlock = {
                    val result = repository.post<List<GCHospitalMedicalRecordEntity?>>(postData)
                    if (result.isSuccess) {
                        invoke.invoke(result.getData() as List<GCHospitalMedicalRecordEntity>)
                    }
                },
                result = {},
                resultStart = {}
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
        // Same endpoint and parameters as findMedicalRecordGC; only the entity type the response
        // is parsed into differs.
        val postData = BasePostData("/doctorapi/xk/medicalClinic/rxAudit/findMedicalRecord", map)
        launchUI {
            handleExceptionError4AppWithResult(
                resultBlock = {
                    val result = repository.post<List<TSHospitalMedicalRecordEntity?>>(postData)
                    if (result.isSuccess) {
                        invoke.invoke(result.getData() as List<TSHospitalMedicalRecordEntity>)
                    }
                },
                result = {},
                resultStart = {}
            )
        }

    }

    /**
     * 根据身份证号、时间查找历史就诊信息
     */
    fun findEsOutpatientPageEF(idCard: String, openTime: String, invoke: (EFHospitalMedicalRecordEntity) -> Unit){
        val map = hashMapOf<String,Any>().apply {
            put("idCard", idCard)
            put("openTime", openTime)
            // Requests up to 1000 records on the first page, although only the first record is
            // handed to invoke.
            put("pageSize", 1000)
            put("pageNo", 1)
        }
        val postData = BasePostData("/doctorapi/xk/medicalClinic/rxAudit/findEsOutpatientPage", map)
        launchUI {
            handleExceptionError4AppWithResult(
                resultBlock = {
                    val result = repository.post<Page<EFHospitalMedicalRecordEntity>>(postData)
                    if (result.isSuccess) {
                        invoke.invoke(result.getData()?.records?.toList()?.get(0) as EFHospitalMedicalRecordEntity)
                    }
                },
                result = {},
                resultStart = {}
            )
        }

    }

}
