/*
 * Calls homeApi.updateProposalV2WithMedShop, hands the result to function and returns that same
 * result, with no success check or toast.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK

/**
 * 把请求结果交给回调，并返回该结果
 */
suspend fun HomeViewModel.updateProposalV2WithMedShopCall(
    data: BasePostData<HashMap<String, Any>>, function: (HttpResultK<String>) -> Unit
) = homeApi.updateProposalV2WithMedShop(data).also {
    // Type arguments are erased, so at runtime this cast checks only the HttpResultK wrapper
    // class.
    function(it as HttpResultK<String>)
}
