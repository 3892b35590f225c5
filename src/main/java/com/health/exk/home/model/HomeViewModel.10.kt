package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.base.http.model.BaseViewModel
import com.health.commonlibrary.constants.DConstants
import com.health.exk.home.bean.MedPrescriptionCheckEntity
import com.health.exk.home.v2.entity.HospitalSignature
import com.xk.calib.entity.CaSignData
import com.xk.calib.entity.SignData
import java.util.HashMap

// Each request builds a BasePostData body and runs it through launchUI and handleExceptionError.
class HomeViewModel : BaseViewModel() {

    /**
     * 医生开药签名 (获取结果V2)
     */

    fun medCaSignJobResultV2(jobs: List<CaSignData>, type: Int, invoke: (HttpResultK<*>.() -> Unit)) {
        // jobs is sent as given; an empty list still builds and sends a request.
        val params: HashMap<String, Any> = hashMapOf("jobs" to jobs, "type" to type)
        val data = BasePostData(DConstants.MED_CA_SIGN_JOB_RESULT_V2, params)
        launchUI {
            handleExceptionError({
                // invoke runs only after the call returns; if it throws, the callback is never
                // reached, and the two empty blocks below add nothing here.
                invoke(apiService.medCaSignJobResultV2(data))
            }, {
            }, {
            })
        }
    }

    /**
     * 外延处方签名 (获取结果V2)
     */

    fun medExtendCaSignJobResultV2(jobs: List<CaSignData>, type: Int, invoke: (HttpResultK<*>.() -> Unit)) {
        val params: HashMap<String, Any> = hashMapOf("jobs" to jobs, "type" to type)
        val data = BasePostData(DConstants.MED_EXTEND_CA_SIGN_JOB_RESULT_V2, params)
        launchUI {
            handleExceptionError({
                invoke(apiService.medExtendCaSignJobResultV2(data))
            }, {
            }, {
            })
        }
    }

    /**
     * 门诊处方签名 V2
     */

    fun rxSignJobV2(status: Int, rxId: Long, id: Long, invoke: (HttpResultK<SignData>.() -> Unit)) {
        val params = arrayListOf<HashMap<String, Any>>()
        // The body is a one-element list wrapping the map, unlike the bare map the other requests
        // send. rxId and id go as Long numbers here.
        params.add(hashMapOf("status" to status, "rxId" to rxId, "id" to id))
        val data = BasePostData("/doctorapi/xk/ca/rxSignJobV2", params)
        launchUI {
            handleExceptionError({
                invoke(apiService.rxSignJobV2(data))
            }, {
            }, {
            })
        }
    }

    /**
     * 处方审核签名 V2接口
     */

    fun rxAuditSignJobV2(status: Int, rxId: String, id: String, invoke: (HttpResultK<SignData>.() -> Unit)) {
        // rxId and id are Strings here, unlike the Longs sent by rxSignJobV2.
        val params: HashMap<String, Any> = hashMapOf("status" to status, "rxId" to rxId, "id" to id)
        val data = BasePostData("/doctorapi/xk/medicalClinic/rxAudit/ca/rxAuditSignJobV2", params)
        launchUI {
            handleExceptionError({
                invoke(apiService.rxAuditSignJobV2(data))
            }, {
            }, {
            })
        }
    }

    /**
     * 外延处方审核签名 V2接口
     */

    fun rxExtendAuditSignJobV2(status: Int, rxId: String, id: String, invoke: (HttpResultK<SignData>.() -> Unit)) {
        val params: HashMap<String, Any> = hashMapOf("status" to status, "rxId" to rxId, "id" to id)
        // This is the same key set as rxAuditSignJobV2; only the path differs, using /net/ instead
        // of /xk/medicalClinic/.
        val data = BasePostData("/doctorapi/net/rxAudit/ca/rxAuditSignJobV2", params)
        launchUI {
            handleExceptionError({
                invoke(apiService.rxExtendAuditSignJobV2(data))
            }, {
            }, {
            })
        }
    }

    /**
     * 查询诊所医生配置信息
     */

    fun findHospitalSignatureByDoctorId(doctorId: String, invoke: (HospitalSignature.() -> Unit)) {
        // The doctor id is sent under the key "id", not "doctorId".
        val params: HashMap<String, Any> = hashMapOf("id" to doctorId)
        val data = BasePostData("/doctorapi/xk/doctor/findHospitalSignatureByDoctorId", params)
        launchUI {
            handleExceptionError({
                // The callback receives HospitalSignature itself rather than an HttpResultK, so no
                // result code reaches it.
                invoke(apiService.findHospitalSignatureByDoctorId(data))
            }, {
            }, {
            })
        }
    }

    fun findClinicRxDetail(rxId: String, invoke: (MedPrescriptionCheckEntity.() -> Unit)) {

        val params: HashMap<String, Any> = hashMapOf("rxId" to rxId)

        val data = BasePostData("/doctorapi/xk/medicalClinic/rxAudit/findClinicRxDetail", params)
        launchUI {
            handleExceptionError({
                invoke(apiService.findClinicRxDetail(data))
            }, {
            }, {
            })
        }
    }
}
