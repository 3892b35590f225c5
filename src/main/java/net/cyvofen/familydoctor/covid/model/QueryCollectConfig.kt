/*
 * A suspending pass-through to covidApi's collect-config query. Its result type is the one
 * CollectConfigStateUpdater consumes.
 */
package net.cyvofen.familydoctor.covid.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import net.cyvofen.familydoctor.covid.entity.CollectConfigEntity

suspend fun queryCollectConfig(data: BasePostData<HashMap<String, Any>>): HttpResultK<List<CollectConfigEntity>> {
    return CovidModel.covidApi.queryCollectConfig(data)
}
