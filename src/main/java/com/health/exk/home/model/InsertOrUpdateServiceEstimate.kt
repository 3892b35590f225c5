/*
 * Inserts or updates a service estimate via homeApi and hands only successful results to invoke;
 * failures are just returned, with no toast.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import java.util.HashMap

internal suspend fun HomeViewModel.insertOrUpdateServiceEstimate(insertOrUpdate: Int,data:BasePostData<HashMap<String, Any>>,invoke: ((result:HttpResultK<*>) -> Unit)?): HttpResultK<*> {
        // Only 0 inserts; other values update.
        val result = if(insertOrUpdate==0)homeApi.insertServiceEstimate(data) else {
            homeApi.updateServiceEstimate(data)
        }
        if(result.isOriginSuccess()){
            invoke?.invoke(result)
        }
        return result
}
