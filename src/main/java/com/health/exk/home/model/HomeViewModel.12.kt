package com.health.exk.home.model

import android.text.TextUtils
import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.base.http.model.BaseViewModel
import com.health.commonlibrary.utils.handleExceptionError4AppWithResult
import com.health.exk.home.bean.NursingRecordsEntity
import com.health.exk.home.v2.entity.DhtbhServiceEstimate
import com.health.exk.home.v2.entity.HomeCareAllConfigEntity
import com.health.exk.home.v2.entity.MedicalWasteDict
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.withContext

/**
 * Each method builds a request body, runs the call on IO and hands the result back on Main, so
 * callbacks may touch views. If the call throws, the callback is skipped.
 */
class HomeViewModel : BaseViewModel() {

    /**
     * 上门拒绝 测评详情
     */
    fun insertOrUpdateServiceEstimate(
        healthAssessment: String,
        nursingNeedsAssessment: String,
        otherSpecialCircumstances: String,
        appointmentRegistrationId: String,
        insertOrUpdate: Int,
        id: String?,
        pastNursingTimes: String,
        pastSpecialCircumstances: String,
        pastOther: String,
        currentConsciousness: String,
        currentCommunication: String,
        currentSelfCare: String,
        currentExercise: String,
        currentEating: String,
        currentDefecation: String,
        currentEmotion: String,
        lastHospitalNameDept: String,
        lastHospitalDiagnosis: String,
        remoteResult: String,
        remoteReason: String,
        remoteRecordPerson: String,
        remoteRecordTime: String,
        onsiteTemperature: String,
        onsitePulse: String,
        onsiteRespiration: String,
        onsiteBp: String,
        onsiteResult: String,
        onsiteReason: String,
        onsiteRemoteIsTrue: String,
        onsiteRemoteFalseReason: String,
        signRelationship: String,
        signImage: String,
        tubeConditions: List<String>,
        invoke: ((HttpResultK<*>) -> Unit)?
    ) {
        // 0 inserts a new estimate, any other value updates an existing one
        val url = if (insertOrUpdate == 0) "/doctorapi/doctor/service/insertServiceEstimate"
        else "/doctorapi/doctor/service/updateServiceEstimate"
        val map = HashMap<String, Any>()
        // A null id leaves the key out rather than sending null, because the map cannot hold null
        // values.
        if (id != null) {
            map["id"] = id
        }
        // Empty strings leave these keys out of the body. The unguarded fields below are sent even
        // when empty, so the two behave differently on the server side.
        if (!TextUtils.isEmpty(healthAssessment)) {
            map["healthAssessment"] = healthAssessment
        }
        if (!TextUtils.isEmpty(nursingNeedsAssessment)) {
            map["nursingNeedsAssessment"] = nursingNeedsAssessment
        }
        map["otherSpecialCircumstances"] = otherSpecialCircumstances
        if (!TextUtils.isEmpty(appointmentRegistrationId)) {
            map["appointmentRegistrationId"] = appointmentRegistrationId
        }
        map["pastNursingTimes"] = pastNursingTimes
        map["pastSpecialCircumstances"] = pastSpecialCircumstances
        map["pastOther"] = pastOther
        map["currentConsciousness"] = currentConsciousness
        map["currentCommunication"] = currentCommunication
        map["currentSelfCare"] = currentSelfCare
        map["currentExercise"] = currentExercise
        map["currentEating"] = currentEating
        map["currentDefecation"] = currentDefecation
        map["currentEmotion"] = currentEmotion
        map["lastHospitalNameDept"] = lastHospitalNameDept
        map["lastHospitalDiagnosis"] = lastHospitalDiagnosis
        map["remoteResult"] = remoteResult
        map["remoteReason"] = remoteReason
        map["remoteRecordPerson"] = remoteRecordPerson
        map["remoteRecordTime"] = remoteRecordTime
        map["onsiteTemperature"] = onsiteTemperature
        map["onsitePulse"] = onsitePulse
        map["onsiteRespiration"] = onsiteRespiration
        map["onsiteBp"] = onsiteBp
        map["onsiteResult"] = onsiteResult
        map["onsiteReason"] = onsiteReason
        map["onsiteRemoteIsTrue"] = onsiteRemoteIsTrue
        map["onsiteRemoteFalseReason"] = onsiteRemoteFalseReason
        if (!TextUtils.isEmpty(signRelationship)) {
            map["signRelationship"] = signRelationship
        }
        if (!TextUtils.isEmpty(signImage)) {
            map["signImage"] = signImage
        }
        // The list is always sent, and an empty list goes as an empty array rather than being left
        // out.
        map["tubeConditions"] = tubeConditions
        val data = BasePostData(url, map)
        launchUI {
            handleExceptionError4AppWithResult({
                // This must branch on the same flag as the URL above, so an insert body never goes
                // to the update method or the other way round.
                val result = if (insertOrUpdate == 0) {
                    // The shared helper is used here for the insert case only. The update case
                    // calls its own helper below.
                    withContext(IO) { HomeServiceHttpUtils.insertOrUpdateServiceEstimate(data) }
                } else {
                    withContext(IO) { HomeServiceHttpUtils.updateServiceEstimate(data) }
                }
                // The callback is optional, so with a null callback the request still runs but its
                // result is thrown away.
                withContext(Main) { invoke?.invoke(result) }
            }, {
            }, {
            })
        }
    }

