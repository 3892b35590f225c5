/*
 * Declares Retrofit suspend calls that each post a BasePostData body and parse the reply into
 * HttpResultK wrapping the declared type. Retrofit builds the implementation from this interface,
 * so callers get an instance from a configured Retrofit and call these functions from a coroutine.
 * Every call targets the same "/api" path, so the path never tells operations apart. Only the body
 * and the declared result type differ. Most bodies are open string-keyed maps, so each call's key
 * names are set by the caller and not checked here.
 */
package net.cyvofen.familydoctor.covid.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.bean.DoctorListItem
import net.cyvofen.familydoctor.covid.entity.BoxCode
import net.cyvofen.familydoctor.covid.entity.BoxDetail
import net.cyvofen.familydoctor.covid.entity.BoxId
import net.cyvofen.familydoctor.covid.entity.Boxs
import net.cyvofen.familydoctor.covid.entity.CollectConfigEntity
import net.cyvofen.familydoctor.covid.entity.CovidAddPersonRequestEntity
import net.cyvofen.familydoctor.covid.entity.CovidBoxEntity
import net.cyvofen.familydoctor.covid.entity.CovidDocTaskDetailEntity
import net.cyvofen.familydoctor.covid.entity.CovidLocationEntity
import net.cyvofen.familydoctor.covid.entity.CovidPersonEntity
import net.cyvofen.familydoctor.covid.entity.CovidTaskDetailEntity
import net.cyvofen.familydoctor.covid.entity.CovidTaskRecord
import net.cyvofen.familydoctor.covid.entity.DictDetail
import net.cyvofen.familydoctor.covid.entity.Records
import net.cyvofen.familydoctor.covid.entity.TubesDetail
import net.cyvofen.familydoctor.covid.entity.TubesId
import net.cyvofen.familydoctor.data.HospitalRecordItem
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Because the path starts with a slash, Retrofit resolves it against the host root of the base URL
 * and drops any path segment the base URL carries.
 */
interface CovidApi {

    /**
     * HashMap<String, Any> takes only non-null values, so an optional parameter must be left out
     * of the map rather than set to null.
     */
    @POST("/api")
    suspend fun findHospitalList(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<Records<HospitalRecordItem>>

    /**
     * 获取地点列表
     */
    @POST("/api")
    suspend fun queryLocationList(
        @Body body: BasePostData<HashMap<String, Any>>
    ): HttpResultK<List<CovidLocationEntity>>

    /**
     * 签到
     */
    @POST("/api")
    suspend fun doctorSigning(
        @Body body: BasePostData<HashMap<String, Any>>
    ): HttpResultK<String>

    /**
     * 查询地点对应医生
     */
    @POST("/api")
    suspend fun queryDoctorListByHospitalId(
        @Body body: BasePostData<HashMap<String, Any>>
    ): HttpResultK<List<DoctorListItem>>

    @POST("/api")
    suspend fun taskRestart(
        @Body body: BasePostData<HashMap<String, Any>>
    ): HttpResultK<String>

    @POST("/api")
    suspend fun clinicFindDict(
        @Body body: BasePostData<HashMap<String, Any>>
    ): HttpResultK<DictDetail>

    /**
     * Takes the typed request entity instead of a map, so its fields follow
     * CovidAddPersonRequestEntity's serialization, and the reply carries only a string.
     */
    @POST("/api")
    suspend fun updateOrDeleteAppointment(@Body body: BasePostData<CovidAddPersonRequestEntity>): HttpResultK<String>

    /**
     * Uses the same body type and path as updateOrDeleteAppointment, so the two requests differ
     * only in what the caller puts in the body.
     */
    @POST("/api")
    suspend fun addCollectPerson(@Body body: BasePostData<CovidAddPersonRequestEntity>): HttpResultK<String>

    @POST("/api")
    suspend fun qrCodeCollectPerson(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<String>

    @POST("/api")
    suspend fun getDoctorTaskRecordStatus(
        @Body body: BasePostData<HashMap<String, Any>>
    ): HttpResultK<CovidDocTaskDetailEntity>

    @POST("/api")
    suspend fun queryCollectConfig(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<List<CollectConfigEntity>>

    /**
     * Results here, in queryTaskList and in findHospitalList come wrapped in Records, while
     * queryBoxList uses Boxs. Each wrapper must match the shape the converter parses.
     */
    @POST("/api")
    suspend fun queryRoomByTaskLocationId(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<Records<CovidPersonEntity>>

    @POST("/api")
    suspend fun queryAppointmentById(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<CovidPersonEntity>

    @POST("/api")
    suspend fun queryTaskList(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<Records<CovidTaskRecord>>

    @POST("/api")
    suspend fun queryTaskDetailById(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<CovidTaskDetailEntity>

    @POST("/api")
    suspend fun operateTubesByType(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<String>

    /**
     * Returns a TubesId wrapper rather than a bare value, and saveBox does the same with BoxId.
     */
    @POST("/api")
    suspend fun saveTubes(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<TubesId>

    @POST("/api")
    suspend fun queryTubesDetailById(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<TubesDetail>

    @POST("/api")
    suspend fun queryTaskLocationDetailById(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<CovidDocTaskDetailEntity>


    /**
     * Returns BoxDetail, while queryBoxList returns CovidBoxEntity items inside Boxs, so detail
     * and list replies are parsed into different types.
     */
    @POST("/api")
    suspend fun queryBoxDetailById(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<BoxDetail>


    @POST("/api")
    suspend fun saveBox(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<BoxId>

    @POST("/api")
    suspend fun closeBoxByBoxId(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<String>

    @POST("/api")
    suspend fun queryBoxList(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<Boxs<CovidBoxEntity>>

    @POST("/api")
    suspend fun updateBoxByBoxId(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<String>


    /**
     * Returns the same CovidPersonEntity as queryAppointmentById and findVmcardGetPersonInfo, so a
     * person record from any of the three can be handled by the same code.
     */
    @POST("/api")
    suspend fun getMsgByIdCardImg(
        @Body body: BasePostData<HashMap<String, Any>>
    ): HttpResultK<CovidPersonEntity>

    /**
     * 获取社保身份证信息
     */
    @POST("/api")
    suspend fun findVmcardGetPersonInfo(
        @Body body: BasePostData<HashMap<String, Any>>
    ): HttpResultK<CovidPersonEntity>

    /**
     * As with every suspend call here, an HTTP error status surfaces as an exception at the call
     * site rather than through a callback.
     */
    @POST("/api")
    suspend fun createCode(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<BoxCode>
}
