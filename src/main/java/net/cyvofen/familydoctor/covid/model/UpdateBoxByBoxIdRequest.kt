/*
 * Posts box update data through the covid API and suspends until its String result arrives.
 */
package net.cyvofen.familydoctor.covid.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK

import java.util.HashMap

internal suspend fun updateBoxByBoxIdRequest(data: BasePostData<HashMap<String, Any>>): HttpResultK<String> =
    CovidModel.covidApi.updateBoxByBoxId(data)
