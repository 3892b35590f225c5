/*
 * Home-care requests that pass each prepared BasePostData straight to the matching HomeApi call
 * and return its typed answer unchanged. Nothing here checks success or unwraps the object, so
 * callers read the HttpResultK themselves.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.exk.home.bean.NursingRecordsEntity
import com.health.exk.home.v2.entity.DhtbhServiceEstimate
import com.health.exk.home.v2.entity.HomeCareAllConfigEntity
import com.health.exk.home.v2.entity.MedicalWasteDict

/**
 * Home-care (door-to-door nursing) requests: estimates, estimate records, care configuration and
 * the medical waste dictionary.
 */
object HomeServiceHttpUtils {
    /**
     * Built on first use, so no HomeApi is made until a request runs; that one instance then
     * serves every later call of this object.
     */
    private val api: HomeApi by lazy { createHomeApi() }

    suspend fun insertOrUpdateServiceEstimate(data: BasePostData<HashMap<String, Any>>): HttpResultK<*> = api.insertServiceEstimate(data)

    suspend fun updateServiceEstimate(data: BasePostData<HashMap<String, Any>>): HttpResultK<*> = api.updateServiceEstimate(data)

    suspend fun selectServiceEstimateByRegistrationId(data: BasePostData<HashMap<String, Any>>): HttpResultK<DhtbhServiceEstimate> =
        api.selectServiceEstimateByRegistrationId(data)

    suspend fun getAllCareConfig(data: BasePostData<HashMap<String, Any>>): HttpResultK<HomeCareAllConfigEntity> = api.getAllCareConfig(data)

    suspend fun selectEstimateRecordByRegistrationId(data: BasePostData<HashMap<String, Any>>): HttpResultK<NursingRecordsEntity> =
        api.selectEstimateRecordByRegistrationId(data)

    suspend fun findMedicalWasteDict(data: BasePostData<HashMap<String, Any>>): HttpResultK<List<MedicalWasteDict>> =
        api.findMedicalWasteDict(data)
}
