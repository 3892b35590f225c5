/*
 * Declares the Retrofit service for the personal module, where every call is a suspend POST to the
 * same "/api" path and returns an HttpResultK wrapping the typed payload. Which backend operation
 * runs is set by the path string the caller puts in the BasePostData body, or by the "api" part
 * for the multipart upload. The parameter map in that body carries the operation's arguments.
 * PersonalModel builds these bodies and turns each result into state.
 */
package com.health.exk.personal.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.bean.DoctorMenuEntity
import com.health.commonlibrary.bean.LatestVersionEntity
import com.health.commonlibrary.bean.MsgSwitchEntity
import com.health.exk.personal.bean.DebugOrderStatusUpdateResultEntity
import com.health.exk.personal.bean.DebugTodayOrderPageEntity
import com.health.exk.personal.bean.DocAuthEntity
import com.health.exk.personal.bean.DoctorStatisticsOverviewEntity
import com.health.exk.personal.bean.FilePathEntity
import com.health.exk.personal.bean.PayEntity
import com.health.exk.personal.bean.WorkloadEntity
import com.xk.calib.entity.CaSignData
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * 个人模块api 接口
 */
interface PersonalApi {
    /**
     * Only this call adds the static header "api: 2", so other calls that need it will not get it.
     */
    @Headers("api:2")
    @POST("/api")
    suspend fun findLatestVersionByType(@Body basePostData: BasePostData<HashMap<String, Any>>?): HttpResultK<LatestVersionEntity>

    /**
     * PersonalModel sends both the delete and the update QR-code paths through this method,
     * because the route depends on the body, not the method. Both come back as a plain String.
     */
    @POST("/api")
    suspend fun delQrCodeByDoctorId(@Body basePostData: BasePostData<HashMap<String, Any>>?): HttpResultK<String>

    @POST("/api")
    suspend fun findTodayOrderPage(@Body basePostData: BasePostData<HashMap<String, Any>>?): HttpResultK<DebugTodayOrderPageEntity>

    /**
     * The server groups the result into a list of lists, and callers must keep that two-level
     * shape when reading it.
     */
    @POST("/api")
    suspend fun findDoctorStatisticsOverview(@Body basePostData: BasePostData<HashMap<String, Any>>?): HttpResultK<MutableList<MutableList<DoctorStatisticsOverviewEntity>>>

    @POST("/api")
    suspend fun updateSoundRemind(@Body basePostData: BasePostData<HashMap<String, Any>>?): HttpResultK<String>

    /**
     * Both switchAutoSign and startAutoSignResult return CaSignData, while checkAutoSign below
     * returns only a Boolean flag.
     */
    @POST("/api")
    suspend fun switchAutoSign(@Body basePostData: BasePostData<HashMap<String, Any>>?): HttpResultK<CaSignData>

    @POST("/api")
    suspend fun checkAutoSign(@Body basePostData: BasePostData<HashMap<String, Any>>?): HttpResultK<Boolean>

    @POST("/api")
    suspend fun startAutoSignResult(@Body basePostData: BasePostData<HashMap<String, Any>>?): HttpResultK<CaSignData>

    /**
     * A multipart request has no JSON body, so the operation path travels in the "api" text part
     * instead. Each text field must be wrapped in a RequestBody by the caller. The file part has
     * no name in its annotation, so its form name and filename come from the MultipartBody.Part
     * passed in.
     */
    @Multipart
    @POST("/api")
    suspend fun updateSignatureImg(
        @Part("api") api: RequestBody,
        @Part file: MultipartBody.Part,
        @Part("msspId") msspId: RequestBody,
        @Part("id") id: RequestBody
    ): HttpResultK<FilePathEntity>

    @POST("/api")
    suspend fun findDoctorQrCodeById(@Body basePostData: BasePostData<HashMap<String, Any>>?): HttpResultK<PayEntity>

    @POST("/api")
    suspend fun updateMsgSwitch(@Body basePostData: BasePostData<HashMap<String, Any>>?): HttpResultK<String>

    @POST("/api")
    suspend fun findMsgSwitch(@Body basePostData: BasePostData<HashMap<String, Any>>?): HttpResultK<MsgSwitchEntity>

    /**
     * The typed result entity lets callers read the outcome of the status change instead of a bare
     * string.
     */
    @POST("/api")
    suspend fun updateClinicAndOrderStatusByOrderNumber(@Body basePostData: BasePostData<HashMap<String, Any>>?): HttpResultK<DebugOrderStatusUpdateResultEntity>

    @POST("/api")
    suspend fun findDoctorAuth(@Body basePostData: BasePostData<HashMap<String, Any>>?): HttpResultK<DocAuthEntity>

    @POST("/api")
    suspend fun findAppDoctorMenuDtoListByDoctorIdV2(@Body basePostData: BasePostData<HashMap<String, Any>>?): HttpResultK<MutableList<DoctorMenuEntity>>

    @POST("/api")
    suspend fun statisticsDoctorWorkload(@Body basePostData: BasePostData<HashMap<String, Any>>?): HttpResultK<WorkloadEntity>

    @POST("/api")
    suspend fun delDoctorById(@Body basePostData: BasePostData<HashMap<String, Any>>?): HttpResultK<String>
}
