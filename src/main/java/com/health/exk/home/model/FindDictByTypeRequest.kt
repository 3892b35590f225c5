/*
 * Calls homeApi.findDictByType and passes the response's NationalityEntity list straight to the
 * callback, with no success check.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.health.exk.home.referral.bean.NationalityEntity

internal suspend fun HomeViewModel.findDictByTypeRequest(data: BasePostData<HashMap<String, Any>>, function: (List<NationalityEntity>) -> Unit){
    val result = homeApi.findDictByType(data)
    function(result.`object`)
}
