package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.exk.home.v2.entity.DrugReviewEntity

/**
 * Prescription audit and review requests. The three audit commits share one answer shape, so they
 * post through the same HomeApi call; the route is the uri in each body.
 */
class HomeExkModel {
    private val api: HomeApi by lazy { createHomeApi() }

    suspend fun commitFirstAudit(data: BasePostData<HashMap<String, Any>>): HttpResultK<*> = api.commitFirstAudit(data)

    suspend fun medCommitAudit(data: BasePostData<HashMap<String, Any>>): HttpResultK<*> = api.commitFirstAudit(data)

    suspend fun medExtendCommitAudit(data: BasePostData<HashMap<String, Any>>): HttpResultK<*> = api.commitFirstAudit(data)

    suspend fun rxDrugReview(data: BasePostData<HashMap<String, Any>>): DrugReviewEntity = api.rxDrugReview(data).getResponseData()

    suspend fun updateProposalV2(data: BasePostData<HashMap<String, Any>>): HttpResultK<*> = api.updateProposalV2(data)
}
