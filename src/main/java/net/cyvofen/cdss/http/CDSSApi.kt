/*
 * Declares the Retrofit service for the decision-support endpoints, with paths taken from
 * CDSSConstants. Both POST calls send a free-form map as the body and return a wrapped list of
 * SuspectedDiagnosisEntity. Both GET calls query the knowledge base by type: one by keyword with
 * page number and size, the other by id, declared as returning a plain String. All four are
 * suspend functions and carry the header "not_switch_host:1".
 */
package net.cyvofen.cdss.http

import com.base.http.entity.HttpResultK
import net.cyvofen.cdss.entity.CDSSKnowledgeSearchEntity
import net.cyvofen.cdss.entity.HttpObject
import net.cyvofen.cdss.entity.SuspectedDiagnosisEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface CDSSApi {

    /**
     * 疑似诊断
     */
    @Headers("not_switch_host:1")
    @POST(CDSSConstants.SUSPECTED_DIAGNOSIS)
    suspend fun suspectedDiagnosis(@Body body: HashMap<String, Any?>): HttpResultK<HttpObject<List<SuspectedDiagnosisEntity>>>

    /**
     * 确认诊断
     */
    @Headers("not_switch_host:1")
    @POST(CDSSConstants.CONFIRM_DIAGNOSIS)
    suspend fun confirmDiagnosis(@Body body: HashMap<String, Any?>): HttpResultK<HttpObject<List<SuspectedDiagnosisEntity>>>

    /**
     * 知识库查询列表
     */
    @Headers("not_switch_host:1")
    @GET(CDSSConstants.KNOWLEDGE_SEARCH_LIST)
    suspend fun knowledgeSearchList(
        @Query("type") type: String,
        @Query("keyword") keyword: String,
        @Query("page") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): CDSSKnowledgeSearchEntity

    /**
     * 知识库查看详情
     */
    @Headers("not_switch_host:1")
    @GET(CDSSConstants.DETAIL)
    suspend fun detail(
        @Query("type") type: String,
        @Query("id") id: String?
    ): String


}
