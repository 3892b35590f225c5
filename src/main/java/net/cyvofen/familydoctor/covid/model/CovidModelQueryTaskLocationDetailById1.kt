/*
 * Fetches a task location's detail through covidApi.queryTaskLocationDetailById, with the return
 * type declared explicitly as HttpResultK<CovidDocTaskDetailEntity>.
 */
package net.cyvofen.familydoctor.covid.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import net.cyvofen.familydoctor.covid.entity.CovidDocTaskDetailEntity

internal suspend fun queryTaskLocationDetailById(data: BasePostData<HashMap<String, Any>>) : HttpResultK<CovidDocTaskDetailEntity>{
    return CovidModel.covidApi.queryTaskLocationDetailById(data)
}
