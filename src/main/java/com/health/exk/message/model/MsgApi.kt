/*
 * Retrofit suspend endpoints for message features. The chat-list call posts a BasePostData wrapper
 * to /api and gets an HttpResultK back. The other two post plain string maps to healthApi2 paths
 * with an mb_level:1 header.
 */
package com.health.exk.message.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.base.http.entity.HttpResultMBK
import com.base.http.entity.MBLoginEntity
import com.health.exk.message.bean.MsgCenter
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 消息相关接口
 *
 */
interface MsgApi {

    /**
     * 查询所有聊天名单
     */
    @POST("/api")
    suspend fun findBoxByDoctorIdV2(@Body data: BasePostData<HashMap<String, Any>>): HttpResultK<List<MsgCenter>>

    /**
     * The body is parsed straight into MBLoginEntity, not into an HttpResultK or HttpResultMBK
     * wrapper.
     */
    @POST("/healthApi2/app/auth")
    @Headers("mb_level:1")
    suspend fun loginMB(@Body data: HashMap<String, String>): MBLoginEntity

    /**
     * 消息记录
     */
    @POST("/healthApi2/notice/send/getMsgForApp")
    @Headers("mb_level:1")
    suspend fun getMsgForApp(@Body data: HashMap<String, String>): HttpResultMBK<MsgCenter>

}
