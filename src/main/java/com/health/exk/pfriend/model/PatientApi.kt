package com.health.exk.pfriend.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.exk.pfriend.bean.AllPatientEntityItem
import com.health.exk.pfriend.bean.DocAndGroupEntity
import com.health.exk.pfriend.bean.DoctorFriendEntity
import com.health.exk.pfriend.bean.FamilySigningEntity
import com.health.exk.pfriend.bean.MedicalAllianceGroupEntity
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * desc   :  患者 - 好友 接口服务
 */
interface PatientApi {

    /**
     * 我的好友 - 查询好友（医联体组）列表
     */
    @POST("/api")
    suspend fun findMemberGroupList(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<List<AllPatientEntityItem>>


    /**
     * 查询好友和好友分组名称
     */
    @POST("/api")
    suspend fun findFriendAndGroupName(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<DocAndGroupEntity>

    /**
     * 查询医联体组成员
     */
    @POST("/api")
    suspend fun findMemberAddressList(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<List<FamilySigningEntity>>

    /**
     * 查询医联体组
     */
    @POST("/api")
    suspend fun getDoctorGroupList(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<List<MedicalAllianceGroupEntity>>

    /**
     * 查询医生好友
     */
    @POST("/api")
    suspend fun getDoctorFriendsList(@Body body: BasePostData<HashMap<String, Any>>): HttpResultK<List<DoctorFriendEntity>>
}
