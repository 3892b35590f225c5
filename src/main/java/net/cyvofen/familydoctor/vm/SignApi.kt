/*
 * Retrofit declarations for signing requests. Both post to the same /api path and differ only in
 * body class, result type, and whether the call suspends.
 */
package net.cyvofen.familydoctor.vm

import com.base.http.entity.HttpResultK

import java.util.HashMap

import net.cyvofen.familydoctor.data.SignOrderInfoData
import net.cyvofen.sunbase.BasePostData

import retrofit2.http.Body
import retrofit2.http.POST

interface SignApi {
    @POST("/api")
    fun findSignature(@Body signatureInfo: BasePostData<HashMap<String,String>>): HttpResultK<String>

    /**
     * This body type is com.base.http.entity.BasePostData, not the net.cyvofen.sunbase one imported
     * above.
     */
    @POST("/api")
    suspend fun getSignOrderInfo(@Body signatureInfo: com.base.http.entity.BasePostData<HashMap<String,String>>): HttpResultK<SignOrderInfoData>
}
