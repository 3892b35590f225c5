/*
 * Declares the Retrofit calls behind the hospital data screens. Each is a suspend function that
 * posts a BasePostData body built around a String-to-Any map and returns the parsed HttpResultK.
 * Every call targets the same "/api" path, so requests differ only in their body and in the result
 * type each one expects.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import net.cyvofen.familydoctor.hospitaldatamanage.entity.ChartEntity
import net.cyvofen.familydoctor.hospitaldatamanage.entity.CustomCompareEntity
import net.cyvofen.familydoctor.hospitaldatamanage.entity.HospitalDataManageTotalEntity
import net.cyvofen.familydoctor.hospitaldatamanage.entity.KVEntity
import retrofit2.http.Body
import retrofit2.http.POST

interface HospitalDataManageApi {

    //总数
    @POST("/api")
    suspend fun queryHospitalDataManageTotal(@Body body: BasePostData<HashMap<String, Any>>)
    : HttpResultK<HospitalDataManageTotalEntity>

     //选择
    @POST("/api")
    suspend fun querySelect(@Body body: BasePostData<HashMap<String, Any>>)
    : HttpResultK<List<KVEntity>>

    /**
     * Bar and line chart queries both decode into the same ChartEntity type.
     */
    @POST("/api")
    suspend fun queryBarChart(@Body body: BasePostData<HashMap<String, Any>>)
    : HttpResultK<ChartEntity>

    @POST("/api")
    suspend fun queryLineChart(@Body body: BasePostData<HashMap<String, Any>>)
    : HttpResultK<ChartEntity>

    @POST("/api")
    suspend fun queryCustom(@Body body: BasePostData<HashMap<String, Any>>)
    : HttpResultK<CustomCompareEntity>
}