    /**
     * The estimate for one appointment is looked up by its registration id, which is sent as
     * given, even if empty.
     */
    fun selectServiceEstimateByRegistrationId(
        appointmentRegistrationId: String,
        invoke: (HttpResultK<DhtbhServiceEstimate>) -> Unit
    ) {
        val map = HashMap<String, Any>()
        map["appointmentRegistrationId"] = appointmentRegistrationId
        val data = BasePostData("/doctorapi/doctor/service/selectServiceEstimateByRegistrationId", map)
        launchUI {
            handleExceptionError4AppWithResult({
                val result = withContext(IO) {
                    HomeServiceHttpUtils.selectServiceEstimateByRegistrationId(data)
                }
                withContext(Main) { invoke(result) }
            }, {
            }, {
            })
        }
    }

    /**
     * The call takes no parameters, so the body map stays empty.
     */
    fun getAllCareConfig(invoke: (HttpResultK<HomeCareAllConfigEntity>) -> Unit) {
        val map = HashMap<String, Any>()
        val data = BasePostData("/doctorapi/doctor/service/getAllCareConfig", map)
        launchUI {
            handleExceptionError4AppWithResult({
                val result = withContext(IO) {
                    HomeServiceHttpUtils.getAllCareConfig(data)
                }
                withContext(Main) { invoke(result) }
            }, {
            }, {
            })
        }
    }

    /**
     * The estimate record is looked up by registration id and comes back as nursing records.
     */
    fun selectEstimateRecordByRegistrationId(
        appointmentRegistrationId: String,
        invoke: (HttpResultK<NursingRecordsEntity>) -> Unit
    ) {
        val map = HashMap<String, Any>()
        map["appointmentRegistrationId"] = appointmentRegistrationId
        val data = BasePostData("/doctorapi/doctor/service/selectEstimateRecordByRegistrationId", map)
        launchUI {
            handleExceptionError4AppWithResult({
                val result = withContext(IO) {
                    HomeServiceHttpUtils.selectEstimateRecordByRegistrationId(data)
                }
                withContext(Main) { invoke(result) }
            }, {
            }, {
            })
        }
    }

    /**
     * Unlike the other calls, this callback gets the plain list, not an HttpResultK wrapper.
     */
    fun findMedicalWasteDict(invoke: (List<MedicalWasteDict>) -> Unit) {
        val data = BasePostData("/doctorapi/doctor/service/findMedicalWasteDict", HashMap<String, Any>())
        launchUI {
            handleExceptionError4AppWithResult({
                val result = withContext(IO) {
                    HomeServiceHttpUtils.findMedicalWasteDict(data)
                }
                withContext(Main) { invoke(result) }
            }, {
            }, {
            })
        }
    }

}
