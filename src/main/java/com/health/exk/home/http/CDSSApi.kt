/*
 * Retrofit declaration of one suspending POST that sends a CDSSXKArgsEntity body and returns an
 * HttpResultData wrapping a CDSSXKResponseEntity, with one fixed header.
 */
package com.health.exk.home.http

import com.base.http.entity.HttpResultData
import com.health.exk.home.bean.CDSSXKArgsEntity
import com.health.exk.home.bean.CDSSXKResponseEntity

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface CDSSApi {
    @Headers("not_switch_host:1")
    @POST("/api/dataAuidt/emrAdmissionRecord")
    suspend fun emrAdmissionRecord(@Body inputData: CDSSXKArgsEntity): HttpResultData<CDSSXKResponseEntity>
}
