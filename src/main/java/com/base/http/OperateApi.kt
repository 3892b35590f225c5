/*
 * Retrofit service for the sensitive-word check, sent in the shared request envelope.
 */
package com.base.http

import com.base.http.entity.BasePostData
import com.base.http.entity.FlagEntity
import com.base.http.entity.HttpResultK
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The leading slash in "/api" resolves against the base URL's host, so any path in the base URL is
 * dropped.
 */
interface OperateApi {
    /** Whether the text holds a sensitive word. */
    @POST("/api")
    suspend fun querySensitive(@Body data: BasePostData<HashMap<String, Any>>): HttpResultK<FlagEntity>
}
