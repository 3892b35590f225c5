/*
 * A suspending wrapper that forwards the posted body to covidApi's box-list query and returns its
 * result as is, with no mapping.
 */
package net.cyvofen.familydoctor.covid.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import net.cyvofen.familydoctor.covid.entity.Boxs
import net.cyvofen.familydoctor.covid.entity.CovidBoxEntity

suspend fun queryBoxList(data: BasePostData<HashMap<String, Any>>): HttpResultK<Boxs<CovidBoxEntity>> {
    return CovidModel.covidApi.queryBoxList(data)
}
