package net.cyvofen.familydoctor.postdata

/**
 * @Desc 业务协议请求实体
 */

data class GetAgreementData(val hospitalId: Int, val type: Int)
