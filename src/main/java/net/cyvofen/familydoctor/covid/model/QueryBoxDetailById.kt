/*
 * A suspending call that posts the given body to covidApi's box-detail query and returns the
 * response unchanged.
 */
package net.cyvofen.familydoctor.covid.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import net.cyvofen.familydoctor.covid.entity.BoxDetail

suspend fun queryBoxDetailById(data: BasePostData<HashMap<String, Any>>): HttpResultK<BoxDetail> {
    return CovidModel.covidApi.queryBoxDetailById(data)
}
