package com.health.exk.login.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.bean.DoctorMenuEntity
import com.health.commonlibrary.bean.LatestVersionEntity
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 主流程相关接口
 *
 */
interface LoginApi {

    /**
     * 检查最新版本
     */
    @POST("/api")
    suspend fun findLatestVersionByType(@Body data: BasePostData<HashMap<String, Any>>): HttpResultK<LatestVersionEntity>

    /**
     * 查看声音提醒
     */
    @POST("/api")
    suspend fun getSoundRemindStatus(@Body data: BasePostData<HashMap<String, Any>>): HttpResultK<Int>

    /**
     * 查询医生 医生加号
     */
    @POST("/api")
    suspend fun findAppDoctorMenuDtoListByDoctorIdV2(@Body data: BasePostData<HashMap<String, Any>>): HttpResultK<MutableList<DoctorMenuEntity>>


}
