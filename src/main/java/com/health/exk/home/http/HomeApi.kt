/*
 * Declares suspending Retrofit POST calls for dictionaries, referral transfers, patient and doctor
 * lookups, configuration and performance scheduling. Each call takes a BasePostData body, mostly
 * wrapping a HashMap<String, Any>, and returns an HttpResultK typed to the expected data. Eleven
 * calls share "/xk" and two share "/", so the path alone does not tell them apart.
 */
package com.health.exk.home.http

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.exk.home.bean.PerformanceRequestEntity
import com.health.exk.home.bean.PerformanceResponseEntity
import com.health.exk.home.referral.bean.ChooseDoctorEntity
import com.health.exk.home.referral.bean.ChoosePatientEntity
import com.health.exk.home.v2.entity.ConfigEntity
import com.health.exk.home.referral.bean.NationalityEntity
import com.health.exk.home.referral.bean.PatientInfoEntity
import com.health.exk.home.referral.bean.ReferralApplyEntity
import com.health.exk.home.referral.bean.ReferralListEntity

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL carries.
 */
interface HomeApi {
    /**
     * Only this call posts to "/online".
     */
    @POST("/online")
    suspend fun findDictByType(@Body inputData: BasePostData<HashMap<String, Any>>): HttpResultK<List<NationalityEntity>>

    /**
     * Same request and response types as findDictByType; only the path differs, so switching
     * between them changes the endpoint, not how the reply is parsed.
     */
    @POST("/xk")
    suspend fun findInsuranceTypeDicts(@Body inputData: BasePostData<HashMap<String, Any>>): HttpResultK<List<NationalityEntity>>

    //获取我的患者列表
    @POST("/xk")
    suspend fun findPageTransferList(@Body inputData: BasePostData<HashMap<String, Any>>): HttpResultK<ReferralApplyEntity>

    //转诊 用户选择列表接口
    @POST("/xk")
    suspend fun findMemberAddressList(@Body inputData: BasePostData<HashMap<String, Any>>): HttpResultK<List<ChoosePatientEntity>>

    //配置
    @POST("/xk")
    suspend fun findConfig(@Body inputData: BasePostData<HashMap<String, Any>>): HttpResultK<ConfigEntity>

    //转诊申请
    @POST("/xk")
    suspend fun insertTransfer(@Body inputData: BasePostData<HashMap<String, Any>>): HttpResultK<Any>

    //转诊撤销
    @POST("/xk")
    suspend fun updateTransferRevokeOrSubmitOrClose(@Body inputData: BasePostData<HashMap<String, Any>>): HttpResultK<Any>

    //转诊详情
    @POST("/xk")
    suspend fun findTransferById(@Body inputData: BasePostData<HashMap<String, Any>>): HttpResultK<ReferralListEntity>

    //根据转出医院ID和入住信息 获取对应的所有主治医生接口
    @POST("/xk")
    suspend fun findDoctorByHospitalId(@Body inputData: BasePostData<HashMap<String, Any>>): HttpResultK<List<ChooseDoctorEntity>>

    //转诊修改
    @POST("/xk")
    suspend fun updateTransferById(@Body inputData: BasePostData<HashMap<String, Any>>): HttpResultK<Any>

    //患者信息
    @POST("/xk")
    suspend fun findRemoteMemberByPid(@Body inputData: BasePostData<HashMap<String, Any>>): HttpResultK<PatientInfoEntity>

    //医生绩效（排班）
    @POST("/")
    suspend fun findPage(@Body inputData: BasePostData<PerformanceRequestEntity>): HttpResultK<PerformanceResponseEntity>

    /**
     * Like insertTransfer and the two update calls, this returns HttpResultK<Any>, so callers get
     * no typed entity and can rely only on the wrapper itself.
     */
    @POST("/xk")
    suspend fun insertDoctorPersonnel(@Body inputData: BasePostData<HashMap<String, Any>>): HttpResultK<Any>

    //出诊
    @POST("/")
    suspend fun findPlanDetailExecutePage(@Body inputData: BasePostData<HashMap<String, Any>>): HttpResultK<PerformanceResponseEntity>

}
