/*
 * Each suspend invocation posts the stored body to covidApi.getMsgByIdCardImg and returns the
 * person response.
 */
package net.cyvofen.familydoctor.covid.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import net.cyvofen.familydoctor.covid.entity.CovidPersonEntity

internal class GetMsgByIdCardImgRequest(private val data: BasePostData<HashMap<String, Any>>) {
    suspend operator fun invoke(): HttpResultK<CovidPersonEntity> =
        CovidModel.covidApi.getMsgByIdCardImg(data)
}
