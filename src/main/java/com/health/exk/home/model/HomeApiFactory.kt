package com.health.exk.home.model

import com.base.http.HttpConstant
import com.base.http.ServerFactory
import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.health.exk.home.applysheet.entity.ApplySheetDispatchDoctor
import com.health.exk.home.bean.ApplySheetOrderPageResponseEntity
import com.health.exk.home.bean.ApplySheetOrderResponseEntity
import com.health.exk.home.bean.Icd
import com.health.exk.home.v2.entity.DoorCareOrderDetailEntity
import com.xk.calib.entity.SignData
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The home part's second request service. As in HomeApi, every call posts its BasePostData to
 * "/api" and the route travels in the body; postBody takes any body and leaves the answer unread,
 * for post, which reads it as the type its caller asks for.
 */
interface HomeApiService {

    @POST("/api")
    suspend fun postBody(@Body body: Any): ResponseBody

    @POST("/api")
    suspend fun medCaSignJobResultV2(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<Any>

    @POST("/api")
    suspend fun medExtendCaSignJobResultV2(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<Any>

    @POST("/api")
    suspend fun rxSignJobV2(@Body body: BasePostData<ArrayList<HashMap<String, Any>>>): HttpResultK<SignData>

    @POST("/api")
    suspend fun rxAuditSignJobV2(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<SignData>

    @POST("/api")
    suspend fun rxExtendAuditSignJobV2(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<SignData>

    @POST("/api")
    suspend fun insertMedicalWaste(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<Any>

    @POST("/api")
    suspend fun insertDoorCareEvaluate(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<Any>

    @POST("/api")
    suspend fun queryById(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<DoorCareOrderDetailEntity>

    @POST("/api")
    suspend fun delClinicRx(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<String>

    @POST("/api")
    suspend fun delExtendClinicRx(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<String>

    @POST("/api")
    suspend fun findIcdPage(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<List<Icd>>

    @POST("/api")
    suspend fun findApplySheetOrderList(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<List<ApplySheetOrderResponseEntity>>

    @POST("/api")
    suspend fun findApplySheetOrderById(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<ApplySheetOrderResponseEntity>

    @POST("/api")
    suspend fun findApplySheetWorkbenchPage(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<ApplySheetOrderPageResponseEntity>

    @POST("/api")
    suspend fun findApplySheetDoctorList(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<List<ApplySheetDispatchDoctor>>

    @POST("/api")
    suspend fun dispatchApplySheetOrder(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<Any>
}

/**
 * Posts body and reads the answer as HttpResultK<T>, T being the type that the call site asks for.
 */
suspend inline fun <reified T> HomeApiService.post(body: Any): HttpResultK<T> =
    Gson().fromJson(postBody(body).string(), object : TypeToken<HttpResultK<T>>() {}.type)

/**
 * Holds the one HomeApiService of the app.
 */
class HomeApiFactory {
    val apiService: HomeApiService by lazy {
        ServerFactory.createService(HomeApiService::class.java, HttpConstant.originUri)
    }

    companion object {
        val instance: HomeApiFactory by lazy { HomeApiFactory() }
    }
}
