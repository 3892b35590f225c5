package net.cyvofen.familydoctor.postdata

/**
 * @Desc 订单解绑请求实体
 */
data class OrderTrimPostData(val id: String,
                             val patientSign: String?,
                             val removeDocSign: String?,
                             val removeReason: String,   //解绑原因
                             val removeTime: String,     //解绑时间
                             val agreementId: String)
